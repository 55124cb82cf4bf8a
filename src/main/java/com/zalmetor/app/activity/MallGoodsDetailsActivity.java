/*
 * Shows one shop item's detail page and lets the user pick attribute options, add the item to the
 * cart or go straight to checkout. Each resume starts a pull-to-refresh that checks for a saved
 * token and then posts goods_id to the server. The reply fills the banner, the prices, the shop
 * row, the attribute list and a WebView of HTML detail. The attribute adapter calls back
 * selectedAttribute or uncheckAttribute, which rebuild the shared sku list and look up the
 * matching row in sku_list. That sets nowPrice and nowPoint, which the buy buttons then read.
 */
package com.zalmetor.app.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.GoodsAttrsAdapter;
import com.zalmetor.app.adapter.SKUInterface;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.BuyCarBean;
import com.zalmetor.app.bean.GoodsDetailBean;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.bean.Selectbean;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;
import com.zalmetor.app.utils.BannerImageLoader;
import com.zalmetor.app.utils.MyScrollView;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.youth.banner.Banner;

import cz.msebera.android.httpclient.Header;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MallGoodsDetailsActivity extends BaseActivity implements MyScrollView.OnScrollListener, IUiListener, SKUInterface {
    private TextView tv_num;
    /**
     * Background of the back button, taken in onResume; onScroll recolours it to blend the
     * button's dark circle with the header.
     */
    private GradientDrawable gradientDrawable;
    private boolean isCollect = false;
    /**
     * Read from the launching intent on every resume, then sent both to the detail request and to
     * the cart request.
     */
    private String goods_id = "";
    private ImageView iv_img;
    /**
     * List price from the last detail reply, so both attribute callbacks can reset sku_price to it
     * before a lookup.
     */
    private String price = "";
    /**
     * Price and deduction points of the matched SKU row. They are cleared when a full selection is
     * rebuilt, and the buy paths read them when is_sku is not "N".
     */
    String nowPoint, nowPrice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Quantity written into the order bean as text; nothing shown here changes it, so orders carry
     * 1.
     */
    private int goodnum = 1;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.rb_detail)
    TextView rbDetail;
    @BindView(R.id.gg_sku)
    TextView gg_sku;
    @BindView(R.id.tv_gg)
    TextView tv_gg;
    @BindView(R.id.txt_old_price)
    TextView txtOldPrice;
    @BindView(R.id.title_msg)
    TextView title_msg;

    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_detail)
    WebView txtDetail;
    @BindView(R.id.bg_head2)
    LinearLayout headView;
    @BindView(R.id.homeBanner)
    Banner homeBanner;
    @BindView(R.id.scroll_view)
    MyScrollView scrollView;
    @BindView(R.id.txt_merchant_name)
    TextView txtMerchantName;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Last parsed detail reply; it stays null until the first request succeeds, and the click
     * handlers dereference it.
     */
    private GoodsDetailBean goodsDetailBean;

    @BindView(R.id.shop_logo)
    ImageView shop_logo;
    @BindView(R.id.shop_name)
    TextView shop_name;
    @BindView(R.id.is_gift_goods)
    LinearLayout is_gift_goods;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    //sku选择弹框
    @BindView(R.id.sel_sku)
    View sel_sku;
    @BindView(R.id.sku_box)
    View sku_box;
    private GoodsAttrsAdapter adapter;
    @BindView(R.id.rv_sku)
    RecyclerView rv_sku;
    @BindView(R.id.up_name)
    TextView up_name;
    @BindView(R.id.ll_mm)
    LinearLayout ll_mm;
    @BindView(R.id.dk_jf)
    TextView dk_jf;
    @BindView(R.id.fx_jf)
    TextView fx_jf;
    @BindView(R.id.vip_time)
    TextView vip_time;

    @BindView(R.id.tv_gg2)
    TextView tv_gg2;
    @BindView(R.id.sku_img)
    ImageView sku_img;
    @BindView(R.id.sku_price)
    TextView sku_price;
    @BindView(R.id.tv_ok_box2)
    View tv_ok_box2;
    @BindView(R.id.tv_ok_box)
    View tv_ok_box;
    @BindView(R.id.tv_add_box2)
    View tv_add_box2;
    @BindView(R.id.tv_add_box)
    View tv_add_box;
    /**
     * The current full choice, one entry per attribute group, each holding a single value. It is
     * emptied while any group is unchosen.
     */
    private List<GoodsDetailBean.SkuArr> sku = new ArrayList<>();
    /**
     * Attribute groups as the server sent them, each with its selectable values; its size is the
     * number of choices a complete selection needs.
     */
    private List<GoodsDetailBean.SkuArr> sku_arr = new ArrayList<>();
    /**
     * Priced combinations from the server; each row's sku string is compared as text with the JSON
     * built from the current choice.
     */
    private List<GoodsDetailBean.SkuList> sku_list = new ArrayList<>();

    @Override
    protected void initUI() {
        // The views must be bound before anything else touches them; every @BindView field is null
        // until ButterKnife.bind runs.
        setContentView(R.layout.activity_mall_goods_detail);
        ButterKnife.bind(this);
        // From Lollipop on, the layout extends under a transparent status bar with dark icons, so
        // the header at alpha 0 shows the banner beneath.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            getWindow().setStatusBarColor(Color.TRANSPARENT); //设置状态栏颜色
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //返回按钮
        Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_back_while);
        // Compound drawables are not drawn without bounds, so they are set to the icon's own
        // minimum size.
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        tvLeft.setCompoundDrawables(drawable1, null, null, null);
        tvLeft.setVisibility(View.VISIBLE);
        // The cast requires tvLeft's background to be a GradientDrawable; it is kept so its colour
        // can change while scrolling.
        gradientDrawable = (GradientDrawable) tvLeft.getBackground();
        tvTitle.setText("商品详情");
        homeBanner.setImageLoader(new BannerImageLoader());
        homeBanner.setDelayTime(3000);
        // The id is read again on every resume, so the refresh that follows always asks for the
        // item this intent names.
        goods_id = getIntent().getExtras().getString("goods_id");
        refreshLayout.setEnableLoadMore(false);
        // autoRefresh fires the OnRefreshListener set in initListener, so coming back to the page
        // reloads the data each time.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Without a saved token the user is sent to log in and the spinner is stopped
                // here, because no request will run to stop it.
                if (TextUtils.isEmpty(SPUtils.getStringData(getComeActivity(), "token", ""))) {
                    gotoLogin();
                    refreshlayout.finishRefresh();
                } else {
                    getGoodsMsgRequest();
                }
            }
        });
        // mutate gives this view its own copy of the drawable state, so zero alpha does not leak
        // to other views that share the resource.
        headView.getBackground().mutate().setAlpha(0);
        tvTitle.setTextColor(Color.argb(0, 255, 255, 255));
        // From here on, the scroll view's offsets drive onScroll, which fades the header in and
        // out.
        scrollView.setScrolListener(this);
    }

    @Override
    public void onScroll(int scrollY) {
        // Three bands: below 100 the header is see-through with a white back icon on a dark
        // circle, 100 to 354 fades in, and from 355 the title is solid black.
        if (scrollY < 100) {
            headView.getBackground().mutate().setAlpha(0);
            tvTitle.setTextColor(Color.argb(0, 255, 255, 255));
            gradientDrawable.setColor(Color.parseColor("#88000000"));
            Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_back_while);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            tvLeft.setCompoundDrawables(drawable1, null, null, null);
        } else if (scrollY >= 100 && scrollY < 355) {
            // Over this band the alpha runs from 0 to 254, following the scroll offset directly;
            // scrollY 150 gives alpha 50.
            int alpha = scrollY - 100;//0-254
            // The dark circle fades out only over the first 88 pixels of the band. It uses 188
            // minus scrollY: at 100 that is 88, at 150 it is 38 and at 188 it is 0. Past that, the
            // last colour set stays in place.
            if (alpha <= 88)
                gradientDrawable.setColor(Color.argb(88 - scrollY+100, 0, 0, 0));
            headView.getBackground().mutate().setAlpha(alpha);
            tvTitle.setTextColor(Color.argb(alpha, 255, 255, 255));
            Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_back);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            tvLeft.setCompoundDrawables(drawable1, null, null, null);
        } else {
            // The header background is not set in this band, so it keeps the last alpha from the
            // fade band, at most 254.
            tvTitle.setTextColor(Color.argb(255, 0, 0, 0));
            gradientDrawable.setColor(Color.parseColor("#00000000"));
            Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_back);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            tvLeft.setCompoundDrawables(drawable1, null, null, null);
        }
    }


    private void getGoodsMsgRequest() {
        RequestParams params = new RequestParams();
        params.put("goods_id", goods_id);
        // onOKJsonHttpResponseHandler parses the body into Response<GoodsDetailBean> using the
        // given TypeToken, and onSuccess gets the typed result.
        HttpUtils.post("https://www.mall.example/app.php?c=Goods&a=getGoodsMsg", params, new onOKJsonHttpResponseHandler<GoodsDetailBean>(new TypeToken<Response<GoodsDetailBean>>() {
        }) {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A failed request shows the raw response text and stops the spinner; the fields
                // keep their earlier values.
                showToast(responseString);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Response<GoodsDetailBean> response) {
                // The bean is stored on the activity before the UI work, so the click handlers and
                // the SKU lookup can read it.
                goodsDetailBean = response.getData();
                // All view updates are posted to the main thread through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                        List<String> list = new ArrayList<>();
                        // price also becomes the starting text of the SKU dialog's price, which
                        // the attribute callbacks reset to.
                        if (goodsDetailBean.goodsMsg.price != null) {
                            price = goodsDetailBean.goodsMsg.price;
                            sku_price.setText("¥" + goodsDetailBean.goodsMsg.price);
                        }
                        if (goodsDetailBean.imglist != null) {
                            // Image paths are relative, so the site root is prefixed; the banner
                            // is updated with the growing list on each pass.
                            for (int i = 0; i < goodsDetailBean.imglist.size(); i++) {
                                list.add("https://www.mall.example" + goodsDetailBean.imglist.get(i).img);
                                homeBanner.update(list);
                            }
                        } else {
                            // With no gallery, the single main image fills both the banner and the
                            // SKU dialog thumbnail.
                            list.add("https://www.mall.example" + goodsDetailBean.goodsMsg.img);
                            Glide.with(MallGoodsDetailsActivity.this).load("https://www.mall.example" + goodsDetailBean.goodsMsg.img).
                                    diskCacheStrategy(DiskCacheStrategy.SOURCE).skipMemoryCache(true)
                                    .dontAnimate()
                                    .error(R.mipmap.app_icon)
                                    .into(sku_img);
                            homeBanner.update(list);
                        }
                        homeBanner.start();
                        // bind comes from the reply; when it is "1", the buy and cart buttons open
                        // the invitation dialog instead.
                        bind = goodsDetailBean.goodsMsg.bind;
                        titleTv.setText(goodsDetailBean.goodsMsg.goods_name);
                        title_msg.setText(goodsDetailBean.goodsMsg.msg);
                        txtMerchantName.setText("已有" + goodsDetailBean.goodsMsg.sales_volume + "人购买了该商品");
                        // With has_up stored as true, the current price is shown next to the
                        // struck-through original price.
                        if (SPUtils.getBoolean(MallGoodsDetailsActivity.this, "has_up", false)) {
                            txtPrice.setText("¥" + goodsDetailBean.goodsMsg.price);
                            txtOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            txtOldPrice.setText("原价:¥" + goodsDetailBean.goodsMsg.old_price);//划线

                            txtOldPrice.setVisibility(View.VISIBLE);//原价
                        } else {
                            // An is_assign of "1" shows old_price as the only price and hides the
                            // struck line. Any other value shows price with old_price struck
                            // through.
                            if (goodsDetailBean.goodsMsg.is_assign.equals("1")) {
                                txtOldPrice.setVisibility(View.GONE);
                                txtPrice.setText("¥" + goodsDetailBean.goodsMsg.old_price);
                            } else {
                                txtPrice.setText("¥" + goodsDetailBean.goodsMsg.price);
                                txtOldPrice.setVisibility(View.VISIBLE);
                                txtOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                txtOldPrice.setText("原价:¥" + goodsDetailBean.goodsMsg.old_price);
                            }
                        }

                        Glide.with(MallGoodsDetailsActivity.this).load("https://www.mall.example" + goodsDetailBean.goodsMsg.store_img).
                                diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .centerCrop()
                                .skipMemoryCache(true)
                                .dontAnimate()
                                .placeholder(R.mipmap.app_icon)
                                .into(shop_logo);
                        shop_name.setText(goodsDetailBean.goodsMsg.store_name);
                        // If the attribute or skulist fields are missing, the exception is
                        // swallowed, so the rest of the page still fills in without attribute
                        // selection.
                        try {
                            if (goodsDetailBean.goodsMsg.sku_arr.size() > 0) {//sku_arr
                                sku_arr = goodsDetailBean.goodsMsg.sku_arr;
                                // The adapter reports user choices back through SKUInterface, so
                                // selectedAttribute and uncheckAttribute run on this activity.
                                adapter = new GoodsAttrsAdapter(getApplicationContext(), sku_arr, sku_arr);
                                LinearLayoutManager manager = new LinearLayoutManager(MallGoodsDetailsActivity.this);
                                manager.setOrientation(OrientationHelper.VERTICAL);
                                rv_sku.setLayoutManager(manager);
                                rv_sku.setFocusable(false);
                                adapter.setSKUInterface(MallGoodsDetailsActivity.this);
                                rv_sku.setAdapter(adapter);
                            }
                            if (goodsDetailBean.skulist.size() > 0) {//skulist
                                sku_list = goodsDetailBean.skulist;
                            }
                        } catch (Exception e) {
                        }

                        // Gift goods show a row naming the member group that buying the item
                        // upgrades the user to.
                        if ("Y".equals(goodsDetailBean.goodsMsg.is_gift_goods)) {
                            is_gift_goods.setVisibility(View.VISIBLE);
                            up_name.setText("购买该商品可升级为" + goodsDetailBean.goodsMsg.group_name);
                        }
                        // Only items with is_sku "Y" show the row that opens the attribute dialog.
                        if ("Y".equals(goodsDetailBean.goodsMsg.is_sku)) {
                            sel_sku.setVisibility(View.VISIBLE);//显示选择弹框
                        }
                        // custom_time is a day count in which "0" means no expiry; "30" shows as
                        // 30 days.
                        if ("0".equals(goodsDetailBean.goodsMsg.custom_time)) {
                            vip_time.setText("有效期：永久");
                        } else {
                            vip_time.setText("有效期：" + goodsDetailBean.goodsMsg.custom_time + "天");
                        }
                        // The points-deduction and points-reward labels stay hidden when their
                        // values are null or "0".
                        if (goodsDetailBean.goodsMsg.deduction_money != null && !"0".equals(goodsDetailBean.goodsMsg.deduction_money)) {
                            dk_jf.setVisibility(View.VISIBLE);
                            dk_jf.setText("积分可抵扣" + goodsDetailBean.goodsMsg.deduction_money + "元");
                        }
                        if (goodsDetailBean.goodsMsg.give_point != null && !"0".equals(goodsDetailBean.goodsMsg.give_point)) {
                            fx_jf.setVisibility(View.VISIBLE);
                            fx_jf.setText("购买可返" + goodsDetailBean.goodsMsg.give_point + "分");
                        }

                        // Every img tag gets an inline width of 100% with auto height, so detail
                        // images fit the WebView width. Null content loads an empty page.
                        txtDetail.loadDataWithBaseURL(null, goodsDetailBean.goodsMsg.content == null ? "" : goodsDetailBean.goodsMsg.content.replaceAll("<img", "<img style='width:100%;height:auto'"), "text/html", "utf-8", null);
                    }
                });
            }
        });
    }

    /**
     * IUiListener callbacks; they take no action here.
     */
    @Override
    public void onComplete(Object o) {

    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Set from goodsMsg.bind on each successful load; "0" until then, which lets the buy and cart
     * paths go ahead.
     */
    private String bind = "0";

    /**
     * One handler serves the page buttons and the SKU dialog's buttons; sku_box is both the
     * dialog's backdrop and its close target.
     */
    @OnClick({R.id.to_shop, R.id.sku_box, R.id.img_shop_tell, R.id.img_shop_car, R.id.tv_ok, R.id.tv_car, R.id.tv_add, R.id.tv_left, R.id.txt_buy, R.id.sel_sku, R.id.level_info, R.id.tv_ok2, R.id.tv_add2})
    public void onViewClicked(View view) {
        // All four dialog button rows are hidden first, and each case shows only the row its flow
        // needs, so rows from a previous opening never linger.
        tv_ok_box2.setVisibility(View.GONE);
        tv_ok_box.setVisibility(View.GONE);
        tv_add_box2.setVisibility(View.GONE);
        tv_add_box.setVisibility(View.GONE);
        switch (view.getId()) {
            case R.id.sku_box:
                sku_box.setVisibility(View.GONE);
                break;
            case R.id.img_shop_tell:
                openActivity(KfActivity.class);
                break;
            case R.id.tv_ok2:
            case R.id.tv_ok:
                try {
                    // An attribute item with no complete choice opens the dialog with its confirm
                    // row instead of ordering. sku is empty whenever any group is unchosen.
                    if ("Y".equals(goodsDetailBean.goodsMsg.is_sku) && sku.size() <= 0) {
                        sku_box.setVisibility(View.VISIBLE);
                        tv_ok_box2.setVisibility(View.VISIBLE);
                        return;
                    }
                    // A guard for a choice whose count differs from the number of groups; it keeps
                    // the dialog's confirm row up and asks the user to choose.
                    if ("Y".equals(goodsDetailBean.goodsMsg.is_sku) && sku.size() != sku_arr.size()) {
                        ToastUtils.showShortToast(this, "请选择商品属性");
                        tv_ok_box2.setVisibility(View.VISIBLE);
                        return;
                    }
                    // The order is passed to BuyGoodsActivity as a one-item list of BuyCarBean,
                    // matching the shape a cart checkout would send.
                    Bundle bundle = new Bundle();
                    BuyCarBean buyCarBean = new BuyCarBean();
                    buyCarBean.setGoods_id(goodsDetailBean.goodsMsg.goods_id);
                    buyCarBean.setGoods_name(goodsDetailBean.goodsMsg.goods_name);
                    buyCarBean.setImg("https://www.mall.example" + goodsDetailBean.goodsMsg.img);
                    Log.e("BaseActivity", "tv_ok:" + goodsDetailBean.goodsMsg.img);
                    buyCarBean.setMerchant_id(goodsDetailBean.goodsMsg.merchant_id);
                    buyCarBean.setNum(goodnum + "");
                    buyCarBean.setOld_price(goodsDetailBean.goodsMsg.old_price);
                    // Plain items take price and points from the goods data; attribute items take
                    // the values the last full match stored in nowPrice and nowPoint.
                    if ("N".equals(goodsDetailBean.goodsMsg.is_sku)) {
                        buyCarBean.setPrice(goodsDetailBean.goodsMsg.price);//价格
                        buyCarBean.setDeduction_point(goodsDetailBean.goodsMsg.deduction_point);
                    } else {
                        buyCarBean.setPrice(nowPrice);//价格
                        buyCarBean.setDeduction_point(nowPoint);
                    }
                    buyCarBean.setPostage(goodsDetailBean.goodsMsg.postage);
                    List<Selectbean> selectbeans = new ArrayList<>();
                    // Each chosen group becomes a Selectbean of attribute id and its single chosen
                    // value.
                    for (int j = 0; j < sku.size(); j++) {
                        selectbeans.add(new Selectbean(sku.get(j).attribute_id, sku.get(j).value_list.get(0)));
                    }
                    buyCarBean.setSelectbeans(selectbeans);
                    List<BuyCarBean> buyCarBeans = new ArrayList<>();
                    buyCarBeans.add(buyCarBean);
                    bundle.putSerializable("buyCarBean", (Serializable) buyCarBeans);
                    openActivity(BuyGoodsActivity.class, bundle);
                    // The detail page closes once checkout opens, so going back from checkout
                    // skips it.
                    finish();
                } catch (Exception e) {
                }
                break;
            case R.id.level_info:
                openActivity(MallShowActivity.class);
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.to_shop:
                // Nothing to open until the goods data has loaded.
                if (goodsDetailBean == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", goodsDetailBean.goodsMsg.store_id);
                openActivity(ShopDetailActivity.class, bundle);
                break;
            case R.id.img_shop_car:
                openActivity(MallGoodsCartActivity.class);
                // The detail page closes after the cart opens.
                finish();
                break;
            case R.id.tv_add2:
            case R.id.tv_add:
                try {
                    // The same two guards as the buy flow, but they show the dialog's add row;
                    // once they pass, the chosen combination is posted to the cart.
                    if ("Y".equals(goodsDetailBean.goodsMsg.is_sku) && sku.size() <= 0) {
                        sku_box.setVisibility(View.VISIBLE);
                        tv_add_box2.setVisibility(View.VISIBLE);
                        return;
                    }
                    if ("Y".equals(goodsDetailBean.goodsMsg.is_sku) && sku.size() != sku_arr.size()) {
                        ToastUtils.showShortToast(this, "请选择商品属性");
                        tv_add_box2.setVisibility(View.VISIBLE);
                        return;
                    }
                    addToCar();
                } catch (Exception e) {

                }
                break;

            case R.id.tv_car:
                // A bind of "1" sends the user to the invitation dialog with type 1 before any
                // cart action.
                if (bind.equals("1")) {
                    bundle = new Bundle();
                    bundle.putInt("type", 1);
                    openActivity(EditInvitationDialogActivity.class, bundle);
                } else {
                    try {
                        // The add row is shown first, so an attribute item opens the dialog ready
                        // to add; plain items go straight to the cart request.
                        tv_add_box2.setVisibility(View.VISIBLE);
                        if ("Y".equals(goodsDetailBean.goodsMsg.is_sku)) {
                            sku_box.setVisibility(View.VISIBLE);
                            return;
                        }
                        addToCar();
                    } catch (Exception e) {
                    }
                }
                break;
            case R.id.sel_sku:
                // Opening from the attribute row shows both the confirm and the add rows, so the
                // user can choose either action after picking.
                sku_box.setVisibility(View.VISIBLE);
                tv_ok_box.setVisibility(View.VISIBLE);
                tv_add_box.setVisibility(View.VISIBLE);
                break;
            case R.id.txt_buy:
                // The buy path mirrors the cart path: bind "1" goes to the invitation dialog,
                // attribute items open the dialog with the confirm row, and plain items build the
                // order here.
                if (bind.equals("1")) {
                    bundle = new Bundle();
                    bundle.putInt("type", 1);
                    openActivity(EditInvitationDialogActivity.class, bundle);
                } else {
                    try {
                        tv_ok_box2.setVisibility(View.VISIBLE);
                        if ("Y".equals(goodsDetailBean.goodsMsg.is_sku)) {
                            sku_box.setVisibility(View.VISIBLE);
                            return;
                        }
                        bundle = new Bundle();
                        BuyCarBean buyCarBean = new BuyCarBean();
                        buyCarBean.setGoods_id(goodsDetailBean.goodsMsg.goods_id);
                        buyCarBean.setGoods_name(goodsDetailBean.goodsMsg.goods_name);
                        buyCarBean.setImg("https://www.mall.example" + goodsDetailBean.goodsMsg.img);
                        Log.e("BaseActivity", "txt_buy: https://www.mall.example" + goodsDetailBean.goodsMsg.img);
                        buyCarBean.setMerchant_id(goodsDetailBean.goodsMsg.merchant_id);
                        buyCarBean.setNum(goodnum + "");
                        buyCarBean.setOld_price(goodsDetailBean.goodsMsg.old_price);
                        // In practice only plain items reach this point, since attribute items
                        // returned above; the else branch matches the confirm flow's pricing.
                        if ("N".equals(goodsDetailBean.goodsMsg.is_sku)) {
                            buyCarBean.setPrice(goodsDetailBean.goodsMsg.price);//价格
                            buyCarBean.setDeduction_point(goodsDetailBean.goodsMsg.deduction_point);
                        } else {
                            buyCarBean.setPrice(nowPrice);//价格
                            buyCarBean.setDeduction_point(nowPoint);
                        }
                        buyCarBean.setPostage(goodsDetailBean.goodsMsg.postage);
                        List<Selectbean> selectbeans = new ArrayList<>();
                        for (int j = 0; j < sku.size(); j++) {
                            selectbeans.add(new Selectbean(sku.get(j).attribute_id, sku.get(j).value_list.get(0)));
                        }
                        buyCarBean.setSelectbeans(selectbeans);
                        List<BuyCarBean> buyCarBeans = new ArrayList<>();
                        buyCarBeans.add(buyCarBean);
                        bundle.putSerializable("buyCarBean", (Serializable) buyCarBeans);
                        openActivity(BuyGoodsActivity.class, bundle);
                        finish();
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }

    /**
     * Posts the item and its chosen attributes to the cart endpoint while a loading dialog is up.
     */
    private void addToCar() {
        //添加到购物车
        RequestParams params = new RequestParams();
        JSONArray goods_sku = new JSONArray();
        params.put("goods_id", goods_id);
        // Builds an array such as [{"attribute_id":3,"value":"Red"}]. attribute_id must parse as
        // an integer, and a plain item sends no goods_sku at all.
        for (int k = 0; k < sku.size(); k++) {
            JSONObject j = new JSONObject();
            try {
                j.put("attribute_id", Integer.parseInt(sku.get(k).attribute_id));
                j.put("value", sku.get(k).value_list.get(0));
                goods_sku.put(j);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The goods_sku parameter is left out entirely when nothing is chosen, rather than sent as
        // an empty array.
        if (goods_sku.length() > 0) {
            params.put("goods_sku", goods_sku.toString());
        }
        Log.d("dsfasd", params.toString());
        HttpUtils.post("https://www.mall.example/app.php?c=Shopcart&a=add", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                showToast(responseString);
            }

            @Override
            public void onStart() {
                super.onStart();
                // The loading dialog opens in onStart and closes in onFinish, which the HTTP
                // library runs after either success or failure.
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    // The server's msg text is shown whatever it says, and the attribute dialog
                    // closes; a body that is not JSON only logs the parse error.
                    String msg = new JSONObject(responseString).optString("msg");
                    showToast(msg);
                    sku_box.setVisibility(View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    @Override
    public void selectedAttribute(String[] attribute) {
        // The price is reset first, so a selection that matches no SKU row does not keep the last
        // combination's price.
        sku_price.setText("¥" + price);//初始化价格
        // Joining with no separator gives "" only when every group is unchosen; the labels then
        // return to the "choose a spec" prompt.
        if ("".equals(StringUtils.join(attribute, ""))) {
            tv_gg.setText("请选择规格");
            tv_gg2.setText("");
            gg_sku.setText("请选择规格");
            return;
        }
        String goodInfo = "";
        // Builds the summary text, skipping empty entries: ["Red","","L"] gives "Red，L".
        for (int i = 0; i < attribute.length; i++) {
            if (i == 0)
                goodInfo += TextUtils.isEmpty(attribute[i]) ? "" : attribute[i];
            else
                goodInfo += TextUtils.isEmpty(attribute[i]) ? "" : "，" + attribute[i];
        }
        sku.clear();
        // For group i, a one-value SkuArr is added when the == test finds attribute[i] among that
        // group's values, so sku ends with at most one entry per matched group.
        for (int i = 0; i < sku_arr.size(); i++) {//外层sku属性
            for (int j = 0; j < sku_arr.get(i).value_list.size(); j++) {//每一个属性下的属性值
                if (sku_arr.get(i).value_list.get(j) == attribute[i]) {//判断当前点击的值是否在原属性值里面
                    GoodsDetailBean.SkuArr skuArr = new GoodsDetailBean.SkuArr();
                    skuArr.attribute_id = sku_arr.get(i).attribute_id;
                    skuArr.attribute_name = sku_arr.get(i).attribute_name;
                    List<String> list = new ArrayList<>();
                    list.add(attribute[i]);
                    skuArr.value_list = list;
                    sku.add(skuArr);//选择的值
                }
            }
        }
        tv_gg.setText("已选择：");
        tv_gg2.setText(goodInfo);
        gg_sku.setText(goodInfo);
        // When any group is still unchosen, sku is emptied so the confirm and add checks find it
        // empty and reopen the attribute dialog instead of ordering a partial combination.
        if (sku.size() != attribute.length) {
            sku.clear();
            return;
        }
        // Cleared before the lookup, so when no row matches, the buy paths read empty strings and
        // not a previous combination's values.
        nowPoint = "";
        nowPrice = "";
        // The choice is encoded in the same JSON array form as addToCar and compared as exact text
        // with each skulist sku string; any difference in layout or key order means no match.
        JSONArray skuNow = new JSONArray();
        for (int j = 0; j < sku.size(); j++) {
            JSONObject js = new JSONObject();
            try {
                js.put("attribute_id", Integer.parseInt(sku.get(j).attribute_id));
                js.put("value", sku.get(j).value_list.get(0));
                skuNow.put(js);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String comStr = skuNow.toString();
        for (int i = 0; i < sku_list.size(); i++) {
            // Each non-matching row before the hit shows the main page price; if no row matches,
            // that text stays and nowPrice stays empty.
            if (!comStr.equals(sku_list.get(i).sku)) {
                sku_price.setText(txtPrice.getText().toString());
                continue;
            }
            // The matched row sets the dialog price, the stored price and points, and the
            // thumbnail; break stops the scan at the first match.
            sku_price.setText("¥" + sku_list.get(i).price);
            nowPrice = sku_list.get(i).price;
            nowPoint = sku_list.get(i).deduction_point;
            Glide.with(this).load("https://www.mall.example" + sku_list.get(i).img).
                    diskCacheStrategy(DiskCacheStrategy.SOURCE).
                    skipMemoryCache(true)
                    .dontAnimate()
                    .error(R.drawable.search_loading)
                    .into(sku_img);
            break;
        }
    }

    @Override
    public void uncheckAttribute(String[] attribute) {
        sku_price.setText("¥" + price);//初始化价格
        if ("".equals(StringUtils.join(attribute, ""))) {
            tv_gg.setText("请选择规格");
            tv_gg2.setText("");
            gg_sku.setText("请选择规格");
            return;
        }
        String goodInfo = "";
        for (int i = 0; i < attribute.length; i++) {
            if (i == 0)
                goodInfo += TextUtils.isEmpty(attribute[i]) ? "" : attribute[i];
            else
                goodInfo += TextUtils.isEmpty(attribute[i]) ? "" : "，" + attribute[i];
        }
        sku.clear();
        for (int i = 0; i < sku_arr.size(); i++) {
            for (int j = 0; j < sku_arr.get(i).value_list.size(); j++) {
                if (sku_arr.get(i).value_list.get(j) == attribute[i]) {
                    GoodsDetailBean.SkuArr skuArr = new GoodsDetailBean.SkuArr();
                    skuArr.attribute_id = sku_arr.get(i).attribute_id;
                    skuArr.attribute_name = sku_arr.get(i).attribute_name;
                    List<String> list = new ArrayList<>();
                    list.add(attribute[i]);
                    skuArr.value_list = list;
                    sku.add(skuArr);
                }
            }
        }
        tv_gg.setText("已选择：");
        tv_gg2.setText(goodInfo);
        gg_sku.setText(goodInfo);
        // A choice that is no longer complete empties sku, so the buy and add guards reopen the
        // dialog.
        if (sku.size() != attribute.length) {
            sku.clear();
            return;
        }
        JSONArray skuNow = new JSONArray();
        for (int j = 0; j < sku.size(); j++) {
            JSONObject js = new JSONObject();
            try {
                js.put("attribute_id", Integer.parseInt(sku.get(j).attribute_id));
                js.put("value", sku.get(j).value_list.get(0));
                skuNow.put(js);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String comStr = skuNow.toString();
        // A matching row sets the dialog price without the ¥ prefix and changes the thumbnail;
        // each row before it sets the main page price text.
        for (int i = 0; i < sku_list.size(); i++) {
            if (comStr.equals(sku_list.get(i).sku)) {
                sku_price.setText(sku_list.get(i).price);
                Glide.with(this).load("https://www.mall.example" + sku_list.get(i).img).
                        diskCacheStrategy(DiskCacheStrategy.SOURCE).
                        skipMemoryCache(true)
                        .dontAnimate()
                        .error(R.mipmap.app_icon)
                        .into(sku_img);
                break;
            }
            sku_price.setText(txtPrice.getText().toString());
        }
    }

    /**
     * Html.ImageGetter that returns an empty drawable at once and fills it when Glide finishes
     * loading, so text with images can show before they arrive.
     */
    public class URLImageParser implements Html.ImageGetter {
        TextView mTextView;

        public URLImageParser(TextView mTextView) {
            this.mTextView = mTextView;
        }

        @Override
        public Drawable getDrawable(String source) {
            // The drawable is returned at once with no bitmap and zero bounds. Glide fills it
            // later on its callback, and only then does it take up space.
            final URLDrawable urlDrawable = new URLDrawable();
            Glide.with(MallGoodsDetailsActivity.this)
                    .load(source)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                            urlDrawable.bitmap = bitmap;
                            urlDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                            // Setting the text to itself makes the TextView lay out again, so the
                            // new bounds give the image its space.
                            mTextView.invalidate();
                            mTextView.setText(mTextView.getText());
                        }
                    });
            return urlDrawable;
        }
    }

    /**
     * BitmapDrawable whose bitmap is set after construction; it draws nothing until the bitmap
     * arrives, then draws it at the top-left of its canvas.
     */
    public class URLDrawable extends BitmapDrawable {
        protected Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) {
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, 0, getPaint());
            }
        }
    }
}
