package com.evvera.cs.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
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
import com.evvera.cs.core.UserManager;
import com.evvera.cs.databinding.FragmentBigActiveAddContactsBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.event.FocusChangeListener;
import com.evvera.cs.model.ProductInfo.ChallengeItem;
import com.evvera.cs.model.FilterLists;
import com.evvera.cs.presenter.ContactPresenter;
import com.evvera.cs.utils.android.ContactPicker;
import com.evvera.cs.utils.android.ToastUtils;
import com.evvera.cs.utils.regex.RegexUtils;
import com.evvera.cs.view.RepayView;
import com.evvera.cs.view.widget.dialog.BottomListDialogBuilder;
import com.evvera.cs.viewmodel.PayoffItemViewModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import timber.log.Timber;
import android.widget.Toast;

/**
 * 新联系人界面
 */

public class BigActiveAddContactsFragment extends LifeCycleFragment<ContactPresenter> implements RepayView, TextWatcher {

    @Inject UserManager userManager;
    @Inject Navigator navigator;

    /**
     * Callbacks bound into the layout through setHandler. The two pick methods call pickContact
     * with request code 1 or 2, and onActivityResult uses that code to decide which fields to
     * fill.
     */
    public  interface ContactHandler {
        void showKinsfolkDialog();

        void pickKinsfolkContact();

        void showFriendDialog();

        void pickFriendContact();
    }

    FragmentBigActiveAddContactsBinding binding;

