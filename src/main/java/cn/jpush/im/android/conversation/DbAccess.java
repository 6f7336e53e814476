/*
 * Static gateway to the local database. Each helper first passes CommonUtils.checkSdkInit a text
 * built from a strings entry, often joined with the table name, then gets the session from
 * DbManager for SdkContext.appContext and forwards the call. When the check fails or a
 * JMessageException is thrown, the helpers return a fixed default instead of throwing: false, 0,
 * null, or a completed task holding one of those; execSql simply does nothing. runInTransaction
 * wraps a caller's TransactionTask in begin, success and end calls on one session, and
 * runInTransactionAsync runs that on DbSession.dbExecutor.
 */
package cn.jpush.im.android.conversation;

import android.content.ContentValues;
import android.database.Cursor;

import cn.jpush.im.android.api.exceptions.JMessageException;
import cn.jpush.im.android.task.Continuation;
import cn.jpush.im.android.task.Task;
import cn.jpush.im.android.SdkContext;
import cn.jpush.im.android.conversation.db.DbManager;
import cn.jpush.im.android.conversation.db.DbSession;
import cn.jpush.im.android.image.CommonUtils;
import cn.jpush.im.android.image.Logger;

import java.util.concurrent.Callable;

public final class DbAccess {
    /**
     * The static block fills these sixteen entries once when the class loads. The code reads them
     * only by index, as text for checkSdkInit and as the log tag and parts of log messages.
     */
    private static final String[] strings;
    static {
        String[] dicts = new String[16];
        int index = 0;
        String s = "";
        int state = -1;
        loop_0: while (true) {
            char[] chars = s.toCharArray();
            int len = chars.length;
            int i = 0;
            boolean flag = len > 1;

            for (; ; ) {
                if (!flag) {
                    int j = i;
                    char[] cs = chars;
                    while (true) {
                        char c = cs[i];
                        int key;
                        switch (j % 5) {
                            case 0:
                                key = 31;
                                break;
                            case 1:
                                key = 11;
                                break;
                            case 2:
                                key = 109;
                                break;
                            case 3:
                                key = 62;
                                break;
                            default:
                                key = 29;
                                break;
                        }
                        cs[i] = (char) (key ^ c);
                        i = j + 1;
                        if (len != 0) {
                            break;
                        }
                        cs = chars;
                        j = i;
                        i = len;
                    }
                    flag = true;
                    continue;
                }
                if (len <= i) {
                    String d = new String(chars).intern();
                    switch (state) {

                        case 0:
                            dicts[index] = d;
                            index = 2;
                            s = "";
                            state = 1;
                            continue loop_0;

                        case 1:
                            dicts[index] = d;
                            index = 3;
                            s = "";
                            state = 2;
                            continue loop_0;

                        case 2:
                            dicts[index] = d;
                            index = 4;
                            s = "";
                            state = 3;
                            continue loop_0;

                        case 3:
                            dicts[index] = d;
                            index = 5;
                            s = "";
                            state = 4;
                            continue loop_0;

                        case 4:
                            dicts[index] = d;
                            index = 6;
                            s = "";
                            state = 5;
                            continue loop_0;

                        case 5:
                            dicts[index] = d;
                            index = 7;
                            s = "";
                            state = 6;
                            continue loop_0;

                        case 6:
                            dicts[index] = d;
                            index = 8;
                            s = "";
                            state = 7;
                            continue loop_0;

                        case 7:
                            dicts[index] = d;
                            index = 9;
                            s = "";
                            state = 8;
                            continue loop_0;

                        case 8:
                            dicts[index] = d;
                            index = 10;
                            s = "";
                            state = 9;
                            continue loop_0;

                        case 9:
                            dicts[index] = d;
                            index = 11;
                            s = "";
                            state = 10;
                            continue loop_0;

                        case 10:
                            dicts[index] = d;
                            index = 12;
                            s = "";
                            state = 11;
                            continue loop_0;

                        case 11:
                            dicts[index] = d;
                            index = 13;
                            s = "";
                            state = 12;
                            continue loop_0;

                        case 12:
                            dicts[index] = d;
                            index = 14;
                            s = "";
                            state = 13;
                            continue loop_0;

                        case 13:
                            dicts[index] = d;
                            index = 15;
                            s = "";
                            state = 14;
                            continue loop_0;

                        case 14:
                            dicts[index] = d;
                            strings = dicts;
                            break loop_0;

                        default:
                            dicts[index] = d;
                            index = 1;
                            s = "";
                            state = 0;
                            continue loop_0;

                    }
                }
                flag = false;
            }
        }
    }
    public static boolean update(String tableName, ContentValues values, String whereClause, String[] whereArgs) {
    	boolean retVal = false;
    	// checkSdkInit gates the call; when it returns false, the database is never touched and
    	// false is returned.
    	if (CommonUtils.checkSdkInit(new StringBuilder(strings[2]).append(tableName).toString())){
			try {
				// A JMessageException from getting the session or from the update itself is
				// swallowed, so callers see the same false whether the check failed or the call
				// threw.
				retVal = DbManager.getInstance(SdkContext.appContext).getSession().update(tableName, values, whereClause, whereArgs);
			} catch (JMessageException e) {
			}
    	}
    	return retVal;
    }

