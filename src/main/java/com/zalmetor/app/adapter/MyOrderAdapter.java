/*
 * Renders one card per order in a list and offers actions that depend on the order's status.
 * convert first resets the recycled row, then fills in the first item's image and sku chips, sets
 * the status label and visible buttons from order_detail.status, and wires each button to open
 * another screen or send a request. Cancelling and confirming receipt each ask in a dialog first,
 * then POST the order id while the shared loadingDialog is shown. On a code 0 reply the order
 * object goes to ShouHuoHandle or delHandle, which remove it from mDatas and redraw the list.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.ApplyDrawBackActivity;
import com.zalmetor.app.activity.CustomDialog;
import com.zalmetor.app.activity.ExpressActivity;
import com.zalmetor.app.activity.OrderNumberActivity;
import com.zalmetor.app.activity.PayOrderMoneyActivity;
import com.zalmetor.app.bean.OrderDetailBean;
import com.zalmetor.app.bean.SkuBean;
import com.zalmetor.app.common.T;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.widget.LoadingDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderAdapter extends CommonAdapter<OrderDetailBean> {
    /**
     * One dialog serves both requests: each request shows it in onStart and hides it in onFinish,
     * so overlapping requests share the same instance.
     */
    private LoadingDialog loadingDialog;
    private MaterialDialog materialDialog;


    // 确认收货handler
    private Handler ShouHuoHandle = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj carries the confirmed order itself, so the right row goes even when rows
            // above it were removed meanwhile. The whole list is redrawn. Handler() without a
            // Looper runs on the thread that created the adapter.
            mDatas.remove(msg.obj);
            notifyDataSetChanged();
        }
    };
    // 取消订单handler
    private Handler delHandle = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Same removal as the confirm-receipt handler, triggered after a successful cancel.
            mDatas.remove(msg.obj);
            notifyDataSetChanged();
        }
    };

    public MyOrderAdapter(Context context, int layoutId, List<OrderDetailBean> datas) {
        super(context, layoutId, datas);
        loadingDialog = new LoadingDialog(context);
    }

    @Override
    protected void convert(ViewHolder viewHolder, final OrderDetailBean order_detail, final int position) {
        viewHolder.setText(R.id.txt_order_num, "订单编号：" + order_detail.order_num);
        // Rows are recycled, so every optional button, the refund label and the status color are
        // reset first. Each status case below then turns on only its own buttons.
        viewHolder.getView(R.id.txt_pay).setVisibility(View.GONE);
        viewHolder.getView(R.id.txt_reason).setVisibility(View.GONE);
        viewHolder.getView(R.id.txt_cancle).setVisibility(View.GONE);
        viewHolder.getView(R.id.txt_apply_cancle).setVisibility(View.GONE);
        viewHolder.getView(R.id.txt_ok_shouhuo).setVisibility(View.GONE);
        viewHolder.getView(R.id.txt_comment).setVisibility(View.GONE);
        viewHolder.getView(R.id.txt_danhao).setVisibility(View.GONE);
        viewHolder.getView(R.id.txt_wuliu).setVisibility(View.GONE);
        viewHolder.getView(R.id.txt_mj_ok).setVisibility(View.GONE);
        viewHolder.setText(R.id.txt_apply_cancle, "申请退款");
        viewHolder.setTextColor(R.id.txt_status, Color.parseColor("#EEC678"));

        // sku
        RecyclerView skuRecy = (RecyclerView) viewHolder.getView(R.id.sku_recy);
        // A new layout manager and SkuAdapter are built on every bind, so a recycled row never
        // keeps the chips of the order it showed before.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        skuRecy.setLayoutManager(layoutManager);
        // Marks the whole order as a gift order when any item has is_gift_goods "Y", stopping at
        // the first match. The flag is written onto the bean and is never set back here, so items
        // marked "N", "N", "Y" turn the order to "Y" for all later binds.
        for (int i = 0; i < order_detail.detail.size(); i++) {
            if ("Y".equals(order_detail.detail.get(i).is_gift_goods)) {
                order_detail.is_gift_goods = "Y";
                break;
            }
        }
        List<SkuBean> skuBeanList = new ArrayList<>();
        // Only the first item's sku_arr is shown. If detail is empty or that sku_arr is null, the
        // exception is caught and the chip list stays empty.
        try {
            skuBeanList.addAll(order_detail.detail.get(0).sku_arr);

        } catch (Exception e) {

        }

        SkuAdapter skuAdapter = new SkuAdapter(mContext, R.layout.item_sku2, skuBeanList);
        skuRecy.setAdapter(skuAdapter);
        skuAdapter.notifyDataSetChanged();
        // Status 1 shows pay and cancel in red. Statuses 2 and 3 offer the refund button, and 3
        // adds confirm receipt and logistics. Statuses 4 and 5 both read as completed, 6 to 8 are
        // refund states and 9 is refunded. Any other code leaves the status text the recycled row
        // last held, with every optional button hidden.
        switch (order_detail.status) {
            case "1":
                viewHolder.setText(R.id.txt_status, "待付款");
                viewHolder.setTextColor(R.id.txt_status, Color.parseColor("#FF3149"));
                viewHolder.getView(R.id.txt_pay).setVisibility(View.VISIBLE);
                viewHolder.getView(R.id.txt_cancle).setVisibility(View.VISIBLE);
                break;
            case "2":
                viewHolder.setText(R.id.txt_status, "待发货");
                viewHolder.getView(R.id.txt_apply_cancle).setVisibility(View.VISIBLE);
                try {
                    // A gift order still shows the refund button, only relabelled; its click
                    // listener below acts only on "N", so the tap does nothing.
                    if ("Y".equals(order_detail.is_gift_goods)) {
                        viewHolder.setText(R.id.txt_apply_cancle, "礼包商品不可退款");
                    }
                } catch (Exception e) {
                    viewHolder.setText(R.id.txt_apply_cancle, "礼包商品不可退款");

                }
                break;
            case "3":
                viewHolder.setText(R.id.txt_status, "待收货");
                viewHolder.getView(R.id.txt_ok_shouhuo).setVisibility(View.VISIBLE);
                viewHolder.getView(R.id.txt_wuliu).setVisibility(View.VISIBLE);
                viewHolder.getView(R.id.txt_apply_cancle).setVisibility(View.VISIBLE);
                break;
            case "4":
                viewHolder.setText(R.id.txt_status, "已完成");
                break;
            case "5":
                viewHolder.setText(R.id.txt_status, "已完成");
                break;
            case "6":
                viewHolder.getView(R.id.txt_mj_ok).setVisibility(View.GONE);
                // A non-empty refund_express_number means the return parcel number is known, so
                // the label changes and txt_mj_ok appears. When it is null or empty, txt_danhao
                // appears instead so the number can be entered.
                if (!"".equals(order_detail.refund_express_number) && order_detail.refund_express_number != null) {
                    viewHolder.setText(R.id.txt_status, "退款中...");
                    viewHolder.getView(R.id.txt_mj_ok).setVisibility(View.VISIBLE);
                } else {
                    viewHolder.setText(R.id.txt_status, "申请退款中...");
                }

                viewHolder.getView(R.id.txt_reason).setVisibility(View.VISIBLE);
                viewHolder.setText(R.id.txt_reason, "退款原因: " + order_detail.drawback_reason);
                if (order_detail.refund_express_number == null || "".equals(order_detail.refund_express_number)) {
                    viewHolder.getView(R.id.txt_danhao).setVisibility(View.VISIBLE);
                }
                break;
            case "7":
                // Same test as status 6: with no return number yet, txt_danhao is offered for
                // entering it; otherwise only the label changes.
                if (order_detail.refund_express_number == null || "".equals(order_detail.refund_express_number)) {
                    viewHolder.setText(R.id.txt_status, "待退货...");
                    viewHolder.getView(R.id.txt_danhao).setVisibility(View.VISIBLE);

                } else {
                    viewHolder.setText(R.id.txt_status, "退货中，待退款...");
                }
                break;
            case "8":
                viewHolder.setText(R.id.txt_status, "拒绝退款");
                viewHolder.getView(R.id.txt_reason).setVisibility(View.VISIBLE);
                // The refusal reason takes the place where status 6 shows the refund reason, and a
                // refund can be requested again.
                viewHolder.setText(R.id.txt_reason, "拒绝原因: " + order_detail.drawback_refuse_reason);
                viewHolder.getView(R.id.txt_apply_cancle).setVisibility(View.VISIBLE);
                try {
                    if ("Y".equals(order_detail.is_gift_goods)) {
                        viewHolder.setText(R.id.txt_apply_cancle, "礼包商品不可退款");
                    }
                } catch (Exception e) {
                    viewHolder.setText(R.id.txt_apply_cancle, "礼包商品不可退款");

                }
                break;
            case "9":
                viewHolder.setText(R.id.txt_status, "已退款");
                break;
        }
        // The image is the first item's img appended to a fixed host, with no_banner shown if
        // loading fails.
        ImageView imageView = (ImageView) viewHolder.getView(R.id.img_shop);
        Glide.with(mContext)
                .load("https://www.shop.example" + order_detail.detail.get(0).img)
                .error(R.drawable.no_banner).dontAnimate().into(imageView);
        viewHolder.setText(R.id.txt_name, order_detail.title);
        // allprice is parsed with Double.valueOf before display, so "12" shows as ¥12.0 and
        // "12.50" as ¥12.5.
        viewHolder.setText(R.id.txt_num, "¥" + Double.valueOf(order_detail.allprice));
        // Cleared so a recycled row shows no leftover price.
        viewHolder.setText(R.id.txt_price, "");

        // Listeners are set on every bind, whether the button is visible or not, and capture this
        // row's order_detail, so a recycled view always acts on the order it currently shows.
        viewHolder.getView(R.id.txt_cancle).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                cancleOrder(order_detail);

            }
        });


        viewHolder.getView(R.id.txt_pay).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The pay screen gets the amount, the order id under "order_num" and the order
                // number under "order_num1".
                Intent it = new Intent(mContext, PayOrderMoneyActivity.class);
                it.putExtra("money", order_detail.allprice);
                it.putExtra("order_num", order_detail.id);
                it.putExtra("order_num1", order_detail.order_num);
                mContext.startActivity(it);
            }
        });
        viewHolder.getView(R.id.txt_apply_cancle).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only a flag of exactly "N" opens the refund form; "Y" or null makes the tap do
                // nothing.
                if ("N".equals(order_detail.is_gift_goods)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_num", order_detail.order_num);
                    bundle.putString("order_detail_id", order_detail.id);

                    Intent it = new Intent(mContext, ApplyDrawBackActivity.class);
                    it.putExtras(bundle);
                    mContext.startActivity(it);
                }

            }
        });

        viewHolder.getView(R.id.txt_wuliu).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Both the express number and the carrier name go to the tracking screen.
                Intent it = new Intent(mContext, ExpressActivity.class);
                it.putExtra("number", order_detail.express_number);
                //物流的公司名字
                it.putExtra("logistics", order_detail.logistics);
                mContext.startActivity(it);
            }
        });
        viewHolder.getView(R.id.txt_danhao).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the screen for entering the return parcel number, keyed by the order id.
                Intent it = new Intent(mContext, OrderNumberActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("order_id", order_detail.id);
                it.putExtras(bundle);
                mContext.startActivity(it);
            }
        });
        viewHolder.getView(R.id.txt_ok_shouhuo).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Confirming receipt takes a second tap in a dialog; only the positive button
                // calls okShouHuo.
                CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
                builder.setMessage("确认已收到商品吗？");

                builder.setTitle("");

                builder.setPositiveButton("确认收货", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        okShouHuo(order_detail);

                    }
                });

                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();


            }
        });

    }

    /**
     * Posts confirmOrder for the order. On code 0 the row is removed through ShouHuoHandle. The
     * server's msg is shown for any parsed reply. A reply without an integer "code" raises
     * JSONException, so no message appears. A network failure shows a toast.
     */
    private void okShouHuo(final OrderDetailBean order) {
        RequestParams params = new RequestParams();
        params.put("order_id", order.id);
        HttpUtils.post("https://www.shop.example/app.php?c=Order&a=confirmOrder", params, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The loading dialog stays up from the start to the finish of the request, whether
                // it succeeds or fails.
                loadingDialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject object = new JSONObject(responseString);
                    String msg = object.optString("msg");
                    if (object.getInt("code") == 0) {
                        // Removal is posted to the handler with the order rather than done inline.
                        ShouHuoHandle.obtainMessage(0, order).sendToTarget();
                    }
                    T.showShort(mContext, msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A failed request shows a fixed toast; the server's response text is not shown.
                T.showShort(mContext, "请求失败");
            }
        });
    }

    /*取消订单*/
    private void cancleOrder(final OrderDetailBean order) {
        // Asks before cancelling; only the positive button calls requestCancle, while the negative
        // one just closes the dialog.
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setMessage("确定取消该条订单吗？");

        builder.setTitle("");
        builder.setPositiveButton("立即取消", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                requestCancle(order);

            }
        });

        builder.setNegativeButton("再想想", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Posts cancel with the order id and handles the reply as okShouHuo does, but removes the row
     * through delHandle.
     */
    private void requestCancle(final OrderDetailBean order) {
        RequestParams params = new RequestParams();
        params.put("order_id", order.id);
        HttpUtils.post("https://www.shop.example/app.php?c=Order&a=cancel", params, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                loadingDialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject object = new JSONObject(responseString);
                    String msg = object.optString("msg");
                    // getInt throws when code is missing or not numeric, which skips both the
                    // removal and the msg toast; a non-zero code shows msg and keeps the row.
                    if (object.getInt("code") == 0) {
                        delHandle.obtainMessage(0, order).sendToTarget();
                    }
                    T.showShort(mContext, msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                T.showShort(mContext, "请求失败");
            }
        });
    }
}
