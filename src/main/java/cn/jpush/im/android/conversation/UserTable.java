/*
 * Reads and writes user rows in a SQLite user table and keeps conversations in step with them.
 * Lookups build a selection, run it through DbAccess or a given database, and hand the Cursor to a
 * reader that takes the first or last row and closes the cursor whenever it is not null. Writes go
 * through toContentValues, and most successful writes then call notifyUserChanged, which pushes
 * title, avatar, target info and no-disturb changes to ConversationManager and SdkContext. Every
 * table name, column name and SQL fragment comes from the static strings array, which is filled
 * once when the class loads.
 */
package cn.jpush.im.android.conversation;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.SdkContext;
import cn.jpush.im.android.task.Continuation;
import cn.jpush.im.android.task.Task;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.cache.UserEntity;
import cn.jpush.im.android.image.ColumnUtils;
import cn.jpush.im.android.image.CommonUtils;
import cn.jpush.im.android.image.Logger;
import cn.jpush.im.android.image.UserIdUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All members are static, and the only state is the strings array.
 */
public final class UserTable {

    /**
     * Unlike the other lookups, this one queries the given SQLiteDatabase directly and matches on
     * the username column only, so with rows under several app keys it takes whichever row the
     * cursor yields first. It returns 0 when checkInitialized is false, when no row matches or
     * when the cursor is null.
     */
    static long queryUserIdByName(SQLiteDatabase db, String username) {
        long userId = 0L;

        if (CommonUtils.checkInitialized(strings[7])) {
            Cursor cr = db.query(strings[6], new String[] {strings[0]},
                    ColumnUtils.buildWhereClause(new String[] {strings[2]}), new String[] {username}, null,
                    null, null);
            if (cr != null && cr.getCount() > 0) {
                try {
                    userId = cr.moveToNext() ? cr.getLong(cr.getColumnIndex(strings[0])) : 0L;
                } finally {
                    cr.close();
                }
            } else {
                if (cr != null) {
                    cr.close();
                }
            }
        }

        return userId;
    }

    /**
     * Matches both username and app key, so the same name under two app keys resolves to two ids.
     * It returns 0 when checkInitialized is false or no row matches, and readUserId closes the
     * cursor.
     */
    static long queryUserId(String username, String appKey) {

        if (!CommonUtils.checkInitialized(strings[8])) {
            return 0L;
        }

        String where = ColumnUtils.buildWhereClause(new String[] {strings[2], strings[3]});

        return readUserId(DbAccess.query(strings[6], new String[] {strings[0]},
                where, new String[] {username, appKey}, null, null));
    }

    /**
     * Reads the column that readUser loads as the note name from the row with this id. It returns
     * "" when no row matches.
     */
    static String queryNoteName(long userId) {

        return queryStringColumn(strings[0], new String[] {String.valueOf(userId)}, strings[11]);
    }

    static String queryNoteText(long userId) {
        return queryStringColumn(strings[0], new String[] {String.valueOf(userId)}, strings[9]);
    }

    /**
     * Backs the single-column string lookups. It appends the fragment at strings[21] to the key
     * column name to form the selection and binds value as its arguments.
     */
    private static String queryStringColumn(String key, String[] value, String column) {
        String where = key + strings[21];

        return readStringColumn(DbAccess.query(strings[6], new String[] {column}, where, value, null,
                null), column);
    }

    /**
     * Returns the raw friend column, of which readUser treats only 1 as a friend. A 0 also comes
     * back when no row matches.
     */
    static int queryFriendFlag(long userId) {
        return queryIntColumn(strings[0], new String[] {String.valueOf(userId)}, strings[24]);
    }

    /**
     * A result of 0 cannot tell a stored 0 from a missing row.
     */
    static int queryNoDisturb(long userId) {
        return queryIntColumn(strings[0], new String[] {String.valueOf(userId)}, strings[1]);
    }

    /**
     * The int counterpart of queryStringColumn, with the same selection. queryInt gives 0 when no
     * row matches.
     */
    private static int queryIntColumn(String key, String[] value, String column) {
        String where = key + strings[21];

        return queryInt(  DbAccess.query(strings[6], new String[] {column}, where, value, null,
                        null), column);
    }

