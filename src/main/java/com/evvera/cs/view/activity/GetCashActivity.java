/*
 * Runs the cash-withdrawal flow in one fragment container and acts as the ConfigView that
 * CashPresenter drives. Presenter callbacks swap the container between the amount-entry screen
 * (tag "get_cash") and the progress, failed, timeout and mobile-verification screens. Other
 * callbacks push limits, rates, period choices and bank details into the amount-entry fragment's
 * bindings, finding it by tag or by container id; when it isn't there they do nothing or return 0.
 * The activity also shows a pay-password dialog with a 300-second window, a repayment-schedule
 * dialog, and a web page opened with request code 7. A successful return from that page makes the
 * presenter recheck sign status.
 */
package com.evvera.cs.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.evvera.cs.R;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.ImageLoaders;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.component.ActivityComponent;
import com.evvera.cs.presenter.CashPresenter;
import com.evvera.cs.presenter.FiveMinuteCountDownMapper;
import com.evvera.cs.presenter.VerifyFlagConsumer;
import com.evvera.cs.utils.android.FragmentUtils;
import com.evvera.cs.utils.format.AmountFormatter;
import com.evvera.cs.view.ConfigView;
import com.evvera.cs.view.fragment.GetCashFailedFragment;
import com.evvera.cs.view.fragment.GetCashFragment;
import com.evvera.cs.view.fragment.GetCashPeriodSelectedListener;
import com.evvera.cs.view.fragment.GetCashProgressFragment;
import com.evvera.cs.view.fragment.GetCashTimeOutFragment;
import com.evvera.cs.view.fragment.GetCashVerifyMobileFragment;
import com.evvera.cs.view.fragment.dialog.PayPasswordDialogFragment;
import com.evvera.cs.view.fragment.dialog.RepayScheduleDialogFragment;
import com.evvera.cs.view.widget.dialog.AuthorityDialogFragment;
import com.evvera.cs.view.widget.dialog.BottomListCancelDialogBuilder;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import tools.log.Logger;

public class GetCashActivity extends LifeCycleFragmentActivity<CashPresenter> implements ConfigView {

    @Inject
    Navigator navigator;
    @Inject
    AppConfig appConfig;

    /**
     * Kept so that applyConfig can dismiss the dialog that resetConfig opened.
     */
    private PayPasswordDialogFragment payPasswordDialog;
    /**
     * The 300 s pay window. It has its own field: the presenter's countDownDisposable belongs to the
     * SMS countdown, which resend checks.
     */
    private io.reactivex.disposables.Disposable payWindowDisposable;

    @Override
    protected final void initInjection() {
        ActivityComponent.builder().appComponent(getAppComponent()).activityModule(createActivityDelegate()).build().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back-stack changes are reported to a listener built around this activity.
        getSupportFragmentManager().addOnBackStackChangedListener(new GetCashBackStackListener(this));
    }

    @Override
    public void onBackPressed() {
        // Back never pops fragments or finishes here; it always opens login through the navigator.
        navigator.openLogin(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 7 is the code passed in setConfigMap, so only an OK result from that page
        // triggers checkSignStatus.
        if (resultCode == RESULT_OK) {
            if (requestCode == 7) {
                getPresenter2().checkSignStatus(false);
            }
        }
    }

    @Override
    public final void clearConfig() {
        StatisticsManager.trackEvent("1000020");
        // The fresh amount-entry fragment is registered under "get_cash", the tag most setters
        // below use to find it. Here the flag argument is false, where showFragment passes true.
        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.container_fragment, new GetCashFragment(),
            "get_cash", false, null);
        try {
            // executePendingTransactions runs the replace now, so a tag lookup made right after
            // this call already finds the new fragment. Any exception from it is printed and
            // ignored.
            getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void refreshConfig() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("get_cash");
        if (fragment instanceof GetCashFragment) {
            GetCashFragment getCashFragment = (GetCashFragment) fragment;
            // Shows the over-time notice using the amount fragment's own context and fragment
            // manager. Nothing appears if that fragment is not found.
            new AuthorityDialogFragment.AuthorityDialogBuilder(getCashFragment.getContext())
                    .setBackground(R.drawable.svg_time)
                    .setTitle(R.string.small_withdraw_pay_over_time_hint)
                    .setPrimaryButton(R.string.small_withdraw_pay_over_time_btn, null).build()
                    .show(getCashFragment.getFragmentManager(), "withdraw_re_pay");
        }
    }

    @Override
    public final void openConfig() {
        StatisticsManager.trackEvent("1000054");
        // Each result screen is a new fragment shown through showFragment, which hides the current
        // one first.
        showFragment(new GetCashProgressFragment(), "get_cash_progress");
    }

    @Override
    public final void closeConfig() {
        showFragment(new GetCashFailedFragment(), "get_cash_failed");
    }

    @Override
    public final void validateConfig() {
        // The timeout screen uses the same "get_cash_failed" tag as the failed screen.
        showFragment(new GetCashTimeOutFragment(), "get_cash_failed");
    }

    @Override
    public final void setConfigDouble(int amountLimit, double interestRate) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("get_cash");
        if (fragment instanceof GetCashFragment) {
            GetCashFragment getCashFragment = (GetCashFragment) fragment;

            // amountLimit is in cents. Editing is only enabled for a positive limit and is not
            // disabled here otherwise. maxAmount stores yuan, so 500000 gives 5000.0.
            if (amountLimit > 0) {
                getCashFragment.binding.editGetAmount.setEnabled(true);
            }
            getCashFragment.maxAmount = amountLimit / 100.0;

            getCashFragment.binding.textAvailableLimit.setText(AmountFormatter.formatCentsWithGrouping(amountLimit, true));

            try {
                // The rate goes through Double.toString into BigDecimal so that multiplying by 10
                // avoids binary rounding. For example, 0.05 becomes "0.05", times 10 gives 0.5,
                // and the prompt gets "0.05" and "0.5". A parse failure, such as NaN, is logged
                // and leaves the rate text unchanged.
                String burdenRate =
                        Double.toString(new BigDecimal(Double.toString(interestRate)).multiply(new BigDecimal("10")).doubleValue());
                getCashFragment.binding.textDailyRate.setText(getCashFragment.getString(R.string.get_cash_interest_prompt,
                        String.valueOf(interestRate), burdenRate));
            } catch (Exception ex) {
                Logger.log(ex);
            }
        }
    }

