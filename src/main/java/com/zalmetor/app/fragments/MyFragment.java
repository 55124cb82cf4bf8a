/*
 * Drives the signed-in user's personal-centre screen, filling a header, balance and income
 * figures, a banner and level progress from several server endpoints, and routing taps to the
 * account screens. onCreateView binds views, wires listeners and starts the first loads; onResume
 * checks the stored token again and, when it is set, refreshes the data and runs the WeChat,
 * invitation-code and Taobao binding checks. Two HTTP stacks are used: the HttpUtils handlers,
 * whose callbacks touch views directly, and OkHttp enqueue callbacks, which post view changes
 * through runOnUiThread. State shared between calls lives in fields (token, userBean, the isFirst
 * flags, popupState, isClick) and in SPUtils keys such as token, is and wx_code.
 */
package com.zalmetor.app.fragments;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalmetor.app.CaiNiaoApplication;
import com.zalmetor.app.MainActivity;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.BindActivity;
import com.zalmetor.app.activity.BindTaoBao;
import com.zalmetor.app.activity.ComMsgActivity;
import com.zalmetor.app.activity.CustomDialog;
import com.zalmetor.app.activity.EditInvitationDialogActivity;
import com.zalmetor.app.activity.FeedBackActivity;
import com.zalmetor.app.activity.JfActivity;
import com.zalmetor.app.activity.KfActivity;
import com.zalmetor.app.activity.MessageActivity;
import com.zalmetor.app.activity.MyMarketActivity;
import com.zalmetor.app.activity.MyShopMallOrderActivity;
import com.zalmetor.app.activity.NewClassActivity;
import com.zalmetor.app.activity.NewsActivity;
import com.zalmetor.app.activity.SetActivity;
import com.zalmetor.app.activity.SjActivity;
import com.zalmetor.app.activity.TeamInComeActivity;
import com.zalmetor.app.activity.TrueNameActivity;
import com.zalmetor.app.activity.TrueNameResultFailActivity;
import com.zalmetor.app.activity.TrueNameResultSussActivity;
import com.zalmetor.app.activity.TurnActivity;
import com.zalmetor.app.activity.UnBindTaoBao;
import com.zalmetor.app.base.BaseLazyFragment;
import com.zalmetor.app.bean.BannerBean;
import com.zalmetor.app.bean.GroupListBean;
import com.zalmetor.app.bean.HomeGridBean;
import com.zalmetor.app.bean.MessageEvent;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.bean.SjrzBean;
import com.zalmetor.app.bean.ToastBean;
import com.zalmetor.app.bean.TrueNameResuleBean;
import com.zalmetor.app.bean.TrueNameResuleBean2;
import com.zalmetor.app.bean.UserBalanceRecordBean;
import com.zalmetor.app.bean.UserBean;
import com.zalmetor.app.bean.UserInfoBean;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.common.CommonUtils;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.common.T;
import com.zalmetor.app.config.Constants;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;
import com.zalmetor.app.login.v2.WelLoginActivity;
import com.zalmetor.app.my.CollectionActivity;
import com.zalmetor.app.my.FootPrintActivity;
import com.zalmetor.app.my.MyInComeActivity;
import com.zalmetor.app.my.MyInformationActivity;
import com.zalmetor.app.my.MyMessageActivity;
import com.zalmetor.app.my.MyOrderActivity;
import com.zalmetor.app.my.MyShareUrlActivity;
import com.zalmetor.app.my.NewVipActivity;
import com.zalmetor.app.my.PutForwardActivity;
import com.zalmetor.app.utils.BroadcastContants;
import com.zalmetor.app.utils.BroadcastManager;
import com.zalmetor.app.utils.FixedHeadScrollView;
import com.zalmetor.app.utils.GsonUtil;
import com.zalmetor.app.utils.RouterUtils;
import com.zalmetor.app.widget.CircleImageView;
import com.zalmetor.app.widget.TimeAxisProgressBarView;
import com.zalmetor.app.widget.indicator.buildins.UIUtil;
import com.zalmetor.app.widget.popupwindow.CommonPopupWindow;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心
 */
