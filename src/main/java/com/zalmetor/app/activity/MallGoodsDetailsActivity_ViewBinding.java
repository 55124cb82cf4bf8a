/*
 * Binds MallGoodsDetailsActivity to its layout with ButterKnife. The constructor looks up each id
 * under source, casts the view where a type is given and writes it straight into the activity's
 * fields. For clickable views it attaches a listener that forwards to target.onViewClicked. Each
 * clickable view is also kept in a field of its own, so unbind can detach its listener later.
 * unbind clears target first and throws if target is already null, so it can run only once. It
 * then nulls every field that the constructor set and removes every listener.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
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
 * Binds MallGoodsDetailsActivity's 33 views and sends clicks on thirteen views to onViewClicked,
 * which switches on the view id.
 */
public class MallGoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. unbind uses it to reject a second call.
   */
  private MallGoodsDetailsActivity target;

  /**
   * Held only so unbind can remove this view's listener. Each view field below plays the same role
   * for its own view.
   */
  private View viewTvLeft;

  private View viewSelSku;

  private View viewSkuBox;

  private View viewToShop;

  private View viewImgShopTell;

  private View viewImgShopCar;

  private View viewTvOk;

  private View viewTvCar;

  private View viewTvAdd;

  private View viewTxtBuy;

  private View viewLevelInfo;

  private View viewTvOk2;

  private View viewTvAdd2;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole activity layout.
   * The content view must already be set, or the required lookups throw.
   */
  @UiThread
  public MallGoodsDetailsActivity_ViewBinding(MallGoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target's fields are written directly, so they must be visible from this package. The view
   * named by source is the root searched for every id.
   */
  @UiThread
  public MallGoodsDetailsActivity_ViewBinding(final MallGoodsDetailsActivity target, View source) {
    this.target = target;

    // Reused as a temporary for each view that gets a click listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in the message, when
    // the id is missing or the view is of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvLeft is both a field and a click source, so its view is found once, then cast for the
    // field and kept in viewTvLeft for the listener.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    viewTvLeft = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable has run, so
    // a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbDetail = Utils.findRequiredViewAsType(source, R.id.rb_detail, "field 'rbDetail'", TextView.class);
    target.gg_sku = Utils.findRequiredViewAsType(source, R.id.gg_sku, "field 'gg_sku'", TextView.class);
    target.tv_gg = Utils.findRequiredViewAsType(source, R.id.tv_gg, "field 'tv_gg'", TextView.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txt_old_price, "field 'txtOldPrice'", TextView.class);
    target.title_msg = Utils.findRequiredViewAsType(source, R.id.title_msg, "field 'title_msg'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    // This field is bound as a WebView, so a layout view of any other type fails the cast.
    target.txtDetail = Utils.findRequiredViewAsType(source, R.id.txt_detail, "field 'txtDetail'", WebView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.bg_head2, "field 'headView'", LinearLayout.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.homeBanner, "field 'homeBanner'", Banner.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
    target.txtMerchantName = Utils.findRequiredViewAsType(source, R.id.txt_merchant_name, "field 'txtMerchantName'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.shop_logo = Utils.findRequiredViewAsType(source, R.id.shop_logo, "field 'shop_logo'", ImageView.class);
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    target.is_gift_goods = Utils.findRequiredViewAsType(source, R.id.is_gift_goods, "field 'is_gift_goods'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // sel_sku is stored as a plain View, so no cast is done and any view type is accepted.
    view = Utils.findRequiredView(source, R.id.sel_sku, "field 'sel_sku' and method 'onViewClicked'");
    target.sel_sku = view;
    viewSelSku = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sku_box, "field 'sku_box' and method 'onViewClicked'");
    target.sku_box = view;
    viewSkuBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_sku = Utils.findRequiredViewAsType(source, R.id.rv_sku, "field 'rv_sku'", RecyclerView.class);
    target.up_name = Utils.findRequiredViewAsType(source, R.id.up_name, "field 'up_name'", TextView.class);
    target.ll_mm = Utils.findRequiredViewAsType(source, R.id.ll_mm, "field 'll_mm'", LinearLayout.class);
    target.dk_jf = Utils.findRequiredViewAsType(source, R.id.dk_jf, "field 'dk_jf'", TextView.class);
    target.fx_jf = Utils.findRequiredViewAsType(source, R.id.fx_jf, "field 'fx_jf'", TextView.class);
    target.vip_time = Utils.findRequiredViewAsType(source, R.id.vip_time, "field 'vip_time'", TextView.class);
    target.tv_gg2 = Utils.findRequiredViewAsType(source, R.id.tv_gg2, "field 'tv_gg2'", TextView.class);
    target.sku_img = Utils.findRequiredViewAsType(source, R.id.sku_img, "field 'sku_img'", ImageView.class);
    target.sku_price = Utils.findRequiredViewAsType(source, R.id.sku_price, "field 'sku_price'", TextView.class);
    // These four fields are stored untyped and get no listener. The tv_ok2 and tv_add2 clicks are
    // bound separately below.
    target.tv_ok_box2 = Utils.findRequiredView(source, R.id.tv_ok_box2, "field 'tv_ok_box2'");
    target.tv_ok_box = Utils.findRequiredView(source, R.id.tv_ok_box, "field 'tv_ok_box'");
    target.tv_add_box2 = Utils.findRequiredView(source, R.id.tv_add_box2, "field 'tv_add_box2'");
    target.tv_add_box = Utils.findRequiredView(source, R.id.tv_add_box, "field 'tv_add_box'");
    // This is the first of ten click-only views. They are not stored on the target, only here, so
    // unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.to_shop, "method 'onViewClicked'");
    viewToShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shop_tell, "method 'onViewClicked'");
    viewImgShopTell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shop_car, "method 'onViewClicked'");
    viewImgShopCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car, "method 'onViewClicked'");
    viewTvCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_buy, "method 'onViewClicked'");
    viewTxtBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.level_info, "method 'onViewClicked'");
    viewLevelInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok2, "method 'onViewClicked'");
    viewTvOk2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add2, "method 'onViewClicked'");
    viewTvAdd2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called once at most, because a second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is nulled before any clearing, so a repeated call
    // hits the check instead of clearing twice.
    MallGoodsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every target field set in the constructor is reset here, in the same order.
    target.tvTitle = null;
    target.tvLeft = null;
    target.rbDetail = null;
    target.gg_sku = null;
    target.tv_gg = null;
    target.txtOldPrice = null;
    target.title_msg = null;
    target.txtPrice = null;
    target.txtDetail = null;
    target.headView = null;
    target.homeBanner = null;
    target.scrollView = null;
    target.txtMerchantName = null;
    target.titleTv = null;
    target.shop_logo = null;
    target.shop_name = null;
    target.is_gift_goods = null;
    target.refreshLayout = null;
    target.sel_sku = null;
    target.sku_box = null;
    target.rv_sku = null;
    target.up_name = null;
    target.ll_mm = null;
    target.dk_jf = null;
    target.fx_jf = null;
    target.vip_time = null;
    target.tv_gg2 = null;
    target.sku_img = null;
    target.sku_price = null;
    target.tv_ok_box2 = null;
    target.tv_ok_box = null;
    target.tv_add_box2 = null;
    target.tv_add_box = null;

    // Listeners are removed rather than only nulling the fields. Each anonymous listener holds
    // target, so the views would otherwise keep the activity reachable.
    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    viewSelSku.setOnClickListener(null);
    viewSelSku = null;
    viewSkuBox.setOnClickListener(null);
    viewSkuBox = null;
    viewToShop.setOnClickListener(null);
    viewToShop = null;
    viewImgShopTell.setOnClickListener(null);
    viewImgShopTell = null;
    viewImgShopCar.setOnClickListener(null);
    viewImgShopCar = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewTvCar.setOnClickListener(null);
    viewTvCar = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewTxtBuy.setOnClickListener(null);
    viewTxtBuy = null;
    viewLevelInfo.setOnClickListener(null);
    viewLevelInfo = null;
    viewTvOk2.setOnClickListener(null);
    viewTvOk2 = null;
    viewTvAdd2.setOnClickListener(null);
    viewTvAdd2 = null;
  }
}
