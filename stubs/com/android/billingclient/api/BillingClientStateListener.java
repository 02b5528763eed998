// Stand-in for Google Play Billing, shrunk names as GooglePayUtil calls them; it never sells.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    /** The connection is set up. */
    void a(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
