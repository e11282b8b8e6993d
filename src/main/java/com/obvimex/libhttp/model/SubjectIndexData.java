/*
 * Bundles three values for one subject: an int id, a label string and a float value. The only
 * constructor takes all three, so there is no way to build an instance without arguments, and each
 * value can later be changed through its setter.
 */
package com.obvimex.libhttp.model;

public class SubjectIndexData {

    public int subjectBgResId;
    public String subjectStr;
    /**
     * A float, so a decimal such as 0.1f is held as the nearest float, not exactly.
     */
    public float subjectValue;

    public SubjectIndexData(int subjectBgResId, String subjectStr, float subjectValue) {
        this.subjectBgResId = subjectBgResId;
        this.subjectStr = subjectStr;
        this.subjectValue = subjectValue;
    }

    public int getSubjectBgResId() {
        return subjectBgResId;
    }

    public String getSubjectStr() {
        return subjectStr;
    }

    public float getSubjectValue() {
        return subjectValue;
    }

    public void setSubjectBgResId(int subjectBgResId) {
        this.subjectBgResId = subjectBgResId;
    }

    public void setSubjectStr(String subjectStr) {
        this.subjectStr = subjectStr;
    }

    public void setSubjectValue(float subjectValue) {
        this.subjectValue = subjectValue;
    }
}
