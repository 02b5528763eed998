/*
 * Connects one query-info generation to a batch. Either the query string or the error is written
 * into the SignalEntry, and then the batch is left. Every outcome calls leave exactly once;
 * otherwise the pending count never drops to zero and the batch's task never runs.
 */
package app.ads.signal;

import app.ads.adapter.core.common.SignalBatch;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class SignalQueryCallback extends QueryInfoGenerationCallback {
  private SignalEntry signalEntry = null;
  private SignalBatch signalBatch = null;

  public SignalQueryCallback(SignalEntry signalEntry, SignalBatch signalBatch) {
    this.signalEntry = signalEntry;
    this.signalBatch = signalBatch;
  }

  @Override
  public void onSuccess(QueryInfo queryInfo) {
    // The entry is filled before leave because leave can run the batch's done task on this same
    // thread, and that task reads the entries.
    signalEntry.setSignal(queryInfo.getQuery());
    signalBatch.leave();
  }

  @Override
  public void onFailure(String error) {
    signalEntry.setError(error);
    signalBatch.leave();
  }
}
