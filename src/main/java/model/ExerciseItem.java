/*
 * Mutable exercise record with public fields only and no methods; its status and progress values
 * are plain ints.
 */
package model;

public class ExerciseItem {
    public String id;
    public String title;
    public int questionCount;
    public int answerStatus;
    /**
     * doneCount is a String, while done and questionCompleted are ints.
     */
    public String doneCount;
    public int playStatus;
    public String vid;
    public int analysisState;
    public int done;
    public int status;
    public String classVideoId;
    public String videoId;
    public String videoUrl;
    public int learnTimelen;
    public int questionTested;
    public int videoCompleted;
    public int questions;
    public int questionCompleted;
    public int expire;
    public int type;
    public int progressSeconds;
    public String questionId;
    public int videoTime;
}