    protected static long insert(String tableName, ContentValues values) {
        long retVal = 0;
        if (CommonUtils.checkSdkInit(new StringBuilder(strings[15]).append(tableName).toString())){
            try {
                // The session's result is passed through unchanged; 0 stands for both a failed
                // check and a swallowed JMessageException.
                retVal = DbManager.getInstance(SdkContext.appContext).getSession().insert(tableName, values);
            } catch (JMessageException e) {
            }
        }
        return retVal;
    }

    protected static boolean delete(String tableName, String whereClause, String[] whereArgs) {
        boolean retVal = false;
        if (CommonUtils.checkSdkInit(new StringBuilder(strings[1]).append(tableName).toString())){
            try {
                // As with update, false covers a failed check, a swallowed exception and the
                // session's own false.
                retVal = DbManager.getInstance(SdkContext.appContext).getSession().delete(tableName, whereClause, whereArgs);
            } catch (JMessageException e) {
            }
        }
        return retVal;
    }

    protected static Cursor queryFull(String tableName, String[] columns, String where, String[] whereArgs, String orderBy, String limit) {
        Cursor cursor = null;
        // The caller owns the returned Cursor and must close it. Null comes back on a failed check
        // or a JMessageException, so callers must test for null before reading.
        if (CommonUtils.checkSdkInit(new StringBuilder(strings[12]).append(tableName).toString())){
            try {
                cursor = DbManager.getInstance(SdkContext.appContext).getSession().query(tableName, columns, where, whereArgs, orderBy, limit);
            } catch (JMessageException e) {
            }
        }
        return cursor;
    }

    protected static Cursor query(String tableName, String[] columns) {
        Cursor cursor = null;
        // Unlike queryFull, the check text is a fixed entry without the table name, and the
        // columns go to the session's rawQuery.
        if (CommonUtils.checkSdkInit(strings[13])){
            try {
                cursor = DbManager.getInstance(SdkContext.appContext).getSession().rawQuery(tableName, columns);

            } catch (JMessageException e) {
            }
        }
        return cursor;
    }

    public static <T> T runInTransaction(TransactionTask<T> task) {
        T result = null;
        // result stays null when the check fails, when the task throws JMessageException or when
        // no session can be obtained. On a failed check the TransactionTask never runs.
        if(CommonUtils.checkSdkInit(strings[9])) {
            DbSession session = null;
            try {
                session = DbManager.getInstance(SdkContext.appContext).getSession();
                Logger.debug(strings[7], strings[5] +Thread.currentThread().getName()+strings[11]+session.getTransactionInfo());
                // Each step is wrapped in debug logs that name the current thread and show the
                // session's transaction info.
                session.beginTransaction();
                Logger.debug(strings[7], strings[10] +Thread.currentThread().getName()+strings[11]+session.getTransactionInfo());
                result = task.execInTransaction(session);
                Logger.debug(strings[7], strings[4] +Thread.currentThread().getName()+strings[11]+session.getTransactionInfo());
                // Reached only when the task returns normally, so a JMessageException thrown by
                // the task skips marking success before endTransaction runs.
                session.setTransactionSuccessful();
            } catch (JMessageException e) {
                // Only JMessageException is caught and logged; any other exception from the task
                // still runs the finally block and then reaches the caller.
                Logger.debug(strings[7], strings[6] + e.getMessage());
            } finally {
                // session stays null when getSession threw, so endTransaction is called only after
                // a session was obtained, even if beginTransaction or the task then failed.
                if(session != null) {
                    Logger.debug(strings[7], strings[8] +Thread.currentThread().getName()+strings[11]+session.getTransactionInfo());
                    session.endTransaction();
                }
            }
        }
        return result;
    }

