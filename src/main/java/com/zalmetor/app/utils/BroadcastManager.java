/*
 * Lazily built singleton wrapping the app's LocalBroadcastManager. A map keeps at most one
 * registered receiver per action. addAction unregisters any earlier receiver for that action
 * before registering the new one. destroy unregisters the action's receiver and removes it from
 * the map.
 */
package com.zalmetor.app.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import java.util.HashMap;
import java.util.Map;

/**
 * In-app broadcasts through LocalBroadcastManager, one receiver per action.
 */
public class BroadcastManager {

    public static final String TAG = "tag";
    public static final String SER = "ser";

    private static BroadcastManager instance;

    private final LocalBroadcastManager manager;
    private final Map<String, BroadcastReceiver> receivers = new HashMap<>();

    private BroadcastManager(Context context) {
        // Takes the application context so the singleton does not keep the first caller's activity
        // alive.
        manager = LocalBroadcastManager.getInstance(context.getApplicationContext());
    }

    public static synchronized BroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new BroadcastManager(context);
        }
        return instance;
    }

    public void addAction(String action, BroadcastReceiver receiver) {
        // Replaces rather than stacks: registering twice for one action leaves only the second
        // receiver listening.
        destroy(action);
        manager.registerReceiver(receiver, new IntentFilter(action));
        receivers.put(action, receiver);
    }

    public void destroy(String action) {
        BroadcastReceiver receiver = receivers.remove(action);
        // An action that was never added, or was already destroyed, is a no-op.
        if (receiver != null) {
            manager.unregisterReceiver(receiver);
        }
    }
}
