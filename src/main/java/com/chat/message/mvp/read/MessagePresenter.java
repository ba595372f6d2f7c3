/*
 * Sends the mark-read request for a pair of users and reports the answer to its MessageView. A
 * refused request and a failed one reach the view through different methods.
 */
package com.chat.message.mvp.read;

import com.base.core.mvp.BasePresenter;
import com.dl.module_topic.network.NetWorkRequest;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;

/**
 * Tells the server that a conversation was read.
 */
public class MessagePresenter implements BasePresenter {

    public MessageView messageView;

    public MessagePresenter(MessageView messageView) {
        this.messageView = messageView;
    }

    public void markRead(long userId, long toUserId) {
        NetWorkRequest.markRead(userId, toUserId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            // onBegin and onEnd stay empty, so the view's onBegin and onFinish are never called
            // from here.
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Only code 1000 counts as success. Any other code passes the server's message to
                // onMarkReadFailed.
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
}
