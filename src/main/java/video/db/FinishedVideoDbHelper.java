/*
 * Owns the SQLite file for finished downloads, with the same columns and vid-plus-bitrate key as
 * the downloading table but its own file and table name.
 */
package video.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dbutil.DbUtils;

public class FinishedVideoDbHelper extends SQLiteOpenHelper {

    /**
     * Volatile for the same double-checked locking as the downloading helper.
     */
    public static volatile FinishedVideoDbHelper instance ;

    public FinishedVideoDbHelper(Context context, int version) {
        super(context, "videodownloadfinish.db", null, version);
    }

    /**
     * The version given on the first call fixes the schema version this helper opens with;
     * SQLiteOpenHelper then runs onCreate for a new file or onUpgrade when the stored version is
     * lower.
     */
    public static FinishedVideoDbHelper getInstance(Context context,int version){

        if (instance==null){
            synchronized(FinishedVideoDbHelper.class){
                if (instance==null) {
                    instance = new FinishedVideoDbHelper(context, version);
                }
            }
        }
        return instance;

    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // create table if not exists makes this do nothing when the table is already present in
        // the file.
        String sql = "create table if not exists videodownloadfinish (" +
                "vid varchar(20)," +
                "title varchar(100)," +
                "duration varchar(20)," +
                "filesize int," +
                "bitrate int," +
                "q_num int," +
                "savedir," +
                "exercisejson text," +
                "deadline varchar(100)," +
                "percent int default 0," +
                "primary key (vid, bitrate)" +
                ")";

        db.execSQL(sql);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The migrate call receives the table name, its full create statement and an insert
        // copying ten columns from tempTable, so a new column has to be added in onCreate and in
        // both strings here.
        if (oldVersion == 1) {
            DbUtils.migrateTable(db, "videodownloadfinish", "create table if not exists videodownloadfinish (" +
                            "vid varchar(20)," +
                            "title varchar(100)," +
                            "duration varchar(20)," +
                            "filesize int," +
                            "bitrate int," +
                            "q_num int," +
                            "savedir," +
                            "exercisejson text," +
                            "deadline varchar(100)," +
                            "percent int default 0," +
                            "primary key (vid, bitrate)" +
                            ")",
                    "insert into videodownloadfinish select vid,title,duration,filesize,bitrate,q_num,savedir," +
                            "exercisejson,deadline,percent from tempTable");
        }
    }

}
