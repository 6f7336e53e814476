/*
 * Receives incoming IM messages, either one push message, one chat line, or a batch of chat lines,
 * and turns them into ChatRoomMessage objects through MessageFactory. Image, voice and compound
 * content is first handed to a downloader, and DownloadCallback resumes processing when the
 * download ends; other messages go straight to processMessage. While the started flag is false,
 * processMessage parks messages in the queue. Once start2 sets the flag and drains the queue, each
 * message is dispatched: its conversation is fetched, missing group or user data is requested in
 * the background, an EventBus event is posted and a status-bar notification may be shown. clearAll
 * resets the flag and empties the queue.
 */
package cn.jpush.im.android.common;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import cn.jpush.im.android.SdkConfig;
import cn.jpush.im.android.SdkContext;
import cn.jpush.im.android.async.Continuation;
import cn.jpush.im.android.async.Task;
import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.content.CompoundContent;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.event.ChatRoomMessageEvent;
import cn.jpush.im.android.api.event.MessageBaseEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.cache.ChatRoomMessage;
import cn.jpush.im.android.cache.ConversationImpl;
import cn.jpush.im.android.cache.GroupInfo2;
import cn.jpush.im.android.cache.UserEntity;
import cn.jpush.im.android.protocol.im.chat.ChatMsg;
import cn.jpush.im.android.protocol.im.chat.MsgContent;
import cn.jpush.im.android.protocol.im.push.PushMessage;
import cn.jpush.im.android.protocol.im.receipt.ReceiptInfo;
import cn.jpush.im.android.conversation.ConversationManager;
import cn.jpush.im.android.conversation.GroupManager;
import cn.jpush.im.android.conversation.UserInfoCache;
import cn.jpush.im.android.image.CommonUtils;
import cn.jpush.im.android.image.Logger;
import cn.jpush.im.android.image.MessageFactory;
import cn.jpush.im.android.image.download.ResourceDownloader;
import cn.jpush.im.android.eventbus.EventBus;
import cn.jpush.im.android.helpers.IMReceiver;
import cn.jpush.im.android.tasks.GetGroupInfoTask;
import cn.jpush.im.android.tasks.GetGroupMembersTask;
import cn.jpush.im.android.tasks.GetUserInfoTask;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Singleton reached through getInstance; every log tag, log text, intent extra key and resource
 * name it uses is read by index from the static string table.
 */
public final class MessageDispatcher {

	/**
	 * Decoded once in the static block below; entries are only ever read by fixed index.
	 */
	private static final String[] strings;

	// 字符串常量以异或方式混淆存放，类加载时还原
	static {
		String[] encoded = {
				"", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "",
				"", "", "", "", ""
		};
		String[] decoded = new String[encoded.length];
		// Every entry of the table is restored with the same five key values, so the index alone
		// identifies a string.
		for (int i = 0; i < encoded.length; i++) {
			decoded[i] = decode(encoded[i], 116, 117, 106, 50, 116);
		}
		strings = decoded;
	}

	/**
	 * 按位置循环使用五个密钥值做异或还原
	 */
	private static String decode(String encoded, int key0, int key1, int key2, int key3, int key4) {
		char[] chars = encoded.toCharArray();
		int i = 0;
		do {
			int key;
			// The key rotates with the character position: position 7 gives 7 % 5 = 2 and uses
			// key2, while position 10 wraps back to key0.
			switch (i % 5) {
			case 0:
				key = key0;
				break;
			case 1:
				key = key1;
				break;
			case 2:
				key = key2;
				break;
			case 3:
				key = key3;
				break;
			default:
				key = key4;
				break;
			}
			chars[i] = (char) (key ^ chars[i]);
			i++;
		} while (i < chars.length);
		// Interning makes equal decoded strings share one pooled instance.
		return new String(chars).intern();
	}

	/**
	 * Created lazily, and only inside the synchronized getInstance.
	 */
	private static MessageDispatcher instance;

	/**
	 * While false, processMessage queues messages instead of dispatching them; start2 sets it to
	 * true and clearAll sets it back to false.
	 */
	private AtomicBoolean started = new AtomicBoolean(false);

