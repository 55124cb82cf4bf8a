/*
 * Self-run goods screen: binds a header, a search entry, a Banner, three sort tabs, a screen
 * toggle, a drawer with two price fields and three option lists, reset and confirm views, a
 * refreshable list, an empty state and four tip images. Clicks from nine ids go to one handler,
 * which acts only on tv_left; initData and initListener do nothing.
 */
package com.zalmetor.app.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;

public class SelfSupportActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right2)
    TextView tvRight2;
    @BindView(R.id.bg_head)
    LinearLayout bgHead;
    @BindView(R.id.tx_search)
    TextView txSearch;
    /**
     * The Banner is bound from the id aaaccc.
     */
    @BindView(R.id.aaaccc)
    Banner banner;
    @BindView(R.id.item_classify_status1)
    TextView itemClassifyStatus1;
    @BindView(R.id.item_classify_status2)
    TextView itemClassifyStatus2;
    @BindView(R.id.item_classify_status3)
    TextView itemClassifyStatus3;
    @BindView(R.id.img_sort)
    ImageView imgSort;
    @BindView(R.id.click_rl_screen)
    RelativeLayout clickRlScreen;
    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.reView1)
    RecyclerView reView1;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.reView2)
    RecyclerView reView2;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.reView3)
    RecyclerView reView3;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.tv_click_reset)
    TextView tvClickReset;
    @BindView(R.id.tv_click_sure)
    TextView tvClickSure;
    @BindView(R.id.mDrawer)
    DrawerLayout mDrawer;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_price1)
    EditText etPrice1;
    @BindView(R.id.et_price2)
    EditText etPrice2;
    @BindView(R.id.tv_empty_message)
    TextView tvEmptyMessage;
    @BindView(R.id.lin_empty_state)
    LinearLayout linEmptyState;
    @BindView(R.id.img_tip1)
    ImageView imgTip1;
    @BindView(R.id.img_tip2)
    ImageView imgTip2;
    @BindView(R.id.img_tip3)
    ImageView imgTip3;
    @BindView(R.id.img_tip4)
    ImageView imgTip4;

    @Override
    protected void initUI() {
        // setContentView comes before ButterKnife.bind so every bound field can find its id in
        // this layout.
        setContentView(R.layout.activity_self_support);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    /**
     * ButterKnife sends clicks from all nine listed ids here, including cart_icon, which has no
     * field of its own; only tv_left has a case, and it finishes the screen.
     */
    @OnClick({R.id.tv_left, R.id.tx_search, R.id.item_classify_status1, R.id.item_classify_status2,
            R.id.item_classify_status3, R.id.click_rl_screen, R.id.tv_click_reset, R.id.tv_click_sure,
            R.id.cart_icon})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
        }
    }
}
