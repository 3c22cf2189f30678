/*
 * Base for the app's activities. It implements BaseView so that presenters can show toasts, a
 * delayed loading dialog, a login dialog and an app update dialog through it. Loading is
 * reference-counted: each showTimed or showTimedText call raises loadingCount, each hideLoading
 * lowers it, and isActive reports whether any request remains. showTimedText, hideLoading and
 * requireLogin post to the handler created in onCreate when called off the main thread, so the
 * dialogs are handled there. It also stamps page resume and pause for an analytics agent, and
 * attaches swipe-back whenever content is set.
 */
package com.evvera.cs.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatDelegate;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.f.a.d;
import com.f.a.d$2;
import com.f.a.d$3;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.evvera.cs.App;
import com.evvera.cs.component.AppComponent;
import com.evvera.cs.network.ActivityDelegate;
import com.evvera.cs.model.VersionInfo;
import com.evvera.cs.utils.android.AppInfoUtils;
import com.evvera.cs.utils.android.ToastUtils;
import com.evvera.cs.utils.android.window.WindowUtils;
import com.evvera.cs.view.BaseView;
import com.evvera.cs.view.fragment.dialog.LoadingDialogFragment;
import com.evvera.cs.view.fragment.dialog.LoginDialogFragment;
import com.evvera.cs.view.widget.SwipeBack;
import com.evvera.cs.view.widget.dialog.AppUpdateDialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import timber.log.Timber;
import android.widget.Toast;

public class BaseActivity extends RxAppCompatActivity implements BaseView {