    static int queryBlacklist(long userId) {
        return queryIntColumn(strings[0], new String[] {String.valueOf(userId)}, strings[10]);
    }

    /**
     * The reverse of queryUserId. It returns null when checkInitialized is false. Otherwise it
     * always returns a two-element array of username then app key, whose entries stay null when no
     * row has this id.
     */
    static String[] queryUserNameAndAppKey(long userId) {

        if (!CommonUtils.checkInitialized(strings[42])) {
            return null;
        }

        String where = ColumnUtils.buildWhereClause(new String[] {strings[0]});

        return readUserNameAndAppKey(DbAccess.query(strings[6],
                new String[] {strings[2], strings[3]}, where,
                new String[] {String.valueOf(userId)}, null, null));
    }

    /**
     * Fills friendTmpHashMap in place. The keys are the ids to load, and each id with a row gets
     * its value replaced by a freshly read UserEntity, while ids without a row keep whatever the
     * caller stored. The IN clause is prefixed with the SQL at strings[36] and run as a raw query
     * with no bound arguments.
     */
    static void loadUsersById(Map<Long, UserEntity> friendTmpHashMap) {

        if (!CommonUtils.checkInitialized(strings[34])) {
            return;
        }

        Set<Long> ids = friendTmpHashMap.keySet();
        String idsColumnKey = strings[0];
        String where = ColumnUtils.buildInClause(idsColumnKey, ids);
        // When buildInClause gives an empty string, for example for an empty key set, the method
        // logs and returns without querying and leaves the map untouched.
        if (!TextUtils.isEmpty(where)) {
            where = strings[36] + where;
        } else {
            Logger.debug(strings[17], strings[37]);
            where = null;
        }
        if (where == null) {
            Logger.info(strings[17], strings[35]);
            return;
        }

        readUsers(DbAccess.rawQuery(where, (String[]) null), friendTmpHashMap);
    }

    /**
     * Returns every row matched by the selection at strings[19]. The list is empty when none
     * match, and the result is null only when checkInitialized is false.
     */
    static List<UserInfo> getAllUsers() {
        if (CommonUtils.checkInitialized(strings[20])) {
            return readUserList(DbAccess.query(strings[6],
                    null, strings[19], null, null, null));
        }

        return null;
    }

    /**
     * Synchronous save that checks for an existing row by username and app key, then updates or
     * inserts. On update the init flags choose which columns are written, so false keeps the
     * stored blacklist, no-disturb or friend and note columns, and listeners are told only when
     * notifyUpdate is set. An insert ignores the flags and notifyUpdate, writes every column and
     * notifies on success.
     */
    static boolean saveUser(UserEntity user, boolean notifyUpdate, boolean initBlacklist,
                                                    boolean initNodistrub, boolean initNotes) {
        boolean result = false;

        if (user == null) {
            Logger.error(strings[17], strings[41]);
            return result;
        }
        // Brings the gender enum in line with the gender string before the user is written or
        // handed to listeners.
        normalizeGender(user);

        String username = user.getUserName();
        String appKey = user.getAppKey();
        // The existence query is the SQL at strings[39] followed by the username and app-key
        // selection. readFlag reads its strings[4] column, and any positive value counts as an
        // existing row.
        String where = strings[39] + ColumnUtils.buildWhereClause(new String[] {strings[2], strings[3]});

        // When checkInitialized is false, hasUser is false and the insert branch runs.
        boolean hasUser =
           (CommonUtils.checkInitialized(strings[38])
                   && readFlag(DbAccess.rawQuery(where, new String[] {username, appKey})));
        if (hasUser) {

            if (!CommonUtils.checkInitialized(strings[5])) {
                result = false;
            } else if (user != null) {


                ContentValues values = toContentValues(user, initBlacklist,
                        initNodistrub, initNotes);
                // Because the ContentValues hold only the chosen columns, the update leaves the
                // columns the flags left out as they were.
                result = DbAccess.update(strings[6], values,
                        ColumnUtils.buildWhereClause(new String[] {strings[2], strings[3]}),
                        new String[] {user.getUserName(), user.getAppKey()});

                if (result && notifyUpdate) {
                    notifyUserChanged(user, values);
                }
            }
        } else {
            ContentValues values = toContentValues(user, true, true, true);
            // Only a row id above 0 counts as success, and only then are listeners told.
            long id = DbAccess.insert(strings[6], values);
            if (id > 0) {
                notifyUserChanged(user, values);
            }
            result = id > 0;
        }

        return result;
    }

