// Stand-in for the JPush SDK's callback-style alias API (cn.jpush.android.api): only the members this app calls.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
