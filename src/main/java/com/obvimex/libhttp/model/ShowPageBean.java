/*
 * Carries a single int, show, that reads 0 until set, through either the public field or its
 * accessor pair.
 */
package com.obvimex.libhttp.model;

public class ShowPageBean {

    public int show;

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }
}