    /**
     * Async form of saveUser's update branch. Once the update task finishes, it notifies when the
     * update succeeded and notifyUpdate is set. The values are built before the task starts, so
     * later changes to user do not alter what is written, but notifyUserChanged still reads the
     * name, app key, id and avatar from user when it runs.
     */
    protected static Task<Boolean> updateUser(final UserEntity user, final boolean notifyUpdate,
                                                    final boolean initBlacklist,
                                                    final boolean initNodistrub, final boolean initNotes) {

        if (!CommonUtils.checkInitialized(strings[5]) || user == null) {
            return Task.forResult(false);
        }
        String key = ColumnUtils.buildWhereClause(new String[]{strings[2], strings[3]});
        final ContentValues values = toContentValues(user, initBlacklist, initNodistrub, initNotes);
        return DbAccess.updateAsync(strings[6], values,
                key, new String[]{user.getUserName(), user.getAppKey()})
                .continueWith(new Continuation<Boolean, Boolean>() {
            @Override
            public Boolean then(Task<Boolean> task) throws Exception {
                // This runs after the update task, so when notifyUserChanged queries stored
                // columns the row already holds the new values.
                boolean result = task.getResult();
                if (result && notifyUpdate) {
                    notifyUserChanged(user, values);
                }
                return result;
            }
        });

    }

    // Propagates a changed user row to the conversation title, avatar and cached target info.
    private static void notifyUserChanged(UserEntity user, ContentValues values) {

        // updateById and updateUsersById pass null when UserInfoCache has no entry for an id, and
        // nothing is notified then.
        if (user == null) {
            return;
        }
        boolean isNeedUpdateConvTitle = false;
        String tmpNewTitle = null;

        String username = user.getUserName();
        String appKey = user.getAppKey();
        long userId = user.getUserID();
        // getAsString returns null for an absent key. That happens for the note name when
        // toContentValues ran with initNotes false, and for any column that values passed to
        // updateById does not carry.
        String deNickname = values.getAsString(strings[18]);
        String deNotename = values.getAsString(strings[11]);

        // With note name "Bob" and nickname "bob99" in values, the title becomes "Bob". With no
        // note name and nickname "bob99", it becomes "bob99" only if the stored note name is
        // empty. With note name "" and an empty or absent nickname, it falls back to the stored
        // nickname. In any other case the title is left alone.
        if (!TextUtils.isEmpty(deNotename)) {
            isNeedUpdateConvTitle = true;
            tmpNewTitle = deNotename;
            Logger.debug(strings[17], strings[14]);

        } else if (!TextUtils.isEmpty(deNickname)) {
            // the nickname only becomes the title while no note name is stored
            String notename = queryStringColumn(strings[0], new String[] {String.valueOf(userId)},
                    strings[11]);
            if (TextUtils.isEmpty(notename)) {
                isNeedUpdateConvTitle = true;
                tmpNewTitle = deNickname;
                Logger.debug(strings[17], strings[15]);
            }
        } else if (deNotename != null) {
            // the note name was cleared, fall back to the stored nickname
            String nickname = queryStringColumn(strings[0], new String[] {String.valueOf(userId)},
                    strings[18]);
            if (!TextUtils.isEmpty(nickname)) {
                isNeedUpdateConvTitle = true;
                tmpNewTitle = nickname;
                Logger.debug(strings[17], strings[16]);
            }
        }

        if (isNeedUpdateConvTitle) {
            Logger.debug(strings[17], strings[12] + tmpNewTitle);
            ConversationManager.getInstance().updateTitle(ConversationType.single, username,
                    appKey, tmpNewTitle);
        }

        // The avatar path goes to the conversation's extra field whenever the entity has an avatar
        // file, whether or not this write changed it.
        if (user.getAvatarFile() != null) {
            Logger.debug(strings[17], strings[13] + user.getAvatarFile());
            ConversationManager.getInstance().updateExtraField(ConversationType.single, username,
                    appKey, user.getAvatarFile().getAbsolutePath());
        }
        // Target info receives the whole values, so it sees the same column set the write used.
        ConversationManager.getInstance().updateTargetInfo(username, appKey, values);

        // Only writes whose values carry the no-disturb column trigger onNoDisturbChanged, so
        // updates built with initNodistrub false skip it.
        if (values.containsKey(strings[1])) {
            SdkContext.onNoDisturbChanged();
        }
        // Caches the username, app key and id triple. For updateById and updateUsersById these
        // come from the cached entity.
        UserIdUtil.cacheUserId(username, appKey, userId);
    }

