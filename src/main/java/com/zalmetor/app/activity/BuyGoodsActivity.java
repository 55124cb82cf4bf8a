/*
 * Reads a serialized BuyCarBean list from the intent extras and fills the order summary from its
 * first entry. It loads the image through Glide and shows the name, the price with a ¥ prefix and
 * the count with an X prefix. It then shows the selected option values joined by spaces.
 */
package com.zalmetor.app.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.BuyCarBean;
import com.zalmetor.app.bean.Selectbean;

import java.util.List;

/**
 * Shows the goods about to be bought: the one-item BuyCarBean list under the "buyCarBean" key.
 */
public class BuyGoodsActivity extends BaseActivity {

    ImageView titleFinish;
    TextView titleTv;
    private ImageView imgGoods;
    private TextView tvGoodsName;
    private TextView tvPrice;
    private TextView tvNum;
    private TextView tvSku;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_buy_goods);
        titleFinish = findViewById(R.id.title_finish);
        titleTv = findViewById(R.id.title_tv);
        imgGoods = findViewById(R.id.img_goods);
        tvGoodsName = findViewById(R.id.tv_goods_name);
        tvPrice = findViewById(R.id.tv_price);
        tvNum = findViewById(R.id.tv_num);
        tvSku = findViewById(R.id.tv_sku);
        titleTv.setText("确认订单");
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData() {
        // This throws when the intent has no extras. The cast is unchecked, so a list of another
        // element type fails only when an element is read.
        List<BuyCarBean> buyCarBeans = (List<BuyCarBean>) getIntent().getExtras().getSerializable("buyCarBean");
        // Only the first entry is used, and an empty list throws IndexOutOfBoundsException here.
        BuyCarBean bean = buyCarBeans.get(0);
        Glide.with(this).load(bean.getImg()).into(imgGoods);
        tvGoodsName.setText(bean.getGoods_name());
        tvPrice.setText("¥" + bean.getPrice());
        tvNum.setText("X" + bean.getNum());
        // Each value is appended with a trailing space, and trim then drops the last one, so the
        // values red and XL give "red XL".
        StringBuilder sku = new StringBuilder();
        for (Selectbean selectbean : bean.getSelectbeans()) {
            sku.append(selectbean.value).append(" ");
        }
        tvSku.setText(sku.toString().trim());
    }

    @Override
    protected void initListener() {
        titleFinish.setOnClickListener(v -> finish());
    }
}