  static {
    // Vector drawables referenced from resources need this compat switch below API 21. It runs
    // once when the class loads, before any subclass inflates a layout.
    if (Build.VERSION.SDK_INT < 21) {
      AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
  }

  /**
   * Holds the last update dialog built by checkAppUpdate.
   */
  public DialogFragment dialogFragment; //弹出窗口
  /**
   * Background callers post to this handler so that loading and login dialogs run on the main
   * thread.
   */
  public Handler handler;

  /**
   * Holds the subscriptions of all requests shown as loading. dismissLoading drops this reference
   * once the count reaches zero, so the next showLoadingNow builds a new composite.
   */
  CompositeDisposable disposables;
  /**
   * Pending timer that shows the loading dialog after the timeout. When it is non-null and not
   * disposed, a dialog is already scheduled.
   */
  private Disposable loadingDisposable;
  String loadingMessage;
  /**
   * Number of requests still shown as loading. showLoadingNow raises it; dismissLoading lowers it
   * and clamps it at zero.
   */
  int loadingCount;
  /**
   * Delay in milliseconds used when showTimedText gets a negative delay. onCreate sets it to 500.
   */
  private long defaultTimeout;

  @Override public final void showFormattedMessage(int type, @StringRes int resId, Object... args) {
    ToastUtils.showFormatted(type, resId, args);
  }

  @Override public final void showTimed(int resId, Disposable disposable, long millis) {
    String msg = getString(resId);
    showTimedText(msg, disposable, millis);
  }

  @Override public final void showMessageText(int type, CharSequence msg) {
    ToastUtils.show(type, msg);
  }

  /**
   * Shows the dialog only when the server has not stopped updates and the installed version code
   * is lower. For example, installed 12 against info.versionCode 13 shows it, while 13 against 13
   * does not.
   */
  public final void checkAppUpdate(VersionInfo info) {
    if (!info.isStopUpdate()) {
      int version = info.versionCode;
      int appVersion = AppInfoUtils.getVersionCode(this);
      if (appVersion < version) {
        boolean isForceUpdate = info.isForceUpdate();
        AppUpdateDialogFragment.AppUpdateDialogBuilder builder =
            new AppUpdateDialogFragment.AppUpdateDialogBuilder(this).setLogo();
        builder.title = Html.fromHtml(info.title);
        builder.message = Html.fromHtml(info.content);
        builder = builder.setConfirmListener(new BaseActivityUpdateListener(this, info));
        // A forced update gets no cancel button and is not cancelable, so confirm is the only way
        // out.
        if (!isForceUpdate) {
          builder.setCancelButton();
        }
        dialogFragment = builder.build();
        dialogFragment.setCancelable(!isForceUpdate);
        dialogFragment.show(getSupportFragmentManager(), "force_app_update");
      }
    }
  }

  @Override public final void showTimedText(String msg, Disposable disposable, long millis) {
    // Example: millis -1 waits the default 500 ms before the dialog appears, while millis 0
    // schedules it at once.
    long timeout = millis < 0 ? defaultTimeout : millis;
    if (Looper.getMainLooper() == Looper.myLooper()) {
      showLoadingNow(msg, disposable, timeout);
    } else {
      // Off the main thread the work is posted to handler, because dialog views must only be
      // touched on the main thread.
      handler.post(() -> showLoadingNow(msg, disposable, timeout));
    }
  }

  public final void showErrorAndRequireLogin(String msg) {
    ToastUtils.show(Toast.LENGTH_LONG, msg);
    requireLogin();
  }

  /**
   * Lowers the count by one. Only when no request remains does it cancel the pending timer and
   * dismiss the dialog. Example: with two requests running, the first call leaves the count at 1
   * with the dialog still up; the second brings it to 0 and closes it.
   */
  final void dismissLoading() {
    loadingCount--;
    if (loadingCount <= 0) {
      loadingCount = 0;
      disposables = null;
      if (loadingDisposable != null && !loadingDisposable.isDisposed()) {
        loadingDisposable.dispose();
        loadingDisposable = null;
      }

      Fragment fragment =
          getSupportFragmentManager().findFragmentByTag("fragment_loading_tag");
      if (fragment instanceof LoadingDialogFragment) {
        LoadingDialogFragment dialog = (LoadingDialogFragment) fragment;
        // dismissAllowingStateLoss lets this run even after the activity has saved its state, when
        // a plain dismiss would throw.
        dialog.dismissAllowingStateLoss();
      }
    }
  }

  final void showLoadingNow(String msg, Disposable disposable, long timeout) {
    // A negative count means there were more dismissals than shows. It is logged and reset so that
    // this request still counts as exactly one.
    if (loadingCount < 0) {
      Timber.w("request in progress size error:" + loadingCount);
      loadingCount = 0;
    }

    loadingCount++;
    if (disposables != null && !disposables.isDisposed()) {
      disposables.add(disposable);
    } else {
      disposables = new CompositeDisposable(disposable);
    }

    loadingMessage = msg;
    Fragment fragment =
        getSupportFragmentManager().findFragmentByTag("fragment_loading_tag");
    // If the dialog is already added, only its message changes. Otherwise a timer starts unless
    // one is already pending, so several quick requests share one delayed dialog. The timer is
    // bound until DESTROY, so it stops with the activity.
    if (fragment != null && fragment.isAdded() && fragment instanceof LoadingDialogFragment) {
      Timber.i("already have a loading dialog fragment.");
      LoadingDialogFragment dialog = (LoadingDialogFragment) fragment;
      dialog.messageView.setText(loadingMessage);
    } else if (loadingDisposable == null || loadingDisposable.isDisposed()) {
      // show the loading dialog only if the request is still running after the timeout
      loadingDisposable = io.reactivex.Observable.timer(timeout, TimeUnit.MILLISECONDS).compose(
              bindUntilEvent(ActivityEvent.DESTROY))
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new BaseActivityLoadingConsumer(this));
    }
  }

  /**
   * Like showTimedText, this posts to handler when called off the main thread.
   */
  @Override public final void requireLogin() {
    if (Looper.getMainLooper() == Looper.myLooper()) {
      showLoginDialog();
    } else {
      handler.post(this::showLoginDialog);
    }
  }

