// Stand-in for the Tencent IM SDK (com.tencent.imsdk): no public registry serves it; keeps conversations in memory.
package com.tencent.imsdk;

import java.util.List;

/**
 * Told of new incoming messages, on the thread that delivers them.
 */
public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
