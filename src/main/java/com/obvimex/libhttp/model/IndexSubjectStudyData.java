/*
 * Holds a list of StudyBean entries, each wrapping a single url String; the list stays null until
 * assigned.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class IndexSubjectStudyData {
    public List<StudyBean> study;

    public List<StudyBean> getStudy() {
        return study;
    }

    public static class StudyBean {
        public String url;

        public String getUrl() {
            return url;
        }

    }
}
