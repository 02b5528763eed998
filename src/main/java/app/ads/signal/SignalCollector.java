/*
 * Collects query-info signals for lists of interstitial and rewarded ad unit ids and reports them
 * to a SignalCallback once every request has finished. collectSignals calls enter() on a
 * SignalBatch before starting each request. It stores one SignalEntry per ad unit in the shared
 * static SignalStore and asks the batch to run SignalsCollectTask when done. Each
 * SignalQueryCallback is given its entry and the batch. The task then reads every stored entry and
 * produces either one JSON string or an error.
 */
package app.ads.signal;

import android.content.Context;

import app.ads.adapter.core.common.SignalBatch;
import app.ads.adapter.core.common.signal.SignalCallback;
import app.ads.adapter.core.common.signal.SignalSource;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SignalCollector implements SignalSource {
  /**
   * Static although the constructor sets it through this, so all instances share the store passed
   * last; requestSignal and SignalsCollectTask both read it.
   */
  private static SignalStore signalStore = null;
  private static Map<String, String> signals = null;

  public SignalCollector(SignalStore signalStore) {
    this.signalStore = signalStore;
  }

  private void requestSignal(Context context, String adUnitId, AdFormat adFormat, SignalBatch sb) {
    AdRequest request = new AdRequest.Builder().build();
    SignalEntry signalEntry = new SignalEntry(adUnitId);
    SignalQueryCallback callback = new SignalQueryCallback(signalEntry, sb);
    // The entry goes into the store before QueryInfo.generate starts, so a callback that arrives
    // at once still finds it.
    signalStore.putEntry(adUnitId, signalEntry);
    QueryInfo.generate(context, adFormat, request, callback);
  }

  @Override
  public void collectSignals(Context context, String[] adunitForInterstitialAd, String[] adunitForRewardedAd, SignalCallback callback) {
    SignalBatch sb = new SignalBatch();

    for (String id: adunitForInterstitialAd) {
      // Each request is counted on the batch before it starts, so notifyWhenDone below sees every
      // pending request.
      sb.enter();
      requestSignal(context, id, AdFormat.INTERSTITIAL, sb);
    }
    for (String id: adunitForRewardedAd) {
      sb.enter();
      requestSignal(context, id, AdFormat.REWARDED, sb);
    }
    sb.notifyWhenDone(new SignalsCollectTask(callback));
  }

  private class SignalsCollectTask implements Runnable {
    private SignalCallback callback = null;
    public SignalsCollectTask(SignalCallback callback) {
      this.callback = callback;
    }

    @Override
    public void run() {
      signals = new HashMap<>();
      String error = null;
      // Walks every entry in the store, not only this batch's ad units; entries with an error keep
      // just the last error seen, the rest go into the map keyed by ad unit id.
      for (Map.Entry<String, SignalEntry> entry: signalStore.getEntries().entrySet()) {
        SignalEntry se = entry.getValue();
        if (se.getError() != null) {
          error = se.getError();
        } else {
          signals.put(se.getAdUnitId(), se.getSignal());
        }
      }
      // Any signal wins over errors: one success and one failure give a one-key JSON object, no
      // entries at all give an empty string, and only failures give the last error.
      if (signals.size() > 0) {
        JSONObject result = new JSONObject(signals);
        callback.onSignalsCollected(result.toString());
      } else {
        if (error == null) {
          callback.onSignalsCollected("");
        } else {
          callback.onSignalsCollectionFailed(error);
        }
      }
    }
  }
}
