/*
 * Holds the result summary of a question set: counts of answered, correct, not answered and
 * skipped items, a correct_rate, credit totals, and four lists. Only questions holds full records,
 * as QuestionsBean entries that each carry an OptionsBean of four choice strings; the other lists
 * hold bare values. Fields are public and the accessors only read or assign them, so no count or
 * rate is computed or checked here. Lists start as null and getters hand back the stored
 * reference, so callers share and can change them.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class OnlineExcerciseData {

    /**
     * The counts are independent: nothing keeps answered_count + not_answered_count + skiped_count
     * equal to total, or correct_count at or below answered_count.
     */
    public int answered_count;
    public int answered_credits;
    public String cid;
    public int correct_count;
    /**
     * Stored as given and never recomputed from correct_count and answered_count, so it can
     * disagree with them.
     */
    public float correct_rate;
    public int not_answered_count;
    public int skiped_count;
    public String title;
    public int total;
    /**
     * total_credits and answered_credits are separate ints; nothing here checks that one is at or
     * below the other.
     */
    public int total_credits;
    /**
     * The element type is unknown, so reading yields Object and adding anything other than null
     * does not compile.
     */
    public List<?> answered_questions;
    /**
     * Elements are boxed Integers; unboxing a null element into an int throws
     * NullPointerException, and nothing keeps the list size equal to not_answered_count.
     */
    public List<Integer> not_answered_questions;
    public List<QuestionsBean> questions;
    /**
     * Same unknown element type as answered_questions, so callers can only read Object values from
     * it.
     */
    public List<?> skiped_questions;

    public int getAnswered_count() {
        return answered_count;
    }

    public int getAnswered_credits() {
        return answered_credits;
    }

    /**
     * Returns List<?>, so callers can read and remove elements but not add typed values.
     */
    public List<?> getAnswered_questions() {
        return answered_questions;
    }

    public String getCid() {
        return cid;
    }

    public int getCorrect_count() {
        return correct_count;
    }

    public float getCorrect_rate() {
        return correct_rate;
    }

    public int getNot_answered_count() {
        return not_answered_count;
    }

    public List<Integer> getNot_answered_questions() {
        return not_answered_questions;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public int getSkiped_count() {
        return skiped_count;
    }

    public List<?> getSkiped_questions() {
        return skiped_questions;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public int getTotal_credits() {
        return total_credits;
    }

    public void setAnswered_count(int answered_count) {
        this.answered_count = answered_count;
    }

    public void setAnswered_credits(int answered_credits) {
        this.answered_credits = answered_credits;
    }

    public void setAnswered_questions(List<?> answered_questions) {
        this.answered_questions = answered_questions;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCorrect_count(int correct_count) {
        this.correct_count = correct_count;
    }

    public void setCorrect_rate(int correct_rate) {
        this.correct_rate = correct_rate;
    }

    public void setNot_answered_count(int not_answered_count) {
        this.not_answered_count = not_answered_count;
    }

    public void setNot_answered_questions(List<Integer> not_answered_questions) {
        this.not_answered_questions = not_answered_questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    public void setSkiped_count(int skiped_count) {
        this.skiped_count = skiped_count;
    }

    public void setSkiped_questions(List<?> skiped_questions) {
        this.skiped_questions = skiped_questions;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotal_credits(int total_credits) {
        this.total_credits = total_credits;
    }

    /**
     * Static, so it can be built without an OnlineExcerciseData; an instance is not added to any
     * questions list by being created.
     */
    public static class QuestionsBean {

        public String adminadd;
        public String adminedit;
        public String answer;
        public String cid;
        public String create_time;
        public int credits;
        public String description;
        public String disorder;
        /**
         * editors, examid and update_time are Object, so whatever value was assigned comes back
         * unchanged and must be type-checked before casting.
         */
        public Object editors;
        public Object examid;
        public String examorder;
        public String hard;
        /**
         * A String here, while MyAskData.Data keeps its id as an int, so matching the two needs a
         * conversion.
         */
        public String id;
        public String isdel;
        public String keywords;
        public String mid;
        /**
         * Null until set, so code reading choices through getOptions must check for null first.
         */
        public OptionsBean options;
        public String question;
        public String sid;
        public String source;
        public String tip;
        /**
         * status is an int while fields such as isdel are Strings, so the two are tested
         * differently: a number compare versus a string compare.
         */
        public int status;
        public String type;
        public Object update_time;
        public String vid;
        public String word_content;

        public String getAdminadd() {
            return adminadd;
        }

        public String getAdminedit() {
            return adminedit;
        }

        public String getAnswer() {
            return answer;
        }

        public String getCid() {
            return cid;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getCredits() {
            return credits;
        }

        public String getDescription() {
            return description;
        }

        public String getDisorder() {
            return disorder;
        }

        public Object getEditors() {
            return editors;
        }

        public Object getExamid() {
            return examid;
        }

        public String getExamorder() {
            return examorder;
        }

        public String getHard() {
            return hard;
        }

        public String getId() {
            return id;
        }

        public String getIsdel() {
            return isdel;
        }

        public String getKeywords() {
            return keywords;
        }

        public String getMid() {
            return mid;
        }

        /**
         * Returns the stored OptionsBean itself, so setting a choice on it changes this question.
         */
        public OptionsBean getOptions() {
            return options;
        }

        public String getQuestion() {
            return question;
        }

        public String getSid() {
            return sid;
        }

        public String getSource() {
            return source;
        }

        public int getStatus() {
            return status;
        }

        public String getTip() {
            return tip;
        }

        public String getType() {
            return type;
        }

        public Object getUpdate_time() {
            return update_time;
        }

        public String getVid() {
            return vid;
        }

        public String getWord_content() {
            return word_content;
        }

        public void setAdminadd(String adminadd) {
            this.adminadd = adminadd;
        }

        public void setAdminedit(String adminedit) {
            this.adminedit = adminedit;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCredits(int credits) {
            this.credits = credits;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDisorder(String disorder) {
            this.disorder = disorder;
        }

        public void setEditors(Object editors) {
            this.editors = editors;
        }

        public void setExamid(Object examid) {
            this.examid = examid;
        }

        public void setExamorder(String examorder) {
            this.examorder = examorder;
        }

        public void setHard(String hard) {
            this.hard = hard;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public void setOptions(OptionsBean options) {
            this.options = options;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdate_time(Object update_time) {
            this.update_time = update_time;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public void setWord_content(String word_content) {
            this.word_content = word_content;
        }

        /**
         * Has exactly four fixed String slots, A to D, each with a plain getter and setter; a slot
         * left unset stays null, and there is no room for more than four.
         */
        public static class OptionsBean {

            public String A;
            public String B;
            public String C;
            public String D;

            public String getA() {
                return A;
            }

            public String getB() {
                return B;
            }

            public String getC() {
                return C;
            }

            public String getD() {
                return D;
            }

            public void setA(String A) {
                this.A = A;
            }

            public void setB(String B) {
                this.B = B;
            }

            public void setC(String C) {
                this.C = C;
            }

            public void setD(String D) {
                this.D = D;
            }
        }
    }
}
