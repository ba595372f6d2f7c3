/*
 * Requests one user's details through NetWorkRequest.getUserInfo and forwards the result to the
 * view. The view first gets onBegin, then either openChat or onError, and finally onFinish. A
 * reply with code 1000 is parsed into UserDetailResponse and passed to openChat. Any other code,
 * or a failed request, becomes an onError carrying a message.
 */
package com.module.mvp.user.detail;

import com.base.core.mvp.BasePresenter;
import com.base.core.util.JsonUtil;
import com.dl.module_topic.network.NetWorkRequest;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

/**
 * Asks the server for a user's details to open a chat with that user.
 */
public class UserDetailPresenter implements BasePresenter {

    public UserDetailView userDetailView;

    public UserDetailPresenter(UserDetailView userDetailView) {
        this.userDetailView = userDetailView;
    }

    public void getUserDetail(long userId, long targetId) {
        // The BaseCallBack is wrapped in NetWorkCallBack, which turns the request's subscriber
        // events into the four calls below.
        NetWorkRequest.getUserInfo(userId, targetId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                userDetailView.onBegin();
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Only code 1000 counts as success; for example, any other code shows the server's
                // own message instead.
                if (result.getCode() == 1000) {
                    // getData returns the payload as JSON text, which is parsed here into
                    // UserDetailResponse.
                    userDetailView.openChat(JsonUtil.fromJson(result.getData(), UserDetailResponse.class));
                } else {
                    userDetailView.onError(result.getMessage());
                }
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                // Receives the exception's message, or its toString when the message is null; the
                // result argument is null on this path.
                userDetailView.onError(msg);
            }

            @Override
            public void onEnd() {
                // Runs after both completion and failure, so the view can always end its loading
                // state here.
                userDetailView.onFinish();
            }
        }));
    }
}