    /**
     * Updates the row by id with caller-supplied values, which may hold only some columns. Only
     * the id is known here, so on success it notifies with the UserEntity that UserInfoCache holds
     * for that id.
     */
    static Task<Boolean> updateById(final ContentValues values, final long userId) {

        if (!CommonUtils.checkInitialized(strings[5])) {
            return Task.forResult(false);
        }
        String where = ColumnUtils.buildWhereClause(new String[] {strings[0]});

        return DbAccess.updateAsync(strings[6], values, where,
                new String[] {String.valueOf(userId)}).continueWith(new Continuation<Boolean, Boolean>() {
            @Override
            public Boolean then(Task<Boolean> task)  throws Exception {
                boolean result = task.getResult();
                if (result) {
                    notifyUserChanged(UserInfoCache.getInstance().getUserById(userId), values);
                }
                return result;
            }
        });
    }

    /**
     * Applies one set of values to every id through an IN clause with no bound arguments. A null
     * or empty collection returns false without touching the database. On success each id is
     * notified separately with the same values and its cached UserEntity.
     */
    static Task<Boolean> updateUsersById(final Collection<Long> userIds, final ContentValues values) {

        if (!CommonUtils.checkInitialized(strings[5]) || userIds == null || userIds.isEmpty()) {
            return Task.forResult(false);
        }
        String where = ColumnUtils.buildInClause(strings[0], userIds);
        return DbAccess.updateAsync(strings[6], values, where, null).continueWith(new Continuation<Boolean, Boolean>() {
            @Override
            public Boolean then(Task<Boolean> task) throws Exception {
                boolean result = task.getResult();
                if (result) {
                    for (Long userId : userIds) {
                        notifyUserChanged(UserInfoCache.getInstance().getUserById(userId), values);
                    }
                }
                return task.getResult();
            }
        });
    }

    /**
     * Async save: an existence task feeds continueWithTask, which chains either updateUser with
     * every flag and notification on, or insertUser mapped to a Boolean. Unlike saveUser, both
     * branches write every column and notify. A null user gives an already finished false task.
     */
    public static Task<Boolean> saveOrUpdate(final UserEntity user) {

        if (user == null) {
            Logger.error(strings[17], strings[40]);
            return Task.forResult(false);
        }

        normalizeGender(user);
        String username = user.getUserName();
        String appKey = user.getAppKey();

        Task<Boolean> existTask;
        // When checkInitialized is false, the existence result is false and the insert branch
        // runs.
        if (!CommonUtils.checkInitialized(strings[38])) {
            existTask = Task.forResult(false);
        } else {
            String sql = strings[39]
                    + ColumnUtils.buildWhereClause(new String[] {strings[2], strings[3]});

            existTask = DbAccess.rawQueryAsync(sql, new String[] {username, appKey})
                    .continueWith(new Continuation<Cursor, Boolean>() {
                @Override
                public Boolean then(Task<Cursor> task)  throws Exception {
                    return readFlag(task.getResult());
                }
            });
        }

        return existTask.continueWithTask(new Continuation<Boolean, Task<Boolean>>() {
            @Override
            public Task<Boolean> then(Task<Boolean> task)  throws Exception {
                boolean existFlag = task.getResult();
                if (existFlag) {
                    return updateUser(user, true, true, true, true);
                } else {
                    return insertUser(user).continueWith(new Continuation<Long, Boolean>() {
                        @Override
                        public Boolean then(Task<Long> task)  throws Exception {
                            // Maps the new row id to success, so 0 or a negative id yields false.
                            return task.getResult() > 0L;
                        }
                    });
                }
            }
        });
    }

