/*
 * Gives the details screen the activity_pdd_details layout and binds its description text view.
 */
package com.zalmetor.app.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalmetor.app.R;

public class PddDetailsActivity extends DetailsActivity {
    @BindView(R.id.txt_desc)
    TextView txtDesc;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_pdd_details);
        ButterKnife.bind(this);
    }
}
