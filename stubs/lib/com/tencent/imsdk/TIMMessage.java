// Stand-in for the Tencent IM SDK (com.tencent.imsdk): no public registry serves it; keeps conversations in memory.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * A message: its elements, its time in seconds and whether this user sent it.
 */
public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    boolean self = true;
    private final long timestamp = System.currentTimeMillis() / 1000;

    public void addElement(TIMElem elem) {
        elements.add(elem);
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public int getElementCount() {
        return elements.size();
    }

    public boolean isSelf() {
        return self;
    }

    /**
     * Creation time, seconds since the epoch.
     */
    public long timestamp() {
        return timestamp;
    }
}
