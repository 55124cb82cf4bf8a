/*
 * Posts the intent's "type" extra to the shop order-list endpoint. On a code of 0 it parses the
 * data array into OrderDetailBean objects and refreshes the adapter; any other code shows the
 * server's msg. The adapter and this class share the orders list, so a reply changes it in place
 * instead of assigning a new list. Row views get a click listener as they attach. The listener
 * maps the tapped view back to its adapter position and opens a dialog that lists that order's
 * detail lines.
 */
package com.zalmetor.app.activity;

import android.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.MyOrderAdapter;
import com.zalmetor.app.adapter.MyOrderDetailAdapter;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.OrderDetailBean;
import com.zalmetor.app.https.HttpUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the user's shop orders of the given "type" ("0" = all). Tapping an order shows its line
 * items in a dialog.
 */
public class MyShopMallOrderActivity extends BaseActivity {

    private ImageView titleFinish;
    private RecyclerView recyclerView;
    /**
     * The adapter holds this same list, so reassigning the field would cut the adapter off from
     * later updates.
     */
    private List<OrderDetailBean> orders = new ArrayList<>();
    private MyOrderAdapter adapter;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_my_shop_mall_order);
        titleFinish = findViewById(R.id.title_finish);
        recyclerView = findViewById(R.id.recyclerView);
        ((TextView) findViewById(R.id.title_tv)).setText("我的订单");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyOrderAdapter(this, R.layout.item_my_order, orders);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        RequestParams params = new RequestParams();
        // getExtras() is null when the intent carries no extras, which throws here before any
        // request is sent.
        params.put("type", getIntent().getExtras().getString("type"));
        HttpUtils.post("https://www.shop.example/app.php?c=Order&a=orderList", params, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The loading dialog opens when the request starts and closes in onFinish, which
                // runs after both success and failure.
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject object = new JSONObject(responseString);
                    // optInt returns 0 when "code" is missing or not a number, so such a reply
                    // takes this branch. getJSONArray then throws if "data" is absent, and the
                    // catch handles that.
                    if (object.optInt("code") == 0) {
                        // The anonymous TypeToken subclass keeps the generic List<OrderDetailBean>
                        // type that a plain class literal would lose to erasure.
                        List<OrderDetailBean> list = new Gson().fromJson(object.getJSONArray("data").toString(),
                                new TypeToken<List<OrderDetailBean>>() {
                                }.getType());
                        // Clearing and refilling in place keeps the adapter's reference to the
                        // list valid before it is notified.
                        orders.clear();
                        orders.addAll(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        showToast(object.optString("msg"));
                    }
                } catch (JSONException e) {
                    // A malformed body is only logged, and the list keeps its previous contents.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // The toast shows the raw response text, which is null when no reply body arrived.
                showToast(responseString);
            }
        });
    }

    @Override
    protected void initListener() {
        titleFinish.setOnClickListener(v -> finish());
        // The adapter wires only the buttons inside a row, so the row itself gets its click here.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // The position is looked up at click time, not attach time, so a recycled row that
                // now shows another item opens that item's order. The listener is set again on
                // each attach and replaces the old one.
                view.setOnClickListener(v -> showDetail(orders.get(recyclerView.getChildAdapterPosition(v))));
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    /**
     * Each call builds a new RecyclerView with its own adapter over order.detail as the dialog
     * content. The button's null listener just dismisses the dialog.
     */
    private void showDetail(OrderDetailBean order) {
        RecyclerView detailRecy = new RecyclerView(this);
        detailRecy.setLayoutManager(new LinearLayoutManager(this));
        detailRecy.setAdapter(new MyOrderDetailAdapter(this, R.layout.item_my_order_detail, order.detail));
        new AlertDialog.Builder(this)
                .setTitle("订单编号：" + order.order_num)
                .setView(detailRecy)
                .setPositiveButton("关闭", null)
                .show();
    }
}
