/*
 * Time-slot sale screen: binds six pairs of time and state labels, a list and a refresh layout,
 * and routes clicks from the back view and six box views to one handler.
 */
package com.zalmetor.app.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;

public class TqgNewActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time_1)
    TextView tv_time_1;
    @BindView(R.id.tv_state_1)
    TextView tv_state_1;
    @BindView(R.id.tv_time_2)
    TextView tv_time_2;
    @BindView(R.id.tv_state_2)
    TextView tv_state_2;
    @BindView(R.id.tv_time_3)
    TextView tv_time_3;
    @BindView(R.id.tv_state_3)
    TextView tv_state_3;
    @BindView(R.id.tv_time_4)
    TextView tv_time_4;
    @BindView(R.id.tv_state_4)
    TextView tv_state_4;
    @BindView(R.id.tv_time_5)
    TextView tv_time_5;
    @BindView(R.id.tv_state_5)
    TextView tv_state_5;
    @BindView(R.id.tv_time_6)
    TextView tv_time_6;
    @BindView(R.id.tv_state_6)
    TextView tv_state_6;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected void initUI() {
        // ButterKnife.bind follows setContentView so each field finds its id in this layout.
        setContentView(R.layout.activity_tqg_new);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    /**
     * The six tv_box ids need no fields to be clickable; only tv_left has a case, which finishes
     * the screen.
     */
    @OnClick({R.id.tv_left, R.id.tv_box_1, R.id.tv_box_2, R.id.tv_box_3, R.id.tv_box_4, R.id.tv_box_5,
            R.id.tv_box_6})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
        }
    }
}
