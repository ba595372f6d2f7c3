// Stand-in for the Tencent IM SDK (com.tencent.imsdk): no public registry serves it; keeps conversations in memory.
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C
}
