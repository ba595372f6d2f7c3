package com.dalravo.mvp.freeze;

import c.g.a.a.a_2;
import c.g.a.e.b.b_2;
import c.g.a.f.f_2;
import c.g.a.f.h_2;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

/**
 * Loads a user's details for the freeze check. The field has type b_2 from c.g.a.e.b, not
 * FreezeView.
 */
public class FreezePresenter implements a_2 {
   public b_2 FreezeView;

    public FreezePresenter(b_2 FreezeView) {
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
                h_2.a("getUser  fail:" + f_2.a(netWordResult));
                FreezeView.getUserFreezeFailed(responseString);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Only codes 0 and 1000 count as success. Any other code is passed to the failure
                // path with the server message, even though the transport reported success.
                if (result.getCode() ==0||result.getCode() ==1000){
                    h_2.a("getUser  success:" + f_2.a(result));
                    UserDetailResponse UserDetailResponse = f_2.a(result.getData(), UserDetailResponse.class);
                    FreezeView.getUserFreezeSucc(UserDetailResponse);

                }else {
                    h_2.a("getUser  fail:" + f_2.a(result));
                    FreezeView.getUserFreezeFailed(result.getMessage());
                }
            }
        }));
    }
}
