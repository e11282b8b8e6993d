/*
 * Reads and writes video download records in two databases, one for downloads in progress and one
 * for finished ones, each reached through its singleton helper at schema version 2. Every method
 * touches only one of the two tables, so moving a video from in progress to finished takes
 * separate delete and insert calls by the caller. Rows are keyed by vid and bitrate; some methods
 * match on both, others on vid alone and so cover every bitrate of that video. The list and lookup
 * methods rebuild DownloadTask objects column by column from query cursors.
 */
package video.db;

import model.DownloadTask;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.LinkedList;

public class VideoDownloadDao {


    /**
     * Helper for the finished-downloads database; both helpers are shared singletons, so every DAO
     * instance uses the same two.
     */
    public FinishedVideoDbHelper finishedDb;
    public DownloadingVideoDbHelper downloadingDb;

    public VideoDownloadDao(Context context) {
        // Version 2 applies only if this is the first request for the helper; otherwise the
        // existing instance and its version are reused.
        finishedDb = FinishedVideoDbHelper.getInstance(context, 2);
        downloadingDb = DownloadingVideoDbHelper.getInstance(context, 2);
    }

    /**
     * 添加下载记录
     */
    public void insertFinished(DownloadTask task) {
        // replace into deletes any row with the same vid and bitrate and inserts a fresh one;
        // percent is not listed, so the new row gets its default 0.
        SQLiteDatabase db = finishedDb.getWritableDatabase();
        db.execSQL("replace into videodownloadfinish(vid," +
                        "title," +
                        "duration," +
                        "filesize," +
                        "bitrate," +
                        "q_num," +
                        "savedir," +
                        "exercisejson," +
                        "deadline) values(?,?,?,?,?,?,?,?,?)",
                new Object[]{
                        task.getVid(),
                        task.getTitle(),
                        task.getDuration(),
                        task.getFileSize(),
                        task.getBitrate(),
                        task.getQNum(),
                        task.getSaveDir(),
                        task.getExerciseJson(),
                        task.getDeadline()
                }
        );
    }

    public void insertDownloading(DownloadTask task) {
        SQLiteDatabase db = downloadingDb.getWritableDatabase();
        // Same replace behaviour: re-adding a download already stored at 40 percent leaves its row
        // at 0, since percent takes its default again.
        db.execSQL("replace into videodownloading(vid," +
                        "title," +
                        "duration," +
                        "filesize," +
                        "bitrate," +
                        "q_num," +
                        "savedir," +
                        "exercisejson," +
                        "deadline) values(?,?,?,?,?,?,?,?,?)",
                new Object[]{
                        task.getVid(),
                        task.getTitle(),
                        task.getDuration(),
                        task.getFileSize(),
                        task.getBitrate(),
                        task.getQNum(),
                        task.getSaveDir(),
                        task.getExerciseJson(),
                        task.getDeadline()
                }
        );
    }


    /**
     * 删除下载记录
     */
    public void deleteFinished(DownloadTask task) {
        SQLiteDatabase db = finishedDb.getWritableDatabase();
        // Only the row for this exact bitrate goes; other bitrates of the same vid stay.
        db.execSQL("delete from videodownloadfinish where vid=? and bitrate=?",
                new Object[]{task.getVid(), task.getBitrate()});
    }

    public void deleteDownloading(DownloadTask task) {
        SQLiteDatabase db = downloadingDb.getWritableDatabase();
        db.execSQL("delete from videodownloading where vid=? and bitrate=?",
                new Object[]{task.getVid(), task.getBitrate()});
    }


    /**
     * 检查是否下载过该视频
     */
    public boolean isFinished(DownloadTask task) {

        SQLiteDatabase db = finishedDb.getWritableDatabase();
        // The bitrate is bound as text, and SQLite converts it to a number before comparing with
        // the int column, so 720 matches "720".
        Cursor cursor = db.rawQuery("select vid ,duration," +
                "filesize," +
                "bitrate from videodownloadfinish where vid=? and bitrate=?", new String[]{task.getVid(), String.valueOf(task.getBitrate())});

        // The primary key allows at most one matching row, so a count of 1 means the pair exists
        // and 0 means it does not.
        if (cursor.getCount() == 1) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;

    }


