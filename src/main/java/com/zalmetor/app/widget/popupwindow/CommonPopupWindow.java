/*
 * Builder gathers the layout, size, dim level, outside-touch flag and a callback. create inflates
 * the layout, passes it to the callback so child views can be wired, and returns a popup bound to
 * the activity's window. Dimming is applied in the overridden four-argument showAsDropDown.
 * dismiss resets the window alpha to 1 however the popup was shown.
 */
package com.zalmetor.app.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow built from a layout. While it is shown the activity's window is dimmed to the
 * builder's background level; dismissing restores it.
 */
public class CommonPopupWindow extends PopupWindow {

    private final Window window;
    private final float level;

    private CommonPopupWindow(View view, int width, int height, Window window, float level) {
        super(view, width, height);
        this.window = window;
        this.level = level;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // Dims the activity window before the popup appears, so the popup shows over an already
        // dimmed screen.
        setWindowAlpha(level);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Alpha is restored only after the superclass has dismissed the popup.
        setWindowAlpha(1f);
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Alpha 1 is fully opaque; a level of 0.5 shows the activity at half opacity.
        params.alpha = alpha;
        window.setAttributes(params);
    }

    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        /**
         * Width and height stay WRAP_CONTENT when setWidthAndHeight is never called.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private ViewInterface listener;
        /**
         * The default of 1 leaves the window undimmed.
         */
        private float level = 1f;
        private boolean outsideTouchable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public Builder setBackGroundLevel(float level) {
            this.level = level;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public CommonPopupWindow create() {
            // setView must have been called first; inflating with no layout set fails.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            // context must be an Activity for this cast; that activity's window is the one dimmed.
            CommonPopupWindow popupWindow = new CommonPopupWindow(view, width, height, ((Activity) context).getWindow(), level);
            popupWindow.setOutsideTouchable(outsideTouchable);
            // setViewOnclickListener must be called before create. The callback receives the
            // inflated root and the layout id so it can find and wire child views.
            listener.getChildView(view, layoutResId);
            return popupWindow;
        }
    }
}
