/*
 * Shared error consumer that records a statistics event and then passes the error to a default
 * ErrorHandler.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.error.ErrorHandler;

import io.reactivex.functions.Consumer;

public final class CrashReporter implements Consumer {
  public static final Consumer instance = new CrashReporter();

  private CrashReporter() {
  }

  @Override public final void accept(Object o) {
    // Passing anything other than a Throwable fails here with ClassCastException, before the event
    // is recorded.
    Throwable error = (Throwable) o;
    StatisticsManager.trackEvent("1000167");
    ErrorHandler.create().handle(error);
  }
}
