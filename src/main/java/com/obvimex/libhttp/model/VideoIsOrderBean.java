/*
 * Wraps the single int isorder, which reads 0 when never set.
 */
package com.obvimex.libhttp.model;

public class VideoIsOrderBean {
    public int isorder;

    public int getIsorder() {
        return isorder;
    }

}
