/*
 * Bridges a hello network request to a SayHelloViews. sayHello hands the library request a
 * callback that logs each result as JSON and forwards begin, success, failure and end to the view.
 * start and stop show the same begin and finish states directly.
 */
package com.dalravo.mvp.sayHello;

import lib.base.common.mvp.BasePresenter;
import lib.base.common.util.JsonUtils;
import lib.base.common.util.LogUtils;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;

public class SayHelloPresenter implements BasePresenter {
    /**
     * Held for the presenter's life and called back from every request callback.
     */
    public SayHelloViews sayHelloViews;

    public SayHelloPresenter(SayHelloViews sayHelloViews) {
        this.sayHelloViews = sayHelloViews;
    }

    public void sayHello() {
        NetWorkRequest.sayHello(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) {
                LogUtils.log("sayHello  success:" + JsonUtils.toJson(netWordResult));
                sayHelloViews.sayHelloSuccess();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String message) {
                LogUtils.log("sayHello  fail:" + JsonUtils.toJson(netWordResult));
                sayHelloViews.sayHelloFailed(message);
            }

            @Override
            public void onBegin() {
                sayHelloViews.onBegin();
            }

            @Override
            public void onEnd() {
                sayHelloViews.onFinish();
            }
        }));
    }


    @Override
    public void start() {
        sayHelloViews.onBegin();
    }

    @Override
    public void stop() {
        sayHelloViews.onFinish();
    }
}
