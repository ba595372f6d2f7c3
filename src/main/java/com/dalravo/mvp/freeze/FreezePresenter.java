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
   public FreezeView FreezeView;

    public FreezePresenter(FreezeView FreezeView) {
        this.FreezeView = FreezeView;
    }

    @Override
    public void start() {
        FreezeView.onBegin();
    }

    @Override
    public void stop() {
        FreezeView.onFinish();
    }

    public void getUser(long userId, long targetId){
        NetWorkRequest.getUserInfo(userId, targetId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                // The loading hooks run here as well as in start and stop.
                FreezeView.onBegin();
            }

            @Override
            public void onEnd() {
                FreezeView.onFinish();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String responseString) {
                // Failures are logged as serialized results before the view is told.
                Logger.debug("getUser  fail:" + JsonUtil.toJson(netWordResult));
                FreezeView.getUserFreezeFailed(responseString);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Only codes 0 and 1000 count as success. Any other code is passed to the failure
                // path with the server message, even though the transport reported success.
                if (result.getCode() ==0||result.getCode() ==1000){
                    Logger.debug("getUser  success:" + JsonUtil.toJson(result));
                    UserDetailResponse UserDetailResponse = JsonUtil.fromJson(result.getData(), UserDetailResponse.class);
                    FreezeView.getUserFreezeSucc(UserDetailResponse);

                }else {
                    Logger.debug("getUser  fail:" + JsonUtil.toJson(result));
                    FreezeView.getUserFreezeFailed(result.getMessage());
                }
            }
        }));
    }
}
