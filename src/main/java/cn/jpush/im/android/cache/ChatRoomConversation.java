package cn.jpush.im.android.cache;

import cn.jpush.im.android.async.Task;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.event.ConversationRefreshEvent;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.protocol.response.receipt.ReceiptInfo;
import cn.jpush.im.android.conversation.ConversationManager;
import cn.jpush.im.android.eventbus.EventBus;
import cn.jpush.im.android.image.CommonUtils;
import cn.jpush.im.android.image.Logger;
import cn.jpush.im.android.tasks.GetChatRoomInfoTask;
import cn.jpush.im.api.BasicCallback;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ChatRoomConversation extends ConversationImpl
{
    static final String TAG = ChatRoomConversation.class.getSimpleName();

    @Override
    public final Task < Long > addRoamingMessage(long l, long l1) {
        Logger.warn(TAG, strings[15]);
        return Task.forResult(Long.valueOf(0L));
    }

    @Override
    public final Task < Void > updateReceiptStatus(Collection < ReceiptInfo >
            collection) {
        if (!CommonUtils.checkPrecondition(strings[12], null)) {
            return null;
        }

        Iterator < ReceiptInfo > iterator = collection.iterator();

        while (iterator.hasNext()) {
            ReceiptInfo receiptinfo = iterator.next();
            ChatRoomMessage chatroommessage = (ChatRoomMessage)getLatestMessage();

            if (chatroommessage != null &&
                    receiptinfo.getServerMessageId() == chatroommessage.getServerMessageId().
                    longValue()) {
                chatroommessage.setUnreceiptCnt(receiptinfo.getUnreceiptCount());
                chatroommessage.setUnreceiptMtime(receiptinfo.getUnreceiptMtime());
            }
        }

        return Task.forResult((Void) null);
    }

    @Override
    protected final Message saveMessage(ChatRoomMessage chatroommessage) {
        if (chatroommessage.getCreateTime() >= getLastMsgDate()) {
            ConversationManager.getInstance().updateLastMessage(type, targetId,
                    appKey, chatroommessage);
        }

        return chatroommessage;
    }

    @Override
    protected final String computeTitle() {
        return title;
    }

    @Override
    public final void setOwnerKey(String s) {
        Logger.warn(TAG, strings[3]);
    }

    @Override
    protected final boolean addUnreadCount(int i) {
        Logger.warn(TAG, strings[13]);
        return false;
    }

    @Override
    public final boolean updateReceiptCount(Message message, int i, long l) {
        if (!CommonUtils.checkPrecondition(strings[17], null)) {
            return false;
        }

        ChatRoomMessage chatroommessage = (ChatRoomMessage)message;

        if (l > chatroommessage.getUnreceiptMtime()) {
            chatroommessage.setUnreceiptCnt(i);
            chatroommessage.setUnreceiptMtime(l);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean updateMessageTime(Message message, long l) {
        if (!CommonUtils.checkPrecondition(strings[8], null)) {
            return false;
        } else {
            ((ChatRoomMessage)message).setCreateTime(l);
            return true;
        }
    }

    @Override
    public final boolean updateMessageContent(Message message,
                                MessageContent messagecontent) {
        if (!CommonUtils.checkPrecondition(strings[2], null)) {
            return false;
        }

        if (message == null || messagecontent == null) {
            Logger.error(TAG,
                      (new StringBuilder()).append(strings[0]).
                    append(message).append(strings[1]).append(messagecontent).
                    toString());
            return false;
        } else {
            ChatRoomMessage chatroommessage = (ChatRoomMessage)message;

            chatroommessage.updateContentType(messagecontent.getContentType());
            chatroommessage.updateContentTypeName(messagecontent.getContentType().toString());
            chatroommessage.updateContent(messagecontent);
            return true;
        }
    }

    @Override
    public final boolean updateMessageStatus(Message message,
                               MessageStatus messagestatus) {
        if (!CommonUtils.checkPrecondition(strings[21], null)) {
            return false;
        }

        if (message == null || messagestatus == null) {
            Logger.error(TAG,
                      (new StringBuilder()).append(strings[22]).append(message)
                    .append(strings[23]).
                    append(messagestatus).toString());
            return false;
        } else {
            ((ChatRoomMessage)message).updateStatus(messagestatus);
            return true;
        }
    }

    @Override
    public final boolean updateServerMessageId(Message message, Long serverMsgId) {
        if (!CommonUtils.checkPrecondition(strings[27], null)) {
            return false;
        }

        if (message == null || 0L >= serverMsgId.longValue()) {
            Logger.error(TAG,
                      (new StringBuilder()).append(strings[22]).append(message)
                      .append(strings[28]).append(serverMsgId).toString());
            return false;
        } else {
            ((ChatRoomMessage)message).setServerMsgId(serverMsgId.longValue());
            return true;
        }
    }

    @Override
    public final synchronized int refreshUnreadCount() {
        Logger.warn(TAG, strings[11]);
        return 0;
    }

    @Override
    public final void setConversationKey(String s) {
        Logger.warn(TAG, strings[9]);
    }

    @Override
    public final boolean markMessagesRead(Collection < Long > collection) {
        if (!CommonUtils.checkPrecondition(strings[18], null)) {
            return false;
        }

        for (Iterator iterator = collection.iterator(); iterator.hasNext(); ) {
            Long id = (Long)iterator.next();
            ChatRoomMessage chatroommessage =
                    (ChatRoomMessage)getLatestMessage();

            if (chatroommessage != null &&
                    id.equals(chatroommessage.getServerMessageId())) {
                chatroommessage.updateHaveRead(1);
            }
        }

        return true;
    }

    @Override
    public Object getTargetInfo() {
        if (!CommonUtils.checkPrecondition(strings[10], null)) {
            return null;
        }

        if (targetInfo == null) {
            targetInfo = new ChatRoomDetail(Long.parseLong(targetId));

            if (!targetId.equals(title)) {
                ((ChatRoomDetail)targetInfo).setName(title);
            }

            (new GetChatRoomInfoTask(Collections.singleton(Long.parseLong(
                    targetId)),
                                      new RequestCallback() {

        private static final
        String[] strings;

        // XOR-decodes the string table.
        static
        {
            char chars[] = "".toCharArray();

            int length = chars.length;

            int pos = length - 1;

            if (length <= 1 || pos > 0) {
                pos = 0;

                do {
                    int index = pos;
                    char buffer[] = chars;

                    do {
                        char ch = buffer[pos];
                        byte key;

                        switch (index % 5) {
                        case 0:
                            key = 96;

                            break;

                        case 1:
                            key = 48;

                            break;

                        case 2:
                            key = 76;

                            break;

                        case 3:
                            key = 14;

                            break;

                        default:
                            key = 19;

                            break;
                        }

                        buffer[pos] = (char)(ch ^ key);
                        pos = index + 1;

                        if (length != 0) {
                            break;
                        }

                        buffer = chars;
                        index = pos;
                        pos = length;
                    } while (true);
                } while (length > pos);
            }

            strings = (new String[] {
                new String(chars).intern()
            });
        }

        @Override
        public final void gotResult(int i, String s, Object result) {
            List list = (List)result;

            if (i == 0 && list.size() > 0) {
                ChatRoomDetail chatroomdetail = (ChatRoomDetail)targetInfo;
                chatroomdetail.copyFrom((ChatRoomDetail)list.get(0));
                title = chatroomdetail.getName() == null ? targetId : chatroomdetail.getName();
                ConversationRefreshEvent conversationrefreshevent = new ConversationRefreshEvent(ChatRoomConversation.this,
                        cn.jpush.im.android.api.event.ConversationRefreshEvent.Reason.CONVERSATION_INFO_UPDATED);
                EventBus.getDefault().post(conversationrefreshevent);
            } else {
                targetInfo = null;
                Logger.info(TAG, strings[0]);
            }
        }

    }

                                      , false)).execute();
        }

        return targetInfo;
    }

    @Override
    public int getUnReadMsgCnt() {
        Logger.warn(TAG, strings[14]);
        return 0;
    }

    @Override
    public synchronized boolean resetUnreadCount() {
        Logger.warn(TAG, strings[20]);
        return false;
    }

    @Override
    public void retractMessage(Message message, BasicCallback basiccallback) {
        Logger.warn(TAG, strings[19]);
    }

    @Override
    public synchronized boolean setUnReadMessageCnt(int i) {
        Logger.warn(TAG, strings[16]);
        return false;
    }

    @Override
    public boolean updateMessageExtra(Message message, String s, Boolean value) {
        if (!CommonUtils.checkPrecondition(strings[6], null)) {
            return false;
        }

        if (message == null || message.getContent() == null || s == null ||
                value == null) {
            Logger.error(TAG,
                      (new StringBuilder()).append(strings[5]).append(message)
                      .append(strings[7]).append(s).append(strings[4]).
                      append(value).toString());
            return false;
        } else {
            ((ChatRoomMessage)message).getContent().setBooleanExtra(s,
                    value.booleanValue());
            return true;
        }
    }

    @Override
    public boolean updateMessageExtra(Message message, String s, Number number) {
        if (!CommonUtils.checkPrecondition(strings[6], null)) {
            return false;
        }

        if (message == null || message.getContent() == null || s == null ||
                number == null) {
            Logger.error(TAG,
                      (new StringBuilder()).append(strings[5]).append(message)
                      .append(strings[7]).append(s).append(strings[4]).
                      append(number).toString());
            return false;
        } else {
            ((ChatRoomMessage)message).getContent().setNumberExtra(s, number);
            return true;
        }
    }

    @Override
    public boolean updateMessageExtra(Message message, String s, String s1) {
        if (!CommonUtils.checkPrecondition(strings[6], null)) {
            return false;
        }

        if (message == null || message.getContent() == null || s == null ||
                s1 == null) {
            Logger.error(TAG,
                      (new StringBuilder()).append(strings[5]).append(message)
                      .append(strings[7]).append(s).append(strings[4]).
                      append(s1).toString());
            return false;
        } else {
            ((ChatRoomMessage)message).getContent().setStringExtra(s, s1);
            return true;
        }
    }

    @Override
    public boolean updateMessageExtras(Message message, Map < String, String >
            map) {
        if (!CommonUtils.checkPrecondition(strings[25], null)) {
            return false;
        }

        if (message == null || message.getContent() == null || map == null) {
            Logger.error(TAG,
                      (new StringBuilder()).append(strings[26]).append(message)
                      .append(strings[24]).append(map).toString());
            return false;
        } else {
            ((ChatRoomMessage)message).getContent().setExtras(map);
            return true;
        }
    }

    private final static String strings[] = new String[29];

    // XOR-decodes the string table.
    static
    {

        char chars[] = "".toCharArray();

        int length = chars.length;

        int pos = length - 1;

        if (length <= 1 || pos > 0) {
            pos = 0;

            do {
                int index = pos;
                char buffer[] = chars;

                do {
                    char ch = buffer[pos];
                    byte key;

                    switch (index % 5) {
                    case 0:
                        key = 10;
                        break;

                    case 1:
                        key = 66;
                        break;

                    case 2:
                        key = 32;
                        break;

                    case 3:
                        key = 56;
                        break;

                    default:
                        key = 5;
                        break;
                    }

                    buffer[pos] = (char)(ch ^ key);
                    pos = index + 1;

                    if (length != 0) {
                        break;
                    }

                    buffer = chars;
                    index = pos;
                    pos = length;
                } while (true);
            } while (length > pos);
        }

        strings[0] = (new String(chars)).intern();
        chars = "".toCharArray();
        length = chars.length;
        pos = length - 1;

        if (length <= 1 || pos > 0) {
            pos = 0;

            do {
                int index = pos;
                char buffer[] = chars;

                do {
                    char ch = buffer[pos];
                    byte key;

                    switch (index % 5) {
                    case 0:
                        key = 10;
                        break;

                    case 1:
                        key = 66;
                        break;

                    case 2:
                        key = 32;
                        break;

                    case 3:
                        key = 56;
                        break;

                    default:
                        key = 5;
                        break;
                    }

                    buffer[pos] = (char)(ch ^ key);
                    pos = index + 1;

                    if (length != 0) {
                        break;
                    }

                    buffer = chars;
                    index = pos;
                    pos = length;
                } while (true);
            } while (length > pos);
        }

        strings[1] = (new String(chars)).intern();
        chars = "".toCharArray();
        length = chars.length;
        pos = length - 1;

        if (length <= 1 || pos > 0) {
            pos = 0;

            do {
                int index = pos;
                char buffer[] = chars;

                do {
                    char ch = buffer[pos];
                    byte key;

                    switch (index % 5) {
                    case 0:
                        key = 10;
                        break;

                    case 1:
                        key = 66;
                        break;

                    case 2:
                        key = 32;
                        break;

                    case 3:
                        key = 56;
                        break;

                    default:
                        key = 5;
                        break;
                    }

                    buffer[pos] = (char)(ch ^ key);
                    pos = index + 1;

                    if (length != 0) {
                        break;
                    }

                    buffer = chars;
                    index = pos;
                    pos = length;
                } while (true);
            } while (length > pos);
        }

        strings[2] = (new String(chars)).intern();
        chars = "".toCharArray();
        length = chars.length;
        pos = length - 1;

        if (length <= 1 || pos > 0) {
            pos = 0;

            do {
                int index = pos;
                char buffer[] = chars;

                do {
                    char ch = buffer[pos];
                    byte key;

                    switch (index % 5) {
                    case 0:
                        key = 10;
                        break;

                    case 1:
                        key = 66;
                        break;

                    case 2:
                        key = 32;
                        break;

                    case 3:
                        key = 56;
                        break;

                    default:
                        key = 5;
                        break;
                    }

                    buffer[pos] = (char)(ch ^ key);
                    pos = index + 1;

                    if (length != 0) {
                        break;
                    }

                    buffer = chars;
                    index = pos;
                    pos = length;
                } while (true);
            } while (length > pos);
        }

        strings[3] = (new String(chars)).intern();
        chars = "".toCharArray();
        length = chars.length;
        pos = length - 1;

        if (length <= 1 || pos > 0) {
            pos = 0;

            do {
                int index = pos;
                char buffer[] = chars;

                do {
                    char ch = buffer[pos];
                    byte key;

                    switch (index % 5) {
                    case 0:
                        key = 10;
                        break;

                    case 1:
                        key = 66;
                        break;

                    case 2:
                        key = 32;
                        break;

                    case 3:
                        key = 56;
                        break;

                    default:
                        key = 5;
                        break;
                    }

                    buffer[pos] = (char)(ch ^ key);
                    pos = index + 1;

                    if (length != 0) {
                        break;
                    }

                    buffer = chars;
                    index = pos;
                    pos = length;
                } while (true);
            } while (length > pos);
        }

        strings[4] = (new String(chars)).intern();
        chars = "".toCharArray();
        length = chars.length;
        pos = length - 1;

        if (length <= 1 || pos > 0) {
            pos = 0;

            do {
                int index = pos;
                char buffer[] = chars;

                do {
                    char ch = buffer[pos];
                    byte key;

                    switch (index % 5) {
                    case 0:
                        key = 10;
                        break;

                    case 1:
                        key = 66;
                        break;

                    case 2:
                        key = 32;
                        break;

                    case 3:
                        key = 56;
                        break;

                    default:
                        key = 5;
                        break;
                    }

                    buffer[pos] = (char)(ch ^ key);
                    pos = index + 1;

                    if (length != 0) {
                        break;
                    }

                    buffer = chars;
                    index = pos;
                    pos = length;
                } while (true);
            } while (length > pos);
        }

        strings[5] = (new String(chars)).intern();
        chars = "".toCharArray();
        length = chars.length;
        pos = length - 1;

        if (length <= 1 || pos > 0) {
            pos = 0;

            do {
                int index = pos;
                char buffer[] = chars;

                do {
                    char ch = buffer[pos];
                    byte key;

                    switch (index % 5) {
                    case 0:
                        key = 10;
                        break;

                    case 1:
                        key = 66;
                        break;

                    case 2:
                        key = 32;
                        break;

                    case 3:
                        key = 56;
                        break;

                    default:
                        key = 5;
                        break;
                    }

                    buffer[pos] = (char)(ch ^ key);
                    pos = index + 1;

                    if (length != 0) {
                        break;
                    }

                    buffer = chars;
                    index = pos;
                    pos = length;
                } while (true);
            } while (length > pos);
        }

        strings[6] = (new String(chars)).intern();
        chars = "".toCharArray();
        length = chars.length;
        pos = length - 1;

        if (length <= 1 || pos > 0) {
            pos = 0;

            do {
                int index = pos;
                char buffer[] = chars;

                do {
                    char ch = buffer[pos];
                    byte key;

                    switch (index % 5) {
                    case 0:
                        key = 10;
                        break;

                    case 1:
                        key = 66;
                        break;

                    case 2:
                        key = 32;
                        break;

                    case 3:
                        key = 56;
                        break;

                    default:
                        key = 5;
                        break;
                    }

                    buffer[pos] = (char)(ch ^ key);
                    pos = index + 1;

                    if (length != 0) {
                        break;
                    }

                    buffer = chars;
                    index = pos;
                    pos = length;
                } while (true);
            } while (length > pos);
        }

        strings[7] = (new String(chars)).intern();
        chars = "".toCharArray();
        length = chars.length;
        pos = length - 1;

        if (length <= 1 || pos > 0) {
            pos = 0;

            do {
                int index = pos;
                char buffer[] = chars;

                do {
                    char ch = buffer[pos];
                    byte key;

                    switch (index % 5) {
                    case 0:
                        key = 10;
                        break;

                    case 1:
                        key = 66;
                        break;

                    case 2:
                        key = 32;
                        break;

                    case 3:
                        key = 56;
                        break;

                    default:
                        key = 5;
                        break;
                    }

                    buffer[pos] = (char)(ch ^ key);
                    pos = index + 1;

                    if (length != 0) {
                        break;
                    }

                    buffer = chars;
                    index = pos;
                    pos = length;
                } while (true);
            } while (length > pos);
        }

        strings[8] = (new String(chars)).intern();
        chars = "".toCharArray();
        length = chars.length;
        pos = length - 1;

        if (length <= 1 || pos > 0) {
            pos = 0;

            do {
                int index = pos;
                char buffer[] = chars;

                do {
                    char ch = buffer[pos];
                    byte key;

                    switch (index % 5) {
                    case 0:
                        key = 10;
                        break;

                    case 1:
                        key = 66;
                        break;

                    case 2:
                        key = 32;
                        break;

                    case 3:
                        key = 56;
                        break;

                    default:
                        key = 5;
                        break;
                    }

                    buffer[pos] = (char)(ch ^ key);
                    pos = index + 1;

                    if (length != 0) {
                        break;
                    }

                    buffer = chars;
                    index = pos;
                    pos = length;
                } while (true);
            } while (length > pos);
        }

        strings[9] = (new String(chars)).intern();
        chars = "".toCharArray();
        length = chars.length;
        pos = length - 1;

        if (length <= 1 || pos > 0) {
            pos = 0;

            do {
                int index = pos;
                char buffer[] = chars;

                do {
                    char ch = buffer[pos];
                    byte key;

                    switch (index % 5) {
                    case 0:
                        key = 10;
                        break;

                    case 1:
                        key = 66;
                        break;

                    case 2:
                        key = 32;
                        break;

                    case 3:
                        key = 56;
                        break;

                    default:
                        key = 5;
                        break;
                    }

                    buffer[pos] = (char)(ch ^ key);
                    pos = index + 1;

                    if (length != 0) {
                        break;
                    }

                    buffer = chars;
                    index = pos;
                    pos = length;
                } while (true);
            } while (length > pos);
        }

        strings[10] = (new String(chars)).intern();
        chars = "".toCharArray();
        length = chars.length;
        pos = length - 1;

        if (length <= 1 || pos > 0) {
            pos = 0;

            do {
                int index = pos;
                char buffer[] = chars;

                do {
                    char ch = buffer[pos];
                    byte key;

                    switch (index % 5) {
                    case 0:
                        key = 10;
                        break;

                    case 1:
                        key = 66;
                        break;

                    case 2:
                        key = 32;
                        break;

                    case 3:
                        key = 56;
                        break;

                    default:
                        key = 5;
                        break;
                    }

                    buffer[pos] = (char)(ch ^ key);
                    pos = index + 1;

                    if (length != 0) {
                        break;
                    }

                    buffer = chars;
                    index = pos;
                    pos = length;
                } while (true);
            } while (length > pos);
        }

        strings[11] = (new String(chars)).intern();
        chars = "".toCharArray();
        length = chars.length;
        pos = length - 1;

        if (length <= 1 || pos > 0) {
            pos = 0;

            do {
                int index = pos;
                char buffer[] = chars;

                do {
                    char ch = buffer[pos];
                    byte key;

                    switch (index % 5) {
                    case 0:
                        key = 10;
                        break;

                    case 1:
                        key = 66;
                        break;

                    case 2:
                        key = 32;
                        break;

                    case 3:
                        key = 56;
                        break;

                    default:
                        key = 5;
                        break;
                    }

                    buffer[pos] = (char)(ch ^ key);
                    pos = index + 1;

                    if (length != 0) {
                        break;
                    }

                    buffer = chars;
                    index = pos;
                    pos = length;
                } while (true);
            } while (length > pos);
        }

        strings[12] = (new String(chars)).intern();
        chars = "".toCharArray();
        length = chars.length;
        pos = length - 1;

        if (length <= 1 || pos > 0) {
            pos = 0;

            do {
                int index = pos;
                char buffer[] = chars;

                do {
                    char ch = buffer[pos];
                    byte key;

                    switch (index % 5) {
                    case 0:
                        key = 10;
                        break;

                    case 1:
                        key = 66;
                        break;

                    case 2:
                        key = 32;
                        break;

                    case 3:
                        key = 56;
                        break;

                    default:
                        key = 5;
                        break;
                    }

                    buffer[pos] = (char)(ch ^ key);
                    pos = index + 1;

                    if (length != 0) {
                        break;
                    }

                    buffer = chars;
                    index = pos;
                    pos = length;
                } while (true);
            } while (length > pos);
        }

        strings[13] = (new String(chars)).intern();
        chars = "".toCharArray();
        length = chars.length;
        pos = length - 1;

        if (length <= 1 || pos > 0) {
            pos = 0;

            do {
                int index = pos;
                char buffer[] = chars;

                do {
                    char ch = buffer[pos];
                    byte key;

                    switch (index % 5) {
                    case 0:
                        key = 10;
                        break;

                    case 1:
                        key = 66;
                        break;

                    case 2:
                        key = 32;
                        break;

                    case 3:
                        key = 56;
                        break;

                    default:
                        key = 5;
                        break;
                    }

                    buffer[pos] = (char)(ch ^ key);
                    pos = index + 1;

                    if (length != 0) {
                        break;
                    }

                    buffer = chars;
                    index = pos;
                    pos = length;
                } while (true);
            } while (length > pos);
        }

        strings[14] = (new String(chars)).intern();
        chars = "".toCharArray();
        length = chars.length;
        pos = length - 1;

        if (length <= 1 || pos > 0) {
            pos = 0;

            do {
                int index = pos;
                char buffer[] = chars;

                do {
                    char ch = buffer[pos];
                    byte key;

                    switch (index % 5) {
                    case 0:
                        key = 10;
                        break;

                    case 1:
                        key = 66;
                        break;

                    case 2:
                        key = 32;
                        break;

                    case 3:
                        key = 56;
                        break;

                    default:
                        key = 5;
                        break;
                    }

                    buffer[pos] = (char)(ch ^ key);
                    pos = index + 1;

                    if (length != 0) {
                        break;
                    }

                    buffer = chars;
                    index = pos;
                    pos = length;
                } while (true);
            } while (length > pos);
        }

        strings[15] = (new String(chars)).intern();
        chars = "".toCharArray();
        length = chars.length;
        pos = length - 1;

        if (length <= 1 || pos > 0) {
            pos = 0;

            do {
                int index = pos;
                char buffer[] = chars;

                do {
                    char ch = buffer[pos];
                    byte key;

                    switch (index % 5) {
                    case 0:
                        key = 10;
                        break;

                    case 1:
                        key = 66;
                        break;

                    case 2:
                        key = 32;
                        break;

                    case 3:
                        key = 56;
                        break;

                    default:
                        key = 5;
                        break;
                    }

                    buffer[pos] = (char)(ch ^ key);
                    pos = index + 1;

                    if (length != 0) {
                        break;
                    }

                    buffer = chars;
                    index = pos;
                    pos = length;
                } while (true);
            } while (length > pos);
        }

        strings[16] = (new String(chars)).intern();
        chars = "".toCharArray();
        length = chars.length;
        pos = length - 1;

        if (length <= 1 || pos > 0) {
            pos = 0;

            do {
                int index = pos;
                char buffer[] = chars;

                do {
                    char ch = buffer[pos];
                    byte key;

                    switch (index % 5) {
                    case 0:
                        key = 10;
                        break;

                    case 1:
                        key = 66;
                        break;

                    case 2:
                        key = 32;
                        break;

                    case 3:
                        key = 56;
                        break;

                    default:
                        key = 5;
                        break;
                    }

                    buffer[pos] = (char)(ch ^ key);
                    pos = index + 1;

                    if (length != 0) {
                        break;
                    }

                    buffer = chars;
                    index = pos;
                    pos = length;
                } while (true);
            } while (length > pos);
        }

        strings[17] = (new String(chars)).intern();
        chars = "".toCharArray();
        length = chars.length;
        pos = length - 1;

        if (length <= 1 || pos > 0) {
            pos = 0;

            do {
                int index = pos;
                char buffer[] = chars;

                do {
                    char ch = buffer[pos];
                    byte key;

                    switch (index % 5) {
                    case 0:
                        key = 10;
                        break;

                    case 1:
                        key = 66;
                        break;

                    case 2:
                        key = 32;
                        break;

                    case 3:
                        key = 56;
                        break;

                    default:
                        key = 5;
                        break;
                    }

                    buffer[pos] = (char)(ch ^ key);
                    pos = index + 1;

                    if (length != 0) {
                        break;
                    }

                    buffer = chars;
                    index = pos;
                    pos = length;
                } while (true);
            } while (length > pos);
        }

        strings[18] = (new String(chars)).intern();
        chars = "".toCharArray();
        length = chars.length;
        pos = length - 1;

        if (length <= 1 || pos > 0) {
            pos = 0;

            do {
                int index = pos;
                char buffer[] = chars;

                do {
                    char ch = buffer[pos];
                    byte key;

                    switch (index % 5) {
                    case 0:
                        key = 10;
                        break;

                    case 1:
                        key = 66;
                        break;

                    case 2:
                        key = 32;
                        break;

                    case 3:
                        key = 56;
                        break;

                    default:
                        key = 5;
                        break;
                    }

                    buffer[pos] = (char)(ch ^ key);
                    pos = index + 1;

                    if (length != 0) {
                        break;
                    }

                    buffer = chars;
                    index = pos;
                    pos = length;
                } while (true);
            } while (length > pos);
        }

        strings[19] = (new String(chars)).intern();
        chars = "".toCharArray();
        length = chars.length;
        pos = length - 1;

        if (length <= 1 || pos > 0) {
            pos = 0;

            do {
                int index = pos;
                char buffer[] = chars;

                do {
                    char ch = buffer[pos];
                    byte key;

                    switch (index % 5) {
                    case 0:
                        key = 10;
                        break;

                    case 1:
                        key = 66;
                        break;

                    case 2:
                        key = 32;
                        break;

                    case 3:
                        key = 56;
                        break;

                    default:
                        key = 5;
                        break;
                    }

                    buffer[pos] = (char)(ch ^ key);
                    pos = index + 1;

                    if (length != 0) {
                        break;
                    }

                    buffer = chars;
                    index = pos;
                    pos = length;
                } while (true);
            } while (length > pos);
        }

        strings[20] = (new String(chars)).intern();
        chars = "".toCharArray();
        length = chars.length;
        pos = length - 1;

        if (length <= 1 || pos > 0) {
            pos = 0;

            do {
                int index = pos;
                char buffer[] = chars;

                do {
                    char ch = buffer[pos];
                    byte key;

                    switch (index % 5) {
                    case 0:
                        key = 10;
                        break;

                    case 1:
                        key = 66;
                        break;

                    case 2:
                        key = 32;
                        break;

                    case 3:
                        key = 56;
                        break;

                    default:
                        key = 5;
                        break;
                    }

                    buffer[pos] = (char)(ch ^ key);
                    pos = index + 1;

                    if (length != 0) {
                        break;
                    }

                    buffer = chars;
                    index = pos;
                    pos = length;
                } while (true);
            } while (length > pos);
        }

        strings[21] = (new String(chars)).intern();
        chars = "".toCharArray();
        length = chars.length;
        pos = length - 1;

        if (length <= 1 || pos > 0) {
            pos = 0;

            do {
                int index = pos;
                char buffer[] = chars;

                do {
                    char ch = buffer[pos];
                    byte key;

                    switch (index % 5) {
                    case 0:
                        key = 10;
                        break;

                    case 1:
                        key = 66;
                        break;

                    case 2:
                        key = 32;
                        break;

                    case 3:
                        key = 56;
                        break;

                    default:
                        key = 5;
                        break;
                    }

                    buffer[pos] = (char)(ch ^ key);
                    pos = index + 1;

                    if (length != 0) {
                        break;
                    }

                    buffer = chars;
                    index = pos;
                    pos = length;
                } while (true);
            } while (length > pos);
        }

        strings[22] = (new String(chars)).intern();
        chars = "".toCharArray();
        length = chars.length;
        pos = length - 1;

        if (length <= 1 || pos > 0) {
            pos = 0;

            do {
                int index = pos;
                char buffer[] = chars;

                do {
                    char ch = buffer[pos];
                    byte key;

                    switch (index % 5) {
                    case 0:
                        key = 10;
                        break;

                    case 1:
                        key = 66;
                        break;

                    case 2:
                        key = 32;
                        break;

                    case 3:
                        key = 56;
                        break;

                    default:
                        key = 5;
                        break;
                    }

                    buffer[pos] = (char)(ch ^ key);
                    pos = index + 1;

                    if (length != 0) {
                        break;
                    }

                    buffer = chars;
                    index = pos;
                    pos = length;
                } while (true);
            } while (length > pos);
        }

        strings[23] = (new String(chars)).intern();
        chars = "".toCharArray();
        length = chars.length;
        pos = length - 1;

        if (length <= 1 || pos > 0) {
            pos = 0;

            do {
                int index = pos;
                char buffer[] = chars;

                do {
                    char ch = buffer[pos];
                    byte key;

                    switch (index % 5) {
                    case 0:
                        key = 10;
                        break;

                    case 1:
                        key = 66;
                        break;

                    case 2:
                        key = 32;
                        break;

                    case 3:
                        key = 56;
                        break;

                    default:
                        key = 5;
                        break;
                    }

                    buffer[pos] = (char)(ch ^ key);
                    pos = index + 1;

                    if (length != 0) {
                        break;
                    }

                    buffer = chars;
                    index = pos;
                    pos = length;
                } while (true);
            } while (length > pos);
        }

        strings[24] = (new String(chars)).intern();
        chars = "".toCharArray();
        length = chars.length;
        pos = length - 1;

        if (length <= 1 || pos > 0) {
            pos = 0;

            do {
                int index = pos;
                char buffer[] = chars;

                do {
                    char ch = buffer[pos];
                    byte key;

                    switch (index % 5) {
                    case 0:
                        key = 10;
                        break;

                    case 1:
                        key = 66;
                        break;

                    case 2:
                        key = 32;
                        break;

                    case 3:
                        key = 56;
                        break;

                    default:
                        key = 5;
                        break;
                    }

                    buffer[pos] = (char)(ch ^ key);
                    pos = index + 1;

                    if (length != 0) {
                        break;
                    }

                    buffer = chars;
                    index = pos;
                    pos = length;
                } while (true);
            } while (length > pos);
        }

        strings[25] = (new String(chars)).intern();
        chars = "".toCharArray();
        length = chars.length;
        pos = length - 1;

        if (length <= 1 || pos > 0) {
            pos = 0;

            do {
                int index = pos;
                char buffer[] = chars;

                do {
                    char ch = buffer[pos];
                    byte key;

                    switch (index % 5) {
                    case 0:
                        key = 10;
                        break;

                    case 1:
                        key = 66;
                        break;

                    case 2:
                        key = 32;
                        break;

                    case 3:
                        key = 56;
                        break;

                    default:
                        key = 5;
                        break;
                    }

                    buffer[pos] = (char)(ch ^ key);
                    pos = index + 1;

                    if (length != 0) {
                        break;
                    }

                    buffer = chars;
                    index = pos;
                    pos = length;
                } while (true);
            } while (length > pos);
        }

        strings[26] = (new String(chars)).intern();
        chars = "".toCharArray();
        length = chars.length;
        pos = length - 1;

        if (length <= 1 || pos > 0) {
            pos = 0;

            do {
                int index = pos;
                char buffer[] = chars;

                do {
                    char ch = buffer[pos];
                    byte key;

                    switch (index % 5) {
                    case 0:
                        key = 10;
                        break;

                    case 1:
                        key = 66;
                        break;

                    case 2:
                        key = 32;
                        break;

                    case 3:
                        key = 56;
                        break;

                    default:
                        key = 5;
                        break;
                    }

                    buffer[pos] = (char)(ch ^ key);
                    pos = index + 1;

                    if (length != 0) {
                        break;
                    }

                    buffer = chars;
                    index = pos;
                    pos = length;
                } while (true);
            } while (length > pos);
        }

        strings[27] = (new String(chars)).intern();
        chars = "".toCharArray();
        length = chars.length;
        pos = length - 1;

        if (length <= 1 || pos > 0) {
            pos = 0;

            do {
                int index = pos;
                char buffer[] = chars;

                do {
                    char ch = buffer[pos];
                    byte key;

                    switch (index % 5) {
                    case 0:
                        key = 10;
                        break;

                    case 1:
                        key = 66;
                        break;

                    case 2:
                        key = 32;
                        break;

                    case 3:
                        key = 56;
                        break;

                    default:
                        key = 5;
                        break;
                    }

                    buffer[pos] = (char)(ch ^ key);
                    pos = index + 1;

                    if (length != 0) {
                        break;
                    }

                    buffer = chars;
                    index = pos;
                    pos = length;
                } while (true);
            } while (length > pos);
        }

        strings[28] = (new String(chars)).intern();
    }
}
