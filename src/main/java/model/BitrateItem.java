/*
 * Mutable record with public fields and no methods, holding video ids, exercise and question
 * counts, scores and rates, purchase state and the list-view flags selected and expanded.
 */
package model;

public class BitrateItem {
    public int type;
    public String title;
    public String credits;
    public int exerciseCount;
    public String description;
    public String imageUrl;
    public String accuracy;
    public String score;
    public String beatPercent;
    public int doneCount;
    public String vid;
    public String imgUrl;
    public String courseId;
    public String sid;
    public String totalCredits;
    public int totalQuestions;
    public String plId;
    /**
     * selected and expanded start as false and change only when outside code sets them; int counts
     * start at 0 and strings at null.
     */
    public boolean selected;
    public String completeCredits;
    public int completeQuestions;
    public String beat;
    public String rightRate;
    public int buyState;
    public String dateline;
    public String videoNum;
    public String totalVideos;
    public String name;
    public String polyvVid;
    public String courseName;
    public boolean expanded;
    public String cid;
    public int sequence;
    public int allowedCount;
}
