package app.model;

/**
 * A saved search keyword (a DbUtils row): id, keyword, time saved and the list it belongs to.
 */
public class SearchHistory {
    public long time;
    public int id;
    public String keyword;
    public String name;

    public String getWord() {
        return keyword;
    }

    public long getTime() {
        return time;
    }

    public int getId() {
        return id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