	/**
	 * Time in milliseconds of the last notification allowed to use sound, vibration or lights;
	 * showNotification compares each new notification against it.
	 */
	private long lastNotifyTime = 0;

	/**消息缓冲队列**/
	private ObjectQueue queue = new ObjectQueue();

	/**消息通知**/
	private NotificationManager notificationManager = (NotificationManager) SdkContext.appContext
			.getSystemService(strings[0]);

	/**
	 * On API 26 and above this registers a notification channel by reflection, using strings[1] as
	 * both id and name. showNotification later sets that same id on every builder, so the two uses
	 * must stay equal. Reflection failures are printed and otherwise ignored, which leaves the
	 * dispatcher usable without a channel. The notificationManager field initializer has already
	 * run when this body executes.
	 */
	private MessageDispatcher() {
		final String channelId = strings[1];
		final String channelName = strings[1];
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			try {
				// Loading the channel class by name lets this code compile and run where that
				// class is absent.
				Class<?> cls = Class.forName(strings[3]);
				Object notificationChannel = cls.getConstructor(String.class, CharSequence.class, int.class).newInstance(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                Method createNotificationChannel = notificationManager.getClass().getMethod(strings[2], cls);
                createNotificationChannel.invoke(notificationManager, notificationChannel);
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Synchronized so that concurrent first calls, such as those from receiveAsync background
	 * tasks, cannot create two instances.
	 */
	public static synchronized MessageDispatcher getInstance() {
		if (instance == null)
			instance = new MessageDispatcher();
		return instance;
	}

	/**
	 * A chatroom message is wrapped in a one-element list inside a ChatRoomMessageEvent; any other
	 * message, and also a null msg, goes into a plain MessageEvent.
	 */
	public static void postMessageEvent(int state, String requestId, Message msg) {
		MessageBaseEvent messageEvent;
		if (msg != null && msg.getTargetType() == ConversationType.chatroom) {
			messageEvent = new ChatRoomMessageEvent(state, requestId, Collections.singletonList(msg));
		} else {
			messageEvent = new MessageEvent(state, requestId, msg);
		}
		EventBus.getDefault().post(messageEvent);
	}

	/**
	 * 		入队，已启动时直接分发
	 */
	private void processMessage(ChatRoomMessage message, boolean notify,
			boolean needDownloadConversation) {
		// Queued entries keep their notify and download flags so that start2 can replay them
		// exactly as if they had been dispatched now.
		if (!started.get()) {
			Logger.debug(strings[7], strings[14] + queue.count);
			queue.enqueue(new PendingMessage(message, notify,
					needDownloadConversation));
		} else {
			Logger.debug(strings[7], strings[13]);
			handleReceivedMessage(message, notify, needDownloadConversation);
		}
	}

	/**
	 * 显示通知栏通知
	 */
	private void showNotification(final ChatRoomMessage message) {
		// When notifications are disabled for the whole SDK, this returns before the unread count,
		// title or intent is computed.
		if (SdkContext.notificationDisabled) {
			Logger.debug(strings[7], strings[20]);
			return;
		}
		// Only the exact value 1 counts as no-disturb, both here and for the per-conversation
		// flags below.
		boolean globalNoDisturb = 1 == SdkConfig.getNoDisturbGlobal();
		ConversationType cType = message.getTargetType();
		String targetId;
		boolean localNoDisturb;
		// A single-chat key is target id plus app key; a group key is the id alone. Either key is
		// then compared with SdkContext.chattingTarget.
		if (ConversationType.single == cType) {
			targetId = message.getTargetID() + message.getTargetAppKey();
			localNoDisturb = 1 == ((UserInfo) message
					.getTargetInfo()).getNoDisturb();
		} else {
			targetId = message.getTargetID();
			localNoDisturb = 1 == ((GroupInfo) message
					.getTargetInfo()).getNoDisturb();
		}
		boolean isMsgNotify = true;
		if (message.getMessageOptions() != null) {
			isMsgNotify = message.getMessageOptions().isShowNotification();
		}
		// True when this conversation's key equals SdkContext.chattingTarget; in that case no
		// notification is shown for the conversation.
		boolean isSendedByMe = targetId.equals(SdkContext.chattingTarget);
		// The top bit of the notification flag suppresses every notification, whatever the
		// remaining bits hold.
		boolean isButlerMsg = (SdkConfig.getNotificationFlag() & 0x80000000) != 0;
		boolean isCustomMsg = message.getContentType() == ContentType.custom;
		boolean isCustomNotify = message.getMessageOptions() != null
				&& message.getMessageOptions().isCustomNotficationEnabled();
		// Any single condition can block the notification. For example, a custom-type message
		// whose options do not enable a custom notification is never shown.
		boolean shouldSound = !globalNoDisturb && !localNoDisturb && isMsgNotify
				&& !isSendedByMe && !isButlerMsg
				&& !(isCustomMsg && !isCustomNotify);
		if (shouldSound) {
			Notification notification = null;
			long nowTime = System.currentTimeMillis();
			int voiceConfig = SdkConfig.getNotificationFlag();
			// Throttle: a notification at t=10000 stores 10000. One at t=13000 differs by 3000 <
			// 5000, so it gets voiceConfig 0 and lastNotifyTime stays 10000. One at t=16000
			// differs by 6000, so it keeps full effects and stores 16000. Math.abs also covers a
			// clock that moves backwards.
			if (Math.abs(nowTime - lastNotifyTime) < 5000) {
				voiceConfig = 0;
			} else {
				lastNotifyTime = nowTime;
			}
			ConversationImpl conv = ConversationManager.getInstance()
					.fetchConversation(message.getTargetType(),
							message.getTargetID(), message.getTargetAppKey());
			// The conversation supplies the unread count and the conversation type for the intent,
			// so without it nothing is shown.
			if (conv == null) {
				Logger.warn(strings[7],
						strings[36]);
				return;
			}
			int unReadCount = conv.getUnReadMsgCnt();
			UserEntity sender = (UserEntity) message.getFromUser();
			String who = message.getFromName();
			// The sent name is used as is only when it is non-empty and its type is 1. Otherwise
			// the sender's note name wins. Failing that, an empty name is replaced by the sender's
			// display name, or by the sender id when there is no sender. A non-empty name of
			// another type with no note name is kept.
			if (TextUtils.isEmpty(who)
					|| message.getFromNameType().intValue() != 1) {
				if ((sender != null && !TextUtils.isEmpty(sender.getNotename()))) {
					who = sender.getNotename();
				} else if (TextUtils
						.isEmpty(who)) {
					if (sender != null) {
						who = sender.getDisplayName(false);
					} else {
						who = message.getFromID();
					}
				}
			}
			// The unread suffix appears only when more than one message is unread; Locale.CHINA
			// fixes how the number is formatted.
			String count = unReadCount > 1 ? String.format(Locale.CHINA,
					strings[35], unReadCount) : "";
			String title = who;
			// For a group, the title falls back from the cached group name, to the conversation
			// title, to a fixed string; other conversation types keep the sender name.
			if (ConversationType.group == conv.getType()) {
				GroupInfo2 cacheGroupInfo = (GroupInfo2) conv
						.getTargetInfo();
				if (cacheGroupInfo != null
						&& !TextUtils.isEmpty(cacheGroupInfo
								.getGroupName())) {
					title = cacheGroupInfo.getGroupName();
				} else if (!TextUtils.isEmpty(conv.getTitle())) {
					title = conv.getTitle();
				} else {
					title = strings[22];
				}
			}
			// The custom-notification branch below replaces title completely, so the unread suffix
			// is dropped there.
			title += count;
			String content = "";
			String tickerText = "";
			// A prompt message shows its prompt text as both content and ticker, without any
			// sender or at-mention prefix.
			if (ContentType.prompt == message.getContentType()) {
				content = ((PromptContent) message.getContent())
						.getPromptText();
				tickerText = content;
			} else {
				//自定义通知
				if (message.getMessageOptions() != null
						&& message.getMessageOptions()
								.isCustomNotficationEnabled()) {
					title = message.getMessageOptions().getNotificationTitle();
					String atText = "";
					// The at-prefix from the options is added only when the message mentions me or
					// mentions all.
					if ((message.isAtMe() || message.isAtAll())) {
						atText += message.getMessageOptions()
								.getNotificationAtPrefix();
					}
					Logger.debug(
							strings[7],
							strings[15]
									+ message.isAtMe()
									+ strings[39]
									+ message.isAtAll()
									+ strings[29]
									+ message.getMessageOptions()
											.getNotificationAtPrefix());
					content = atText
							+ message.getMessageOptions().getNotificationText();
					Logger.debug(strings[7],
							strings[44] + content);
					tickerText = content;
				} else {
					// When a message mentions both me and all, the at-all marker replaces the
					// at-me marker.
					String atAll = message.isAtMe() ? strings[43]
							: "";
					atAll = (message.isAtAll()) ? strings[40]
							: atAll;
					content = atAll + who + "";
					// Text appends the message body. Each media type instead appends a label, with
					// one label string for the ticker and a different one for the content.
					switch (message.getContentType()) {
					case text:
						content += ((TextContent) message
								.getContent()).getText();
						tickerText = content;
						break;
					case image:
						tickerText = content + strings[37];
						content += strings[19];
						break;
					case video:
						tickerText = content + strings[45];
						content += strings[41];
						break;
					case voice:
						tickerText = content + strings[33];
						content += strings[23];
						break;
					case file:
						tickerText = content + strings[21];
						content += strings[31];
						break;
					case location:
						tickerText = content + strings[30];
						content += strings[34];
						break;
					default:
						tickerText = content + strings[27];
						content += strings[26];
						break;
					}
				}
			}
			ApplicationInfo appInfo = SdkContext.appContext
					.getApplicationInfo();
			// The tap intent is a broadcast to IMReceiver, limited by category to this app's
			// package, and it carries the target id, app key, conversation type and server message
			// id.
			Intent intent = new Intent(SdkContext.appContext, IMReceiver.class);
			intent.addCategory(SdkContext.appContext.getPackageName());
			intent.putExtra(strings[32], strings[25]);
			intent.putExtra(strings[38],
					message.getTargetID());
			intent.putExtra(strings[17],
					message.getTargetAppKey());
			intent.putExtra(strings[24], conv
					.getType().toString());
			intent.putExtra(strings[28],
					message.getServerMessageId());
			// The request code, (targetID + appKey).hashCode(), equals the id given to notify and
			// cancelNotification. Each conversation therefore has a single pending intent,
			// refreshed in place by FLAG_UPDATE_CURRENT.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(SdkContext.appContext,
					(message.getTargetID() + message
							.getTargetAppKey()).hashCode(), intent,
					PendingIntent.FLAG_UPDATE_CURRENT);
			// Below API 11 there is no Notification.Builder, so the notification is filled in
			// field by field.
			if (Build.VERSION.SDK_INT < 11) {
				notification = new Notification();
				notification.setLatestEventInfo(SdkContext.appContext, title, content,
						pendingIntent);
				notification.icon = appInfo.icon;
				notification.when = System.currentTimeMillis();
				notification.tickerText = tickerText;
				notification.flags = Notification.FLAG_AUTO_CANCEL;
			} else {
				// The small icon is looked up by name in the app's own resources; 0 means it was
				// not found, and the app icon is used instead.
				int resId = SdkContext.appContext
						.getResources()
						.getIdentifier(strings[42],
								strings[18], SdkContext.appContext.getPackageName());
				if (resId == 0)
					resId = appInfo.icon;
					
				Notification.Builder mBuilder = new Notification.Builder(SdkContext.appContext)
                        .setContentTitle(title).setContentText(content).setTicker(tickerText)
                        .setSmallIcon(resId)
                        .setLargeIcon(BitmapFactory.decodeResource(SdkContext.appContext.getResources(), appInfo.icon))
                        .setAutoCancel(true).setContentIntent(pendingIntent);
				final String channelId = strings[1];
				// The channel id is set by reflection because setChannelId exists only on API 26
				// and above.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					try {
						Method setChannelId = mBuilder.getClass().getMethod(strings[16], String.class);
						setChannelId.invoke(mBuilder, channelId);
					} catch (NoSuchMethodException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					} catch (InvocationTargetException e) {
						e.printStackTrace();
					}
				}
				// Notification.Builder.build() exists only from API 16 on, so older versions use
				// getNotification.
				if (Build.VERSION.SDK_INT < 16) {
					notification = mBuilder.getNotification();
				} else {
					notification = mBuilder.build();
				}
			}
			// Bit 1 adds sound, bit 2 vibration and bit 4 lights. A value of 5 gives sound and
			// lights, and the throttled value 0 gives a silent notification.
			if ((voiceConfig & 1) != 0) {
				notification.defaults |= Notification.DEFAULT_SOUND;
			}
			if ((voiceConfig & 2) != 0) {
				notification.defaults |= Notification.DEFAULT_VIBRATE;
			}
			if ((voiceConfig & 4) != 0) {
				notification.flags |= Notification.FLAG_SHOW_LIGHTS;
				notification.defaults |= Notification.DEFAULT_LIGHTS;
			}
			// Nothing is posted while the uid is 0. Because the id is derived from the
			// conversation, a newer message replaces the conversation's earlier notification
			// instead of adding a new one.
			if (notification != null && SdkConfig.getUid() != 0) {
				notificationManager.notify((message.getTargetID() + message
						.getTargetAppKey()).hashCode(), notification);
			}
		}
	}

