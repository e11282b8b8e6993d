/*
 * Holds credit totals, progress counters and the current QuestionBean with its answer, text,
 * description and four option strings. Only answered_credits has a setter; the other values are
 * read through getters or written through the public fields.
 */
package com.obvimex.libhttp.model;

public class ExerciseBean {
    public int answered_credits;
    public int total_credits;
    public QuestionBean question;
    public String correct_rate;
    /**
     * current and total are Strings, so a display like "3/10" is plain concatenation, but ordering
     * or comparing them needs Integer parsing first: as text, "10" sorts before "3".
     */
    public String current;
    public String total;

    public int getAnswered_credits() {
        return answered_credits;
    }

    public void setAnswered_credits(int answered_credits) {
        this.answered_credits = answered_credits;
    }

    public int getTotal_credits() {
        return total_credits;
    }

    public QuestionBean getQuestion() {
        return question;
    }

    public String getCorrect_rate() {
        return correct_rate;
    }

    public String getCurrent() {
        return current;
    }

    public String getTotal() {
        return total;
    }

    public static class QuestionBean {
        public String answer;

        public String getAnswer() {
            return answer;
        }

        public int id;
        public QuestionBean.OptionsBean options;
        public String hard;
        public String question;
        public String description;

        public int getId() {
            return id;
        }

        public QuestionBean.OptionsBean getOptions() {
            return options;
        }

        public String getHard() {
            return hard;
        }

        public String getQuestion() {
            return question;
        }

        public String getDescription() {
            return description;
        }

        /**
         * The option texts sit in four fixed fields A to D rather than a list, so a fifth option
         * has no slot, and an option that was never assigned leaves its field null.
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
