package com.obvimex.libhttp.exception;

import java.io.IOException;

/**
 * The token has expired (code 40005); it is refreshed and the call retried.
 */
public class TokenInvalidException extends IOException {
    public final int code;

    public TokenInvalidException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