    public boolean hasFinished(String vid) {

        SQLiteDatabase db = finishedDb.getWritableDatabase();
        // Matches the vid at any bitrate, so one finished bitrate is enough for true.
        Cursor cursor = db.rawQuery("select * from videodownloadfinish where vid=?", new String[]{vid});

        if (cursor.getCount() > 0) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;

    }

    public boolean hasDownloading(String vid) {
        Log.i("===>", downloadingDb.toString());
        SQLiteDatabase db = downloadingDb.getWritableDatabase();
        // Any bitrate counts; isDownloading, by contrast, needs an exact vid and bitrate pair.
        Cursor cursor = db.rawQuery("select * from videodownloading where vid=?", new String[]{vid});

        if (cursor.getCount() > 0) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;

    }

    public void deleteDownloadingByVid(String vid) {
        SQLiteDatabase db = downloadingDb.getWritableDatabase();
        // Removes the vid at every bitrate, unlike deleteDownloading.
        db.execSQL("delete from videodownloading where vid=?",
                new Object[]{vid});
    }

    public LinkedList<DownloadTask> getDownloadingList() {

        LinkedList<DownloadTask> list = new LinkedList<>();
        SQLiteDatabase db = downloadingDb.getWritableDatabase();

        // No order by clause, so the list follows whatever order SQLite returns; every column read
        // below is named in this select, so each getColumnIndex lookup finds its index.
        Cursor cursor = db.rawQuery("select " +
                "vid," +
                "title," +
                "duration," +
                "filesize," +
                "bitrate," +
                "q_num," +
                "savedir," +
                "exercisejson," +
                "deadline," +
                "percent from videodownloading", null);


        while (cursor.moveToNext()) {
            // filesize is read with getLong though the column is declared int; SQLite integers
            // hold 64 bits, so large sizes read back whole.
            String vid = cursor.getString(cursor.getColumnIndex("vid"));
            String title = cursor.getString(cursor.getColumnIndex("title"));
            String duration = cursor.getString(cursor.getColumnIndex("duration"));
            long filesize = cursor.getLong(cursor.getColumnIndex("filesize"));
            int bitrate = cursor.getInt(cursor.getColumnIndex("bitrate"));
            int percent = cursor.getInt(cursor.getColumnIndex("percent"));
            int q_num = cursor.getInt(cursor.getColumnIndex("q_num"));
            String savedir = cursor.getString(cursor.getColumnIndex("savedir"));
            String exercisejson = cursor.getString(cursor.getColumnIndex("exercisejson"));
            String deadline = cursor.getString(cursor.getColumnIndex("deadline"));

            // The constructor takes duration before filesize and q_num before bitrate, unlike the
            // select's order; title and percent are not constructor arguments and are set
            // afterwards.
            DownloadTask task = new DownloadTask(vid, duration, filesize, q_num, bitrate, savedir, exercisejson, deadline);
            task.setPercent(percent);
            task.setTitle(title);
            list.addLast(task);

        }
        cursor.close();
        return list;

    }

    public void updateDownloadingPercent(DownloadTask mTask, long transedProg, long totalProg) {
        SQLiteDatabase db = downloadingDb.getWritableDatabase();
        // An update whose vid and bitrate match no row changes nothing and raises no error; the
        // value written to percent is transedProg as passed.
        db.execSQL("update videodownloading set percent=? where vid=? and bitrate=?", new Object[]{transedProg, mTask.getVid(), mTask.getBitrate()});
    }

    public void updateDownloadingPercentByVid(String vid, int bitrate, int percent) {
        SQLiteDatabase db = downloadingDb.getWritableDatabase();
        // Same update as above, with the percent already computed by the caller.
        db.execSQL("update videodownloading set percent=? where vid=? and bitrate=?", new Object[]{percent, vid, bitrate});
    }

