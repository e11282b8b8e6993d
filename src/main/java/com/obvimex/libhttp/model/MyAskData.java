/*
 * Holds an int success value and a list of Data records, each of which carries its own list of
 * Answer records, so the data forms three nested levels of plain values. Every field is public and
 * also has a getter and setter that only read or assign it, so code may use either route and both
 * see the same state. Data and Answer are inner classes rather than static nested ones, so each
 * instance is tied to an enclosing object: a Data needs a MyAskData, and an Answer needs a Data.
 * Nothing here validates, copies or computes; reference fields start as null and int fields as 0
 * until set.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class MyAskData {

    /**
     * Plain int with no range check; it reads 0 until something assigns it.
     */
    public int success;
    /**
     * Starts as null, not as an empty list, so callers must check for null before iterating.
     */
    public List<Data> data;

    /**
     * Returns the stored reference itself, so adding to or removing from the returned list changes
     * this object's data.
     */
    public List<Data> getData() {
        return data;
    }

    public int getSuccess() {
        return success;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    /**
     * Not static, so creating one outside an instance method of MyAskData needs an enclosing
     * object, as in outer.new Data(); the new Data is not added to that object's data list by this
     * step.
     */
    public class Data {

        /**
         * Kept apart from the answer list; nothing here keeps it equal to answer.size(), so a
         * count of 3 alongside a one-element list is possible.
         */
        public int answernum;
        public String avatar;
        public String chapter_title;
        public String create_time;
        public String credits;
        public String dengji;
        public String dengjiname;
        public String fid;
        /**
         * An int here, while the id in Answer is a String, so comparing id values across the two
         * classes needs a conversion such as Integer.parseInt.
         */
        public int id;
        /**
         * isdel and jingxuan are stored as String, so any test on them is a string comparison, and
         * either may be null when unset.
         */
        public String isdel;
        public String jingxuan;
        public int more_answer;
        public String nick;
        public String question;
        public String uid;
        public String vid;
        public String video_title;
        /**
         * The field is named answer, but its getter is getAnswers while its setter is setAnswer;
         * both names reach this one list.
         */
        public List<Answer> answer;

        public int getAnswernum() {
            return answernum;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getChapter_title() {
            return chapter_title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCredits() {
            return credits;
        }

        public String getDengji() {
            return dengji;
        }

        public String getDengjiname() {
            return dengjiname;
        }

        public String getFid() {
            return fid;
        }

        public int getId() {
            return id;
        }

        public String getIsdel() {
            return isdel;
        }

        public String getJingxuan() {
            return jingxuan;
        }

        public int getMore_answer() {
            return more_answer;
        }

        public String getNick() {
            return nick;
        }

        public String getQuestion() {
            return question;
        }

        public String getUid() {
            return uid;
        }

        public String getVid() {
            return vid;
        }

        public String getVideo_title() {
            return video_title;
        }

        /**
         * Returns the same list object held in answer, or null if none was set; edits to it show
         * up in this Data.
         */
        public List<Answer> getAnswers() {
            return answer;
        }

        public void setAnswernum(int answernum) {
            this.answernum = answernum;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setChapter_title(String chapter_title) {
            this.chapter_title = chapter_title;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCredits(String credits) {
            this.credits = credits;
        }

        public void setDengji(String dengji) {
            this.dengji = dengji;
        }

        public void setDengjiname(String dengjiname) {
            this.dengjiname = dengjiname;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public void setJingxuan(String jingxuan) {
            this.jingxuan = jingxuan;
        }

        public void setMore_answer(int more_answer) {
            this.more_answer = more_answer;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public void setVideo_title(String video_title) {
            this.video_title = video_title;
        }

        public void setAnswer(List<Answer> answer) {
            this.answer = answer;
        }

        /**
         * Inner class of Data, so each Answer needs an enclosing Data instance (data.new
         * Answer()); it does not add itself to that Data's answer list, which must be filled
         * through setAnswer or the field.
         */
        public class Answer {

            /**
             * Inside Answer this String hides the List field of the same name in Data, so plain
             * answer always means this String; reaching the enclosing list needs Data.this.answer.
             */
            public String answer;
            /**
             * A stored count only; Answer holds no list of comments, so nothing here can check
             * this number.
             */
            public int commentnum;
            public String create_time;
            public String id;
            public String isdel;
            public String isteacher;
            public String nick;
            public String qid;
            public String tid;
            public String uid;

            public String getAnswer() {
                return answer;
            }

            public int getCommentnum() {
                return commentnum;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getId() {
                return id;
            }

            public String getIsdel() {
                return isdel;
            }

            public String getIsteacher() {
                return isteacher;
            }

            public String getNick() {
                return nick;
            }

            public String getQid() {
                return qid;
            }

            public String getTid() {
                return tid;
            }

            public String getUid() {
                return uid;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public void setCommentnum(int commentnum) {
                this.commentnum = commentnum;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsdel(String isdel) {
                this.isdel = isdel;
            }

            public void setIsteacher(String isteacher) {
                this.isteacher = isteacher;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public void setQid(String qid) {
                this.qid = qid;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }
    }

}
