/*
 * Plain data holder for one asked question, with public fields and no methods. Ints start at 0 and
 * the other fields at null.
 */
package app.model;

public class MyAskQuestionItem {
    public int replyCount;
    public String questionId;
    public String avatar;
    public String title;
    public String level;
    public String levelName;
    public int browseNum;
    public String question;
    public String answerStatus;
    public String askTime;
    public String statusIcon;
    public String nick;
    public String levelId;
    public String createTime;
    public int count;
    public String chapterTitle;
    public String videoTitle;
    public String id;
    public java.util.List<model.AnswerItem> answers;
    /**
     * Stored next to the answers list, but this class never ties the two together.
     */
    public android.widget.ArrayAdapter<model.AnswerItem> answerAdapter;
    public int replyNum;
    public String qid;
}
