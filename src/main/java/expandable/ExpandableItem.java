package expandable;

import java.util.List;

/**
 * One row of a flat expandable list: its view type, expanded state, whether it is a group, its
 * level, its key, the data it shows, its parent and its children.
 */
public class ExpandableItem<T> {
    public int type;
    public boolean expanded;
    public boolean group;
    public int level;
    public String key;
    public T data;
    public ExpandableItem<T> parent;
    public List<ExpandableItem<T>> children;

    public ExpandableItem(int type, boolean expanded, boolean group, int level, String key) {
        this.type = type;
        this.expanded = expanded;
        this.group = group;
        this.level = level;
        this.key = key;
    }

    public int getType() {
        return type;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getKey() {
        return key;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public ExpandableItem<T> getParent() {
        return parent;
    }

    public void setParent(ExpandableItem<T> parent) {
        this.parent = parent;
    }

    public List<ExpandableItem<T>> getChildren() {
        return children;
    }

    public void setChildren(List<ExpandableItem<T>> children) {
        this.children = children;
    }
}
