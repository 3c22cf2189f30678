/*
 * Validates a payment password on the form and submits it through UserManager.checkInput while a
 * loading message shows. On any emission, PayPasswordSetConsumer calls onPayPasswordSet, which
 * shows a success toast and tells the view that scanning is done. Nothing happens while
 * view.isActive() is true.
 */
package com.evvera.cs.presenter;

import android.text.TextUtils;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.R;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.view.ScanView;

import io.reactivex.Scheduler;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import android.widget.Toast;

public final class PayPasswordPresenter extends LifeCyclePresenter<ScanView> {
  private final Scheduler mainScheduler;
  private final ApiService apiService;
  private final UserManager userManager;
  private final SessionState accountService;
  private final AppConfig appConfig;
  public Map<String, String> trackParams = new HashMap<>();

  @Inject PayPasswordPresenter(ApiService apiService, @MainScheduler Scheduler mainScheduler,
          UserManager userManager, SessionState accountService, AppConfig appConfig) {
    this.apiService = apiService;
    this.mainScheduler = mainScheduler;
    this.userManager = userManager;
    this.accountService = accountService;
    this.appConfig = appConfig;
  }

  public void setPayPassword(CharSequence password) {
    if (!view.isActive()) {
      // Only a minimum length is checked, and password must be non-null: "12345" and "12a456" are
      // rejected, "123456" passes, and so does "1234567".
      if (password.length() < 6 || !TextUtils.isDigitsOnly(password)) {
        view.showMessageText(Toast.LENGTH_LONG, "请输入6位数字");
      } else {
        // Errors go to ErrorHandler, and the subscription ends when the fragment view is
        // destroyed.
        userManager.checkInput(password).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(mainScheduler)
                .compose(loadingTransformer("正在设置支付密码"))
                .subscribe(new PayPasswordSetConsumer(this), ErrorHandler.create()::handle);
      }
    }
  }

  /**
   * Reached through PayPasswordSetConsumer; the empty array means the success string is used
   * without format arguments.
   */
  final void onPayPasswordSet() throws Exception {
    view.showFormattedMessage(Toast.LENGTH_SHORT, R.string.toast_pay_pwd_set_success, new Object[0]);
    view.onScanDone();
  }
}
