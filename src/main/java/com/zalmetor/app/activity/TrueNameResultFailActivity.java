/*
 * Shows the result of an identity check from three intent extras: a tag that selects how the
 * screen looks, an id used for resubmission, and an explanation text shown as is. For "fail" and
 * "fail_sj" it shows the failure icon, red text and a retry button, and for "wait" it shows the
 * pending icon and hides the button. Retry opens TrueNameActivity for "fail" or SjActivity for
 * "fail_sj", passes the id, and closes this screen. If id equals "empty", it shows a network-error
 * message instead.
 */
package com.zalmetor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;

public class TrueNameResultFailActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.img_result)
    ImageView img_result;
    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.tv_exp)
    TextView tv_exp;
    @BindView(R.id.tv_submit)
    TextView tv_submit;


    /**
     * id starts as the "empty" marker that the retry button checks for, but initData replaces it
     * with the intent extra.
     */
    private String tag,id="empty";

    public static void start(Context context,String tag,String id,String exp){
        Intent intent=new Intent(context,TrueNameResultFailActivity.class);
        intent.putExtra("tag",tag);
        intent.putExtra("id",id);
        intent.putExtra("exp",exp);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_true_name_resule_fail);
        ButterKnife.bind(this);
        titleTv.setText("认证结果");
    }

    @Override
    protected void initData() {
        tag=getIntent().getStringExtra("tag");
        id=getIntent().getStringExtra("id");
        tv_exp.setText(getIntent().getStringExtra("exp"));
        // Any tag other than the three known values leaves the layout's own icon, text and button
        // visibility unchanged.
        if (tag.equals("fail")||tag.equals("fail_sj")){
            img_result.setImageResource(R.mipmap.icon_true_name_resule_fail);
            tv_result.setText("认证失败");
            tv_result.setTextColor(Color.parseColor("#FF364D"));
            tv_submit.setVisibility(View.VISIBLE);
        }else if (tag.equals("wait")){
            img_result.setImageResource(R.mipmap.icon_true_name_resule_wait);
            tv_result.setText("审核中");
            tv_result.setTextColor(Color.parseColor("#333333"));
            tv_submit.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        titleFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry acts only when id differs from "empty"; because the button is hidden for
                // "wait", only the two fail tags are expected here.
                if (!id.equals("empty")){
                    if (tag.equals("fail")){
                        TrueNameActivity.start(TrueNameResultFailActivity.this,id);
                        finish();
                    }else if (tag.equals("fail_sj")) {
                        SjActivity.start(TrueNameResultFailActivity.this, id);
                        finish();
                    }
                }else{
                    ToastUtils.showShortToast(TrueNameResultFailActivity.this,"网络异常，请退出去重新尝试");
                }

            }
        });
    }

}
