/*
 * Loads a target user's details as seen by a given user and reports either a parsed
 * UserDetailResponse or a failure message to GetUserInfoView. Only code 1000 counts as success
 * here. Other codes send the server message to getUserInfoFailed, the same method used for
 * transport failures. start, stop and the request's begin and end hooks are all empty.
 */
package com.dalravo.mvp.getUserInfo;

import com.base.core.mvp.BasePresenter;
import com.base.core.util.JsonUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.dl.module_topic.network.NetWorkRequest;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

public class GetUserInfoPresenter implements BasePresenter {
    public GetUserInfoView getUserInfoView;

    public GetUserInfoPresenter(GetUserInfoView getUserInfoView) {
        this.getUserInfoView = getUserInfoView;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public void getUserInfo(Long userId, Long targetId) {
        NetWorkRequest.getUserInfo(userId, targetId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult netWordResult, String responseString) {
                getUserInfoView.getUserInfoFailed(responseString);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Unlike FreezePresenter, this check does not accept code 0, so a response with
                // code 0 goes to getUserInfoFailed with its message.
                if (result.getCode()==1000){
                    UserDetailResponse userDetailResponse = JsonUtil.fromJson(result.getData(), UserDetailResponse.class);
                    getUserInfoView.getUserInfoSuccess(userDetailResponse);
                }else {
                    getUserInfoView.getUserInfoFailed(result.getMessage());
                }

            }
        }));
    }
}
