package com.miriria.base_self_innovate.base_network;

import app.logging.Logger;

import rx.Subscriber;

/**
 * 网络请求回调: turns the request's events into BaseCallBack calls. Every parsed result goes to
 * onSuccess, whatever its code; a failed request (no connection, HTTP error, bad body) goes to
 * onFail with no result and the error text.
 */
public class NetWorkCallBack {

    public BaseCallBack baseCallBack;

    public NetWorkCallBack(BaseCallBack baseCallBack) {
        this.baseCallBack = baseCallBack;
    }

    public Subscriber<NetWordResult> getNetWorkSubscriber() {
        return new Subscriber<NetWordResult>() {
            @Override
            public void onStart() {
                baseCallBack.onBegin();
            }

            @Override
            public void onNext(NetWordResult result) {
                baseCallBack.onSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                Logger.error("request failed: %s", e);
                baseCallBack.onFail(null, e.getMessage() != null ? e.getMessage() : e.toString());
                baseCallBack.onEnd();
            }

            @Override
            public void onCompleted() {
                baseCallBack.onEnd();
            }
        };
    }

    public interface BaseCallBack {
        void onBegin();

        void onSuccess(NetWordResult result);

        void onFail(NetWordResult result, String msg);

        void onEnd();
    }
}
