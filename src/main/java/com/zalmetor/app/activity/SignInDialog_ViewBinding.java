/*
 * Copies the required views of a SignInDialog layout into its fields and sends taps on the close
 * text to onViewClicked. Utils names the field or method in its error when a view is missing.
 * unbind clears the fields and the listener and may run only once.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class SignInDialog_ViewBinding implements Unbinder {
    private SignInDialog target;

    private View txtCloseView;

    @UiThread
    public SignInDialog_ViewBinding(SignInDialog signInDialog) {
        // Searches the dialog's window decor view, so its layout must already be set.
        this(signInDialog, signInDialog.getWindow().getDecorView());
    }

    @UiThread
    public SignInDialog_ViewBinding(final SignInDialog target, View source) {
        this.target = target;

        target.txt_msg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txt_msg'", TextView.class);
        target.sun_icon = Utils.findRequiredViewAsType(source, R.id.sun_icon, "field 'sun_icon'", ImageView.class);
        target.sign_box = Utils.findRequiredView(source, R.id.sign_box, "field 'sign_box'");
        View view;
        // The close view has no field, so it is kept only in txtCloseView so that unbind can
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.txt_close, "method 'onViewClicked'");
        txtCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SignInDialog target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_msg = null;
        target.sun_icon = null;
        target.sign_box = null;

        // Detaching the listener drops its reference to the dialog.
        txtCloseView.setOnClickListener(null);
        txtCloseView = null;
    }
}