	/**
	 * 事件分发
	 */
	private void handleReceivedMessage(ChatRoomMessage message,
			boolean notify, boolean needDownloadConversation) {
		// A null message can arrive here, for example when receiveMessages queues or dispatches a
		// batch that has no notifiable message.
		if (message == null) {
			Logger.info(strings[7], strings[8]);
			return;
		}

		// When no conversation is found, the message is only logged: no info is fetched, no event
		// is posted and no notification is shown.
		ConversationImpl targetConversation = ConversationManager.getInstance()
				.fetchConversation(message.getTargetType(),
						message.getTargetID(), message.getTargetAppKey());
		if (targetConversation != null) {
			switch (targetConversation.getType()) {
			case group://群聊类型处理

				/**
				 * 	本地没有群信息或成员时从服务器获取
				 */
				long groupId = 0;
				// A group target id must parse as a long; otherwise dispatch stops here without
				// posting an event.
				try {
					groupId = Long.parseLong(targetConversation.getTargetId());
				} catch (NumberFormatException e) {
					Logger.severe(strings[7],
							strings[5]);
					return;
				}
				GroupInfo2 groupInfo = GroupManager.getInstance()
						.getGroupInfo(groupId);
				// No cached group means the full group info is fetched, while cached info with no
				// members fetches only the members. Both tasks run without being awaited.
				if (groupInfo == null) {
					new GetGroupInfoTask(groupId, null, false, false, false)
							.execute();
				} else {
					if (groupInfo.getMembers().isEmpty()) {
						new GetGroupMembersTask(groupId, false, true).execute();
					}
				}
				break;
			case single://单聊类型处理
				// A user missing from the cache is fetched in the background, and the event below
				// is posted without waiting for it.
				UserEntity cacheUserInfo = UserInfoCache.getInstance()
						.getUserByName(targetConversation.getTargetId(),
								targetConversation.getTargetAppKey());
				if (cacheUserInfo == null) {
					new GetUserInfoTask(targetConversation.getTargetId(),
							targetConversation.getTargetAppKey(), null, false,
							false, true).execute();
				}
				break;
			default:
				break;
			}
			// Only with this flag set is the message recorded as roaming and an event posted. The
			// batch path in receiveMessages passes false, so it can only trigger a notification.
			if (needDownloadConversation) {
				UserInfo from = message.getFromUser();
				// The sender's profile is refetched when the message carries a modification time
				// newer than the cached one.
				if (from != null
						&& message.getSenderUserInfoMTime() > from.getmTime()) {
					Logger.debug(strings[7], strings[9]);
					new GetUserInfoTask(from.getUserID(), null, true, false,
							false).execute();
				}
				targetConversation.addRoamingMessage(message.getServerMessageId(),
						message.getCreateTime());
				postMessageEvent(0, strings[4], message);
			}
			// Messages whose direction is not receive are never notified, even when notify is
			// true.
			if (notify) {
				if (message.getDirect() == MessageDirect.receive) {
					showNotification(message);
				}
			}
		} else {
			Logger.debug(strings[7], strings[6]);
		}
	}

