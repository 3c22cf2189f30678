/*
 * Sends a verification code through the user manager, passing it through loadingTransformer,
 * binding to the activity's DESTROY event and observing on the Android main thread. Errors with
 * code 400008 show nothing; every other code shows the server message as a long toast.
 */
package com.evvera.cs.presenter;

import android.text.TextUtils;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.TextPair;
import com.evvera.cs.model.UserInfo;
import com.evvera.cs.view.ContractView;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.widget.Toast;

public final class SavedInfoPresenter extends BasePresenter<ContractView> {
    /**
     * This class never sets userManager. It must be assigned before any method runs, or each call
     * throws NullPointerException.
     */
    public UserManager userManager;
    /**
     * Defaults to the Android main thread, so callbacks arrive on the UI thread.
     */
    private Scheduler scheduler = AndroidSchedulers.mainThread();

    public final void saveInfo(CharSequence code) {
        if (!((ContractView) view).isActive()) {
            userManager.verifyCode(code).compose(bindLifecycle(ActivityEvent.DESTROY)).observeOn(scheduler).compose(loadingTransformer("保存中...")).subscribe(new SaveResultConsumer(this), ErrorHandler.create(apiException -> {
                // Code 400008 shows no toast; every other error code shows the message.
                if ("400008".equals(apiException.code)) {
                    apiException.getMessage();
                } else {
                    ((ContractView) view).showMessageText(Toast.LENGTH_LONG, apiException.getMessage());
                }
            })::handle);
        }
    }

    public final UserInfo getSavedInfo() {
        return userManager.getBank();
    }

    /**
     * Repeats saveInfo's request and error rules. Success values are unboxed, so a null emission
     * fails in the subscriber.
     */
    public final void submitInfo(CharSequence code) {
        if (!((ContractView) view).isActive()) {
            userManager.verifyCode(code).compose(bindLifecycle(ActivityEvent.DESTROY)).observeOn(scheduler).compose(loadingTransformer("保存中..."))
                    .subscribe(Boolean::booleanValue, ErrorHandler.create(apiException -> {
                if ("400008".equals(apiException.code)) {
                    apiException.getMessage();
                } else {
                    "400010".equals(apiException.code);
                    ((ContractView) view).showMessageText(Toast.LENGTH_LONG, apiException.getMessage());
                }
            })::handle);
        }
    }

    @Override
    public final void onAttach(ContractView obj) {
        if (!userManager.isBound()) {
            TextPair account = userManager.getAccount();
            if (account != null && account.count == 1 && !TextUtils.isEmpty(account.first)) {
                TextUtils.isEmpty(account.second);
            }
        }
    }
}
