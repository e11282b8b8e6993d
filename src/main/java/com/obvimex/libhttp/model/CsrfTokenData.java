/*
 * Holds one string, csrf_token, which its getter returns as is.
 */
package com.obvimex.libhttp.model;

public class CsrfTokenData {
    public String csrf_token;

    public String getCsrf_token() {
        return csrf_token;
    }

}
