/*
 * Dialog-style activity that shows the message passed in the "msg" intent extra, spins a sun icon
 * without end and plays a short pop-in of the sign box. ButterKnife binds the views right after
 * the layout is set. The close button or a touch outside finishes it, and onDestroy cancels the
 * endless rotation.
 */
package com.zalmetor.app.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.zalmetor.app.R;

public class SignInDialog extends Activity {

    @BindView(R.id.sign_box)
    View sign_box;
    @BindView(R.id.sun_icon)
    ImageView sun_icon;
    private String token;
    private AlibcLogin alibcLogin;
    private String article_id = "1";
    private String msg = "";
    private ObjectAnimator rotate;
    @BindView(R.id.txt_msg)
    TextView txt_msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin);
        setFinishOnTouchOutside(true);
        // The window fills the screen's width but is only as tall as its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding must follow setContentView so the ids exist; txt_msg is used on the next lines.
        ButterKnife.bind(this);
        try {
            // Any exception from reading the extra or setting the text is swallowed, so the dialog
            // still opens.
            msg = getIntent().getStringExtra("msg");
            txt_msg.setText(msg);
        } catch (Exception e) {

        }
        // It ends at 359 rather than 360 so each repeat does not show the same angle twice. One
        // turn takes 3 s and repeats until the dialog is destroyed.
        rotate = ObjectAnimator.ofFloat(sun_icon, "rotation", 0F, 359F);
        rotate.setRepeatCount(ObjectAnimator.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(3000);
        rotate.start();

        // Both scales go 0.5, 1.1, 0.9, 1.0 over 333 ms; the keyframes are evenly spaced, about
        // 111 ms per step under linear interpolation, giving an overshoot and settle while alpha
        // fades from 0 to 1.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(sign_box, "scaleX", 0.5f, 1.1f, 0.9f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(sign_box, "scaleY", 0.5f, 1.1f, 0.9f, 1.0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(sign_box, "alpha", 0.0f, 1.0f);
        AnimatorSet scaleBigAnimatorSet = new AnimatorSet();
        scaleBigAnimatorSet.setDuration(333);
        scaleBigAnimatorSet.playTogether(scaleX, scaleY, alpha);
        scaleBigAnimatorSet.setInterpolator(new LinearInterpolator());
        scaleBigAnimatorSet.start();
    }

    @OnClick({R.id.txt_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_close:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The infinite rotation must be cancelled here, or it would keep running and keep a
        // reference to sun_icon after the activity is gone.
        rotate.cancel();
        super.onDestroy();
    }

}