    @Override
    public final void setConfigInt(int availableAmount) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("get_cash");
        if (fragment instanceof GetCashFragment) {
            GetCashFragment getCashFragment = (GetCashFragment) fragment;
            // -1 clears the interest text. Any other value is formatted as grouped cents inside
            // the yuan string.
            if (availableAmount == -1) {
                getCashFragment.binding.textInterest.setText("");
            } else {
                getCashFragment.binding.textInterest.setText(
                        getCashFragment.getString(R.string.xx_yuan, AmountFormatter.formatCentsWithGrouping(availableAmount, true)));
            }
        }
    }

    @Override
    public final void setConfigIndex(int minAmount) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("get_cash");
        if (fragment instanceof GetCashFragment) {
            GetCashFragment getCashFragment = (GetCashFragment) fragment;
            getCashFragment.binding.editGetAmount.setHint(
                    getCashFragment.getString(R.string.get_cash_limit_amount_hint, AmountFormatter.formatCentsWithGrouping(minAmount, true)));
        }
    }

    @Override
    public final void setConfigFlag(boolean autoRead) {
        // This lookup goes by container id, not tag, so it only acts while the amount screen is
        // the fragment currently in the container.
        Fragment fragmentById = getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        if (fragmentById instanceof GetCashFragment) {
            ((GetCashFragment) fragmentById).binding.cbAgreementStatus.setChecked(autoRead);
        }
    }

    @Override
    public final void setConfigTriple(String imageUrl, String nameText, String bodyText) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("get_cash");
        if (fragment instanceof GetCashFragment) {
            GetCashFragment getCashFragment = (GetCashFragment) fragment;

            ImageLoaders.with(getCashFragment).imageLoader(imageUrl).display(getCashFragment.binding.icBank);
            getCashFragment.binding.textBankBio.setText(getCashFragment.getString(R.string.get_cash_bank_card_bio, nameText, bodyText));
        }
    }

    /**
     * Hides the visible container fragment in its own transaction, then replaces the container
     * with the new fragment under the given tag, passing true where clearConfig passes false.
     */
    private void showFragment(Fragment fragment, String tag) {
        Fragment topFragment = getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        if (topFragment != null && !topFragment.isHidden()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (topFragment != null) {
                fragmentManager.beginTransaction().hide(topFragment).commit();
            }
        }
        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.container_fragment, fragment, tag, true, null);
    }

    @Override
    public final void setConfigEnabled(boolean enabled) {
        Fragment fragmentById = getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        if (fragmentById instanceof GetCashFragment) {
            ((GetCashFragment) fragmentById).binding.textCheckRepaySchedule.setEnabled(enabled);
        }
    }

    @Override
    public final void toggleConfigFlag(boolean enabled) {
        Fragment fragmentById = getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        if (fragmentById instanceof GetCashFragment) {
            ((GetCashFragment) fragmentById).binding.btnConfirm.setEnabled(enabled);
        }
    }

    @Override
    public final void showConfigDialog() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("get_cash_verify_mobile");
        if (fragment instanceof GetCashVerifyMobileFragment) {
            GetCashVerifyMobileFragment getCashVerifyMobileFragment = (GetCashVerifyMobileFragment) fragment;

            // Restores the resend button to enabled with its plain label.
            getCashVerifyMobileFragment.binding.resendButton.setEnabled(true);
            getCashVerifyMobileFragment.binding.resendButton.setText(R.string.verify_mobile_verification_code);
        }
    }

    @Override
    public final void hideConfigDialog() {
        showFragment(new GetCashVerifyMobileFragment(), "get_cash_verify_mobile");
    }

    @Override
    public final void getConfigIndex(int countDown) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("get_cash_verify_mobile");
        if (fragment instanceof GetCashVerifyMobileFragment) {
            GetCashVerifyMobileFragment getCashVerifyMobileFragment = (GetCashVerifyMobileFragment) fragment;

            // countDown is shown as a number in the resend label, so 42 gives the count-down
            // string with "42", and the button stays disabled while it counts.
            if (getCashVerifyMobileFragment.binding.resendButton.isEnabled()) {
                getCashVerifyMobileFragment.binding.resendButton.setEnabled(false);
            }
            getCashVerifyMobileFragment.binding.resendButton.setText(
                    getCashVerifyMobileFragment.getString(R.string.verify_mobile_verification_code_count_down, String.valueOf(countDown)));
        }
    }

    @Override
    public final void loadConfig() {
        // The repayment schedule opens as a dialog over the current screen under the tag "repay
        // schedule".
        new RepayScheduleDialogFragment().show(getSupportFragmentManager(), "repay schedule");
    }

    @Override
    public final void resetConfig() {
        // Shows the pay-password dialog and starts its countdown. The first tick
        // is immediate, so the 301 ticks span 300 seconds. The stream stops when the presenter
        // reaches DESTROY. reset runs when the window ends or at DESTROY, not when it is disposed.
        if (payWindowDisposable != null) {
            // Disposing any earlier window keeps two countdowns from feeding the presenter at
            // once.
            payWindowDisposable.dispose();
        }
        payPasswordDialog = new PayPasswordDialogFragment();
        payPasswordDialog.listener = new GetCashPasswordCallback(this);
        payPasswordDialog.show(getSupportFragmentManager(), "pay pwd");
        // Observable.interval emits on RxJava's computation scheduler; observeOn moves the mapped
        // values to the presenter's main scheduler before VerifyFlagConsumer receives them.
        CashPresenter cashPresenter = getPresenter2();
        // one tick per second, 301 ticks in total
        payWindowDisposable = io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .compose(cashPresenter.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .map(FiveMinuteCountDownMapper.INSTANCE).take(301L).observeOn(cashPresenter.mainScheduler)
                .doOnComplete(() -> cashPresenter.reset()).subscribe(new VerifyFlagConsumer(cashPresenter));
    }

    @Override
    public final int getConfigSize() {
        // Returns the selected repayment months, or 0 when the amount screen is not the fragment
        // in the container.
        Fragment fragmentById = getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        if (fragmentById instanceof GetCashFragment) {
            return ((GetCashFragment) fragmentById).getSelectedMonths();
        }
        return 0;
    }

    @Override
    public final int getConfigCount() {
        Fragment fragmentById = getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        if (fragmentById instanceof GetCashFragment) {
            // Returns the entered amount as cents from the fragment's parser, or 0 when the amount
            // screen is not in the container.
            return ((GetCashFragment) fragmentById).parseAmountCents();
        }
        return 0;
    }

    @Override
    public final void setConfigArray(int[] monthOptions, int selectedIndex) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("get_cash");
        if (fragment instanceof GetCashFragment) {
            GetCashFragment getCashFragment = (GetCashFragment) fragment;

            // selectedIndex must be a valid index into monthOptions, or the final setText throws.
            // For example, {3, 6, 12} with index 1 builds three month labels and shows the one for
            // 6.
            getCashFragment.periodOptionsMonths = monthOptions;
            getCashFragment.selectedIndex = selectedIndex;

            getCashFragment.periodOptionsText = new String[getCashFragment.periodOptionsMonths.length];
            for (int i = 0; i < getCashFragment.periodOptionsMonths.length; i++) {
                getCashFragment.periodOptionsText[i] =
                        getCashFragment.getString(R.string.get_cash_xx_month, String.valueOf(getCashFragment.periodOptionsMonths[i]));
            }
            getCashFragment.binding.editRepayPeriods.setText(getCashFragment.periodOptionsText[selectedIndex]);
        }
    }

    @Override
    public final void setConfigLabels(CharSequence[] items) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("get_cash");
        if (fragment instanceof GetCashFragment) {
            GetCashFragment getCashFragment = (GetCashFragment) fragment;

            BottomListCancelDialogBuilder builder = new BottomListCancelDialogBuilder(getCashFragment.getContext());
            // The chosen entry goes to a listener that holds the amount fragment.
            builder.setItems(items, new GetCashPeriodSelectedListener(getCashFragment)).show();
        }
    }

    @Override
    public final void setConfigMap(String url, Map<String, String> params) {
        // Request code 7 is the value onActivityResult checks before rechecking sign status.
        navigator.openUrlWithRequest(this, url, params, appConfig.getAppName(), 7);
    }

    @Override
    public final void applyConfig() {
        // Stops the pay window and clears the field, so the next resetConfig starts a new one.
        if (payWindowDisposable != null) {
            payWindowDisposable.dispose();
            payWindowDisposable = null;
        }
        // The dialog is dismissed only if it is still added. The reference is cleared only in that
        // case.
        if (payPasswordDialog != null && payPasswordDialog.isAdded()) {
            payPasswordDialog.dismiss();
            payPasswordDialog = null;
        }
    }

    @Override
    public final void saveConfig() {
        // Pops back to and including the entry named "get_cash_verify_mobile". If no entry carries
        // that name, nothing is popped.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack("get_cash_verify_mobile",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
