package app.ads.adapter.core.common.signal;

import android.content.Context;

public interface SignalSource {
  void collectSignals(Context context, String[] adunitForSingleAd, String[] adunitForRewardedAd, SignalCallback callback);
}
