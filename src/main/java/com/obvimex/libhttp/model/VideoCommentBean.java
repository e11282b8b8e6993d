/*
 * Holds one comment: its author's nick, avatar and LevelBean, its content and time, a count, and a
 * list of AnswersBean replies. Each reply names a start_user with nick and avatar and a to_user
 * with only a nick. Only content has a setter, on the comment and on each reply, so text can be
 * replaced after the object is built while the other fields stay as received.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class VideoCommentBean {
    public String id;
    public String avatar;
    public String nick;
    public LevelBean level;
    public String content;
    public String time;
    public List<AnswersBean> answers;
    /**
     * Kept apart from answers, so it need not equal answers.size(), and neither value should be
     * assumed from the other.
     */
    public int count;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }

    public LevelBean getLevel() {
        return level;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public List<AnswersBean> getAnswers() {
        return answers;
    }

    public int getCount() {
        return count;
    }

    public static class AnswersBean {
        /**
         * start_user and to_user are separate types, to_user has no avatar, and either may be
         * null.
         */
        public AnswersBean.StartUserBean start_user;
        public AnswersBean.ToUserBean to_user;
        public String content;
        public String time;
        public String id;

        public AnswersBean.StartUserBean getStart_user() {
            return start_user;
        }

        public AnswersBean.ToUserBean getTo_user() {
            return to_user;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public String getId() {
            return id;
        }

        public static class StartUserBean {
            public String nick;
            public String avatar;

            public String getNick() {
                return nick;
            }

            public String getAvatar() {
                return avatar;
            }

        }

        public static class ToUserBean {
            public String nick;

            public String getNick() {
                return nick;
            }

        }
    }

    /**
     * Holds the level as id and name Strings; in this file only the comment author has one, not
     * the replies.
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
