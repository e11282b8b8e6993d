/*
 * A versions object and a grade map from string keys to string values.
 */
package com.obvimex.libhttp.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

public class CustomizedConditionBean {
    public VersionsBean versions;
    public Map<String, String> grade;

    public VersionsBean getVersions() {
        return versions;
    }

    public Map<String, String> getGrade() {
        return grade;
    }

    public static class VersionsBean {
        /**
         * Gson maps the JSON key "0" to this field, since a Java name cannot be 0; any other keys
         * in versions are not kept.
         */
        @SerializedName("0")
        public List<String> _$0;

        public List<String> get_$0() {
            return _$0;
        }

    }
}
