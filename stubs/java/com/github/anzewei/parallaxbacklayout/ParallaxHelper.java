// Stand-in for the ParallaxBackLayout library (com.github.anzewei.parallaxbacklayout): only the members this app calls.
package com.github.anzewei.parallaxbacklayout;

import android.app.Activity;

public class ParallaxHelper {

    /** No activity here has a swipe-back layout, so there is nothing to turn off. */
    public static void disableParallaxBack(Activity activity) {
    }
}
