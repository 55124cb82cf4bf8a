/*
 * Connects a MyFragment to its layout: the constructor looks up each view by id under source,
 * stores it in the fragment's field, and wraps clicks in debouncing listeners that all forward to
 * the single onViewClicked, which must tell views apart by the view passed in. The click views are
 * also kept in this object's own fields, so unbind can remove every listener. unbind must run
 * once, after which the fragment holds none of these view references; a second call throws.
 */
package com.zalmetor.app.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.widget.CircleImageView;
import com.zalmetor.app.widget.TimeAxisProgressBarView;
import com.youth.banner.Banner;

/**
 * Binds MyFragment's 28 views under the fragment's root view and sends clicks on 32 views to
 * onViewClicked.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, and that null is the marker that bindings are
   * cleared.
   */
  private MyFragment target;

  /**
   * Each view* field keeps one clicked view so unbind can detach its listener; views such as
   * jf_view and ll_vip are stored only here, not in the fragment.
   */
  private View viewLlInfo2;

  private View viewLlInfo;

  private View viewTxtMarketIncome;

  private View viewTvClickSj;

  private View viewLlTbsq;

  private View viewJfView;

  private View viewLlVip;

  private View viewLlFp;

  private View viewLlCollect;

  private View viewLlKf;

  private View viewLlMes;

  private View viewLlFk;

  private View viewLlHz;

  private View viewTxtSet;

  private View viewTxtSet2;

  private View viewTxtMsg;

  private View viewLlWt;

  private View viewTxtDd;

  private View viewLlXy;

  private View viewTxtTj;

  private View viewLlAbout;

  private View viewBtnZz;

  private View viewBtnTx;

  private View viewTxtMsg2;

  private View viewBtnCopy;

  private View viewLlMyvip;

  private View viewTxtMarket;

  private View viewTxtSy;

  private View viewTvClickName;

  private View viewYouhui1;

  private View viewYouhui2;

  private View viewYouhui3;

  /**
   * Must run on the UI thread with source as the inflated root; every lookup is required, so a
   * layout missing any of these ids, or giving one the wrong type, fails at once with
   * IllegalStateException naming the field or method from the description string.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, which is looked up once and then both stored and given a
    // listener.
    View view;
    // findRequiredViewAsType finds the id under source and casts it to the given class; the text
    // argument is only used in the error message.
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.tv_userlever = Utils.findRequiredViewAsType(source, R.id.tv_userlever, "field 'tv_userlever'", ImageView.class);
    // The id my_banner is stored in the field banner, so id and field names differ here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.my_banner, "field 'banner'", Banner.class);
    target.scrallView = Utils.findRequiredViewAsType(source, R.id.scrallView, "field 'scrallView'", NestedScrollView.class);
    target.jf_txt = Utils.findRequiredViewAsType(source, R.id.jf_txt, "field 'jf_txt'", TextView.class);
    // ll_info2 is stored as a plain View, so no cast is needed; the description mentions both the
    // field and onViewClicked because this view fills both roles.
    view = Utils.findRequiredView(source, R.id.ll_info2, "field 'll_info2' and method 'onViewClicked'");
    target.ll_info2 = view;
    viewLlInfo2 = view;
    // DebouncingOnClickListener keeps one static enabled flag for all instances: a click clears
    // it, posts a reset to the view and calls doClick, so any further click on a bound view before
    // that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_info follows the same pattern as ll_info2: a plain View stored in the fragment and in
    // viewLlInfo, with its own listener instance.
    view = Utils.findRequiredView(source, R.id.ll_info, "field 'll_info' and method 'onViewClicked'");
    target.ll_info = view;
    viewLlInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_top and ll_top2 are fetched without a type or listener and only stored.
    target.ll_top = Utils.findRequiredView(source, R.id.ll_top, "field 'll_top'");
    target.ll_top2 = Utils.findRequiredView(source, R.id.ll_top2, "field 'll_top2'");
    // TimeAxisProgressBarView is the app's own widget; the cast requires the layout to declare
    // this class or a subclass.
    target.tp_pro = Utils.findRequiredViewAsType(source, R.id.tp_pro, "field 'tp_pro'", TimeAxisProgressBarView.class);
    // pb_progressbar goes into pbProgressbar; the fragment fields from here to txtToday are plain
    // displays with no listener.
    target.pbProgressbar = Utils.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'pbProgressbar'", ProgressBar.class);
    target.txtGrade = Utils.findRequiredViewAsType(source, R.id.txt_grade, "field 'txtGrade'", TextView.class);
    target.txtYe = Utils.findRequiredViewAsType(source, R.id.txt_ye, "field 'txtYe'", TextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txtCode'", TextView.class);
    target.txtOne = Utils.findRequiredViewAsType(source, R.id.txt_one, "field 'txtOne'", TextView.class);
    target.txtTwo = Utils.findRequiredViewAsType(source, R.id.txt_two, "field 'txtTwo'", TextView.class);
    target.txtThree = Utils.findRequiredViewAsType(source, R.id.txt_three, "field 'txtThree'", TextView.class);
    target.txtFour = Utils.findRequiredViewAsType(source, R.id.txt_four, "field 'txtFour'", TextView.class);
    target.txtLastMonth = Utils.findRequiredViewAsType(source, R.id.txt_last_month, "field 'txtLastMonth'", TextView.class);
    target.txtNowMonth = Utils.findRequiredViewAsType(source, R.id.txt_now_month, "field 'txtNowMonth'", TextView.class);
    target.txtToday = Utils.findRequiredViewAsType(source, R.id.txt_today, "field 'txtToday'", TextView.class);
    // Looked up once as a plain View for the listener, then castView checks that the same view is
    // a TextView before storing it in txtMarketIncome; a wrong type throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.txt_market_income, "field 'txtMarketIncome' and method 'onViewClicked'");
    target.txtMarketIncome = Utils.castView(view, R.id.txt_market_income, "field 'txtMarketIncome'", TextView.class);
    viewTxtMarketIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.txt_sr = Utils.findRequiredViewAsType(source, R.id.txt_sr, "field 'txt_sr'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // tv_click_sj is both a fragment TextView and a click target, bound like txt_market_income.
    view = Utils.findRequiredView(source, R.id.tv_click_sj, "field 'tv_click_sj' and method 'onViewClicked'");
    target.tv_click_sj = Utils.castView(view, R.id.tv_click_sj, "field 'tv_click_sj'", TextView.class);
    viewTvClickSj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id ll_tbsq binds to the TextView field tvTb; errors for this view name tvTb, not the id.
    view = Utils.findRequiredView(source, R.id.ll_tbsq, "field 'tvTb' and method 'onViewClicked'");
    target.tvTb = Utils.castView(view, R.id.ll_tbsq, "field 'tvTb'", TextView.class);
    viewLlTbsq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // jyz_txt is the last fragment field bound; unbind clears the fragment fields in this same
    // order.
    target.jyz_txt = Utils.findRequiredViewAsType(source, R.id.jyz_txt, "field 'jyz_txt'", TextView.class);
    // From here on the description names only the method: these views get a listener and a view*
    // field but nothing in the fragment.
    view = Utils.findRequiredView(source, R.id.jf_view, "method 'onViewClicked'");
    viewJfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip, "method 'onViewClicked'");
    viewLlVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fp, "method 'onViewClicked'");
    viewLlFp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onViewClicked'");
    viewLlCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kf, "method 'onViewClicked'");
    viewLlKf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mes, "method 'onViewClicked'");
    viewLlMes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fk, "method 'onViewClicked'");
    viewLlFk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hz, "method 'onViewClicked'");
    viewLlHz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_set, "method 'onViewClicked'");
    viewTxtSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txt_set and txt_set2 are distinct ids, so onViewClicked receives different views for them
    // and must handle each id it wants to treat alike; the same holds for txt_msg and txt_msg2.
    view = Utils.findRequiredView(source, R.id.txt_set2, "method 'onViewClicked'");
    viewTxtSet2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_msg, "method 'onViewClicked'");
    viewTxtMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wt, "method 'onViewClicked'");
    viewLlWt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_dd, "method 'onViewClicked'");
    viewTxtDd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xy, "method 'onViewClicked'");
    viewLlXy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_tj, "method 'onViewClicked'");
    viewTxtTj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onViewClicked'");
    viewLlAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zz, "method 'onViewClicked'");
    viewBtnZz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tx, "method 'onViewClicked'");
    viewBtnTx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_msg2, "method 'onViewClicked'");
    viewTxtMsg2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onViewClicked'");
    viewBtnCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_myvip and ll_vip are separate ids with separate fields and listeners.
    view = Utils.findRequiredView(source, R.id.ll_myvip, "method 'onViewClicked'");
    viewLlMyvip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_market, "method 'onViewClicked'");
    viewTxtMarket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_sy, "method 'onViewClicked'");
    viewTxtSy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_name, "method 'onViewClicked'");
    viewTvClickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three youhui views are bound last; any click view added later needs a matching view*
    // field and the two matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.youhui_1, "method 'onViewClicked'");
    viewYouhui1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.youhui_2, "method 'onViewClicked'");
    viewYouhui2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.youhui_3, "method 'onViewClicked'");
    viewYouhui3 = view;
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
    // Copies the target to a local before nulling the field, so the remaining lines can clear the
    // fragment while the field already reports the binding as gone.
    MyFragment target = this.target;
    // Any call after the first finds null here and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment fields lets the views be collected while the fragment itself lives on;
    // code in the fragment that reads these fields after unbind sees null.
    target.civ_head = null;
    target.tv_userlever = null;
    target.banner = null;
    target.scrallView = null;
    target.jf_txt = null;
    target.ll_info2 = null;
    target.ll_info = null;
    target.ll_top = null;
    target.ll_top2 = null;
    target.tp_pro = null;
    target.pbProgressbar = null;
    target.txtGrade = null;
    target.txtYe = null;
    target.txtCode = null;
    target.txtOne = null;
    target.txtTwo = null;
    target.txtThree = null;
    target.txtFour = null;
    target.txtLastMonth = null;
    target.txtNowMonth = null;
    target.txtToday = null;
    target.txtMarketIncome = null;
    target.tv_username = null;
    target.txt_sr = null;
    target.refreshLayout = null;
    // tv_click_sj and tvTb are nulled here, but their listeners stay on the views until the
    // viewTvClickSj and viewLlTbsq lines below clear them.
    target.tv_click_sj = null;
    target.tvTb = null;
    target.jyz_txt = null;

    // Detaching each listener drops its reference to the fragment, and nulling the field drops
    // this object's reference to the view; these lines run only after the null check above, so
    // each field is still set from the constructor.
    viewLlInfo2.setOnClickListener(null);
    viewLlInfo2 = null;
    viewLlInfo.setOnClickListener(null);
    viewLlInfo = null;
    viewTxtMarketIncome.setOnClickListener(null);
    viewTxtMarketIncome = null;
    viewTvClickSj.setOnClickListener(null);
    viewTvClickSj = null;
    viewLlTbsq.setOnClickListener(null);
    viewLlTbsq = null;
    viewJfView.setOnClickListener(null);
    viewJfView = null;
    viewLlVip.setOnClickListener(null);
    viewLlVip = null;
    viewLlFp.setOnClickListener(null);
    viewLlFp = null;
    viewLlCollect.setOnClickListener(null);
    viewLlCollect = null;
    viewLlKf.setOnClickListener(null);
    viewLlKf = null;
    viewLlMes.setOnClickListener(null);
    viewLlMes = null;
    viewLlFk.setOnClickListener(null);
    viewLlFk = null;
    viewLlHz.setOnClickListener(null);
    viewLlHz = null;
    viewTxtSet.setOnClickListener(null);
    viewTxtSet = null;
    viewTxtSet2.setOnClickListener(null);
    viewTxtSet2 = null;
    viewTxtMsg.setOnClickListener(null);
    viewTxtMsg = null;
    viewLlWt.setOnClickListener(null);
    viewLlWt = null;
    viewTxtDd.setOnClickListener(null);
    viewTxtDd = null;
    viewLlXy.setOnClickListener(null);
    viewLlXy = null;
    viewTxtTj.setOnClickListener(null);
    viewTxtTj = null;
    viewLlAbout.setOnClickListener(null);
    viewLlAbout = null;
    viewBtnZz.setOnClickListener(null);
    viewBtnZz = null;
    viewBtnTx.setOnClickListener(null);
    viewBtnTx = null;
    viewTxtMsg2.setOnClickListener(null);
    viewTxtMsg2 = null;
    viewBtnCopy.setOnClickListener(null);
    viewBtnCopy = null;
    viewLlMyvip.setOnClickListener(null);
    viewLlMyvip = null;
    viewTxtMarket.setOnClickListener(null);
    viewTxtMarket = null;
    viewTxtSy.setOnClickListener(null);
    viewTxtSy = null;
    viewTvClickName.setOnClickListener(null);
    viewTvClickName = null;
    viewYouhui1.setOnClickListener(null);
    viewYouhui1 = null;
    viewYouhui2.setOnClickListener(null);
    viewYouhui2 = null;
    viewYouhui3.setOnClickListener(null);
    viewYouhui3 = null;
  }
}
