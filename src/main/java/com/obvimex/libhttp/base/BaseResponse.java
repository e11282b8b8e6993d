package com.obvimex.libhttp.base;

/**
 * Envelope of every answer: code 0 means success, msg the server's text, data the payload, and
 * csrf_token a new csrf token when the server issues one.
 */
public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;
    public String csrf_token;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getCsrf_token() {
        return csrf_token;
    }

    @Override
    public String toString() {
        return "BaseResponse{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
