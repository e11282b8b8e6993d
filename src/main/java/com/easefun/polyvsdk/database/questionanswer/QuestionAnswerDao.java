/*
 * Stores per-video exam answer records in a local SQLite database opened through
 * QuestionAnswerDbHelper. save() writes a row of vid, examId, answerStatus and the current time as
 * save_date, replacing any row it conflicts with. findByVid() reads the rows for one vid back into
 * PolyvQuestionAnswerVO objects, and deleteOlderThan() removes rows by save_date. All three
 * methods get the database from the one shared helper. save_date is written and compared using the
 * same DatabaseConfig.DATE_FORMAT.
 */
package com.easefun.polyvsdk.database.questionanswer;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.easefun.polyvsdk.database.DatabaseConfig;
import com.easefun.polyvsdk.vo.PolyvQuestionAnswerVO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class QuestionAnswerDao {
    /**
     * 数据库名
     */
    public static final String DB_NAME = "polyv_sdk_question_answer.db";

    /**
     * Created once per DAO in the constructor and used by every method; the schema version passed
     * to it is fixed at 1.
     */
    public QuestionAnswerDbHelper dbHelper = null;

    public QuestionAnswerDao(Context context) {
        dbHelper = new QuestionAnswerDbHelper(context, DB_NAME, null, 1);
    }

    /**
     * Returns every row whose vid equals the argument, in whatever order SQLite yields them, since
     * the query has no ORDER BY. A vid with no rows gives a new empty list rather than null. The
     * cursor is closed in the finally block on both the early empty return and the normal path.
     */
    public List<PolyvQuestionAnswerVO> findByVid(String vid) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        final String[] col = {"vid", "examId", "answerStatus"};
        Cursor cursor = null;
        try {
            cursor = db.query("question_answer_table", col, "vid = ?", new String[]{vid}, null, null, null);
            int count = cursor.getCount();
            if (count == 0) {
                return new ArrayList<>(0);
            }
            // count is at least 1 here, so the do-while can read the first row before it calls
            // moveToNext.
            cursor.moveToFirst();
            List<PolyvQuestionAnswerVO> answerList = new ArrayList<>(count);
            do {
                String vidDb = cursor.getString(cursor.getColumnIndex("vid"));
                String examId = cursor.getString(cursor.getColumnIndex("examId"));
                int answerStatus = cursor.getInt(cursor.getColumnIndex("answerStatus"));
                PolyvQuestionAnswerVO questionAnswerVO = new PolyvQuestionAnswerVO(vidDb, examId, answerStatus);
                answerList.add(questionAnswerVO);
            } while (cursor.moveToNext());

            return answerList;
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * 保存
     *
     * @param answer
     */
    public long save(PolyvQuestionAnswerVO answer) {
        // Returns the row id from SQLite's insert-or-replace, so a row that collides with a unique
        // key in the table is overwritten rather than duplicated. -1 comes back both when replace
        // reports failure and when it throws.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("vid", answer.getVid());
        contentValues.put("examId", answer.getExamId());
        contentValues.put("answerStatus", answer.getAnswerStatus());
        // Stamps the write time with the same formatter deleteOlderThan uses for its cutoff, so
        // both sides of that comparison share one text layout.
        contentValues.put("save_date", DatabaseConfig.DATE_FORMAT.format(new Date()));

        try {
            return db.replace("question_answer_table", null, contentValues);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * 删除几月前的数据，要量化
     *
     * @param m
     * @param d
     * @param h
     */
    public int deleteOlderThan(int m, int d, int h) {
        // Moves the current time back by m months, d days and h hours, deletes the rows saved
        // before that moment, and returns the number deleted, or 0 if the delete throws. Calendar
        // is lenient by default, so out-of-range fields roll over: in January with m=1, MONTH
        // becomes -1 and the cutoff lands in December of the previous year.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - m);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - d);
        calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) - h);
        final String date = DatabaseConfig.DATE_FORMAT.format(calendar.getTime());
        try {
            // The cutoff string goes through SQLite's datetime() and is compared as text against
            // the stored save_date values.
            return db.delete("question_answer_table", "save_date < datetime(?)", new String[]{date});
        } catch (Exception e) {
            return 0;
        }
    }
}