    public boolean isDownloading(String vid, int bitrate) {
        Log.i("===>", downloadingDb.toString());
        SQLiteDatabase db = downloadingDb.getWritableDatabase();
        Cursor cursor = db.rawQuery("select vid ,duration,filesize," +
                "bitrate from videodownloading where vid=? and bitrate=?", new String[]{vid, String.valueOf(bitrate)});

        // Exact vid and bitrate match; the key permits at most one such row.
        if (cursor.getCount() == 1) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }

    /**
     * insertFinished never writes percent, so rows it created come back with percent 0.
     */
    public LinkedList<DownloadTask> getFinishedList() {

        LinkedList<DownloadTask> list = new LinkedList<>();
        SQLiteDatabase db = finishedDb.getWritableDatabase();

        Cursor cursor = db.rawQuery("select " +
                "vid," +
                "title," +
                "duration," +
                "filesize," +
                "bitrate," +
                "q_num," +
                "savedir," +
                "exercisejson," +
                "deadline," +
                "percent from videodownloadfinish", null);


        while (cursor.moveToNext()) {
            String vid = cursor.getString(cursor.getColumnIndex("vid"));
            String title = cursor.getString(cursor.getColumnIndex("title"));
            String duration = cursor.getString(cursor.getColumnIndex("duration"));
            long filesize = cursor.getLong(cursor.getColumnIndex("filesize"));
            int bitrate = cursor.getInt(cursor.getColumnIndex("bitrate"));
            int percent = cursor.getInt(cursor.getColumnIndex("percent"));
            int q_num = cursor.getInt(cursor.getColumnIndex("q_num"));
            String savedir = cursor.getString(cursor.getColumnIndex("savedir"));
            String exercisejson = cursor.getString(cursor.getColumnIndex("exercisejson"));
            String deadline = cursor.getString(cursor.getColumnIndex("deadline"));

            // Built the same way as in getDownloadingList, with the same argument order.
            DownloadTask task = new DownloadTask(vid, duration, filesize, q_num, bitrate, savedir, exercisejson, deadline);
            task.setPercent(percent);
            task.setTitle(title);
            list.addLast(task);

        }
        // Closing before returning releases the cursor; the rows already copied into the list stay
        // usable.
        cursor.close();
        return list;

    }

    /**
     * Returns null when no row has this vid.
     */
    public DownloadTask getDownloadingTask(String vid) {

        DownloadTask downloadTask = null;
        SQLiteDatabase db = downloadingDb.getWritableDatabase();

        Cursor cursor = db.rawQuery("select " +
                "vid," +
                "title," +
                "duration," +
                "filesize," +
                "bitrate," +
                "q_num," +
                "savedir," +
                "exercisejson," +
                "deadline," +
                "percent from videodownloading where vid=?", new String[]{vid});


        // With several bitrates stored for the vid, each row overwrites downloadTask, so the
        // result is the last row the cursor yields.
        while (cursor.moveToNext()) {
            String vidd = cursor.getString(cursor.getColumnIndex("vid"));
            String title = cursor.getString(cursor.getColumnIndex("title"));
            String duration = cursor.getString(cursor.getColumnIndex("duration"));
            long filesize = cursor.getLong(cursor.getColumnIndex("filesize"));
            int bitrate = cursor.getInt(cursor.getColumnIndex("bitrate"));
            int percent = cursor.getInt(cursor.getColumnIndex("percent"));
            int q_num = cursor.getInt(cursor.getColumnIndex("q_num"));
            String savedir = cursor.getString(cursor.getColumnIndex("savedir"));
            String exercisejson = cursor.getString(cursor.getColumnIndex("exercisejson"));
            String deadline = cursor.getString(cursor.getColumnIndex("deadline"));

            downloadTask = new DownloadTask(vidd, duration, filesize, q_num, bitrate, savedir, exercisejson, deadline);
            downloadTask.setPercent(percent);
            downloadTask.setTitle(title);
        }
        cursor.close();
        return downloadTask;


    }

}