    /**
     * Inserts every column and notifies on success. continueWithTask returns the same task, so
     * callers get the row id rather than anything from the notification.
     */
    protected static Task<Long> insertUser(final UserEntity user) {
        final ContentValues values = toContentValues(user, true, true, true);
        return DbAccess.insertAsync(strings[6], values).continueWithTask(new Continuation<Long, Task<Long>>() {
            @Override
            public Task<Long> then(Task<Long> task)  throws Exception {
                if (task.getResult() > 0) {
                    notifyUserChanged(user, values);
                }
                return task;
            }
        });
    }

    /**
     * Returns the user for an id, or null when checkInitialized is false or no row matches.
     * Passing null columns selects every column, which readUser reads from.
     */
    protected static UserEntity getUserById(long id) {

        if (!CommonUtils.checkInitialized(strings[38])) {
            return null;
        }
        String where = ColumnUtils.buildWhereClause(new String[] {strings[0]});

        return readLastUser(DbAccess.query(strings[6], null, where,
                new String[] {String.valueOf(id)}, null, null));
    }

    /**
     * Walks every row and keeps the last one read, so with duplicate ids the later row wins.
     */
    private static UserEntity readLastUser(Cursor cr) {
        UserEntity user = null;

        if (cr != null && cr.getCount() > 0) {
            try {
                while (cr.moveToNext()) {
                    user = readUser(cr);
                }
            } finally {
                cr.close();
            }
        } else {
            if (cr != null) {
                cr.close();
            }
        }

        return user;
    }

    /**
     * Each row becomes a UserEntity, added as UserInfo in cursor order.
     */
    private static List<UserInfo> readUserList(Cursor cr) {
        List<UserInfo> userList = new ArrayList<UserInfo>();
        if (cr != null && cr.getCount() > 0) {
            try {
                while (cr.moveToNext()) {
                    UserEntity user = readUser(cr);
                    userList.add(user);
                }
            } finally {
                cr.close();
            }
        } else {
            if (cr != null) {
                cr.close();
            }
        }

        return userList;
    }

    /**
     * Keys the map by the id read from each row, so a row replaces any entry with the same id and
     * a new id adds an entry.
     */
    private static void readUsers(Cursor cr, Map<Long, UserEntity> userHashMap) {

        if (cr != null && cr.getCount() > 0) {
            try {
                while (cr.moveToNext()) {
                    UserEntity user = readUser(cr);
                    userHashMap.put(user.getUserID(), user);
                }
            } finally {
                cr.close();
            }
        } else {
            if (cr != null) {
                cr.close();
            }
        }

        userHashMap.values();

        return;
    }

