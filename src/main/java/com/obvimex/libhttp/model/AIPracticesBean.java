/*
 * Holds a score, a question and an int qs_id. The question is the only part with setters, so it
 * can be changed after it is filled in.
 */
package com.obvimex.libhttp.model;

public class AIPracticesBean {
    public String score;
    public QuestionBean question;
    public int qs_id;

    public String getScore() {
        return score;
    }

    public QuestionBean getQuestion() {
        return question;
    }

    public int getQs_id() {
        return qs_id;
    }

    public static class QuestionBean {
        /**
         * Returns the isdo field. The field is also public and can be set through setIsdo, so all
         * three routes reach the same value.
         */
        public boolean isdo() {
            return isdo;
        }

        public boolean next;

        public boolean isNext() {
            return next;
        }

        /**
         * Choice is the only string with a setter, while answer has none; nothing here compares
         * the two.
         */
        public void setChoice(String choice) {
            this.choice = choice;
        }

        public boolean isdo;

        public void setIsdo(boolean isdo) {
            this.isdo = isdo;
        }

        /**
         * Id is an int, but index, count and difficult are strings and need parsing for
         * arithmetic.
         */
        public int id;
        public QuestionBean.OptionsBean options;
        public String question;
        public String description;
        public String index;
        public String count;
        public String difficult;
        public String answer;
        public String choice;

        public int getId() {
            return id;
        }

        public QuestionBean.OptionsBean getOptions() {
            return options;
        }

        public String getQuestion() {
            return question;
        }

        public String getDescription() {
            return description;
        }

        public String getIndex() {
            return index;
        }

        public String getCount() {
            return count;
        }

        public String getDifficult() {
            return difficult;
        }

        public String getAnswer() {
            return answer;
        }

        public String getChoice() {
            return choice;
        }

        /**
         * Four options, each held as a string. There is no list, so code that loops over them has
         * to name A to D one by one.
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
