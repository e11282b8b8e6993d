/*
 * Three public fields with no getters, read directly; show is an int.
 */
package com.obvimex.libhttp.model;

public class ActivityDialogInfoBean {
    public int show;
    public String url;
    public String img;
}
