/*
 * Starts signal collection for the interstitial and rewarded ad unit ids and reports the outcome
 * through the given callback.
 */
package app.ads.adapter.core.common.signal;

import android.content.Context;

public interface SignalSource {
  void collectSignals(Context context, String[] adunitForInterstitialAd, String[] adunitForRewardedAd, SignalCallback callback);
}
