/*
 * Reads and writes three tables of a local SQLite store: timer rows in remind, one portrait file
 * per contact in contactinfo, and per-contact records in history. Each method creates a new
 * DBService for the database file it targets and passes it parameterised SQL, so every operation
 * opens and closes the database by itself and no connection is held between calls. Reads get
 * cursors that DBService.query has already filled, and writes go through DBService.execSQL.
 * Contact upserts run a lookup first and then pick an insert or an update from its row count.
 */
package com.obtenix.qmsdk.database;

import android.content.Context;
import android.database.Cursor;

import com.renbenix.common.c2c.RemoteTimer;
import com.renbenix.plugincommon.VideoHistory;
import com.obtenix.qmsdk.common.util.SdkPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class DBOperate {
    /**
     * The returned cursor has its rows loaded and its database already closed; the caller iterates
     * it and must close it.
     */
    public Cursor doQuery(Context ctx, String dbName, String sql, String[] selectionArgs) {
        DBService dbservice = new DBService(ctx, dbName);
        Cursor cursor = dbservice.query(sql, selectionArgs);
        return cursor;
    }
    /**
     * 获取定时器信息
     */
    public List<RemoteTimer> getRemoteTimer(Context ctx) {
        // Returns null when ctx is null, otherwise a list that is empty when remind has no rows.
        ArrayList<RemoteTimer> list;
        if (ctx != null) {
            // The database name is the current identity from SdkPreferenceUtil plus ".db", not a
            // caller-supplied name.
            DBService dbService = new DBService(ctx, SdkPreferenceUtil.getInstance().getIdentity()+".db");
            String sql = "SELECT * FROM remind";
            Cursor cursor = dbService.query(sql, new String[]{});
            list = new ArrayList<RemoteTimer>();
            while (cursor.moveToNext()) {
                RemoteTimer remoteTimer = new RemoteTimer();
                // Columns are read by position in the order remind is created in DBService: type,
                // mms, period, delay, week, enable, name, localpath.
                int type = cursor.getInt(0);
                String mms = cursor.getString(1);
                // period and delay are stored as varchar(20) text, and getLong relies on SQLite
                // converting it, so "60000" reads as 60000.
                long period = cursor.getLong(2);
                long delay = cursor.getLong(3);
                String week = cursor.getString(4);
                String enable = cursor.getString(5);
                String name = cursor.getString(6);
                cursor.getString(7);
                remoteTimer.setType(type);
                remoteTimer.setDelay(delay);
                remoteTimer.setPeriod(period);
                remoteTimer.setMms(mms);
                remoteTimer.setWeeks(week);
                remoteTimer.setEnable(enable);
                remoteTimer.setName(name);
                list.add(remoteTimer);
            }
            return list;
        }
        return null;
    }

    /**
     * Returns an empty string when no row matches; contactid is the contactinfo primary key, so at
     * most one row exists.
     */
    public String getPortraitFileById(Context ctx, String dbName, String contactid) {
        String portraitFile = "";
        String sql = "select * from contactinfo where contactid = ?";
        Cursor cursor = doQuery(ctx, dbName, sql, new String[]{String.valueOf(contactid)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            portraitFile = cursor.getString(cursor.getColumnIndex("portraitfile"));
        }
        cursor.close();
        return portraitFile;
    }

    /**
     * Chooses the write by the lookup's row count: zero inserts a new row, otherwise the existing
     * row's portraitfile is replaced.
     */
    public void insertOrUpdateContact(Context ctx, String dbName, String contactid,
                                      String portrailtFile) {
        String sql = "select * from contactinfo where contactid = ?";
        Cursor cursor = doQuery(ctx, dbName, sql, new String[]{String.valueOf(contactid)});
        if (cursor.getCount() == 0) {
            addContact(ctx, dbName, contactid, portrailtFile);
        } else {
            updateContactById(ctx, dbName, contactid, portrailtFile);
        }
    }

    private void addContact(Context ctx, String dbName, String contactid, String portrailtFile) {
        DBService dbService = new DBService(ctx, dbName);
        String sql = "insert into contactinfo(contactid,portraitfile) values(?,?)";
        Object[] objects = new Object[]{contactid, portrailtFile};
        dbService.execSQL(sql, objects);
    }

    private void updateContactById(Context ctx, String dbName, String contactid, String portrailtFile) {
        DBService dbService = new DBService(ctx, dbName);
        String sql = "update contactinfo set portraitfile=? where contactid=?";
        // Order follows the placeholders: portrait file for the set clause, then contactid for the
        // where clause.
        Object[] objects = new Object[]{portrailtFile, contactid};
        dbService.execSQL(sql, objects);
    }

    /**
     * Removes only the contactinfo row; history rows for this contactid are kept.
     */
    public void deleteContact(Context ctx, String dbName, String contactid) {
        DBService dbService = new DBService(ctx, dbName);
        String sql = "delete from contactinfo where contactid=?";
        Object[] objects = new Object[]{contactid};
        dbService.execSQL(sql, objects);
    }


    /**
     * Returns all of the contact's history rows, newest first, or an empty list; time is
     * varchar(50), so the sort is by text and matches chronological order only when the stored
     * strings sort that way.
     */
    public List<VideoHistory> getHistoryById(Context ctx, String dbName, String contactid) {
        List<VideoHistory> listHistory = new ArrayList<VideoHistory>();
        String sql = "select * from history where contactid=? order by time desc ";
        Cursor cursor = doQuery(ctx, dbName, sql, new String[]{String.valueOf(contactid)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String time = cursor.getString(cursor.getColumnIndex("time"));
                int duration = cursor.getInt(cursor.getColumnIndex("duration"));
                String videomessagefile = cursor.getString(cursor.getColumnIndex("videomessagefile"));
                int msg_type = cursor.getInt(cursor.getColumnIndex("msg_type"));
                String msg_content = cursor.getString(cursor.getColumnIndex("msg_content"));
                int isownerfirst = cursor.getInt(cursor.getColumnIndex("isownerfirst"));
                int isvideomessage = cursor.getInt(cursor.getColumnIndex("isvideomessage"));
                int readflag = cursor.getInt(cursor.getColumnIndex("readflag"));
                VideoHistory videoHistory = new VideoHistory();
                videoHistory.setContactid(contactid);
                videoHistory.setTime(time);
                videoHistory.setDuration(duration);
                videoHistory.setVideomessagefile(videomessagefile);
                videoHistory.setMsg_type(msg_type);
                videoHistory.setIsownerfirst(isownerfirst);
                videoHistory.setIsvideomessage(isvideomessage);
                videoHistory.setReadflag(readflag);
                videoHistory.setMsg_content(msg_content);
                listHistory.add(videoHistory);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return listHistory;
    }

    public void addHistory(Context ctx, String dbName, VideoHistory videoHistory) {
        DBService dbService = new DBService(ctx, dbName);
        // The column list and the objects array below must stay in the same order; history has no
        // key, so identical calls add duplicate rows.
        String sql = "insert into history(contactid,time,duration,videomessagefile,msg_type,msg_content,isownerfirst,isvideomessage,readflag) values(?,?,?,?,?,?,?,?,?)";
        Object[] objects = new Object[]{videoHistory.getContactid(), videoHistory.getTime(), videoHistory.getDuration(), videoHistory.getVideomessagefile(), videoHistory.getMsg_type(), videoHistory.getMsg_content(), videoHistory.getIsownerfirst(), videoHistory.getIsvideomessage(), videoHistory.getReadflag()};
        dbService.execSQL(sql, objects);
    }

    public void setHistoryRead(Context ctx, String dbName, String contactid, String time) {
        DBService dbService = new DBService(ctx, dbName);
        // Since history has no key, every row matching both contactid and time gets readflag 1.
        String sql = "update history set readflag=? where contactid=? and time=?";
        Object[] objects = new Object[]{1, contactid, time};
        dbService.execSQL(sql, objects);
    }
}
