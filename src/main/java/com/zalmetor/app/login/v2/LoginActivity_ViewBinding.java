/*
 * Connects LoginActivity to its layout. The constructor looks up the account field, the password
 * field and the login button by id under the source view and assigns them to the activity's
 * fields. It attaches a debounced click listener to six views, all forwarding to ViewOnClicked,
 * and keeps each of them so that unbind can detach the listeners and null both its own references
 * and the activity's fields.
 */
package com.zalmetor.app.login.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private LoginActivity target;

  private View loginButtonView;
  private View backView;
  private View xieyiView;
  private View shengmingView;
  private View registerView;
  private View forgotView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the decor view, so the layout set in initUI must be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Fails at bind time if either id is missing from the layout or is not an EditText.
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
    target.et_psd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'et_psd'", EditText.class);
    View view;
    // One lookup gives both the btnLogin field and the view that gets the click listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'ViewOnClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    loginButtonView = view;
    // Debouncing filters rapid repeat taps, so one double tap does not post two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
    // The back, agreement, statement, register and forgot views have no field, only a click
    // binding, so they are stored just for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'ViewOnClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v2_tv_xieyi, "method 'ViewOnClicked'");
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v2_tv_shengming, "method 'ViewOnClicked'");
    shengmingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'ViewOnClicked'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot, "method 'ViewOnClicked'");
    forgotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind twice throws instead of failing on the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's bound fields so the views can be released once the activity is gone.
    target.et_account = null;
    target.et_psd = null;
    target.btnLogin = null;

    // Each listener is removed before its reference is dropped, so a late click cannot reach the
    // unbound activity.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    shengmingView.setOnClickListener(null);
    shengmingView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgotView.setOnClickListener(null);
    forgotView = null;
  }
}
