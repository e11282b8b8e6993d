/*
 * Opens the SQLite database of saved answer states under the name and version the caller passes;
 * the table is made when the database file is first created.
 */
package com.easefun.polyvsdk.database.questionanswer;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creates question_answer_table: one answer status per (vid, examId), with the time it was saved.
 */
public class QuestionAnswerDbHelper extends SQLiteOpenHelper {

    public QuestionAnswerDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The composite key keeps one row per (vid, examId) pair, so inserting the same pair again
        // is rejected by SQLite unless the writer replaces the row.
        db.execSQL("create table if not exists question_answer_table (" +
                "vid varchar(50)," +
                "examId varchar(50)," +
                "answerStatus int," +
                "save_date text," +
                "primary key (vid, examId))");
    }

    /**
     * Left empty, so raising the version changes no schema and keeps existing rows.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
