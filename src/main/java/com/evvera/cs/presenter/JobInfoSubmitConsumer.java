/*
 * Adapts a job info upload emission into JobInfoPresenter.onSubmitSuccess, ignoring the response
 * value itself.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

final class JobInfoSubmitConsumer implements Consumer<Object> {
  private final JobInfoPresenter presenter;

  JobInfoSubmitConsumer(JobInfoPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Object response) throws Exception {
    presenter.onSubmitSuccess();
  }
}
