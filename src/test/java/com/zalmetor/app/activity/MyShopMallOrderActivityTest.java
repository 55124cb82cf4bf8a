/*
 * Robolectric tests for the order list opened with type "0", which loads nine orders from the test
 * server across many statuses. The row helpers scroll a position into view, run the main looper so
 * its holder exists, then read, check or click views in that row. confirm presses a row button and
 * accepts the resulting AlertDialog after checking its positive label. The tests cover per-status
 * labels and buttons, holder reuse, cancel and receipt removing rows, a refused cancel, the intent
 * each button starts, and the order-lines dialog.
 */
package com.zalmetor.app.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalmetor.app.AppTest;
import com.zalmetor.app.R;
import com.zalmetor.app.common.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MyShopMallOrderActivityTest extends AppTest {

    private MyShopMallOrderActivity activity;
    private RecyclerView list;

    private void open() {
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "token", "seed-token");
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "uid", "2");
        Bundle extras = new Bundle();
        extras.putString("type", "0");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyShopMallOrderActivity.class).putExtras(extras);
        activity = Robolectric.buildActivity(MyShopMallOrderActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.recyclerView);
        // Nine items is the full list the server returns for this user.
        await(() -> list.getAdapter().getItemCount() == 9);
    }

    /**
     * scrollToPosition only requests a layout; idling the main looper runs it. Without the idle,
     * findViewHolderForAdapterPosition would give null for an off-screen row and itemView would
     * throw.
     */
    private View row(RecyclerView recycler, int position) {
        recycler.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private int shown(int position, int id) {
        return row(list, position).findViewById(id).getVisibility();
    }

    /**
     * Returns the next started intent, or null when the click starts nothing, as asserted for the
     * gift order's refund label.
     */
    private Intent click(int position, int id) {
        row(list, position).findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The positive button text is checked before pressing, so an unexpected dialog fails the test
     * instead of being confirmed.
     */
    private void confirm(int position, int id, String button) {
        click(position, id);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(button, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void statusesShowTheirLabelsAndButtons() {
        open();
        assertEquals("订单编号：202405010101", text(0, R.id.txt_order_num));
        assertEquals("纯棉休闲T恤", text(0, R.id.txt_name));
        // The row shows the price with one decimal, while the pay intent below carries "59.00".
        assertEquals("¥59.0", text(0, R.id.txt_num));
        assertEquals("待付款", text(0, R.id.txt_status));
        assertEquals(View.VISIBLE, shown(0, R.id.txt_pay));
        assertEquals(View.VISIBLE, shown(0, R.id.txt_cancle));
        assertEquals(View.GONE, shown(0, R.id.txt_apply_cancle));
        assertEquals("待发货", text(1, R.id.txt_status));
        // Row 1 is a gift order: its refund view shows a not-refundable label and, per
        // buttonsOpenTheirScreens, starts nothing.
        assertEquals("礼包商品不可退款", text(1, R.id.txt_apply_cancle));
        assertEquals(View.GONE, shown(1, R.id.txt_pay));
        assertEquals("待收货", text(2, R.id.txt_status));
        assertEquals(View.VISIBLE, shown(2, R.id.txt_ok_shouhuo));
        assertEquals(View.VISIBLE, shown(2, R.id.txt_wuliu));
        assertEquals(View.VISIBLE, shown(2, R.id.txt_apply_cancle));
        assertEquals("已完成", text(3, R.id.txt_status));
        assertEquals(View.GONE, shown(3, R.id.txt_ok_shouhuo));
        assertEquals("申请退款中...", text(5, R.id.txt_status));
        assertEquals("退款原因: 尺码不合适", text(5, R.id.txt_reason));
        assertEquals(View.VISIBLE, shown(5, R.id.txt_danhao));
        assertEquals("退货中，待退款...", text(6, R.id.txt_status));
        assertEquals(View.GONE, shown(6, R.id.txt_danhao));
        assertEquals("拒绝原因: 商品已使用", text(7, R.id.txt_reason));
        assertEquals("已退款", text(8, R.id.txt_status));
        // One holder is bound to row 1 and then to row 2. This checks that the gift label set for
        // row 1 is replaced by the ordinary refund label when the holder is reused.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder reused = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(reused, 1);
        adapter.bindViewHolder(reused, 2);
        assertEquals("申请退款", ((TextView) reused.itemView.findViewById(R.id.txt_apply_cancle)).getText().toString());
    }

    @Test
    public void cancelAndConfirmReceiptChangeTheOrderAndDropTheRow() {
        open();
        // The receipt dialog for row 2 is opened before row 0 is cancelled, so the row positions
        // shift by one while that dialog is still open.
        click(2, R.id.txt_ok_shouhuo);
        AlertDialog receipt = ShadowAlertDialog.getLatestAlertDialog();
        confirm(0, R.id.txt_cancle, "立即取消");
        await(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        // Cancelling sets order 101 to status "10" on the server and drops its row: 9 becomes 8,
        // and order ...0102 moves to position 0.
        assertEquals("10", server.order("101").get("status"));
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("订单编号：202405010102", text(0, R.id.txt_order_num));

        // The receipt dialog opened before the cancel still confirms its own order.
        receipt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("4", server.order("103").get("status"));
        // Confirming receipt sets order 103 to "4", and the count goes from 8 to 7. Order ...0102
        // stays at 0, so ...0104 now sits at position 1.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("订单编号：202405010104", text(1, R.id.txt_order_num));
    }

    @Test
    public void refusedCancelKeepsTheRow() {
        open();
        // The status changes on the server after the list has loaded, so the row still offers
        // cancel, the server refuses it, and the row stays.
        server.order("101").put("status", "2");
        confirm(0, R.id.txt_cancle, "立即取消");
        await(() -> "该订单当前不可取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(9, list.getAdapter().getItemCount());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        open();
        Intent pay = click(0, R.id.txt_pay);
        assertEquals(PayOrderMoneyActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("59.00", pay.getStringExtra("money"));
        // order_num carries the order id, while order_num1 carries the displayed order number.
        assertEquals("101", pay.getStringExtra("order_num"));
        assertEquals("202405010101", pay.getStringExtra("order_num1"));
        assertNull(click(1, R.id.txt_apply_cancle));
        Intent refund = click(2, R.id.txt_apply_cancle);
        assertEquals(ApplyDrawBackActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals("202405010103", refund.getStringExtra("order_num"));
        assertEquals("103", refund.getStringExtra("order_detail_id"));
        Intent express = click(2, R.id.txt_wuliu);
        assertEquals(ExpressActivity.class.getName(), express.getComponent().getClassName());
        assertEquals("SF1234567890", express.getStringExtra("number"));
        assertEquals("顺丰速运", express.getStringExtra("logistics"));
        Intent number = click(5, R.id.txt_danhao);
        assertEquals(OrderNumberActivity.class.getName(), number.getComponent().getClassName());
        assertEquals("106", number.getStringExtra("order_id"));
    }

    @Test
    public void tappingAnOrderShowsItsLines() {
        open();
        // Tapping a row opens an AlertDialog titled with the order number, whose view is a
        // RecyclerView of that order's lines. Order 103 has one line, showing its name, quantity
        // as X2 and price.
        row(list, 2).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("订单编号：202405010103", shadowOf(dialog).getTitle().toString());
        RecyclerView lines = (RecyclerView) shadowOf(dialog).getView();
        assertEquals(1, lines.getAdapter().getItemCount());
        View line = row(lines, 0);
        assertEquals("纯棉休闲T恤", ((TextView) line.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("X2", ((TextView) line.findViewById(R.id.txt_num)).getText().toString());
        assertEquals("¥124.00", ((TextView) line.findViewById(R.id.txt_price)).getText().toString());
    }
}
