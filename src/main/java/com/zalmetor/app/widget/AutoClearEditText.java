/*
 * EditText subclass with only the inflation constructor and no behaviour of its own.
 */
package com.zalmetor.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class AutoClearEditText extends EditText {

    public AutoClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
