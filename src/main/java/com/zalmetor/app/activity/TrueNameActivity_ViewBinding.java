/*
 * Binds TrueNameActivity's seven annotated view fields to its layout. Taps on the back icon, both
 * card images and the submit button go to its onViewClicked, which tells them apart by id. The
 * one-argument constructor searches the window's decor view, so the layout must already be set.
 * unbind clears the fields and detaches the four listeners only once; a second call throws.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class TrueNameActivity_ViewBinding implements Unbinder {
  private TrueNameActivity target;

  private View viewTitleFinish;

  private View viewImgIdCardZ;

  private View viewImgIdCardF;

  private View viewTvSubmit;

  @UiThread
  public TrueNameActivity_ViewBinding(TrueNameActivity target) {
    // Uses the decor view as the search root, which works only after setContentView has inflated
    // the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrueNameActivity_ViewBinding(final TrueNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is not in the tree, and castView then
    // checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    viewTitleFinish = view;
    // The debounced listener drops rapid repeat taps and forwards each remaining tap to the single
    // handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and the two text fields have no click handler, so each is found and cast in one
    // call.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.et_trueName = Utils.findRequiredViewAsType(source, R.id.et_trueName, "field 'et_trueName'", EditText.class);
    target.et_trueIDNum = Utils.findRequiredViewAsType(source, R.id.et_trueIDNum, "field 'et_trueIDNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_idCard_z, "field 'img_idCard_z' and method 'onViewClicked'");
    target.img_idCard_z = Utils.castView(view, R.id.img_idCard_z, "field 'img_idCard_z'", ImageView.class);
    viewImgIdCardZ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_idCard_f, "field 'img_idCard_f' and method 'onViewClicked'");
    target.img_idCard_f = Utils.castView(view, R.id.img_idCard_f, "field 'img_idCard_f'", ImageView.class);
    viewImgIdCardF = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrueNameActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the binding counts as spent even if a later step
    // throws.
    this.target = null;

    target.titleFinish = null;
    target.titleTv = null;
    target.et_trueName = null;
    target.et_trueIDNum = null;
    target.img_idCard_z = null;
    target.img_idCard_f = null;
    target.tv_submit = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which capture the
    // activity.
    viewTitleFinish.setOnClickListener(null);
    viewTitleFinish = null;
    viewImgIdCardZ.setOnClickListener(null);
    viewImgIdCardZ = null;
    viewImgIdCardF.setOnClickListener(null);
    viewImgIdCardF = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
