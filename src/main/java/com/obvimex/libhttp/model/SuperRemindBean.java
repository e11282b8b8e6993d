/*
 * Holds one reminder record, mostly as String fields, plus viewtime typed as Object and a boxed
 * Boolean isChecked that starts false. Each field has an accessor pair, and the pair for isChecked
 * is named getChecked and setChecked. Nothing is validated or copied.
 */
package com.obvimex.libhttp.model;

public class SuperRemindBean {

    public String id;
    public String tid;
    public String type;
    public String message;
    public String relatedid;
    public String dateline;
    /**
     * Typed as Object, so any value can be stored; callers must check its runtime type before
     * casting it.
     */
    public Object viewtime;
    public String status;
    public String uid;
    public String smid;
    public String isdel;

    /**
     * A Boolean rather than a boolean, so setChecked(null) is accepted and getChecked then returns
     * null. Unboxing that null to a boolean, as in if (bean.getChecked()), throws
     * NullPointerException.
     */
    public Boolean isChecked = false;

    public Boolean getChecked() {
        return isChecked;
    }

    /**
     * The parameter is named checked, not isChecked, so the bare assignment reaches the field
     * without needing this.
     */
    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    public String getDateline() {
        return dateline;
    }

    public String getId() {
        return id;
    }

    public String getIsdel() {
        return isdel;
    }

    public String getMessage() {
        return message;
    }

    public String getRelatedid() {
        return relatedid;
    }

    public String getSmid() {
        return smid;
    }

    public String getStatus() {
        return status;
    }

    public String getTid() {
        return tid;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public Object getViewtime() {
        return viewtime;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRelatedid(String relatedid) {
        this.relatedid = relatedid;
    }

    public void setSmid(String smid) {
        this.smid = smid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setViewtime(Object viewtime) {
        this.viewtime = viewtime;
    }
}
