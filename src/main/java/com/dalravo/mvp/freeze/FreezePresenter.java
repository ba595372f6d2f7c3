/*
 * Fetches a target user's details for a given user and gives the view either a parsed
 * UserDetailResponse or a failure message. A transport failure logs the result as JSON and ends in
 * getUserFreezeFailed. A success response with an unaccepted code does the same. start and stop
 * raise the view's onBegin and onFinish, and so do the request's begin and end hooks.
 */
package com.dalravo.mvp.freeze;

import com.base.core.mvp.BasePresenter;
import com.base.core.util.JsonUtil;
import app.logging.Logger;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.dl.module_topic.network.NetWorkRequest;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

/**
 * Loads a user's details for the freeze check.
 */
public class FreezePresenter implements BasePresenter {
   /**
    * Set by the constructor and read from every request callback.
    */
   public FreezeView freezeView;

    public FreezePresenter(FreezeView freezeView) {
        this.freezeView = freezeView;
    }

    @Override
    public void start() {
        freezeView.onBegin();
    }

    @Override
    public void stop() {
        freezeView.onFinish();
    }

    public void getUser(long userId, long targetId){
        NetWorkRequest.getUserInfo(userId, targetId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                freezeView.onBegin();
            }

            @Override
            public void onEnd() {
                freezeView.onFinish();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String responseString) {
                // The whole failed result is logged as JSON before the view is told.
                Logger.debug("getUser  fail:" + JsonUtil.toJson(netWordResult));
                freezeView.getUserFreezeFailed(responseString);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Codes 0 and 1000 both count as success. A code of 1000 parses the data, while a
                // code of 500 reports result.getMessage() to the view instead.
                if (result.getCode() ==0||result.getCode() ==1000){
                    Logger.debug("getUser  success:" + JsonUtil.toJson(result));
                    UserDetailResponse userDetailResponse = JsonUtil.fromJson(result.getData(), UserDetailResponse.class);
                    freezeView.getUserFreezeSucc(userDetailResponse);

                }else {
                    Logger.debug("getUser  fail:" + JsonUtil.toJson(result));
                    freezeView.getUserFreezeFailed(result.getMessage());
                }
            }
        }));
    }
}
