/*
 * Contact step where the user enters a relative and a friend, each with a relation chosen from a
 * bottom list, a name and a phone number, either typed or taken from the system contact picker. A
 * single TextWatcher covers all six text views and enables confirm only when none of them is
 * empty, while focus changes go to four consumer objects. Contact picking checks READ_CONTACTS,
 * asks through RxPermissions when it is missing, and receives results in onActivityResult under
 * request code 1 or 2. dismissDialog takes the next pending challenge item and routes to it much
 * like SmallActiveAuthPhoneFragment.handleNextStep.
 */
package com.evvera.cs.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.evvera.cs.R;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.databinding.FragmentSmallAddContactsBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.listener.FocusChangeListener;
import com.evvera.cs.model.ListFilter;
import com.evvera.cs.model.ProductInfo;
import com.evvera.cs.presenter.RelativeAddPresenter;
import com.evvera.cs.utils.android.ContactPicker;
import com.evvera.cs.utils.android.ToastUtils;
import com.evvera.cs.utils.regex.RegexUtils;
import com.evvera.cs.view.ProgressView;
import com.evvera.cs.view.widget.dialog.BottomListDialogBuilder;
import com.evvera.cs.viewmodel.DialogContent;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import timber.log.Timber;
import android.widget.Toast;

public class SmallAddContactsFragment extends LifeCycleFragment<RelativeAddPresenter> implements TextWatcher,ProgressView {

    FragmentSmallAddContactsBinding binding;
    @Inject UserManager userManager;
    @Inject Navigator navigator;

    /**
     * Holds only user_id, which onCreateView fills when userManager is present.
     */
    Map<String, String> params = new HashMap<>();

    /**
     * Relation choices loaded from resources in onCreateView; the two bottom lists show them for
     * the relative and the friend respectively.
     */
    String[] kinsfolkKinds;
    String[] friendKinds;

