/*
 * Robolectric tests of the member screen. It shows the signed-in user's totals and a list of the
 * members under them, and each row can open that member's own list. Each test saves a token and
 * uid 2, builds the activity, then waits with await on text that only the server reply can
 * produce. The first test goes one level down, back to the top through my_sc, then into another
 * row while the server fails. The others cover the bonus and level variants and a token the server
 * refuses.
 */
package com.zalmetor.app.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmetor.app.AppTest;
import com.zalmetor.app.R;
import com.zalmetor.app.common.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A 2000dp-tall screen keeps every row laid out, because findViewHolderForAdapterPosition only
 * finds rows that are currently laid out.
 */
@Config(qualifiers = "h2000dp")
public class NewVipActivityTest extends AppTest {

    /**
     * Set by open(); every helper below reads views from it, so open() must run first.
     */
    private NewVipActivity activity;

    private NewVipActivity open(String token) {
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "token", token);
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "uid", "2");
        activity = Robolectric.buildActivity(NewVipActivity.class).setup().get();
        return activity;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private View row(int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) activity.findViewById(R.id.reViewVip))
                .findViewHolderForAdapterPosition(position);
        // Null while the row is not bound yet, so await conditions built on rowText stay false
        // instead of throwing.
        return holder == null ? null : holder.itemView;
    }

    private String rowText(int position, int id) {
        View row = row(position);
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    private int levelIcon() {
        // Reads back which mipmap the level image was made from, using Robolectric's record of the
        // drawable's resource id.
        return shadowOf(((ImageView) activity.findViewById(R.id.img_vip_level)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsMembersAndDrillsIntoOne() {
        open("seed-token");
        // Waiting until row 1 shows its name means the member list is loaded before the header and
        // row 0 are checked.
        await(() -> "小李".equals(rowText(1, R.id.item_tv_name)));
        assertEquals("13800138000", text(R.id.tv_name));
        assertEquals("2", text(R.id.tv_zt_num));
        assertEquals("860PV", text(R.id.tv_total_pv));
        assertEquals("300PV", text(R.id.tv_self_total_pv));
        assertEquals("40PV", text(R.id.tv_self_mon_pv));
        assertEquals("直推3人可参与分红", text(R.id.tv_dj));
        // Compare bonusAndLevelFollowTheUser, where is_bonus 1 and lc_level 2 hide this hint and
        // switch the icon.
        assertEquals(R.mipmap.img_vip2, levelIcon());
        assertEquals("小王", rowText(0, R.id.item_tv_name));
        assertEquals("1", rowText(0, R.id.item_tv_zt_num));
        assertEquals("360PV", rowText(0, R.id.item_tv_total_pv));
        assertEquals("200PV", rowText(0, R.id.item_tv_self_total_pv));
        assertEquals("20PV", rowText(0, R.id.item_tv_self_mon_pv));

        row(0).findViewById(R.id.item_more).performClick();
        // Opening row 0 replaces the list with that member's own list and shows the path as " > 小王
        // > ".
        await(() -> "小张".equals(rowText(0, R.id.item_tv_name)));
        assertEquals(" > 小王 > ", text(R.id.tv_scName));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_scName).getVisibility());
        assertEquals("160PV", rowText(0, R.id.item_tv_total_pv));
        // The one row here matches the direct count of 1 that row 0 showed before the drill.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.reViewVip)).getAdapter().getItemCount());

        // The member is renamed on the server before going back, which proves my_sc reloads the
        // top list rather than restoring the old rows.
        server.user("13800138002").put("nickname", "李四");
        activity.findViewById(R.id.my_sc).performClick();
        await(() -> "李四".equals(rowText(1, R.id.item_tv_name)));
        assertEquals("小王", rowText(0, R.id.item_tv_name));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_scName).getVisibility());

        // With the server failing, opening 李四 still updates the path, but the list is left empty
        // and a failure toast is shown.
        server.fail();
        row(1).findViewById(R.id.item_more).performClick();
        await(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(" > 李四 > ", text(R.id.tv_scName));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.reViewVip)).getAdapter().getItemCount());
    }

    @Test
    public void bonusAndLevelFollowTheUser() {
        server.user(PHONE).put("is_bonus", "1");
        server.user(PHONE).put("lc_level", "2");
        open("seed-token");
        await(() -> "13800138000".equals(text(R.id.tv_name)));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_dj).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.img_dj).getVisibility());
        assertEquals(R.mipmap.img_vip_lc_zc, levelIcon());
    }

    @Test
    public void refusedSessionShowsNothing() {
        // The server refuses this token, so the header stays blank and the list stays empty.
        open("stale");
        settle();
        assertEquals("", text(R.id.tv_name));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.reViewVip)).getAdapter().getItemCount());
    }
}
