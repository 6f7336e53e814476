/*
 * Stand-in for the JPush SDK's TagAliasCallback (cn.jpush.android.api), which no registry serves:
 * the answer to setting the push alias and tags.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
