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
import com.evvera.cs.view.ProgressView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import android.widget.Toast;

/**
 * Small flow contacts step: after the contacts permission (and the phone book upload, once) it
 * sends the relative and the friend, then hands over to the next activation step.
 */
public final class RelativeAddPresenter extends LifeCyclePresenter<ProgressView> {

    final ApiService apiService;
    public final UserManager userManager;
    private final Scheduler mainScheduler;
    private final SessionState sessionState;
    private final AppConfig appConfig;

    /** Sent with the tracked events of this step. */
    public Map<String, String> eventParams = new HashMap<>();

    /** Source logged with the submit click. */
    public String source = "small_add_contacts";

    @Inject
    RelativeAddPresenter(ApiService apiService, @MainScheduler Scheduler mainScheduler,
                         UserManager userManager, SessionState sessionState, AppConfig appConfig) {
        this.apiService = apiService;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        this.sessionState = sessionState;
        this.appConfig = appConfig;
    }

    public void submitContacts(CharSequence firstRelation, CharSequence firstName, CharSequence firstPhone,
                               CharSequence secondRelation, CharSequence secondName, CharSequence secondPhone) {
        if (view.isActive()) {
            return;
        }
        String message = ContactPresenter.checkContacts(firstRelation, firstName, firstPhone,
                secondRelation, secondName, secondPhone);
        if (message != null) {
            view.showMessageText(Toast.LENGTH_LONG, message);
            return;
        }
        view.showProgressRes(R.string.permission_contact_denied, Manifest.permission.READ_CONTACTS)
                .flatMap(granted -> !granted ? Observable.<Boolean>empty()
                        : userManager.isBankBound() ? Observable.just(true) : sessionState.isRegistered())
                .observeOn(Schedulers.io())
                .flatMap(uploaded -> apiService.submitContacts(String.valueOf(firstRelation), String.valueOf(firstName),
                        String.valueOf(firstPhone), String.valueOf(secondRelation), String.valueOf(secondName),
                        String.valueOf(secondPhone)))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(mainScheduler)
                .compose(loadingTransformer("数据保存中..."))
                .subscribe(response -> {
                    view.dismissDialog();
                    view.onProgressDone();
                }, ErrorHandler.create(error -> view.showMessageText(Toast.LENGTH_LONG, error.getMessage()))::handle);
    }
}
