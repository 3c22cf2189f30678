/*
 * Gives dialog fragments a common base whose final view methods pass messages, timed text,
 * loading, login and attach calls to the host activity when it implements the matching interface,
 * and do nothing otherwise. onCreate applies a no-title dialog style and then calls the subclass's
 * initView. onActivityCreated keeps the fragment running when no dialog window exists. showDialog
 * marks the fragment as shown and then adds it itself.
 */
package com.evvera.cs.view.fragment.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.trello.rxlifecycle2.components.support.RxAppCompatDialogFragment;
import com.evvera.cs.R;
import com.evvera.cs.component.AppComponent;
import com.evvera.cs.network.AppModule;
import com.evvera.cs.view.LoadingView;
import com.evvera.cs.view.MessageView;
import com.evvera.cs.view.BaseView;
import com.evvera.cs.view.SessionCheck;
import com.evvera.cs.view.activity.BaseActivity;
import com.evvera.cs.utils.android.FragmentUtils;

import java.lang.reflect.Field;
import timber.log.Timber;

public abstract class BaseDialogFragment extends RxAppCompatDialogFragment implements BaseView, SessionCheck {

  /**
   * This method is final and returns a constant, so every subclass reports no valid session
   * whatever its state.
   */
  @Override public final boolean isSessionValid() {
    return false;
  }

  /**
   * This does nothing, and because it is final, subclasses cannot put a session check here.
   */
  @Override public final void checkSession() {  }

  protected abstract void initView();

  @Override public final void showFormattedMessage(int type, @StringRes int messageId,
      Object... formatArgs) {

    // getActivity() is null once the fragment is detached, and instanceof on null is false, so
    // calls made then are dropped quietly; the same holds for each forwarding method below.
    if (getActivity() instanceof MessageView) {
      ((MessageView) getActivity()).showFormattedMessage(type, messageId, formatArgs);
    }
  }

  @Override public final void showMessageText(int messageType, CharSequence message) {

    if (getActivity() instanceof MessageView) {
      ((MessageView) getActivity()).showMessageText(messageType, message);
    }
  }

  @Override public final void showTimedText(String message, io.reactivex.disposables.Disposable timedCallback,
      long duration) {

    if (getActivity() instanceof BaseView) {
      ((BaseView) getActivity()).showTimedText(message, timedCallback, duration);
    }
  }

  @Override public final void showTimed(int message, io.reactivex.disposables.Disposable timedCallback,
      long duration) {

    if (getActivity() instanceof BaseView) {
      ((BaseView) getActivity()).showTimed(message, timedCallback, duration);
    }
  }

  /**
   * Sets DialogFragment's private shown flags and adds this fragment directly;
   * falls back to {@link android.support.v4.app.DialogFragment#show(FragmentManager, String)} if that fails.
   */
  public final void showDialog(FragmentManager manager, String tag) {
    // Any failure here, such as a field name not found in DialogFragment or an error thrown by the
    // add, lands in the catch and falls back to the standard show.
    try {
      Class<?> clazz = DialogFragment.class;
      Field mDismiss = clazz.getDeclaredField("mDismissed");
      Field mShownByMe = clazz.getDeclaredField("mShownByMe");
      mDismiss.setAccessible(true);
      mShownByMe.setAccessible(true);
      // These are the two flags DialogFragment.show sets itself, so a later dismiss() treats this
      // fragment as shown.
      mDismiss.setBoolean(this, false);
      mShownByMe.setBoolean(this, true);
      FragmentUtils.addFragment(manager, 0, this, tag, false, null, true);
    } catch (Exception e) {
      super.show(manager, tag);
    }
  }

  @Override public final void hideLoading() {

    if (getActivity() instanceof LoadingView) {
      ((LoadingView) getActivity()).hideLoading();
    }
  }

  @Override public final void requireLogin() {

    if (getActivity() instanceof BaseView) {
      ((BaseView) getActivity()).requireLogin();
    }
  }

  @Override public final void onAttach() {

    if (getActivity() instanceof BaseView) {
      ((BaseView) getActivity()).onAttach();
    }
  }

  @Override public final boolean isActive() {

    // Returns false when the fragment has no host or the host is not a BaseView.
    return getActivity() instanceof BaseView ? ((BaseView) getActivity()).isActive() : false;
  }

  /** Creates a new instance of {@link AppModule} for this fragment. */
  protected final AppModule createHelper() {
    return new AppModule(this);
  }

  public final AppComponent getComponent() {
    // The host must be a BaseActivity: any other host makes this cast throw, and a detached
    // fragment makes the call fail on null.
    return ((BaseActivity) getActivity()).getAppComponent();
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    // Without a dialog or its window, the fragment stops acting as a dialog before
    // super.onActivityCreated is called.
    if(getDialog()==null||getDialog().getWindow()==null){
      setShowsDialog(false);
      super.onActivityCreated(savedInstanceState);
    } else {
      try {
        // When a dialog exists, exceptions from the parent setup are logged at debug level and
        // swallowed, so the fragment keeps going.
        super.onActivityCreated(savedInstanceState);
      } catch (Exception e) {
        Timber.d(e, "dialog crash");
      }
    }
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs before the dialog is built, so a subclass that calls setStyle after super.onCreate
    // replaces this theme.
    setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog);
    initView();
  }

  @Override public void onResume() {
    super.onResume();
  }
}
