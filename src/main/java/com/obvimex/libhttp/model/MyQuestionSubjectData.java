/*
 * Holds one record of an int counts and id, two strings img2x and img3x, and a subject string,
 * each with a getter and setter that only read or assign it.
 */
package com.obvimex.libhttp.model;

public class MyQuestionSubjectData {

    public int counts;
    public int id;
    /**
     * img2x and img3x are separate strings; nothing here picks between them, so a caller chooses
     * which to use and must handle either being null.
     */
    public String img2x;
    public String img3x;
    public String subject;

    public int getCounts() {
        return counts;
    }

    public int getId() {
        return id;
    }

    public String getImg2x() {
        return img2x;
    }

    public String getImg3x() {
        return img3x;
    }

    public String getSubject() {
        return subject;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg2x(String img2x) {
        this.img2x = img2x;
    }

    public void setImg3x(String img3x) {
        this.img3x = img3x;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
