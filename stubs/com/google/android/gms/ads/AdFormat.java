// Plain stand-in for Google Mobile Ads query signals (an ad service is not rebuilt here).
package com.google.android.gms.ads;

public enum AdFormat {
    INTERSTITIAL,
    REWARDED
}
