// Stand-in for the Tencent IM SDK (com.tencent.imsdk): no public registry serves it; keeps conversations in memory.
package com.tencent.imsdk;

/**
 * One element of a message.
 */
public abstract class TIMElem {
}