	/**
	 * 收到消息列表
	 */
	public final Task<Collection<ChatRoomMessage>> receiveMessages(
			long readSeq, List<ChatMsg> chatLineList,
			Map<Long, ReceiptInfo> rMidSet, final Collection<Long> roamingMsgIdList,
			Collection<Long> removedMsgIdList) {
		// Before initialization, the task returned is already complete with a null result.
		if (!CommonUtils.isInitialized(strings[46])) {
			Logger.error(strings[7], strings[47]);
			return Task.forResult((Collection<ChatRoomMessage>) null);
		} else {
			Task<Collection<ChatRoomMessage>> toMessageTask = MessageFactory
					.buildMessageList(readSeq, chatLineList, rMidSet,
							roamingMsgIdList, removedMsgIdList).continueWith(

							new Continuation<Collection<ChatRoomMessage>, Collection<ChatRoomMessage>>() {

								@Override
								public Collection<ChatRoomMessage> then(
										Task<Collection<ChatRoomMessage>> task)
										throws Exception {

									// A null result from the factory passes through without any
									// message being dispatched.
									Collection<ChatRoomMessage> resultCollection = task.getResult();
									if (resultCollection == null) {
										return null;
									}
									Object[] messages = resultCollection.toArray();
									// Notifications for a batch are allowed only when the roaming
									// id list is non-empty.
									boolean isNeedShowNotification = !roamingMsgIdList
											.isEmpty();
									int packageSize = messages.length;
									boolean needDownloadResource = true;

									ChatRoomMessage lastMessage = null;
									for (int i = 0; i < packageSize; ++i) {
										ChatRoomMessage message = (ChatRoomMessage) messages[i];
										// lastMessage is the latest message so far whose options
										// allow a notification, and it may differ from the current
										// message.
										if (message.getMessageOptions()
												.isShowNotification()) {
											lastMessage = message;
										}

										// Only the newest 20 messages are checked for
										// auto-download. With 25 messages, indexes 0 to 4 satisfy
										// 25 - 20 > i and are skipped, while indexes 5 to 24 ask
										// their content.
										boolean needAutoDownload = (packageSize > 20 && packageSize - 20 > i) ? false : message
												.getContent()
												.needAutoDownloadWhenRecv();
										// Only the final index sets this flag, so a batch triggers
										// at most one notification.
										needDownloadResource = packageSize - 1 == i ? true
												: false;
										// A downloaded message is dispatched later by
										// DownloadCallback, with the download flag false; only the
										// last message carries notify, and only if the batch
										// allows it.
										if (needAutoDownload) {
											tryAutoDownload(message,
													isNeedShowNotification
															&& needDownloadResource,
													false, true);
										} else {
											// A message that is neither downloaded nor last in the
											// batch is never passed to processMessage. On the last
											// index this dispatches lastMessage, which may be
											// null, for a notification only.
											if (isNeedShowNotification
													&& needDownloadResource) {
												processMessage(lastMessage,
														true, false);
											}
										}
									}

									// The same collection the factory produced is returned to the
									// caller.
									return task.getResult();
								}

							});

			return toMessageTask;
		}
	}

