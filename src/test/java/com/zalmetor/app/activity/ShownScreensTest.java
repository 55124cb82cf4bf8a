/*
 * Checks screens that only display what they are handed. The goods confirmation screens get a
 * BuyCarBean list through the intent. The web news screen and the real-name result screen are
 * started through their static helpers from a bare host activity, and the intent that host
 * recorded is then used to build the target.
 */
package com.zalmetor.app.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalmetor.app.AppTest;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.BuyCarBean;
import com.zalmetor.app.bean.Selectbean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ShownScreensTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void goodsScreensShowTheLinePassedToThem() {
        BuyCarBean bean = new BuyCarBean();
        bean.setGoods_name("保温杯");
        bean.setPrice("62.00");
        bean.setNum("2");
        bean.setSelectbeans(Arrays.asList(new Selectbean("3", "红色"), new Selectbean("4", "L")));
        Intent intent = new Intent(app, Sign_JfGoodsActivity.class)
                .putExtra("buyCarBean", new ArrayList<>(Arrays.asList(bean))).putExtra("sign_jf", "jf");
        Activity jf = Robolectric.buildActivity(Sign_JfGoodsActivity.class, intent).setup().get();
        assertEquals("积分兑换", text(jf, R.id.title_tv));
        assertEquals("保温杯", text(jf, R.id.tv_goods_name));
        assertEquals("¥62.00", text(jf, R.id.tv_price));
        assertEquals("X2", text(jf, R.id.tv_num));
        // The sku line joins the select bean values with a space, in list order.
        assertEquals("红色 L", text(jf, R.id.tv_sku));
        intent.putExtra("sign_jf", "sign");
        assertEquals("签到福利", text(Robolectric.buildActivity(Sign_JfGoodsActivity.class, intent).setup().get(), R.id.title_tv));
        // setClass keeps the extras, so BuyGoodsActivity receives the same goods line.
        intent.setClass(app, BuyGoodsActivity.class);
        assertEquals("确认订单", text(Robolectric.buildActivity(BuyGoodsActivity.class, intent).setup().get(), R.id.title_tv));
    }

    @Test
    public void newsShowsItsPageUnderItsTitle() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NewsActivity.actionStart(host, "https://www.app.example/about_us.html", "关于我们");
        // The host shadow records the started intent instead of launching it, so the test builds
        // NewsActivity from that intent itself.
        Intent intent = shadowOf(host).getNextStartedActivity();
        Activity news = Robolectric.buildActivity(NewsActivity.class, intent).setup().get();
        assertEquals("关于我们", text(news, R.id.title_tv));
        // The WebView shadow records the last URL passed to a load call.
        assertEquals("https://www.app.example/about_us.html", shadowOf((WebView) news.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void verifiedResultShowsNameAndIdNumber() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TrueNameResultSussActivity.start(host, "张三", "110101199001011234");
        Intent intent = shadowOf(host).getNextStartedActivity();
        Activity result = Robolectric.buildActivity(TrueNameResultSussActivity.class, intent).setup().get();
        assertEquals("姓名：张三", text(result, R.id.tv_name));
        assertEquals("身份证号：110101199001011234", text(result, R.id.tv_idcard));
    }
}
