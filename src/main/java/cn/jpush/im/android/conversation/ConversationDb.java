/*
 * Stores and reads conversation records for single, group and chat room conversations, mirroring
 * in-memory ConversationImpl objects into one database table through DbAccess.
 * getOrCreateConversation checks the ConversationManager cache under a shared lock and, on a miss,
 * builds a conversation with its title and avatar taken from the user or group caches, creates its
 * message table, and then updates or inserts the row depending on whether a matching row exists.
 * Rows are matched by type and target id, plus app key for everything except group and chat room,
 * and buildKeyClause and buildKeyArgs produce that filter and its arguments in step. Reads go
 * through cursor helpers that turn rows back into conversations, counts or key lists and close the
 * cursor in a finally block. Every column name, SQL fragment and log text comes from the strings
 * table, which the static initializer fills during class initialization before any method can run.
 */
package cn.jpush.im.android.conversation;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.cache.ChatRoomConversation;
import cn.jpush.im.android.cache.ChatRoomMessage;
import cn.jpush.im.android.cache.ConversationImpl;
import cn.jpush.im.android.cache.GroupInfo2;
import cn.jpush.im.android.conversation.table.MessageTable;
import cn.jpush.im.android.image.ColumnUtils;
import cn.jpush.im.android.image.CommonUtils;
import cn.jpush.im.android.image.ConversationNotifier;
import cn.jpush.im.android.image.Logger;
import cn.jpush.im.android.task.Continuation;
import cn.jpush.im.android.task.Task;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * All members are static and no instance state exists; the only shared state is the lock object
 * and the strings table, so callers on any thread share both.
 */
public final class ConversationDb {

    /**
     * Taken only by getOrCreateConversation, around the cache lookup and the creation that
     * follows, so that those steps run one caller at a time; no other method in this class
     * synchronizes on it.
     */
    private static final Object lock = new Object();

    /**
     * Builds a full row for a conversation, using as keys the same columns that readConversation
     * reads back, so a change to a key here needs the matching change there. The avatar path is
     * added only when the file exists on disk; when it is missing the key is left out entirely
     * rather than written as null. The latest-message columns come from the latest message when
     * there is one, and otherwise from the conversation itself, with the text column set to an
     * empty string.
     */
    private static ContentValues toContentValues(ConversationImpl conversation) {
        ContentValues values = new ContentValues();
        values.put(strings[42], conversation.getId());
        values.put(strings[10], conversation.getType().toString());
        values.put(strings[9], conversation.getTargetId());
        values.put(strings[15], conversation.getUnReadMsgCnt());
        values.put(strings[30], conversation.getOwnerKey());
        values.put(strings[31], conversation.getTitle());
        values.put(strings[11], conversation.getTargetAppKey());
        values.put(strings[39], conversation.getReadBoundaryId());

        values.put(strings[1], conversation.getExtra());
        File avatarFile = conversation.getAvatarFile();
        if (avatarFile != null && avatarFile.exists()) {
            values.put(strings[0], avatarFile.getAbsolutePath());
        }
        // Requires getLatestMessage to return null or a ChatRoomMessage; any other Message type
        // fails this cast with a ClassCastException.
        ChatRoomMessage msg = (ChatRoomMessage) conversation.getLatestMessage();
        if (msg != null) {
            values.put(strings[36], msg.getContentType().toString());
            // compareTo returning 0 on an enum means the same constant, so only text messages
            // store their text; for example an image message stores its content type name and an
            // empty text column.
            if (msg.getContentType().compareTo(ContentType.text) == 0) {
                TextContent msgContent = (TextContent) msg.getContent();
                values.put(strings[37], msgContent.getText());
            } else {
                values.put(strings[37], "");
            }
            values.put(strings[43], msg.getCreateTime());
        } else {
            values.put(strings[36], ContentType.text.toString());
            values.put(strings[37], "");
            values.put(strings[43], conversation.getLastMsgDate());
        }
        return values;
    }

    /**
     * Shared asynchronous update path for updateAvatar, updateTitle, clearUnreadCount and
     * updateLatestMessage. It resolves to false without touching the database when the SDK is not
     * initialized or targetId is null. conversationType must be non-null because buildKeyArgs
     * calls toString on it; the result is whatever DbAccess.updateAsync yields.
     */
    protected static Task<Boolean> updateConversation(ConversationType conversationType, String targetId,
                                                      String appKey, ContentValues values) {
        if (!CommonUtils.checkInit(strings[44])) {
            return Task.forResult(false);
        }
        if (targetId != null) {
            String whereClause = buildKeyClause(conversationType);
            String[] whereArgs = buildKeyArgs(conversationType, targetId, appKey);
            return DbAccess.updateAsync(strings[5], values, whereClause, whereArgs);
        }
        Logger.error(strings[2], strings[45] + conversationType + strings[6] + targetId);
        return Task.forResult(false);
    }

    /**
     * Convenience form with no explicit title, the current time as the last-message time, and
     * createIfMiss set to true, so a new row is written through the asynchronous branch.
     */
    protected static ConversationImpl getOrCreateConversation(ConversationType type, String targetId,
                                                              String appKey) {
        return getOrCreateConversation(type, targetId, appKey, null, CommonUtils.getCurrentTime(), true);
    }

