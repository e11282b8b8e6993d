/*
 * Holds three String fields, content, title and pcrName, each read through a getter and null until
 * assigned.
 */
package com.obvimex.libhttp.model;

public class QrCodeVideoListData {
    public String content;
    public String title;
    public String pcrName;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getPcrName() {
        return pcrName;
    }

}
