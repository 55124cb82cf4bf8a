/*
 * Shows a member screen. It first loads an avatar from the "head" extra, then posts the stored
 * token to a user-group endpoint and fills the name, totals, badge and list from the reply. One
 * RecyclerView is shared by two adapters. Tapping a child view in a top-level row swaps in the
 * second adapter and asks for that member's children by uid. Tapping my_sc hides the breadcrumb
 * and calls requestList again, which puts the first adapter back. initListener needs initUI to
 * have run first, because it uses newVipAdapter, which initUI creates.
 */
package com.zalmetor.app.my;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.NewVipAdapter;
import com.zalmetor.app.adapter.NewVipAdapter2;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.NewVipBean;
import com.zalmetor.app.bean.NewVipChildBean;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.utils.GsonUtil;
import com.zalmetor.app.utils.LogUtil;
import com.zalmetor.app.widget.CircleImageView;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class NewVipActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right_icon)
    FrameLayout tvRightIcon;
    @BindView(R.id.bg_head)
    LinearLayout bgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_vip_level)
    ImageView imgVipLevel;
    @BindView(R.id.reViewVip)
    RecyclerView reViewVip;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.img_dj)
    ImageView img_dj;
    @BindView(R.id.tv_dj)
    TextView tv_dj;
    @BindView(R.id.tv_zt_num)
    TextView tv_zt_num;
    @BindView(R.id.tv_total_pv)
    TextView tv_total_pv;
    @BindView(R.id.tv_self_total_pv)
    TextView tv_self_total_pv;
    @BindView(R.id.tv_self_mon_pv)
    TextView tv_self_mon_pv;
    @BindView(R.id.my_sc)
    LinearLayout my_sc;
    @BindView(R.id.tv_scName)
    TextView tv_scName;
    @BindView(R.id.tv_scTip)
    TextView tv_scTip;
    /**
     * Adapter for the top-level list that requestList fills. Child-view clicks in its rows drive
     * the drill-down.
     */
    private NewVipAdapter newVipAdapter;
    /**
     * Adapter for one tapped member's children. It is attached only while requestChildData's list
     * is on screen.
     */
    private NewVipAdapter2 newVipAdapter2;

    /**
     * Opens the screen, carrying url as the "head" extra that initUI reads back for the avatar.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, NewVipActivity.class);
        intent.putExtra("head",url);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_new_vip);
        ButterKnife.bind(this);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("会员中心");

        String headUrl = getIntent().getStringExtra("head");
        // A null URL or a failed load shows app_icon instead, and dontAnimate makes the final
        // image replace the placeholder with no transition.
        Glide.with(this).load(headUrl).placeholder(R.mipmap.app_icon)
                .error(R.mipmap.app_icon).dontAnimate().into(imgHead);


        // Both adapters inflate the same item_new_vip2 row layout.
        newVipAdapter = new NewVipAdapter(R.layout.item_new_vip2);
        newVipAdapter2 = new NewVipAdapter2(R.layout.item_new_vip2);
        // This tells the RecyclerView that adapter content changes will not alter its own size.
        reViewVip.setHasFixedSize(true);
        // Nested scrolling is off: the list does not pass its scrolling on to a nested-scrolling parent.
        reViewVip.setNestedScrollingEnabled(false);
        reViewVip.setLayoutManager(new LinearLayoutManager(this));
        // The top-level adapter is attached now, so the list has an adapter before the first reply
        // arrives.
        reViewVip.setAdapter(newVipAdapter);
    }

    @Override
    protected void initData() {
        requestList();
    }

    private void requestList() {
        // Reattaching the first adapter here takes the view back from a child list to the top
        // level when my_sc is tapped. The adapter keeps its old rows until the new reply replaces
        // them.
        reViewVip.setAdapter(newVipAdapter);
        RequestParams params = new RequestParams();
        // If no token is stored, the request sends an empty string instead.
        params.add("token", SPUtils.getStringData(this,"token",""));
        HttpUtils.post1("https://www.backend.example/app.php/NewApi/getUserGroup", params, new TextHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                // The dialog opens when the request starts and is closed in onFinish, which the
                // handler runs after both success and failure.
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.e("wky", "onSuccess: "+responseString );
                new LogUtil().loge("wky",responseString);
                NewVipBean bean = GsonUtil.gsonToBean(responseString, NewVipBean.class);
                // Only a code of 0 updates the screen. Any other code leaves the earlier values
                // and rows in place and shows no message.
                if (bean.getCode() == 0) {
                    NewVipBean.DataBean data = bean.getData();
                    NewVipBean.DataBean.ResBean res = data.getRes();
                    tvName.setText(res.getPhone());
                    tv_zt_num.setText(res.getZt_num());
                    // The three totals get a "PV" suffix.
                    tv_total_pv.setText(res.getTotal_pv()+"PV");
                    tv_self_total_pv.setText(res.getSelf_total_pv()+"PV");
                    tv_self_mon_pv.setText(res.getSelf_mon_pv()+"PV");

                    // An is_bonus of "1" hides the img_dj/tv_dj pair. Any other value shows both,
                    // with the cond text in tv_dj.
                    if (res.getIs_bonus().equals("1")){
                        img_dj.setVisibility(View.GONE);
                        tv_dj.setVisibility(View.GONE);
                    }else {
                        img_dj.setVisibility(View.VISIBLE);
                        tv_dj.setVisibility(View.VISIBLE);
                        tv_dj.setText(res.getCond());
                    }

                    // An lc_level of "0" chooses the badge from group_id, while "1" to "3" pass
                    // the three fixed labels that showVipLevel also matches. Any other lc_level
                    // leaves the badge as it was.
                    switch (res.getLc_level()){
                        case "0":
                            showVipLevel(res.getGroup_id());
                            break;
                        case "1":
                            showVipLevel("联创");
                            break;
                        case "2":
                            showVipLevel("联创总裁");
                            break;
                        case "3":
                            showVipLevel("联创董事");
                            break;
                    }

                    List<NewVipBean.DataBean.ListArrBean> list_arr = data.getList_arr();
                    // setNewData replaces the rows with list_arr.
                    newVipAdapter.setNewData(list_arr);
                    newVipAdapter.notifyDataSetChanged();

                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A failed request only shows a toast and leaves the screen unchanged.
                showToast("请求失败");
            }
        });
    }

    /**
     * Maps a key to a badge image. Group ids "1" to "7" select img_vip1 to img_vip7, and the three
     * labels select the lc images. A key that matches nothing leaves the current image. For
     * example, lc_level "2" passes the second label and shows img_vip_lc_zc.
     */
    private void showVipLevel(String group_id) {
        switch (group_id) {
            case "1":
                imgVipLevel.setImageResource(R.mipmap.img_vip1);
                break;
            case "2":
                imgVipLevel.setImageResource(R.mipmap.img_vip2);
                break;
            case "3":
                imgVipLevel.setImageResource(R.mipmap.img_vip3);
                break;
            case "4":
                imgVipLevel.setImageResource(R.mipmap.img_vip4);
                break;
            case "5":
                imgVipLevel.setImageResource(R.mipmap.img_vip5);
                break;
            case "6":
                imgVipLevel.setImageResource(R.mipmap.img_vip6);
                break;
            case "7":
                imgVipLevel.setImageResource(R.mipmap.img_vip7);
                break;
            case "联创":
                imgVipLevel.setImageResource(R.mipmap.img_vip_lc);
                break;
            case "联创总裁":
                imgVipLevel.setImageResource(R.mipmap.img_vip_lc_zc);
                break;
            case "联创董事":
                imgVipLevel.setImageResource(R.mipmap.img_vip_lc_ds);
                break;

        }
    }

    @Override
    protected void initListener() {
        // Only the top-level adapter gets this listener, so taps inside rows of a child list do
        // not drill further.
        newVipAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("BaseActivity", "onItemChildClick: "+adapter.getData().get(position).toString());
                // The tapped item's toString is split on commas. Part 0 is sent as the uid and
                // part 1 goes into the breadcrumb. For example, "12,abc" requests uid 12 and shows
                // " > abc > ".
                String[] split = adapter.getData().get(position).toString().split(",");
                tv_scName.setVisibility(View.VISIBLE);
                tv_scTip.setVisibility(View.VISIBLE);
                tv_scName.setText(" > "+split[1]+" > ");
                requestChildData(split[0]);

            }
        });
    }

    private void requestChildData(String share_uid) {
        // The child adapter is attached before the request is sent, so it shows whatever rows it
        // held until the reply replaces them.
        reViewVip.setAdapter(newVipAdapter2);
        RequestParams params = new RequestParams();
        params.add("token", SPUtils.getStringData(this,"token",""));
        params.add("uid", share_uid);
        HttpUtils.post1("https://www.backend.example/app.php?c=NewApi&a=getMaxLevel", params, new TextHttpResponseHandler() {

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
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.e("wky", "onSuccess: 子成员的成员："+responseString );
                NewVipChildBean bean = GsonUtil.gsonToBean(responseString, NewVipChildBean.class);
                // The reply's data list replaces the rows directly. Unlike requestList, no code
                // field is checked here.
                List<NewVipChildBean.DataBean> data = bean.getData();
                newVipAdapter2.setNewData(data);
                newVipAdapter2.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Clearing the child list on failure keeps an earlier member's rows from staying
                // under the new breadcrumb.
                newVipAdapter2.setNewData(null);
                showToast("请求失败");
            }
        });
    }

    /**
     * The binder routes clicks on both tv_left and my_sc here. tv_left closes the screen, and
     * my_sc returns from a child list to the top level.
     */
    @OnClick({R.id.tv_left, R.id.my_sc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.my_sc:
                // Hiding the breadcrumb pair marks the return to the top-level list.
                tv_scName.setVisibility(View.GONE);
                tv_scTip.setVisibility(View.GONE);
                requestList();
                break;
        }
    }
}
