/*
 * Plain data holder for one question: its stem, options A to E, answer and analysis. Fields are
 * public and there are no methods.
 */
package app.model;

public class RankItem {
    public String title;
    public String stem;
    public String optionA;
    public String optionB;
    public String optionC;
    public String optionD;
    public String optionE;
    public String answer;
    public String analysis;
    /**
     * Like the other boolean flags here, it starts false until assigned.
     */
    public boolean timed;
    public String timeLimit;
    public boolean highlighted;
    public int styleType;
    public int status;
    public int id;
    public int credits;
    public String hard;
    public boolean tested;
    public String userAnswer;
    public String timeLen;
    public int correct;
    public String question;
    public String description;
    public boolean checked;
}
