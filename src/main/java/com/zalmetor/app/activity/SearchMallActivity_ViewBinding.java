/*
 * Binds the search-mall activity's layout views into its fields and routes taps on the right icon
 * to the activity's onViewClicked handler; unbind reverses both steps. The activity-only
 * constructor searches the window's decor view, and the other constructor searches a given root.
 * Every lookup is required, so a missing id or a view of the wrong class makes the constructor
 * throw an exception that names the field. unbind may be called at most once, after construction.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.utils.MyRecyclerView;
import com.zalmetor.app.widget.AutoClearEditText;

public class SearchMallActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the binding as already cleared.
   */
  private SearchMallActivity target;

  /**
   * Kept apart from target.rightIcon so unbind can still detach the click listener after the
   * activity's fields are nulled.
   */
  private View viewRightIcon;

  @UiThread
  public SearchMallActivity_ViewBinding(SearchMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMallActivity_ViewBinding(final SearchMallActivity target, View source) {
    this.target = target;

    View view;
    target.bg_head = Utils.findRequiredViewAsType(source, R.id.bg_head, "field 'bg_head'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AutoClearEditText.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.rg_type = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rg_type'", RadioGroup.class);
    target.tv_good = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tv_good'", TextView.class);
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    target.diy_empty = Utils.findRequiredView(source, R.id.diy_empty, "field 'diy_empty'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.right_icon, "field 'rightIcon' and method 'onViewClicked'");
    target.rightIcon = Utils.castView(view, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    viewRightIcon = view;
    // The debouncing base class drops a click that arrives before the re-enable posted by an
    // earlier debounced click has run, then forwards the tapped view to the activity.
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
    SearchMallActivity target = this.target;
    // Because target is nulled right after this check, a second unbind throws here instead of
    // repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg_head = null;
    target.tvTitle = null;
    target.tv_left = null;
    target.tv_search = null;
    target.rg_type = null;
    target.tv_good = null;
    target.tv_shop = null;
    target.diy_empty = null;
    target.recyclerView = null;
    target.rightIcon = null;
    target.refreshLayout = null;

    // Removing the listener drops the anonymous class's captured reference to the activity, which
    // would otherwise stay reachable from the view.
    viewRightIcon.setOnClickListener(null);
    viewRightIcon = null;
  }
}
