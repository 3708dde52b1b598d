package com.alnorix.postpartum.util.network;

/**
 * Envelope of every server answer: {"code": "200", "msg": "...", "data": ...}. Code "200" means
 * success and "401" a session that is no longer valid; RxCallBack routes on it.
 */
public class MyResult<T> {

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
