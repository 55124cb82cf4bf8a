// Stand-in for the JPush SDK's callback-style alias API (cn.jpush.android.api): only the members this app calls.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;

public class JPushInterface {

    /** Reports the alias as set (code 0) to the callback, with no tags. */
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        callback.gotResult(0, alias, Collections.<String>emptySet());
    }
}
