// Stand-in for an IM SDK custom message element (raw bytes).
package com.tencent.imsdk;

public class TIMCustomElem {

    private byte[] data;

    public TIMCustomElem() {
    }

    public void setData(byte[] d) {
        data = d;
    }

    public byte[] getData() {
        return data;
    }
}