    /**
     * Loaded from resources in onCreateView. The relation dialogs index these by the clicked
     * position, so both arrays must be set before either dialog can open.
     */
    String[] kinsfolkKinds;
    String[] friendKinds;
    private RxPermissions rxPermissions;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle(R.string.award_limit_add_contact_title);
        getTitleBar().setHomeEnabled(true);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_big_active_add_contacts, container);
        ContactPresenter presenter = resolvePresenter();
        // user_id goes into the presenter's request params only when its UserManager is present;
        // otherwise the key is left out.
        if (presenter.userManager != null) {
            presenter.params.put("user_id", presenter.userManager.getUserId());
        }
        binding.setVm(new PayoffItemViewModel(resolvePresenter()));
        com.evvera.cs.core.StatisticsManager.trackEvent("1000024");
        kinsfolkKinds = getResources().getStringArray(R.array.award_limit_kinsfolk_kinds);
        friendKinds = getResources().getStringArray(R.array.award_limit_friend_kinds);
        rxPermissions = new RxPermissions(getActivity());
        // Set after the kind arrays are loaded, because the dialog callbacks read them.
        binding.setHandler(new ContactHandler() {
            @Override
            public void showKinsfolkDialog() {
                new BottomListDialogBuilder(getContext())
                        .setTitle(R.string.award_limit_select_relation_title)
                        .setItems(kinsfolkKinds, (dialog, position) -> {
                            binding.tvKinsfolkKind.setText(kinsfolkKinds[position]);
                        })
                        .show();
            }

            @Override
            public void pickKinsfolkContact() {
                pickContact(1);
            }

            @Override
            public void showFriendDialog() {
                new BottomListDialogBuilder(getContext())
                        .setTitle(R.string.award_limit_select_relation_title)
                        .setItems(friendKinds, (dialog, position) -> {
                            binding.tvFriendKind.setText(friendKinds[position]);
                            // The event is tracked only when the chosen entry is non-empty text,
                            // so a blank array item records nothing.
                            if(!TextUtils.isEmpty(binding.tvFriendKind.getText().toString())){
                                com.evvera.cs.core.StatisticsManager.trackEvent("1000038");
                            }
                        })
                        .show();
            }

            @Override
            public void pickFriendContact() {
                pickContact(2);
            }

        });

        // This fragment is the one TextWatcher for all six inputs. Every edit re-runs
        // afterTextChanged, which can re-enable a confirm button that a focus check disabled.
        binding.editKinsfolkPhone.addTextChangedListener(this);
        binding.editKinsfolkPhone.setOnFocusChangeListener(new FocusChangeListener(fg -> {
            if (!fg) {
                // On focus loss, a value containing "·" or "•" is handed to validateRunnable after
                // 1000 ms and skips the length check. Otherwise fewer than 3 characters gives a
                // toast: "12" warns, "123" passes. This check only shows a toast and leaves the
                // confirm button as it is.
                if (binding.editKinsfolkPhone.getText().toString().contains("·") ||
                        binding.editKinsfolkPhone.getText().toString().contains("•")
                ) {
                    // The delayed check acts only on fields that still have focus when it runs.
                    handler.postDelayed(validateRunnable, 1000);
                    return;
                }
                if (binding.editKinsfolkPhone.getText().length() < 3) {
                    ToastUtils.show(Toast.LENGTH_LONG, getString(R.string.award_limit_kinsfolk_phone_invalid));
                }
            }
        }));

        binding.editFriendPhone.addTextChangedListener(this);
        binding.editFriendPhone.setOnFocusChangeListener(new FocusChangeListener(fg -> {
            if (!fg) {
                if (binding.editFriendPhone.getText().toString().contains("·") ||
                        binding.editFriendPhone.getText().toString().contains("•")
                ) {
                    handler.postDelayed(validateRunnable, 1000);
                    return;
                }
                if (binding.editFriendPhone.getText().length() < 3) {
                    ToastUtils.show(Toast.LENGTH_LONG, getString(R.string.award_limit_kinsfolk_phone_invalid));
                }
            }
        }));

        binding.editKinsfolkName.addTextChangedListener(this);
        binding.editKinsfolkName.setOnFocusChangeListener(new FocusChangeListener(fg -> {
            if (!fg) {
                // A name containing "·" or "•" may hold any characters and must be 2 to 15 long.
                // Without one, it must be all ideographs in U+4E00–U+9FA5 and 2 to 7 long, so a
                // 2-ideograph name passes, one with a space or a letter fails the pattern, and an
                // 8-ideograph name fails the length rule. Each failure disables confirm and stops
                // at the first broken rule.
                if (binding.editKinsfolkName.getText().toString().contains("·") ||
                        binding.editKinsfolkName.getText().toString().contains("•")
                ) {
                    if (binding.editKinsfolkName.getText().length() < 2) {
                        ToastUtils.show(Toast.LENGTH_LONG, getString(R.string.award_limit_contact_name_empty_invalid));
                        binding.btnConfirm.setEnabled(false);
                        return;
                    }
                    else if (binding.editKinsfolkName.getText().length() > 15) {
                        ToastUtils.show(Toast.LENGTH_LONG, getString(R.string.award_limit_phone_name_max_invalid));
                        binding.btnConfirm.setEnabled(false);
                        return;
                    }
                }else {
                    // The pattern is tested before length, so a name with letters or digits gets
                    // the pattern message rather than a length message.
                    if (!RegexUtils.isMatch("^[\\u4e00-\\u9fa5]+$", binding.editKinsfolkName.getText())) {
                        ToastUtils.show(Toast.LENGTH_LONG, getString(R.string.award_limit_phone_name_invalid));
                        binding.btnConfirm.setEnabled(false);
                        return;
                    }
                    if (binding.editKinsfolkName.getText().length() < 2) {
                        ToastUtils.show(Toast.LENGTH_LONG, getString(R.string.award_limit_phone_name_empty_invalid));
                        binding.btnConfirm.setEnabled(false);
                        return;
                    }
                    if (binding.editKinsfolkName.getText().length() >= 8) {
                        ToastUtils.show(Toast.LENGTH_LONG, getString(R.string.award_limit_phone_name_max_invalid));
                        binding.btnConfirm.setEnabled(false);
                    }
                }
            }
        }));

        binding.editFriendName.addTextChangedListener(this);
        // Same rules and limits as the relative's name, with a friend-specific message when the
        // pattern fails.
        binding.editFriendName.setOnFocusChangeListener(new FocusChangeListener(fg -> {
            if (!fg) {
                if (binding.editFriendName.getText().toString().contains("·") ||
                        binding.editFriendName.getText().toString().contains("•")
                ) {
                    if (binding.editFriendName.getText().length() < 2) {
                        ToastUtils.show(Toast.LENGTH_LONG, getString(R.string.award_limit_contact_name_empty_invalid));
                        binding.btnConfirm.setEnabled(false);
                    }
                    else if (binding.editFriendName.getText().length() > 15) {
                        ToastUtils.show(Toast.LENGTH_LONG, getString(R.string.award_limit_phone_name_max_invalid));
                        binding.btnConfirm.setEnabled(false);
                    }
                } else {
                    if (!RegexUtils.isMatch("^[\\u4e00-\\u9fa5]+$", binding.editFriendName.getText())) {
                        ToastUtils.show(Toast.LENGTH_LONG, getString(R.string.award_limit_friend_name_invalid));
                        binding.btnConfirm.setEnabled(false);
                        return;
                    }
                    if (binding.editFriendName.getText().length() < 2) {
                        ToastUtils.show(Toast.LENGTH_LONG, getString(R.string.award_limit_phone_name_empty_invalid));
                        binding.btnConfirm.setEnabled(false);
                        return;
                    }
                    if (binding.editFriendName.getText().length() >= 8) {
                        ToastUtils.show(Toast.LENGTH_LONG, getString(R.string.award_limit_phone_name_max_invalid));
                        binding.btnConfirm.setEnabled(false);
                    }
                }
            }
        }));

        // These two fields have no focus checks; they count only toward the all-fields-filled rule
        // in afterTextChanged.
        binding.tvSendCode.addTextChangedListener(this);
        binding.tvRegion.addTextChangedListener(this);

        // Submission is handed to the presenter; the name and phone checks are not re-run here.
        binding.btnConfirm.setOnClickListener(v -> {
            resolvePresenter().submitContacts(binding.editKinsfolkName.getText(),
                    binding.tvKinsfolkKind.getText(), binding.editKinsfolkPhone.getText(),
                    binding.editFriendName.getText(), binding.tvFriendKind.getText(),
                    binding.editFriendPhone.getText());
        });

        // Tapping either row opens the picker directly, the same path as the handler's pick
        // methods.
        binding.viewKinsfolk.setOnClickListener(view -> pickContact(1));

        binding.viewFriend.setOnClickListener(view -> pickContact(2));
        return binding.getRoot();
    }

    /**
     * Starts the system contact picker when READ_CONTACTS is already granted. Otherwise it
     * requests the permission and, on a true result, calls itself again so the granted branch
     * starts the picker; a false result does nothing.
     */
    public final void pickContact(final int requestCode) {
        try {
            if (ActivityCompat.checkSelfPermission(getContext(),
                    Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                // requestCode comes back in onActivityResult and selects which fields get filled,
                // so 1 and 2 must stay in step with that method.
                startActivityForResult(ContactPicker.createPickIntent(), requestCode);
            } else {
                rxPermissions.a(Manifest.permission.READ_CONTACTS)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                pickContact(requestCode);
                            }
                        });
            }
        } catch (Exception e) {
            showRepayRes(1, "请确认联系人权限已开启");
        }
    }

    /**
     * Always returns true after showing a leave confirmation. The positive button closes the whole
     * activity through dismissDialog; the negative one only closes the dialog.
     */
    @Override
    public final boolean isSessionValid() {
        new AlertDialog.Builder(getContext())
                .setMessage("确定退出申请吗?")
                .setPositiveButton(R.string.award_limit_back_alert_positive_btn, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismissDialog();
                    }
                })
                .setNegativeButton(R.string.award_limit_back_alert_negative_btn, null)
                .show();
        return true;
    }

    @Override
    public final void dismissDialog() {
        getActivity().finish();
    }

    /**
     * Emits true when the permissions are granted. A refusal arrives as an IllegalStateException
     * through onError, so subscribers need an error handler.
     */
    @Override
    public final Observable<Boolean> showRepayRes(@StringRes int messageRes, String... permissions) {
        return rxPermissions.a(permissions)
                .flatMap(permission -> {
                    if (!permission.granted) {
                        throw new IllegalStateException("permission not granted");
                    }
                    return Observable.just(true);
                });
    }

    @Override
    protected final void injectDependencies() {
        DaggerAppComponentImpl.builder()
                .appComponent(getAppComponent()).providerModule(newProvider())
                .build().injectBigActiveAddContactsFragment(this);
    }

    @Override
    public  void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks are ignored and leave the fields untouched; a contact that cannot be
        // read is only logged.
        if (resultCode == Activity.RESULT_OK) {
            Pair<String, String> contacts = ContactPicker.readContact(getContext(), data);
            if (contacts == null) {
                Timber.d("can't read contact data");
            } else {
                if (requestCode == 2) {
                    // Focus moves into the field first, so the focus-loss checks run on the filled
                    // value when the user leaves it.
                    binding.editFriendName.requestFocus();
                    // Spaces are stripped so the name pattern and length checks see only the
                    // contact's characters. setText also triggers afterTextChanged, which
                    // refreshes the confirm button.
                    binding.editFriendName.setText(contacts.first.replaceAll(" ", ""));
                    binding.editFriendPhone.setText(contacts.second.replaceAll(" ", ""));
                    resolvePresenter().setFriendNameTime(0L);
                    resolvePresenter().setFriendPhoneTime(0L);
                }
                if (requestCode == 1) {
                    binding.editKinsfolkName.requestFocus();
                    binding.editKinsfolkName.setText(contacts.first.replaceAll(" ", ""));
                    binding.editKinsfolkPhone.setText(contacts.second.replaceAll(" ", ""));
                    resolvePresenter().setKinsfolkNameTime(0L);
                    resolvePresenter().setKinsfolkPhoneTime(0L);
                }
            }
        }
    }

    /**
     * Routes to the next pending step. The head of itemsSix is removed and the account saved
     * before navigating, so later screens see only the remaining items. With no account the
     * promotion screen opens; a null or empty list opens contact. A null head item changes nothing
     * and opens no screen.
     */
    @Override
    public final void onRepayDone() {
        FilterLists userInfo = userManager.getAccountInfo();
        if (userInfo == null) {
            navigator.openPromotion(getActivity());
        } else {
            List<ChallengeItem> chas = userInfo.itemsSix;
            if (chas == null || chas.size() <= 0) {
                navigator.openContact(getActivity());
            } else {
                ChallengeItem ch = chas.get(0);
                if (ch != null) {
                    chas.remove(ch);
                    userInfo.itemsSix = chas;
                    userManager.saveAccount(userInfo);
                    String challengeItem = ch.challengeItem;
                    if ("ocr_face".equals(challengeItem)) {
                        if (!userInfo.isNotBlocked("ocr")) {
                            com.evvera.cs.core.StatisticsManager.trackEvent("1000268");
                            userManager.setRegistered(true);
                            navigator.openBill(getActivity());
                        } else if (userInfo.isNotBlocked("ocr") && !userInfo.isNotBlocked("face")) {
                            com.evvera.cs.core.StatisticsManager.trackEvent("1000268");
                            userManager.setRegistered(true);
                            navigator.openLimit(getActivity());
                        }
                    } else if ("base_relation".equals(challengeItem)) {
                        navigator.openContact(getActivity());
                    } else if ("mobile_password".equals(challengeItem)) {
                        com.evvera.cs.core.StatisticsManager.trackEvent("1000270");
                        navigator.openRepay(getActivity());
                    } else if ("bank_card".equals(challengeItem)) {
                        com.evvera.cs.core.StatisticsManager.trackEvent("1000272");
                        navigator.openMessage(getActivity());
                    } else if (!TextUtils.isEmpty(ch.actionValue)) {
                        // Any other item opens its actionValue as a titled page; an empty
                        // actionValue shows a toast instead.
                        userManager.setRegistered(true);
                        navigator.openUrlTitled(getActivity(), ch.actionValue);
                    } else {
                        ToastUtils.show(Toast.LENGTH_LONG, "跳转链接失效！");
                    }
                }
            }
        }
    }

    /**
     * Created without a Looper argument, so it binds to the thread that constructs the fragment,
     * and the delayed validation runs on that thread.
     */
    private Handler handler = new Handler();
    // Checks the focused name field and shows a toast for the first rule it breaks.
    private Runnable validateRunnable = new Runnable() {
        @Override
        public final void run() {
            if (binding.editKinsfolkPhone.hasFocus() && (binding.editKinsfolkPhone.getText().toString().contains("·")
                    || binding.editKinsfolkPhone.getText().toString().contains("•"))) {
                if (binding.editKinsfolkPhone.hasFocus() && binding.editKinsfolkPhone.getText().length() < 2) {
                    ToastUtils.show(Toast.LENGTH_LONG, "亲属姓名不能少于2个字");
                    binding.btnConfirm.setEnabled(false);
                    return;
                }
                if (binding.editKinsfolkPhone.hasFocus() && binding.editKinsfolkPhone.getText().length() > 15) {
                    ToastUtils.show(Toast.LENGTH_LONG, "亲属姓名不能大于15个字");
                    binding.btnConfirm.setEnabled(false);
                    return;
                }
            } else {
                if (binding.editKinsfolkPhone.hasFocus()
                        && !RegexUtils.isMatch("^[\\u4e00-\\u9fa5]+$", binding.editKinsfolkPhone.getText())) {
                    ToastUtils.show(Toast.LENGTH_LONG, "亲属名字必须为全汉字");
                    binding.btnConfirm.setEnabled(false);
                    return;
                }
                if (binding.editKinsfolkPhone.hasFocus() && binding.editKinsfolkPhone.getText().length() < 2) {
                    ToastUtils.show(Toast.LENGTH_LONG, "亲属姓名不能少于2个汉字");
                    binding.btnConfirm.setEnabled(false);
                    return;
                }
                if (binding.editKinsfolkPhone.hasFocus() && binding.editKinsfolkPhone.getText().length() >= 8) {
                    ToastUtils.show(Toast.LENGTH_LONG, "亲属姓名不能大于8个汉字");
                    binding.btnConfirm.setEnabled(false);
                    return;
                }
            }

            if (binding.editKinsfolkName.hasFocus() && (binding.editKinsfolkName.getText().toString().contains("·")
                    || binding.editKinsfolkName.getText().toString().contains("•"))) {
                if (binding.editKinsfolkName.hasFocus() && binding.editKinsfolkName.getText().length() < 2) {
                    ToastUtils.show(Toast.LENGTH_LONG, "朋友姓名不能少于2个字");
                    binding.btnConfirm.setEnabled(false);
                }else if(binding.editKinsfolkName.hasFocus() && binding.editKinsfolkName.getText().length() > 15){
                    ToastUtils.show(Toast.LENGTH_LONG, "朋友姓名不能大于15个字");
                    binding.btnConfirm.setEnabled(false);
                }
            } else if (binding.editKinsfolkName.hasFocus()
                    && !RegexUtils.isMatch("^[\\u4e00-\\u9fa5]+$", binding.editKinsfolkName.getText())) {
                ToastUtils.show(Toast.LENGTH_LONG, "朋友名字必须为全汉字");
                binding.btnConfirm.setEnabled(false);
            }else if (binding.editKinsfolkName.hasFocus() && binding.editKinsfolkName.getText().length() < 2) {
                ToastUtils.show(Toast.LENGTH_LONG, "朋友姓名不能少于2个汉字");
                binding.btnConfirm.setEnabled(false);
            }else if(binding.editKinsfolkName.hasFocus() && binding.editKinsfolkName.getText().length() >= 8){
                ToastUtils.show(Toast.LENGTH_LONG, "朋友姓名不能大于8个汉字");
                binding.btnConfirm.setEnabled(false);
            }
        }
    };

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Enables confirm only when all six fields are non-empty. It checks presence only, so a
     * rejection from a focus check is undone by the next edit in any watched field.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (TextUtils.isEmpty(binding.editKinsfolkPhone.getText())
                || TextUtils.isEmpty(binding.editFriendPhone.getText())
                || TextUtils.isEmpty(binding.editKinsfolkName.getText())
                || TextUtils.isEmpty(binding.editFriendName.getText())
                || TextUtils.isEmpty(binding.tvRegion.getText())
                || TextUtils.isEmpty(binding.tvSendCode.getText())
                ) {
            binding.btnConfirm.setEnabled(false);
        } else {
            binding.btnConfirm.setEnabled(true);
        }
    }

    /**
     * Pending validation is removed so it cannot touch the binding after destroy. The null check
     * makes a second call a no-op.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (validateRunnable != null) {
            handler.removeCallbacks(validateRunnable);
            validateRunnable = null;
            handler = null;
        }
    }

}