    public static <T> Task<T> runInTransactionAsync(final TransactionTask<T> task){
        // The work runs on DbSession.dbExecutor through the synchronous runInTransaction. A failed
        // check or a swallowed exception therefore shows up as a task holding null, not as a
        // faulted task.
        return Task.call(new Callable<T>() {
            // Two entries used only for the log line in call, filled by the static block when the
            // class loads. State -1 writes index 0, and state 0 writes index 1 and publishes the
            // array.
            private static final String[] strings;

            static {
                String[] dicts = new String[2];
                int index = 0;
                String s = "";
                int state = -1;
                loop_0: while (true) {
                    char[] chars = s.toCharArray();
                    int len = chars.length;
                    int i = 0;
                    boolean flag = len > 1;

                    for (; ; ) {
                        if (!flag) {
                            int j = i;
                            char[] cs = chars;
                            while (true) {
                                char c = cs[i];
                                int key;
                                switch (j % 5) {
                                    case 0:
                                        key = 60;
                                        break;
                                    case 1:
                                        key = 10;
                                        break;
                                    case 2:
                                        key = 126;
                                        break;
                                    case 3:
                                        key = 49;
                                        break;
                                    default:
                                        key = 62;
                                        break;
                                }
                                cs[i] = (char) (key ^ c);
                                i = j + 1;
                                if (len != 0) {
                                    break;
                                }
                                cs = chars;
                                j = i;
                                i = len;
                            }
                            flag = true;
                            continue;
                        }
                        if (len <= i) {
                            String d = new String(chars).intern();
                            switch (state) {

                                case 0:
                                    dicts[index] = d;
                                    strings = dicts;
                                    break loop_0;

                                default:
                                    dicts[index] = d;
                                    index = 1;
                                    s = "";
                                    state = 0;
                                    continue loop_0;

                            }
                        }
                        flag = false;
                    }
                }
            }

            @Override
            public T call() throws Exception {
                // Logs the name of the executing thread before running the transaction.
                Logger.verbose(strings[1], strings[0] + Thread.currentThread().getName());
                return runInTransaction(task);
            }
        }, DbSession.dbExecutor).continueWithTask(new Continuation<T, Task<T>>() {
            // Returns the earlier task unchanged, so its result or error passes through; the
            // effect is that the returned task completes by way of DbSession.callbackExecutor.
            @Override
            public Task<T> then(Task<T> task) throws Exception {
                return task;
            }
        }, DbSession.callbackExecutor);
    }

    /**
     * Work to run inside a transaction. It receives the session that holds the transaction and may
     * throw JMessageException, which keeps the transaction from being marked successful.
     */
    public interface TransactionTask<T> {
        T execInTransaction(DbSession session) throws JMessageException;
    }

    protected static void execSql(String sql) {
        // Runs raw SQL with no result. A failed check or a JMessageException is dropped silently,
        // leaving the caller no signal.
        if(CommonUtils.checkSdkInit(strings[3])) {
            try {
                DbManager.getInstance(SdkContext.appContext).getSession().execSQL(sql);
            } catch (JMessageException e) {
            }
        }
    }

    protected static Task<Long> insertAsync(String tableName, final ContentValues values) {
        // Starts as a completed task holding 0, so a failed check or a swallowed JMessageException
        // still yields a finished task. On success the session's own task is returned directly.
        Task<Long> retVal = Task.forResult( 0L);
        if (CommonUtils.checkSdkInit(strings[0]+tableName)) {
            try {
                return DbManager.getInstance(SdkContext.appContext).getSession().insertAsync(Task.forResult(null), tableName, values);
            } catch (JMessageException e) {
            }
        }
        return retVal;
    }

    protected static Task<Boolean> updateAsync(String tableName, final ContentValues values, String where, String[] args) {
        // Defaults to a completed task holding false. The check text joins a strings entry and the
        // table name by plain concatenation.
        Task<Boolean> retVal = Task.forResult( false);
        if (CommonUtils.checkSdkInit(strings[14]+tableName)) {
            try {
                return DbManager.getInstance(SdkContext.appContext).getSession().updateAsync(Task.forResult(null), tableName, values, where, args);
            } catch (JMessageException e) {
            }
        }
        return retVal;
    }

    protected static Task<Boolean> deleteAsync(String tableName, String where, String[] args) {
        Task<Boolean> retVal = Task.forResult( false);
        // Uses the same check-text entry as the synchronous delete.
        if (CommonUtils.checkSdkInit(strings[1]+tableName)) {
            try {
                return DbManager.getInstance(SdkContext.appContext).getSession().deleteAsync(Task.forResult(null), tableName, where, args);
            } catch (JMessageException e) {
            }
        }
        return retVal;
    }

    protected static Task<Cursor> queryAsync(String tableName, String[] columns) {
        Task<Cursor> retVal = Task.forResult( null);
        // Uses the same fixed check text as query, without the table name. Null in the default
        // task means no cursor was produced.
        if (CommonUtils.checkSdkInit(strings[13])) {
            try {
                return DbManager.getInstance(SdkContext.appContext).getSession().rawQueryAsync(Task.forResult(null), tableName, columns);
            } catch (JMessageException e) {
            }
        }
        return retVal;
    }

}
