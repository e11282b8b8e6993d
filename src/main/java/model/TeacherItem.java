/*
 * Mutable teacher record with public fields, getters for id and name, and setters.
 */
package model;

/**
 * A teacher of a class: id, name, avatar URL and subject.
 */
public class TeacherItem {
    public String name;
    public String subtitle;
    public String imageUrl;
    public String id;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Setter names differ from the fields they fill: setAvatar writes imageUrl, setUsername writes
     * name and setSubject writes subtitle.
     */
    public void setAvatar(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUsername(String name) {
        this.name = name;
    }

    public void setSubject(String subtitle) {
        this.subtitle = subtitle;
    }
}
