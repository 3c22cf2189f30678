/*
 * Drives the ID card and face capture step. On creation it wires the title bar, click listeners
 * and permissions, shows a loading view and starts a background check whose outcome reaches the
 * handler as message 0 or 1. Capture results arrive in onActivityResult, which stores compressed
 * front, portrait and back images and enables the next button once all three exist. The AuthView
 * callbacks re-enable the add controls, open follow-up screens through the navigator, or show
 * dialogs whose buttons hand control to small listener classes, with ticket and pendingRetry
 * passing state between those callbacks.
 */
package com.evvera.cs.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.evvera.cs.R;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.databinding.FragmentActiveFaceIdCardBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.presenter.OcrFaceIdPresenter;
import com.evvera.cs.utils.android.ImageUtils;
import com.evvera.cs.view.AuthView;
import com.evvera.cs.view.widget.dialog.AuthImageBgDialogment;
import com.evvera.cs.view.widget.dialog.AuthorityDialogFragment;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ActiveFaceIDCardFragment extends LifeCycleFragment<OcrFaceIdPresenter> implements AuthView {
  @Inject Navigator ocrManager;

  @Inject UserManager userManager;

  /**
   * Set by showAlert and read by dismissDialog, which opens it as a fragment URL; it is null until
   * showAlert has run.
   */
  String ticket;

  /**
   * Filled together with portraitImage by a side 0 result; all three image arrays must be non-null
   * before the next button is enabled.
   */
  byte[] frontImage;

  byte[] portraitImage;

  byte[] backImage;

  /**
   * Passed unchanged to openForResult in onBack; nothing in this class changes it from 0.
   */
  int requestCode = 0;

  /**
   * Set when a result with request code 10010 arrives, then consumed once by showAlert to run the
   * camera permission check again.
   */
  boolean pendingRetry = false;

  boolean ready = true;

  @Override
  protected final void injectDependencies() {
    // Builds a fresh component on each call from the app component and this fragment's module,
    // then passes the fragment to it so the @Inject fields above can be filled.
    DaggerAppComponentImpl.builder()
        .appComponent(getAppComponent())
        .fragmentModule(newProvider())
        .build()
        .injectActiveFaceIDCardFragment(this);
  }

  private RxPermissions rxPermissions;

  FragmentActiveFaceIdCardBinding binding;

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.ocr_faq, menu);
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    getTitleBar().setTitle(R.string.award_limit_set_orc_title);
    getTitleBar().setHomeEnabled(true);
    setHasOptionsMenu(true);
    getTitleBar().getToolbar().setOnMenuItemClickListener(new FaqMenuListener(this));

    OcrFaceIdPresenter presenter = resolvePresenter();
    // user_id goes into the presenter's params only when the presenter has a user manager;
    // otherwise params keep whatever they already held.
    if (presenter.userManager != null) {
      presenter.params.put("user_id", presenter.userManager.getName());
    }

    binding =
        DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_active_face_id_card,
            container);
    // Needs the host activity, and must exist before requestPermissions is called.
    rxPermissions = new RxPermissions(getActivity());
    if (userManager.isFaceVerified()) {
      StatisticsManager.trackEvent("1000221");
    } else {
      StatisticsManager.trackEvent("1000192");
    }
    binding.llAddAbove.setOnClickListener(new ActiveFaceIDCardClickListener(this));
    binding.ivBigAddBelow.setOnClickListener(new ActiveFaceIDCardClickListener2(this));
    binding.llAddBelow.setOnClickListener(new FaceIdCardNextClickListener(this));
    binding.ivSmallAddBelow.setOnClickListener(new ActiveFaceIdCardClickListener(this));
    binding.btnNext.setOnClickListener(new SubmitFaceIDCardClickListener(this));
    binding.btnReLink.setOnClickListener(new ActiveFaceIDCardRetryClickListener(this));

    // Must come after binding is assigned, because startFaceScan and the handler write to binding
    // views.
    startFaceScan();

    return binding.getRoot();
  }

  @Override
  public final Observable<Boolean> requestPermissions(String... permissions) {
    // The Observable from rxPermissions is flat-mapped through ActiveFaceCameraPermissionFunction,
    // which is given this fragment, to produce the Boolean stream callers receive.
    return rxPermissions.a(permissions)
        .flatMap(new ActiveFaceCameraPermissionFunction(this));
  }

  @Override
  public final void showAlert(String title) {
    binding.llAddAbove.setEnabled(true);
    binding.llAddBelow.setEnabled(true);
    binding.ivBigAddBelow.setEnabled(true);
    binding.ivSmallAddBelow.setEnabled(true);
    this.ticket = title;
    this.ready = true;
    // A retry left pending by a 10010 result runs the camera permission check once; the flag is
    // cleared first so a repeated showAlert does not run it again.
    if (pendingRetry) {
      pendingRetry = false;
      resolvePresenter().checkCameraPermission();
    }
  }

  @Override
  public final void dismissDialog() {
    ocrManager.openFragmentUrl(this, this.ticket);
  }

  @Override
  public final void showMessage(String message) {
    binding.llAddAbove.setEnabled(true);
    binding.llAddBelow.setEnabled(true);
    binding.ivBigAddBelow.setEnabled(true);
    binding.ivSmallAddBelow.setEnabled(true);
    // The retry button goes to FaceIdCardClickListener; the dialog uses the tag ocr_errno, the
    // same tag as showProgressText.
    AuthorityDialogFragment.AuthorityDialogBuilder dialog =
        new AuthorityDialogFragment.AuthorityDialogBuilder(getContext())
            .setBackground(R.drawable.svg_small_identity);
    dialog.title = message;
    dialog.setPrimaryButton("重新尝试", new FaceIdCardClickListener(this))
        .build()
        .show(getFragmentManager(), "ocr_errno");
  }

  @Override
  public final void showProgress() {
    // The tracked event id depends only on whether the user is already face verified; navigation
    // follows in both cases.
    if (userManager.isFaceVerified()) {
      StatisticsManager.trackEvent("1000224");
    } else {
      StatisticsManager.trackEvent("1000195");
    }
    ocrManager.openRepayPlan(getActivity());
  }

  @Override
  public final void showProgressText(String title) {
    AuthorityDialogFragment.AuthorityDialogBuilder dialog =
        new AuthorityDialogFragment.AuthorityDialogBuilder(getContext())
            .setBackground(R.drawable.svg_small_identity);
    dialog.title = title;
    dialog.setPrimaryButton("重新授权", new ActiveFaceIDCardNextClickListener(this))
        .setSecondaryButton("取消", null).build()
        .show(getFragmentManager(), "ocr_errno");
  }

  @Override
  public final void hideProgress() {
    final AuthorityDialogFragment.AuthorityDialogBuilder dialog =
        new AuthorityDialogFragment.AuthorityDialogBuilder(getContext())
            .setBackground(R.drawable.svg_time);
    dialog.setTitle(R.string.small_get_limit_id_and_face_time_hint)
        .setPrimaryButton(R.string.small_get_limit_i_see, new ActiveFaceIDCardCloseClickListener(this))
        .build()
        .show(getFragmentManager(), "ocr_face");
  }

  @Override
  public final boolean isSessionValid() {
    // Shows the dialog and returns true in every case; confirm uses the shared
    // ActiveFaceIdCardDoneClickListener instance and exit uses a listener bound to this fragment.
    new AuthImageBgDialogment.AuthImageBgDialogBuilder(getContext()).setLogo().setTitle()
    .setConfirm(ActiveFaceIdCardDoneClickListener.INSTANCE)
    .setExit(new ActiveFaceIdCardNextClickListener(this)).build().show(getFragmentManager(), "ocr_face");
    return true;
  }

  // what == 1: network authorization succeeded, what == 0: it failed and a retry button is shown
  Handler handler = new Handler() {
    // A Handler built without a looper binds to the looper of the thread that creates the
    // fragment, so handleMessage runs there and may change views; any what other than 0 or 1
    // changes nothing.
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case 0:
          binding.llLoading.setVisibility(View.GONE);
          binding.btnReLink.setVisibility(View.VISIBLE);
          binding.btnReLink.setEnabled(true);
          binding.rlAbove.setVisibility(View.GONE);
          binding.rlBelow.setVisibility(View.GONE);
          binding.tvTip.setVisibility(View.GONE);
          binding.btnNext.setVisibility(View.GONE);
          binding.btnNext.setEnabled(false);
          binding.btnReLink.setText("联网授权失败，点击重新尝试");
          break;
        case 1:
          binding.llLoading.setVisibility(View.GONE);
          binding.btnReLink.setVisibility(View.GONE);
          binding.btnReLink.setEnabled(false);
          binding.rlAbove.setVisibility(View.VISIBLE);
          binding.rlBelow.setVisibility(View.VISIBLE);
          binding.tvTip.setVisibility(View.VISIBLE);
          binding.btnNext.setVisibility(View.VISIBLE);
          // Next stays disabled on both branches; only onActivityResult enables it, once all three
          // images exist.
          binding.btnNext.setEnabled(false);
          // Both add areas start disabled after a successful check and are enabled again by
          // showAlert, showMessage or onBack.
          binding.llAddAbove.setEnabled(false);
          binding.llAddBelow.setEnabled(false);
          resolvePresenter().fetchCertInfo();
          break;
      }
    }
  };

  final void startFaceScan() {
    binding.llLoading.setVisibility(View.VISIBLE);
    // The check runs on a new thread in IdCardApiCheckRunnable, which is given this fragment;
    // every call starts another thread.
    new Thread(new IdCardApiCheckRunnable(this)).start();
  }


  @Override
  public void onActivityResult(int req, int res, Intent data) {
    super.onActivityResult(req, res, data);
    // Only request 1001 with RESULT_OK counts as a capture; side 0, also the default when the
    // extra is missing, is the front, and any other value is the back.
    if (req == 1001 && res == Activity.RESULT_OK) {
      if (data != null) {
        if (data.getIntExtra("side", 0) == 0) {
          binding.llAddAbove.setVisibility(View.GONE);
          binding.ivSideAbove.setVisibility(View.VISIBLE);
          binding.ivBigAddBelow.setVisibility(View.VISIBLE);
          frontImage = data.getByteArrayExtra("idcardImg");
          // The preview is decoded from the raw bytes before compression, so the bitmap shows the
          // uncompressed image while the stored arrays hold compressed data.
          Bitmap bitmap = BitmapFactory.decodeByteArray(frontImage, 0, frontImage.length);
          binding.ivSideAbove.setImageBitmap(bitmap);
          portraitImage = data.getByteArrayExtra("portraitImg");
          frontImage = ImageUtils.compress(frontImage);
          portraitImage = ImageUtils.compress(portraitImage);
        } else {
          binding.llAddBelow.setVisibility(View.GONE);
          binding.ivSideBelow.setVisibility(View.VISIBLE);
          binding.ivSmallAddBelow.setVisibility(View.VISIBLE);
          backImage = data.getByteArrayExtra("idcardImg");
          Bitmap bitmap = BitmapFactory.decodeByteArray(backImage, 0, backImage.length);
          binding.ivSideBelow.setImageBitmap(bitmap);
          backImage = ImageUtils.compress(backImage);
        }
        // Example: a front result sets frontImage and portraitImage, but next stays off until a
        // later back result sets backImage; capturing a side again only replaces its arrays.
        if (frontImage != null && portraitImage != null && backImage != null) {
          binding.btnNext.setEnabled(true);
        }
      }
    } else if (req == 10010) {
      // Request 10010 is handled whatever the result code, marking a retry that showAlert carries
      // out.
      pendingRetry = true;
      ready = false;
    }
  }

  @Override
  public final void onBack() {
    binding.llAddAbove.setEnabled(true);
    binding.llAddBelow.setEnabled(true);
    binding.ivBigAddBelow.setEnabled(true);
    binding.ivSmallAddBelow.setEnabled(true);
    ocrManager.openForResult(this, requestCode);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Dropping the image array references lets them be garbage collected along with the fragment.
    if (frontImage != null) {
      frontImage = null;
    }
    if (backImage != null) {
      backImage = null;
    }
    if (portraitImage != null) {
      portraitImage = null;
    }
  }

  static final void doNothing() {}
}