    /**
     * 从缓存获取会话，不存在时新建并写入会话表
     *
     * @param type         会话类型
     * @param targetId     会话目标 ID
     * @param appKey       会话目标所属应用的 appKey
     * @param title        会话标题，为空时按用户或群组信息设置
     * @param msgTime      最后消息时间
     * @param createIfMiss 为 true 时异步写入会话表，否则同步写入
     * @return 会话对象；未初始化或参数无效时返回 null
     */
    protected static ConversationImpl getOrCreateConversation(ConversationType type, String targetId,
                                                              String appKey, String title, long msgTime,
                                                              boolean createIfMiss) {
        if (!CommonUtils.checkInitWithCallback(strings[60], null)) {
            return null;
        }
        // A null type or empty target id logs and returns null before the lock is taken, so
        // nothing is cached or written.
        if (type == null || TextUtils.isEmpty(targetId)) {
            Logger.info(strings[2], strings[52] + type + strings[29] + targetId);
            return null;
        }
        if (type == ConversationType.group || type == ConversationType.chatroom) { // 这里判断群 id
            try {
                // Only the parse is wanted; a group or chat room id like "12345" passes, while
                // "abc" returns null here. This keeps applyTitleAndAvatar, which parses group ids
                // with Long.parseLong, from throwing on conversations created through this method.
                Long.parseLong(targetId);
            } catch (NumberFormatException e) {
                Logger.warn(strings[2], strings[55], e);
                return null;
            }
        }
        if (ConversationType.single == type && TextUtils.isEmpty(appKey)) {
            // A single conversation without an app key takes the app's own key, so the cache
            // lookup, the generated keys and the row filter all use the same non-empty value
            // instead of a blank one.
            appKey = JCoreInterface.getAppKey();
        }
        synchronized (lock) {
            // A cache hit skips everything below and is returned unchanged, with no database read
            // or write.
            ConversationImpl conversation = ConversationManager.getInstance().
                    fetchConversation(type, targetId, appKey);
            if (conversation == null) {
                if (type == ConversationType.single || type == ConversationType.group) {
                    conversation = new ConversationImpl();
                    conversation.setType(type);
                    conversation.setTargetId(targetId);
                    conversation.setLastMsgDate(msgTime);
                    conversation.setAppKey(appKey);
                    // Both values come from generateId over the target id and target app key, so
                    // they are always equal; only the prefixes added below tell the owner key from
                    // the conversation key. readConversation rebuilds the conversation key with
                    // the same prefix and hash, so a reloaded conversation points at the same
                    // message table.
                    String accountKey = generateId(conversation.getTargetId(), conversation.getTargetAppKey());
                    String conversationKey = generateId(conversation.getTargetId(), conversation.getTargetAppKey());
                    conversation.setOwnerKey(strings[57] + accountKey);
                    conversation.setConversationKey(strings[34] + conversationKey);

                    Logger.debug(strings[2], strings[50] + conversation.getConversationKey());
                    String ownerKey = conversation.getOwnerKey();

                    // Runs a statement composed around the owner key synchronously, before the
                    // message table creation is queued.
                    DbAccess.execSql(strings[53] + ownerKey + strings[51]);

                    // The per-conversation message table is named from the conversation key and
                    // created inside an asynchronous transaction, so it may not exist yet when
                    // this method returns.
                    DbAccess.runInTransactionAsync(MessageTable.create(conversation.getConversationKey()));
                } else if (type == ConversationType.chatroom) {
                    // A chat room conversation gets no app key, owner key or conversation key
                    // here, so its row stores whatever defaults ChatRoomConversation returns for
                    // them.
                    conversation = new ChatRoomConversation();
                    conversation.setType(type);
                    conversation.setTargetId(targetId);
                    conversation.setLastMsgDate(msgTime);
                }
                // Title and avatar are applied before toContentValues runs, so the row written
                // below already carries them.
                applyTitleAndAvatar(conversation, title);
                if (createIfMiss) {
                    // 异步查询会话是否已存在，再决定更新或插入
                    final ContentValues values = toContentValues(conversation);
                    ConversationType conversationType = conversation.getType();
                    String conversationTargetId = conversation.getTargetId();
                    String conversationAppKey = conversation.getTargetAppKey();
                    Task<Boolean> task;
                    if (!CommonUtils.checkInit(strings[58])) {
                        task = Task.forResult(false);
                    } else if (conversationType != null && conversationTargetId != null) {
                        String where = buildKeyClause(conversationType);
                        String[] selectionArgs = buildKeyArgs(conversationType, conversationTargetId,
                                conversationAppKey);
                        // Counts rows matching the conversation key; readCount takes the value
                        // from the count column of the last row, so for a key with one match the
                        // chain below yields 1 and then true.
                        String sql = strings[32];
                        task = DbAccess.queryAsync(!TextUtils.isEmpty(where) ? sql + strings[33] + where : sql,
                                selectionArgs)
                                .onSuccess(new Continuation<Cursor, Integer>() {
                                    @Override
                                    public Integer then(Task<Cursor> task) throws Exception {
                                        return readCount(task.getResult());
                                    }
                                })
                                .onSuccess(new Continuation<Integer, Boolean>() {
                                    @Override
                                    public Boolean then(Task<Integer> task) throws Exception {
                                        return task.getResult() > 0;
                                    }
                                });
                    } else {
                        Logger.error(strings[2], strings[54] + conversationType + strings[29]
                                + conversationTargetId + strings[25] + conversationAppKey);
                        task = Task.forResult(false);
                    }
                    // A final copy is needed so the anonymous continuation can read the
                    // conversation after the lock is released.
                    final ConversationImpl newConversation = conversation;
                    // continueWith runs whether or not the existence check succeeded, so a failed
                    // query still leads to a write; it runs after this method has returned and
                    // without the lock held.
                    task.continueWith(new Continuation<Boolean, Void>() {
                        @Override
                        public Void then(Task<Boolean> task) throws Exception {
                            // Boolean.TRUE.equals sends any result that is not TRUE, including
                            // false and null, to the insert path. Existence is tested with the
                            // type and target key, but the update matches only on the conversation
                            // id through strings[56].
                            if (Boolean.TRUE.equals(task.getResult())) {
                                DbAccess.update(strings[5], values, strings[56],
                                        new String[]{newConversation.getId()});
                            } else {
                                DbAccess.insert(strings[5], values);
                            }
                            return null;
                        }
                    });
                } else {
                    // Same update-or-insert decision as the branch above, made synchronously while
                    // the lock is held; queryCount blocks on the database before this method
                    // returns.
                    ContentValues values = toContentValues(conversation);
                    ConversationType conversationType = conversation.getType();
                    String conversationTargetId = conversation.getTargetId();
                    String conversationAppKey = conversation.getTargetAppKey();
                    boolean exists = false;
                    // A failed init check or a null type or target id leaves exists false, so the
                    // row is inserted rather than updated.
                    if (CommonUtils.checkInit(strings[49])) {
                        if (conversationType != null && conversationTargetId != null) {
                            exists = queryCount(buildKeyClause(conversationType),
                                    buildKeyArgs(conversationType, conversationTargetId, conversationAppKey)) > 0;
                        } else {
                            Logger.error(strings[2], strings[59] + conversationType + strings[29]
                                    + conversationTargetId + strings[25] + conversationAppKey);
                        }
                    }
                    if (exists) {
                        DbAccess.update(strings[5], values, strings[56], new String[]{conversation.getId()});
                    } else {
                        DbAccess.insert(strings[5], values);
                    }
                }
            }
            return conversation;
        }
    }

