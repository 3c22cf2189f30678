/*
 * Runs two server calls for a fragment's view: fetching ID-card details, and verifying a name
 * against a card number. Both follow one chain: a deferred true seed, a flatMap to the ApiService
 * request, a loading transformer showing a message, and delivery on the injected main scheduler.
 * Each chain also unsubscribes at the fragment's DESTROY_VIEW event. Results and errors are handed
 * back to the view, and on verification success VerifyResultConsumer calls notifyResult.
 */
package com.evvera.cs.presenter;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.model.IdCardInfo;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.view.DeviceView;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import javax.inject.Inject;
import android.widget.Toast;

public final class IdentityVerifyPresenter extends LifeCyclePresenter<DeviceView> {

  public Map<String, String> params = new HashMap<>();

  /**
   * Package-private so IdCardResultFunction can read it when its flatMap step runs.
   */
  final ApiService apiService;
  private final Scheduler scheduler;
  public final UserManager userManager;
  private final SessionState ocrService;
  private final AppConfig appConfig;

  @Inject
  IdentityVerifyPresenter(ApiService apiService, @MainScheduler Scheduler scheduler,
      UserManager userManager, SessionState ocrService, AppConfig appConfig) {
    this.apiService = apiService;
    this.scheduler = scheduler;
    this.userManager = userManager;
    this.ocrService = ocrService;
    this.appConfig = appConfig;
  }

  public void fetchIdCardInfo(String idCard) {
    // Returns without issuing a request whenever view.isActive() is true.
    if (view.isActive()) {
      return;
    }

    Observable.defer(IdCardStartCallable.instance)
        .flatMap(new IdCardResultFunction(this, idCard))
        .compose(loadingTransformer("正在获取认证信息..."))
        .observeOn(scheduler)
        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .subscribe(response -> {
          // Unwraps the response payload and hands it to the view unchanged.
          IdCardInfo idCardInfo = response.data;
          view.showDevice(idCardInfo);
        }, ErrorHandler.create(error -> view.showMessageText(Toast.LENGTH_LONG, error.getMessage()))::handle);
  }

  public void verifyIdentity(String userName, String idCard) {
    if (view.isActive()) {
      return;
    }

    Observable.defer(IdentityStartCallable.instance)
        .flatMap(new VerifyIdentityFunction(this, userName, idCard))
        .compose(loadingTransformer("正在校验身份证信息..."))
        .observeOn(scheduler)
        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .subscribe(new VerifyResultConsumer(this), ErrorHandler.create(error -> {
          // Error code 407305 is shown through showDeviceText. The literal is the receiver, so a
          // null code falls to the long toast branch instead of throwing.
          if ("407305".equalsIgnoreCase(error.code)) {
            String text = error.getMessage();
            view.showDeviceText(text);
          } else {
            view.showMessageText(Toast.LENGTH_LONG, error.getMessage());
          }
        })::handle);
  }

  public void hideLoading() {
    view.onDeviceBack();
  }

  /**
   * Success callback for verifyIdentity, invoked through VerifyResultConsumer.
   */
  final void notifyResult() throws Exception {
    view.dismissDialog();
  }
}
