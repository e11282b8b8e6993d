/*
 * Pairs an int id with a title and a count, the count stored as a String unlike the id.
 */
package com.obvimex.libhttp.model;

public class QuestionHistoryCountBean {
    public int id;

    public int getId() {
        return id;
    }

    public String title;
    public String count;

    public String getTitle() {
        return title;
    }

    public String getCount() {
        return count;
    }

}
