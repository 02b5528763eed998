/*
 * Holds one ad unit's collection outcome. The unit id is fixed at construction, while the signal
 * and the error both stay null until a query callback sets one of them.
 */
package app.ads.signal;

public class SignalEntry {
  private String adUnitId = null;
  private String signal = null;
  private String error = null;

  public SignalEntry(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public String getSignal() {
    return signal;
  }

  public void setSignal(String signal) {
    this.signal = signal;
  }

  public String getError() {
    return error;
  }

  public void setError(String error) {
    this.error = error;
  }
}
