/*
 * Shop list screen: binds a title bar, a refreshable RecyclerView and a right icon, and sets the
 * back click by hand.
 */
package com.zalmetor.app.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;

public class ShopNewActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Runs before initListener in BaseActivity, so tvLeft is already bound when its listener is
     * set.
     */
    @Override
    protected void initUI() {
        setContentView(R.layout.activity_shop_new);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // The binding wires no click for tvLeft, so the back click is set here.
        tvLeft.setOnClickListener(this::onViewClicked);
    }

    /**
     * Only the tv_left case does anything: it finishes the screen.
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
