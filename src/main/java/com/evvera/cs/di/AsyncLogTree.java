/*
 * Sends log calls of error priority and above to its logger field and, for asserts or calls that
 * carry a throwable, queues a LogWriteTask. Those tasks pass through a SerialExecutor that feeds a
 * shared, bounded thread pool built in the constructor, so the calling thread hands each task off
 * instead of running it.
 */
package com.evvera.cs.di;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.evvera.cs.core.AppConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AsyncLogTree extends b.a.a_2.b_2 {

  /**
   * Formats with a 24-hour clock followed by the default locale's AM/PM marker.
   */
  static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss aaa", Locale.getDefault());
  final Context context;
  final AppConfig appConfig;
  private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
  /**
   * With 8 CPUs the max is 17 and the core size below is min(7, 4) = 4; with 2 CPUs the core size
   * is max(2, 1) = 2.
   */
  private static final int MAX_POOL_SIZE = 2 * CPU_COUNT + 1;
  private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
  private b.a.a_2.a_3 logger;

  /**
   * Static, so every instance's pool shares this 128-slot queue, and threads beyond the core count
   * start only once it is full.
   */
  private static final BlockingQueue<Runnable> poolQueue = new LinkedBlockingQueue<>(128);
  private Executor executor;

  public AsyncLogTree(@NonNull Context context, @NonNull AppConfig appConfig) {
    this.context = context;
    this.appConfig = appConfig;
    this.logger = new b.a.a_2.a_3();

    // Each new thread takes the name of whichever thread caused it to be created.
    ThreadPoolExecutor threadPoolExecutor =
        new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 30, TimeUnit.SECONDS, poolQueue,
            runnable -> new Thread(runnable, Thread.currentThread().getName()));
    threadPoolExecutor.allowCoreThreadTimeOut(true);

    this.executor = new AsyncLogTree.SerialExecutor(threadPoolExecutor);
  }

  // Hands queued tasks to the backing executor one at a time
  static final class SerialExecutor implements Executor {
    final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    Executor executor;
    /**
     * Set by scheduleNext; while it is non-null, execute only queues.
     */
    Runnable active;

    SerialExecutor(Executor executor) {
      this.executor = executor;
    }

    synchronized void scheduleNext() {
      if ((active = tasks.poll()) != null) {
        executor.execute(active);
      }
    }

    @Override public synchronized void execute(@NonNull final Runnable command) {
      tasks.offer(new ReleasingRunnable(this, command));
      if (active == null) {
        scheduleNext();
      }
    }
  }

  @Override
  protected void a(int priority, String tag, String message, Throwable t) {
    // Only error and assert messages are handled; asserts and those with a throwable are also written out
    if (priority > Log.WARN) {
      logger.a(priority, tag, new Object[]{message, t});
      if (priority == Log.ASSERT || t != null) {
        executor.execute(new LogWriteTask(this, tag, message, t));
      }
    }
  }
}
