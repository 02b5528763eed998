/*
 * Checks the UtilFunc helpers on a freshly launched activity: ad watching and reward, device id,
 * version string, permission requests, uptime and the group-join link.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UtilFuncTest {
    private AppActivity activity;

    @Before
    public void launch() {
        activity = AppActivityTest.launch();
    }

    @Test
    public void watchingAnAdRewardsTheGameAndLoadsTheNext() {
        // Watching reports the reward to the game through the script bridge, whose stub logs it.
        // canWatchAd is true again afterwards because the Unity stub completes the show and then
        // loads synchronously.
        assertTrue(UtilFunc.canWatchAd());
        assertTrue(UtilFunc.watchAd());
        assertEquals("Platform.adRewardCb('0');", ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").get(0).msg);
        assertTrue(UtilFunc.canWatchAd());
    }

    @Test
    public void deviceIdIsTheAndroidId() {
        // Robolectric lets a test write Settings.Secure, so the test plants a known ANDROID_ID and
        // expects it back verbatim.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        assertEquals("a1b2c3d4e5f60718", UtilFunc.getDeviceId());
    }

    @Test
    public void versionIsNameAndCode() {
        // The result is the version name followed by the version code in parentheses, using the
        // values of the test build's package.
        assertEquals("1.0(1)", UtilFunc.getVersion());
    }

    @Test
    public void onlyPermissionsNotGrantedAreRequested() {
        // With both permissions granted, nothing is requested at all. Once only audio is denied,
        // the request holds just that one permission, so granted ones are filtered out.
        String[] both = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        shadowOf(activity.getApplication()).grantPermissions(both);
        UtilFunc.requestPermission(both);
        assertNull(shadowOf(activity).getLastRequestedPermission());
        shadowOf(activity.getApplication()).denyPermissions(both[1]);
        UtilFunc.requestPermission(both);
        assertArrayEquals(new String[]{both[1]}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void upTimeFollowsTheSystemClock() {
        int before = UtilFunc.getSystemUpTime();
        // Robolectric's SystemClock.sleep advances the fake clock instead of blocking, so 90000 ms
        // moves the uptime by exactly 90, which means the uptime is counted in whole seconds.
        SystemClock.sleep(90_000);
        assertEquals(before + 90, UtilFunc.getSystemUpTime());
    }

    @Test
    public void joinQQGroupStartsTheLinkWithTheKey() {
        UtilFunc.joinQQGroup("k3y");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The key must appear URL-encoded as the last parameter in the data string of the started
        // intent.
        assertTrue(intent.getDataString().endsWith("%26k%3Dk3y"));
    }
}
