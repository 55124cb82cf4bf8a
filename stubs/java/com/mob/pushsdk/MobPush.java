// Stand-in for the MobPush SDK (com.mob.pushsdk): only the members this app calls.
package com.mob.pushsdk;

public class MobPush {

    /** There is no push service here to register the alias with. */
    public static void setAlias(String alias) {
    }
}
