package com.fenlania.education.bean;

/**
 * The answer to every server call: code 200 with data, another code with the reason in msg.
 */
public class BaseBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "BaseBean{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
