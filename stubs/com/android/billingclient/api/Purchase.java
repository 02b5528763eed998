// Stand-in for Google Play Billing, shrunk names as GooglePayUtil calls them; it never sells.
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    private final String orderId, purchaseToken, signature;
    private final List<String> products;
    private final int purchaseState;
    private final long purchaseTime;

    /** purchaseState: 1 purchased, 2 pending. */
    public Purchase(String orderId, List<String> products, int purchaseState, long purchaseTime,
                    String purchaseToken, String signature) {
        // The fields are taken as given here, whereas the real Purchase parses them from its
        // purchase JSON.
        this.orderId = orderId;
        this.products = products;
        this.purchaseState = purchaseState;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
        this.signature = signature;
    }

    public String a() {
        return orderId;
    }

    public String c() {
        return signature;
    }

    public List<String> d() {
        return products;
    }

    public int e() {
        return purchaseState;
    }

    public long f() {
        return purchaseTime;
    }

    public String g() {
        return purchaseToken;
    }
}