    /**
     * Maps one row to a UserEntity. getColumnIndex returns -1 for a missing column, so the cursor
     * must carry every column read here, as the null column list of getUserById and getAllUsers
     * provides.
     */
    private static UserEntity readUser(Cursor cr) {
        if (cr == null) {
            return null;
        }
        UserEntity user = new UserEntity();
        user.setUserID(cr.getLong(cr.getColumnIndex(strings[0])));
        user.setUserName(cr.getString(cr.getColumnIndex(strings[2])));
        user.setNickname(cr.getString(cr.getColumnIndex(strings[18])));
        user.setNotename(cr.getString(cr.getColumnIndex(strings[11])));
        user.setNoteText(cr.getString(cr.getColumnIndex(strings[9])));
        user.setSignature(cr.getString(cr.getColumnIndex(strings[26])));
        user.setBirthdayString(cr.getString(cr.getColumnIndex(strings[29])));
        user.setRegion(cr.getString(cr.getColumnIndex(strings[27])));
        user.setAddress(cr.getString(cr.getColumnIndex(strings[30])));

        user.setStar(cr.getInt(cr.getColumnIndex(strings[25])));
        user.setBlacklist(cr.getInt(cr.getColumnIndex(strings[10])));
        user.setNoDisturb(cr.getInt(cr.getColumnIndex(strings[1])));

        String gender = cr.getString(cr.getColumnIndex(strings[23]));
        // Only a stored 1 counts as a friend, and toContentValues writes 1 or 0.
        user.setFriend(cr.getInt(cr.getColumnIndex(strings[24])) == 1);
        user.setExtrasString(cr.getString(cr.getColumnIndex(strings[32])));
        // The string is set before normalizeGender so that the enum follows the stored value.
        user.setGenderString(gender);
        normalizeGender(user);
        user.setAvatar(cr.getString(cr.getColumnIndex(strings[31])));
        user.setmTime(cr.getInt(cr.getColumnIndex(strings[33])));


        String appKey = cr.getString(cr.getColumnIndex(strings[3]));
        // An empty app key is replaced by JCoreInterface's key on the returned entity. Unless
        // checkInitialized is false or the username is null, the same key is also written to every
        // row with that username. That update task is not awaited, so readUser may return before
        // the row changes.
        if (TextUtils.isEmpty(appKey)) {

            // rows without an app key belong to the current app; store it back
            appKey = JCoreInterface.getAppKey();
            user.setAppKey(appKey);
            String username = user.getUserName();

            if (!CommonUtils.checkInitialized(strings[28])) {
               Task.forResult(false);
            } else if (username == null) {
                Logger.warn(strings[17], strings[22]);
                Task.forResult(false);
            } else {
                ContentValues values = new ContentValues();
                values.put(strings[3], JCoreInterface.getAppKey());
                DbAccess.updateAsync(strings[6], values, ColumnUtils.buildWhereClause(new String[] {strings[2]}),
                        new String[] {username});
            }
        } else {
            user.setAppKey(appKey);
        }

        return user;
    }

    /**
     * Takes the id column of the first row, or 0 when there is no row.
     */
    private static long readUserId(Cursor cr) {
        long userId = 0;

        if (cr != null && cr.getCount() > 0) {
            try {
                if (cr.moveToNext()) {
                    userId = cr.getLong(cr.getColumnIndex(strings[0]));
                }
            } finally {
                cr.close();
            }
        } else {
            if (cr != null) {
                cr.close();
            }
        }

        return userId;
    }

    /**
     * Index 0 holds the username and index 1 the app key. Both stay null when no row is read.
     */
    private static String[] readUserNameAndAppKey(Cursor cr) {
        String[] result = new String[2];

        if (cr != null && cr.getCount() > 0) {
            try {
                if (cr.moveToNext()) {

                    result[0] = cr.getString(cr.getColumnIndex(strings[2]));
                    result[1] = cr.getString(cr.getColumnIndex(strings[3]));
                }
            } finally {
                cr.close();
            }
        } else {
            if (cr != null) {
                cr.close();
            }
        }

        return result;
    }

    /**
     * Reads the strings[4] column from every row and keeps the last value. The result is true only
     * when that value is above 0, so a null cursor or no rows give false.
     */
    private static boolean readFlag(Cursor cr) {
        int flag = 0;
        if (cr != null && cr.getCount() > 0) {
            try {
                while (cr.moveToNext()) {
                    flag = cr.getInt(cr.getColumnIndex(UserTable.strings[4]));
                }
            } finally {
                cr.close();
            }
        } else {
            if (cr != null) {
                cr.close();
            }
        }

        return flag > 0;
    }

