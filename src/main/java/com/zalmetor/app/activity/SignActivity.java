/*
 * Daily sign-in screen. On every resume it posts to the sign-message endpoint, shows the day count
 * and message, and turns three server flags into a button state. The same button then acts on that
 * state: state 1 posts the sign-in request, shows a full-screen popup on success and reloads the
 * state; state 2 builds a one-item order for the reward item and opens Sign_JfGoodsActivity; state
 * 0 does nothing. The reward item is stored from the sign-message response, so claiming depends on
 * that response having succeeded.
 */
package com.zalmetor.app.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.BuyCarBean;
import com.zalmetor.app.bean.GoodsDetailBean;
import com.zalmetor.app.bean.Selectbean;
import com.zalmetor.app.bean.SignBean;
import com.zalmetor.app.bean.ToastBean;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.utils.GsonUtil;
import com.zalmetor.app.widget.popupwindow.CommonPopupWindow;

import cz.msebera.android.httpclient.Header;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 签到页面.
 */

public class SignActivity extends BaseActivity implements View.OnClickListener {

    private ImageView titleFinish;
    private TextView titleTv;
    private TextView tvSignNum;
    private TextView tv_sign_msg;
    private TextView tvClickSign;
    /**
     * 0 means the button does nothing, 1 signs in and 2 claims the reward; only the sign-message
     * response sets it, and onClick reads it.
     */
    private int signBtnState = 0;
    /**
     * Flags copied from the last successful sign-message response; together they pick
     * signBtnState.
     */
    private Integer isSign = 0;
    private Integer isMeet = 0;
    private Integer is_give = 0;
    private CommonPopupWindow popupWindow;
    /**
     * Reward item from the last successful response; it stays null until then and is read when the
     * reward is claimed.
     */
    private SignBean.DataBean.ItemBean item;
    private String num;
    /**
     * Each entry becomes one Selectbean of the reward order, using the first value of its
     * value_list.
     */
    private List<GoodsDetailBean.SkuArr> sku = new ArrayList<>();

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.activity_sign);
        setStatusBar(Color.parseColor("#F7B878"));
        titleFinish = (ImageView) findViewById(R.id.title_finish);
        titleTv = (TextView) findViewById(R.id.title_tv);
        tvSignNum = (TextView) findViewById(R.id.tv_signNum);
        tv_sign_msg = (TextView) findViewById(R.id.tv_sign_msg);

        tvClickSign = (TextView) findViewById(R.id.tv_click_sign);
        // Both views share this activity's onClick, which tells them apart by view id.
        titleFinish.setOnClickListener(this);
        tvClickSign.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        titleTv.setTextColor(Color.parseColor("#FFFFFF"));
        titleTv.setText("每日签到");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here makes the button follow the server state each time the screen comes back
        // into view, for example after returning from the reward order screen.
        signInData();
    }

    private void signInData() {
        RequestParams params = new RequestParams();
        // No parameters are added here, so the request sends no fields of its own.
        HttpUtils.post("https://www.shop.example/app.php?c=User&a=signMsg", params, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.e("BaseActivity", "onSuccess: 签到信息" + responseString);
                SignBean signBean = GsonUtil.gsonToBean(responseString, SignBean.class);
                // Code 0 means success; any other code shows a failure toast and leaves the button
                // as it was.
                if (signBean.getCode() == 0) {
                    SignBean.DataBean data = signBean.getData();
                    item = data.getItem();
                    num = data.getNum();
                    tvSignNum.setText(num + "天");
                    tv_sign_msg.setText(data.getText());
                    isSign = data.getIs_sign();
                    isMeet = data.getIs_meet();
                    is_give = data.getIs_give();
                    //签到状态
                    if (is_give == 0) {
                        // When is_give is 1, the button always shows the claimed label and is
                        // disabled. When is_give is 0, is_meet 1 enables claiming (state 2)
                        // whatever is_sign holds. With both at 0, is_sign 0 enables signing (state
                        // 1) and is_sign 1 disables it. Example: is_give 0, is_meet 0, is_sign 1
                        // gives state 0, a disabled button and "今日已签到". Values outside these cases
                        // leave both the state and the button unchanged.
                        if (isMeet == 0) {
                            if (isSign == 0) {
                                //点击签到
                                signBtnState = 1;
                                signState(true, R.mipmap.icon_bg_btn_true, "今日签到");
                            } else if (isSign == 1) {
                                signBtnState = 0;
                                signState(false, R.mipmap.icon_bg_btn_false, "今日已签到");
                            }
                        } else if (isMeet == 1) {
                            signBtnState = 2;
                            signState(true, R.mipmap.icon_bg_btn_true, "领取福利");
                        }
                    } else if (is_give == 1) {
                        //已领取
                        signBtnState = 0;
                        signState(false, R.mipmap.icon_bg_btn_false, "已领取");
                    }
                } else {
                    ToastUtils.showShortToast(SignActivity.this, "请求失败");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A network failure also keeps the previous button state.
                ToastUtils.showShortToast(SignActivity.this, "请求失败");
            }
        });

    }

    /**
     * Sets the enabled flag, background and label together so the button's look matches whether it
     * can be tapped; signBtnState is set separately by the caller.
     */
    private void signState(boolean enbale, int resid, String msg) {
        tvClickSign.setEnabled(enbale);
        tvClickSign.setBackgroundResource(resid);
        tvClickSign.setText(msg);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The switch on R.id values relies on the ids being compile-time constants, which the lint
        // suppression above accepts.
        switch (v.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.tv_click_sign:
                //点击签到
                if (signBtnState == 1) {
                    RequestParams params = new RequestParams();
                    HttpUtils.post("https://www.shop.example/app.php?c=User&a=signIn", params, new TextHttpResponseHandler() {
                        @Override
                        public void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                        }

                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, String responseString) {
                            Log.e("BaseActivity", "onSuccess: 签到成功信息" + responseString);
                            ToastBean toastBean = GsonUtil.gsonToBean(responseString, ToastBean.class);
                            // Code 0 means the sign-in was accepted; the popup is anchored to the
                            // tapped button v from the enclosing onClick.
                            if (toastBean.getCode() == 0) {
                                //签到成功显示弹窗
                                popupWindow = new CommonPopupWindow.Builder(SignActivity.this)
                                        .setView(R.layout.layout_popu_sign)
                                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                                        .setViewOnclickListener(viewListener)
                                        .setBackGroundLevel(0.3f)
                                        .setOutsideTouchable(true)
                                        .create();
                                // Making the popup focusable lets it take input focus while it is
                                // showing.
                                popupWindow.setFocusable(true);
                                popupWindow.showAsDropDown(v, 0, 0, Gravity.CENTER);
                                // Reloads the sign state, so the button no longer signs in again.
                                signInData();
                            } else {
                                // A non-zero code only shows a toast; the state is not reloaded.
                                ToastUtils.showShortToast(SignActivity.this, "签到失败");
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                            ToastUtils.showShortToast(SignActivity.this, "签到失败");
                        }
                    });
                }
                //领取福利
                if (signBtnState == 2) {
                    Bundle bundle = new Bundle();
                    BuyCarBean buyCarBean = new BuyCarBean();
                    // item was stored by the same response that set state 2, so it is non-null
                    // here.
                    buyCarBean.setGoods_id(item.getGoods_id());
                    buyCarBean.setGoods_name(item.getGoods_name());
                    buyCarBean.setImg(item.getImg());
                    buyCarBean.setMerchant_id("");
                    // The order is a single unit with no point deduction.
                    buyCarBean.setNum("1");

                    // Old and new price are both the item's price, so the order shows no discount.
                    buyCarBean.setOld_price(item.getPrice().toString());
                    buyCarBean.setPrice(item.getPrice().toString());
                    buyCarBean.setDeduction_point("0");
                    buyCarBean.setPostage(item.getActual_price());
                    List<Selectbean> selectbeans = new ArrayList<>();
                    for (int i = 0; i < sku.size(); i++) {
                        // The first value of each attribute is preselected; an attribute with an
                        // empty value_list would throw IndexOutOfBoundsException.
                        selectbeans.add(new Selectbean(sku.get(i).attribute_id, sku.get(i).value_list.get(0)));
                    }
                    buyCarBean.setSelectbeans(selectbeans);
                    List<BuyCarBean> buyCarBeans = new ArrayList<>();
                    buyCarBeans.add(buyCarBean);
                    // The cast is valid because the runtime list is an ArrayList, which implements
                    // Serializable.
                    bundle.putSerializable("buyCarBean", (Serializable) buyCarBeans);
                    bundle.putString("sign_jf", "sign");
                    openActivity(Sign_JfGoodsActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * The popup builder calls this with its inflated layout. The popup's tv_click reloads the sign
     * state and closes the popup; popupWindow is read only when that view is tapped, after the
     * built popup has been stored in the field.
     */
    private CommonPopupWindow.ViewInterface viewListener = new CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {
            View tvSignClick = view.findViewById(R.id.tv_click);
            tvSignClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    signInData();
                    popupWindow.dismiss();
                }
            });
        }
    };

}
