/*
 * Owns the SQLite file for videos still being downloaded: it creates one table keyed by video id
 * and bitrate, and on an upgrade from version 1 hands DbUtils.migrateTable that table's create
 * statement and an insert copying the listed columns from tempTable.
 */
package video.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import dbutil.DbUtils;

public class DownloadingVideoDbHelper extends SQLiteOpenHelper {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built helper.
     */
    public static volatile DownloadingVideoDbHelper instance ;

    public DownloadingVideoDbHelper(Context context, int version) {
        super(context, "videodownloading.db", null, version);
    }

    /**
     * Only the first call's context and version take effect; later calls return that helper
     * whatever they pass.
     */
    public static DownloadingVideoDbHelper getInstance(Context context,int version){

        if (instance==null){
            synchronized(DownloadingVideoDbHelper.class){
                if (instance==null)
                    instance = new DownloadingVideoDbHelper(context, version);
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        Log.i("===》","此处建表");

        // savedir has no declared type, so SQLite gives it no type affinity; the composite key
        // allows one row per vid and bitrate pair, and percent starts at 0 when an insert omits
        // it.
        String sql = "create table if not exists videodownloading (" +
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
        // Upgrades from any version other than 1 leave the table as it is.
        if (oldVersion == 1) {
            DbUtils.migrateTable(db, "videodownloading", "create table if not exists videodownloading (" +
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
                    "insert into videodownloading select vid,title,duration,filesize,bitrate,q_num,savedir," +
                            "exercisejson,deadline,percent from tempTable");
        }
    }

}