	/**
	 * 收到单条聊天消息
	 */
	private ChatRoomMessage receiveChatMsg(ChatMsg chatMsg, boolean needNotification, int platform) {
		// Before initialization nothing is built and null is returned.
		if (!CommonUtils.isInitialized(strings[52])) {
			Logger.error(strings[7], strings[51]);
			return null;
		} else {
			MsgContent msgContent = chatMsg.getContent();
			Logger.debug(strings[7], strings[50] + msgContent.getBody().toStringUtf8());
			Logger.debug(strings[7],
					strings[49] + chatMsg.getHeader().getSender() + strings[53]
							+ chatMsg.getHeader().getTarget() + strings[48]
							+ chatMsg.getHeader().getMsgId());
			ChatRoomMessage message = (ChatRoomMessage) MessageFactory
					.createChatMessage(chatMsg, platform);
			// When tryAutoDownload starts a download, DownloadCallback dispatches the message
			// later; otherwise it is dispatched here with event posting enabled.
			if (message != null && !tryAutoDownload(message, needNotification, true, false)) {
				processMessage(message, needNotification, true);
			}
			return message;
		}
	}

	/**
	 * 收到单条消息
	 */
	public final ChatRoomMessage receiveMessage(
			PushMessage newMessage, boolean needNotification,
			boolean needDownloadConversation, int platform) {
		if (!CommonUtils.isInitialized(strings[11])) {
			Logger.error(strings[7], strings[12]);
			return null;
		} else {
			String jsonBody = newMessage.getBody().toStringUtf8();
			Logger.debug(strings[7],
					strings[10] + jsonBody);
			ChatRoomMessage message = (ChatRoomMessage) MessageFactory
					.createReceivedMessage(newMessage, platform);
			// A false result means no download was started, so the message must be dispatched now;
			// a true result leaves that to DownloadCallback.
			if (!tryAutoDownload(message, needNotification,
					needDownloadConversation, false)) {
				processMessage(message, needNotification,
						needDownloadConversation);
			}
			return message;
		}
	}

