/*
 * Counts outstanding work through enter and leave and runs the task given to notifyWhenDone once
 * nothing is pending, immediately if nothing already is. The task is taken and cleared under the
 * lock and then run outside it, so each registered task runs at most once.
 */
package app.ads.adapter.core.common;

public class SignalBatch {
  private int pending = 0;
  private Runnable task = null;

  public synchronized void enter() {
    pending++;
  }

  public void leave() {
    synchronized (this) {
      pending--;
    }
    runIfDone();
  }

  public void notifyWhenDone(Runnable task) {
    synchronized (this) {
      this.task = task;
    }
    runIfDone();
  }

  private void runIfDone() {
    Runnable done;
    synchronized (this) {
      if (pending > 0 || task == null) {
        return;
      }
      done = task;
      task = null;
    }
    done.run();
  }
}
