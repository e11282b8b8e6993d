/*
 * Mutable ranking record with public fields only and no methods; callers read and write the fields
 * directly.
 */
package model;

public class HomeworkRankItem {
    public int subject;
    public String name;
    public String hours;
    public String avatarUrl;
    public String title;
    public String imageUrl;
    public String rightRate;
    public String avatar;
    public String nick;
    public String correctRate;
    public String time;
    public String currentUserId;
    public String userId;
}