	/**
	 * 自动下载
	 */
	private boolean tryAutoDownload(
			final ChatRoomMessage message,
			final boolean notify, final boolean needDownloadConversation,
			boolean sync) {
		// Returns true for image, voice or compound content. Only in that case does the callback
		// call processMessage, so callers must dispatch by themselves only when it returns false.
		// An image downloads just its thumbnail at the stored width and height.
		boolean tryDownload = false;
		final ResourceDownloader resourceDownloader = new ResourceDownloader();
		DownloadCompletionCallback cb = new DownloadCallback(message,
				notify, needDownloadConversation);
		if (message.getContent() instanceof ImageContent) {
			tryDownload = true;
			ImageContent imageContent = (ImageContent) message.getContent();
			resourceDownloader.downloadThumbnail(message,
					imageContent.getWidth(), imageContent.getHeight(),
					imageContent.getMediaID(), cb, sync);
		} else if (message.getContent() instanceof VoiceContent) {
			tryDownload = true;
			VoiceContent voiceContent = (VoiceContent) message.getContent();
			resourceDownloader.downloadVoice(message, voiceContent.getMediaID(), cb, sync);
		} else if (message.getContent() instanceof CompoundContent) {
			tryDownload = true;
			CompoundContent compoundContent = (CompoundContent) message
					.getContent();
			compoundContent.autoDownloadWhenMsgReceived(message, cb);
		}
		return tryDownload;
	}

