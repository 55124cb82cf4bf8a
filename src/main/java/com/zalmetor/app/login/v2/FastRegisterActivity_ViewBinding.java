/*
 * Connects FastRegisterActivity to its layout. The constructor looks up each required view under
 * the source view by id and assigns it to the activity's package-visible fields. It attaches a
 * debounced click listener to four views, all forwarding to ViewOnClicked, and keeps its own
 * references to those views so that unbind can detach the listeners and clear every field.
 */
package com.zalmetor.app.login.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class FastRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it to detect a second call.
   */
  private FastRegisterActivity target;

  /**
   * Held only so unbind can remove the listener from this view.
   */
  private View loginButtonView;
  private View xieyiView;
  private View shengmingView;
  private View backView;

  @UiThread
  public FastRegisterActivity_ViewBinding(FastRegisterActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run; initUI
    // binds right after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FastRegisterActivity_ViewBinding(final FastRegisterActivity target, View source) {
    this.target = target;

    // A "required" lookup fails when the id is missing from the layout or the view has a different
    // type; the text names the field in the error.
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    target.etPswtwo = Utils.findRequiredViewAsType(source, R.id.et_pswtwo, "field 'etPswtwo'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    View view;
    // The login button is looked up once and serves both as the btnLogin field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'ViewOnClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    loginButtonView = view;
    // Each DebouncingOnClickListener filters rapid repeat clicks, so one double tap does not start
    // two bindPhone requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
    target.etPassWord = Utils.findRequiredViewAsType(source, R.id.et_passWord, "field 'etPassWord'", EditText.class);
    target.et_savePass = Utils.findRequiredViewAsType(source, R.id.et_savePass, "field 'et_savePass'", EditText.class);
    // The agreement, statement and back views have no field, only a click binding, so they are
    // kept just in the listener-holding fields.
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
    view = Utils.findRequiredView(source, R.id.img_back, "method 'ViewOnClicked'");
    backView = view;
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
    // Takes a local copy so the fields can still be cleared after this.target is set to null.
    FastRegisterActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPsw = null;
    target.etPswtwo = null;
    target.tvPhone = null;
    target.btnLogin = null;
    target.etPassWord = null;
    target.et_savePass = null;

    // Removing the listeners stops the views from calling into an activity whose fields are now
    // null.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    shengmingView.setOnClickListener(null);
    shengmingView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
