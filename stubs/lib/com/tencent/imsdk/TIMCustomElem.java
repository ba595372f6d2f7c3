// Stand-in for the Tencent IM SDK (com.tencent.imsdk): no public registry serves it; keeps conversations in memory.
package com.tencent.imsdk;

/**
 * A message element carrying the app's own bytes.
 */
public class TIMCustomElem extends TIMElem {
    private byte[] data = new byte[0];

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
