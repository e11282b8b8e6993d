/*
 * Public fields with plain getters: an int named first, one record, a list of q_set entries, an
 * assessment and a list of suggestions.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class AIPracticeResultBean {
    public int first;
    public RecordBean record;
    public List<QSetBean> q_set;
    public AssessBean assess;
    public List<AIPracticeResultBean.SuggestBean> suggest;

    public int getFirst() {
        return first;
    }

    public RecordBean getRecord() {
        return record;
    }

    public List<QSetBean> getQ_set() {
        return q_set;
    }

    public AssessBean getAssess() {
        return assess;
    }

    public List<AIPracticeResultBean.SuggestBean> getSuggest() {
        return suggest;
    }

    public static class SuggestBean {
        public String id;

        public String getId() {
            return id;
        }

        /**
         * These fields are declared after the getter but still belong to SuggestBean; declaration
         * order has no effect.
         */
        public String pic_url;
        public String title;

        public String getPic_url() {
            return pic_url;
        }

        public String getTitle() {
            return title;
        }

    }

    /**
     * Score and level are strings like the rest of the record, so ordering or comparing them needs
     * parsing first.
     */
    public static class RecordBean {
        public String subject;
        public String module;
        public String score;
        public String level;

        public String getSubject() {
            return subject;
        }

        public String getModule() {
            return module;
        }

        public String getScore() {
            return score;
        }

        public String getLevel() {
            return level;
        }

    }

    /**
     * Each entry carries one string; its getter getGet only returns the field named get.
     */
    public static class QSetBean {
        public String get;

        public String getGet() {
            return get;
        }

    }

    /**
     * Same shape as the AssessBean of AIPracticeReportBean, but a distinct type.
     */
    public static class AssessBean {
        public String content;
        public String author;

        public String getContent() {
            return content;
        }

        public String getAuthor() {
            return author;
        }

    }
}
