/*
 * Keeps an in-memory registry of transfer callbacks, static and shared by all callers. register
 * files up to three callbacks under a server message id and adds that id to a set kept per key,
 * where the key joins username, appKey and mediaId. The single-id getters read one slot of the
 * callback array, the collection getters gather that slot across every id under a key, and
 * unregister drops a key together with all of its ids' callbacks.
 */
package cn.jpush.im.android.image;

import android.text.TextUtils;
import android.util.SparseArray;

import cn.jpush.im.android.api.callback.ProgressUpdateCallback;
import cn.jpush.im.api.BasicCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CallbackRegistry {

    // obfuscated log texts, decoded once when the class is loaded
    private static final String[] strings;
    // Key为username+appkey+mediaId
    private static Map<String, Set<Integer>> idsByKey;
    // Key为message的serverId
    private static SparseArray<Object[]> callbacksById;

    static {
        String[] encoded = {"", "", "", "", "", "", "", "", "", "", ""};
        String[] decoded = new String[encoded.length];
        // Each entry is decoded once, at the same index, so strings[i] always matches encoded[i].
        for (int index = 0; index < encoded.length; index++) {
            decoded[index] = decode(encoded[index]);
        }
        strings = decoded;
        // Both maps start empty at class load, so any call before register finds nothing.
        idsByKey = new HashMap<String, Set<Integer>>();
        callbacksById = new SparseArray<Object[]>();
    }

    // XOR-decodes one obfuscated string literal
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            // The key cycles with period five: a char at index 7 has 7 % 5 = 2, so it is XORed
            // with 33.
            switch (index % 5) {
                case 0:
                    key = 31;
                    break;
                case 1:
                    key = 123;
                    break;
                case 2:
                    key = 33;
                    break;
                case 3:
                    key = 60;
                    break;
                default:
                    key = 125;
                    break;
            }
            chars[index] = (char) (key ^ chars[index]);
        }
        // Interning returns the pooled instance for each result, so equal texts share one object.
        return new String(chars).intern();
    }

    /**
     * Calling again with the same serverMessageId merges rather than replaces. A null argument
     * leaves the existing slot as it was, and a non-null one overwrites it.
     */
    public static void register(String username, String appKey, int mediaId, int serverMessageId,
            ProgressUpdateCallback progressUpdateCallback,
            ProgressUpdateCallback secondProgressUpdateCallback,
            BasicCallback basicCallback) {
        Logger.i(strings[3],
                 strings[4] + username + strings[1] + mediaId + strings[2]
                         + serverMessageId + strings[0] + progressUpdateCallback
                         + secondProgressUpdateCallback
                         + basicCallback);
        // For example, username "user", appKey "key" and mediaId 7 give the key "userkey7".
        String key = buildKey(username, appKey, mediaId);
        Set<Integer> ids = idsByKey.get(key);
        if (ids == null)
            ids = new HashSet<Integer>();
        ids.add(serverMessageId);
        idsByKey.put(key, ids);

        // The array slots are fixed: 0 holds the first progress callback, 1 the second, and 2 the
        // completion callback.
        Object[] callbacks = callbacksById.get(serverMessageId);
        if (callbacks == null)
            callbacks = new Object[3];
        if (progressUpdateCallback != null)
            callbacks[0] = progressUpdateCallback;
        if (secondProgressUpdateCallback != null)
            callbacks[1] = secondProgressUpdateCallback;
        if (basicCallback != null)
            callbacks[2] = basicCallback;
        // One id filed under two keys shares this same array, so both keys see the same callbacks.
        callbacksById.put(serverMessageId, callbacks);
    }

    public static ProgressUpdateCallback getProgressCallback(int messageId) {
        ProgressUpdateCallback callback = null;
        Object[] callbacks = callbacksById.get(messageId);
        // instanceof is false for null, so this one check covers both an empty slot and a slot
        // never set.
        if (callbacks != null && callbacks[0] instanceof ProgressUpdateCallback) {
            Logger.i(strings[3], strings[9] + messageId + strings[0]
                    + callbacks[0].toString());
            callback = (ProgressUpdateCallback) callbacks[0];
        }
        return callback;
    }

    public static Collection<ProgressUpdateCallback> getProgressCallbacks(String username,
            String appKey, int mediaId) {
        String key = buildKey(username, appKey, mediaId);
        Set<Integer> ids = idsByKey.get(key);
        Collection<ProgressUpdateCallback> callbacks = null;
        // The result is null when the key has no ids. It is an empty list when ids exist but none
        // has a callback in slot 0, so callers must handle both cases.
        if (ids != null && !ids.isEmpty()) {
            callbacks = new ArrayList<ProgressUpdateCallback>();
            // Ids come out of a HashSet, so the callbacks are in no set order.
            for (int id : ids) {
                ProgressUpdateCallback callback = getProgressCallback(id);
                if (callback != null)
                    callbacks.add(callback);
            }
        }

        return callbacks;
    }

    /**
     * Reads slot 1, the same way getProgressCallback reads slot 0, but it writes no log line.
     */
    public static ProgressUpdateCallback getSecondProgressCallback(int messageId) {
        ProgressUpdateCallback callback = null;
        Object[] callbacks = callbacksById.get(messageId);
        if (callbacks != null && callbacks[1] instanceof ProgressUpdateCallback) {
            callback = (ProgressUpdateCallback) callbacks[1];
        }
        return callback;
    }

    public static Collection<ProgressUpdateCallback> getSecondProgressCallbacks(String username,
            String appKey, int mediaId) {
        String key = buildKey(username, appKey, mediaId);
        Set<Integer> ids = idsByKey.get(key);
        Collection<ProgressUpdateCallback> callbacks = null;
        if (ids != null && !ids.isEmpty()) {
            callbacks = new ArrayList<ProgressUpdateCallback>();
            for (int id : ids) {
                ProgressUpdateCallback callback = getSecondProgressCallback(id);
                if (callback != null)
                    callbacks.add(callback);
            }
        }

        return callbacks;
    }

    public static BasicCallback getBasicCallback(int messageId) {
        BasicCallback callback = null;
        Object[] callbacks = callbacksById.get(messageId);
        // Reads slot 2. A callback filed under a slot by register comes back here unchanged.
        if (callbacks != null && callbacks[2] instanceof BasicCallback) {
            Logger.i(strings[3], strings[10] + messageId + strings[0]
                    + callbacks[2].toString());
            callback = (BasicCallback) callbacks[2];
        }
        return callback;
    }

    /**
     * Follows the same null and empty rules as getProgressCallbacks, but gathers completion
     * callbacks.
     */
    public static Collection<BasicCallback> getBasicCallbacks(String username, String appKey,
            int mediaId) {
        String key = buildKey(username, appKey, mediaId);
        Set<Integer> ids = idsByKey.get(key);
        Collection<BasicCallback> callbacks = null;
        if (ids != null && !ids.isEmpty()) {
            callbacks = new ArrayList<BasicCallback>();
            for (int id : ids) {
                BasicCallback callback = getBasicCallback(id);
                if (callback != null)
                    callbacks.add(callback);
            }
        }
        return callbacks;
    }

    public static void unregister(String username, String appKey, int mediaId) {
        Logger.i(strings[3], strings[8] + username + strings[1] + mediaId);
        String key = buildKey(username, appKey, mediaId);
        Set<Integer> ids = idsByKey.get(key);
        // The key is removed before the ids are used. A second call for the same key therefore
        // finds no ids and takes the error-log branch.
        idsByKey.remove(key);
        if (ids != null && !ids.isEmpty()) {
            for (int id : ids) {
                // Each id's whole array is dropped, all three slots at once. Another key that also
                // lists this id keeps the id, but its getters then find no callbacks for it.
                callbacksById.remove(id);
            }
        } else {
            Logger.e(strings[3], strings[7]);
        }

    }

    private static String buildKey(String username, String appKey, int mediaId) {
        // appKey must be non-null and username non-empty. Otherwise the result is null, and
        // HashMap accepts null as a key.
        if (null == appKey || TextUtils.isEmpty(username)) {
            Logger.i(strings[3], strings[5] + appKey + strings[6]
                    + username + strings[1] + mediaId);
            return null;
        }
        return username + appKey + mediaId;
    }
}
