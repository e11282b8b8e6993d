/*
 * Mutable answer record with public fields only and no methods; callers read and write the fields
 * directly.
 */
package model;

public class AnswerItem {
    public String avatarUrl;
    public String userName;
    public String replyUserName;
    public String content;
    public String time;
    public String id;
    public String userId;
    public String nick;
    public String avatar;
    public String toNick;
    public String createTime;
    public int isComment;
    public String answerId;
}
