/*
 * Shows a loading dialog with one message line that does not dim the screen behind it and cannot
 * be closed by touching outside it. The text comes from the arguments: a string resource id under
 * KEY_MESSAGE_STR_RES wins when present, otherwise the KEY_MESSAGE string that newInstance stores
 * is used. cancelAction, if set, runs when the user cancels the dialog. showLoading adds the
 * fragment the same way BaseDialogFragment.showDialog does.
 */
package com.evvera.cs.view.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.evvera.cs.R;
import com.evvera.cs.utils.android.FragmentUtils;

import java.lang.reflect.Field;

/**
 * 加载提示框
 */
public class LoadingDialogFragment extends BaseDialogFragment {

  public static LoadingDialogFragment newInstance(final String message) {
    Bundle bundle = new Bundle();
    bundle.putString("KEY_MESSAGE", message);
    LoadingDialogFragment fragment = new LoadingDialogFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Assigned in onCreateView and null before the view exists, so code that changes the text later
   * must wait until then.
   */
  public TextView messageView;

  /**
   * Runs only when the dialog is cancelled, not on a plain dismiss(); any exception it throws is
   * printed and not passed on.
   */
  public io.reactivex.functions.Action cancelAction;

  @Override public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    if (cancelAction != null) {
      try {
        cancelAction.run();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    if(dialog.getWindow()!=null){
      // A dialog may have no window, so this is checked before the dim flag is removed.
      dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    int messageStrRes = -1;
    String message = "";
    if (getArguments() != null) {
      final Bundle bundle = getArguments();
      // -1 means no resource. newInstance never sets this key, so its message string is what gets
      // used; a null message is read back as the empty default.
      messageStrRes = bundle.getInt("KEY_MESSAGE_STR_RES", -1);
      message = bundle.getString("KEY_MESSAGE", "");
    }
    final View view = inflater.inflate(R.layout.fragment_loading, container, false);

    messageView = (TextView) view.findViewById(R.id.text_message);
    if (messageStrRes != -1) {
      messageView.setText(messageStrRes);
    } else {
      messageView.setText(message);
    }
    return view;
  }

  /**
   * There is nothing to prepare; the base onCreate calls this every time.
   */
  @Override protected final void initView() {
  }

  // Sets DialogFragment's private shown flags and adds this fragment directly; falls back to the normal show
  public void showLoading(FragmentManager manager, String tag) {
    try {
      Class<?> clazz = DialogFragment.class;
      Field mDismiss = clazz.getDeclaredField("mDismissed");
      Field mShownByMe = clazz.getDeclaredField("mShownByMe");
      mDismiss.setAccessible(true);
      mShownByMe.setAccessible(true);
      mDismiss.setBoolean(this, false);
      mShownByMe.setBoolean(this, true);
      // Reached only after both flags are set, so the fragment already counts as shown when it is
      // added.
      FragmentUtils.addFragment(manager, 0, this, tag, false, null, true);
    } catch (Exception e) {
      super.show(manager, tag);
    }
  }
}
