/*
 * Keeps the latest SignalEntry for each ad unit id behind one lock. getEntries hands out a new
 * map, so later puts don't show up in it, though the entries inside are shared.
 */
package app.ads.signal;

import java.util.HashMap;
import java.util.Map;

public class SignalStore {
  private Map<String, SignalEntry> entries = new HashMap<>();

  public synchronized void putEntry(String adUnitId, SignalEntry entry) {
    entries.put(adUnitId, entry);
  }

  public synchronized Map<String, SignalEntry> getEntries() {
    return new HashMap<>(entries);
  }
}
