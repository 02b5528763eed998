/*
 * Launches AppActivity under Robolectric and checks what onCreate sets up: the static context
 * fields, ad readiness, and a notice toast that appears from the third launch on and is worded by
 * the default locale.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * This is package-visible and static so the billing and UtilFunc tests reuse it. Every call
     * creates a new activity and runs onCreate again, which repoints the static context fields.
     */
    static AppActivity launch() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void launchSetsContextAndStartsBillingAndAds() {
        AppActivity activity = launch();
        assertSame(activity, AppActivity.context);
        assertSame(activity, GooglePayUtil.context);
        assertSame(activity, UnityAdsUtil.context);
        // This holds right after launch with no waiting, because the ad stubs answer their
        // listeners synchronously.
        assertTrue(UtilFunc.canWatchAd());
    }

    @Test
    public void noticeShowsFromTheThirdLaunchOn() {
        launch();
        launch();
        // The launch count survives between activity instances within a test. After two launches
        // no toast has appeared, and the third launch shows exactly one.
        assertNull(ShadowToast.getTextOfLatestToast());
        launch();
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void noticeTextDependsOnTheCountry() {
        launch();
        launch();
        // The locale changes before the third and fourth launches, which both show the notice, so
        // the two texts differ only because of the country.
        Locale.setDefault(new Locale("en", "US"));
        launch();
        String us = ShadowToast.getTextOfLatestToast();
        Locale.setDefault(new Locale("ru", "RU"));
        launch();
        String ru = ShadowToast.getTextOfLatestToast();
        assertNotNull(us);
        assertNotEquals(us, ru);
    }
}
