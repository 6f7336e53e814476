/*
 * Keeps cached contact state in step with contact events of types 100 to 103. The sync base calls
 * handleEvents and then fetchAndHandle, and the two share the inherited fullSync flag plus this
 * instance's id sets, memo map and syncType. In full sync, handleEvents only reads a type from the
 * key, and fetchAndHandle starts the matching list download. Otherwise handleEvents folds each
 * event into paired id sets, oldest first and skipping the current user's own events.
 * fetchAndHandle then looks up the affected users and groups, writes flags to UserInfoCache and
 * ContactTable, and completes the callback.
 */
package cn.jpush.im.android.helpers.sync;

import android.content.ContentValues;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.SdkConfig;
import cn.jpush.im.android.conversation.ContactTable;
import cn.jpush.im.android.conversation.EventDbManager;
import cn.jpush.im.android.conversation.UserInfoCache;
import cn.jpush.im.android.image.CommonUtils;
import cn.jpush.im.android.image.JsonHelper;
import cn.jpush.im.android.image.Logger;
import cn.jpush.im.android.image.UserIdUtil;
import cn.jpush.im.android.protocol.push.event.GroupEventMessage;
import cn.jpush.im.android.tasks.GetBlackListTask;
import cn.jpush.im.android.tasks.GetBlockedGroupsTask;
import cn.jpush.im.android.tasks.GetFriendListTask;
import cn.jpush.im.android.tasks.GetGroupInfoListTask;
import cn.jpush.im.android.tasks.GetGroupInfoListTaskMng;
import cn.jpush.im.android.tasks.GetNoDisturbListTask;
import cn.jpush.im.android.tasks.JsonModels;
import cn.jpush.im.api.BasicCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContactListSync extends SyncHelperBase {

	/**
	 * Filled once by the static initializer and read only by index; most entries are log
	 * fragments, while entries 16 and 17 serve as the ContentValues keys written through
	 * ContactTable.updateByIds.
	 */
	private static final String[] texts;
	private static final String logTag;
	/**
	 * In full sync this is parsed from the key. In incremental sync every non-self event
	 * overwrites it, so it ends as the type of the latest event in ctime order. That single value
	 * picks the write branch for the whole batch.
	 */
	private int syncType;

	private final Set<Long> friendIds = new LinkedHashSet<>();  // 可以保证插入的时候不重复，并且遍历的时候是按照插入顺序
	/**
	 * Pairs with friendIds: updateIdSets moves ids between the two, so an id is in at most one of
	 * them and the later event wins.
	 */
	private final Set<Long> blackListIds = new LinkedHashSet<>();
	/**
	 * Keyed by user id; extra 7 stores or merges memo fields here, extra 6 drops the entry, and
	 * type 100 writes the whole map to UserInfoCache.
	 */
	private final Map<Long, JsonModels.ContactInfoEntity> contactInfoMap = new HashMap<>();

	/**
	 * Group ids, as opposed to the user ids above; they change only through updateIdSets calls
	 * with isFriend false, which are extra 33/34 or extra 1/2 on type 103.
	 */
	private final Set<Long> unblockedIds = new LinkedHashSet<>();
	private final Set<Long> blockedIds = new LinkedHashSet<>();

	static {
		// Each entry goes through decode in order, so texts[i] is always the decoded form of
		// encoded[i].
		String[] encoded = { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
		texts = new String[encoded.length];
		for (int i = 0; i < encoded.length; i++) {
			texts[i] = decode(encoded[i]);
		}
		logTag = ContactListSync.class.getSimpleName();
	}

	// Restores an obfuscated string constant: each char is XORed with a key cycling over five values.
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			// The key depends only on the char's position mod 5. For example, index 7 gives 7 % 5
			// = 2 and key 6. XOR with the same key is its own inverse.
			switch (i % 5) {
				case 0:
					key = 105;
					break;
				case 1:
					key = 35;
					break;
				case 2:
					key = 6;
					break;
				case 3:
					key = 98;
					break;
				default:
					key = 18;
					break;
			}
			chars[i] = (char) (key ^ chars[i]);
		}
		return new String(chars).intern();
	}

	static boolean isContactEventType(int eventType) {
		// Inclusive range: 100 and 103 count, 99 and 104 do not.
		return eventType >= 100 && eventType <= 103;
	}

	private static boolean isNotBlockedGroupType(int eventType) {
		// Type 103 is the only one that makes extra 1 and 2 act on the group sets instead of the
		// user sets.
		return 103 != eventType;
	}

	/**
	 * Moves ids from one set of a pair into the other. Adding and removing both happen, so an id
	 * already on the target side stays put. Example: id 7 in friendIds with (true, true) leaves
	 * friendIds and lands in blackListIds.
	 */
	private void updateIdSets(boolean isFriend, boolean isBlackOrBlocked, List<Long> ids) {
		if (isFriend && isBlackOrBlocked) {
			//friend to black
			friendIds.removeAll(ids);
			blackListIds.addAll(ids);
		} else if (isFriend) {
			// black to friend
			friendIds.addAll(ids);
			blackListIds.removeAll(ids);
		} else if (isBlackOrBlocked) {
			// unblock to block
			unblockedIds.removeAll(ids);
			blockedIds.addAll(ids);

		} else {
			// block to unblock
			unblockedIds.addAll(ids);
			blockedIds.removeAll(ids);
		}
	}

	@Override
	protected final void handleEvents(String key, List<GroupEventMessage> events, int currEventType) {
		if (fullSync) {
			Logger.debug(logTag, texts[0]);
			// A null key leaves syncType unchanged; an unparsable one is logged and also leaves
			// the previous value.
			if (key != null) {
				try {
					syncType = Integer.parseInt(key.split("")[1]);
				} catch (NumberFormatException e) {
					Logger.error(logTag, texts[7]);
				}
			}
		} else {
			// Applied in creation-time order; events with the same time keep their batch order.
			List<GroupEventMessage> sorted = new ArrayList<>(events);
			Collections.sort(sorted, (a, b) -> Long.compare(a.getCtime(), b.getCtime()));
			for (GroupEventMessage ev : sorted) {
				// Events sent by the logged-in uid are skipped, so their ids and type never reach
				// the sets or syncType.
				if (JCoreInterface.getUid() == ev.getFromUid()) {
					Logger.notice(logTag, texts[2]);
					continue; // 忽略自己发出的事件
				}

				Logger.debug(logTag, texts[8] + ev.getEventId() + texts[14] + ev.getCtime()
						+ texts[10] + ev.getEventType() + texts[11] + ev.getExtra()
						+ texts[1] + ev.getDescription().toStringUtf8()
						+ texts[13] + ev.getToUidList());

				List<Long> ids = ev.getToUidList();
				syncType = ev.getEventType();
				// Extra 1/5/7/31 push ids to the black side, 2/6/32 to the friend side, and 33/34
				// to the blocked/unblocked group sets. Extra 1/2 follow the group sets instead on
				// type 103.
				switch (ev.getExtra()) {
					case 1:
						updateIdSets(isNotBlockedGroupType(syncType), true, ids);
						break;
					case 2:
						updateIdSets(isNotBlockedGroupType(syncType), false, ids);
						break;
					case 5:
						updateIdSets(true, true, ids);
						break;
					case 6:
						updateIdSets(true, false, ids);
						for (Long id : ids) {
							contactInfoMap.remove(id);
						}
						break;
					case 7:
						updateIdSets(true, true, ids);
						// Expects at least one uid; only the first one is used, and an empty list
						// makes get(0) throw.
						long targetId = ids.get(0);
						JsonModels.ContactInfoEntity target = JsonHelper.parseJson(ev.getDescription().toStringUtf8(), JsonModels.ContactInfoEntity.class);
						JsonModels.ContactInfoEntity contactInfoEntity = contactInfoMap.get(targetId);

						// An existing entry takes only the non-null memo fields, so a field absent
						// from the JSON keeps its earlier value. A first edit stores the parsed
						// entity as is.
						if (contactInfoEntity != null) {
							if (target.memo_name != null) {
								contactInfoEntity.memo_name = target.memo_name;
							}

							if (target.memo_others != null) {
								contactInfoEntity.memo_others = target.memo_others;
							}
						} else {
							contactInfoMap.put(targetId, target);
						}

						break;
					case 31:
						updateIdSets(true, true, ids);
						break;
					case 32:
						updateIdSets(true, false, ids);
						break;
					case 33:
						updateIdSets(false, true, ids);
						break;
					case 34:
						updateIdSets(false, false, ids);
						break;
					case 35:
						// Extra 35 and 36 set the global flag right away and add no ids, so on
						// their own they reach the empty-set path in fetchAndHandle.
						SdkConfig.setGlobalNoDisturb(1);
						break;
					case 36:
						SdkConfig.setGlobalNoDisturb(0);
						break;
					default:
						break;
				}
			}

			Logger.debug(logTag, texts[4] + currEventType + texts[15] + syncType
					+ texts[12] + blackListIds + texts[5] + friendIds
					+ texts[9] + blockedIds + texts[6] + unblockedIds + texts[3]);
		}
	}

	@Override
	protected final void fetchAndHandle(List<GroupEventMessage> events, final BasicCallback callback) {
		if (fullSync) {
			Logger.debug(logTag, texts[18] + syncType);
			// syncType outside 100 to 103 starts no task, but the callback still completes.
			switch (syncType) {
				case 100:
					new GetFriendListTask(null, false).execute();
					break;
				case 101:
					new GetBlackListTask(null, false).execute();
					break;
				case 102:
					new GetNoDisturbListTask(false).execute();
					break;
				case 103:
					new GetBlockedGroupsTask(null, false).execute();
					break;
				default:
					break;
			}
			// Reports success as soon as the task is started, without waiting for its result.
			CommonUtils.doCompleteCallback(callback, 0, texts[19]);
		} else {

			// User ids are listed black side first, then friend side; group ids are listed blocked
			// first, then unblocked.
			ArrayList<Long> needSyncUserIds = new ArrayList<>(blackListIds);
			needSyncUserIds.addAll(friendIds);
			ArrayList<Long> needSyncGroupIds = new ArrayList<>(blockedIds);
			needSyncGroupIds.addAll(unblockedIds);

			// Nothing to look up, so the batch completes with status 0 and no cache writes.
			if (needSyncUserIds.isEmpty() && needSyncGroupIds.isEmpty()) {
				CommonUtils.doCompleteCallback(callback, 0, texts[19]);
				EventDbManager.getInstance().markEventsHandled(0L, events);
				return;
			}

			if (!needSyncUserIds.isEmpty()) {
				// When users need syncing, only this callback writes and completes; the group
				// callback below then returns early, so the caller is completed once.
				UserIdUtil.getUserNames(needSyncUserIds, new UserIdUtil.UserNameCallback() {
					@Override
					public final void gotResult(int status, String errorMessage, List<String> userInfos) {
						if (status == 0) {
							ContentValues cv = new ContentValues();

							// Any other syncType writes nothing but still reports the lookup
							// status.
							switch (syncType) {
								case 101:
									UserInfoCache.getInstance().updateMarkedForUsers(blackListIds, true);
									UserInfoCache.getInstance().updateMarkedForUsers(friendIds, false);
									break;
								case 100:
									UserInfoCache.getInstance().updateContactInfos(contactInfoMap);
									UserInfoCache.getInstance().clearContactNotes(friendIds);
									break;
								case 102:
									UserInfoCache.getInstance().updateBlacklistedForUsers(blackListIds, true);
									UserInfoCache.getInstance().updateBlacklistedForUsers(friendIds, false);
									// The same ContentValues is reused: the second put replaces
									// the value under the same key, so blocked ids get 1 and
									// unblocked ids get 0.
									cv.put(texts[16], Integer.valueOf(1));
									ContactTable.updateByIds(blockedIds, cv);
									cv.put(texts[16], Integer.valueOf(0));
									ContactTable.updateByIds(unblockedIds, cv);
									break;
								case 103:
									cv.put(texts[17], Integer.valueOf(1));
									ContactTable.updateByIds(blockedIds, cv);
									cv.put(texts[17], Integer.valueOf(0));
									ContactTable.updateByIds(unblockedIds, cv);
									break;
							}
						}

						CommonUtils.doCompleteCallback(callback, status, errorMessage);
					}
				});
			}

			if (!needSyncGroupIds.isEmpty()) {
				LinkedHashMap<Long, GetGroupInfoListTaskMng.GroupEntity> groups = new LinkedHashMap<>();
				for (long id : needSyncGroupIds) {
					GetGroupInfoListTaskMng.GroupEntity groupInfo = new GetGroupInfoListTaskMng.GroupEntity(id, null);
					groups.put(id, groupInfo);
				}

				new GetGroupInfoListTask(SdkConfig.getCurrentUid(), groups, new GetGroupInfoListTask.GetGroupInfoInBatchCallback() {
					@Override
					public final void gotResult(int status, String errorMessage, Map<Long, GetGroupInfoListTaskMng.GroupEntity> groupMap) {
						// needSyncUserIds is captured from the enclosing call, so this check sees
						// the same list built above.
						if (!needSyncUserIds.isEmpty()) {
							return; // the user names' callback applies the changes and completes once
						}
						if (status == 0) {
							ContentValues cv = new ContentValues();

							switch (syncType) {
								case 101:
									UserInfoCache.getInstance().updateMarkedForUsers(blackListIds, true);
									UserInfoCache.getInstance().updateMarkedForUsers(friendIds, false);
									break;
								case 100:
									UserInfoCache.getInstance().updateContactInfos(contactInfoMap);
									UserInfoCache.getInstance().clearContactNotes(friendIds);
									break;
								case 102:
									UserInfoCache.getInstance().updateBlacklistedForUsers(blackListIds, true);
									UserInfoCache.getInstance().updateBlacklistedForUsers(friendIds, false);
									cv.put(texts[16], Integer.valueOf(1));
									ContactTable.updateByIds(blockedIds, cv);
									cv.put(texts[16], Integer.valueOf(0));
									ContactTable.updateByIds(unblockedIds, cv);

									break;
								case 103:
									cv.put(texts[17], Integer.valueOf(1));
									ContactTable.updateByIds(blockedIds, cv);
									cv.put(texts[17], Integer.valueOf(0));
									ContactTable.updateByIds(unblockedIds, cv);

									break;
							}
						}
						// Reached only when no user ids were queued, passing the group lookup
						// status through.
						CommonUtils.doCompleteCallback(callback, status, errorMessage);
					}
				}, false).execute();
			}
		}
		// Runs right after the lookups start, not when they return; on the empty path it already
		// ran once before the return.
		EventDbManager.getInstance().markEventsHandled(0L, events);
	}
}
