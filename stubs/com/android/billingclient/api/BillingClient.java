// Stand-in for Google Play Billing, shrunk names as GooglePayUtil calls them; it never sells.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    private final PurchasesUpdatedListener purchasesUpdatedListener;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder c(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder c(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder b() {
            return this;
        }

        public BillingClient a() {
            return new BillingClient(listener);
        }
    }

    /** Connects: always OK (0). */
    public void e(BillingClientStateListener listener) {
        listener.a(new BillingResult(0));
    }

    /** Answers one ProductDetails for each product asked for. */
    public void d(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            details.add(new ProductDetails(product.productId));
        }
        listener.a(new BillingResult(0), details);
    }

    /** Launches the flow: the buyer cancels (1), or an error (6) for a product not in the catalog. */
    public BillingResult b(Activity activity, BillingFlowParams params) {
        BillingResult result = new BillingResult(params.productDetails.get(0).productDetails == null ? 6 : 0);
        // The real client reports to the purchases listener only after its purchase screen closes.
        // This stub calls the listener synchronously, before returning, and passes null purchases.
        purchasesUpdatedListener.a(result.a() == 0 ? new BillingResult(1) : result, null);
        return result;
    }

    public void a(ConsumeParams params, ConsumeResponseListener listener) {
        listener.a(new BillingResult(0), params.purchaseToken);
    }
}
