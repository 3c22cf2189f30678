package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

/**
 * Ignores its input and returns the live-create request, so it is meant for use as a flatMap step.
 */
final class LiveCreateFunction implements Function {
  private final FaceLivePresenter presenter;

  LiveCreateFunction(FaceLivePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final Object apply(Object object) {
    return presenter.apiService.getOcrFaceLiveCreate();
  }
}