	/**
	 * Carries a message and its dispatch flags across an asynchronous download so that
	 * processMessage can run once the download ends.
	 */
	private final class DownloadCallback extends
			DownloadCompletionCallback {
		private static final String[] strings;

		static {
			String[] encoded = { "", "" };
			String[] decoded = new String[encoded.length];
			for (int i = 0; i < encoded.length; i++) {
				decoded[i] = decode(encoded[i], 96, 43, 9, 75, 125);
			}
			strings = decoded;
		}

		/**
		 * 下载完成后需要更新的消息
		 */
		private ChatRoomMessage message;

		private boolean notify = true;
		private boolean needDownloadConversation = true;

		DownloadCallback(
				final ChatRoomMessage message,
				boolean notify, boolean needDownloadConversation) {
			super(false);
			this.message = message;
			this.notify = notify;
			this.needDownloadConversation = needDownloadConversation;
		}

		@Override
		public void onComplete(int status, String desc, File file) {
			String userName = message.getTargetID();
			ConversationType type = message.getTargetType();
			ConversationImpl conv = ConversationManager
					.getInstance().fetchConversation(type, userName,
							message.getTargetAppKey());
			// Without a conversation the callback returns before processMessage, so the message is
			// never dispatched.
			if (conv == null) {
				Logger.warn(strings[1],
						strings[0]);
				return;
			}
			// Compound content keeps its status and content unchanged here, but it is still
			// dispatched below.
			if (message.getContent() instanceof CompoundContent) {

			} else {
				MessageStatus messageStatus = MessageStatus.receive_success;
				// Status 0 stores the downloaded file path as the image thumbnail or the voice
				// file and saves the content. Any other status marks the message receive_fail, and
				// the status is written only for received messages.
				if (status == 0) {
					switch (message.getContentType()) {
					case image:
						((ImageContent) message.getContent())
								.setLocalThumbnailPath(file.getAbsolutePath());
						break;
					case voice:
						((VoiceContent) message.getContent())
								.setLocalPath(file.getAbsolutePath());
						break;
					default:
						break;
					}
					conv.updateMessageContent(message, message.getContent());
				} else {
					messageStatus = MessageStatus.receive_fail;
				}
				if (MessageDirect.receive == message.getDirect())
					conv.updateMessageStatus(message, messageStatus);
			}
			// Dispatch runs whether the download succeeded or failed.
			processMessage(message, notify, needDownloadConversation);
		}

	}

