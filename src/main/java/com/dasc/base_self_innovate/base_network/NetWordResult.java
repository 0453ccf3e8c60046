package com.dasc.base_self_innovate.base_network;

/**
 * A plain server answer: code 0 is success, otherwise message says why.
 */
public class NetWordResult {
    private int code;
    private String message = "";

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
