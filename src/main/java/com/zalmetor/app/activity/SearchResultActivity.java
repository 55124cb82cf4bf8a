/*
 * Search result screen: binds a header with an editable title, the tv_zero to tv_three text views,
 * a radio group, the tv_tb, tv_jd, tv_pdd and tv_vip views, an empty view, a loading view and a
 * refreshable list, and wires only the back action.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.utils.MyRecyclerView;
import com.zalmetor.app.widget.AutoClearEditText;

public class SearchResultActivity extends BaseActivity {

    @BindView(R.id.bg_head)
    LinearLayout bg_head;
    @BindView(R.id.tv_title)
    AutoClearEditText tvTitle;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tv_zero)
    TextView tv_zero;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.rg_type)
    RadioGroup rg_type;
    @BindView(R.id.tv_tb)
    TextView tv_tb;
    @BindView(R.id.tv_jd)
    TextView tv_jd;
    @BindView(R.id.tv_pdd)
    TextView tv_pdd;
    @BindView(R.id.tv_vip)
    TextView tv_vip;
    @BindView(R.id.diy_empty)
    View diy_empty;
    /**
     * Bound from loading_view, though the field is named loading_img.
     */
    @BindView(R.id.loading_view)
    View loading_img;
    @BindView(R.id.recyclerView)
    MyRecyclerView recyclerView;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * ButterKnife.bind must follow setContentView, because it looks the ids up in that layout and
     * throws for a required view it cannot find.
     */
    @Override
    protected void initUI() {
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // The binding wires no click for tv_left, so the back click is set here.
        tv_left.setOnClickListener(this::onViewClicked);
    }

    /**
     * Only tv_left is handled, by finishing the screen.
     */
    @OnClick({R.id.right_icon})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
        }
    }
}
