/*
 * Plain data holder for one homework entry. All fields are public and there are no accessors, so
 * ints start at 0 and strings at null until assigned.
 */
package app.model;

public class HomeworkItem {
    public int type;
    public String title;
    public String teacherName;
    public String subject;
    public String startTime;
    public String endTime;
    public int marked;
    public int submitted;
    public String deadline;
    public String avatar;
    public int isNew;
    public int status;
    public String homeworkId;
    public int subjectId;
    public String id;
    public int expire;
    public int completed;
}
