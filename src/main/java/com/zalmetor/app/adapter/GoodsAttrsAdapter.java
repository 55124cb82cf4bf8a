/*
 * Renders each group in data as a row of chips and keeps the chosen value per group in selected,
 * indexed by row position. A tap updates selected, rebinds only that row so its chips recolor, and
 * hands a copy of selected to the listener.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.bean.GoodsDetailBean;

import java.util.Arrays;
import java.util.List;

/**
 * One row per attribute group with its values as chips. At most one chip per group is chosen;
 * tapping the chosen chip unchooses it. Each change is reported through SKUInterface with one
 * slot per group holding the chosen String from value_list itself, or "" when none is chosen.
 */
public class GoodsAttrsAdapter extends RecyclerView.Adapter<GoodsAttrsAdapter.AttrHolder> {

    private final LayoutInflater inflater;
    private final List<GoodsDetailBean.SkuArr> data;
    /**
     * One slot per group, sized from data at construction, so data must not change size afterward.
     */
    private final String[] selected;
    /**
     * Must be set before the first tap, since onChipClick calls it without a null check.
     */
    private SKUInterface skuInterface;

    public GoodsAttrsAdapter(Context context, List<GoodsDetailBean.SkuArr> data, List<GoodsDetailBean.SkuArr> allData) {
        this.inflater = LayoutInflater.from(context);
        this.data = data;
        selected = new String[data.size()];
        Arrays.fill(selected, "");
    }

    public void setSKUInterface(SKUInterface skuInterface) {
        this.skuInterface = skuInterface;
    }

    @Override
    public AttrHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AttrHolder(inflater.inflate(R.layout.item_goods_attr, parent, false));
    }

    @Override
    public void onBindViewHolder(AttrHolder holder, final int position) {
        GoodsDetailBean.SkuArr group = data.get(position);
        holder.tvAttrName.setText(group.attribute_name);
        // A recycled holder still carries the chips of its last group, so they are removed before
        // new ones are added.
        holder.llAttrValues.removeAllViews();
        for (final String value : group.value_list) {
            TextView chip = (TextView) inflater.inflate(R.layout.item_goods_attr_value, holder.llAttrValues, false);
            chip.setText(value);
            // Identity comparison: a chip counts as chosen only if its String is the same instance
            // stored in selected, not merely an equal one.
            boolean chosen = value == selected[position];
            chip.setBackgroundColor(Color.parseColor(chosen ? "#FF4E4E" : "#F2F2F2"));
            chip.setTextColor(chosen ? Color.WHITE : Color.parseColor("#333333"));
            chip.setOnClickListener(v -> onChipClick(position, value));
            holder.llAttrValues.addView(chip);
        }
    }

    private void onChipClick(int group, String value) {
        // Example: with selected[0] holding M, tapping M makes uncheck true and stores ""; tapping
        // S instead stores S and reports through selectedAttribute.
        boolean uncheck = selected[group] == value;
        selected[group] = uncheck ? "" : value;
        notifyItemChanged(group);
        if (uncheck) {
            // A copy is passed so the listener cannot change the adapter's own selection.
            skuInterface.uncheckAttribute(selected.clone());
        } else {
            skuInterface.selectedAttribute(selected.clone());
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class AttrHolder extends RecyclerView.ViewHolder {
        TextView tvAttrName;
        LinearLayout llAttrValues;

        AttrHolder(View itemView) {
            super(itemView);
            tvAttrName = itemView.findViewById(R.id.tv_attr_name);
            llAttrValues = itemView.findViewById(R.id.ll_attr_values);
        }
    }
}
