/*
 * Connects BindPhoneActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each required view by id, casts it to the field's type, and gives tv_code,
 * btn_action and tv_left debounced listeners that all forward to OnViewClicked. unbind() reverses
 * this by nulling the fields and detaching those three listeners, and it may be called only once.
 */
package com.zalmetor.app.login.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View tvCodeView;
  private View btnActionView;
  private View tvLeftView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; initUI calls
    // setContentView before ButterKnife.bind for this reason.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type fails here with the quoted field and method names
    // in the error.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'OnViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on btn_action does not
    // start two code or bind requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.etOne = Utils.findRequiredViewAsType(source, R.id.et_one, "field 'etOne'", EditText.class);
    target.etTwo = Utils.findRequiredViewAsType(source, R.id.et_two, "field 'etTwo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'OnViewClicked'");
    target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", Button.class);
    btnActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.llRow1 = Utils.findRequiredViewAsType(source, R.id.ll_row1, "field 'llRow1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'OnViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    target.etPswtwo = Utils.findRequiredViewAsType(source, R.id.et_pswtwo, "field 'etPswtwo'", EditText.class);
    target.etPassWord = Utils.findRequiredViewAsType(source, R.id.et_passWord, "field 'etPassWord'", EditText.class);
    target.et_savePass = Utils.findRequiredViewAsType(source, R.id.et_savePass, "field 'et_savePass'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind() throws, because target has already been cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.etOne = null;
    target.etTwo = null;
    target.btnAction = null;
    target.llRow1 = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.etPsw = null;
    target.etPswtwo = null;
    target.etPassWord = null;
    target.et_savePass = null;

    // The three clickable views are kept so their listeners, which reference target, can be
    // removed here.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    btnActionView.setOnClickListener(null);
    btnActionView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
