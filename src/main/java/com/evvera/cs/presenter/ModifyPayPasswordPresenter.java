package com.evvera.cs.presenter;

import android.text.TextUtils;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.evvera.cs.R;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.BankCardSimple;
import com.evvera.cs.utils.regex.RegexUtils;
import com.evvera.cs.view.MainView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;
import timber.log.Timber;
import android.widget.Toast;

public final class ModifyPayPasswordPresenter extends BasePresenter<MainView> {
  public final ApiService apiService;
  public final Scheduler mainScheduler;
  private final UserManager userManager;
  private Disposable countdownDisposable;

  @Inject
  ModifyPayPasswordPresenter(
      ApiService apiService, @MainScheduler Scheduler mainScheduler, UserManager userManager) {
    this.apiService = apiService;
    this.mainScheduler = mainScheduler;
    this.userManager = userManager;
  }

  // Builds the hint text shown after a bank card has been bound; empty when no card came back.
  public final ObservableSource<String> buildBindBankHint(ApiResponse response) throws Exception {
    // cardNumber needs at least four characters, or substring throws. For example, "12345678" shows
    // "5678".
    BankCardSimple card = (BankCardSimple) response.data;
    Observable<String> hint;
    if (card != null) {
      StatisticsManager.trackEvent("1000164");
      hint = Observable.just(view.getContext().getString(R.string.small_bind_bank_result_hint,
          card.bankName, card.cardNumber.substring(card.cardNumber.length() - 4)));
    } else {
      StatisticsManager.trackEvent("1000167");
      hint = Observable.just("");
    }
    return hint;
  }

  public final void verify(CharSequence idCard, CharSequence newPassword) {
    // Returns without any action while view.isActive() reports true.
    if (view.isActive()) {
      return;
    }
    // The empty checks run before the regex, so null or empty input never reaches RegexUtils.
    if (TextUtils.isEmpty(idCard) || TextUtils.isEmpty(newPassword)) {
      view.showMessageText(Toast.LENGTH_LONG, "请输入信息");
      return;
    }
    // Accepts a 15-character all-digit form or an 18-character form whose last character may be a
    // digit, X or x. Both patterns check the month and day positions.
    if (!RegexUtils.matches("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$", idCard)
        && !RegexUtils.matches(
        "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$", idCard)) {
      view.showMessageText(Toast.LENGTH_LONG, "请输入正确的身份证号");
      return;
    }
    // The request ends at activity DESTROY. The result goes to RefreshConsumer and errors become a
    // toast.
    apiService
        .verifyPreSetPayPassword(String.valueOf(idCard), String.valueOf(newPassword))
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .observeOn(mainScheduler)
        .compose(loadingTransformer("验证信息中"))
        .subscribe(new RefreshConsumer(this), ErrorHandler.create()::accept);
  }

  public final void submit(CharSequence password, boolean isSetTradePassword,
      boolean goIntent) {
    // Only non-empty, digits-only input goes on. Anything else gets the error message.
    if (!TextUtils.isEmpty(password) && TextUtils.isDigitsOnly(password)) {
      if (view.isActive()) {
        return;
      }
      if (isSetTradePassword) {
        StatisticsManager.trackEvent("1000163");
      }
      userManager.checkInput(password)
          .compose(bindUntilEvent(ActivityEvent.DESTROY))
          .observeOn(mainScheduler)
          .compose(loadingTransformer("正在修改交易密码..."))
          .subscribe(new PayPasswordSavedConsumer(this, isSetTradePassword, goIntent),
              ErrorHandler.create()::accept);
    } else {
      view.showMessageText(Toast.LENGTH_LONG, "请输入6位数字");
    }
  }

  /**
   * goIndex true goes to home. Otherwise an event is tracked and main is reinitialized.
   */
  final void onPayPasswordSaved(boolean isSetTradePassword, boolean goIndex) throws Exception {
    if (isSetTradePassword) {
      view.showFormattedMessage(Toast.LENGTH_SHORT, R.string.toast_pay_pwd_set_success);
    } else {
      view.showFormattedMessage(Toast.LENGTH_SHORT, R.string.toast_pay_pwd_modify_success);
    }
    if (goIndex) {
      view.showHome();
    } else {
      StatisticsManager.trackEvent("1000167");
      view.initMain();
    }
  }

  public final void startCountdown() {
    // A running countdown blocks a restart, so no second code request is sent.
    if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
      Timber.d("during count down");
      return;
    }
    String phone = userManager.getUserId();//phone
    if (TextUtils.isEmpty(phone)) {
      view.showMessageText(Toast.LENGTH_LONG, "手机号码为空");
      return;
    }
    // RemainingSecondsFunction turns ticks 0..60 into 60..0. take(61) must stay one above that 60,
    // or the final 0 is cut or the count goes negative.
    countdownDisposable = apiService.getVerificationCode(phone, "sms", "common", "modify_password")
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .flatMap(IntervalFunction2.INSTANCE)
        .map(RemainingSecondsFunction.INSTANCE)
        .take(61)
        .observeOn(mainScheduler)
        .doFinally(() -> view.resetVerificationCodeButton())
        .subscribe(integer -> view.setTabIndex(integer), ErrorHandler.create()::accept);
  }

  public final void onCancel() {
    StatisticsManager.trackEvent("1000165");
    view.showMine();
    view.initMain();
  }

  final void stopCountdown() throws Exception {
    // Disposing runs doFinally's resetVerificationCodeButton before the showSetPasswordStep below,
    // so this order matters.
    if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
      countdownDisposable.dispose();
    }
    view.showSetPasswordStep();
  }
}
