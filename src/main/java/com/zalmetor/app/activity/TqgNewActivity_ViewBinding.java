/*
 * Binds the views of TqgNewActivity's layout into its fields and sends their clicks to its
 * onViewClicked method. The constructor looks up each view by id in the source tree, casts it to
 * the field's type and assigns it. It also keeps private references to the seven clickable views
 * so their listeners can be removed later. The one-argument constructor searches the window's
 * decor view, so the layout must already be set. unbind undoes all of this only once: it clears
 * the activity's fields, detaches the listeners and drops its own target, and a second call
 * throws.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;

public class TqgNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private TqgNewActivity target;

  /**
   * Each clickable view is held here only so unbind can detach its listener; the six box views
   * have no field on the activity at all.
   */
  private View viewTvLeft;

  private View viewTvBox1;

  private View viewTvBox2;

  private View viewTvBox3;

  private View viewTvBox4;

  private View viewTvBox5;

  private View viewTvBox6;

  @UiThread
  public TqgNewActivity_ViewBinding(TqgNewActivity target) {
    // Uses the decor view as the search root, so setContentView must have run before this
    // constructor or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TqgNewActivity_ViewBinding(final TqgNewActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error thrown when the id is not found in the
    // tree.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    // castView checks the found view against TextView and fails with the field description if the
    // view is of another type.
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    viewTvLeft = view;
    // DebouncingOnClickListener collapses rapid repeat taps, so onViewClicked runs once per burst;
    // the activity tells the views apart by id inside that one shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_time_1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'tv_time_1'", TextView.class);
    target.tv_state_1 = Utils.findRequiredViewAsType(source, R.id.tv_state_1, "field 'tv_state_1'", TextView.class);
    target.tv_time_2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'tv_time_2'", TextView.class);
    target.tv_state_2 = Utils.findRequiredViewAsType(source, R.id.tv_state_2, "field 'tv_state_2'", TextView.class);
    target.tv_time_3 = Utils.findRequiredViewAsType(source, R.id.tv_time_3, "field 'tv_time_3'", TextView.class);
    target.tv_state_3 = Utils.findRequiredViewAsType(source, R.id.tv_state_3, "field 'tv_state_3'", TextView.class);
    target.tv_time_4 = Utils.findRequiredViewAsType(source, R.id.tv_time_4, "field 'tv_time_4'", TextView.class);
    target.tv_state_4 = Utils.findRequiredViewAsType(source, R.id.tv_state_4, "field 'tv_state_4'", TextView.class);
    target.tv_time_5 = Utils.findRequiredViewAsType(source, R.id.tv_time_5, "field 'tv_time_5'", TextView.class);
    target.tv_state_5 = Utils.findRequiredViewAsType(source, R.id.tv_state_5, "field 'tv_state_5'", TextView.class);
    target.tv_time_6 = Utils.findRequiredViewAsType(source, R.id.tv_time_6, "field 'tv_time_6'", TextView.class);
    target.tv_state_6 = Utils.findRequiredViewAsType(source, R.id.tv_state_6, "field 'tv_state_6'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Box views are click-only: each gets a listener and a local reference but no activity field,
    // and the shared handler receives each of the six with its own id.
    view = Utils.findRequiredView(source, R.id.tv_box_1, "method 'onViewClicked'");
    viewTvBox1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_box_2, "method 'onViewClicked'");
    viewTvBox2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_box_3, "method 'onViewClicked'");
    viewTvBox3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_box_4, "method 'onViewClicked'");
    viewTvBox4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_box_5, "method 'onViewClicked'");
    viewTvBox5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_box_6, "method 'onViewClicked'");
    viewTvBox6 = view;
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
    TqgNewActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the other steps, so the binding counts as spent even if a later
    // step throws.
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tv_time_1 = null;
    target.tv_state_1 = null;
    target.tv_time_2 = null;
    target.tv_state_2 = null;
    target.tv_time_3 = null;
    target.tv_state_3 = null;
    target.tv_time_4 = null;
    target.tv_state_4 = null;
    target.tv_time_5 = null;
    target.tv_state_5 = null;
    target.tv_time_6 = null;
    target.tv_state_6 = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Listeners are removed so the views stop holding the anonymous listeners, which capture the
    // activity.
    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    viewTvBox1.setOnClickListener(null);
    viewTvBox1 = null;
    viewTvBox2.setOnClickListener(null);
    viewTvBox2 = null;
    viewTvBox3.setOnClickListener(null);
    viewTvBox3 = null;
    viewTvBox4.setOnClickListener(null);
    viewTvBox4 = null;
    viewTvBox5.setOnClickListener(null);
    viewTvBox5 = null;
    viewTvBox6.setOnClickListener(null);
    viewTvBox6 = null;
  }
}
