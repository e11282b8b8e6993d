/*
 * Holds a page of comments as a list of DataBean records, each with author, content, like fields,
 * a deletion marker and a list of ReplysBean replies. DataBean and ReplysBean both have setters
 * only for like and is_like, which lets a caller update those strings on an existing record
 * without rebuilding the list. Two LevelBean classes exist, one in DataBean and one in ReplysBean.
 * Both hold id and name, but they are distinct types and cannot be assigned to each other.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class VideoCommentBeanNew {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String avatar;
        public String img;
        public String nick;
        public String create_time;
        public String content;
        public String reply;
        /**
         * like and is_like are Strings, so changing a count means parsing, adjusting and writing
         * back text through setLike, and setIs_like stores whatever text it is given.
         */
        public String like;
        public String is_like;
        public String id;
        public LevelBean level;
        public List<DataBean.ReplysBean> replys;
        /**
         * Held as text for each record; a reply carries its own isdel, independent of its
         * parent's.
         */
        public String isdel;

        public String getAvatar() {
            return avatar;
        }

        public String getImg() {
            return img;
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

        public void setLike(String like) {
            this.like = like;
        }

        public String getIs_like() {
            return is_like;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        public String getId() {
            return id;
        }

        public LevelBean getLevel() {
            return level;
        }

        public List<DataBean.ReplysBean> getReplys() {
            return replys;
        }

        public String getIsdel() {
            return isdel;
        }

        /**
         * Mirrors DataBean's content, like, is_like, nick, level and create_time fields, but has
         * no avatar, img, reply field or nested replies, so threads are only one level deep.
         */
        public static class ReplysBean {
            public String isdel;
            /**
             * May be null if never assigned, which leaves only the reply author's nick and level.
             */
            public ToInfoBean to_info;
            public String content;
            public String like;
            public String is_like;
            public String nick;
            public LevelBean level;
            public String create_time;
            public String id;

            public String getIsdel() {
                return isdel;
            }

            public ToInfoBean getTo_info() {
                return to_info;
            }

            /** The user a reply answers. */
            public static class ToInfoBean {
                public String nick;

                public String getNick() {
                    return nick;
                }
            }

            public String getContent() {
                return content;
            }

            public String getLike() {
                return like;
            }

            public void setLike(String like) {
                this.like = like;
            }

            public String getIs_like() {
                return is_like;
            }

            public void setIs_like(String is_like) {
                this.is_like = is_like;
            }

            public String getNick() {
                return nick;
            }

            public LevelBean getLevel() {
                return level;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getId() {
                return id;
            }

            /**
             * Same two fields as DataBean.LevelBean but a separate class. Inside ReplysBean the
             * simple name LevelBean resolves to this type, not to DataBean's.
             */
            public static class LevelBean {
                public String name;

                public String getName() {
                    return name;
                }

                public String id;

                public String getId() {
                    return id;
                }

            }
        }

        /**
         * Used by DataBean's level field; within ReplysBean this class is shadowed by
         * ReplysBean.LevelBean.
         */
        public static class LevelBean {
            public String id;
            public String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

        }
    }
}
