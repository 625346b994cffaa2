/*
 * Runs submitted tasks one at a time, in the order they were submitted, on the wrapped executor.
 * Each task is wrapped so that finishing it hands the next one to the executor. activeRunnable
 * stays non-null while a task is waiting in or running on the executor, and lock guards it
 * together with tasks.
 */
package app.util;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
  public Runnable activeRunnable;
  public final Executor executor;
  public final Object lock = new Object();
  public final ArrayDeque tasks = new ArrayDeque();

  public SerialExecutor(Executor executor) {
    this.executor = executor;
  }

  public final void scheduleNext() {
    synchronized (lock) {
      Object poll = tasks.poll();
      activeRunnable = (Runnable) poll;
      Runnable runnable = activeRunnable;
      if (runnable != null) {
        executor.execute(runnable);
      }
    }
  }

  public final void execute(Runnable command) {
    synchronized (lock) {
      // Each task runs the command and then starts the next queued one, even if the command throws.
      tasks.add(new Runnable() {
        @Override
        public void run() {
          try {
            command.run();
          } finally {
            scheduleNext();
          }
        }
      });
      // A new chain starts only when nothing is active; otherwise the running task's finally picks
      // this one up. For example, if A and then B are submitted, A goes to the executor and B
      // waits until A ends.
      if (activeRunnable == null) {
        scheduleNext();
      }
    }
  }
}
