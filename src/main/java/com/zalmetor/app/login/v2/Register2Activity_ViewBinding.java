/*
 * Wires Register2Activity's bound fields and its click handler to views found under a root view.
 * Each required view is looked up by id and cast to its field type. The four clickable views get
 * debouncing listeners that all forward to ViewOnClicked. Those views are kept so unbind can
 * detach their listeners and clear the activity's fields. unbind works once, and a second call
 * throws.
 */
package com.zalmetor.app.login.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class Register2Activity_ViewBinding implements Unbinder {

    @UiThread
    public Register2Activity_ViewBinding(Register2Activity register2Activity) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // when this runs.
        this(register2Activity, register2Activity.getWindow().getDecorView());
    }
    private Register2Activity target;
    private View btnRegView;
    private View v2TvXieyiView;
    private View v2TvShengmingView;
    private View imgBackView;

    @UiThread
    public Register2Activity_ViewBinding(final Register2Activity target, View source) {
        this.target = target;

        // A required lookup throws if the id is absent or the view has another type. The quoted
        // text names the field in that error.
        target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
        target.etPswtwo = Utils.findRequiredViewAsType(source, R.id.et_pswtwo, "field 'etPswtwo'", EditText.class);

        // One lookup of btn_reg serves both the btnReg field and the click handler.
        View view = Utils.findRequiredView(source, R.id.btn_reg, "field 'btnReg' and method 'ViewOnClicked'");
        target.btnReg = Utils.castView(view, R.id.btn_reg, "field 'btnReg'", Button.class);
        btnRegView = view;
        // The debouncing listener drops a click that arrives right after another, which limits
        // repeated register requests from double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {

                target.ViewOnClicked(clicked);
            }
        });

        target.etPayWord = Utils.findRequiredViewAsType(source, R.id.et_payWord, "field 'etPayWord'", EditText.class);
        target.et_saveWord = Utils.findRequiredViewAsType(source, R.id.et_saveWord, "field 'et_saveWord'", EditText.class);
        // The agreement, privacy and back views are bound only for clicks, so no activity field
        // receives them.
        View xieyiView = Utils.findRequiredView(source, R.id.v2_tv_xieyi, "method 'ViewOnClicked'");
        v2TvXieyiView = xieyiView;
        xieyiView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {

                target.ViewOnClicked(clicked);
            }
        });
        View shengmingView = Utils.findRequiredView(source, R.id.v2_tv_shengming, "method 'ViewOnClicked'");
        v2TvShengmingView = shengmingView;
        shengmingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {

                target.ViewOnClicked(clicked);
            }
        });
        View backView = Utils.findRequiredView(source, R.id.img_back, "method 'ViewOnClicked'");
        imgBackView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {

                target.ViewOnClicked(clicked);
            }
        });
    }


    @Override
    @CallSuper
    public void unbind() {
        Register2Activity target = this.target;
        // this.target is nulled on the first unbind, so any later call ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.etPsw = null;
        target.etPswtwo = null;
        target.btnReg = null;
        target.etPayWord = null;
        target.et_saveWord = null;


        // Detaching each listener drops its reference to the activity before the view field is
        // cleared.
        btnRegView.setOnClickListener(null);
        btnRegView = null;

        v2TvXieyiView.setOnClickListener(null);
        v2TvXieyiView = null;

        v2TvShengmingView.setOnClickListener(null);
        v2TvShengmingView = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
