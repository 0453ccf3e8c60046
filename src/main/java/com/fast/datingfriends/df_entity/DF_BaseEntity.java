package com.fast.datingfriends.df_entity;

import java.util.List;

/**
 * The server's envelope: code 0 is success, message says why otherwise, data holds the items.
 */
public class DF_BaseEntity<T> {
    private int code;
    private String message;
    private List<T> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getData() {
        return data;
    }
}
