/*
 * Holds one question: its text, description, hard level, an OptionsBean with four choices A to D,
 * the answer and the user's choice. Only choice and isdo have setters, so a selection and a done
 * flag can be recorded on the object while the rest stays as given. Both classes implement
 * Serializable, so a whole question, options included, can be serialized.
 */
package com.obvimex.libhttp.model;

import java.io.Serializable;

public class QuestionBean implements Serializable {
    public void setChoice(String choice) {
        this.choice = choice;
    }

    public String answer;
    public String choice;
    public int id;
    public OptionsBean options;
    public String question;
    public String description;
    public String hard;
    /**
     * Starts false, and setIsdo is the only method that changes it. Its getter is named isdo, with
     * no get or is prefix.
     */
    public boolean isdo;

    public String getAnswer() {
        return answer;
    }

    public String getChoice() {
        return choice;
    }

    public int getId() {
        return id;
    }

    public OptionsBean getOptions() {
        return options;
    }

    public String getQuestion() {
        return question;
    }

    public String getDescription() {
        return description;
    }

    public String getHard() {
        return hard;
    }

    public boolean isdo() {
        return isdo;
    }

    public void setIsdo(boolean isdo) {
        this.isdo = isdo;
    }

    public static class OptionsBean implements Serializable {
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
