package com.chat.message.mvp.read;

import com.base.core.mvp.BasePresenter;
import com.base.core.util.JsonUtil;
import com.dl.module_topic.network.NetWorkRequest;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

/**
 * Tells the server that a conversation was read, and asks it for the partner to chat with.
 */
public class MessagePresenter implements BasePresenter {

    public MessageView messageView;

    public MessagePresenter(MessageView messageView) {
        this.messageView = messageView;
    }

    public void markRead(long userId, long toUserId) {
        NetWorkRequest.markRead(userId, toUserId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(NetWordResult result) {
                if (result.getCode() == 1000) {
                    messageView.onMarkReadSuccess();
                } else {
                    messageView.onMarkReadFailed(result.getMessage());
                }
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                messageView.onMessageError(msg);
            }

            @Override
            public void onEnd() {

            }
        }));
    }

    public void getUserDetail(long userId, long toUserId) {
        NetWorkRequest.getUserInfo(userId, toUserId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(NetWordResult result) {
                if (result.getCode() == 1000) {
                    messageView.onUserDetailSuccess(JsonUtil.fromJson(result.getData(), UserDetailResponse.class));
                } else {
                    messageView.onMessageError(result.getMessage());
                }
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                messageView.onMessageError(msg);
            }

            @Override
            public void onEnd() {

            }
        }));
    }
}
