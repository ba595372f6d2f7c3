/*
 * Sends the account cancellation request and reports the outcome to a CancellationViews, with
 * onCancellation on success and onError on failure. start and stop do nothing, and so do the
 * request's begin and end hooks. The view therefore gets no loading signals from this presenter
 * and only learns of a request when it completes.
 */
package com.dalravo.mvp.cancellation;

import com.base.core.mvp.BasePresenter;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.dl.module_topic.network.NetWorkRequest;

public class CancellationPresenter implements BasePresenter {
    public CancellationViews cancellationViews;

    public CancellationPresenter(CancellationViews cancellationViews) {
        this.cancellationViews = cancellationViews;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public void cancellation(){
        NetWorkRequest.cancellation(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult netWordResult, String responseString) {
                // On failure the server response string goes to the view's onError, and
                // onCancellation is not called.
                cancellationViews.onError(responseString);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Any success callback counts, because the result's code and data are never read.
                cancellationViews.onCancellation();
            }
        }));
    }
}
