/*
 * Drives the liveness face-capture step and routes the user onward once it ends. onCreateView
 * stores the user id in the presenter, creates the permission helper and starts
 * LivenessLicenseCheckRunnable on a new thread. The handler reacts to messages: what 0 shows an
 * exit-or-retry dialog, and what 1 reads the retry flag and arms the OK button. onActivityResult
 * collects the capture delta and seven images and hands them to the presenter's big or small
 * upload. The PayView callbacks re-enable the button, show messages or dialogs, and route onward;
 * hidePayProgress pops the next challenge item from the cached account or user record and opens
 * the matching screen. Most branches depend on userManager.isFaceVerified(), which picks both the
 * analytics event and the record used.
 */
package com.evvera.cs.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.databinding.FragmentActiveFaceLiveBinding;
import com.evvera.cs.model.FilterLists;
import com.evvera.cs.model.ListFilter;
import com.evvera.cs.model.ProductInfo;
import com.evvera.cs.presenter.FaceLivePresenter;
import com.evvera.cs.utils.android.ToastUtils;
import com.evvera.cs.view.PayView;
import com.evvera.cs.view.widget.dialog.AuthImageBgDialogment;
import com.evvera.cs.view.widget.dialog.AuthorityDialogFragment;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;
import android.widget.Toast;

/**
 * 人脸识别
 */

public class ActiveFaceLiveFragment extends LifeCycleFragment<FaceLivePresenter> implements PayView {

    /**
     * Inflated in onCreateView; every callback that touches btnOk relies on it being set first.
     */
    FragmentActiveFaceLiveBinding binding;
    /**
     * Created in onCreateView from the host activity, and checkPermissions dereferences it, so
     * permission checks must not run before the view is created.
     */
    private com.tbruyelle.rxpermissions2.RxPermissions permissions;
    /**
     * Holds the value last passed to showPayError and is sent as the first argument of both upload
     * calls in onActivityResult; null until showPayError runs.
     */
    private String orderId;

    /**
     * Filled in by the Dagger component built in injectDependencies, like userManager below; null
     * until that injection has run.
     */
    @Inject
    Navigator navigator;
    @Inject
    UserManager userManager;

    @Override
    public final Observable<Boolean> checkPermissions(String... permissions) {
        // Passes the requested permissions to the RxPermissions helper and maps each emitted value
        // through CameraPermissionResultFunction, which gets this fragment.
        return this.permissions.a(permissions).flatMap(new CameraPermissionResultFunction(this));
    }

    @Override
    public final void showPayError(String param) {
        // Shows nothing: the parameter is only kept as the order id for the next upload in
        // onActivityResult.
        orderId = param;
    }

    @Override
    public final void dismissDialog() {
        binding.btnOk.setEnabled(true);
        // Success path: the OK button is unlocked before the redeem screen opens from the host
        // activity.
        navigator.openRedeem(getActivity());
    }

    @Override
    public final void showPayMessage(String message) {
        binding.btnOk.setEnabled(true);
        // Unlocks the OK button again and shows the message as a long toast.
        ToastUtils.show(Toast.LENGTH_LONG, message);
    }

    @Override
    public final void showPayProgress() {
        // The analytics event id depends on whether the user is face-verified; the same two-way
        // choice recurs throughout this fragment.
        if (userManager.isFaceVerified()) {
            StatisticsManager.trackEvent("1000237");
        } else {
            StatisticsManager.trackEvent("1000208");
        }
        // Time-hint dialog tagged "ocr_face" whose only button goes to
        // ActiveFaceLiveExitClickListener.
        new AuthorityDialogFragment.AuthorityDialogBuilder(getContext())
                .setBackground(R.drawable.svg_time)
                .setTitle(R.string.small_get_limit_id_and_face_time_hint)
                .setPrimaryButton(R.string.small_get_limit_i_see,
                        new ActiveFaceLiveExitClickListener(this)).build()
                .show(getFragmentManager(), "ocr_face");
    }

