package com.evvera.cs.presenter;

import android.Manifest;
import android.text.TextUtils;

import com.evvera.cs.R;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.view.RepayView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import android.widget.Toast;

/**
 * Big flow contacts step: after the contacts permission (and the phone book upload, once) it
 * sends the relative and the friend with the time spent on each input, then hands over to the
 * next activation step.
 */
public final class ContactPresenter extends LifeCyclePresenter<RepayView> {

    final ApiService apiService;
    public final UserManager userManager;
    private final Scheduler mainScheduler;
    private final SessionState sessionState;
    private final AppConfig appConfig;

    /** Sent with the tracked events of this step. */
    public Map<String, String> params = new HashMap<>();

    /** Source logged with the relation picks. */
    public String trackingSource = "big_add_contacts";

    /** Time (ms) spent in each input; a picked contact resets them to 0. */
    private long kinsfolkNameTime;
    private long kinsfolkPhoneTime;
    private long friendNameTime;
    private long friendPhoneTime;

    @Inject
    ContactPresenter(ApiService apiService, @MainScheduler Scheduler mainScheduler,
                     UserManager userManager, SessionState sessionState, AppConfig appConfig) {
        this.apiService = apiService;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        this.sessionState = sessionState;
        this.appConfig = appConfig;
    }

    public void trackFirstNameInput(long duration) {
        kinsfolkNameTime += duration;
    }

    public void trackFirstPhoneInput(long duration) {
        kinsfolkPhoneTime += duration;
    }

    public void trackSecondNameInput(long duration) {
        friendNameTime += duration;
    }

    public void trackSecondPhoneInput(Long duration) {
        friendPhoneTime += duration;
    }

    public void setKinsfolkNameTime(long time) {
        kinsfolkNameTime = time;
    }

    public void setKinsfolkPhoneTime(long time) {
        kinsfolkPhoneTime = time;
    }

    public void setFriendNameTime(long time) {
        friendNameTime = time;
    }

    public void setFriendPhoneTime(long time) {
        friendPhoneTime = time;
    }

    /** First message for a missing field, or null when every field is filled. */
    static String checkContacts(CharSequence firstRelation, CharSequence firstName, CharSequence firstPhone,
                                CharSequence secondRelation, CharSequence secondName, CharSequence secondPhone) {
        if (TextUtils.isEmpty(firstRelation) || TextUtils.isEmpty(secondRelation)) {
            return "请选择与联系人的关系";
        } else if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(secondName)) {
            return "请填写联系人姓名";
        } else if (TextUtils.isEmpty(firstPhone) || TextUtils.isEmpty(secondPhone)) {
            return "请填写联系人电话";
        }
        return null;
    }

    public void submitContacts(CharSequence firstName, CharSequence firstRelation, CharSequence firstPhone,
                               CharSequence secondName, CharSequence secondRelation, CharSequence secondPhone) {
        if (view.isActive()) {
            return;
        }
        String message = checkContacts(firstRelation, firstName, firstPhone, secondRelation, secondName, secondPhone);
        if (message != null) {
            view.showMessageText(Toast.LENGTH_LONG, message);
            return;
        }
        params.put("kinsfolk_name_time", String.valueOf(kinsfolkNameTime));
        params.put("kinsfolk_phone_time", String.valueOf(kinsfolkPhoneTime));
        params.put("friend_name_time", String.valueOf(friendNameTime));
        params.put("friend_phone_time", String.valueOf(friendPhoneTime));
        view.showRepayRes(R.string.permission_contact_denied, Manifest.permission.READ_CONTACTS)
                .flatMap(granted -> userManager.isBankBound() ? Observable.just(true) : sessionState.isRegistered())
                .observeOn(Schedulers.io())
                .flatMap(uploaded -> apiService.submitContacts(String.valueOf(firstRelation), String.valueOf(firstName),
                        String.valueOf(firstPhone), String.valueOf(secondRelation), String.valueOf(secondName),
                        String.valueOf(secondPhone)))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(mainScheduler)
                .compose(loadingTransformer("数据保存中..."))
                .subscribe(response -> {
                    StatisticsManager.trackEventWithParams("1000039", params);
                    view.onRepayDone();
                    view.dismissDialog();
                }, ErrorHandler.create(error -> view.showMessageText(Toast.LENGTH_LONG, error.getMessage()))::handle);
    }
}
