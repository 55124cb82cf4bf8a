/*
 * Connects WelLoginActivity's views to its fields and to its click handler. The constructor looks
 * up tvAppName and cb_agree by id, and gives six views listeners that pass the clicked view to
 * OnViewClicked. unbind clears those fields, listeners and stored views, and may run once only.
 */
package com.zalmetor.app.login.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class WelLoginActivity_ViewBinding implements Unbinder {
  private WelLoginActivity target;

  private View viewV2TvReg;

  private View viewV2TvPhonelogin;

  private View viewImgBack;

  private View viewV2TvWechat;

  private View viewV2TvXieyi;

  private View viewV2TvShengming;

  @UiThread
  public WelLoginActivity_ViewBinding(WelLoginActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelLoginActivity_ViewBinding(final WelLoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the description
    // string names the field in the error.
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.v2_appName, "field 'tvAppName'", TextView.class);
    target.cb_agree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
    // Each click target is kept in a field so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.v2_tv_reg, "method 'OnViewClicked'");
    viewV2TvReg = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not open two
    // screens or send two WeChat requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v2_tv_phonelogin, "method 'OnViewClicked'");
    viewV2TvPhonelogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'OnViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v2_tv_wechat, "method 'OnViewClicked'");
    viewV2TvWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v2_tv_xieyi, "method 'OnViewClicked'");
    viewV2TvXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v2_tv_shengming, "method 'OnViewClicked'");
    viewV2TvShengming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelLoginActivity target = this.target;
    // Clearing target first makes any second call to unbind throw instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppName = null;
    target.cb_agree = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    viewV2TvReg.setOnClickListener(null);
    viewV2TvReg = null;
    viewV2TvPhonelogin.setOnClickListener(null);
    viewV2TvPhonelogin = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewV2TvWechat.setOnClickListener(null);
    viewV2TvWechat = null;
    viewV2TvXieyi.setOnClickListener(null);
    viewV2TvXieyi = null;
    viewV2TvShengming.setOnClickListener(null);
    viewV2TvShengming = null;
  }
}
