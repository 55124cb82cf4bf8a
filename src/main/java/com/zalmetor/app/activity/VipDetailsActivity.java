/*
 * Gives the details screen the activity_vip_details layout and binds a description, a share label
 * and the yhj_box view.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalmetor.app.R;

public class VipDetailsActivity extends DetailsActivity {
    @BindView(R.id.txt_desc)
    TextView txtDesc;
    @BindView(R.id.tv_for_share1)
    TextView tv_for_share1;
    @BindView(R.id.yhj_box)
    View yhj_box;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_vip_details);
        ButterKnife.bind(this);
    }
}
