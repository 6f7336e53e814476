/*
 * Turns server-side message data into ChatRoomMessage entities by parsing the JSON payload,
 * checking its required fields, filling defaults and linking each message to its conversation.
 * createMessage is the shared parser: buildMessageList runs it over a batch and hands the sorted
 * result to the conversation asynchronously, while createReceivedMessage and createMessageFromInfo
 * run it on one item and store the result through refreshMessage. findConversation looks up or
 * creates the conversation a message belongs to and sets its default title. Failures are logged
 * and give null, and some also post an error event with code 871313, 871314 or 871315.
 */
package cn.jpush.im.android.image;

import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;
import cn.jmessage.support.google.gson.JsonElement;
import cn.jpush.im.android.task.Continuation;
import cn.jpush.im.android.task.Task;
import cn.jpush.im.android.SdkConfig;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.android.proto.packets.records.MessageRecord;
import cn.jpush.im.android.proto.packets.messages.MessageInfo;
import cn.jpush.im.android.proto.packets.receipts.ReceiptInfo;
import cn.jpush.im.android.cache.ChatRoomMessage;
import cn.jpush.im.android.cache.ConversationImpl;
import cn.jpush.im.android.common.MessageDispatcher;
import cn.jpush.im.android.conversation.ConversationManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MessageFactory {

    // string table, XOR-decoded once when the class is loaded
    private static final String[] STRINGS;

    static {
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", ""
        };
        // Each char is XORed with key[position % 5], so the key repeats every five chars; for
        // example, position 7 uses key[2], which is 6.
        int[] key = {38, 84, 6, 3, 19};
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int position = 0; position < chars.length; position++) {
                chars[position] = (char) (key[position % key.length] ^ chars[position]);
            }
            decoded[index] = new String(chars).intern();
        }
        STRINGS = decoded;
    }

    /**
     * Parses a batch and gives it to the conversation; a message is marked as sent when its sender
     * uid equals the local uid, and only then gets receipt data from receiptMap, looked up by
     * server message id. The Task yields null when nothing parses or no conversation is found;
     * otherwise it yields msgList once onRoamingMessages reports TRUE.
     */
    public static Task<List<ChatRoomMessage>> buildMessageList(final long requestId, List<MessageInfo> msgInfoList
            , Map<Long, ReceiptInfo> receiptMap, Collection<Long> notMarkedMessageIDCollection
            , Collection<Long> disappearedIds) {
        // Holds the message with the largest createTime; the strict comparison means that on a
        // tie, the one met first stays.
        ChatRoomMessage latestMessage = null;

        final List<ChatRoomMessage> msgList = new ArrayList<ChatRoomMessage>();
        ChatRoomMessage msgEntity = null;
        final long myUid = SdkConfig.getUid();
        ConversationImpl conversation = null;
        int unreadCount = 0;
        for (MessageInfo msgInfo : msgInfoList) {
            // A fresh options object is built for each message; the silent send flag is inverted,
            // so a silent message gets showNotification false.
            MessageSendingOptions options = new MessageSendingOptions();
            options.setShowNotification(!msgInfo.getSendFlags().isSilent());
            options.setCustomNotificationEnabled(msgInfo.getPayload().getNotifyOptions().isCustomNotificationEnabled());
            options.setNotificationTitle(msgInfo.getPayload().getNotifyOptions().getNotificationTitle().toStringUtf8());
            options.setNotificationText(msgInfo.getPayload().getNotifyOptions().getNotificationText().toStringUtf8());
            options.setNotificationAtPrefix(msgInfo.getPayload().getNotifyOptions().getNotificationAtPrefix().toStringUtf8());

            if (msgInfo.getSenderUid() == myUid) {
                int unReceiptCnt = 0;
                long unreceiptMtime = 0;
                // With no receipt entry, both values stay 0, and createMessage then uses the
                // message timestamp as the unreceipt time.
                ReceiptInfo receiptInfo = receiptMap.get(msgInfo.getServerMessageId());
                if (receiptInfo != null) {
                    unReceiptCnt = receiptInfo.getUnreceiptCount();
                    unreceiptMtime = receiptInfo.getUnreceiptMtime();
                    Logger.debug(TAG, STRINGS[9] + unReceiptCnt + STRINGS[7] + unreceiptMtime);
                }

                msgEntity = MessageFactory.createMessage(msgInfo.getPayload().getContentBytes().toStringUtf8()
                        , MessageDirect.send, msgInfo.getTimestamp(), msgInfo.getServerMessageId(), unReceiptCnt
                        , unreceiptMtime, options, true);

            } else {
                // Received messages never carry receipt counts, so zeros are passed.
                msgEntity = MessageFactory.createMessage(msgInfo.getPayload().getContentBytes().toStringUtf8()
                        , MessageDirect.receive, msgInfo.getTimestamp(), msgInfo.getServerMessageId(), 0, 0, options, true);
            }

            // Entries that fail to parse are skipped silently and do not stop the batch.
            if (msgEntity != null) {
                msgList.add(msgEntity);
                // The conversation is resolved only from the first parsed message and then reused;
                // later messages are not checked against it and all get its target info.
                if (conversation == null) {
                    conversation = findConversation(msgEntity);
                }
                if (conversation != null) {
                    // A message counts as unread only if it was received, is not custom, was
                    // created after the read boundary and appears in notMarkedMessageIDCollection.
                    if (msgEntity.getDirect() == MessageDirect.receive
                            && ContentType.custom != msgEntity.getContentType()
                            && msgEntity.getCreateTime() > conversation.getReadBoundaryId()
                            && notMarkedMessageIDCollection.contains(msgEntity.getServerMessageId())) {
                        ++unreadCount;
                    }

                    msgEntity.setTargetInfo(conversation.getTargetInfo());
                }

                if (latestMessage == null || msgEntity.getCreateTime() > latestMessage.getCreateTime()) {
                    latestMessage = msgEntity;
                }
            }
        }

        // With no parsed messages, onRoamingMessages is never called.
        if (msgList.isEmpty()) {
            Logger.error(TAG, STRINGS[8]);
            return Task.forResult(null);
        }

        if (conversation == null) {
            Logger.error(TAG, STRINGS[1]);
            return Task.forResult(null);
        }

        // Sorting happens after latestMessage is chosen, so the choice does not depend on list
        // order.
        Collections.sort(msgList, new MessageComparators.MessageComparator());
        return conversation.onRoamingMessages(requestId, msgList, notMarkedMessageIDCollection, disappearedIds, latestMessage, unreadCount)
                .continueWith(new Continuation<Boolean, List<ChatRoomMessage>>() {
                    @Override
                    public List<ChatRoomMessage> then(Task<Boolean> task) throws Exception {
                        // A null or FALSE result both map to null; checking for null first avoids
                        // an unboxing exception.
                        return task.getResult() != null && task.getResult() ? msgList : null;
                    }
                });
    }

    /**
     * Stores one parsed entity in its conversation and returns the stored instance, not the
     * argument. The unread rule matches the batch path except for the not-marked check, and a null
     * entity or a missing conversation gives null.
     */
    private static Message refreshMessage(ChatRoomMessage entity) {
        if (entity == null) {
            return null;
        }

        ConversationImpl conversation = findConversation(entity);
        if (conversation == null) {
            Logger.error(TAG, STRINGS[1]);
            return null;
        }

        boolean increaseUnread = entity.getDirect() == MessageDirect.receive
                && entity.getContentType() != ContentType.custom
                && entity.getCreateTime() > conversation.getReadBoundaryId();
        ChatRoomMessage message = conversation.saveMessage(entity, increaseUnread);
        if (message != null) {
            message.setTargetInfo(conversation.getTargetInfo());
        }

        return message;
    }

    /**
     * Builds and stores one message from a record. A null record, empty content or any exception
     * while parsing posts event 871315 and returns null. msgMark is passed as the unreceipt count,
     * the record timestamp serves as the unreceipt time, and no sending options are set.
     */
    public static Message createReceivedMessage(MessageRecord messageRecord, int msgMark) {
        if (messageRecord == null) {
            Logger.severe(TAG, STRINGS[4]);
            MessageDispatcher.getInstance().postMessageEvent(871315,
                    STRINGS[2], null);
            return null;
        }

        MessageDirect direct;
        // Messages sent by the local uid, for example those synced from another device, are
        // treated as sent, not received.
        if (messageRecord.getSenderUid() == SdkConfig.getUid()) {
            direct = MessageDirect.send;
        } else {
            direct = MessageDirect.receive;
        }

        String msgString = messageRecord.getContentBytes().toStringUtf8();
        // An empty payload is rejected here, before JSON parsing.
        if (TextUtils.isEmpty(msgString)) {
            Logger.severe(TAG, STRINGS[4]);
            MessageDispatcher.getInstance().postMessageEvent(871315,
                    STRINGS[2], null);
            return null;
        }

        try {

            Logger.debug(TAG, STRINGS[5] + msgString);
            Message message = refreshMessage(MessageFactory.createMessage(msgString, direct,
                    messageRecord.getTimestamp(), messageRecord.getServerMessageId(), msgMark, messageRecord.getTimestamp(),
                    null, true));
            Logger.debug(TAG, STRINGS[6] + message);
            return message;
        } catch (Exception e) {
            Logger.debugWithThrowable(TAG, STRINGS[3] + e.getMessage(), e);
            MessageDispatcher.getInstance().postMessageEvent(871315,
                    STRINGS[2], null);
        }

        return null;
    }

    /**
     * Works like createReceivedMessage but reads a MessageInfo, whose payload also supplies the
     * notification options built below.
     */
    public static Message createMessageFromInfo(MessageInfo info, int msgMark) {
        if (info == null) {
            Logger.severe(TAG, STRINGS[4]);
            MessageDispatcher.getInstance().postMessageEvent(871315,
                    STRINGS[2], null);
            return null;
        }

        MessageDirect direct;
        if (info.getSenderUid() == SdkConfig.getUid()) {
            direct = MessageDirect.send;
        } else {
            direct = MessageDirect.receive;
        }

        String msgString = info.getPayload().getContentBytes().toStringUtf8();
        if (TextUtils.isEmpty(msgString)) {
            Logger.severe(TAG, STRINGS[4]);
            MessageDispatcher.getInstance().postMessageEvent(871315,
                    STRINGS[2], null);
            return null;
        }

        try {

            Logger.debug(TAG, STRINGS[5] + msgString);
            MessageSendingOptions options = new MessageSendingOptions();
            options.setShowNotification(!info.getSendFlags().isSilent());
            options.setCustomNotificationEnabled(info.getPayload().getNotifyOptions().isCustomNotificationEnabled());
            options.setNotificationTitle(info.getPayload().getNotifyOptions().getNotificationTitle().toStringUtf8());
            options.setNotificationText(info.getPayload().getNotifyOptions().getNotificationText().toStringUtf8());
            options.setNotificationAtPrefix(info.getPayload().getNotifyOptions().getNotificationAtPrefix().toStringUtf8());

            Message message = refreshMessage(MessageFactory.createMessage(msgString, direct,
                    info.getTimestamp(), info.getServerMessageId(), msgMark, info.getTimestamp(),
                    options, true));
            Logger.debug(TAG, STRINGS[6] + message);
            return message;
        } catch (Exception e) {
            Logger.debugWithThrowable(TAG, STRINGS[3] + e.getMessage(), e);
            MessageDispatcher.getInstance().postMessageEvent(871315,
                    STRINGS[2], null);
        }

        return null;
    }

    /**
     * Parses and checks one message in this order: JSON, required fields, format version, numeric
     * group id, defaults, content type, content, then direction-dependent status. Any rejection
     * returns null; isInDB only controls whether an event is posted. The server timestamp and id
     * replace whatever the JSON held.
     */
    public static ChatRoomMessage createMessage(String msgString, MessageDirect direct
            , long timeStamp, long msgServerID, int unReceiptCnt, long unreceiptMtime, MessageSendingOptions options, boolean isInDB) {
        // 实例化消息实体
        ChatRoomMessage newMessage = JsonHelper.fromJson(msgString, ChatRoomMessage.class);
        if (newMessage == null) {
            Logger.error(TAG, STRINGS[21]);
            return null;
        }

        int formatVer = newMessage.getFormatVersion();
        String targetId = newMessage.getTargetID();
        String fromId = newMessage.getFromID();
        String contentType = newMessage.getContentTypeName();
        JsonElement content = newMessage.getContentElement();

        // check formatVer & targetId & fromId & contentType & content
        if (formatVer <= 0 || ColumnUtils.isEmpty(targetId) || ColumnUtils.isEmpty(fromId)
                || contentType == null || content == null) {
            // Any missing field, or a version of 0 or below, is rejected with event 871314.
            String reason = STRINGS[20];
            Logger.severe(TAG, STRINGS[12]
                    + reason
                    + STRINGS[18] + formatVer
                    + STRINGS[10] + targetId
                    + STRINGS[22] + fromId
                    + STRINGS[11] + contentType
                    + STRINGS[16] + content);
            if (isInDB) {
                MessageDispatcher.getInstance().postMessageEvent(871314,
                        reason, null);
            }
            return null;
        }

        // Only format version 1 is accepted; for example, version 2 passes the check above but is
        // rejected here with event 871313.
        if (1 != newMessage.getFormatVersion()) {
            String reason = STRINGS[13];
            Logger.severe(TAG, STRINGS[12]
                    + reason
                    + STRINGS[18] + newMessage.getFormatVersion());
            if (isInDB) {
                MessageDispatcher.getInstance().postMessageEvent(871313,
                        reason, null);
            }
            return null;
        }

        // Group and chatroom targets need a numeric id; for example, "abc" throws
        // NumberFormatException and gives event 871315.
        if (ConversationType.group == newMessage.getTargetType()
                || ConversationType.chatroom == newMessage.getTargetType()) {
            try {
                Long.parseLong(targetId);
            } catch (NumberFormatException e) {
                String reason = STRINGS[2];
                Logger.severe(TAG, STRINGS[19]);
                if (isInDB) {
                    MessageDispatcher.getInstance().postMessageEvent(871315,
                            reason, null);
                }
                return null;
            }
        }

        // This value is read before the null default below, so when it is null the local copy
        // stays null and the later single-chat branches don't run, even though the entity itself
        // becomes single.
        ConversationType targetType = newMessage.getTargetType();
        String targetAppKey = newMessage.getTargetAppKey();
        String fromAppKey = newMessage.getFromAppKey();
        if (targetType == null) {
            Logger.warn(TAG, STRINGS[15]);
            newMessage.setTargetType(ConversationType.single);
        }

        // A single-chat target with no app key is given the local app key.
        if (targetType == ConversationType.single && ColumnUtils.isEmpty(targetAppKey)) {
            newMessage.setTargetAppKey(JCoreInterface.getAppKey());
        }

        if (ColumnUtils.isEmpty(fromAppKey)) {
            Logger.warn(TAG, STRINGS[14]);
            newMessage.setFromAppKey(JCoreInterface.getAppKey());
        }

        // The server timestamp and id always overwrite the parsed values, so later sorting and
        // read-boundary checks use server data.
        newMessage.setCreateTime(timeStamp);
        newMessage.setServerMessageId(msgServerID);

        // resolve the content type
        ContentType type;
        // An unrecognised type name becomes ContentType.unknown and the whole JSON is kept in
        // rawContent; contentTypeName still keeps the original string.
        try {
            type = ContentType.valueOf(contentType);
        } catch (IllegalArgumentException e) {
            Logger.error(TAG, STRINGS[17]);
            type = ContentType.unknown;
            newMessage.rawContent = msgString;
        }
        newMessage.setContentType(type);
        newMessage.setContentTypeName(contentType);

        // resolve the content
        newMessage.setContent(MessageContent.fromJson(content, type));

        // direction related
        newMessage.setDirect(direct);

        // sending options
        newMessage.setSendingOptions(options);

        // Sent messages are marked send_success; when unreceiptMtime is 0, the message time is
        // used instead, so a value of 0 with timestamp 5000 stores 5000.
        if (direct == MessageDirect.send) {
            newMessage.setStatus(MessageStatus.send_success);
            newMessage.setUnreceiptCnt(unReceiptCnt);
            if (0L != unreceiptMtime) {
                newMessage.setUnreceiptMtime(unreceiptMtime);
            } else {
                newMessage.setUnreceiptMtime(timeStamp);
            }
        } else {
            // For a received single message, the target is switched to the sender so that the
            // conversation is keyed by the other party.
            if (targetType == ConversationType.single) {
                newMessage.setTargetAppKey(newMessage.getFromAppKey());
                newMessage.setTargetId(newMessage.getFromID());
                newMessage.setTargetName(newMessage.getFromName());
            }
            // Content that must be downloaded on receipt starts as receive_fail, and all other
            // content starts as receive_success.
            if (newMessage.getContent() != null && newMessage.getContent().needAutoDownloadWhenRecv()) {
                newMessage.setStatus(MessageStatus.receive_fail);
            } else {
                newMessage.setStatus(MessageStatus.receive_success);
            }

        }

        return newMessage;
    }


    /**
     * Gets or creates the conversation from the message's target fields and creation time, then
     * sets its default title: the sender name for single chats and the target name for the other
     * types. Returns null if the manager gives none.
     */
    private static ConversationImpl findConversation(ChatRoomMessage newMessage) {
        // fetch conversation info
        String targetId = newMessage.getTargetID();
        String targetName = newMessage.getTargetName();
        String targetAppKey = newMessage.getTargetAppKey();
        ConversationType targetType = newMessage.getTargetType();
        ConversationImpl conversation = ConversationManager.getInstance().getOrCreateConversationWithExtra(targetType,
                targetId, targetAppKey, targetName, newMessage.getCreateTime());
        if (conversation == null) {
            return null;
        }


        if (targetType == ConversationType.single) {
            conversation.setDefaultTitle(newMessage.getFromName());
        } else {
            conversation.setDefaultTitle(targetName);
        }

        return conversation;
    }

    /**
     * Declared after the static block; static initializers run in text order, so STRINGS is
     * already filled when this is read.
     */
    private static final String TAG = STRINGS[0];

}
