/*
 * A search results screen that binds its list, refresh layout and sort tabs with ButterKnife, and
 * loads no data. onViewClicked has a case only for tv_left, which closes the screen. The five ids
 * in @OnClick call it but match no case.
 */
package com.zalmetor.app.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.utils.DrawableCenterTextView;

public class JdSearchRestultActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bg_head)
    LinearLayout bgHead;
    @BindView(R.id.jiage_st)
    DrawableCenterTextView jiageSt;
    @BindView(R.id.xiaoliang_st)
    DrawableCenterTextView xiaoliangSt;
    @BindView(R.id.yongjin_st)
    DrawableCenterTextView yongjinSt;
    @BindView(R.id.tuiguang_st)
    DrawableCenterTextView tuiguangSt;
    @BindView(R.id.zonghe)
    DrawableCenterTextView zonghe;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_jd_search_restult);
        // tvLeft and the other fields stay null until this bind runs, and it needs the layout set
        // just before it.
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
     * All five listed ids must exist in the layout, or binding throws IllegalStateException.
     */
    @OnClick({R.id.right_icon, R.id.jiage_st, R.id.xiaoliang_st, R.id.yongjin_st, R.id.zonghe})
    public void onViewClicked(View v) {
        // tvLeft reaches this method through the listener set in initListener, because it is not
        // in the @OnClick list.
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
        }
    }
}
