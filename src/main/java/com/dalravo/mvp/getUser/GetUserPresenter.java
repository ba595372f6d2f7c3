/*
 * Requests one page of users of a given type through NetWorkRequest.getUserList. The parsed UserVo
 * list goes to getUserListSuccess, and a failure's response string goes to getUserListFailed.
 * start and stop raise the view's onBegin and onFinish, and so do the request's begin and end
 * hooks.
 */
package com.dalravo.mvp.getUser;

import com.base.core.mvp.BasePresenter;
import com.base.core.util.JsonUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.dl.module_topic.network.NetWorkRequest;
import com.miriria.base_self_innovate.model.vo.UserVo;

import java.util.List;

public class GetUserPresenter implements BasePresenter {
    public GetUserViews userViews;

    public GetUserPresenter(GetUserViews userViews) {
        this.userViews = userViews;
    }

    @Override
    public void start() {
        userViews.onBegin();
    }

    @Override
    public void stop() {
        userViews.onFinish();
    }

    /**
     * 获取列表数据
     * @param page
     * @param pageSize
     * @param type
     */
    public void getUserList(int page, int pageSize, int type) {
        // page, pageSize and type are passed to the request unchanged and in that order.
        NetWorkRequest.getUserList(page, pageSize, type, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                userViews.onBegin();
            }

            @Override
            public void onEnd() {
                userViews.onFinish();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String responseString) {
                userViews.getUserListFailed(responseString);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // No result code is checked here, so any success callback is parsed as a list of
                // UserVo.
                List<UserVo> list = JsonUtil.toList(result.getData(), UserVo.class);
                userViews.getUserListSuccess(list);
            }
        }));
    }
}
