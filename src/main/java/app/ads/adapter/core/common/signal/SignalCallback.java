/*
 * Receives the outcome of one signal collection: either the collected signal text or an error
 * message.
 */
package app.ads.adapter.core.common.signal;

public interface SignalCallback {
  void onSignalsCollected(String signals);

  void onSignalsCollectionFailed(String error);
}
