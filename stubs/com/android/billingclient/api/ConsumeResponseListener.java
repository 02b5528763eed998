// Stand-in for Google Play Billing, shrunk names as GooglePayUtil calls them; it never sells.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void a(BillingResult billingResult, String purchaseToken);
}
