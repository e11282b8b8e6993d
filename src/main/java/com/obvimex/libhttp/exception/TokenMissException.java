package com.obvimex.libhttp.exception;

import java.io.IOException;

/**
 * The request carried no token (code 40004); the user has to log in.
 */
public class TokenMissException extends IOException {
    public final int code;

    public TokenMissException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
