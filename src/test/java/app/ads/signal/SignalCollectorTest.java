/*
 * Drives SignalCollector through its SignalCallback under Robolectric and records every answer in
 * one list. A successful answer is JSON keyed by ad unit id. The file also checks that SignalBatch
 * runs its task only after the last leave.
 */
package app.ads.signal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.ads.adapter.core.common.SignalBatch;
import app.ads.adapter.core.common.signal.SignalCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignalCollectorTest {
  private final List<String> answers = new ArrayList<>();

  /**
   * Each call builds a fresh collector and store, so no entries are shared between calls. Both
   * outcomes land in answers, and failures get a "failed: " prefix, so an equality check catches a
   * failure as well.
   */
  private void collect(String[] adunitForInterstitialAd, String[] adunitForRewardedAd) {
    new SignalCollector(new SignalStore()).collectSignals(RuntimeEnvironment.getApplication(),
        adunitForInterstitialAd, adunitForRewardedAd, new SignalCallback() {
          public void onSignalsCollected(String signals) {
            answers.add(signals);
          }

          public void onSignalsCollectionFailed(String error) {
            answers.add("failed: " + error);
          }
        });
  }

  @Test
  public void collectsOneDistinctSignalForEachAdUnit() throws Exception {
    collect(new String[]{"inter-1", "inter-2"}, new String[]{"reward-1"});
    // There is exactly one answer for three ad units, so the callback fires once per batch, not
    // once per unit. Because the query stub calls back synchronously, the answer is already there
    // when collect returns.
    assertEquals(1, answers.size());
    JSONObject result = new JSONObject(answers.get(0));
    Set<String> signals = new HashSet<>();
    for (String id : new String[]{"inter-1", "inter-2", "reward-1"}) {
      assertFalse(result.getString(id).isEmpty());
      signals.add(result.getString(id));
    }
    // The stub's query contains a random id, so three distinct values show that each unit got its
    // own query and no signal was copied between units.
    assertEquals(3, result.length());
    assertEquals(3, signals.size());
  }

  @Test
  public void noAdUnitsGiveAnEmptyAnswer() {
    collect(new String[0], new String[0]);
    // With no ad units nothing enters the batch, so the answer arrives at once and is the empty
    // string, not an empty JSON object.
    assertEquals(List.of(""), answers);
  }

  @Test
  public void batchRunsItsTaskOnceAfterTheLastLeave() {
    SignalBatch batch = new SignalBatch();
    int[] runs = {0};
    batch.enter();
    batch.enter();
    // The task is registered while two entries are pending, so it must wait. After the second
    // leave it runs once. The later enter and leave pair finds the task already cleared, so the
    // count stays at 1.
    batch.notifyWhenDone(() -> runs[0]++);
    batch.leave();
    assertEquals(0, runs[0]);
    batch.leave();
    batch.enter();
    batch.leave();
    assertEquals(1, runs[0]);
  }
}
