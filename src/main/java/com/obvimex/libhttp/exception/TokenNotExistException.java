package com.obvimex.libhttp.exception;

import java.io.IOException;

/**
 * The token is unknown to the server (code 40012); the user has to log in.
 */
public class TokenNotExistException extends IOException {
    public final int code;

    public TokenNotExistException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
