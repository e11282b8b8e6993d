/*
 * Pairs an int count with a list of SuggestBean entries, each carrying content, a reply, image
 * strings and two values kept as text. count is a separate field, so nothing here keeps it equal
 * to suggest.size().
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class FeedbackBean {
    public int count;
    public List<SuggestBean> suggest;

    public int getCount() {
        return count;
    }

    public List<SuggestBean> getSuggest() {
        return suggest;
    }

    public static class SuggestBean {
        public String content;
        public String create_time;
        public String reply;
        /**
         * images is a list rather than one String and stays null until assigned, so check it
         * before iterating.
         */
        public List<String> images;
        public String submit_type;
        public String question_id;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getReply() {
            return reply;
        }

        public List<String> getImages() {
            return images;
        }

        public String getSubmit_type() {
            return submit_type;
        }

        public String getQuestion_id() {
            return question_id;
        }

    }
}
