/*
 * Opens the SQLite database "aa.db" at version 1 and creates its one table, person, the first time
 * the database is opened.
 */
package com.obmelix.beauty.module.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqliteHelper extends SQLiteOpenHelper {
    public static String NAME = "aa.db";
    public SqliteHelper(Context context) {
        super(context, NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order personid, name, type, ziti sets the cursor indexes 0 to 3 that UserDao
        // reads by position.
        String sql_person = "CREATE TABLE If Not Exists person (personid integer primary key autoincrement, name varchar(20),type integer,ziti integer) ";
        db.execSQL(sql_person);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
