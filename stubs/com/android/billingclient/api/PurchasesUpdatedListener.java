// Stand-in for Google Play Billing, shrunk names as GooglePayUtil calls them; it never sells.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void a(BillingResult billingResult, List<Purchase> purchases);
}
