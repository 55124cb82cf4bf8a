/*
 * Binds the self-support screen's views into the activity's fields: the header, a banner, three
 * classify status views, sort and screen controls, several recycler views with their containers, a
 * drawer layout, two price inputs, a refresh layout and empty-state views. Nine views get
 * debouncing click listeners, and each listener forwards the tapped view to the activity's single
 * onViewClicked method. Every lookup is required, so a missing id or a wrong view class throws
 * while binding. unbind clears the fields first and the listeners second, and it may run only
 * once.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.youth.banner.Banner;

public class SelfSupportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind; that null is what rejects a repeated unbind.
   */
  private SelfSupportActivity target;

  /**
   * The view* fields hold the nine clickable views so unbind can remove their listeners even
   * though the activity's fields are nulled first; viewCartIcon has no matching activity field at
   * all.
   */
  private View viewTvLeft;

  private View viewTxSearch;

  private View viewItemClassifyStatus1;

  private View viewItemClassifyStatus2;

  private View viewItemClassifyStatus3;

  private View viewClickRlScreen;

  private View viewTvClickReset;

  private View viewTvClickSure;

  private View viewCartIcon;

  @UiThread
  public SelfSupportActivity_ViewBinding(SelfSupportActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfSupportActivity_ViewBinding(final SelfSupportActivity target, View source) {
    this.target = target;

    // This one local carries each clickable view from lookup, through castView, into its view*
    // field and setOnClickListener, and is then reused for the next view.
    View view;
    // For clickable views the description names both the field and the method, so a failure
    // message points at either binding.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    viewTvLeft = view;
    // Every listener here calls the same onViewClicked with the tapped view, so that method must
    // tell the nine sources apart by its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvRight2 = Utils.findRequiredViewAsType(source, R.id.tv_right2, "field 'tvRight2'", TextView.class);
    target.bgHead = Utils.findRequiredViewAsType(source, R.id.bg_head, "field 'bgHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_search, "field 'txSearch' and method 'onViewClicked'");
    target.txSearch = Utils.castView(view, R.id.tx_search, "field 'txSearch'", TextView.class);
    viewTxSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The banner field is bound to the id aaaccc, not to an id named after the field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.aaaccc, "field 'banner'", Banner.class);
    // The three classify status views are bound the same way: each is a TextView with its own
    // listener and its own view* field.
    view = Utils.findRequiredView(source, R.id.item_classify_status1, "field 'itemClassifyStatus1' and method 'onViewClicked'");
    target.itemClassifyStatus1 = Utils.castView(view, R.id.item_classify_status1, "field 'itemClassifyStatus1'", TextView.class);
    viewItemClassifyStatus1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_classify_status2, "field 'itemClassifyStatus2' and method 'onViewClicked'");
    target.itemClassifyStatus2 = Utils.castView(view, R.id.item_classify_status2, "field 'itemClassifyStatus2'", TextView.class);
    viewItemClassifyStatus2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_classify_status3, "field 'itemClassifyStatus3' and method 'onViewClicked'");
    target.itemClassifyStatus3 = Utils.castView(view, R.id.item_classify_status3, "field 'itemClassifyStatus3'", TextView.class);
    viewItemClassifyStatus3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgSort gets only a field; no taps on it are wired here.
    target.imgSort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'imgSort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.click_rl_screen, "field 'clickRlScreen' and method 'onViewClicked'");
    target.clickRlScreen = Utils.castView(view, R.id.click_rl_screen, "field 'clickRlScreen'", RelativeLayout.class);
    viewClickRlScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reView = Utils.findRequiredViewAsType(source, R.id.reView, "field 'reView'", RecyclerView.class);
    target.reView1 = Utils.findRequiredViewAsType(source, R.id.reView1, "field 'reView1'", RecyclerView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.reView2 = Utils.findRequiredViewAsType(source, R.id.reView2, "field 'reView2'", RecyclerView.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    target.reView3 = Utils.findRequiredViewAsType(source, R.id.reView3, "field 'reView3'", RecyclerView.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    // The reset and sure views share the debounce with every other listener here, so a tap on one
    // right after a tap on another can be dropped.
    view = Utils.findRequiredView(source, R.id.tv_click_reset, "field 'tvClickReset' and method 'onViewClicked'");
    target.tvClickReset = Utils.castView(view, R.id.tv_click_reset, "field 'tvClickReset'", TextView.class);
    viewTvClickReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_sure, "field 'tvClickSure' and method 'onViewClicked'");
    target.tvClickSure = Utils.castView(view, R.id.tv_click_sure, "field 'tvClickSure'", TextView.class);
    viewTvClickSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The drawer, price inputs, tip images and empty-state views get fields only; this binding
    // makes none of them clickable.
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.mDrawer, "field 'mDrawer'", DrawerLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etPrice1 = Utils.findRequiredViewAsType(source, R.id.et_price1, "field 'etPrice1'", EditText.class);
    target.etPrice2 = Utils.findRequiredViewAsType(source, R.id.et_price2, "field 'etPrice2'", EditText.class);
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tv_empty_message, "field 'tvEmptyMessage'", TextView.class);
    target.linEmptyState = Utils.findRequiredViewAsType(source, R.id.lin_empty_state, "field 'linEmptyState'", LinearLayout.class);
    target.imgTip1 = Utils.findRequiredViewAsType(source, R.id.img_tip1, "field 'imgTip1'", ImageView.class);
    target.imgTip2 = Utils.findRequiredViewAsType(source, R.id.img_tip2, "field 'imgTip2'", ImageView.class);
    target.imgTip3 = Utils.findRequiredViewAsType(source, R.id.img_tip3, "field 'imgTip3'", ImageView.class);
    target.imgTip4 = Utils.findRequiredViewAsType(source, R.id.img_tip4, "field 'imgTip4'", ImageView.class);
    // cart_icon is bound only for its click. It has no field, so the description names just the
    // method and unbind clears no target field for it.
    view = Utils.findRequiredView(source, R.id.cart_icon, "method 'onViewClicked'");
    viewCartIcon = view;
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
    SelfSupportActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound, which releases the activity's references to
    // its views.
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvRight2 = null;
    target.bgHead = null;
    target.txSearch = null;
    target.banner = null;
    target.itemClassifyStatus1 = null;
    target.itemClassifyStatus2 = null;
    target.itemClassifyStatus3 = null;
    target.imgSort = null;
    target.clickRlScreen = null;
    target.reView = null;
    target.reView1 = null;
    target.rl1 = null;
    target.reView2 = null;
    target.rl2 = null;
    target.reView3 = null;
    target.rl3 = null;
    target.tvClickReset = null;
    target.tvClickSure = null;
    target.mDrawer = null;
    target.refreshLayout = null;
    target.etPrice1 = null;
    target.etPrice2 = null;
    target.tvEmptyMessage = null;
    target.linEmptyState = null;
    target.imgTip1 = null;
    target.imgTip2 = null;
    target.imgTip3 = null;
    target.imgTip4 = null;

    // Each listener is detached before its view* reference is dropped; in the reverse order
    // setOnClickListener would be called on null.
    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    viewTxSearch.setOnClickListener(null);
    viewTxSearch = null;
    viewItemClassifyStatus1.setOnClickListener(null);
    viewItemClassifyStatus1 = null;
    viewItemClassifyStatus2.setOnClickListener(null);
    viewItemClassifyStatus2 = null;
    viewItemClassifyStatus3.setOnClickListener(null);
    viewItemClassifyStatus3 = null;
    viewClickRlScreen.setOnClickListener(null);
    viewClickRlScreen = null;
    viewTvClickReset.setOnClickListener(null);
    viewTvClickReset = null;
    viewTvClickSure.setOnClickListener(null);
    viewTvClickSure = null;
    // The cart icon's listener is removed here even though no target field was cleared for it, so
    // the view stops holding the activity.
    viewCartIcon.setOnClickListener(null);
    viewCartIcon = null;
  }
}
