/*
 * Models a discussion thread as one CommentBean for the top comment, a list of DataBean replies
 * and a PageBean carrying a total. All three are plain holders with public fields and getters.
 * Counts, flags and times are all Strings, so a caller that changes one must parse the text and
 * write it back itself.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class DiscussReplyBean {
    public PageBean page;
    public CommentBean comment;
    /**
     * No initializer is set, so this stays null until assigned; check it before iterating.
     */
    public List<DataBean> data;

    public PageBean getPage() {
        return page;
    }

    public CommentBean getComment() {
        return comment;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String id;
        public String nick;
        /**
         * isdel, like and is_like are the only DataBean fields with setters; the others change
         * only by writing the public field.
         */
        public String isdel;
        public String like;
        public String avatar;
        public String create_time;
        public ToInfoBean to_info;
        public String content;
        public String is_like;

        public String getId() {
            return id;
        }

        public String getNick() {
            return nick;
        }

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public String getLike() {
            return like;
        }

        /**
         * like holds a count as text, so an increment means parsing it, adding one and storing the
         * String again; a non-numeric value makes Integer.parseInt throw NumberFormatException.
         */
        public void setLike(String like) {
            this.like = like;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreate_time() {
            return create_time;
        }

        public ToInfoBean getTo_info() {
            return to_info;
        }

        /** The user a reply answers. */
        public static class ToInfoBean {
            /**
             * Only the nick of the answered user is kept and no id is modelled, so two users with
             * the same nick can't be told apart here.
             */
            public String nick;

            public String getNick() {
                return nick;
            }
        }

        public String getContent() {
            return content;
        }

        public String getIs_like() {
            return is_like;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

    }

    public static class CommentBean {
        public String id;
        public String avatar;
        public String nick;
        public String create_time;
        public String content;
        public String reply;
        public String like;
        /**
         * img is a single String, unlike the images list in FeedbackBean.
         */
        public String img;
        public String is_like;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNick() {
            return nick;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getContent() {
            return content;
        }

        public String getReply() {
            return reply;
        }

        public String getLike() {
            return like;
        }

        public String getImg() {
            return img;
        }

        public String getIs_like() {
            return is_like;
        }

    }

    public static class PageBean {
        /**
         * total is text, not an int, so comparing it with data.size() needs parsing first.
         */
        public String total;

        public String getTotal() {
            return total;
        }

    }
}