  public final AppComponent getAppComponent() {
    return ((App) getApplication()).daggerComponent;
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WindowUtils.configure(getWindow());
    getAppComponent().getAppConfig();
    defaultTimeout = 500;
    // Handler() binds to the looper of the calling thread, which in onCreate is the main thread.
    handler = new Handler();
  }

  // page tracking for the analytics agent
  @Override protected void onResume() {
    super.onResume();
    if (this == null) {
      com.f.a.a.ar.d("unexpected null context in onResume");
      return;
    }
    d agent = d.a_2.a();
    // Any Throwable from the tracking below is caught, so a tracking failure does not break
    // resume.
    try {
      if (this == null) {
        com.f.a.a.ar.d("unexpected null context in onResume");
      } else {
        if (com.f.a.a_2.e && agent.b != null) {
          com.f.a.a.ab pageTracker = agent.b;
          // The activity's class name is the key and the current time in milliseconds is the
          // value. The map is locked while it is written.
          String pageName = getClass().getName();
          if (!TextUtils.isEmpty(pageName)) {
            synchronized (pageTracker.a) {
              pageTracker.a.put(pageName, System.currentTimeMillis());
            }
          }
        }
        if (!agent.e || !agent.f) {
          agent.a(this);
        }

        com.f.a.a.as.a(new d$2(agent, this));
      }
    } catch (Throwable e) {
      com.f.a.a.ar.a("Exception occurred in Mobclick.onResume(). ", e);
    }
  }

  @Override protected void onPause() {
    super.onPause();
    d agent = d.a_2.a();
    // As in onResume, any Throwable here is caught so that pausing continues.
    try {
      if (this == null) {
        com.f.a.a.ar.d("unexpected null context in onPause");
      } else {
        if (com.f.a.a_2.e && agent.b != null) {
          agent.b.a(getClass().getName());
        }
        if (!agent.e || !agent.f) {
          agent.a(this);
        }

        com.f.a.a.as.a(new d$3(agent, this));
      }
    } catch (Throwable e) {
      if (com.f.a.a.ar.a) {
        com.f.a.a.ar.a("Exception occurred in Mobclick.onRause(). ", e);
      }
    }
  }

  /**
   * Callable from any thread; off the main thread, the decrement is posted to handler.
   */
  @Override public final void hideLoading() {
    if (Looper.getMainLooper() == Looper.myLooper()) {
      dismissLoading();
    } else {
      handler.post(this::dismissLoading);
    }
  }

  /**
   * Ends the loading of the request whose answer arrived, so that isActive reports the next
   * request free to start (presenters call it before their isActive check).
   */
  @Override public void onAttach() {
    hideLoading();
  }

  /**
   * True while at least one shown request has not yet been hidden.
   */
  @Override public final boolean isActive() {
    return loadingCount > 0;
  }

  public final ActivityDelegate createActivityDelegate() {
    return new ActivityDelegate(this);
  }

  final void showLoginDialog() {
    LoginDialogFragment.newInstance().show(getSupportFragmentManager(), "login");
  }

  /**
   * Subclasses return false to keep swipe-back off. It is read each time content is set.
   */
  protected boolean shouldSwipeBack() {
    return true;
  }

  /**
   * Each of the three setContentView variants calls setupSwipeBack after the content is set, so
   * swipe-back attaches to the new content.
   */
  @Override public void setContentView(@LayoutRes int layoutResID) {
    super.setContentView(layoutResID);
    setupSwipeBack();
  }

  @Override public void setContentView(View view) {
    super.setContentView(view);
    setupSwipeBack();
  }

  @Override public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    setupSwipeBack();
  }

  private void setupSwipeBack() {
    if (shouldSwipeBack()) {
      SwipeBack sb = SwipeBack.attach(this);
      sb.setDirection(1);
      sb.setDragMode(1);
    }
  }
}
