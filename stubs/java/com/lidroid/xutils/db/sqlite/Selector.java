// Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): Selector (table, WHERE,
// ORDER BY, LIMIT) read by DbUtils.findAll.
package com.lidroid.xutils.db.sqlite;

public class Selector {
    public final Class<?> entityType;
    public WhereBuilder where;
    public String orderBy;
    /**
     * No method here sets it, unlike xUtils's Selector.limit(); left at 0, findAll adds no LIMIT.
     */
    public int limit;

    protected Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    public Selector where(String column, String op, Object value) {
        where = WhereBuilder.b(column, op, value);
        return this;
    }

    public Selector and(String column, String op, Object value) {
        if (where == null) {
            return where(column, op, value);
        }
        where.and(column, op, value);
        return this;
    }

    public Selector orderBy(String column, boolean desc) {
        orderBy = "\"" + column + "\"" + (desc ? " DESC" : " ASC");
        return this;
    }
}