    /**
     * Builds only the three latest-message columns and passes them to updateConversation, leaving
     * every other column of the row unchanged. Text messages store their text, prompt messages
     * store their prompt text, and any other content type stores an empty string. With a null
     * message the type is reset to text and the text emptied, but the time column is not written,
     * so the previous last-message time stays.
     */
    protected static Task<Boolean> updateLatestMessage(ConversationType conversationType, String targetId,
                                                       String appKey, Message msg) {
        ContentValues values = new ContentValues();
        if (msg != null) {
            values.put(strings[36], msg.getContentType().toString());
            String text = "";
            if (ContentType.text == msg.getContentType()) {
                TextContent msgContent = (TextContent) msg.getContent();
                text = msgContent.getText();
            } else if (ContentType.prompt == msg.getContentType()) {
                PromptContent promptContent = (PromptContent) msg.getContent();
                text = promptContent.getPromptText();
            }
            values.put(strings[37], text);
            values.put(strings[43], msg.getCreateTime());
        } else {
            values.put(strings[36], ContentType.text.toString());
            values.put(strings[37], "");
        }
        return updateConversation(conversationType, targetId, appKey, values);
    }

    /**
     * Synchronous counterpart of updateConversation: it blocks on DbAccess.update and returns its
     * result directly. It returns false without writing when the SDK is not initialized or
     * targetId is null; conversationType must be non-null for the same reason as above.
     */
    protected static boolean updateValues(ConversationType conversationType, String targetId,
                                          String appKey, ContentValues values) {
        boolean result = false;
        if (!CommonUtils.checkInit(strings[13])) {
            return result;
        }
        if (targetId != null) {
            String whereClause = buildKeyClause(conversationType);
            String[] whereArgs = buildKeyArgs(conversationType, targetId, appKey);
            Logger.debug(strings[2], strings[14] + values);
            result = DbAccess.update(strings[5], values, whereClause, whereArgs);
        } else {
            Logger.error(strings[2], strings[12] + conversationType +
                    strings[6] + targetId);
        }

        return result;
    }

    /**
     * Writes only the avatar column; unlike toContentValues, the path is stored as given, without
     * checking that the file exists.
     */
    protected static Task<Boolean> updateAvatar(ConversationType type, String targetId, String appKey,
                                                String imagePath) {
        ContentValues values = new ContentValues();
        values.put(strings[0], imagePath);
        return updateConversation(type, targetId, appKey, values);
    }

    /**
     * Writes only the title column, which readConversation reads back only for chat rooms; single
     * and group titles are recomputed from the caches on load.
     */
    protected static Task<Boolean> updateTitle(ConversationType type, String targetId, String appKey,
                                               String title) {
        ContentValues values = new ContentValues();
        values.put(strings[31], title);
        return updateConversation(type, targetId, appKey, values);
    }

