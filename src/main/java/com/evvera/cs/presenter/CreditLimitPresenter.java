package com.evvera.cs.presenter;

import android.Manifest;
import android.text.TextUtils;

import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.UserInfo;
import com.evvera.cs.view.AccountView;
import com.evvera.cs.viewmodel.AwardLimitResult;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import android.widget.Toast;

/**
 * Award-limit form: sends name and ID card number (after the contacts upload), then shows the
 * line the server grants, or the refusal for the codes AwardLimitResult knows; its buttons route
 * through the AccountView callbacks.
 */
public final class CreditLimitPresenter extends LifeCyclePresenter<AccountView> {

    final ApiService apiService;
    public final UserManager userManager;
    private final Scheduler mainScheduler;
    private final SessionState sessionState;
    private final AppConfig appConfig;

    /** Type of the result this presenter showed last; -1 before any. */
    int resultType = -1;

    @Inject
    CreditLimitPresenter(ApiService apiService, @MainScheduler Scheduler mainScheduler,
                         UserManager userManager, SessionState sessionState, AppConfig appConfig) {
        this.apiService = apiService;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        this.sessionState = sessionState;
        this.appConfig = appConfig;
    }

    /** A name and ID number already on the account are shown read-only. */
    @Override
    public void onAttach(AccountView view) {
        super.onAttach(view);
        UserInfo user = userManager.getBank();
        if (user != null && !TextUtils.isEmpty(user.name) && !TextUtils.isEmpty(user.idCardNumber)) {
            view.showAccountText(user.name);
            view.appendAccountText(user.idCardNumber);
        }
    }

    public void submitCreditInfo(CharSequence name, CharSequence idCard, CharSequence number) {
        if (view.isActive()) {
            return;
        }
        view.requestAccountPermissions(Manifest.permission.READ_CONTACTS)
                .flatMap(granted -> !granted ? Observable.<Boolean>empty()
                        : userManager.isBankBound() ? Observable.just(true) : sessionState.isRegistered())
                .observeOn(Schedulers.io())
                .flatMap(uploaded -> apiService.openCreditStarAuth(String.valueOf(name), String.valueOf(idCard)))
                .flatMap(response -> apiService.getUserLimit())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(mainScheduler)
                .compose(loadingTransformer("额度申请中..."))
                .subscribe(response -> {
                    if (response.data != null) {
                        show(new AwardLimitResult(context, this, response.data));
                    } else {
                        view.showMessageText(Toast.LENGTH_LONG, response.message);
                    }
                }, ErrorHandler.create(error -> {
                    AwardLimitResult result = new AwardLimitResult(context, this, error.code, error.getMessage());
                    if (result.title != null) {
                        show(result);
                    } else {
                        view.showMessageText(Toast.LENGTH_LONG, error.getMessage());
                    }
                })::handle);
    }

    private void show(AwardLimitResult result) {
        resultType = result.type;
        view.showCallback(result);
    }

    /** Main button of the result page. */
    public void onActionClick() {
        switch (resultType) {
            case 0:
            case 2:
                view.resetAccount();
                break;
            case 3:
                view.submitAccount();
                break;
            case 32:
                view.clearAccount();
                break;
            default:
                view.hideAccountLoading();
                break;
        }
    }

    /** Cash line granted: go and take cash. */
    public void onFirstGroupAction() {
        view.onAccountDone();
    }

    /** Payday line granted: bind a card and borrow. */
    public void onThirdGroupAction() {
        view.dismissDialog();
    }

    /** The guide link under the result. */
    public void onBottomClick() {
        view.onAccountBack();
    }
}
