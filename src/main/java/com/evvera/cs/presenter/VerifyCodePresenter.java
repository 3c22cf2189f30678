/*
 * Runs the mobile verification flow for a settings view. sendVerificationCode validates the
 * number, requests an SMS code and then drives a 60-second countdown into the view; it refuses to
 * restart while a countdown is running. checkMobile validates the number and shows the operation
 * name returned by the server. Both requests end at DESTROY_VIEW, deliver on mainScheduler and
 * touch the view in doFinally only while attached. The remaining methods toggle the view's switch
 * or show error text.
 */
package com.evvera.cs.presenter;

import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.R;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.error.ApiException;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.utils.regex.RegexUtils;
import com.evvera.cs.view.SettingsView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import timber.log.Timber;
import android.widget.Toast;

public final class VerifyCodePresenter extends LifeCyclePresenter<SettingsView> {
  private final ApiService apiService;

  public final UserManager userManager;

  public final Scheduler mainScheduler;

  /**
   * Static, so every presenter shares it, and tests may lower it. With 60 the countdown emits 61
   * values, 60 down to 0.
   */
  @VisibleForTesting static int countdownSeconds = 60;

  /**
   * Non-null and not disposed while a countdown runs; this is what blocks a second send.
   */
  private Disposable countdownDisposable;

  @Inject
  public VerifyCodePresenter(
      ApiService apiService,
      UserManager userManager,
      @MainScheduler Scheduler mainScheduler) {
    this.apiService = apiService;
    this.mainScheduler = mainScheduler;
    this.userManager = userManager;
  }

  @Override
  public void onAttach(SettingsView view) {}

  public void sendVerificationCode(CharSequence mobile) {
    if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
      Timber.e("the verification not expire!");
      return;
    }
    // Accepts exactly eleven digits starting with 1; a twelve-digit number or one starting with 2
    // shows the format error.
    if (!RegexUtils.matches("^[1]\\d{10}$", mobile)) {
      ((SettingsView) view).showFormattedMessage(Toast.LENGTH_LONG, R.string.login_toast_mobile_error);
      return;
    }

    // The code response is swapped for a one-second tick stream, each tick t becomes
    // countdownSeconds - t, and take(countdownSeconds + 1) stops after 0, so setTitleRes gets 60,
    // 59, ..., 0. A failed request shows its message instead.
    countdownDisposable = apiService.getVerificationCode(String.valueOf(mobile), "sms", "login")
            .flatMap(CountdownFunction2.INSTANCE)
            .map(aLong -> countdownSeconds - aLong.intValue())
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .take(countdownSeconds + 1)
            .observeOn(mainScheduler)
            .doFinally(() -> {
              // doFinally also runs on disposal at DESTROY_VIEW, when the view may be detached,
              // hence the check.
              if (attached) {
                ((SettingsView) view).showSettings();
              }
            }).subscribe(integer ->
            ((SettingsView) view).setTitleRes(integer), ErrorHandler.create(
            o -> ((SettingsView) view).showMessageText(Toast.LENGTH_LONG, o.getMessage()))::accept);
  }

  public void checkMobile(CharSequence mobile) {
    if (!RegexUtils.matches("^[1]\\d{10}$", mobile)) {
      ((SettingsView) view).showFormattedMessage(Toast.LENGTH_LONG, R.string.login_toast_mobile_error);
      return;
    }

    // The switch turns on at subscribe and off in doFinally, provided the presenter is still
    // attached then.
    apiService.checkMobile(String.valueOf(mobile))
            .doOnSubscribe(new ShowLoadingConsumer(this))
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(mainScheduler)
            .doFinally(() -> {
              if (attached) {
                ((SettingsView) view).setSwitch(false);
              }
            })
            .subscribe(checkMobileResultBaseResponse -> {
          String s = checkMobileResultBaseResponse.data.operationName;
          // An empty or null operation name leaves the title unchanged.
          if (!TextUtils.isEmpty(s)) {
            ((SettingsView) view).setTitle(s);
          }
        }, ErrorHandler.create(o -> ((SettingsView) view).showMessageText(Toast.LENGTH_LONG, o.getMessage()))::accept);
  }

  /**
   * Ticks from 0 every second, the first at once, and never completes; sendVerificationCode bounds
   * it with take.
   */
  static ObservableSource<Long> createCountdown() throws Exception {
    return Observable.interval(0, 1, TimeUnit.SECONDS);
  }

  final void resetCodeState() throws Exception {
    ((SettingsView) view).clearSettings();

    ((SettingsView) view).onSaved();
  }

  final void resetVerifyState() throws Exception {
    ((SettingsView) view).clearSettings();

    ((SettingsView) view).onSaved();
  }

  public void hideProgress() throws Exception {
    ((SettingsView) view).setSwitch(false);
  }

  final void showProgress() throws Exception {
    ((SettingsView) view).setSwitch(true);
  }

  public void onVerifyCodeError(ApiException o) throws Exception {
    ((SettingsView) view).showMessageText(Toast.LENGTH_LONG, o.getMessage());
  }

  final void showLoading() throws Exception {
    ((SettingsView) view).setSwitch(true);
  }

  public void hideLoading() throws Exception {
    ((SettingsView) view).setSwitch(false);
  }

  public void onCheckMobileError(ApiException o) throws Exception {
    ((SettingsView) view).showMessageText(Toast.LENGTH_LONG, o.getMessage());
  }

  final void showLoadingDialog() throws Exception {
    ((SettingsView) view).setSwitch(true);
  }
}