    /**
     * Reads one conversation straight from the table, bypassing the ConversationManager cache. It
     * returns null for a null type or target id, when the SDK is not initialized, or when no row
     * matches; with several matches only the first row in the strings[28] ordering is used.
     */
    protected static ConversationImpl findConversation(ConversationType type, String targetId, String
            appKey) {
        ConversationImpl conversation = null;
        if (type != null && targetId != null) {
            String whereClause = buildKeyClause(type);
            String[] whereArgs = buildKeyArgs(type, targetId, appKey);
            if (CommonUtils.checkInit(strings[26])) {
                Cursor cursor = DbAccess.queryFull(strings[5], null, whereClause,
                        whereArgs,
                        strings[28], null);
                conversation = readFirstConversation(cursor);
            }
        } else {
            Logger.error(strings[2], strings[27] + type + strings[29] + targetId +
                    strings[25] + appKey);
        }
        return conversation;
    }

    /**
     * Deletes the conversation row asynchronously. When the delete reports true and key is
     * non-null, it also removes that key's messages and notifies listeners of the deletion. The
     * continuation returns true whenever the delete task itself succeeded, even when it reported
     * false, while a failed delete skips the continuation and its error propagates. A null type or
     * target id resolves to false without touching the database.
     */
    static Task<Boolean> deleteConversation(final ConversationType conversationType,
                                            final String targetId, final String appKey,
                                            final String key) {
        Task<Boolean> task = null;
        if (conversationType != null && targetId != null) {
            String whereClause = buildKeyClause(conversationType);
            String[] whereArgs = buildKeyArgs(conversationType, targetId, appKey);
            task = DbAccess.deleteAsync(strings[5], whereClause, whereArgs)
                    .onSuccess(new Continuation<Boolean, Boolean>() {
                        @Override
                        public Boolean then(Task<Boolean> task) throws Exception {
                            if (task.getResult() && key != null) {
                                MessageManager.removeMessages(key);
                                ConversationNotifier.onConversationDeleted(conversationType, targetId, appKey);
                            }
                            return true;
                        }
                    });
        } else {
            Logger.error(strings[2], strings[8] + conversationType +
                    strings[6] + targetId + strings[7] + appKey);
            task = Task.forResult(false);
        }
        return task;
    }

    protected static Task<Boolean> clearUnreadCount(ConversationType conversationType,
                                                    String targetId, String appKey) {
        ContentValues values = new ContentValues();
        // The unread-count column is set to 0 through the asynchronous update path;
        // toContentValues fills the same column from getUnReadMsgCnt.
        values.put(strings[15], 0);
        return updateConversation(conversationType, targetId, appKey, values);
    }

    /**
     * Unlike the other readers, this performs no init check and no null check on type or target
     * id. It queries only the unread column and returns the value from the last matching row, or 0
     * when nothing matches.
     */
    protected static int getUnreadCount(ConversationType conversationType, String targetId, String
            appKey) {
        Cursor cursor = DbAccess.queryFull(strings[5],
                new String[]{strings[15]}, buildKeyClause(conversationType),
                buildKeyArgs(conversationType, targetId, appKey),
                null, null);
        return readUnreadCount(cursor);
    }

    /**
     * Returns the strings[30] value of every row, the column that toContentValues fills from
     * getOwnerKey, in the table's default order with no filter.
     */
    public static List<String> getAllConversationIds() {
        String[] projection = {strings[30]};
        Cursor cursor = DbAccess.queryFull(strings[5], projection, null, null, null, null);
        return readIdList(cursor);
    }

    /**
     * Synchronous row count: the base query at strings[32] runs alone when selection is empty, and
     * otherwise gets strings[33] and the selection appended, with args binding its placeholders.
     */
    public static int queryCount(String selection, String[] args) {
        String sql = strings[32];
        Cursor cursor = DbAccess.query(!TextUtils.isEmpty(selection) ? sql + strings[33] + selection : sql, args);
        return readCount(cursor);
    }

    /**
     * Synchronous single-column update of the extra field, going through updateValues, so it
     * returns false when uninitialized or when targetId is null.
     */
    protected static boolean updateExtra(ConversationType conversationType, String targetId,
                                         String appKey, String extra) {
        ContentValues values = new ContentValues();
        values.put(strings[1], extra);
        return updateValues(conversationType, targetId, appKey, values);
    }

    /**
     * Hashes the two strings joined together and keeps the absolute value; for example "a" and "b"
     * join to "ab", whose hashCode is 97 * 31 + 98 = 3105, giving "3105". Because only the joined
     * text is hashed, ("ab", "c") and ("a", "bc") give the same id, and a null argument is joined
     * as the text "null". The one hash whose absolute value overflows, Integer.MIN_VALUE, keeps
     * its minus sign.
     */
    public static String generateId(String targetId, String ownerId) {
        Logger.debug(strings[2], strings[48] + targetId + strings[46] + ownerId);
        Logger.debug(strings[2], strings[47] + (Math.abs((targetId + ownerId).hashCode())));
        return String.valueOf(Math.abs((targetId + ownerId).hashCode()));
    }

