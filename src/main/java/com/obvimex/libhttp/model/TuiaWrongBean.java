/*
 * Adds two String fields, record and redesc, to BaseResponse with plain accessors; both stay null
 * until set.
 */
package com.obvimex.libhttp.model;

import com.obvimex.libhttp.base.BaseResponse;

public class TuiaWrongBean extends BaseResponse {

    public String record;
    public String redesc;

    public String getRecord() {
        return record;
    }

    public String getRedesc() {
        return redesc;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public void setRedesc(String redesc) {
        this.redesc = redesc;
    }
}
