/*
 * Binds the search-result activity's views and click handlers from a layout root and undoes that
 * binding later. The constructor looks up eleven views by id and stores each in a field of the
 * target activity. Five of them also get a click listener that forwards to the target's single
 * onViewClicked method, so that one method must tell the views apart by the view it receives.
 * unbind must run once, after binding. It clears the target's fields and detaches each listener,
 * so no view keeps a reference back to the activity.
 */
package com.zalmetor.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.utils.DrawableCenterTextView;

public class JdSearchRestultActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled. It is null after unbind, and that null is what makes a
   * second unbind fail.
   */
  private JdSearchRestultActivity target;

  /**
   * Each of the five view fields keeps a clickable view so unbind can remove its listener after
   * the target's own fields have been cleared.
   */
  private View viewRightIcon;

  private View viewJiageSt;

  private View viewXiaoliangSt;

  private View viewYongjinSt;

  private View viewZonghe;

  @UiThread
  public JdSearchRestultActivity_ViewBinding(JdSearchRestultActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JdSearchRestultActivity_ViewBinding(final JdSearchRestultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is absent or has the wrong type,
    // and the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The lookup and the cast are separate steps because the same view is needed both for the
    // field and for the listener.
    view = Utils.findRequiredView(source, R.id.right_icon, "field 'rightIcon' and method 'onViewClicked'");
    target.rightIcon = Utils.castView(view, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    viewRightIcon = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before doClick passes the tapped
    // view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.bgHead = Utils.findRequiredViewAsType(source, R.id.bg_head, "field 'bgHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.jiage_st, "field 'jiageSt' and method 'onViewClicked'");
    target.jiageSt = Utils.castView(view, R.id.jiage_st, "field 'jiageSt'", DrawableCenterTextView.class);
    viewJiageSt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaoliang_st, "field 'xiaoliangSt' and method 'onViewClicked'");
    target.xiaoliangSt = Utils.castView(view, R.id.xiaoliang_st, "field 'xiaoliangSt'", DrawableCenterTextView.class);
    viewXiaoliangSt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yongjin_st, "field 'yongjinSt' and method 'onViewClicked'");
    target.yongjinSt = Utils.castView(view, R.id.yongjin_st, "field 'yongjinSt'", DrawableCenterTextView.class);
    viewYongjinSt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tuiguangSt is bound without a listener, so it has no saved view field and needs no listener
    // removal in unbind.
    target.tuiguangSt = Utils.findRequiredViewAsType(source, R.id.tuiguang_st, "field 'tuiguangSt'", DrawableCenterTextView.class);
    view = Utils.findRequiredView(source, R.id.zonghe, "field 'zonghe' and method 'onViewClicked'");
    target.zonghe = Utils.castView(view, R.id.zonghe, "field 'zonghe'", DrawableCenterTextView.class);
    viewZonghe = view;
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
    JdSearchRestultActivity target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released together with the layout.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.rightIcon = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.bgHead = null;
    target.jiageSt = null;
    target.xiaoliangSt = null;
    target.yongjinSt = null;
    target.tuiguangSt = null;
    target.zonghe = null;

    // Removing the listeners drops the anonymous classes, which capture target.
    viewRightIcon.setOnClickListener(null);
    viewRightIcon = null;
    viewJiageSt.setOnClickListener(null);
    viewJiageSt = null;
    viewXiaoliangSt.setOnClickListener(null);
    viewXiaoliangSt = null;
    viewYongjinSt.setOnClickListener(null);
    viewYongjinSt = null;
    viewZonghe.setOnClickListener(null);
    viewZonghe = null;
  }
}
