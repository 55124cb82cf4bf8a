/*
 * Subclasses provide initUI, initData and initListener, which onCreate calls in that order, and
 * every live instance is tracked in one shared list in creation order. The class also offers
 * helpers for starting screens, toasts, a reusable loading dialog, the status bar color and a
 * two-button confirm dialog.
 */
package com.zalmetor.app.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.zalmetor.app.login.v2.WelLoginActivity;
import com.zalmetor.app.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Base screen: builds itself through initUI, initData and initListener, and keeps the open screens in order.
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * Static, so it spans all screens; an entry stays until that screen's onDestroy.
     */
    private static final List<Activity> activityList = new ArrayList<>();

    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added before initUI, so list order follows creation order.
        activityList.add(this);
        // Views are set up before data and listeners, so those later steps can use the found
        // views.
        initUI();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the screen is destroyed so its dialog is not left showing.
        closeLoadingDialog();
        activityList.remove(this);
        super.onDestroy();
    }

    protected abstract void initUI();

    protected abstract void initData();

    protected abstract void initListener();

    //关闭当前界面下面的那个界面
    public void finishPreActivity() {
        // Example: with the list A, B, C, a call from C finds index 2 and finishes B; index 0, or
        // -1 when not found, finishes nothing.
        int index = activityList.indexOf(this);
        if (index > 0) {
            activityList.get(index - 1).finish();
        }
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    public void showLoadingDialog(String msg) {
        // Created once and reused; a call while it is showing only updates the message.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage(msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void closeLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public String getTextEditValue(EditText et) {
        return et.getText().toString().trim();
    }

    public Activity getComeActivity() {
        return this;
    }

    public void setStatusBar(int color) {
        // setStatusBarColor exists from API 21; older versions keep their status bar unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The window draws the status bar color only with this flag set.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(color);
        }
    }

    public void gotoLogin() {
        openActivity(WelLoginActivity.class);
    }

    public void showTipDialog2(String title, CharSequence msg, final onClickListener l, String sureText) {
        // Cancel only dismisses; the confirm button calls l.onClickSure, so l must be non-null.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton(sureText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        l.onClickSure();
                    }
                })
                .show();
    }

    public interface onClickListener {
        void onClickSure();
    }
}
