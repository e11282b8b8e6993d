package com.obvimex.libhttp.exception;

import java.io.IOException;

/**
 * Codes of the envelope that concern the login state, and the exception each one stands for.
 */
public class TokenExceptions {
    public static final int TOKEN_MISS = 40004;
    public static final int TOKEN_NEED_LOGIN = 40010;
    public static final int TOKEN_NOT_EXIST = 40012;
    public static final int TOKEN_INVALID = 40005;
    public static final int CSRF_INVALID = 40009;
    public static final int OTHER_LOGIN = 40011;

    /**
     * The exception for a token or csrf code, or null for any other code.
     */
    public static IOException of(int code, String msg) {
        switch (code) {
            case TOKEN_MISS:
                return new TokenMissException(code, msg);
            case TOKEN_NEED_LOGIN:
                return new TokenNeedLoginException(code, msg);
            case TOKEN_NOT_EXIST:
                return new TokenNotExistException(code, msg);
            case TOKEN_INVALID:
                return new TokenInvalidException(code, msg);
            case CSRF_INVALID:
                return new CsrfTokenInvalidException(code, msg);
            case OTHER_LOGIN:
                return new OtherLoginException(code, msg);
            default:
                return null;
        }
    }
}
