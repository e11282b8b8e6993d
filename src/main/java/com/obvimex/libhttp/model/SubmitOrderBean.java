package com.obvimex.libhttp.model;

/**
 * Carries one int id, which is 0 when never assigned.
 */
public class SubmitOrderBean {
    public int id;

    public int getId() {
        return id;
    }

}
