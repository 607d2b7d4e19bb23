package com.jallelin.common.ccc.net;

import java.io.Serializable;

/**
 * The envelope of every reply: code 0 is success, anything else an error with its message.
 */
public class BaseBean<T> implements Serializable {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
