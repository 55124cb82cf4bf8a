/*
 * Shows a points-exchange screen whose content comes from an order-preview request. initData posts
 * the request, and on success it stores the user's point balance and the exchangeable item and
 * fills the two text views. The confirm button compares the balance with the item's point price.
 * When the balance is enough, it opens a popup whose own confirm builds a one-item cart and opens
 * the points checkout screen. Both click paths depend on the fields that the response set.
 */
package com.zalmetor.app.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.BuyCarBean;
import com.zalmetor.app.bean.GoodsDetailBean;
import com.zalmetor.app.bean.JfBean;
import com.zalmetor.app.bean.Selectbean;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.utils.GsonUtil;
import com.zalmetor.app.widget.popupwindow.CommonPopupWindow;

import cz.msebera.android.httpclient.Header;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JfActivity extends BaseActivity {

    private ImageView titleFinish;
    private TextView titleTv;
    private TextView tvJf;
    private TextView tvJfTitle;
    private TextView tvClickOk;

    /**
     * item and point stay null until the preview request succeeds, and the confirm handler returns
     * early while either is still null.
     */
    private JfBean.DataBean.ItemBean item;
    private String point;
    /**
     * When the exchange is confirmed, each entry becomes one Selectbean. An empty list gives an
     * empty selection.
     */
    private List<GoodsDetailBean.SkuArr> sku = new ArrayList<>();
    private CommonPopupWindow popupWindow;

    /**
     * The popup builder calls this when it inflates its layout. item is non-null here because the
     * popup is only created after the null check in the confirm handler.
     */
    private CommonPopupWindow.ViewInterface viewListener = new CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {
            view.findViewById(R.id.tv_click_jff_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    BuyCarBean buyCarBean = new BuyCarBean();
                    buyCarBean.setGoods_id(item.getGoods_id());
                    buyCarBean.setGoods_name(item.getGoods_name());
                    buyCarBean.setImg(item.getImg());
                    buyCarBean.setMerchant_id("");
                    // The quantity is fixed at one, the price and old price are both the item's
                    // price, and no points are deducted on this bean.
                    buyCarBean.setNum("1");
                    buyCarBean.setOld_price(item.getPrice().toString());
                    buyCarBean.setPrice(item.getPrice().toString());
                    buyCarBean.setDeduction_point("0");
                    buyCarBean.setPostage(item.getActual_price());

                    List<Selectbean> selectbeans = new ArrayList<>();
                    for (int i = 0; i < sku.size(); i++) {
                        // Picks the first value of each attribute as the selection, so every
                        // value_list needs at least one element or get(0) throws.
                        selectbeans.add(new Selectbean(sku.get(i).attribute_id, sku.get(i).value_list.get(0)));
                    }
                    buyCarBean.setSelectbeans(selectbeans);

                    List<BuyCarBean> buyCarBeans = new ArrayList<>();
                    buyCarBeans.add(buyCarBean);


                    // The single bean goes in a list, so the next screen receives it in cart form,
                    // and "sign_jf" marks the purchase as a points exchange.
                    bundle.putSerializable("buyCarBean", (Serializable) buyCarBeans);
                    bundle.putString("sign_jf", "jf");
                    openActivity(Sign_JfGoodsActivity.class, bundle);
                    // The popup is dismissed after the next screen has been started.
                    popupWindow.dismiss();
                }
            });
            view.findViewById(R.id.tv_click_jff_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
        }
    };

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_jf);

        titleFinish = findViewById(R.id.title_finish);
        titleTv = findViewById(R.id.title_tv);
        tvJf = findViewById(R.id.tv_jf);
        tvJfTitle = findViewById(R.id.tv_jf_title);
        tvClickOk = findViewById(R.id.tv_click_ok);

        titleTv.setText("积分兑换");
    }

    @Override
    protected void initData() {
        // Sends no parameters. onStart and onFinish show the loading dialog and then close it
        // around the request, whether it succeeds or fails.
        HttpUtils.post("https://api.example/app.php?c=User&a=scoreOrdrPre", new RequestParams(), new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.e("BaseActivity", "onSuccess: 积分兑换商品下单预览" + responseString);
                JfBean bean = GsonUtil.gsonToBean(responseString, JfBean.class);
                JfBean.DataBean data = bean.getData();
                tvJfTitle.setText(data.getContent());
                // The balance is kept as a string and parsed as a double only when the user
                // confirms.
                point = data.getPoint();
                tvJf.setText("我的积分:" + point);
                item = data.getItem();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // After a failure, point and item stay null, so the confirm button does nothing.
                ToastUtils.showShortToast(JfActivity.this, "请求失败");
            }
        });
    }

    @Override
    protected void initListener() {
        titleFinish.setOnClickListener(view -> finish());
        tvClickOk.setOnClickListener(v -> {
            // Nothing to confirm until the preview has loaded. The points must cover the full
            // point price: 100 points against a price of 100.7 fail.
            if (point == null || item == null) {
                return;
            }
            // Example: a balance of "150" against a point price of 120 opens the popup, while
            // "100" against 120 shows the not-enough-points toast.
            if (Double.parseDouble(point) >= item.getPoint_price()) {
                //弹出PopWindow
                popupWindow = new CommonPopupWindow.Builder(this)
                        .setView(R.layout.layout_popu_jf)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnclickListener(viewListener)
                        .setBackGroundLevel(0.3f)
                        .setOutsideTouchable(true)
                        .create();
                // Making the popup focusable lets it take touch and key input, and the CENTER
                // gravity is passed along with the button as the anchor.
                popupWindow.setFocusable(true);
                popupWindow.showAsDropDown(v, 0, 0, Gravity.CENTER);
            } else {
                ToastUtils.showShortToast(this, "积分不足");
            }
        });
    }
}
