/*
 * Opens a named SQLite file at schema version 3, builds the contactinfo, history and remind
 * tables, and wraps single read and write statements so each one opens the database, runs and
 * closes it again.
 */
package com.obtenix.qmsdk.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBService extends SQLiteOpenHelper{

       /**
        * Raising this makes SQLiteOpenHelper call onUpgrade the next time an existing file is
        * opened.
        */
       private final static int DATABASE_VERSION = 3;
        public DBService(Context context,String dbName) {
            super(context, dbName, null, DATABASE_VERSION);

        }
        @Override
        public void onCreate(SQLiteDatabase db) {
            String sql = "create table [contactinfo]([contactid] varchar(20) primary key,[portraitfile] varchar(200))";
            db.execSQL(sql);
            sql = "create table [history]([contactid] varchar(20),[time] varchar(50),[duration] int,[videomessagefile] varchar(200),[msg_type] int,[msg_content] varchar(255),[isownerfirst] int,[isvideomessage] int,[readflag] int)";
            db.execSQL(sql);
            sql = "drop table if exists [remind]";
            db.execSQL(sql);
            sql = "create table [remind]([type] int,[mms] varchar(65535),[period] varchar(20),[delay] varchar(20),[week] varchar(20),[enable] varchar(20),[name] varchar(20),[localpath] varchar(100))";
            db.execSQL(sql);
        }


        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            String sql = "drop table if exists [contactinfo]";
            db.execSQL(sql);
            sql = "create table [contactinfo]([contactid] varchar(20) primary key,[portraitfile] varchar(200))";
            db.execSQL(sql);
            sql = "drop table if exists [history]";
            db.execSQL(sql);
            sql = "create table [history]([contactid] varchar(20),[time] varchar(50),[duration] int,[videomessagefile] varchar(200),[msg_type] int,[msg_content] varchar(255),[isownerfirst] int,[isvideomessage] int,[readflag] int)";
            db.execSQL(sql);
            if (oldVersion < 3) {
                sql = "drop table if exists [remind]";
                db.execSQL(sql);
                sql = "create table [remind]([type] int,[mms] varchar(65535),[period] varchar(20),[delay] varchar(20),[week] varchar(20),[enable] varchar(20),[name] varchar(20),[localpath] varchar(100))";
                db.execSQL(sql);
            }
        }
        /**
         * Returns a cursor the caller must close, although the database itself is already closed
         * on return.
         */
        public Cursor query(String sql, String[] selectionArgs) {
            SQLiteDatabase db = getReadableDatabase();
            Cursor cursor = db.rawQuery(sql, selectionArgs);
            // fill the cursor window before the database is closed
            cursor.getCount();
            db.close();
            return cursor;
        }

        /**
         * Each write opens and closes the database, so separate calls are never grouped into one
         * transaction.
         */
        public void execSQL(String sql, Object[] objects) {
            SQLiteDatabase db = getWritableDatabase();
            db.execSQL(sql, objects);
            db.close();
        }
        public void execSQL(String sql) {
            SQLiteDatabase db = getWritableDatabase();
            db.execSQL(sql);
            db.close();
        }
}
