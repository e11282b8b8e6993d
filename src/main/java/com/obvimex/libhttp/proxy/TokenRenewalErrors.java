package com.obvimex.libhttp.proxy;

/**
 * The errors of the renewal calls made while one proxied call is retried.
 */
public class TokenRenewalErrors {
    public Throwable t_getCsrfToken;
    public Throwable t_loginWithToken;
    public Throwable t_refreshToken;
}
