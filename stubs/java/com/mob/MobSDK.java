// Stand-in for the MobSDK core (com.mob): only the members this app calls.
package com.mob;

public class MobSDK {

    /** Takes the user's privacy-policy answer and reports it done through the callback. */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        callback.onComplete(null);
    }
}
