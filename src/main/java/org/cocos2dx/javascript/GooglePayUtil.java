/*
 * Connects the billing client, loads product details for eighteen product ids, starts purchase
 * flows and hands consumed purchases to the game's JavaScript. init must run first: it stores the
 * activity, builds billingClient with purchasesUpdatedListener and calls startConnect, which calls
 * queryProducts when billingResult.a() returns 0. buy reads productsMap, so it relies on that
 * query having stored the product. Purchase updates go through handlePurchase, which consumes each
 * purchase and on success calls Game.iapCallbackFromGoogle on the GL thread. All state is static
 * and shared.
 */
package org.cocos2dx.javascript;

import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.Purchase;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class GooglePayUtil {

    /**
     * Filled by queryProducts under the key product.b(); buy looks products up by the prefixed id,
     * so the two must match.
     */
    private static HashMap<String, ProductDetails> productsMap = new HashMap<>();

    public static AppActivity context;

    private static BillingClient billingClient;

    private static PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void a(BillingResult billingResult, List<Purchase> list) {
            // A 0 from a() with a non-null list sends every purchase to handlePurchase; 1 shows
            // the cancel toast, and any other case, including 0 with a null list, shows the
            // failure toast.
            if (billingResult.a() == 0 && list != null) {
                for (Purchase purchase : list) {
                    handlePurchase(purchase);
                }
            } else if (billingResult.a() == 1) {
                Toast.makeText(context, "Purchase canceled.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "Purchase failed.", Toast.LENGTH_SHORT).show();
            }
        }
    };

    public static QueryProductDetailsParams.Product buildProduct(String pid) {
        // For example, pid "7" becomes the fixed prefix followed by "7", the same key buy uses for
        // its lookup.
        String productId = "com.wejoyworld.tribe." + pid;
        return QueryProductDetailsParams.Product.a().b(productId).c("inapp").a();
    }

    public static void buy(String pid) {
        String productId = "com.wejoyworld.tribe." + pid;
        // This lookup depends on queryProducts having already stored details under this full id.
        ProductDetails productDetails = productsMap.get(productId);
        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = ImmutableList.of(
                BillingFlowParams.ProductDetailsParams.a().b(productDetails).a());
        
        BillingFlowParams billingFlowParams = BillingFlowParams.a().b(productDetailsParamsList).a();

        billingClient.b(context, billingFlowParams);
    }

    public static void handlePurchase(Purchase purchase) {
        // Only purchases whose e() returns 1 are consumed; others are left alone here and never
        // reach the game.
        if (purchase.e() == 1) {
            ConsumeParams consumeParams = ConsumeParams.b().b(purchase.g()).a();
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void a(BillingResult billingResult, String purchaseToken) {
                    if (billingResult.a() == 0) {
                        context.runOnGLThread(new Runnable() {
                            public void run() {
                                // The bridge call is posted to the GL thread, and Locale.ENGLISH
                                // keeps the %d value in ASCII digits; only the first entry of d()
                                // is passed.
                                Cocos2dxJavascriptJavaBridge.evalString(String.format(Locale.ENGLISH, "Game.iapCallbackFromGoogle('%s', '%s', '%d', '%s', '%s');",
                                   purchase.d().get(0), purchase.a(), purchase.f(), purchase.c(), purchaseToken));
                            }
                        });
                    }
                }
            };

            billingClient.a(consumeParams, listener);
        }
    }

    public static void init(AppActivity _context) {
        context = _context;

        billingClient = BillingClient
                .c(context)
                .c(purchasesUpdatedListener)
                .b()
                .a();
        startConnect();
    }

    public static void queryProducts(){
        // Eighteen products, "1" to "18": ImmutableList.of takes twelve single elements followed
        // by a varargs array, which is why the last six sit in an array.
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.a().b(
                ImmutableList.of(
                    buildProduct("1"),
                    buildProduct("2"),
                    buildProduct("3"),
                    buildProduct("4"),
                    buildProduct("5"),
                    buildProduct("6"),
                    buildProduct("7"),
                    buildProduct("8"),
                    buildProduct("9"),
                    buildProduct("10"),
                    buildProduct("11"),
                    buildProduct("12"),
                    new QueryProductDetailsParams.Product[]{
                        buildProduct("13"),
                        buildProduct("14"),
                        buildProduct("15"),
                        buildProduct("16"),
                        buildProduct("17"),
                        buildProduct("18")
                    }
                )).a();

        billingClient.d(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void a(BillingResult billingResult, List<ProductDetails> list) {
                // A later query overwrites entries with the same key, so the map holds the latest
                // details for each product.
                for (ProductDetails product : list) {
                    productsMap.put(product.b(), product);
                }
            }
        });
    }

    public static void startConnect() {
        billingClient.e(new BillingClientStateListener() {
            @Override
            public void a(BillingResult billingResult) {
                if (billingResult.a() == 0) {
                    queryProducts();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Reconnects at once on every disconnect, and each successful reconnect queries
                // the products again.
                startConnect();
            }
        });
    }
}
