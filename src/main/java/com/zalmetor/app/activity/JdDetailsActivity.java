/*
 * Sets the JD detail layout, then binds both the inherited DetailsActivity views and web_detail2.
 * Binding must come after setContentView.
 */
package com.zalmetor.app.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalmetor.app.R;

public class JdDetailsActivity extends DetailsActivity {
    @BindView(R.id.web_detail2)
    TextView webDetail2;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_jd_details);
        ButterKnife.bind(this);
    }
}
