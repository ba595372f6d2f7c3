// Stand-in for the Tencent IM SDK (com.tencent.imsdk): no public registry serves it; keeps conversations in memory.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages exchanged with one peer, oldest first, and how many of them are read.
 */
public class TIMConversation {
    private final String peer;
    private final List<TIMMessage> messages = new ArrayList<>();
    /** Messages before this index are read. */
    private int readCount;
    /** Order of the latest arrival among all conversations. */
    long lastArrival;

    TIMConversation(String peer) {
        this.peer = peer;
    }

    public TIMMessage getLastMsg() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /**
     * Incoming messages after the last read mark.
     */
    public long getUnreadMessageNum() {
        long unread = 0;
        for (int i = readCount; i < messages.size(); i++) {
            if (!messages.get(i).isSelf()) {
                unread++;
            }
        }
        return unread;
    }

    /**
     * Marks lastRead and every earlier message read.
     */
    public void setReadMessage(TIMMessage lastRead, TIMCallBack callBack) {
        int index = messages.indexOf(lastRead);
        if (index < 0) {
            callBack.onError(6004, "message not in conversation " + peer);
            return;
        }
        readCount = Math.max(readCount, index + 1);
        callBack.onSuccess();
    }

    /**
     * Adds a message from the peer (stand-in for the IM server's push) and tells the listeners
     * registered on TIMManager. Call on the main thread: the app's listeners touch views.
     */
    public void receiveMessage(TIMMessage msg) {
        msg.self = false;
        messages.add(msg);
        TIMManager.getInstance().onArrival(this, msg);
    }
}
