/*
 * Stores the host context on attach, registers a receiver for BroadcastContants.sendUserMessage in
 * onCreate, and runs lazyload once on the first resume while not hidden. The UI helpers forward to
 * the host BaseActivity, running directly on the main thread or posting there otherwise.
 */
package com.zalmetor.app.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.zalmetor.app.utils.BroadcastContants;
import com.zalmetor.app.utils.BroadcastManager;

import java.io.Serializable;

/**
 * Base fragment: lazyload() runs the first time it is shown; the helpers may be called from any thread.
 */
public abstract class BaseLazyFragment extends Fragment {

    protected Context context;

    /**
     * Set on the first load and never reset, so lazyload runs at most once per instance.
     */
    private boolean isLoaded;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            // Unpacks the action and the BroadcastManager TAG and SER extras, then passes them
            // with the intent to the hook.
            ReceiverBroadCastMessage(intent.getAction(), intent.getStringExtra(BroadcastManager.TAG),
                    intent.getSerializableExtra(BroadcastManager.SER), intent);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach has already run, so context is set.
        BroadcastManager.getInstance(context).addAction(BroadcastContants.sendUserMessage, receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden at resume is skipped; its load waits for a later resume while it is
        // visible.
        if (!isLoaded && !isHidden()) {
            isLoaded = true;
            lazyload();
        }
    }

    protected abstract void lazyload();

    protected void ReceiverIsLoginMessage() {
    }

    protected void ReceiverBroadCastMessage(String action, String tag, Serializable ser, Intent intent) {
    }

    private void runOnUi(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            // Posted to the main looper when called from any other thread.
            handler.post(r);
        }
    }

    // The host is a BaseActivity: these run its helpers on the UI thread.
    private BaseActivity host() {
        // The cast throws if the host is not a BaseActivity, and context is null before attach.
        return (BaseActivity) context;
    }

    public void setStatusBar(int color) {
        runOnUi(() -> host().setStatusBar(color));
    }

    public void showToast(String msg) {
        runOnUi(() -> host().showToast(msg));
    }

    public void showLoadingDialog() {
        runOnUi(() -> host().showLoadingDialog());
    }

    public void showLoadingDialog(String msg) {
        runOnUi(() -> host().showLoadingDialog(msg));
    }

    public void closeLoadingDialog() {
        runOnUi(() -> host().closeLoadingDialog());
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        runOnUi(() -> host().openActivity(cls, bundle));
    }
}
