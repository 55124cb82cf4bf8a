/*
 * Copies the required views of a ShopNewActivity layout into the activity's fields and routes taps
 * on the right icon to its onViewClicked, and unbind later undoes both. The constructor looks up
 * every view by id, and Utils reports the quoted field name if one is missing or has the wrong
 * type. Unbind must run at most once: it clears the activity's fields and removes the click
 * listener.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;

public class ShopNewActivity_ViewBinding implements Unbinder {
    private ShopNewActivity target;

    private View rightIconView;

    @UiThread
    public ShopNewActivity_ViewBinding(ShopNewActivity shopNewActivity) {
        // The one-argument form searches the window's decor view, so the activity's layout must
        // already be set when this runs.
        this(shopNewActivity, shopNewActivity.getWindow().getDecorView());
    }

    @UiThread
    public ShopNewActivity_ViewBinding(final ShopNewActivity target, View source) {
        this.target = target;

        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        // The right icon needs both a field and a click handler, so it is first found as a plain
        // View and then cast, and kept in rightIconView so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.right_icon, "field 'rightIcon' and method 'onViewClicked'");
        target.rightIcon = Utils.castView(view, R.id.right_icon, "field 'rightIcon'", ImageView.class);
        rightIconView = view;
        // The debouncing base class filters quick repeat taps before doClick forwards the tap to
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopNewActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.tvTitle = null;
        target.recyclerView = null;
        target.rightIcon = null;
        target.refreshLayout = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        rightIconView.setOnClickListener(null);
        rightIconView = null;
    }
}
