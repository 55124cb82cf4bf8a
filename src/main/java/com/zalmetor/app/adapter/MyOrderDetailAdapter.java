/*
 * Binds one line item of an order per row: its image from a fixed host plus img with no_banner if
 * loading fails, the goods name, the quantity prefixed with X, the total prefixed with ¥, and its
 * sku values as wrapping chips drawn by SkuAdapter.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.OrderDetailBean;
import com.zalmetor.app.bean.SkuBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyOrderDetailAdapter extends CommonAdapter<OrderDetailBean.OrderDetail2> {

    public MyOrderDetailAdapter(Context context, int layoutId, List<OrderDetailBean.OrderDetail2> datas) {
        super(context, layoutId, datas);

    }

    @Override
    protected void convert(ViewHolder viewHolder, final OrderDetailBean.OrderDetail2 order_detail, int position) {


        ImageView imageView = (ImageView) viewHolder.getView(R.id.img_shop);
        Glide.with(mContext).load("https://www.shop.example" + order_detail.img).error(R.drawable.no_banner).dontAnimate().into(imageView);
        viewHolder.setText(R.id.txt_name, order_detail.goods_name);
        viewHolder.setText(R.id.txt_num, "X" + order_detail.num);

        viewHolder.setText(R.id.txt_price, "¥" + order_detail.allprice);

        RecyclerView skuRecy = (RecyclerView) viewHolder.getView(R.id.sku_recy);
        // Layout manager and chip adapter are rebuilt on each bind, so a recycled row drops the
        // previous item's chips.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        skuRecy.setLayoutManager(layoutManager);
        List<SkuBean> skuBeanList = new ArrayList<>();
        // A null sku_arr leaves the list empty, so the row shows no chips; otherwise every entry
        // is added in order to a new list for the chip adapter.
        if (order_detail.sku_arr != null) {
            for (int i = 0; i < order_detail.sku_arr.size(); i++) {
                skuBeanList.add(order_detail.sku_arr.get(i));
            }
        }
        SkuAdapter skuAdapter = new SkuAdapter(mContext, R.layout.item_sku2, skuBeanList);
        skuRecy.setAdapter(skuAdapter);
        skuAdapter.notifyDataSetChanged();

    }
}
