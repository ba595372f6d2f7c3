/*
 * Submits feedback content and a contact string through NetWorkRequest.feedback and relays the
 * result to a FeedbackView. On success it calls onFeedback, and on failure it passes the response
 * string to onError. start, stop and the request's begin and end hooks are all empty, so the view
 * gets no loading notifications.
 */
package com.dalravo.mvp.feedback;

import com.base.core.mvp.BasePresenter;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.dl.module_topic.network.NetWorkRequest;

public class FeedbackPresenter implements BasePresenter {
    public FeedbackView feedbackView;

    public FeedbackPresenter(FeedbackView feedbackView) {
        this.feedbackView = feedbackView;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public void feedBack(String content, String connect){
        NetWorkRequest.feedback(content, connect, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult netWordResult, String responseString) {
                // The failure text goes to the view's onError.
                feedbackView.onError(responseString);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Any success callback counts, and the result's code and data are not examined.
                feedbackView.onFeedback();
            }
        }));
    }
}