    @Override
    public final void hidePayProgress() {
        // Face-verified users route through the account record (FilterLists), others through the
        // user record (ListFilter) below, with different destination screens for the same
        // challenge names.
        if (userManager.isFaceVerified()) {
            FilterLists filterList = userManager.getAccountInfo();
            if (filterList == null) {
                // Without a cached account record the promotion screen opens and nothing is
                // popped.
                navigator.openPromotion(getActivity());
                return;
            }
            // itemsSix works as a queue of pending challenge steps: the head is removed and the
            // shortened list saved before navigating, so each call advances one step; e.g.
            // [ocr_face, bank_card] opens the contact screen and leaves [bank_card] for the next
            // call.
            List<ProductInfo.ChallengeItem> list = filterList.itemsSix;
            if (list != null && list.size() > 0) {
                ProductInfo.ChallengeItem item = list.get(0);
                // A null head item is neither removed nor acted on, so the saved list is unchanged
                // and no screen opens.
                if (item != null) {
                    list.remove(item);
                    filterList.itemsSix = list;
                    userManager.saveAccount(filterList);
                    String title = item.challengeItem;
                    if ("ocr_face".equals(title)) {
                        navigator.openContact(getActivity());
                    } else if ("base_relation".equals(title)) {
                        // "job" is checked before "relation"; when both report not blocked,
                        // neither branch runs and no screen opens.
                        if (!filterList.isNotBlocked("job")) {
                            StatisticsManager.trackEvent("1000269");
                            navigator.openSettings(getActivity());
                        } else if (filterList.isNotBlocked("job") && !filterList.isNotBlocked("relation")) {
                            StatisticsManager.trackEvent("1000269");
                            navigator.openLoan(getActivity());
                        }
                    } else if ("mobile_password".equals(title)) {
                        StatisticsManager.trackEvent("1000270");
                        navigator.openRepay(getActivity());
                    } else if ("bank_card".equals(title)) {
                        StatisticsManager.trackEvent("1000272");
                        navigator.openMessage(getActivity());
                    } else if (!TextUtils.isEmpty(item.actionValue)) {
                        // Verified users are marked registered before the titled page opens; the
                        // unverified branch below sets false instead.
                        userManager.setRegistered(true);
                        navigator.openUrlTitled(getActivity(), item.actionValue);
                    } else {
                        ToastUtils.show(Toast.LENGTH_LONG, "跳转链接失效！");
                    }
                }

            } else {
                // A null or empty queue sends the user to the contact screen.
                navigator.openContact(getActivity());
            }
        } else {
            // A retry session skips the queue entirely and opens the agreement screen; isRetry is
            // only set once the handler has handled what 1.
            if (isRetry) {
                navigator.openAgreement(getContext());
                return;
            }
            ListFilter filterList = userManager.getUserInfo();
            if (filterList == null) {
                // A missing user record opens the logout screen and nothing is popped.
                navigator.openLogout(getActivity());
                return;
            }
            // Same pop-the-head-and-save step as above, but persisted through saveUser.
            List<ProductInfo.ChallengeItem> list = filterList.itemsSix;
            if (list != null && list.size() > 0) {
                ProductInfo.ChallengeItem item = list.get(0);
                if (item != null) {
                    list.remove(item);
                    filterList.itemsSix = list;
                    userManager.saveUser(filterList);
                    String title = item.challengeItem;
                    if ("ocr_face".equals(title)) {
                        navigator.openAgreement(getActivity());
                    } else if ("base_relation".equals(title)) {
                        // "base_info" is checked before "relation"; if both are not blocked, no
                        // screen opens.
                        if (!filterList.isNotBlocked("base_info")) {
                            StatisticsManager.trackEvent("1000116");
                            navigator.openSecurity(getActivity());
                        } else if (filterList.isNotBlocked("base_info")
                                && !filterList.isNotBlocked("relation")) {
                            StatisticsManager.trackEvent("1000116");
                            navigator.openPrivacy(getActivity());
                        }
                    } else if ("mobile_password".equals(title)) {
                        userManager.setRegistered(false);
                        navigator.openProfile(getContext());
                    } else if ("bank_card".equals(title)) {
                        navigator.openVersion(getActivity());
                    } else if (!TextUtils.isEmpty(item.actionValue)) {
                        userManager.setRegistered(false);
                        navigator.openUrlTitled(getActivity(), item.actionValue);
                    } else {
                        ToastUtils.show(Toast.LENGTH_LONG, "跳转链接失效！");
                    }
                }
            } else {
                // A null or empty queue opens the agreement screen.
                navigator.openAgreement(getActivity());
            }
        }
    }

