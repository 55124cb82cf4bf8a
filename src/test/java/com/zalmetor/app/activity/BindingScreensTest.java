/*
 * Robolectric checks over a fixed list of nine ButterKnife-bound screens. The first test reads
 * every View field by reflection after setup. It requires each field to be non-null, distinct from
 * the others, and the same view findViewById returns for its id. It then requires the generated
 * _ViewBinding's unbind to null every field and a second unbind to throw. The second test clicks
 * every clickable field except the back controls and requires the screen to stay open. In fresh
 * instances it then requires tapping tv_left or txt_left, where present, to finish the screen.
 */
package com.zalmetor.app.activity;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.zalmetor.app.AppTest;
import com.zalmetor.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import butterknife.Unbinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BindingScreensTest extends AppTest {

    private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(JdDetailsActivity.class,
            JdSearchRestultActivity.class, PddDetailsActivity.class, SearchMallActivity.class,
            SearchResultActivity.class, SelfSupportActivity.class, ShopNewActivity.class, TqgNewActivity.class,
            VipDetailsActivity.class);

    private static List<Field> viewFields(Class<?> c) {
        List<Field> out = new ArrayList<>();
        // Walks up the class chain while classes are in the app's package. View fields of app base
        // classes are therefore included, but those of framework superclasses are not.
        for (Class<?> k = c; k.getName().startsWith("com.zalmetor.app"); k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (View.class.isAssignableFrom(f.getType())) {
                    f.setAccessible(true);
                    out.add(f);
                }
            }
        }
        return out;
    }

    private static boolean isBack(View v) {
        return v.getId() == R.id.tv_left || v.getId() == R.id.txt_left;
    }

    @Test
    public void everyFieldIsBoundAndUnbindClearsThemOnce() throws Exception {
        for (Class<? extends Activity> c : SCREENS) {
            Activity a = Robolectric.buildActivity(c).setup().get();
            List<Field> fields = viewFields(c);
            Set<View> views = Collections.newSetFromMap(new IdentityHashMap<>());
            for (Field f : fields) {
                View v = (View) f.get(a);
                assertNotNull(c.getSimpleName() + "." + f.getName(), v);
                // Matching findViewById shows the field holds the view actually in the layout
                // under that id.
                assertSame(v, a.findViewById(v.getId()));
                views.add(v);
            }
            // The identity set catches two fields bound to one view: five fields but four distinct
            // views fails.
            assertEquals(c.getSimpleName(), fields.size(), views.size());
            // Builds a second binding on the already bound activity through the generated class's
            // constructor; its unbind must clear every field.
            Unbinder binding = (Unbinder) Class.forName(c.getName() + "_ViewBinding").getConstructor(c).newInstance(a);
            binding.unbind();
            for (Field f : fields) {
                assertNull(c.getSimpleName() + "." + f.getName(), f.get(a));
            }
            // A second unbind on the same binding is expected to throw IllegalStateException.
            assertThrows(IllegalStateException.class, binding::unbind);
        }
    }

    @Test
    public void onlyBackFinishesTheScreen() throws Exception {
        for (Class<? extends Activity> c : SCREENS) {
            Activity a = Robolectric.buildActivity(c).setup().get();
            for (Field f : viewFields(c)) {
                View v = (View) f.get(a);
                if (v.hasOnClickListeners() && !isBack(v)) {
                    v.performClick();
                    // Idling runs work posted by the click before the next field is clicked and
                    // before the finishing check.
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
            assertFalse(c.getSimpleName(), a.isFinishing());
            for (int id : new int[]{R.id.tv_left, R.id.txt_left}) {
                // Uses a fresh activity for each back id, since an activity already finished by
                // the first id would make the second check meaningless.
                a = Robolectric.buildActivity(c).setup().get();
                View back = a.findViewById(id);
                // Screens use either id; an id a layout lacks is skipped.
                if (back != null) {
                    // performClick returns true only when a click listener is attached.
                    assertTrue(back.performClick());
                    assertTrue(c.getSimpleName() + " " + id, a.isFinishing());
                }
            }
        }
    }
}
