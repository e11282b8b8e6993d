package com.obvimex.libhttp.exception;

import java.io.IOException;

/**
 * The account logged in on another device (code 40011); the user has to log in again.
 */
public class OtherLoginException extends IOException {
    public final int code;

    public OtherLoginException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
