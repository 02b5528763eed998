/*
 * Checks GooglePayUtil against the billing stub. Every test first launches AppActivity, which
 * initializes billing, so the catalog is loaded and the static context is set before each test
 * body runs.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.Purchase;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GooglePayUtilTest {
    @Before
    public void launch() {
        AppActivityTest.launch();
    }

    @Test
    public void initLoadsTheWholeCatalog() throws Exception {
        // productsMap is private and static, so it is read by reflection with a null receiver.
        Field field = GooglePayUtil.class.getDeclaredField("productsMap");
        field.setAccessible(true);
        Map<?, ?> products = (Map<?, ?>) field.get(null);
        // The stub answers one ProductDetails for each id asked, so the map size equals the number
        // of ids that init queries. The first and last ids are checked by name.
        assertEquals(18, products.size());
        assertTrue(products.containsKey("com.wejoyworld.tribe.1"));
        assertTrue(products.containsKey("com.wejoyworld.tribe.18"));
    }

    @Test
    public void buyingIsCanceledAndAnUnknownProductFails() {
        // buy takes a short id. For "3" the billing stub passes code 1 (canceled) to the purchases
        // listener. For "99" no ProductDetails is found, so the stub gives 6 (error), which is
        // expected to show as a failure toast.
        GooglePayUtil.buy("3");
        assertEquals("Purchase canceled.", ShadowToast.getTextOfLatestToast());
        GooglePayUtil.buy("99");
        assertEquals("Purchase failed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyAPurchasedItemIsConsumedAndDeliveredToTheGame() {
        // Purchase state 2 (pending) must not be consumed or reported, so no bridge call appears
        // in the log.
        GooglePayUtil.handlePurchase(new Purchase("GPA.2", List.of("com.wejoyworld.tribe.6"), 2, 1700000000001L, "t6", "s6"));
        assertTrue(ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").isEmpty());
        // State 1 (purchased) is consumed, and the stub confirms the consume with code 0 at once.
        // The game is then called with product, order id, purchase time as text, signature and
        // token, in that order; note that the signature comes before the token.
        GooglePayUtil.handlePurchase(new Purchase("GPA.1", List.of("com.wejoyworld.tribe.5"), 1, 1700000000000L, "t5", "s5"));
        assertEquals("Game.iapCallbackFromGoogle('com.wejoyworld.tribe.5', 'GPA.1', '1700000000000', 's5', 't5');",
                ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").get(0).msg);
    }
}
