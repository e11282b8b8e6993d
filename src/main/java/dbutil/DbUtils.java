package dbutil;

import android.database.sqlite.SQLiteDatabase;

/**
 * SQLite schema helpers.
 */
public final class DbUtils {

    /**
     * Rebuilds a table with a new schema and keeps its rows: the old table is renamed to
     * tempTable, createSql makes the new one, copySql copies the rows from tempTable, and
     * tempTable is dropped.
     */
    public static void migrateTable(SQLiteDatabase db, String table, String createSql, String copySql) {
        db.execSQL("drop table if exists tempTable");
        db.execSQL("alter table " + table + " rename to tempTable");
        db.execSQL(createSql);
        db.execSQL(copySql);
        db.execSQL("drop table tempTable");
    }
}
