/*
 * On each event, subscribes to the presenter helper's hasPermission result for "xjd_launch",
 * discarding emitted values and sending errors to ErrorHandler; the Disposable is not kept.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.error.ErrorHandler;

import io.reactivex.functions.Consumer;

public final class LaunchEventConsumer
    implements Consumer<Object> {
  private final StartupPresenter presenter;

  public LaunchEventConsumer(StartupPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object arg) {
    final StartupPresenter startupPresenter = presenter;
            startupPresenter.helper.hasPermission("xjd_launch")
                    .subscribe(EmptyConsumer.INSTANCE, ErrorHandler.create()::accept);
  }
}
