/*
 * Robolectric tests for the goods detail screen. The helpers open it with a goods id (optionally
 * logged in), read labels, click with a main-looper idle, and pick attribute chips from the sku
 * list. The tests then check the displayed fields, the buy and add-to-cart flows with a chosen
 * sku, the invitation-code requirement, the redirect to login without a token, and the ending of a
 * failed refresh.
 */
package com.zalmetor.app.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.AppTest;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.BuyCarBean;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.login.v2.WelLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 2000dp tall screen lets the rows of the sku list be laid out, since
 * findViewHolderForAdapterPosition returns null for rows that are not laid out.
 */
@Config(qualifiers = "h2000dp")
public class MallGoodsDetailsActivityTest extends AppTest {

    private MallGoodsDetailsActivity activity;

    /**
     * Without login there is no wait, because the title never fills; those callers settle instead.
     */
    private void open(String goodsId, boolean loggedIn) {
        if (loggedIn) {
            SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "token", "seed-token");
            SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "uid", "2");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallGoodsDetailsActivity.class)
                .putExtra("goods_id", goodsId);
        activity = Robolectric.buildActivity(MallGoodsDetailsActivity.class, intent).setup().get();
        if (loggedIn) {
            // A non-empty title shows that the detail response has been bound to the views.
            await(() -> !text(R.id.title_tv).isEmpty());
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Bound clicks are ignored until the main looper has run once since the last one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Finds the chip whose text equals value inside the adapter row at position group. It returns
     * null while that row is not laid out or no chip matches, which is why choose waits on it
     * first.
     */
    private View chip(int group, String value) {
        RecyclerView.ViewHolder holder = ((RecyclerView) activity.findViewById(R.id.rv_sku))
                .findViewHolderForAdapterPosition(group);
        ViewGroup values = holder == null ? null : holder.itemView.findViewById(R.id.ll_attr_values);
        for (int i = 0; values != null && i < values.getChildCount(); i++) {
            if (value.equals(((TextView) values.getChildAt(i)).getText().toString())) {
                return values.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Opens the attribute box through sel_sku, then picks a colour from group 0 and a size from
     * group 1. Each chip is looked up again after its wait rather than kept, since the wait only
     * proves that it exists.
     */
    private void choose(String color, String size) {
        click(R.id.sel_sku);
        assertEquals(View.VISIBLE, visibility(R.id.sku_box));
        await(() -> chip(0, color) != null);
        chip(0, color).performClick();
        await(() -> chip(1, size) != null);
        chip(1, size).performClick();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void showsTheGoodsAndBuysTheChosenSku() {
        open("1", true);
        assertEquals("纯棉休闲T恤", text(R.id.title_tv));
        assertEquals("夏季新款 舒适透气", text(R.id.title_msg));
        assertEquals("¥59.00", text(R.id.txt_price));
        assertEquals("原价:¥99.00", text(R.id.txt_old_price));
        assertEquals("已有128人购买了该商品", text(R.id.txt_merchant_name));
        assertEquals("自营旗舰店", text(R.id.shop_name));
        assertEquals("有效期：永久", text(R.id.vip_time));
        assertEquals("积分可抵扣5元", text(R.id.dk_jf));
        assertEquals("购买可返10分", text(R.id.fx_jf));
        assertEquals(View.VISIBLE, visibility(R.id.sel_sku));

        choose("红色", "L");
        // The chosen red/L sku shows 62.00, not the 59.00 list price shown on the page.
        assertEquals("¥62.00", text(R.id.sku_price));
        assertEquals("红色，L", text(R.id.tv_gg2));
        click(R.id.tv_ok);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyGoodsActivity.class.getName(), next.getComponent().getClassName());
        BuyCarBean bean = ((List<BuyCarBean>) next.getExtras().getSerializable("buyCarBean")).get(0);
        assertEquals("1", bean.getGoods_id());
        assertEquals("62.00", bean.getPrice());
        assertEquals("50", bean.getDeduction_point());
        assertEquals("1", bean.getNum());
        // The select beans follow group order: attribute 3 holds the colour and attribute 4 the
        // size.
        assertEquals(2, bean.getSelectbeans().size());
        assertEquals("3", bean.getSelectbeans().get(0).attribute_id);
        assertEquals("红色", bean.getSelectbeans().get(0).value);
        assertEquals("4", bean.getSelectbeans().get(1).attribute_id);
        assertEquals("L", bean.getSelectbeans().get(1).value);
        // After starting the order screen, the detail screen is finishing.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buyWithoutAChoiceOpensTheAttributeBox() {
        open("1", true);
        assertEquals(View.GONE, visibility(R.id.sku_box));
        // Buying with no sku chosen opens the attribute box with its second OK row visible, and
        // shows no toast and no navigation.
        click(R.id.tv_ok);
        assertEquals(View.VISIBLE, visibility(R.id.sku_box));
        assertEquals(View.VISIBLE, visibility(R.id.tv_ok_box2));
        assertEquals(0, ShadowToast.shownToastCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void addsTheChosenSkuToTheCart() {
        open("1", true);
        choose("蓝色", "M");
        click(R.id.tv_add);
        // The cart is read back from the test server. goods_sku is stored as a JSON array of
        // attribute_id/value pairs in group order.
        await(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        List<Map<String, Object>> cart = server.cart(PHONE);
        assertEquals(1, cart.size());
        assertEquals("1", cart.get(0).get("goods_id"));
        assertEquals("[{\"attribute_id\":3,\"value\":\"蓝色\"},{\"attribute_id\":4,\"value\":\"M\"}]",
                cart.get(0).get("goods_sku"));
        assertEquals(View.GONE, visibility(R.id.sku_box));
    }

    @Test
    public void userWithoutInviterIsAskedForACode() {
        // An empty parent on the user's server record means no inviter; goods 2 is opened.
        server.user(PHONE).put("parent", "");
        open("2", true);
        click(R.id.txt_buy);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditInvitationDialogActivity.class.getName(), next.getComponent().getClassName());
        // The buy button passes type 1 to the invitation screen.
        assertEquals(1, next.getIntExtra("type", 0));
        click(R.id.tv_car);
        assertEquals(EditInvitationDialogActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // settle lets any request started by the cart click finish before the test checks that the
        // server cart stayed empty.
        settle();
        assertTrue(server.cart(PHONE).isEmpty());
    }

    @Test
    public void withoutTokenGoesToLogin() {
        // No token is saved, so the screen redirects to login, leaves the title blank, and to_shop
        // starts nothing afterwards.
        open("1", false);
        settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", text(R.id.title_tv));
        click(R.id.to_shop);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void failedReloadEndsTheRefresh() {
        open("1", true);
        // The server fails only after the first load succeeded, so just the pull-to-refresh
        // request fails. The refresh must end and exactly one error toast must be shown.
        server.fail();
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        refresh.autoRefresh();
        await(() -> ShadowToast.shownToastCount() == 1);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("服务器错误"));
        assertFalse(refresh.isRefreshing());
    }
}