public class MyFragment extends BaseLazyFragment implements FixedHeadScrollView.FixedHeadScrollViewListener, IUiListener {
    public static final String TAG = "MyFragment";
    /**
     * Login token copied from SPUtils by onResume and onViewClicked; getUserMsg reads it to choose
     * which header panel to show, and toBindingTaobao posts it as is.
     */
    String token = "";
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.tv_userlever)
    ImageView tv_userlever;
    @BindView(R.id.my_banner)
    Banner banner;
    @BindView(R.id.scrallView)
    NestedScrollView scrallView;

    private View view;
    private ACache mAcache;
    private UserInfoBean userBean;
    private UserBalanceRecordBean recordBean;
    private String avatar;
    private boolean isPrepared;
    /**
     * WeChat authorization request built once in onCreateView; the bind dialog in whetherBindingWx
     * sends it through the application-wide api object.
     */
    private SendAuth.Req req;
    RouterUtils ru;
    /**
     * Stays true until whetherBindingCode opens the invitation-code screen, so onResume checks the
     * invite binding on each resume until that happens once for this fragment instance.
     */
    private boolean isFirst = true;
    /**
     * Cleared when the "bind WeChat" dialog is first shown, so later resumes of the same fragment
     * do not ask again.
     */
    private boolean isFirstWx = true;

    @BindView(R.id.jf_txt)
    TextView jf_txt;

    //布局控件
    @BindView(R.id.ll_info2)
    View ll_info2;
    @BindView(R.id.ll_info)
    View ll_info;
    @BindView(R.id.ll_top)
    View ll_top;
    @BindView(R.id.ll_top2)
    View ll_top2;
    @BindView(R.id.tp_pro)
    TimeAxisProgressBarView tp_pro;
    @BindView(R.id.pb_progressbar)
    ProgressBar pbProgressbar;
    @BindView(R.id.txt_grade)
    TextView txtGrade;
    @BindView(R.id.txt_ye)
    TextView txtYe;
    @BindView(R.id.txt_code)
    TextView txtCode;
    @BindView(R.id.txt_one)
    TextView txtOne;
    @BindView(R.id.txt_two)
    TextView txtTwo;
    @BindView(R.id.txt_three)
    TextView txtThree;
    @BindView(R.id.txt_four)
    TextView txtFour;
    @BindView(R.id.txt_last_month)
    TextView txtLastMonth;
    @BindView(R.id.txt_now_month)
    TextView txtNowMonth;
    @BindView(R.id.txt_today)
    TextView txtToday;
    @BindView(R.id.txt_market_income)
    TextView txtMarketIncome;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.txt_sr)
    TextView txt_sr;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_click_sj)
    TextView tv_click_sj;
    @BindView(R.id.ll_tbsq)
    TextView tvTb;
    @BindView(R.id.jyz_txt)
    TextView jyz_txt;
    private TextView tv_click_name;

    /**
     * Banner entries from the last successful getBanner call, kept in the same order as the URL
     * list handed to the banner so a click position can index this list.
     */
    private List<BannerBean> images = new ArrayList<>();
    /**
     * Left empty: the first loads start from onCreateView, and later refreshes come from onResume
     * and pull-to-refresh.
     */
    @Override
    protected void lazyload() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my, container, false);
        // Binding must come before init() and addListener(), because both use the @BindView fields
        // such as banner, refreshLayout and scrallView.
        ButterKnife.bind(this, view);
        init();
        addListener();
        getUserMsg();
        getVipData();
        // The state value adds the current time in milliseconds to a fixed prefix, so each
        // fragment instance sends a different state with its authorization request.
        req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "hkx" + System.currentTimeMillis();
        req.transaction = "login";
        return view;
    }

    /**
     * Sets the header status bar colour, the Alibc login instance used by whetherBindingTaobao,
     * the banner image loader and style, the router used by banner clicks and the EventBus
     * registration that onDestroy undoes.
     */
    private void init() {
        tv_click_name = view.findViewById(R.id.tv_click_name);
        setStatusBar(Color.parseColor("#FDE1C5"));
        alibcLogin = AlibcLogin.getInstance();
        mAcache = ACache.get(getActivity());
        getLayoutInflater().inflate(R.layout.fragment_my, null);
        banner.setImageLoader(new ImageLoader() {

            @Override
            public void displayImage(final Context context, Object path, final ImageView imageView) {
                // Glide cannot load into a destroyed Activity, so the image is skipped when the
                // host Activity is gone; a failed load shows no_banner.
                if (context != null && !((Activity) context).isDestroyed()) {
                    Glide.with(context)
                            .load(path)
                            .asBitmap()
                            .skipMemoryCache(true)
                            .dontAnimate()
                            .error(R.drawable.no_banner)
                            .into(imageView);
                }

            }


        });
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        // The banner request is posted 200 ms later on the main thread's Handler instead of being
        // called inline, so it runs after onCreateView returns.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                getBanner();
            }
        }, 200);
        txt_sr.setText(Constants.shouru);
        ru = new RouterUtils();
        // Needed for onGetStickyEvent to receive MessageEvent posts; onDestroy unregisters only
        // when isRegistered reports true.
        EventBus.getDefault().register(this);
        // Placeholder name shown until getUserMsg replaces it with the nickname or, when that is
        // empty, the phone number.
        tv_username.setText("示例商城");

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("asd12asd1", "onHiddenChanged: " + hidden);
        if (!hidden) {    // 重新显示时
            setStatusBar(Color.parseColor("#FDE1C5"));
        }
    }

    /**
     * Pull-to-refresh reloads the user and VIP data; the spinner is stopped only in getVipData's
     * onFinish, so that request must finish (success or failure) for the refresh to end.
     */
    private void addListener() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getUserMsg();
                getVipData();
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Copies the clicked banner's fields into a HomeGridBean because
                // RouterUtils.routerChange takes that type; position indexes images, which
                // getBanner fills in the same order as the image URLs.
                HomeGridBean bean = new HomeGridBean();
                bean.id = images.get(position).getId();
                bean.cat_id = images.get(position).getCat_id();
                bean.title = images.get(position).getTitle();
                bean.img = images.get(position).getImg();
                bean.href = images.get(position).getHref();
                bean.type = images.get(position).getType();
                bean.type_value = images.get(position).getType_value();
                ru.routerChange(context, bean);
            }
        });
        // Autoplay stays off until getBanner has real images; its success path turns autoplay on
        // with a 5-second delay.
        banner.isAutoPlay(false);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        scrallView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Past 50dp of scroll the second top bar appears and fades in with scroll
                // distance. For example, on a screen where 50dp is 50px, scrollY 80 gives alpha
                // (int)(80 * 2.55) = 204; from 200px on it is fully opaque, and back above the
                // threshold the bar hides and the status bar returns to the header colour.
                if (scrollY > UIUtil.dip2px(getActivity(), 50)) {
                    ll_top2.setVisibility(View.VISIBLE);
                    if (scrollY < 200) {
                        ll_top2.setBackgroundColor(Color.argb((int) (scrollY * 2.55), 244, 207, 167));//透明度不断变化，背景色不变就行，argb(透明，红，绿，蓝)
                        setStatusBar(Color.argb((int) (scrollY * 2.55), 244, 207, 167));
                    } else {
                        ll_top2.setBackgroundColor(Color.argb(255, 244, 207, 167));
                        setStatusBar(Color.argb(255, 244, 207, 167));
                    }
                } else {
                    ll_top2.setVisibility(View.GONE);
                    setStatusBar(Color.parseColor("#FDE1C5"));
                }
            }
        });
    }

    @Override
    protected void ReceiverIsLoginMessage() {
        super.ReceiverIsLoginMessage();
    }


    /**
     * Loads the banner list for category 7 and the agent_id stored in SPUtils (an empty string
     * when none is saved).
     */
    private void getBanner() {
        RequestParams params = new RequestParams();
        params.put("cat_id", 7);
        try {
            params.put("agent_id", SPUtils.getStringData(context, "agent_id", ""));
        } catch (Exception e) {
        }
        HttpUtils.post("https://www.shop.example/app.php?c=Banner&a=getBannerList", params, new onOKJsonHttpResponseHandler<BannerBean>(new TypeToken<Response<BannerBean>>() {
        }) {

            @Override
            public void onSuccess(int statusCode, Response<BannerBean> response) {
                if (response.isSuccess()) {
                    // The old entries are cleared first so images and the URL list stay the same
                    // length and order on every reload.
                    images.clear();
                    images.addAll(response.getData().getList());
                    List<String> stringList = new ArrayList<>();
                    for (int i = 0; i < images.size(); i++) {
                        // The server returns image paths relative to its host, so the host is
                        // prefixed to make a full URL for Glide.
                        String string = "https://www.shop.example" + images.get(i).getImg();
                        LogUtils.d("homgefragment->banner:" + string);
                        stringList.add(string);
                        if ("15".equals(images.get(i).getId())) {

                            SPUtils.getIntData(context, "hongbao", 0);
                        }

                    }
                    banner.isAutoPlay(true);
                    banner.setDelayTime(5000);
                    banner.update(stringList);

                } else {
                    // A server-side failure is shown as a toast; a transport failure goes to
                    // onFailure, which does nothing, so the banner keeps whatever it showed
                    // before.
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString,
                                   Throwable throwable) {
            }
        });
    }

    @Override
    protected void ReceiverBroadCastMessage(String action, String tag, Serializable ser,
                                            Intent intent) {
        super.ReceiverBroadCastMessage(action, tag, ser, intent);
        // Another screen can ask for fresh user data by broadcasting sendUserMessage; only that
        // action triggers a reload here.
        if (BroadcastContants.sendUserMessage.equals(action)) {
            getUserMsg();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the broadcast receiver for sendUserMessage and the EventBus registration made
        // in init, so no callbacks reach the fragment after it is destroyed.
        BroadcastManager.getInstance(getActivity()).destroy(BroadcastContants.sendUserMessage);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick({R.id.ll_info2, R.id.ll_info, R.id.jf_view, R.id.ll_vip, R.id.ll_fp, R.id.ll_collect,
            R.id.ll_kf, R.id.ll_mes, R.id.ll_fk, R.id.ll_hz, R.id.txt_set, R.id.txt_set2,
            R.id.txt_msg, R.id.ll_wt, R.id.txt_dd, R.id.ll_xy, R.id.txt_tj, R.id.ll_about,
            R.id.btn_zz, R.id.btn_tx, R.id.txt_msg2, R.id.btn_copy, R.id.ll_myvip, R.id.txt_market, R.id.ll_tbsq,
            R.id.txt_sy, R.id.txt_market_income, R.id.tv_click_name, R.id.tv_click_sj,
            R.id.youhui_1, R.id.youhui_2, R.id.youhui_3})
    public void onViewClicked(View view) {
        // Every bound click passes through this gate: with no stored token, MainActivity's login
        // flow is started and no case below runs, so the ll_info2 case is only reached while a
        // token exists.
        token = SPUtils.getStringData(context, "token", "");
        if (TextUtils.isEmpty(token)) {
            ((MainActivity) getActivity()).gotoLogin();
            return;
        }
        switch (view.getId()) {
            //跳转登录
            case R.id.ll_info2:
                openActivity(WelLoginActivity.class);

                break;
            //跳转个人信息
            case R.id.ll_info:
                openActivity(MyInformationActivity.class);
                break;
            case R.id.jf_view:
                openActivity(JfActivity.class);
                break;
            //新手课堂
            case R.id.ll_vip:
                openActivity(NewClassActivity.class);
                break;
            //我的足迹
            case R.id.ll_fp:
                openActivity(FootPrintActivity.class);
                break;
            //我的收藏
            case R.id.ll_collect:
                openActivity(CollectionActivity.class);
                break;
            //在线客服
            case R.id.ll_kf:
                openActivity(KfActivity.class);
                break;
            //消息
            case R.id.ll_mes:
                openActivity(ComMsgActivity.class);
                break;
            //意见反馈
            case R.id.ll_fk:
                // The same feedback screen serves two entries; type 1 is sent here and type 2 by
                // the ll_hz case.
                Intent intent = new Intent(context, FeedBackActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            //反馈
            case R.id.ll_hz:
                Intent intent2 = new Intent(context, FeedBackActivity.class);
                intent2.putExtra("type", 2);
                startActivity(intent2);
                break;
            //设置
            case R.id.txt_set:
              openActivity(SetActivity.class);
                break;
            case R.id.txt_set2:
                openActivity(SetActivity.class);
                break;
            //消息
            case R.id.txt_msg:
                openActivity(MessageActivity.class);
                break;
            case R.id.txt_msg2:
                openActivity(MessageActivity.class);
                break;
            case R.id.ll_wt:
                openActivity(MyMessageActivity.class);
                break;
            //查看订单
            case R.id.txt_dd:
                // Opens the mall order list with type "0" in the bundle.
                Bundle data = new Bundle();
                data.putString("type", "0");
                openActivity(MyShopMallOrderActivity.class, data);
                break;
            case R.id.ll_xy:
                NewsActivity.actionStart(context, Constants.agreement_privacy, "用户协议与隐私条款");
                break;
            case R.id.txt_tj:
                openActivity(MyShareUrlActivity.class);
                break;
            //关于我们
            case R.id.ll_about:
                NewsActivity.actionStart(context, Constants.about_us, "关于我们");
                break;
            //转账
            case R.id.btn_zz:
                Bundle bundle = new Bundle();
                // The balance is passed as plain text with the currency sign removed, so "¥12.50"
                // in the view becomes "12.50" in the bundle.
                bundle.putString("balance", txtYe.getText().toString().replace("¥", ""));
                openActivity(TurnActivity.class, bundle);
                break;
            //提现
            case R.id.btn_tx:
                // Withdrawal needs a payout account: with a non-empty alipay_account the withdraw
                // screen opens with the balance, otherwise the bind screen opens. This reads the
                // user info that getUserMsg stored in CaiNiaoApplication.
                String account = CaiNiaoApplication.getUserInfoBean().user_msg.alipay_account;
                if (account != null && !"".equals(account)) {
                    bundle = new Bundle();
                    bundle.putString("balance", txtYe.getText().toString().replace("¥", ""));
                    openActivity(PutForwardActivity.class, bundle);
                } else {
                    openActivity(BindActivity.class);
                }
                break;
            //点击复制用户Code
            case R.id.btn_copy:
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(txtCode.getText().toString().trim());
                T.showShort(context, "复制成功，快去邀请好友吧");
                break;
            case R.id.ll_myvip:
                // These three entries need the payment password first: popupState records which
                // screen the popup's OK button should open, and isClick blocks a second popup
                // until the first is cancelled or passes the check.
                popupState = "会员中心";
                if (isClick) {
                    isClick = false;
                    checkPass(view);
                }
                break;
            case R.id.txt_market:
                popupState = "我的粉丝";
                if (isClick) {
                    isClick = false;
                    checkPass(view);
                }
                break;
            case R.id.txt_sy:
                popupState = "我的收益";
                if (isClick) {
                    isClick = false;
                    checkPass(view);
                }
                break;
            case R.id.ll_tbsq:
              toBindingTaobao();
                break;
            case R.id.txt_market_income:
                openActivity(TeamInComeActivity.class);
                break;
            case R.id.tv_click_name:    //实名认证


                // Asks the server for the real-name status; the code is read through ToastBean
                // first, and only code 0 is parsed again as TrueNameResuleBean2 to read is_verify.
                RequestParams params = new RequestParams();
                params.put("token", SPUtils.getStringData(getActivity(), "token", ""));
                HttpUtils.post("https://www.shop.example/app.php/NewApi/isVerify", params, new TextHttpResponseHandler() {

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        ToastUtils.showShortToast(getActivity(), responseString);
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        Log.e(TAG, "onSuccess: 实名认证结果"+statusCode );
                        ToastBean bean = GsonUtil.gsonToBean(responseString, ToastBean.class);
                        if (bean.getCode() == 0) {
                            TrueNameResuleBean2 bean2 = GsonUtil.gsonToBean(responseString, TrueNameResuleBean2.class);
                            // "1" opens the verification form, "2" parses the body again to pass
                            // name and ID number to the success screen, "3" opens the result
                            // screen in "wait" mode, and any other value opens it in "fail" mode
                            // with the record id and exp text.
                            switch (bean2.getData().getIs_verify()) {
                                case "1":       //未认证
                                    TrueNameActivity.start(getActivity(), "");
                                    break;
                                case "2": {     //通过
                                    TrueNameResuleBean bean1 = GsonUtil.gsonToBean(responseString, TrueNameResuleBean.class);
                                    TrueNameResultSussActivity.start(getActivity(), bean1.getData().getVerify_res().getName(), bean1.getData().getVerify_res().getIdcard());
                                    break;
                                }
                                case "3":       //待审核
                                    TrueNameResultFailActivity.start(getActivity(), "wait", "", "");
                                    break;
                                default: {      //失败
                                    TrueNameResuleBean bean1 = GsonUtil.gsonToBean(responseString, TrueNameResuleBean.class);
                                    TrueNameResultFailActivity.start(getActivity(), "fail", bean1.getData().getVerify_res().getId(), bean1.getData().getVerify_res().getExp());
                                    break;
                                }
                            }
                        } else {
                            ToastUtils.showShortToast(getActivity(), bean.getMsg());
                        }
                    }
                });
                break;
            case R.id.tv_click_sj:  //商家认证

                // Same flow as the real-name check, against the merchant endpoint: "1" opens
                // SjActivity, "2" and "3" reuse the real-name result screens, and any other value
                // passes "fail_sj" so the result screen can tell a merchant failure apart.
                RequestParams params2 = new RequestParams();
                params2.put("token", SPUtils.getStringData(getActivity(), "token", ""));
                HttpUtils.post("https://www.shop.example/app.php?c=NewApi&a=isMchVerify", params2, new TextHttpResponseHandler() {

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        ToastUtils.showShortToast(getActivity(), responseString);
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        Log.e(TAG, "onSuccess: 商家认证:"+responseString );
                        ToastBean bean = GsonUtil.gsonToBean(responseString, ToastBean.class);
                        if (bean.getCode() == 0) {
                            SjrzBean sjrzBean = GsonUtil.gsonToBean(responseString, SjrzBean.class);
                            switch (sjrzBean.getData().getIs_mch_verify()) {
                                case "1":       //未认证
                                    SjActivity.start(getActivity(), "");
                                    break;
                                case "2": {     //通过
                                    TrueNameResuleBean bean1 = GsonUtil.gsonToBean(responseString, TrueNameResuleBean.class);
                                    TrueNameResultSussActivity.start(getActivity(), bean1.getData().getVerify_res().getName(), bean1.getData().getVerify_res().getIdcard());
                                    break;
                                }
                                case "3":       //待审核
                                    TrueNameResultFailActivity.start(getActivity(), "wait", "", "");
                                    break;
                                default: {      //失败
                                    TrueNameResuleBean bean1 = GsonUtil.gsonToBean(responseString, TrueNameResuleBean.class);
                                    TrueNameResultFailActivity.start(getActivity(), "fail_sj", bean1.getData().getVerify_res().getId(), bean1.getData().getVerify_res().getExp());
                                    break;
                                }
                            }
                        } else {
                            ToastUtils.showShortToast(getActivity(), bean.getMsg());
                        }
                    }
                });
                break;
        }
    }

    private boolean isClick = true;
    private CommonPopupWindow popupPass;
    private String popupState = "";

    /**
     * Wires the password popup's two buttons each time checkPass builds it: cancel closes the
     * popup and allows a new one, OK sends the entered password to checkPaypass with type "2".
     */
    private CommonPopupWindow.ViewInterface viewListener = new CommonPopupWindow.ViewInterface() {
        @Override
        public void getChildView(View view, int layoutResId) {
            final EditText et_check_pass = view.findViewById(R.id.et_check_pass);
            view.findViewById(R.id.tv_click_pass_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isClick = true;
                    popupPass.dismiss();
                }
            });

            view.findViewById(R.id.tv_click_pass_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty field gets a toast and no request.
                    if (!et_check_pass.getText().toString().equals("")) {
                        RequestParams params = new RequestParams();
                        params.put("paypass", et_check_pass.getText().toString());
                        params.put("type", "2");
                        HttpUtils.post("https://www.shop.example/app.php?c=User&a=checkPaypass", params, new TextHttpResponseHandler() {
                            @Override
                            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                                ToastBean bean = GsonUtil.gsonToBean(responseString, ToastBean.class);
                                // On code 0 the screen named by popupState opens: 我的粉丝 opens the
                                // fan market with type "t1", 我的收益 the income screen and 会员中心 the
                                // VIP screen with the cached avatar. Only a successful check sets
                                // isClick back to true and closes the popup; a wrong password
                                // leaves it open with the server message.
                                if (bean.getCode() == 0) {
                                    if (popupState.equals("我的粉丝")) {
                                        Intent intent = new Intent(context, MyMarketActivity.class);
                                        intent.putExtra("type", "t1");
                                        startActivity(intent);
                                    } else if (!popupState.equals("立即转账")) {
                                        if (popupState.equals("我的收益")) {
                                            openActivity(MyInComeActivity.class);
                                        } else if (popupState.equals("会员中心")) {
                                            NewVipActivity.start(getActivity(),avatar);
                                        }
                                    }
                                    isClick = true;
                                    popupPass.dismiss();
                                } else {
                                    ToastUtils.showShortToast(getActivity(), bean.getMsg());
                                }
                            }


                            @Override
                            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                                showToast(responseString);
                            }

                            @Override
                            public void onStart() {
                                super.onStart();
                                // A loading dialog covers the popup while the password check runs;
                                // onFinish closes it after both success and failure.
                                showLoadingDialog();
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                closeLoadingDialog();
                            }
                        });
                    } else {
                        ToastUtils.showShortToast(getActivity(), "请输入密码");
                    }
                }
            });
        }
    };

    /**
     * Builds a full-screen popup from layout_popu_check_pass with the background dimmed to level
     * 0.3, shown against the clicked view with Gravity.CENTER; viewListener wires its buttons when
     * the view is created.
     */
    private void checkPass(View v) {
        popupPass = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.layout_popu_check_pass)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnclickListener(viewListener)
                .setBackGroundLevel(0.3f)
                .setOutsideTouchable(true)
                .create();
        popupPass.setFocusable(true);
        popupPass.showAsDropDown(v, 0, 0, Gravity.CENTER);
    }

    private AlibcLogin alibcLogin;

    /**
     * Asks the server whether a Taobao account is bound. With updateButtonOnly set, only the
     * ll_tbsq label changes: "N" shows the authorize text, any other value the revoke text.
     * Otherwise "N" starts the Alibc login and binds the resulting id, and a bound account opens
     * the order list. The only call in this class passes true.
     */
    private void whetherBindingTaobao(boolean updateButtonOnly) {
        OkHttpClient client = new OkHttpClient();
        RequestBody requestBody = new FormBody.Builder()
                .add("token", SPUtils.getStringData(context, "token", ""))
                .build();
        Request request = new Request.Builder()
                .url("https://www.shop.example/app.php?c=User&a=whetherBindingTaobao")
                .post(requestBody)
                .build();
        Call call = client.newCall(request);
        showLoadingDialog("检测绑定淘宝");
        // OkHttp runs these callbacks on a background thread, which is why the label update below
        // is posted with runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                closeLoadingDialog();
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // The body can be read only once, so it is copied into a String before parsing;
                // the loading dialog is closed whether or not the JSON parses.
                String string = response.body().string();
                closeLoadingDialog();
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    String code = jsonObject.getString("code");
                    // Code "105" skips all handling, so the label keeps its previous text.
                    if ("105".equals(code)) {

                    } else {
                        JSONObject dataObjet = jsonObject.getJSONObject("data");
                        String isBinding = dataObjet.optString("is_binding");
                        if (updateButtonOnly) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if ("N".equals(isBinding)) {
                                        tvTb.setText("淘宝授权");
                                    } else {
                                        tvTb.setText("解除授权");
                                    }
                                }
                            });
                            return;
                        }
                        if ("N".equals(isBinding)) {
                            //未绑定淘宝
                            alibcLogin.showLogin(new AlibcLoginCallback() {
                                @Override
                                public void onSuccess(int i, String s, String s1) {
                                    // Only ids longer than six characters are bound. The last six
                                    // characters are split into single characters by the "(?!^)"
                                    // regex and reordered as positions 0,1,4,5,2,3, so a tail
                                    // "abcdef" is sent as "abefcd".
                                    String taobaoId = AlibcLogin.getInstance().getSession().userid;
                                    int tbIdLength = taobaoId.length();

                                    if (tbIdLength > 6) {

                                        String[] chars = taobaoId.substring(tbIdLength - 6, tbIdLength).split("(?!^)");
                                        String tbUid = chars[0] + chars[1] + chars[4] + chars[5] + chars[2] + chars[3];
                                        bindingTaobao(tbUid);
                                    }

                                }

                                @Override
                                public void onFailure(int i, String s) {
                                    Log.i("FanliActivity", "淘宝授权登录失败信息=" + s);
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(getActivity(), "请您进行淘宝授权后再进行操作", Toast.LENGTH_LONG).show();
                                        }
                                    });

                                }
                            });
                        } else {
                            //已经绑定淘宝
                            openActivity(MyOrderActivity.class);
                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks whether WeChat is bound; on "N" a dialog offers to send the stored WeChat request, and
     * isFirstWx is cleared when the dialog is built. The authorization code is then handled when
     * onResume finds a value stored under wx_code.
     */
    private void whetherBindingWx() {
        OkHttpClient client = new OkHttpClient();
        RequestBody requestBody = new FormBody.Builder()
                .add("token", SPUtils.getStringData(context, "token", ""))
                .build();
        Request request = new Request.Builder()
                .url("https://www.shop.example/app.php?c=User&a=whetherBindingWx")
                .post(requestBody)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                closeLoadingDialog();

            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                String string = response.body().string();
                closeLoadingDialog();
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    String code = jsonObject.getString("code");
                    // A reply without a data object throws JSONException here and is only printed,
                    // so no dialog appears.
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    String isBinding = jsonObject1.optString("is_binding");
                    if ("N".equals(isBinding)) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                isFirstWx = false;
                                CustomDialog.Builder customBuilder = new CustomDialog.Builder(context);
                                customBuilder.setMessage("您还未绑定微信？");
                                customBuilder.setTitle("");
                                customBuilder.setPositiveButton("去绑定",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                CaiNiaoApplication.api.sendReq(req);
                                            }
                                        });
                                customBuilder.setNegativeButton("我再想想", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                customBuilder.create().show();

                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Checks whether an invitation code is bound and records the answer in the has_up flag. When
     * it is not bound, the invite mode in Constants is "2" and no parent is recorded in SPUtils,
     * the invitation screen opens with type 1 and isFirst is cleared so onResume stops checking.
     */
    private void whetherBindingCode() {
        OkHttpClient client = new OkHttpClient();
        RequestBody requestBody = new FormBody.Builder()
                .add("token", SPUtils.getStringData(context, "token", ""))
                .build();
        Request request = new Request.Builder()
                .url("https://www.shop.example/app.php?c=User&a=whetherBindingAuthCode")
                .post(requestBody)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                closeLoadingDialog();

            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                String string = response.body().string();
                closeLoadingDialog();
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    String code = jsonObject.getString("code");
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    String isBinding = jsonObject1.optString("is_binding");
                    if ("N".equals(isBinding)) {
                        //未绑定  判断最新用户
                        SPUtils.saveBoolean(getActivity(), "has_up", false);
                        if ("2".equals(Constants.invite_code)) {
                            //邀请码
                            if (!SPUtils.getBoolean(getContext(), "has_parent", false)) {
                                isFirst = false;
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 1);
                                openActivity(EditInvitationDialogActivity.class, bundle);
                            }
                        }

                    } else {
                        SPUtils.saveBoolean(getActivity(), "has_up", true);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the reordered id from the Alibc login together with the stored token. Code "0" opens
     * the order list and toasts success; any other code toasts failure; both are posted to the
     * main thread because this callback runs off it.
     */
    private void bindingTaobao(String tbId) {
        OkHttpClient client = new OkHttpClient();
        RequestBody requestBody = new FormBody.Builder()
                .add("token", SPUtils.getStringData(context, "token", ""))
                .add("tb_uid", tbId)
                .build();
        Request request = new Request.Builder()
                .url("https://www.shop.example/app.php?c=User&a=bindingTaobao")
                .post(requestBody)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                String string = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    String code = jsonObject.getString("code");
                    if ("0".equals(code)) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                openActivity(MyOrderActivity.class);
                                Toast.makeText(getActivity(), "开通绑定成功！", Toast.LENGTH_LONG).show();
                            }
                        });

                    } else {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getActivity(), "开通绑定失败！", Toast.LENGTH_LONG).show();
                            }
                        });

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads the profile, stores it app-wide, and fills the name, invitation code, avatar, level
     * icon and market-income entry. On a non-zero code it clears the stored token and picks the
     * header panel from the token field.
     */
    private void getUserMsg() {
        // With no network a toast is shown and no request is sent, so a pull-to-refresh still ends
        // through the getVipData call made beside this one.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        HttpUtils.post("https://www.shop.example/app.php?c=User&a=getUserMsg", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.optInt("code");
                    String message = jsonObject.optString("msg");
                    String data = jsonObject.optString("data");
                    if (code == 0) {
                        //获取所有数据
                        if (!TextUtils.isEmpty(data)) {
                            Gson gson = new Gson();
                            userBean = gson.fromJson(data.trim(), UserInfoBean.class);
                            CaiNiaoApplication.setUserInfoBean(userBean);
                        }
                        if (userBean != null) {
                            //登录所需信息保存
                            CaiNiaoApplication.setUserBean(new UserBean(userBean.user_detail.user_id,
                                    userBean.user_msg.group_id,
                                    token,
                                    userBean.user_detail.avatar,
                                    userBean.user_detail.nickname,
                                    userBean.user_msg.is_forever));
                            SPUtils.saveStringData(context, "phone", userBean.user_msg.phone);
                            if (userBean.user_detail != null) {/*将数据进行缓存*/
                                if (!TextUtils.isEmpty(userBean.user_detail.nickname)) {
                                    tv_username.setText(userBean.user_detail.nickname);
                                } else {

                                    tv_username.setText(userBean.user_msg.phone);
                                }
                                txtCode.setText(CaiNiaoApplication.getUserInfoBean().user_msg.auth_code);
                                avatar = userBean.user_detail.avatar;
                                // The app icon shows while the avatar loads and again if it fails.
                                Glide.with(context).load(userBean.user_detail.avatar).placeholder(R.mipmap.app_icon).error(R.mipmap.app_icon).dontAnimate().into(civ_head);
                                mAcache = ACache.get(getActivity());
                                if (userBean != null) {
                                    if (userBean.user_detail != null) {
                                        if (userBean.user_detail.avatar != null) {
                                            mAcache.put("avatar", userBean.user_detail.avatar);

                                        }
                                    }
                                    if (userBean.user_msg != null) {
                                        if (userBean.user_msg.group_id != null) {
                                            mAcache.put("group_id", userBean.user_msg.group_id);
                                        }
                                    }
                                    if (userBean.user_msg != null) /*加个判断是否开通粉丝市场*/ {
                                        if (userBean.user_msg.group_id != null) {
                                            // Group ids "3" and "4" show the market-income entry;
                                            // "2" and any other value hide it; a null group_id
                                            // leaves the visibility as it was.
                                            if ("3".equals(userBean.user_msg.group_id)) {
                                                txtMarketIncome.setVisibility(View.VISIBLE);
                                            } else if ("4".equals(userBean.user_msg.group_id)) {
                                                txtMarketIncome.setVisibility(View.VISIBLE);
                                            } else if ("2".equals(userBean.user_msg.group_id)) {
                                                txtMarketIncome.setVisibility(View.GONE);
                                            } else {
                                                txtMarketIncome.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                    if (userBean.user_msg != null) {
                                        if (userBean.user_msg.group_icon != null) {
                                            // The level icon path is relative, so the server host
                                            // is prefixed; l1 is shown if the image fails to load.
                                            Glide.with(getActivity()).load("https://www.shop.example" + userBean.user_msg.group_icon).error(R.mipmap.l1).into(tv_userlever);
                                        }
                                    }
                                }
                            }

                        }

                    } else {

                        // A non-zero code logs the user out by clearing the stored token. When the
                        // token field is already empty the login panel shows without a toast;
                        // otherwise the info panel stays and the server message is shown.
                        SPUtils.saveStringData(getContext(), "token", "");
                        if (TextUtils.isEmpty(token)) {
                            ll_info2.setVisibility(View.VISIBLE);
                            ll_info.setVisibility(View.GONE);
                        } else {
                            ll_info2.setVisibility(View.GONE);
                            ll_info.setVisibility(View.VISIBLE);
                            showToast(message);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString,
                                   Throwable throwable) {
                LogUtils.e(TAG, "onFailure()--" + responseString);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 获取VIP数据
     */
    private void getVipData() {
        // Loads balance, experience, income totals, points and merchant-audit state. Its onFinish
        // ends the pull-to-refresh spinner, so this request is what completes a refresh started by
        // the refresh listener or by onResume's autoRefresh.
        RequestParams params = new RequestParams();
        HttpUtils.post("https://www.shop.example/app.php?c=UserBalanceRecord&a=statistics2", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.e(TAG, "onSuccess: GET_VIP_DATA：" +responseString);
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.optInt("code");
                    String message = jsonObject.optString("msg");
                    if(code==0)
                    {
                        String user_xp=jsonObject.getJSONObject("data").getString("exp");
                        txtYe.setText(jsonObject.getJSONObject("data").getString("balance"));
                        txtGrade.setText(jsonObject.getJSONObject("data").getString("exp"));


                        // Experience may come as a decimal, so it goes through Double and is cut
                        // to int: "12.5" sets progress 12.
                        pbProgressbar.setProgress((int) Double.parseDouble(jsonObject.getJSONObject("data").getString("exp")));
                        txtLastMonth.setText(jsonObject.getJSONObject("data").getString("amount_last"));
                        txtNowMonth.setText(jsonObject.getJSONObject("data").getString("amount_current"));
                        txtToday.setText(jsonObject.getJSONObject("data").getString("amount_today"));

                        String audit_mch=jsonObject.getJSONObject("data").getString("audit_mch");
                        // audit_mch "2" hides the merchant-verification entry with INVISIBLE,
                        // which keeps its space in the layout; any other value shows it.
                        if(audit_mch.equals("2"))
                        {
                            tv_click_sj.setVisibility(View.INVISIBLE);
                        }
                        else {
                            tv_click_sj.setVisibility(View.VISIBLE);
                        }


                        jf_txt.setText(jsonObject.getJSONObject("data").getString("point"));


                        // The four amounts are also saved to SPUtils under my_money_one to
                        // my_money_four, for readers outside this fragment.
                        SPUtils.saveStringData(context,"my_money_one",jsonObject.getJSONObject("data").getString("amount"));
                        SPUtils.saveStringData(context,"my_money_two",jsonObject.getJSONObject("data").getString("amount_last"));
                        SPUtils.saveStringData(context,"my_money_three",jsonObject.getJSONObject("data").getString("amount_current"));
                        SPUtils.saveStringData(context,"my_money_four",jsonObject.getJSONObject("data").getString("balance"));

                        txtGrade.setText(user_xp);
                        // The timeline bar needs a whole number; "12.5" throws
                        // NumberFormatException here, which is caught, so that bar keeps its
                        // previous value while the text and the other bar are already set.
                        try {
                            tp_pro.setProgress(Integer.parseInt(user_xp));
                        }
                        catch (Exception r)
                        {

                        }
                    }
                    else
                    {
                        showToast(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString,
                                   Throwable throwable) {
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Sets the progress bar maximum from upgrade_exp and the experience label. User experience
     * above the upgrade value shows MAX, so 1200 against 1000 shows "经验值：MAX" while 800 shows
     * "经验值：800". A non-integer upgrade value throws in Integer.valueOf and the catch-all leaves
     * both unchanged.
     */
    private void getExpMsg() {
        RequestParams params = new RequestParams();
        HttpUtils.post("https://www.shop.example/app.php?c=User&a=expMsg", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.optInt("code");
                    String message = jsonObject.optString("msg");
                    if (code == 0) {
                        String user_xp = jsonObject.getJSONObject("data").getString("user_exp");
                        String upgrade_xp = jsonObject.getJSONObject("data").getString("upgrade_exp");

                        pbProgressbar.setMax(Integer.valueOf(upgrade_xp));

                        if(Double.parseDouble(user_xp)>Double.parseDouble(upgrade_xp))
                        {
                            jyz_txt.setText("经验值：MAX");
                        }
                        else {
                            jyz_txt.setText("经验值："+user_xp);
                        }
                    }
                } catch (Exception r) {
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {

            }
        });
    }

    /**
     * 获取用户组列表
     */
    private void getGroupList() {
        // Puts the first four group titles into the four level labels in order; extra groups are
        // ignored and missing ones leave their label as it was. A successful load then calls
        // getVipData again.
        RequestParams params = new RequestParams();
        HttpUtils.post("https://www.shop.example/app.php?c=UserGroup&a=getGroupList", params, new onOKJsonHttpResponseHandler<GroupListBean>(new TypeToken<Response<GroupListBean>>() {
        }) {
            @Override
            public void onSuccess(int statusCode, Response<GroupListBean> response) {
                if (response.isSuccess()) {
                    List<GroupListBean.Item> list = response.getData().list;
                    for (int i = 0; i < list.size(); i++) {
                        switch (i) {
                            case 0:
                                txtOne.setText(list.get(i).title);
                                break;
                            case 1:
                                txtTwo.setText(list.get(i).title);
                                break;
                            case 2:
                                txtThree.setText(list.get(i).title);
                                break;
                            case 3:
                                txtFour.setText(list.get(i).title);
                                break;
                        }
                    }
                    getVipData();
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString,
                                   Throwable throwable) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        token = SPUtils.getStringData(context, "token", "");
        if (TextUtils.isEmpty(token)) {
            ll_info2.setVisibility(View.VISIBLE);
            ll_info.setVisibility(View.GONE);
        } else {
            ll_info2.setVisibility(View.GONE);
            ll_info.setVisibility(View.VISIBLE);
            getGroupList();
            getExpMsg();


            getUserMsg();
            // Only the ll_tbsq label is refreshed here; the full bind flow for that entry runs
            // through toBindingTaobao when it is tapped.
            whetherBindingTaobao(true);

            //已经登录再去判断是否已经绑定？
            if (isFirst) {
                //绑定邀请码
                whetherBindingCode();
            }
            //判断是否已经绑定微信
            if ("1".equals(Constants.check_wechat)) {
                if (isFirstWx) {
                    whetherBindingWx();
                }
            }



            // The is key defaults to "1", so the first resume with a token triggers a full
            // refresh, then it is set to "0". checkIsBind sets it back to "1" after a WeChat login
            // so the next resume refreshes again.
            if ("1".equals(SPUtils.getStringData(context, "is", "1"))) {
                refreshLayout.autoRefresh();
                SPUtils.saveStringData(context, "is", "0");
            }



            // wx_code holds the result of the WeChat request: "cancle" means the user cancelled,
            // any other non-empty value is an auth code traded for an openid. It is cleared
            // afterwards in both cases, so each code is used once.
            if ("cancle".equals(SPUtils.getStringData(context, "wx_code", ""))) {
                T.showShort(context, "取消微信登录");
            } else if (!"".equals(SPUtils.getStringData(context, "wx_code", ""))) {
                getOpenId(SPUtils.getStringData(context, "wx_code", ""));
            }

            SPUtils.saveStringData(context, "wx_code", "");
        }

    }

    /**
     * Trades the WeChat auth code for an openid and access token at the WeChat OAuth endpoint. A
     * reply containing errcode, or one missing either field, shows an authorization-failed toast;
     * otherwise checkIsBind continues the flow.
     */
    private void getOpenId(String code) {
        RequestParams params = new RequestParams();
        HttpUtils.get("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=" + code + "&grant_type=authorization_code", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                if (responseString.contains("errcode")) {
                    T.showShort(context, "授权失败");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(responseString);
                        String open_id = jsonObject.getString("openid");
                        String access_token = jsonObject.getString("access_token");
                        checkIsBind("wx", open_id, access_token);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        T.showShort(context, "授权失败");
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString,
                                   Throwable throwable) {
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Asks the server whether the openid is already registered. Code 0 returns a uid and token,
     * which are saved to ACache and SPUtils with is set to "1"; any other code fetches the WeChat
     * profile so bindWx can attach the account.
     */
    private void checkIsBind(String type, final String openId, final String access_token) {
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("openid", openId);
        HttpUtils.post("https://www.shop.example/app.php?c=UserAccount&a=checkRegisterOauth", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.optInt("code");
                    String message = jsonObject.optString("msg");
                    if (code == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String uid = data.optString("uid");
                        String token = data.optString("token");
                        mAcache.put("token", token);
                        SPUtils.saveStringData(context, "token", token);
                        SPUtils.saveStringData(context, "uid", uid);
                        SPUtils.saveStringData(context, "is", "1");
                    } else {
                        getAvatarInfo(openId, access_token);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString,
                                   Throwable throwable) {
                LogUtils.e(TAG, "onFailure()--" + responseString);
            }

            @Override
            public void onStart() {
                super.onStart();
                // The loading dialog covers only this check; onFinish closes it after both success
                // and failure.
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }


    /**
     * true makes the status bar transparent and grows ll_top by the status bar height, with
     * matching top padding, so its content starts below the bar. At density 2 with a 48px bar this
     * gives 430 + 48 = 478px with 48px padding; false uses the app colour, 215dp and no padding.
     */
    public void changeView(Boolean isTop) {
        if (isTop) {
            setStatusBar(Color.TRANSPARENT);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_top.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = UIUtil.dip2px(getActivity(), 215) + getStatusBarHeight(getActivity());
            ll_top.setLayoutParams(layoutParams);
            ll_top.setPadding(0, getStatusBarHeight(getActivity()), 0, 0);
        } else {
            setStatusBar(getResources().getColor(R.color.app_main_color));
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_top.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = UIUtil.dip2px(getActivity(), 215);
            ll_top.setLayoutParams(layoutParams);
            ll_top.setPadding(0, 0, 0, 0);

        }
    }

    /**
     * Looks up the platform's status_bar_height dimen by name; if it is not found the id is 0 and
     * getDimensionPixelSize throws Resources.NotFoundException.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;

    }


    /**
     * Gets the WeChat nickname and head image for the openid, then passes them to bindWx. Both the
     * WeChat path after checkIsBind and the QQ path from onComplete arrive here.
     */
    private void getAvatarInfo(String openId, String access_token) {
        RequestParams params = new RequestParams();
        HttpUtils.get("https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openId, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                if (responseString.contains("errcode")) {
                    T.showShort(context, "授权失败");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(responseString);
                        String nickname = jsonObject.getString("nickname");
                        String headimgurl = jsonObject.getString("headimgurl");
                        bindWx(openId, nickname, headimgurl);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        T.showShort(context, "授权失败");
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString,
                                   Throwable throwable) {
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }


    /**
     * Sends openid, nickname and avatar to bind the account, toasting success or the server
     * message. onFinish also calls finishRefresh on the refresh layout.
     */
    private void bindWx(String openId, String nickname, String headimgurl) {
        RequestParams params = new RequestParams();
        params.put("openid", openId);
        params.put("nickname", nickname);
        params.put("avatar", headimgurl);
        HttpUtils.post("https://www.shop.example/app.php?c=User&a=bindingWx", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.optInt("code");
                    String message = jsonObject.optString("msg");
                    if (code == 0) {
                        T.showShort(context, "绑定成功");
                    } else {
                        showToast(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString,
                                   Throwable throwable) {
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Runs when the ll_tbsq entry is tapped: "Y" opens the unbind screen, and any other value,
     * including a missing field read as "" by optString, opens the bind screen. It posts the token
     * field that onViewClicked set just before.
     */
    private void toBindingTaobao() {

        OkHttpClient client = new OkHttpClient();
        RequestBody requestBody = new FormBody.Builder()
                .add("token", token)
                .build();
        Request request = new Request.Builder()
                .url("https://www.shop.example/app.php?c=User&a=whetherBindingTaobao")
                .post(requestBody)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                String string = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    // The code is read only so that a reply without one throws here and is caught,
                    // and no screen opens.
                    jsonObject.getString("code");
                    JSONObject dataObjet = jsonObject.getJSONObject("data");
                    if ("Y".equals(dataObjet.optString("is_binding"))) {
                        openActivity(UnBindTaoBao.class);
                    } else {
                        openActivity(BindTaoBao.class);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void sendDistanceY(int distanceY) {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands QQ login results to the Tencent SDK, which reports them back through this
        // fragment's IUiListener methods below.
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
    }

    @Override
    public void onComplete(Object o) {
        // Only a result whose text contains openid is parsed; its openid and access_token go
        // straight to getAvatarInfo, so this path skips checkIsBind.
        if (o.toString().contains("openid")) {
            try {
                JSONObject jsonObject1 = new JSONObject(o.toString());
                String open_id = jsonObject1.getString("openid");
                String access_token = jsonObject1.getString("access_token");
                getAvatarInfo(open_id, access_token);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onError(UiError uiError) {
        T.showShort(context, "登录异常");
    }

    @Override
    public void onCancel() {
        T.showShort(context, "取消操作");
    }

    /**
     * Receives MessageEvent posts while the fragment is registered in init; a change_status
     * message matches but runs no statements.
     */
    @Subscribe
    public void onGetStickyEvent(MessageEvent event) {
        //取出接收的值
        if ("change_status".equals(event.getMessage())) {
        }
    }
}
