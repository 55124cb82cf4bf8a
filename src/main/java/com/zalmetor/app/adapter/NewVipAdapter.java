/*
 * Binds one member row in a BaseQuickAdapter list: the avatar, with the app icon as placeholder
 * and fallback, a level icon, the name, zt_num, and three PV totals each suffixed with "PV".
 */
package com.zalmetor.app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.NewVipBean;

public class NewVipAdapter  extends BaseQuickAdapter<NewVipBean.DataBean.ListArrBean,BaseViewHolder>{

    public NewVipAdapter(int layoutId){
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewVipBean.DataBean.ListArrBean bean) {
        Glide.with(mContext).load(bean.getAvatar())
                .placeholder(R.mipmap.app_icon)
                .error(R.mipmap.app_icon)
                .dontAnimate().into((ImageView)holder.getView(R.id.item_img_head));
        // Unlike the avatar, the level icon has no placeholder or error image set.
        Glide.with(mContext).load(bean.getIcon()).into((ImageView)holder.getView(R.id.item_img_level));
        // addOnClickListener registers item_more as a child view, so its taps reach the host's
        // item-child click listener rather than being handled here.
        holder.setText(R.id.item_tv_name,bean.getName())
                .setText(R.id.item_tv_zt_num,bean.getZt_num())
                .setText(R.id.item_tv_total_pv,bean.getTotal_pv()+"PV")
                .setText(R.id.item_tv_self_total_pv,bean.getSelf_total_pv()+"PV")
                .setText(R.id.item_tv_self_mon_pv,bean.getSelf_mon_pv()+"PV")
                .addOnClickListener(R.id.item_more);
    }
}
