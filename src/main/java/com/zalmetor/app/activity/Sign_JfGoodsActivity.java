package com.zalmetor.app.activity;

/**
 * The goods screen for a points exchange ("sign_jf" = "jf") or a sign-in reward ("sign").
 */
public class Sign_JfGoodsActivity extends BuyGoodsActivity {

    @Override
    protected void initData() {
        super.initData();
        titleTv.setText("jf".equals(getIntent().getExtras().getString("sign_jf")) ? "积分兑换" : "签到福利");
    }
}
