/*
 * Keeps a lazily created singleton that holds an in-memory cache of UserEntity objects keyed by
 * user id, in front of the user table reached through UserTable and DbAccess. Reads check
 * memoryCache first and fall back to UserTable, and they cache any non-null result. Each update
 * method writes the table first and then patches the cached entity only if one is already held, so
 * users not yet cached come from the table on their next lookup. Several static getters read
 * UserTable directly and never touch the cache. Column keys and selection strings for the writes
 * come from the decryptedStrings table built once in the static initializer.
 */
package cn.jpush.im.android.conversation;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import cn.jpush.im.android.api.exceptions.JMessageException;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.cache.UserEntity;
import cn.jpush.im.android.conversation.db.DbSession;
import cn.jpush.im.android.helpers.cache.memory.Cache;
import cn.jpush.im.android.helpers.cache.memory.impl.ConversationCache;
import cn.jpush.im.android.image.JsonHelper;
import cn.jpush.im.android.image.Logger;
import cn.jpush.im.android.image.UserIdUtil;
import cn.jpush.im.android.tasks.JsonModels;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UserInfoCache {

	/**
	 * User info cache
	 */
	private Cache<Long, UserEntity> memoryCache = new ConversationCache<Long, UserEntity>();
	
	private static UserInfoCache instance = null;
	/**
	 * Column keys and selection strings looked up by index. Each index stands for one column
	 * across methods: index 5 for marked in updateMarked, updateMarkedForUsers and resetAllMarked,
	 * index 6 for blacklisted, and index 2 for the star flag.
	 */
	private static final String[] decryptedStrings;
    static {
        decryptedStrings = new String[]{
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode("")
        };
        instance = null;
    }

    // Reverses the XOR obfuscation of this class's string constants.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int index = 0;
        do {
            char key;
            // Each character is XORed with one of five keys picked by its position modulo 5, so
            // positions 0 and 5 share a key. Interning lets equal results share one String
            // instance.
            switch (index % 5) {
                case 0:
                    key = 112;
                    break;
                case 1:
                    key = 16;
                    break;
                case 2:
                    key = 10;
                    break;
                case 3:
                    key = 8;
                    break;
                default:
                    key = 119;
                    break;
            }
            chars[index] = (char) (key ^ chars[index]);
            index++;
        } while (index < chars.length);
        return new String(chars).intern();
    }

    private UserInfoCache() {}

	/**
	 * Synchronized so that concurrent first calls cannot create two instances. The constructor is
	 * private, so this is the only way to obtain one.
	 */
	public static synchronized UserInfoCache getInstance() {
		if(instance == null) {
			instance = new UserInfoCache();
		}
		return instance;
	}
	
	public static long queryUserId(SQLiteDatabase db, String string) {
		return UserTable.queryUserId(db, string);
	}

	/**
	 * Returns true once UserTable.updateById returns. The result does not report whether a row was
	 * actually changed.
	 */
	public final boolean updateNickname(long id, String nickname) {
		ContentValues values = new ContentValues();
        values.put(decryptedStrings[8], nickname);
		UserTable.updateById(values, id);
		UserEntity cachedUser = this.getCachedUser(id);
		// Only an entity already in memoryCache is patched. An uncached user is left alone, and
		// its next lookup goes to UserTable.
		if( cachedUser != null ) {
			cachedUser.setNickname(nickname);
		}
		return true;
	}
	
	/**
	 * These static getters read straight from UserTable. The memory cache is neither checked nor
	 * filled, so they work without getInstance.
	 */
	public static int getUserFlag(long id) {
		return UserTable.readFlag(id);
	}
	
	public static int getUserIntField(long id) {
		return UserTable.queryBlacklist(id);
	}
	
	public static int getUserStatus(long id) {
		return UserTable.queryFriendFlag(id);
	}
	
	public static String getUserAvatarPath(long id) {
		return UserTable.queryNoteName(id);
	}
	
	public static String getUserThumbPath(long id) {
		return UserTable.queryNoteText(id);
	}

	public static String[] getUserAddressParts(long id){
		return UserTable.queryUserNameAndAppKey(id);
	}
	
	public static long queryUserIdByName(String userName, String appKey) {
		return UserTable.queryUserId(userName, appKey);
	}
	
	public static List<UserInfo> getAllUsers() {
		return UserTable.getAllUsers();
	}

	/**
	 * Returns false for null, so a user with no table row is never cached and each later lookup
	 * for that id queries the table again.
	 */
	private boolean cacheUser(UserEntity userEntity) {
		if( userEntity == null ) {
			return false;
		}
		memoryCache.put(userEntity.getUserID(), userEntity);
		return true;
	}
	
	private boolean cacheUsers(Map<Long, UserEntity> userMap) {
		// Null keys or values are skipped, so ids that loadUsersById left unresolved stay out of
		// the cache. Always returns true.
		for(Map.Entry<Long, UserEntity> entry : userMap.entrySet()) {
			if(entry.getKey() != null && entry.getValue() != null) {
				memoryCache.put(entry.getKey(), entry.getValue());
			}
		}
		return true;
	}
	
	private UserEntity getCachedUser(long id) {
		return memoryCache.get(id);
	}
	
	public final void clearUserCache() {
		memoryCache.clear();
	}

	/**
	 * Writes the same value to every id in one UserTable.updateUsersById call, then patches only
	 * the entities that are already cached.
	 */
	public final boolean updateMarkedForUsers(Collection<Long> uids,
											  boolean marked) {
		ContentValues cValues = new ContentValues();
		cValues.put(decryptedStrings[5], marked ? 1 : 0);
		UserTable.updateUsersById(uids, cValues);
		UserEntity userEntity;
		for (Long uid : uids) {
			userEntity = getCachedUser(uid);
			if (userEntity != null) {
				userEntity.setMarked(marked ? 1 : 0);
			}
		}
		return true;
	}

	public final boolean updateFlag(long id, int flag ) {
		ContentValues values = new ContentValues();
        values.put(decryptedStrings[10], flag);
		UserTable.updateById(values, id);
		UserEntity cachedUser = this.getCachedUser(id);
		if( cachedUser != null ) {
			cachedUser.setFlag(flag);
		}
		return true;
	}
    
    /**
     * Stores extras as the given string and calls setExtras. updateUserInfo instead JSON-encodes
     * an extras value and calls setUserExtras.
     */
    public final boolean updateExtras(final long id, final String extras) {
        ContentValues values = new ContentValues();
        values.put(decryptedStrings[12], extras);
        UserTable.updateById(values, id);
        UserEntity cachedUser = this.getCachedUser(id);
        if (cachedUser != null) {
            cachedUser.setExtras(extras);
        }
        return true;
    }
    
    public final boolean updateMarked(long id, boolean marked) {
        ContentValues values = new ContentValues();
        values.put(decryptedStrings[5], marked ? 1 : 0);
        UserTable.updateById(values, id);
        UserEntity user = getCachedUser(id);
        if (user != null) {
            user.setMarked(marked ? 1 : 0);
        }
        return true;
    }
    
    /**
     * A null collection returns null, and an empty one returns an empty list.
     */
    public final List<UserEntity> getUsersByIds(Collection<Long> ids) {
		if( ids == null ) {
			return null;
		}
		List<UserEntity> userList = new ArrayList<UserEntity>();
		Map<Long, UserEntity> userMap = new LinkedHashMap<Long, UserEntity>();
		Map<Long, UserEntity> emptyMap = new HashMap<Long, UserEntity>();
		// Every id goes into userMap, hits with their entity and misses with null, so the
		// LinkedHashMap fixes the result order to each id's first occurrence. A repeated id yields
		// one entry.
		for(long id : ids) {
			UserEntity user = this.getCachedUser(id);
			userMap.put(id, user);
			if( user == null ) {
				emptyMap.put(id, null);
			}
		}
		// Misses are fetched in one loadUsersById call that receives emptyMap. The map's values
		// after the call are cached and copied over the null placeholders in userMap without
		// changing key order. Example: ids [7, 3, 9] with only 3 cached gives userMap {7:null,
		// 3:u3, 9:null} and emptyMap {7, 9}. Whatever the load put under 7 and 9 then fills those
		// two slots.
		if( emptyMap.size() > 0) {
			UserTable.loadUsersById(emptyMap);
			this.cacheUsers(emptyMap);
			userMap.putAll(emptyMap);
		}
		userList.addAll(userMap.values());
		// Ids still mapped to null after loading are dropped, so the list can be shorter than ids.
		userList.removeAll(Collections.singleton(null));
		return userList;
	}
	
	public final void updateUserInfo(long userId, Map<String, Object> infoMap) {
		ContentValues values = new ContentValues();
		// The extras value is serialised with JsonHelper.toJson, and every other value goes
		// through String.valueOf. A null value is therefore stored as the text "null".
		for(Map.Entry<String, Object> entry : infoMap.entrySet()) {
			if( UserInfo.Field.extras.toString().equals(entry.getKey()) ){
				values.put(entry.getKey(), JsonHelper.toJson(entry.getValue()));
			}else {
				values.put(entry.getKey(), String.valueOf(entry.getValue()));
			}
		}
		UserTable.updateById(values, userId);
		UserEntity cachedUser = this.getCachedUser(userId);
		// Only the seven known fields are mirrored into the cached entity, and other keys reach
		// the table but not the cache. The casts expect String values, an Integer for gender and a
		// Map<String, String> for extras. Any other type throws ClassCastException after the table
		// write has already happened.
		if( cachedUser != null ) {
			if( infoMap.containsKey(UserInfo.Field.address.toString()) ) {
				cachedUser.setAddress((String)infoMap.get(UserInfo.Field.address.toString()));
			}
			if( infoMap.containsKey(UserInfo.Field.birthday.toString()) ) {
				cachedUser.setBirthday((String)infoMap.get(UserInfo.Field.birthday.toString()));
			}
			if( infoMap.containsKey(UserInfo.Field.gender.toString()) ) {
				cachedUser.setGender(UserInfo.Gender.get((Integer)infoMap.get(UserInfo.Field.gender.toString())));
			}
			if( infoMap.containsKey(UserInfo.Field.region.toString()) ) {
				cachedUser.setRegion((String)infoMap.get(UserInfo.Field.region.toString()));
			}
			if( infoMap.containsKey(UserInfo.Field.nickname.toString()) ) {
				cachedUser.setNickname((String)infoMap.get(UserInfo.Field.nickname.toString()));
			}
			if( infoMap.containsKey(UserInfo.Field.signature.toString()) ) {
				cachedUser.setSignature((String)infoMap.get(UserInfo.Field.signature.toString()));
			}
			if( infoMap.containsKey(UserInfo.Field.extras.toString()) ) {
				cachedUser.setUserExtras((Map<String, String>)infoMap.get(UserInfo.Field.extras.toString()));
			}
		}
	}
	
	public final UserEntity getUserByName(String name, String appKey) {
		// The id is derived from name and appKey by UserIdUtil rather than found in the table. The
		// same cache-then-table path as getUserById follows.
		long id = UserIdUtil.getUserId(name, appKey);
		UserEntity user = this.getCachedUser(id);
		if (user == null) {
			user = UserTable.getUserById(id);
			this.cacheUser(user);
		}
		return user;
	}

	public final UserEntity getUserById(long id) {
		UserEntity user = this.getCachedUser(id);
        if( user == null ) {
            user = UserTable.getUserById(id);
            this.cacheUser(user);
        }
        return user;
    }
	
	public final boolean updateGender(long id, UserInfo.Gender gender) {
		// The gender is stored as its enum ordinal in text form; for example, the first constant
		// becomes "0". Reordering UserInfo.Gender would therefore change what existing rows mean.
		String genderValue = String.valueOf(gender.ordinal());
		ContentValues values = new ContentValues();
        values.put(decryptedStrings[14], genderValue);
		UserTable.updateById(values, id);
		UserEntity cachedUser = this.getCachedUser(id);
		if( cachedUser != null ) {
			cachedUser.setGender(gender);
		}
		return true;
	}
	
	public final boolean updateBlacklisted(long id, boolean blacklisted) {
        ContentValues contentValues = new ContentValues();

        contentValues.put(decryptedStrings[6], blacklisted ? 1 : 0);
        UserTable.updateById(contentValues, id);
        UserEntity localUserInfo = getCachedUser(id);
        if (localUserInfo != null) {
            localUserInfo.setBlacklisted(blacklisted ? 1 : 0);
        }
        return true;
	}
	
	/**
	 * Clears the flag across the table through DbAccess.update, using the selection at index 16
	 * with no arguments. It then resets every cached entity, because cached entries are not
	 * reloaded after a bulk write.
	 */
	public final boolean resetAllBlacklisted() {
        ContentValues contentValues = new ContentValues();
        contentValues.put(decryptedStrings[6], 0);
        DbAccess.update(decryptedStrings[0], contentValues, decryptedStrings[16], null);
		for(UserEntity userInfoEntity : memoryCache.values()) {
			if( userInfoEntity != null ) {
				userInfoEntity.setBlacklisted(0);
			}
		}
		return true;
	}
	
	/**
	 * Same pattern as resetAllBlacklisted, using the selection at index 9.
	 */
	public final boolean resetAllMarked() {
        ContentValues contentValues = new ContentValues();
        contentValues.put(decryptedStrings[5], 0);
        DbAccess.update(decryptedStrings[0], contentValues, decryptedStrings[9], null);
        for (UserEntity localUserInfo : memoryCache.values()) {
            if (localUserInfo != null) {
                localUserInfo.setMarked(0);
            }
        }
        return true;
	}

    /**
     * Returns false only for null. A cached entity is refreshed through updateFrom with all three
     * flags false, and an uncached user is not added to the cache.
     */
    public final boolean saveUser(UserEntity user) {
        boolean saved = false;
        if (user != null) {
            UserTable.saveOrUpdate(user);
            UserEntity cachedUser = getCachedUser(user.getUserID());
            if (cachedUser != null) {
                cachedUser.updateFrom(user, false, false, false);
            }
            saved = true;
        }
        return saved;
    }

	/**
	 * isChime goes only to UserTable, while the other three flags also steer updateFrom on cached
	 * entities. A null list returns false and an empty one returns true.
	 */
	public final boolean saveUsers(List<UserEntity> userList, boolean isChime,
			boolean toUpdateMemo, boolean isSync, boolean isAppUser) {
		if(userList != null ) {
			UserTable.saveOrUpdate(userList, isChime, toUpdateMemo, isSync, isAppUser);
			for(UserEntity user : userList) {
				UserEntity cachedUser = this.getCachedUser(user.getUserID());
				if( cachedUser != null ) {
					cachedUser.updateFrom(user, toUpdateMemo, isSync, isAppUser);
				}
			}
			return true;
		}
		return false;
	}

	public final boolean updateContactInfos(
			final Map<Long, JsonModels.ContactInfoEntity> contactInfos) {
		if ( contactInfos == null) {
			return false;
		}
		// Index 2 is the star column, as in updateStar. Every user in the map gets it set to 1,
		// and note columns are added only where present.
		final ContentValues values = new ContentValues();
        values.put(decryptedStrings[2], 1);
		// The work runs asynchronously inside one DbAccess transaction, so true means only that it
		// was scheduled. The table and the cached entities change later, on whatever thread runs
		// the task, and contactInfos is read at that time.
		DbAccess.runInTransactionAsync(new DbAccess.TransactionTask() {
			private final String[] contactStrings = {
					decodeContactString(""),
					decodeContactString(""),
					decodeContactString(""),
					decodeContactString(""),
					decodeContactString("")
			};

			// Reverses the XOR obfuscation of this task's string constants.
			private String decodeContactString(String encoded) {
				char[] chars = encoded.toCharArray();
				int index = 0;
				do {
					char key;
					switch (index % 5) {
						case 0:
							key = 117;
							break;
						case 1:
							key = 46;
							break;
						case 2:
							key = 89;
							break;
						case 3:
							key = 55;
							break;
						default:
							key = 15;
							break;
					}
					chars[index] = (char) (key ^ chars[index]);
					index++;
				} while (index < chars.length);
				return new String(chars).intern();
			}

			@Override
			public final Object execInTransaction(DbSession session) throws JMessageException {
				for(Map.Entry<Long, JsonModels.ContactInfoEntity> entry : contactInfos.entrySet()) {
					long userId = entry.getKey();
					JsonModels.ContactInfoEntity info = entry.getValue();
					// Per-user copy so one user's notes are not written to the next user
					ContentValues userValues = new ContentValues(values);
					// A null info or a null memo field leaves that column untouched rather than
					// clearing it. The cached entity still gets star set.
					if(info != null && info.memo_name != null) {
						userValues.put(contactStrings[2], info.memo_name);
					}
					if (info != null && info.memo_others != null) {
						userValues.put(contactStrings[1], info.memo_others);
					}
					UserTable.updateById(userValues, userId);
					UserEntity cachedUser = getCachedUser(userId);
					if( cachedUser != null ) {
						cachedUser.setStar(true);
						if(info != null && info.memo_name != null) {
							cachedUser.setNotename(info.memo_name);
						}
						if (info != null && info.memo_others != null) {
							cachedUser.setNoteText(info.memo_others);
						}
					}
					// Logs the user id together with the values written for that user.
					Logger.d(contactStrings[4], contactStrings[3] + userId + contactStrings[0] + userValues);
				}
				return null;
			}
			
		});
		return true;
	}

	public final boolean updateNotename(long userId, String notename) {
		ContentValues values = new ContentValues();
        values.put(decryptedStrings[3], notename);
		UserTable.updateById(values, userId);
		UserEntity cachedUser = this.getCachedUser(userId);
		if( cachedUser != null ) {
			cachedUser.setNotename(notename);
		}
		return true;
	}

	/**
	 * Clears the star flag and both note columns (indices 3 and 4, as in updateNotename and
	 * updateNoteText) for the listed users. Notes are set to empty strings, not null.
	 */
	public final boolean clearContactNotes(Collection<Long> uids) {
		ContentValues values = new ContentValues();
        values.put(decryptedStrings[2], 0);
        values.put(decryptedStrings[3], "");
        values.put(decryptedStrings[4], "");
		UserTable.updateUsersById(uids, values);
		UserEntity cachedUser;
		for (Long uid : uids) {
			cachedUser = getCachedUser(uid);
			if (cachedUser != null) {
				cachedUser.setStar(false);
				cachedUser.setNotename("");
				cachedUser.setNoteText("");
			}
		}
		return true;
	}

	public final boolean updateBlacklistedForUsers(Collection<Long> uids,
												   boolean blacklisted) {
		ContentValues cValues = new ContentValues();
		cValues.put(decryptedStrings[6], blacklisted ? 1 : 0);
		UserTable.updateUsersById(uids, cValues);
		UserEntity userEntity;
		for (Long uid : uids) {
			userEntity = getCachedUser(uid);
			if (userEntity != null) {
				userEntity.setBlacklisted(blacklisted ? 1 : 0);
			}
		}
		return true;
	}

	/**
	 * Whole-table form of clearContactNotes, using the selection at index 1. All cached entities
	 * are reset afterwards to match.
	 */
	public final boolean clearAllNotes() {
		ContentValues values = new ContentValues();
        values.put(decryptedStrings[2], 0);
        values.put(decryptedStrings[3], "");
        values.put(decryptedStrings[4], "");
		DbAccess.update(decryptedStrings[0], values, decryptedStrings[1], null);
		for(UserEntity userEntity : memoryCache.values()) {
			if( userEntity != null ) {
				userEntity.setStar(false);
				userEntity.setNotename("");
				userEntity.setNoteText("");
			}
		}
		return true;
	}

	/**
	 * Follows the same table-then-cache pattern as the other single-field updates. Index 7 is
	 * written only here.
	 */
	public final boolean updateAvatarPath(long userId, String avatarPath) {
		ContentValues values = new ContentValues();
        values.put(decryptedStrings[7], avatarPath);
		UserTable.updateById(values, userId);
		UserEntity cachedUser = this.getCachedUser(userId);
		if( cachedUser != null ) {
			cachedUser.setAvatarPath(avatarPath);
		}
		return true;
	}

	public final boolean updateAvatarThumbPath(long userId, String thumbPath) {
		ContentValues values = new ContentValues();
        values.put(decryptedStrings[13], thumbPath);
		UserTable.updateById(values, userId);
		UserEntity cachedUser = this.getCachedUser(userId);
		if( cachedUser != null ) {
			cachedUser.setAvatarThumbPath(thumbPath);
		}
		return true;
	}

	public final boolean updateSignature(long userId, String signature) {
		ContentValues values = new ContentValues();
        values.put(decryptedStrings[15], signature);
		UserTable.updateById(values, userId);
		UserEntity cachedUser = this.getCachedUser(userId);
		if( cachedUser != null ) {
			cachedUser.setSignature(signature);
		}
		return true;
	}

	/**
	 * Stores true as 1 and false as 0 under index 2, the same column that updateContactInfos sets
	 * and the clear methods reset.
	 */
	public final boolean updateStar(long userId, boolean star) {
		ContentValues values = new ContentValues();
        values.put(decryptedStrings[2], star ? 1 : 0);
		UserTable.updateById(values, userId);
		UserEntity cachedUser = this.getCachedUser(userId);
		if( cachedUser != null) {
			cachedUser.setStar(star);
		}
		return true;
	}

	public final boolean updateRegion(long userId, String region) {
		ContentValues values = new ContentValues();
        values.put(decryptedStrings[17], region);
		UserTable.updateById(values, userId);
		UserEntity cachedUser = this.getCachedUser(userId);
		if( cachedUser != null ) {
			cachedUser.setRegion(region);
		}
		return true;
	}

	/**
	 * Index 4 is also cleared to an empty string by clearContactNotes and clearAllNotes.
	 */
	public final boolean updateNoteText(long userId, String noteText) {
		ContentValues values = new ContentValues();
        values.put(decryptedStrings[4], noteText);
		UserTable.updateById(values, userId);
		UserEntity cachedUser = this.getCachedUser(userId);
		if( cachedUser != null ) {
			cachedUser.setNoteText(noteText);
		}
		return true;
	}

	/**
	 * Index 11 is written only here among the single-field updates.
	 */
	public final boolean updateAddress(long userId, String address) {
		ContentValues values = new ContentValues();
        values.put(decryptedStrings[11], address);
		UserTable.updateById(values, userId);
		UserEntity cachedUser = this.getCachedUser(userId);
		if( cachedUser != null ) {
			cachedUser.setAddress(address);
		}
		return true;
	}
}
