/*
 * Turns group approval events of types 56, 57 and 58 into EventBus posts. handleEvents collects
 * every sender and target uid into pendingUserIds, and fetchAndHandle looks up those users and
 * then walks the events inside that callback. An event is skipped if the init check fails or
 * EventDbManager already has it handled; otherwise it is built, posted and marked handled. The
 * overall callback then completes with status 0, whatever the user lookup returned.
 */
package cn.jpush.im.android.helpers.sync;

import android.text.TextUtils;

import cn.jmessage.support.google.gson.JsonObject;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.event.GroupApprovalEvent;
import cn.jpush.im.android.api.event.GroupApprovalRefuseEvent;
import cn.jpush.im.android.api.event.GroupApprovedNotificationEvent;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.conversation.EventDbManager;
import cn.jpush.im.android.eventbus.EventBus;
import cn.jpush.im.android.image.CommonUtils;
import cn.jpush.im.android.image.JsonHelper;
import cn.jpush.im.android.image.Logger;
import cn.jpush.im.android.image.UserIdUtil;
import cn.jpush.im.android.protocol.push.event.GroupEventMessage;
import cn.jpush.im.api.BasicCallback;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GroupApprovalSync extends SyncHelperBase {
	/**
	 * Read only by index: entries 0 to 3 are log fragments, entry 4 is the argument to the init
	 * check, and entry 5 is the JSON field read for type 58.
	 */
	private static final String[] texts;
	private static final String successMessage;
	private static final String logTag;
	private final Set<Long> pendingUserIds = new LinkedHashSet<>();

	static {
		String[] encoded = { "", "", "", "", "", "" };
		texts = new String[encoded.length];
		for (int i = 0; i < encoded.length; i++) {
			// Every texts entry uses one key set; successMessage below uses another, so each value
			// must go through the key set it was encoded with.
			texts[i] = decode(encoded[i], 120, 14, 62, 74, 116);
		}
		logTag = GroupApprovalSync.class.getSimpleName();
		successMessage = decode("", 55, 100, 101, 39, 33);
	}

	// Restores an obfuscated string constant: each char is XORed with a key cycling over five values.
	private static String decode(String encoded, int k0, int k1, int k2, int k3, int k4) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = k0;
					break;
				case 1:
					key = k1;
					break;
				case 2:
					key = k2;
					break;
				case 3:
					key = k3;
					break;
				default:
					key = k4;
					break;
			}
			chars[i] = (char) (key ^ chars[i]);
		}
		return new String(chars).intern();
	}

	/**
	 * Exactly these three types; fetchAndHandle's default branch only logs any other type.
	 */
	static boolean isGroupApprovalType(int eventType) {
		return eventType == 56 || eventType == 57 || eventType == 58;
	}

	@Override
	protected final void handleEvents(String str, List<GroupEventMessage> eventList, int type) {
		// The LinkedHashSet drops repeats across events. Example: sender 5 with targets [5, 9]
		// adds only {5, 9}, in that order.
		for (GroupEventMessage groupEventMessage : eventList) {
			pendingUserIds.add(Long.valueOf(groupEventMessage.getFromUid()));
			pendingUserIds.addAll(groupEventMessage.getToUidList());
		}
	}

	@Override
	protected final void fetchAndHandle(final List<GroupEventMessage> events, final BasicCallback callback) {
		// The status and list are not checked; every event is still processed, and success is
		// reported at the end.
		UserIdUtil.getUserInfoList(pendingUserIds, new GetUserInfoListCallback(false) {
			@Override
			public final void gotResult(int status, String errorMessage, List<UserInfo> userInfoList) {
				for (GroupEventMessage ev : events) {
					// A failed init check leaves the event unmarked, so it is neither posted nor
					// recorded here.
					if (!CommonUtils.isInitialized(texts[4])) {
						Logger.warn(logTag, texts[3]);
						continue;
					}

					Logger.info(logTag, texts[2] + ev.getEventId());
					// Already-recorded events are skipped before any post, so a replayed batch
					// posts each event id only once.
					boolean isConsumed = EventDbManager.getInstance().isEventHandled(0L, ev.getEventId());
					if (isConsumed) {
						Logger.verbose(logTag, texts[1] + ev.getEventId());
						continue;
					}

					switch (ev.getEventType()) {
						case 56: {
							GroupApprovalEvent.Builder builder = new GroupApprovalEvent.Builder();
							// With no targets nothing is posted, yet the event is still marked
							// handled further down.
							if (ev.getToUidList() != null && !ev.getToUidList().isEmpty()) {
								builder.setcTime(ev.getCtime())
										.setDesc(ev.getDescription().toStringUtf8())
										.setEventId(ev.getEventId()).setEventType(ev.getEventType())
										.setExtra(ev.getExtra()).setGid(ev.getGid())
										.setFromUid(ev.getFromUid()).setToUidList(ev.getToUidList())
										.setFromGid(ev.getFromGid()).setReturnCode(ev.getReturnCode());
								// The post waits for the sender's name lookup. The event is marked
								// handled right after the request is sent, so a failed lookup only
								// logs and the event is not retried.
								UserIdUtil.getUserName(ev.getFromUid(), new UserIdUtil.UserNameCallback() {
									@Override
									public final void gotResult(int responseCode, String responseMsg, List<String> strings) {
										if (responseCode != 0) {
											Logger.warn(logTag, "OFFLINE|EVENT|ERROR|GroupApprovalSync: "
													+ "receive PUSH_GROUP_JOINED action, but "
													+ "get approval group fail, will return. Error:" + responseMsg);
										} else {
											// The app key is taken from the second element of the
											// name result.
											String appKey = strings.get(1);
											GroupApprovalEvent event = (GroupApprovalEvent) builder.setAppkey(appKey).build();
											EventBus.getDefault().post(event);
										}
									}
								});
								break;
							}
							break;
						}
						case 57: {
							GroupApprovalRefuseEvent.Builder builder1 = new GroupApprovalRefuseEvent.Builder();
							// Unlike type 56, this builds and looks up the sender even when the
							// target list is empty.
							builder1.setcTime(ev.getCtime())
									.setDesc(ev.getDescription().toStringUtf8())
									.setEventId(ev.getEventId()).setEventType(ev.getEventType())
									.setExtra(ev.getExtra()).setGid(ev.getGid()).setFromUid(ev.getFromUid())
									.setToUidList(ev.getToUidList()).setFromGid(ev.getFromGid())
									.setReturnCode(ev.getReturnCode());
							UserIdUtil.getUserName(ev.getFromUid(), new UserIdUtil.UserNameCallback() {
								@Override
								public final void gotResult(int responseCode, String responseMsg, List<String> strings) {
									if (responseCode != 0) {
										Logger.warn(logTag, "OFFLINE|EVENT|ERROR|GroupApprovalSync: "
												+ "get account fail, will return, error:" + responseMsg);
									} else {
										String appKey = strings.get(1);
										GroupApprovalRefuseEvent groupApprovalRefuseEvent = (GroupApprovalRefuseEvent) builder1.setAppkey(appKey).build();
										EventBus.getDefault().post(groupApprovalRefuseEvent);
									}
								}
							});
							break;
						}
						case 58: {
							// Defaults to 0 when the description is empty or lacks the field named
							// by texts[5].
							long l = 0L;
							String desc = ev.getDescription().toStringUtf8();
							if (!TextUtils.isEmpty(desc)) {
								JsonObject jsonObject = JsonHelper.fromJson(desc, JsonObject.class);
								if (jsonObject.has(texts[5])) {
									l = jsonObject.getAsJsonPrimitive(texts[5]).getAsLong();
								}
							}
							boolean isApplied = false;
							// The group id is taken from getFromGid, not getGid.
							long gid = ev.getFromGid();
							long fromUid = ev.getFromUid();
							List<Long> uins = ev.getToUidList();
							GroupApprovedNotificationEvent groupApprovedNotificationEvent = new GroupApprovedNotificationEvent(isApplied, l, gid, fromUid, uins);
							EventBus.getDefault().post(groupApprovedNotificationEvent);
							break;
						}
						default:
							Logger.warn(logTag, texts[0] + ev.getEventType());
							break;
					}
					// Records the event with its ctime, whichever branch ran, including unknown
					// types.
					EventDbManager.getInstance().markEventHandled(0L, ev.getEventId(), ev.getCtime());
				}
				CommonUtils.doCompleteCallback(callback, 0, successMessage);
			}
		});

	}
}