    /**
     * Returns the first row's int for columnName, or 0 when there is no row.
     */
    private static int queryInt(Cursor cr, String columnName) {
        int result = 0;

        if (cr != null && cr.getCount() > 0) {
            try {
                if (cr.moveToNext()) {
                    result = cr.getInt(cr.getColumnIndex(columnName));
                }
            } finally {
                cr.close();
            }
        } else {
            if (cr != null) {
                cr.close();
            }
        }

        return result;
    }

    /**
     * Returns the first row's string for columnName, or "" when the cursor is null or empty.
     */
    private static String readStringColumn(Cursor cr, String columnName) {
        String result = "";

        if (cr != null && cr.getCount() > 0) {
            try {
                if (cr.moveToNext()) {
                    result = cr.getString(cr.getColumnIndex(columnName));
                }
            } finally {
                cr.close();
            }
        } else {
            if (cr != null) {
                cr.close();
            }
        }
        return result;
    }

    /**
     * Builds the values written for a user. The profile columns are always present, while
     * blacklist, no-disturb and the friend and note group are added only when their flag is set,
     * so an update can leave those stored columns alone.
     */
    private static ContentValues toContentValues(UserEntity user, boolean initBlacklist,
                                                 boolean initNodistrub, boolean initNotes) {
        ContentValues values = new ContentValues();
        values.put(strings[0], user.getUserID());
        values.put(strings[2], user.getUserName());

        values.put(strings[18], user.getNickname());
        values.put(strings[26], user.getSignature());
        values.put(strings[23], user.getGenderString());
        values.put(strings[29], user.getBirthdayString());
        values.put(strings[27], user.getRegion());
        values.put(strings[31], user.getAvatar());

        values.put(strings[3], user.getAppKey());

        values.put(strings[25], user.getStar());
        values.put(strings[30], user.getAddress());
        values.put(strings[33], user.getmTime());
        values.put(strings[32], user.getExtrasString());


        if (initBlacklist) {
            values.put(strings[10], user.getBlacklist());
        }
        if (initNodistrub) {
            values.put(strings[1], user.getNoDisturb());
        }
        // The friend flag, note name and note text travel together under initNotes, and
        // notifyUserChanged picks the conversation title from whether the note name is present.
        if (initNotes) {
            values.put(strings[24], user.isFriend() ? 1 : 0);
            values.put(strings[11], user.getNotename());
            values.put(strings[9], user.getNoteText());
        }

        return values;
    }

    /**
     * Sets the gender enum from the gender string, and the enum keeps its previous value when no
     * comparison matches. The string must not be null, since equals is called on it.
     */
    private static void normalizeGender(UserEntity user) {
        String gender = user.getGenderString();

        if (gender.equals("")) {
            user.setGender(UserInfo.Gender.unknown);

        } else if (gender.equals("")) {
            user.setGender(UserInfo.Gender.male);

        } else if (gender.equals("")) {
            user.setGender(UserInfo.Gender.female);
        }
    }

    /**
     * Filled once by the static block below, which the language runs before any static method.
     * Every method shares it for table, column and SQL text.
     */
    private static final String[] strings;

    // Column names, SQL fragments and log texts are stored XOR-encoded and decoded on class load.
    static {
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", ""
        };
        String[] decoded = new String[encoded.length];
        for (int n = 0; n < encoded.length; n++) {
            char[] chars = encoded[n].toCharArray();
            int index = 0;
            do {
                int key;
                // The key cycles through five values by position, so position 7 (7 % 5 = 2) is
                // combined with 38, and position 10 starts the cycle again with 90.
                switch (index % 5) {
                    case 0:
                        key = 90;
                        break;
                    case 1:
                        key = 98;
                        break;
                    case 2:
                        key = 38;
                        break;
                    case 3:
                        key = 19;
                        break;
                    default:
                        key = 13;
                        break;
                }
                chars[index] = (char) (key ^ chars[index]);
                index++;
            } while (index < chars.length);
            // intern makes equal strings share one instance.
            decoded[n] = new String(chars).intern();
        }
        // The final field is assigned exactly once here, after every entry has been processed.
        strings = decoded;
    }
}