    /**
     * Created in onCreateView from the host activity and used by both pickContact and
     * showProgressRes, so neither may run before the view exists.
     */
    private RxPermissions permissions;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle(R.string.award_limit_add_contact_title);
        getTitleBar().setHomeEnabled(true);

        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_small_add_contacts, container);
        binding.setVm(new DialogContent());

        kinsfolkKinds = getResources().getStringArray(R.array.award_limit_kinsfolk_kinds);
        friendKinds = getResources().getStringArray(R.array.award_limit_friend_kinds);

        permissions = new RxPermissions(getActivity());
        // onConfirm and onRetry open the relation list for the relative and the friend, each with
        // its own selection listener and analytics event; onCancel and onDismiss open the contact
        // picker with request codes 1 and 2.
        binding.setHandler(new DialogContent.DialogListener() {
            @Override
            public void onConfirm() {
                resolvePresenter();
                StatisticsManager.trackEvent("1000137");
                new BottomListDialogBuilder(getContext())
                        .setTitle(R.string.award_limit_select_relation_title)
                        .setItems(kinsfolkKinds, new FirstOptionSelectListener(SmallAddContactsFragment.this))
                        .show();
            }

            @Override
            public void onCancel() {
                pickContact(1);
            }

            @Override
            public void onRetry() {
                resolvePresenter();
                StatisticsManager.trackEvent("1000140");
                new BottomListDialogBuilder(getContext())
                        .setTitle(R.string.award_limit_select_relation_title)
                        .setItems(friendKinds, new SecondOptionSelectListener(SmallAddContactsFragment.this))
                        .show();
            }

            @Override
            public void onDismiss() {
                pickContact(2);
            }
        });

        // Every input shares this fragment as its TextWatcher, so any edit re-runs
        // afterTextChanged over all six fields; the four editable inputs also get their own focus
        // consumer.
        binding.kinsfolkPhoneInput.addTextChangedListener(this);
        binding.kinsfolkPhoneInput.setOnFocusChangeListener(new FocusChangeListener(new SmallAddContactsTimerConsumerOne(this)));
        binding.friendPhoneInput.addTextChangedListener(this);
        binding.friendPhoneInput.setOnFocusChangeListener(new FocusChangeListener(new SmallAddContactsTimerConsumerTwo(this)));
        binding.kinsfolkNameInput.addTextChangedListener(this);
        binding.kinsfolkNameInput.setOnFocusChangeListener(new FocusChangeListener(new SmallAddContactsTimerConsumerThree(this)));
        binding.friendNameInput.addTextChangedListener(this);
        binding.friendNameInput.setOnFocusChangeListener(new FocusChangeListener(new SmallAddContactsTimerConsumerFour(this)));
        binding.headerText.addTextChangedListener(this);
        binding.relationText.addTextChangedListener(this);
        binding.btnConfirm.setOnClickListener(new SmallAddContactsSubmitListener(this));

        if (userManager != null) {
            params.put("user_id", userManager.getName());
        }

        binding.viewKinsfolk.setOnClickListener(new SmallAddContactsStepOneListener(this));

        binding.viewFriend.setOnClickListener(new SmallAddContactsStepTwoListener(this));

        // user_id enters the presenter's eventParams only when its userManager is present, and
        // that map is sent with the page event.
        RelativeAddPresenter presenter = resolvePresenter();
        if (presenter.userManager != null)
            presenter.eventParams.put("user_id", presenter.userManager.getName());
        StatisticsManager.trackEventWithParams("1000134", presenter.eventParams);

        return binding.getRoot();
    }


    @Override
    protected void injectDependencies() {
        DaggerAppComponentImpl.builder()
                .appComponent(getAppComponent())
                .fragmentModule(newProvider())
                .build()
                .injectSmallAddContactsFragment(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Confirm needs all six texts: both phones, both names, the relation text and the header text;
     * clearing any one of them disables it again.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(binding.kinsfolkPhoneInput.getText()) && !TextUtils.isEmpty(binding.friendPhoneInput.getText()) && !TextUtils.isEmpty(binding.kinsfolkNameInput.getText())
                && !TextUtils.isEmpty(binding.friendNameInput.getText()) && !TextUtils.isEmpty(binding
                .relationText.getText()) && !TextUtils.isEmpty(binding.headerText.getText())) {
            binding.btnConfirm.setEnabled(true);
        } else {
            binding.btnConfirm.setEnabled(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Request code 1 later fills the two phone inputs and code 2 the two name inputs. With
     * READ_CONTACTS granted the picker opens at once; otherwise permissions.a is subscribed with a
     * ContactsPermissionConsumer carrying the same code. Any exception thrown here only shows a
     * long toast.
     */
    public final void pickContact(int request) {
        try {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS)
                    == PackageManager.PERMISSION_GRANTED) {
                Intent intent = ContactPicker.pickIntent();
                startActivityForResult(intent, request);
            } else {
                permissions.a(Manifest.permission.READ_CONTACTS)
                        .subscribe(new ContactsPermissionConsumer(this, request));
            }
        } catch (Exception exc) {
            showMessageText(Toast.LENGTH_LONG, "请确认联系人权限已开启");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks, missing data and request codes other than 1 and 2 are ignored; an
        // unreadable contact is only logged.
        if (data != null && resultCode == Activity.RESULT_OK) {
            if (requestCode == 2 || requestCode == 1) {
                Pair<String, String> result = ContactPicker.readContact(getContext(), data);
                if (result == null) {
                    Timber.d("can't read contact data");
                    return;
                }
                // Code 2 writes the pair's first element to kinsfolkNameInput and its second to
                // friendNameInput; code 1 does the same for the two phone inputs. Only plain
                // spaces are stripped, so "12 34" becomes "1234" while tabs remain.
                if (requestCode == 2) {
                    binding.kinsfolkNameInput.requestFocus();
                    binding.kinsfolkNameInput.setText(result.first.replaceAll(" ", ""));
                    binding.friendNameInput.setText(result.second.replaceAll(" ", ""));
                }
                if (requestCode == 1) {
                    binding.kinsfolkPhoneInput.requestFocus();
                    binding.kinsfolkPhoneInput.setText(result.first.replaceAll(" ", ""));
                    binding.friendPhoneInput.setText(result.second.replaceAll(" ", ""));
                }
            }
        }
    }

    /**
     * Same exit confirmation as the phone step: returns true at once, and only the positive button
     * runs AddContactsExitListener.
     */
    @Override
    public final boolean isSessionValid() {
        new AlertDialog.Builder(getContext())
                .setMessage("确定退出申请吗?")
                .setPositiveButton(R.string.award_limit_back_alert_positive_btn,
                        new AddContactsExitListener(this))
                .setNegativeButton(R.string.award_limit_back_alert_negative_btn,
                        null)
                .show();
        return true;
    }


    /**
     * Both handler and validationTask are removed and set to null in onDestroy.
     */
    private Handler handler = new Handler();

    /**
     * Checks run only on a focused field. A text containing a middle dot (·) or bullet (•) must
     * have 2 to 15 characters; any other text must match the ideograph range U+4E00 to U+9FA5 and
     * have 2 to 7 characters, since a length of 8 is already rejected. A failure shows a long
     * toast and disables confirm, and the first block returns on failure, which skips the second
     * block.
     */
    private Runnable validationTask = new Runnable() {
        @Override
        public void run() {
            if (binding.kinsfolkPhoneInput.hasFocus() && (binding.kinsfolkPhoneInput.getText().toString().contains("·")
                    || binding.kinsfolkPhoneInput.getText().toString().contains("•"))) {
                if (binding.kinsfolkPhoneInput.hasFocus() && binding.kinsfolkPhoneInput.getText().length() < 2) {
                    ToastUtils.show(Toast.LENGTH_LONG, "亲属姓名不能少于2个字");
                    binding.btnConfirm.setEnabled(false);
                    return;
                } else if (binding.kinsfolkPhoneInput.hasFocus() && binding.kinsfolkPhoneInput.getText().length() > 15) {
                    ToastUtils.show(Toast.LENGTH_LONG, "亲属姓名不能大于15个字");
                    binding.btnConfirm.setEnabled(false);
                    return;
                }
            } else {
                if (binding.kinsfolkPhoneInput.hasFocus() && !RegexUtils.matches("^[\\u4e00-\\u9fa5]+$", binding.kinsfolkPhoneInput.getText())) {
                    ToastUtils.show(Toast.LENGTH_LONG, "亲属名字必须为全汉字");
                    binding.btnConfirm.setEnabled(false);
                    return;
                } else if (binding.kinsfolkPhoneInput.hasFocus() && binding.kinsfolkPhoneInput.getText().length() < 2) {
                    ToastUtils.show(Toast.LENGTH_LONG, "亲属姓名不能少于2个汉字");
                    binding.btnConfirm.setEnabled(false);
                    return;
                } else if (binding.kinsfolkPhoneInput.hasFocus() && binding.kinsfolkPhoneInput.getText().length() >= 8) {
                    ToastUtils.show(Toast.LENGTH_LONG, "亲属姓名不能大于8个汉字");
                    binding.btnConfirm.setEnabled(false);
                    return;
                }
            }

            // The same rules applied to kinsfolkNameInput, but without early returns.
            if (binding.kinsfolkNameInput.hasFocus() && (binding.kinsfolkNameInput.getText().toString().contains("·") || binding.kinsfolkNameInput.getText().toString().contains("•"))) {
                if (binding.kinsfolkNameInput.hasFocus() && binding.kinsfolkNameInput.getText().length() < 2) {
                    ToastUtils.show(Toast.LENGTH_LONG, "朋友姓名不能少于2个字");
                    binding.btnConfirm.setEnabled(false);
                } else if (binding.kinsfolkNameInput.hasFocus() && binding.kinsfolkNameInput.getText().length() > 15) {
                    ToastUtils.show(Toast.LENGTH_LONG, "朋友姓名不能大于15个字");
                    binding.btnConfirm.setEnabled(false);
                }
            } else {
                if (binding.kinsfolkNameInput.hasFocus() && !RegexUtils.matches("^[\\u4e00-\\u9fa5]+$", binding.kinsfolkNameInput.getText())) {
                    ToastUtils.show(Toast.LENGTH_LONG, "朋友名字必须为全汉字");
                    binding.btnConfirm.setEnabled(false);
                } else if (binding.kinsfolkNameInput.hasFocus() && binding.kinsfolkNameInput.getText().length() < 2) {
                    ToastUtils.show(Toast.LENGTH_LONG, "朋友姓名不能少于2个汉字");
                    binding.btnConfirm.setEnabled(false);
                } else if (binding.kinsfolkNameInput.hasFocus() && binding.kinsfolkNameInput.getText().length() >= 8) {
                    ToastUtils.show(Toast.LENGTH_LONG, "朋友姓名不能大于8个汉字");
                    binding.btnConfirm.setEnabled(false);
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing pending callbacks stops the runnable from touching binding after destruction;
        // nulling both fields makes a repeated call skip this block.
        if (validationTask != null) {
            handler.removeCallbacks(validationTask);
            validationTask = null;
            handler = null;
        }
    }

    /**
     * Passes messages to permissions.a and maps each emitted value through a
     * ContactsPermissionMapper holding requestCode.
     */
    @Override
    public final Observable<Boolean> showProgressRes(@StringRes int requestCode, String... messages) {
        return permissions.a(messages)
                .flatMap(new ContactsPermissionMapper(this, requestCode));
    }

    @Override
    public final void dismissDialog() {
        // Follows the same routing as SmallActiveAuthPhoneFragment.handleNextStep, including
        // removing and saving the first item before navigating, except that base_relation goes
        // straight to openAgreement instead of checking base_info and relation.
        ListFilter userInfo = userManager.getUserInfo();
        if (userInfo == null) {
            navigator.openLogout(getActivity());
        } else {
            List<ProductInfo.ChallengeItem> items = userInfo.itemsSix;
            if (items != null && items.size() > 0) {
                ProductInfo.ChallengeItem item = (ProductInfo.ChallengeItem) items.get(0);
                if (item != null) {
                    items.remove(item);
                    userInfo.itemsSix = items;
                    userManager.saveUser(userInfo);
                    String s = item.challengeItem;
                    // When isNotBlocked is true for both ocr and face, ocr_face opens nothing, yet
                    // the item has already been removed and saved.
                    if ("ocr_face".equals(s)) {
                        if (!userInfo.isNotBlocked("ocr")) {
                            StatisticsManager.trackEvent("1000115");
                            userManager.setRegistered(false);
                            navigator.openBill(getActivity());
                        } else if (userInfo.isNotBlocked("ocr") && !userInfo.isNotBlocked("face")) {
                            StatisticsManager.trackEvent("1000115");
                            userManager.setRegistered(false);
                            navigator.openLimit(getActivity());
                        }
                    } else if ("base_relation".equals(s)) {
                        navigator.openAgreement(getActivity());
                    } else if ("mobile_password".equals(s)) {
                        userManager.setRegistered(false);
                        navigator.openProfile(getContext());
                    } else if ("bank_card".equals(s)) {
                        navigator.openVersion(getActivity());
                    }  else if (!TextUtils.isEmpty(item.actionValue)) {
                        userManager.setRegistered(false);
                        navigator.openUrlTitled(getActivity(), item.actionValue);
                    } else {
                        ToastUtils.show(Toast.LENGTH_LONG, "跳转链接失效！");
                    }
                }
            } else {
                // A missing or empty item list opens openAgreement.
                navigator.openAgreement(getActivity());
            }
        }    }

    @Override
    public final void onProgressDone() {
        getActivity().finish();
    }
}
