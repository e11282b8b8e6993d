package app.model;

/**
 * A grade row of a picker: display name, grade code (empty for a stage header), id and group.
 */
public class GradeItem {
    public String name;
    public String id;
    public String value;
    public String group;

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public void setGradeName(String name) {
        this.name = name;
    }

    public void setGradeCode(String value) {
        this.value = value;
    }

    public String getGroup() {
        return group;
    }

    public String getId() {
        return id;
    }
}