    /**
     * Reads the count column, strings[3], from each row and keeps the last value, so a single-row
     * COUNT result returns that count. A null or empty cursor gives 0. The cursor is closed on
     * every path, so callers must not use it afterward.
     */
    static int readCount(Cursor cursor) {
        int count = 0;
        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext()) {
                    count = cursor.getInt(cursor.getColumnIndex(strings[3]));
                }
            } finally {
                cursor.close();
            }
        } else {
            if (cursor != null) cursor.close();
        }
        Logger.debug(strings[2], strings[4] + count);
        return count;
    }

    /**
     * Collects the strings[30] value of every row in cursor order; a null or empty cursor yields
     * an empty list, and the cursor is always closed.
     */
    private static List<String> readIdList(Cursor cursor) {
        List<String> list = new ArrayList<String>();
        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext()) {
                    list.add(cursor.getString(cursor.getColumnIndex(strings[30])));
                }
            } finally {
                cursor.close();
            }
        } else {
            if (cursor != null) cursor.close();
        }
        return list;
    }

    /**
     * Appends every row of the table, ordered by strings[28], to the caller's list and returns
     * that same list, so existing entries are kept ahead of the loaded ones.
     */
    protected static <T extends Conversation> List<T> loadAllConversations(List<T> list) {
        Cursor cursor = DbAccess.queryFull(strings[5], null, null, null,
                strings[28], null);
        return readConversations(cursor, list);
    }

    private static <T extends Conversation> List<T> readConversations(Cursor cursor, List<T> list) {
        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext()) {
                    // The cast is unchecked: readConversation builds a ConversationImpl or a
                    // ChatRoomConversation, so the caller's T has to accept both, or a
                    // ClassCastException appears later when the list is read.
                    list.add((T) readConversation(cursor));
                }
            } finally {
                cursor.close();
            }
        } else {
            if (cursor != null) cursor.close();
        }
        return list;
    }

    /**
     * Turns the current cursor row into a conversation without moving the cursor or closing it;
     * the caller owns both. ConversationType.valueOf throws IllegalArgumentException for a stored
     * type name it does not know. A chat room keeps its stored title, while single and group
     * titles and every avatar are recomputed from the user and group caches by
     * applyTitleAndAvatar.
     */
    private static ConversationImpl readConversation(Cursor cursor) {
        ConversationImpl conversation = null;
        String sqlTitle = null;
        if (cursor != null) {
            String targetId = cursor.getString(cursor.getColumnIndex(strings[9]));
            ConversationType type = ConversationType.valueOf(cursor.getString(
                    cursor.getColumnIndex(strings[10])));
            if (type == ConversationType.single || type == ConversationType.group) {
                conversation = new ConversationImpl();
            } else if (type == ConversationType.chatroom) {
                conversation = new ChatRoomConversation();

                // Only chat rooms read the stored title here; for the other types sqlTitle stays
                // null, so the cached user or group data decides the title.
                sqlTitle = cursor.getString(cursor.getColumnIndex(strings[31]));
            }

            conversation.setId(cursor.getString(cursor.getColumnIndex(strings[42])));
            conversation.setTargetId(targetId);
            conversation.setType(type);
            // ContentType.valueOf needs the stored latest type to be a valid constant name;
            // toContentValues and updateLatestMessage always write one from toString.
            conversation.setLatestType(ContentType.valueOf(cursor.getString(cursor.getColumnIndex(strings[36]))));
            conversation.setLatestText(cursor.getString(cursor.getColumnIndex(strings[37])));
            conversation.setLastMsgDate(cursor.getLong(cursor.getColumnIndex(strings[43])));

            conversation.setUnReadMsgCnt(cursor.getInt(cursor.getColumnIndex(strings[15])));
            conversation.setOwnerKey(cursor.getString(cursor.getColumnIndex(strings[30])));

            conversation.setExtra(cursor.getString(cursor.getColumnIndex(strings[1])));

            String appkey = cursor.getString(cursor.getColumnIndex(strings[11]));
            if (TextUtils.isEmpty(appkey) && ConversationType.single == type) { // 判断单聊，补齐 app key
                // The in-memory conversation takes the app's own key at once, while the stored row
                // is backfilled asynchronously below.
                appkey = JCoreInterface.getAppKey();
                conversation.setAppKey(appkey);
                if (!CommonUtils.checkInit(strings[38])) {
                    Task.forResult(false);
                } else if (targetId == null) {
                    Logger.error(strings[2], strings[35]);
                    Task.forResult(false);
                } else {
                    ContentValues values = new ContentValues();
                    values.put(strings[11], JCoreInterface.getAppKey());
                    // This update filters only on type and target id, so every single-conversation
                    // row for that target receives the app key, whatever key it held before.
                    DbAccess.updateAsync(strings[5], values,
                            ColumnUtils.buildClause(new String[]{strings[10], strings[9]}),
                            new String[]{ConversationType.single.toString(), targetId});
                }
            } else {
                conversation.setAppKey(appkey);
            }

            // sqlTitle is non-null only for chat rooms, so single and group conversations fall
            // through to the cache-based title rules.
            applyTitleAndAvatar(conversation, sqlTitle);

            // The conversation key is rebuilt with the same prefix and hash that
            // getOrCreateConversation uses, while the owner key was read from its column rather
            // than recomputed.
            String accountKey = generateId(conversation.getTargetId(), conversation.getTargetAppKey());
            conversation.setConversationKey(strings[34] + accountKey);

            conversation.setReadBoundaryId(cursor.getLong(cursor.getColumnIndex(strings[39])));

            Logger.debug(strings[2], strings[41] + conversation.getConversationKey());
            Logger.debug(strings[2], strings[40] + conversation);
        }
        return conversation;
    }

    /**
     * Sets the title with this precedence: a non-empty explicit title wins for every type. For
     * single conversations it then falls back to the cached user's note name, then nickname, then
     * the target id; for groups to the group name, then the group's default title, then the target
     * id; and for chat rooms straight to the target id. An avatar path is set only for single and
     * group conversations, and only when the cached file exists; otherwise the conversation's
     * existing avatar path is left unchanged.
     */
    private static void applyTitleAndAvatar(ConversationImpl conversation, String title) {
        File avatarFile = null;
        ConversationType type = conversation.getType();
        String targetId = conversation.getTargetId();
        String appKey = conversation.getTargetAppKey();
        if (ConversationType.single == type) {
            UserInfo userInfo = UserInfoCache.getInstance().getUserByName(targetId, appKey);
            if (userInfo != null) {
                avatarFile = userInfo.getAvatarFile();
                if (!TextUtils.isEmpty(title)) {
                    Logger.debug(strings[2], strings[17] + title);
                    conversation.setTitle(title);
                } else if (!TextUtils.isEmpty(userInfo.getNotename())) {
                    Logger.debug(strings[2], strings[22] + userInfo.getNotename());
                    conversation.setTitle(userInfo.getNotename());
                } else if (!TextUtils.isEmpty(userInfo.getNickname())) {
                    Logger.debug(strings[2], strings[23] + userInfo.getNickname());
                    conversation.setTitle(userInfo.getNickname());
                } else {
                    Logger.debug(strings[2], strings[19]);
                    conversation.setTitle(targetId);
                }
            } else {
                if (!TextUtils.isEmpty(title)) {
                    Logger.debug(strings[2], strings[17] + title);
                    conversation.setTitle(title);
                } else {
                    Logger.debug(strings[2], strings[16]);
                    conversation.setTitle(targetId);
                }
            }
        } else if (ConversationType.group == type) {
            // Long.parseLong throws NumberFormatException for a non-numeric group id;
            // getOrCreateConversation rejects such ids up front, but conversations loaded through
            // readConversation get no such check.
            long groupId = Long.parseLong(conversation.getTargetId());
            GroupInfo2 groupInfo = GroupManager.getInstance().getGroupInfo(groupId);
            if (groupInfo != null) {
                avatarFile = groupInfo.getAvatarFile();
            }

            if (!TextUtils.isEmpty(title)) {
                Logger.debug(strings[2], strings[17] + title);
                conversation.setTitle(title);
            } else if (groupInfo != null && !TextUtils.isEmpty(groupInfo.getGroupName())) {
                Logger.debug(strings[2], strings[18] + groupInfo.getGroupName());
                conversation.setTitle(String.valueOf(groupInfo.getGroupName()));
            } else if (groupInfo != null) {
                Logger.debug(strings[2], strings[20]);
                // This branch is reached only when title is empty, so getDefaultTitle always
                // receives an empty or null title here.
                conversation.setTitle(groupInfo.getDefaultTitle(title));
            } else {
                Logger.debug(strings[2], strings[21]);
                conversation.setTitle(targetId);
            }
        } else if (ConversationType.chatroom == type) {
            if (!TextUtils.isEmpty(title)) {
                Logger.debug(strings[2], strings[17] + title);
                conversation.setTitle(title);
            } else {
                conversation.setTitle(targetId);
            }
        }

        if (avatarFile != null && avatarFile.exists()) {
            Logger.debug(strings[2], strings[24] + avatarFile.getAbsolutePath());
            conversation.setAvatarPath(avatarFile.getAbsolutePath());
        }
    }

    /**
     * The while loop with a break reads just the first row, the same as a single if on
     * moveToFirst; a null or empty cursor returns null, and the cursor is always closed.
     */
    private static ConversationImpl readFirstConversation(Cursor cursor) {
        ConversationImpl conversation = null;
        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToFirst()) {
                    conversation = readConversation(cursor);
                    break;
                }
            } finally {
                cursor.close();
            }
        } else {
            if (cursor != null) cursor.close();
        }
        return conversation;
    }

    /**
     * Returns the unread column of the last row, or 0 for a null or empty cursor, and closes the
     * cursor in every case.
     */
    private static int readUnreadCount(Cursor cursor) {
        int count = 0;
        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext()) {
                    count = cursor.getInt(cursor.getColumnIndex(strings[15]));
                }
            } finally {
                cursor.close();
            }
        } else {
            if (cursor != null) cursor.close();
        }
        return count;
    }

    /**
     * Argument order must match the columns of buildKeyClause for the same type: group and chat
     * room give two values, so group "100" gives its type string and "100", while every other type
     * adds the app key as a third. Type is written with toString, as toContentValues stores it, so
     * both sides compare the same text.
     */
    private static String[] buildKeyArgs(ConversationType conversationType,
                                         String targetId, String appKey) {
        if (ConversationType.group == conversationType || ConversationType.chatroom == conversationType) {
            return new String[]{conversationType.toString(), targetId};
        }
        return new String[]{conversationType.toString(), targetId, appKey};
    }

    /**
     * Group and chat room rows are matched by type and target id only, every other type also by
     * app key; these are the columns toContentValues fills from getType, getTargetId and
     * getTargetAppKey.
     */
    private static String buildKeyClause(ConversationType conversationType) {
        if (ConversationType.group == conversationType || ConversationType.chatroom == conversationType) {
            return ColumnUtils.buildClause(new String[]{strings[10], strings[9]});
        }
        return ColumnUtils.buildClause(new String[]{strings[10], strings[9], strings[11]});
    }

    /**
     * Holds the column names, SQL fragments and log texts used throughout; it is assigned once, at
     * the end of the static initializer, with all 61 slots filled.
     */
    private static final String[] strings;

    static {
        // Each round of the outer loop turns the current key string into one interned entry of the
        // table, processing one character per inner pass. decodeState records which slot was just
        // written, decodedIndex the slot the next round fills.
        String[] decoded = new String[61];
        int decodedIndex = 0;
        String decodeKey = "";
        int decodeState = -1;
        decodeLoop:
        while (true) {
            char[] chars = decodeKey.toCharArray();
            int length = chars.length;
            int i = 0;
            // Keys of length 0 or 1 go straight to the XOR step; longer keys first pass through
            // the end check, which with i at 0 sends them to the XOR step as well.
            boolean stepLoop = length <= 1;
            while (true) {
                if (stepLoop) {
                    // 按位置轮流用五个值异或每个字符
                    int keyIndex = i;
                    char[] target = chars;
                    while (true) {
                        char c = target[i];
                        int keyStep;
                        // The mask cycles through five constants by position, so positions 0, 5
                        // and 10 share one value; for example position 7 uses case 2, since 7 % 5
                        // is 2.
                        switch (keyIndex % 5) {
                            case 0:
                                keyStep = 69;
                                break;
                            case 1:
                                keyStep = 97;
                                break;
                            case 2:
                                keyStep = 58;
                                break;
                            case 3:
                                keyStep = 25;
                                break;
                            default:
                                keyStep = 84;
                                break;
                        }
                        // XOR is applied in place on the char array, so chars holds the
                        // transformed key once every position has been visited.
                        target[i] = (char) (keyStep ^ c);
                        i = keyIndex + 1;
                        // For a non-empty key only one character is transformed per pass; control
                        // then returns to the end check, which either finishes the string or sets
                        // stepLoop to come back for the next position.
                        if (length != 0) {
                            break;
                        }
                        target = chars;
                        keyIndex = i;
                        i = length;
                    }
                    stepLoop = false;
                    continue;
                }
                // Once i reaches the key length every character has been transformed, and the
                // result is interned and stored at decodedIndex.
                if (length <= i) {
                    String decodeValue = new String(chars).intern();
                    // The first round has decodeState -1 and lands in the default case, filling
                    // slot 0; after that, state k fills slot k + 1, so the slots are filled
                    // strictly in order from 0 to 60.
                    switch (decodeState) {
                        case 0:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 2;
                            decodeKey = "";
                            decodeState = 1;
                            continue decodeLoop;
                        case 1:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 3;
                            decodeKey = "";
                            decodeState = 2;
                            continue decodeLoop;
                        case 2:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 4;
                            decodeKey = "";
                            decodeState = 3;
                            continue decodeLoop;
                        case 3:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 5;
                            decodeKey = "";
                            decodeState = 4;
                            continue decodeLoop;
                        case 4:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 6;
                            decodeKey = "";
                            decodeState = 5;
                            continue decodeLoop;
                        case 5:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 7;
                            decodeKey = "";
                            decodeState = 6;
                            continue decodeLoop;
                        case 6:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 8;
                            decodeKey = "";
                            decodeState = 7;
                            continue decodeLoop;
                        case 7:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 9;
                            decodeKey = "";
                            decodeState = 8;
                            continue decodeLoop;
                        case 8:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 10;
                            decodeKey = "";
                            decodeState = 9;
                            continue decodeLoop;
                        case 9:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 11;
                            decodeKey = "";
                            decodeState = 10;
                            continue decodeLoop;
                        case 10:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 12;
                            decodeKey = "";
                            decodeState = 11;
                            continue decodeLoop;
                        case 11:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 13;
                            decodeKey = "";
                            decodeState = 12;
                            continue decodeLoop;
                        case 12:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 14;
                            decodeKey = "";
                            decodeState = 13;
                            continue decodeLoop;
                        case 13:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 15;
                            decodeKey = "";
                            decodeState = 14;
                            continue decodeLoop;
                        case 14:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 16;
                            decodeKey = "";
                            decodeState = 15;
                            continue decodeLoop;
                        case 15:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 17;
                            decodeKey = "";
                            decodeState = 16;
                            continue decodeLoop;
                        case 16:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 18;
                            decodeKey = "";
                            decodeState = 17;
                            continue decodeLoop;
                        case 17:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 19;
                            decodeKey = "";
                            decodeState = 18;
                            continue decodeLoop;
                        case 18:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 20;
                            decodeKey = "";
                            decodeState = 19;
                            continue decodeLoop;
                        case 19:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 21;
                            decodeKey = "";
                            decodeState = 20;
                            continue decodeLoop;
                        case 20:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 22;
                            decodeKey = "";
                            decodeState = 21;
                            continue decodeLoop;
                        case 21:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 23;
                            decodeKey = "";
                            decodeState = 22;
                            continue decodeLoop;
                        case 22:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 24;
                            decodeKey = "";
                            decodeState = 23;
                            continue decodeLoop;
                        case 23:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 25;
                            decodeKey = "";
                            decodeState = 24;
                            continue decodeLoop;
                        case 24:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 26;
                            decodeKey = "";
                            decodeState = 25;
                            continue decodeLoop;
                        case 25:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 27;
                            decodeKey = "";
                            decodeState = 26;
                            continue decodeLoop;
                        case 26:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 28;
                            decodeKey = "";
                            decodeState = 27;
                            continue decodeLoop;
                        case 27:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 29;
                            decodeKey = "";
                            decodeState = 28;
                            continue decodeLoop;
                        case 28:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 30;
                            decodeKey = "";
                            decodeState = 29;
                            continue decodeLoop;
                        case 29:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 31;
                            decodeKey = "";
                            decodeState = 30;
                            continue decodeLoop;
                        case 30:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 32;
                            decodeKey = "";
                            decodeState = 31;
                            continue decodeLoop;
                        case 31:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 33;
                            decodeKey = "";
                            decodeState = 32;
                            continue decodeLoop;
                        case 32:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 34;
                            decodeKey = "";
                            decodeState = 33;
                            continue decodeLoop;
                        case 33:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 35;
                            decodeKey = "";
                            decodeState = 34;
                            continue decodeLoop;
                        case 34:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 36;
                            decodeKey = "";
                            decodeState = 35;
                            continue decodeLoop;
                        case 35:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 37;
                            decodeKey = "";
                            decodeState = 36;
                            continue decodeLoop;
                        case 36:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 38;
                            decodeKey = "";
                            decodeState = 37;
                            continue decodeLoop;
                        case 37:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 39;
                            decodeKey = "";
                            decodeState = 38;
                            continue decodeLoop;
                        case 38:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 40;
                            decodeKey = "";
                            decodeState = 39;
                            continue decodeLoop;
                        case 39:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 41;
                            decodeKey = "";
                            decodeState = 40;
                            continue decodeLoop;
                        case 40:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 42;
                            decodeKey = "";
                            decodeState = 41;
                            continue decodeLoop;
                        case 41:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 43;
                            decodeKey = "";
                            decodeState = 42;
                            continue decodeLoop;
                        case 42:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 44;
                            decodeKey = "";
                            decodeState = 43;
                            continue decodeLoop;
                        case 43:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 45;
                            decodeKey = "";
                            decodeState = 44;
                            continue decodeLoop;
                        case 44:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 46;
                            decodeKey = "";
                            decodeState = 45;
                            continue decodeLoop;
                        case 45:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 47;
                            decodeKey = "";
                            decodeState = 46;
                            continue decodeLoop;
                        case 46:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 48;
                            decodeKey = "";
                            decodeState = 47;
                            continue decodeLoop;
                        case 47:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 49;
                            decodeKey = "";
                            decodeState = 48;
                            continue decodeLoop;
                        case 48:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 50;
                            decodeKey = "";
                            decodeState = 49;
                            continue decodeLoop;
                        case 49:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 51;
                            decodeKey = "";
                            decodeState = 50;
                            continue decodeLoop;
                        case 50:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 52;
                            decodeKey = "";
                            decodeState = 51;
                            continue decodeLoop;
                        case 51:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 53;
                            decodeKey = "";
                            decodeState = 52;
                            continue decodeLoop;
                        case 52:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 54;
                            decodeKey = "";
                            decodeState = 53;
                            continue decodeLoop;
                        case 53:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 55;
                            decodeKey = "";
                            decodeState = 54;
                            continue decodeLoop;
                        case 54:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 56;
                            decodeKey = "";
                            decodeState = 55;
                            continue decodeLoop;
                        case 55:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 57;
                            decodeKey = "";
                            decodeState = 56;
                            continue decodeLoop;
                        case 56:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 58;
                            decodeKey = "";
                            decodeState = 57;
                            continue decodeLoop;
                        case 57:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 59;
                            decodeKey = "";
                            decodeState = 58;
                            continue decodeLoop;
                        case 58:
                            decoded[decodedIndex] = decodeValue;
                            decodedIndex = 60;
                            decodeKey = "";
                            decodeState = 59;
                            continue decodeLoop;
                        case 59:
                            decoded[decodedIndex] = decodeValue;
                            // strings is assigned only here, after slot 60 is written, so no
                            // method can see a partly filled table through it.
                            strings = decoded;
                            break decodeLoop;
                        default:
                            decoded[decodedIndex] = decodeValue;
                            // After slot 0 the state becomes 0 and decodedIndex 1, handing control
                            // to case 0 on the next round.
                            decodedIndex = 1;
                            decodeKey = "";
                            decodeState = 0;
                            continue decodeLoop;
                    }
                }
                // Re-enters the XOR step for the next position, so the inner loop alternates
                // between one transformed character and one end check.
                stepLoop = true;
            }
        }
    }

}
