/*
 * Builds the dialog once in the constructor; setMessage may be called at any time afterwards to
 * change or hide the text.
 */
package com.zalmetor.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zalmetor.app.R;

/**
 * A progress spinner with an optional message below it; it cannot be closed by tapping outside.
 */
public class LoadingDialog extends Dialog {

    private TextView tvMessage;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        // A transparent window background means only the layout's own drawing is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        tvMessage = findViewById(R.id.tv_loading_msg);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
        // A null or empty message hides the label, so it takes no space below the spinner.
        tvMessage.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
