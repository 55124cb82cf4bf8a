/*
 * Binds NewVipActivity's fields to views in its layout and routes clicks on tv_left and my_sc to
 * onViewClicked. unbind later reverses all of it. The one-argument constructor searches the
 * window's decor view, so it must run after setContentView has inflated the layout. Each
 * findRequired call fails if its id is missing or the view has the wrong type, and the quoted
 * field name appears in the error message.
 */
package com.zalmetor.app.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;
import com.zalmetor.app.widget.CircleImageView;

public class NewVipActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value means the bindings were already cleared.
   */
  private NewVipActivity target;

  /**
   * These keep the two views that got click listeners, so unbind can detach those listeners later.
   */
  private View tvLeftView;
  private View myScView;

  @UiThread
  public NewVipActivity_ViewBinding(NewVipActivity target) {
    // The activity's whole window content serves as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewVipActivity_ViewBinding(final NewVipActivity target, View source) {
    this.target = target;

    View view;
    // The raw view is found first and then cast, because it is also needed to attach the click
    // listener and to be stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // DebouncingOnClickListener ignores a click that arrives before its reset from the previous
    // click has run on the main thread, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvRightIcon = Utils.findRequiredViewAsType(source, R.id.tv_right_icon, "field 'tvRightIcon'", FrameLayout.class);
    target.bgHead = Utils.findRequiredViewAsType(source, R.id.bg_head, "field 'bgHead'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgVipLevel = Utils.findRequiredViewAsType(source, R.id.img_vip_level, "field 'imgVipLevel'", ImageView.class);
    target.reViewVip = Utils.findRequiredViewAsType(source, R.id.reViewVip, "field 'reViewVip'", RecyclerView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.img_dj = Utils.findRequiredViewAsType(source, R.id.img_dj, "field 'img_dj'", ImageView.class);
    target.tv_dj = Utils.findRequiredViewAsType(source, R.id.tv_dj, "field 'tv_dj'", TextView.class);
    target.tv_zt_num = Utils.findRequiredViewAsType(source, R.id.tv_zt_num, "field 'tv_zt_num'", TextView.class);
    target.tv_total_pv = Utils.findRequiredViewAsType(source, R.id.tv_total_pv, "field 'tv_total_pv'", TextView.class);
    target.tv_self_total_pv = Utils.findRequiredViewAsType(source, R.id.tv_self_total_pv, "field 'tv_self_total_pv'", TextView.class);
    target.tv_self_mon_pv = Utils.findRequiredViewAsType(source, R.id.tv_self_mon_pv, "field 'tv_self_mon_pv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_sc, "field 'my_sc' and method 'onViewClicked'");
    target.my_sc = Utils.castView(view, R.id.my_sc, "field 'my_sc'", LinearLayout.class);
    myScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_scName = Utils.findRequiredViewAsType(source, R.id.tv_scName, "field 'tv_scName'", TextView.class);
    target.tv_scTip = Utils.findRequiredViewAsType(source, R.id.tv_scTip, "field 'tv_scTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewVipActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields are nulled, so any later unbind call hits the
    // check above.
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvRightIcon = null;
    target.bgHead = null;
    target.tvName = null;
    target.imgVipLevel = null;
    target.reViewVip = null;
    target.imgHead = null;
    target.img_dj = null;
    target.tv_dj = null;
    target.tv_zt_num = null;
    target.tv_total_pv = null;
    target.tv_self_total_pv = null;
    target.tv_self_mon_pv = null;
    target.my_sc = null;
    target.tv_scName = null;
    target.tv_scTip = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold a reference to the activity.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    myScView.setOnClickListener(null);
    myScView = null;
  }
}
