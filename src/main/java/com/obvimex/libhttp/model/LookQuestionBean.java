/*
 * Holds an int count and a list of QuestionsBean, each with four option strings, text fields,
 * counts kept as text and two answers, answer and true_answer. Comparing those two answers is left
 * to callers, and count is not tied to questions.size().
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class LookQuestionBean {
    public List<QuestionsBean> questions;
    public int count;

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public int getCount() {
        return count;
    }

    public static class QuestionsBean {
        public QuestionsBean.OptionsBean options;
        public String question;
        public String description;
        public String title;
        /**
         * rights and wrongs are Strings, so a rate needs both parsed first: 3 right and 1 wrong
         * gives 3.0 / (3 + 1) = 0.75 in double, but 0 with int division.
         */
        public String rights;
        public String wrongs;
        public String time;
        public String answer;
        public String true_answer;
        /**
         * cid and vid refer to other records by text id only.
         */
        public String cid;
        public String vid;

        public String getCid() {
            return cid;
        }

        public String getVid() {
            return vid;
        }

        public QuestionsBean.OptionsBean getOptions() {
            return options;
        }

        public String getQuestion() {
            return question;
        }

        public String getDescription() {
            return description;
        }

        public String getTitle() {
            return title;
        }

        public String getRights() {
            return rights;
        }

        public String getWrongs() {
            return wrongs;
        }

        public String getTime() {
            return time;
        }

        public String getAnswer() {
            return answer;
        }

        public String getTrue_answer() {
            return true_answer;
        }

        /**
         * This OptionsBean repeats the A to D fields of the ExerciseBean and HomeworkExerciseBean
         * versions but is a separate type, so one can't be assigned to another.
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

        }
    }
}
