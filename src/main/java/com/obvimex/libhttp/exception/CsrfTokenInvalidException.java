package com.obvimex.libhttp.exception;

import java.io.IOException;

/**
 * The csrf token was rejected (code 40009); a new one is fetched and the call retried.
 */
public class CsrfTokenInvalidException extends IOException {
    public final int code;

    public CsrfTokenInvalidException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
