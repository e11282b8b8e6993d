package com.obvimex.libhttp.exception;

import java.io.IOException;

/**
 * The token is valid but its session has ended (code 40010); the app logs in again with the token.
 */
public class TokenNeedLoginException extends IOException {
    public final int code;

    public TokenNeedLoginException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
