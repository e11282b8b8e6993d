/*
 * Holds a video_title and a list of QuestionsBean, each with question text, four option strings, a
 * description, a hard value, an id, an answer and a User_answerBean with its own answer and a
 * tested flag. Setters exist only for answer in QuestionsBean and for both fields of
 * User_answerBean; every other value has a getter only.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class HomeworkExerciseBean {
    public List<QuestionsBean> questions;
    public String video_title;

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public String getVideo_title() {
        return video_title;
    }

    public static class QuestionsBean {
        public String cid;

        public String getCid() {
            return cid;
        }

        public String question;
        public OptionsBean options;
        public String description;
        /**
         * user_answer stays null until assigned, in which case getUser_answer().isTested() throws
         * NullPointerException.
         */
        public User_answerBean user_answer;
        public String hard;
        public String id;
        /**
         * answer has a setter but no getter in this class, so reads go through the public field.
         */
        public String answer;

        public String getQuestion() {
            return question;
        }

        public OptionsBean getOptions() {
            return options;
        }

        public String getDescription() {
            return description;
        }

        public User_answerBean getUser_answer() {
            return user_answer;
        }

        public String getHard() {
            return hard;
        }

        public String getId() {
            return id;
        }

        /**
         * Writes QuestionsBean.answer, which is a separate field from user_answer.answer; setting
         * one leaves the other unchanged.
         */
        public void setAnswer(String answer) {
            this.answer = answer;
        }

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

        }

        public static class User_answerBean {
            public String answer;
            /**
             * tested is false until set, either through setTested or the public field.
             */
            public boolean tested;

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public boolean isTested() {
                return tested;
            }

            public void setTested(boolean tested) {
                this.tested = tested;
            }

        }
    }
}