	/**
	 * Shows a notification directly, bypassing the started flag and the queue; null is ignored.
	 */
	public final void notifyMessage(final ChatRoomMessage message) {
		if (message != null) {
			showNotification(message);
		}
	}

	/**
	 * Runs receiveMessage on a background thread with notifications off, event posting on and
	 * platform 0; the returned message is discarded.
	 */
	public final void receiveAsync(final PushMessage message) {
		Task.callInBackground(new Callable<ChatRoomMessage>() {
			public ChatRoomMessage call() throws Exception {
				return MessageDispatcher.getInstance().receiveMessage(
						message, false, true, 0);
			}
		});
	}

	/**
	 * Same as receiveAsync, but for a chat line, with notifications on and the caller's platform.
	 */
	public final void receiveInBackground(final ChatMsg messageLine, final int platform) {
		Task.callInBackground(new Callable<ChatRoomMessage>() {
			public ChatRoomMessage call() throws Exception {
				return receiveChatMsg(messageLine, true, platform);
			}
		});
	}

	public final void cancelNotification(String username, String appKey) {
		if (username != null && appKey != null) {
			// This id must match the (targetID + appKey).hashCode() used by showNotification for
			// the conversation.
			notificationManager.cancel((username + appKey).hashCode());
		}
	}

	/**
	 * Cancels every notification of the app, stops immediate dispatch and drops the queued
	 * messages. Messages received after this wait in the queue until start2.
	 */
	public final void clearAll() {
		notificationManager.cancelAll();
		started.set(false);
		queue.clear();
	}

	/**
	 * Sets the flag first, so messages that arrive while the queue drains are dispatched directly
	 * by their own threads.
	 */
	public final void start2() {
		started.set(true);
		if (started.get()) {
			Logger.debug(strings[7],
					strings[54] + queue.count);
			new Thread(new Runnable() {
				private static final String[] strings;

				static {
					String[] encoded = { "", "" };
					String[] decoded = new String[encoded.length];
					for (int i = 0; i < encoded.length; i++) {
						decoded[i] = decode(encoded[i], 96, 76, 9, 11, 70);
					}
					strings = decoded;
				}

				@Override
				public void run() {
					// Drains on a new thread; each queued message goes through
					// handleReceivedMessage with the flags it was queued with.
					while (queue.hasItems()) {
						Logger.debug(strings[0],
								strings[1] + queue.count);
						MessageDispatcher.PendingMessage pendingMsg = (PendingMessage) queue
								.dequeue();
						handleReceivedMessage(pendingMsg.message,
								pendingMsg.notify, pendingMsg.download);
					}
				}

			}).start();
		}
	}

	/**
	 * Holds the arguments of one deferred processMessage call; the download field holds
	 * needDownloadConversation.
	 */
	private final class PendingMessage {
		public PendingMessage(
				ChatRoomMessage message,
				boolean notify, boolean needDownloadConversation) {
			this.message = message;
			this.notify = notify;
			this.download = needDownloadConversation;
		}

		public ChatRoomMessage message;

		boolean notify;

		boolean download;

	}

}
