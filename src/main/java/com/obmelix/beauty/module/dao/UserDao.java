/*
 * Reads and writes rows of the person table through SqliteHelper, matched by the name column. Each
 * method gets a database from the helper, runs one SQL statement with bound arguments, and closes
 * the database before returning, so no connection is held between calls. Both lookups by name read
 * the row named "my". When that row is missing they insert it through insert, so the first lookup
 * creates the row that later updates change.
 */
package com.obmelix.beauty.module.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class UserDao {
    private SqliteHelper helper;

    public UserDao(SqliteHelper helper) {
        this.helper = helper;
    }

    //增加方法
    public void insert(String name, int type) {
        SQLiteDatabase database = helper.getWritableDatabase();
        String sql_insert = "insert into person(name, type,ziti) values (?,?,?)";
        // New rows always start with ziti 0; after that only update changes it.
        database.execSQL(sql_insert, new Object[]{name, type,0});
        database.close();
    }

    //删除方法
    public void delete(String name) {
        SQLiteDatabase database = helper.getWritableDatabase();
        String sql_delete = "delete from person where name =?";
        database.execSQL(sql_delete, new Object[]{name});
        database.close();
    }
    public void delete() {
        SQLiteDatabase database = helper.getWritableDatabase();
        // With no where clause this removes every row of the table.
        String sql_delete = "delete from person";
        try {
            database.execSQL(sql_delete);
            database.close();
        } catch (Exception e) {

        }
    }

    //修改方法,按name修改type和ziti
    public void update(String name, int type,int ziti) {
        SQLiteDatabase database = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", name);
        // Matches by name, so every row with that name gets the same type and ziti; if no row has
        // the name, nothing is added.
        String sql_update = "update person set  type=?,ziti=? where name=?";
        database.execSQL(sql_update, new Object[]{type,ziti,name});
        database.close();
    }

    //查询单个数据
    public int query(String name) {
        int type = 0;
        SQLiteDatabase database = helper.getReadableDatabase();
        Cursor cursor = database.rawQuery("select  * from person where name=?", new String[]{"my"});
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                int personid = cursor.getInt(0);
                // Index 2 is the type column; if several rows match, the value from the last row
                // read is returned.
                type = cursor.getInt(2);
                Log.e("aaaatype", type + "");
            }
        }else{
            // Creates the "my" row with type 0 and ziti 0, and the method then returns 0.
            insert( "my", 0);
        }

        cursor.close();
        database.close();
        return type;
    }

    public List<String> query() {
        List<String>list=new ArrayList<>();
        SQLiteDatabase database = helper.getReadableDatabase();
        Cursor cursor = database.rawQuery("select  * from person ", null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                int personid = cursor.getInt(0);
                // Finds the column by name rather than by position. One entry is collected per
                // row, duplicates included, and an empty table gives an empty list.
                String name=  cursor.getString(cursor.getColumnIndex("name"));
                list.add(name);
                Log.e("aaaatype", name + "");
            }
        }

        cursor.close();
        database.close();
        return list;
    }

    public int query1(String name  ) {
        int type = 0;
        SQLiteDatabase database = helper.getReadableDatabase();
        Cursor cursor = database.rawQuery("select  * from person where name=?", new String[]{"my"});
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                int personid = cursor.getInt(0);
                // Index 3 is the ziti column, so this lookup returns ziti where query(String)
                // returns type.
                type = cursor.getInt(3);
                Log.e("aaaatype", type + "");
            }
        }else{
            insert( "my", type);
        }

        cursor.close();
        database.close();
        return type;
    }
}
