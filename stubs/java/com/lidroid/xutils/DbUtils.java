// Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): DbUtils, a small ORM over
// SQLite. The table of a class is its full name with '.' as '_'; its columns are its non-static,
// non-transient fields of simple types; a field named "id" or "_id" is the primary key.
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DbUtils {
    public final SQLiteDatabase database;
    public boolean debug;
    /**
     * Stored but read nowhere here; xUtils wraps its writes in a transaction when this is set, and
     * this stub never does.
     */
    public boolean allowTransaction;

    private DbUtils(SQLiteDatabase database) {
        this.database = database;
    }

    public static DbUtils create(Context context, String dbName) {
        return new DbUtils(context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null));
    }

    public DbUtils configDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public DbUtils configAllowTransaction(boolean allowTransaction) {
        this.allowTransaction = allowTransaction;
        return this;
    }

    public static String tableName(Class<?> c) {
        return c.getName().replace('.', '_');
    }

    static List<Field> columns(Class<?> c) {
        List<Field> out = new ArrayList<Field>();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                // Columns come only from these modifiers and the simple types of sqlType. xUtils's
                // own @Column, @Transient and @Table annotations are not read, and fields such as
                // byte[], which xUtils stores as a blob, are dropped.
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || sqlType(f.getType()) == null) {
                    continue;
                }
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    static boolean isId(Field f) {
        // The key is chosen by the name id or _id alone; an @Id annotation, which xUtils honors,
        // is ignored.
        return "id".equals(f.getName()) || "_id".equals(f.getName());
    }

    static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == boolean.class || t == Boolean.class || t == Date.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        return null;
    }

    private void exec(String sql, Object[] args) throws DbException {
        if (debug) {
            Log.d("DbUtils", sql);
        }
        try {
            database.execSQL(sql, args);
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    public void createTableIfNotExist(Class<?> entityType) throws DbException {
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(tableName(entityType)).append("\" (");
        boolean first = true;
        boolean hasId = false;
        for (Field f : columns(entityType)) {
            sb.append(first ? "" : ", ").append('"').append(f.getName()).append("\" ").append(sqlType(f.getType()));
            if (isId(f) && !hasId) {
                hasId = true;
                sb.append(" PRIMARY KEY").append("INTEGER".equals(sqlType(f.getType())) ? " AUTOINCREMENT" : "");
            }
            first = false;
        }
        exec(sb.append(')').toString(), new Object[0]);
    }

    public void save(Object entity) throws DbException {
        createTableIfNotExist(entity.getClass());
        ContentValues values = new ContentValues();
        Field autoId = null;
        try {
            for (Field f : columns(entity.getClass())) {
                Object v = f.get(entity);
                if (isId(f) && (v == null || v instanceof Number && ((Number) v).longValue() == 0)) {
                    autoId = f;
                    continue;
                }
                put(values, f.getName(), v);
            }
            long rowId = database.insertOrThrow(tableName(entity.getClass()), null, values);
            // The generated row id is written back into an int or long id field on every save,
            // whereas in xUtils only saveBindingId does that.
            if (autoId != null) {
                setValue(entity, autoId, rowId);
            }
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    private static void put(ContentValues values, String key, Object v) {
        if (v == null) {
            values.putNull(key);
        } else if (v instanceof Boolean) {
            values.put(key, ((Boolean) v) ? 1 : 0);
        } else if (v instanceof Date) {
            values.put(key, ((Date) v).getTime());
        } else if (v instanceof Float || v instanceof Double) {
            values.put(key, ((Number) v).doubleValue());
        } else if (v instanceof Number) {
            values.put(key, ((Number) v).longValue());
        } else {
            values.put(key, String.valueOf(v));
        }
    }

    private static void setValue(Object entity, Field f, long n) throws IllegalAccessException {
        Class<?> t = f.getType();
        if (t == int.class || t == Integer.class) {
            f.set(entity, (int) n);
        } else if (t == long.class || t == Long.class) {
            f.set(entity, n);
        }
    }

    public void delete(Class<?> entityType, WhereBuilder where) throws DbException {
        createTableIfNotExist(entityType);
        String sql = "DELETE FROM \"" + tableName(entityType) + "\"";
        Object[] args = new Object[0];
        if (where != null && where.sql.length() > 0) {
            sql += " WHERE " + where.sql;
            args = where.args.toArray();
        }
        exec(sql, args);
    }

    public <T> List<T> findAll(Class<T> entityType) throws DbException {
        return findAll(Selector.from(entityType));
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> findAll(Selector selector) throws DbException {
        Class<?> type = selector.entityType;
        // A missing table is created here, so finding on an unknown type gives an empty list;
        // xUtils returns null in that case.
        createTableIfNotExist(type);
        StringBuilder sql = new StringBuilder("SELECT * FROM \"").append(tableName(type)).append('"');
        String[] args = new String[0];
        if (selector.where != null && selector.where.sql.length() > 0) {
            sql.append(" WHERE ").append(selector.where.sql);
            args = selector.where.args.toArray(new String[0]);
        }
        if (selector.orderBy != null) {
            sql.append(" ORDER BY ").append(selector.orderBy);
        }
        if (selector.limit > 0) {
            sql.append(" LIMIT ").append(selector.limit);
        }
        if (debug) {
            Log.d("DbUtils", sql.toString());
        }
        List<T> out = new ArrayList<T>();
        Cursor c = null;
        try {
            c = database.rawQuery(sql.toString(), args);
            List<Field> fields = columns(type);
            while (c.moveToNext()) {
                Object e = type.newInstance();
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    if (i < 0 || c.isNull(i)) {
                        continue;
                    }
                    Class<?> t = f.getType();
                    if (t == String.class) {
                        f.set(e, c.getString(i));
                    } else if (t == int.class || t == Integer.class) {
                        f.set(e, c.getInt(i));
                    } else if (t == long.class || t == Long.class) {
                        f.set(e, c.getLong(i));
                    } else if (t == short.class || t == Short.class) {
                        f.set(e, c.getShort(i));
                    } else if (t == boolean.class || t == Boolean.class) {
                        f.set(e, c.getInt(i) != 0);
                    } else if (t == float.class || t == Float.class) {
                        f.set(e, c.getFloat(i));
                    } else if (t == double.class || t == Double.class) {
                        f.set(e, c.getDouble(i));
                    } else if (t == Date.class) {
                        f.set(e, new Date(c.getLong(i)));
                    } else if (t == char.class || t == Character.class) {
                        String s = c.getString(i);
                        if (s.length() > 0) {
                            f.set(e, s.charAt(0));
                        }
                    }
                }
                out.add((T) e);
            }
        } catch (RuntimeException e) {
            throw new DbException(e);
        } catch (InstantiationException e) {
            throw new DbException(e);
        } catch (IllegalAccessException e) {
            throw new DbException(e);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return out;
    }
}