    /**
     * Set from the host intent's "is_retry" extra in the handler's what 1 case; stays false
     * otherwise.
     */
    private boolean isRetry = false;

    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs the fragment and handleMessage runs on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 0 shows the live-auth error dialog with exit and retry buttons, what 1 prepares
            // the screen for capture, and any other value is ignored.
            switch (msg.what) {
                case 0:
                    new AuthorityDialogFragment.AuthorityDialogBuilder(getContext())
                            .setBackground(R.drawable.svg_time)
                            .setTitle(R.string.net_auth_live_error)
                            .setSecondaryButton(R.string.text_exit,
                                    new ActiveFaceLiveCloseClickListener(ActiveFaceLiveFragment.this))
                            .setPrimaryButton(R.string.net_error_retry,
                                    new ActiveFaceLiveRetryClickListener(ActiveFaceLiveFragment.this)).build()
                            .show(getFragmentManager(), "ocr_face");
                    break;
                case 1:
                    if (userManager.isFaceVerified()) {
                        StatisticsManager.trackEvent("1000232");
                    } else {
                        StatisticsManager.trackEvent("1000203");
                    }
                    // A missing "is_retry" extra leaves the flag false.
                    if (getActivity().getIntent() != null) {
                        isRetry = getActivity().getIntent().getBooleanExtra("is_retry", false);
                    }
                    // The OK button gets its click listener only here, so taps do nothing until a
                    // what 1 message has been handled.
                    binding.btnOk.setOnClickListener(new ActiveFaceLiveStartClickListener(ActiveFaceLiveFragment.this));
                    break;
                default:
                    break;
            }
        }
    };

    final void startCheck() {
        // Each call starts a new plain thread; nothing here keeps or joins it.
        new Thread(new LivenessLicenseCheckRunnable(this)).start();
    }

    @Override
    public final void onPayBack() {
        Log.i("----orderId", "打开");
        binding.btnOk.setEnabled(true);
        // Unlocks the OK button and hands this fragment to the navigator's openFromFragment.
        navigator.openFromFragment(this);
    }

    @Override
    public final boolean isSessionValid() {
        if (userManager.isFaceVerified()) {
            StatisticsManager.trackEvent("1000234");
        } else {
            StatisticsManager.trackEvent("1000205");
        }
        // Image dialog whose confirm button goes to ActiveFaceLiveTrackClickListener and exit
        // button to ActiveFaceLiveFinishClickListener.
        new AuthImageBgDialogment.AuthImageBgDialogBuilder(getContext())
                .setLogo().setTitle()
                .setConfirm(new ActiveFaceLiveTrackClickListener(this))
                .setExit(new ActiveFaceLiveFinishClickListener(this))
                .build().show(getFragmentManager(), "ocr_face");
        // Always true, whatever the user picks in the dialog.
        return true;
    }

    /**
     * Capture outputs from the last accepted liveness result; all seven must be present before
     * either upload is called.
     */
    private String delta;
    private byte[] bestImage;
    private byte[] envImage;
    private byte[] action1Image;
    private byte[] action2Image;
    private byte[] action3Image;
    private byte[] action4Image;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1002 with Activity.RESULT_OK (-1) and a non-null intent is handled;
        // anything else ends after the super call.
        if (requestCode == 1002 && resultCode == -1 && intent != null) {
            String result = intent.getStringExtra("result");
            try {
                JSONObject jsonObject = new JSONObject(result);
                // The "resultcode" in the JSON from the "result" extra is compared with
                // R.string.verify_success; any other value toasts the JSON's own "result" text and
                // calls the presenter's onCameraReady.
                if (jsonObject.getInt("resultcode") == R.string.verify_success) {
                    delta = intent.getStringExtra("delta");
                    bestImage = intent.getByteArrayExtra("image_best");
                    envImage = intent.getByteArrayExtra("image_env");
                    action1Image = intent.getByteArrayExtra("image_action1");
                    action2Image = intent.getByteArrayExtra("image_action2");
                    action3Image = intent.getByteArrayExtra("image_action3");
                    action4Image = intent.getByteArrayExtra("image_action4");
                    // If the delta is empty or any of the six image arrays is missing,
                    // onCameraReady is called instead of an upload.
                    if (!TextUtils.isEmpty(delta)
                            && bestImage != null
                            && envImage != null
                            && action1Image != null
                            && action2Image != null
                            && action3Image != null
                            && action4Image != null) {
                        // Face-verified users go to uploadBigFaceLive, others to
                        // uploadSmallFaceLive, both with orderId first and the images in the same
                        // order.
                        if (userManager.isFaceVerified()) {
                            resolvePresenter().uploadBigFaceLive(orderId, delta,
                                    bestImage, envImage, action1Image,
                                    action2Image, action3Image, action4Image);
                        } else {
                            resolvePresenter().uploadSmallFaceLive(orderId, delta,
                                    bestImage, envImage, action1Image,
                                    action2Image, action3Image, action4Image);
                        }
                    } else {
                        resolvePresenter().onCameraReady();
                    }


                } else {
                    ToastUtils.show(Toast.LENGTH_LONG, jsonObject.getString("result"));
                    resolvePresenter().onCameraReady();
                }
            } catch (JSONException e) {
                // Malformed JSON is only printed, with no upload and no onCameraReady.
                e.printStackTrace();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle(R.string.award_limit_set_orc_title);
        getTitleBar().setHomeEnabled(true);
        FaceLivePresenter presenter = resolvePresenter();
        // user_id goes into the presenter's extraParams only when the presenter has a userManager.
        if (presenter.userManager != null) {
            presenter.extraParams.put("user_id", presenter.userManager.getName());
        }

        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_active_face_live,
                container);
        // Built from getActivity(), which is only available once the fragment is attached, so it
        // is created here rather than at field initialization.
        permissions = new com.tbruyelle.rxpermissions2.RxPermissions(getActivity());
        // The license check starts again on every view creation, so a rebuilt view starts another
        // thread.
        startCheck();
        return binding.getRoot();
    }

    @Override
    protected final void injectDependencies() {
        // Builds the Dagger component from the app component and this fragment's module, then
        // fills the @Inject fields navigator and userManager.
        DaggerAppComponentImpl.builder().appComponent(getAppComponent())
                .fragmentModule(newProvider()).build().injectActiveFaceLiveFragment(this);
    }

}
