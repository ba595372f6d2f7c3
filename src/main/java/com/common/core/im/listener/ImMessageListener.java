package com.common.core.im.listener;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import java.util.List;

/**
 * Told of each new IM message; register it with TIMManager.getInstance().addMessageListener.
 */
public interface ImMessageListener extends TIMMessageListener {

    void onNewMessage(TIMMessage msg);

    @Override
    default boolean onNewMessages(List<TIMMessage> msgs) {
        for (TIMMessage msg : msgs) {
            onNewMessage(msg);
        }
        return false;
    }
}
