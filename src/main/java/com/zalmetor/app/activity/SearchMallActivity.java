/*
 * Mall search screen: inflates a header with an editable title, a radio group, an empty view, a
 * list and a refresh layout, binds them all, and wires only the back action.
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

public class SearchMallActivity extends BaseActivity {

    @BindView(R.id.bg_head)
    LinearLayout bg_head;
    @BindView(R.id.tv_title)
    AutoClearEditText tvTitle;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.rg_type)
    RadioGroup rg_type;
    @BindView(R.id.tv_good)
    TextView tv_good;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.diy_empty)
    View diy_empty;
    @BindView(R.id.recyclerView)
    MyRecyclerView recyclerView;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * BaseActivity calls this before initListener, so ButterKnife.bind, placed after
     * setContentView, fills every field before tv_left gets its listener.
     */
    @Override
    protected void initUI() {
        setContentView(R.layout.activity_search_mall);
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
     * Shared click handler; only the tv_left case acts, and it finishes the screen.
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
