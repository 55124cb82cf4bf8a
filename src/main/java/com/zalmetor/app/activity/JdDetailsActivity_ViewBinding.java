/*
 * Connects a JdDetailsActivity to the views in its layout: the constructor looks up each view by
 * resource id, stores it in a field of the activity, and gives fifteen of the views a click
 * listener that forwards to the activity's onViewClicked. The view references handed out to the
 * activity and the listener registrations stay in place until unbind() runs. unbind() then nulls
 * every injected field and detaches every listener. The constructor has to run once the layout
 * exists, and unbind() may be called only once per instance.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.utils.MyScrollView;
import com.youth.banner.Banner;

/**
 * Holds the activity plus a private reference to each view that received a click listener, so
 * unbind() can detach listeners even from views the activity has no field for.
 */
public class JdDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared as the first step of unbind(); a null value is what marks
   * this binding as already released.
   */
  private JdDetailsActivity target;

  /**
   * The fifteen ...ClickView fields keep their own reference because several clicked views
   * (ll_home, txt_tobuy, copy_friends_qq, copy_friends_cicle_zone, commis) are never stored on the
   * activity, and the rest are nulled on the activity before listeners are removed.
   */
  private View tvLeftClickView;

  private View txtLeftClickView;

  private View zzClickView;

  private View lllVipClickView;

  private View tvFinishClickView;

  private View copyTaobaoBtnClickView;

  private View copyFriendsCicleBtnClickView;

  private View copyFriendsBtnClickView;

  private View txtFinishClickView;

  private View llRightClickView;

  private View llHomeClickView;

  private View txtTobuyClickView;

  private View copyFriendsQqClickView;

  private View copyFriendsCicleZoneClickView;

  private View commisClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this is called; otherwise the required lookups below find nothing and throw.
   */
  @UiThread
  public JdDetailsActivity_ViewBinding(JdDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is "required": a missing id or a view of the wrong class makes the ButterKnife
   * helpers throw an IllegalStateException whose message includes the quoted description string.
   * Construction then stops at that point, so binding is all-or-nothing in practice.
   */
  @UiThread
  public JdDetailsActivity_ViewBinding(final JdDetailsActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for every view that needs both a field and a listener; it is
    // reassigned before each use, so no listener ever captures a stale view.
    View view;
    // findRequiredViewAsType both finds and casts the view, failing loudly on a type mismatch
    // instead of producing a ClassCastException later in the activity.
    target.headView = Utils.findRequiredViewAsType(source, R.id.bg_head2, "field 'headView'", LinearLayout.class);
    // For clicked views, the lookup and the cast are split so the same found view can be stored on
    // the activity, remembered here, and given a listener, all without a second lookup.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftClickView = view;
    // The debouncing listener lets one click through and then ignores further clicks until it
    // re-enables itself on the view's next message-loop pass, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener calls the same onViewClicked and passes the clicked view, so that method
        // has to tell the fifteen sources apart from the view it receives.
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.homeBanner, "field 'homeBanner'", Banner.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'storeNameTv'", TextView.class);
    target.afterCouponTv = Utils.findRequiredViewAsType(source, R.id.after_coupon_tv, "field 'afterCouponTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_left, "field 'txt_left' and method 'onViewClicked'");
    target.txt_left = Utils.castView(view, R.id.txt_left, "field 'txt_left'", TextView.class);
    txtLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txt_left5 = Utils.findRequiredViewAsType(source, R.id.txt_left5, "field 'txt_left5'", TextView.class);
    // The field name zz differs from the id view_zz, and the view is stored as a plain View with
    // no cast, so any layout class is accepted for it.
    view = Utils.findRequiredView(source, R.id.view_zz, "field 'zz' and method 'onViewClicked'");
    target.zz = view;
    zzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lll_vip, "field 'lll_vip' and method 'onViewClicked'");
    target.lll_vip = Utils.castView(view, R.id.lll_vip, "field 'lll_vip'", ImageView.class);
    lllVipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.share_fl = Utils.findRequiredViewAsType(source, R.id.share_fl, "field 'share_fl'", FrameLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.title_share_tv = Utils.findRequiredViewAsType(source, R.id.title_share_tv, "field 'title_share_tv'", TextView.class);
    target.tv_for_share = Utils.findRequiredViewAsType(source, R.id.tv_for_share, "field 'tv_for_share'", TextView.class);
    target.after_coupon_share_tv = Utils.findRequiredViewAsType(source, R.id.after_coupon_share_tv, "field 'after_coupon_share_tv'", TextView.class);
    target.price_share_tv = Utils.findRequiredViewAsType(source, R.id.price_share_tv, "field 'price_share_tv'", TextView.class);
    target.erweima_tv = Utils.findRequiredViewAsType(source, R.id.erweima_tv, "field 'erweima_tv'", ImageView.class);
    // Stored without a type check, so vLine can be any View subclass in the layout.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    // Like zz, tvFinish gets the uncast View, while the similar txt_finish below is cast to
    // TextView.
    target.tvFinish = view;
    tvFinishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_taobao_btn, "field 'copyTaobaoBtn' and method 'onViewClicked'");
    target.copyTaobaoBtn = Utils.castView(view, R.id.copy_taobao_btn, "field 'copyTaobaoBtn'", TextView.class);
    copyTaobaoBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_cicle_btn, "field 'copyFriendsCicleBtn' and method 'onViewClicked'");
    target.copyFriendsCicleBtn = Utils.castView(view, R.id.copy_friends_cicle_btn, "field 'copyFriendsCicleBtn'", TextView.class);
    copyFriendsCicleBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_btn, "field 'copyFriendsBtn' and method 'onViewClicked'");
    target.copyFriendsBtn = Utils.castView(view, R.id.copy_friends_btn, "field 'copyFriendsBtn'", TextView.class);
    copyFriendsBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_finish, "field 'txtFinish' and method 'onViewClicked'");
    target.txtFinish = Utils.castView(view, R.id.txt_finish, "field 'txtFinish'", TextView.class);
    txtFinishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.hh = Utils.findRequiredViewAsType(source, R.id.hh, "field 'hh'", TextView.class);
    target.hh2 = Utils.findRequiredViewAsType(source, R.id.hh2, "field 'hh2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    // llRight is cast to TextView despite its name, so the layout element with id ll_right has to
    // be a TextView or this line throws.
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", TextView.class);
    llRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.storeSoldNum = Utils.findRequiredViewAsType(source, R.id.store_sold_num, "field 'storeSoldNum'", TextView.class);
    target.txt_coupon = Utils.findRequiredViewAsType(source, R.id.txt_coupon, "field 'txt_coupon'", TextView.class);
    // webDetail must be a real WebView, while webDetail2 on the next line is only checked as a
    // TextView.
    target.webDetail = Utils.findRequiredViewAsType(source, R.id.web_detail, "field 'webDetail'", WebView.class);
    target.webDetail2 = Utils.findRequiredViewAsType(source, R.id.web_detail2, "field 'webDetail2'", TextView.class);
    // From here on, clicked views are bound for their listener alone; the activity gets no field
    // for them, and the private ...ClickView reference is the only handle unbind() has.
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onViewClicked'");
    llHomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_tobuy, "method 'onViewClicked'");
    txtTobuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_qq, "method 'onViewClicked'");
    copyFriendsQqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_cicle_zone, "method 'onViewClicked'");
    copyFriendsCicleZoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.commis, "method 'onViewClicked'");
    commisClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JdDetailsActivity target = this.target;
    // A second call fails fast instead of dereferencing the click-view fields, which were set to
    // null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so even if a later step throws, the binding already counts as
    // released and a retry raises the exception above.
    this.target = null;

    // Nulling the activity's view fields lets the view tree be collected while the activity object
    // lives on; any activity code that touches these fields after unbind() will see null.
    target.headView = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.homeBanner = null;
    target.titleTv = null;
    target.storeNameTv = null;
    target.afterCouponTv = null;
    target.priceTv = null;
    target.refreshLayout = null;
    target.scrollView = null;
    target.tvShare = null;
    target.txt_left = null;
    target.txt_left5 = null;
    target.zz = null;
    target.llShare = null;
    target.lll_vip = null;
    target.tv_num = null;
    target.share_fl = null;
    target.iv = null;
    target.title_share_tv = null;
    target.tv_for_share = null;
    target.after_coupon_share_tv = null;
    target.price_share_tv = null;
    target.erweima_tv = null;
    target.vLine = null;
    target.detail = null;
    target.tvFinish = null;
    target.copyTaobaoBtn = null;
    target.copyFriendsCicleBtn = null;
    target.copyFriendsBtn = null;
    target.txtFinish = null;
    target.hh = null;
    target.hh2 = null;
    target.llRight = null;
    target.storeSoldNum = null;
    target.txt_coupon = null;
    target.webDetail = null;
    target.webDetail2 = null;

    // Removing each listener breaks the link from the views back to the activity held by the
    // anonymous listeners, which capture the target; after this, clicks on these views no longer
    // reach onViewClicked.
    tvLeftClickView.setOnClickListener(null);
    tvLeftClickView = null;
    txtLeftClickView.setOnClickListener(null);
    txtLeftClickView = null;
    zzClickView.setOnClickListener(null);
    zzClickView = null;
    lllVipClickView.setOnClickListener(null);
    lllVipClickView = null;
    tvFinishClickView.setOnClickListener(null);
    tvFinishClickView = null;
    copyTaobaoBtnClickView.setOnClickListener(null);
    copyTaobaoBtnClickView = null;
    copyFriendsCicleBtnClickView.setOnClickListener(null);
    copyFriendsCicleBtnClickView = null;
    copyFriendsBtnClickView.setOnClickListener(null);
    copyFriendsBtnClickView = null;
    txtFinishClickView.setOnClickListener(null);
    txtFinishClickView = null;
    llRightClickView.setOnClickListener(null);
    llRightClickView = null;
    llHomeClickView.setOnClickListener(null);
    llHomeClickView = null;
    txtTobuyClickView.setOnClickListener(null);
    txtTobuyClickView = null;
    copyFriendsQqClickView.setOnClickListener(null);
    copyFriendsQqClickView = null;
    copyFriendsCicleZoneClickView.setOnClickListener(null);
    copyFriendsCicleZoneClickView = null;
    commisClickView.setOnClickListener(null);
    commisClickView = null;
  }
}
