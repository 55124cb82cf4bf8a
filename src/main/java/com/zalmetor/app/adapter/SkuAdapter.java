/*
 * Binds a list of SkuBean to rows of the given layout, writing each value into tv_sku.
 */
package com.zalmetor.app.adapter;

import android.content.Context;

import com.zalmetor.app.R;
import com.zalmetor.app.bean.SkuBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Shows each chosen attribute value of an order line as a chip.
 */
public class SkuAdapter extends CommonAdapter<SkuBean> {

    /**
     * layoutId must contain a view with the id tv_sku.
     */
    public SkuAdapter(Context context, int layoutId, List<SkuBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SkuBean skuBean, int position) {
        holder.setText(R.id.tv_sku, skuBean.value);
    }
}
