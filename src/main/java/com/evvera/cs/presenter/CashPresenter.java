/*
 * Drives a cash-withdrawal screen through its ConfigView. onAttach loads the quota, rate, allowed
 * terms and bank card. applyCashAmount(double, int) checks the amount against the gradient, asks
 * the server to verify the order and starts a 60-second SMS countdown; confirmVerificationCode
 * then submits the code, and applyCashAmount(CharSequence) creates the order and fetches its
 * progress. Alongside this, calculateInterest, loadRepaySchedule and the contract methods validate
 * the chosen amount, generate a contract and fetch or sign its documents. The package-private
 * fields are shared state that the small mapper and consumer classes in this package read and
 * write, and every request is bound to the activity's DESTROY event and delivers results on
 * mainScheduler.
 */
package com.evvera.cs.presenter;

import android.text.TextUtils;

import com.evvera.cs.R;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.error.ApiException;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.CashLoanInfo;
import com.evvera.cs.model.ContractInfo;
import com.evvera.cs.model.ContractTarget;
import com.evvera.cs.model.OrderInfo;
import com.evvera.cs.model.ProductContract;
import com.evvera.cs.model.RepaymentPlan;
import com.evvera.cs.model.StepInfo;
import com.evvera.cs.model.UserInfo;
import com.evvera.cs.view.ConfigView;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import timber.log.Timber;
import android.widget.Toast;

public final class CashPresenter extends BasePresenter<ConfigView> {
  /**
   * Package-private so CashOrderVerifyMapper, RemainContractMapper, SignContractMapper and
   * SignContractSupplier can call the server through it.
   */
  ApiService apiService;
  /**
   * Package-private because CashTokenMapper fetches the order token through it; it also supplies
   * the bank user whose mobile receives the SMS code.
   */
  UserManager userManager;
  public io.reactivex.Scheduler mainScheduler;

  /**
   * Holds the running SMS countdown; while it is not disposed, startVerificationCountDown refuses
   * to start another.
   */
  private Disposable countDownDisposable;
  /**
   * The pending interest request; calculateInterest disposes it before each new one, so an older,
   * slower reply cannot overwrite the interest for the newest amount.
   */
  private Disposable interestDisposable;
  /**
   * The pending order-creation chain, disposed before a new one starts so only the latest chain
   * delivers a result.
   */
  public Disposable orderDisposable;
  /**
   * Last quota info from onAttach; while it is null, the validators fall back to fixed defaults.
   */
  private CashLoanInfo cashInfo;
  /**
   * Contract generated for the currently chosen amount; null means it must be generated again
   * before signing or checking sign status, and calculateInterest and reset clear it whenever the
   * amount may have changed.
   */
  ContractInfo contract;
  /**
   * Contract list from loadSignContracts; SignContractSupplier serves it from here when non-empty,
   * and loadContractDetail indexes into it.
   */
  List<ProductContract> contractItems;
  /**
   * Progress steps returned for the created order, filled just before view.openConfig() so the
   * view can read them.
   */
  public List<StepInfo> contractBriefs;

  /**
   * Cache key for repaySchedule: loadRepaySchedule skips the request when both term and amount
   * index match and a schedule is held.
   */
  private int lastTerm;
  private int lastAmountIndex;
  public RepaymentPlan repaySchedule;

  /**
   * Set by applyCashAmount(double, int) once the amount passes the gradient check, and read later
   * by CashOrderVerifyMapper and by order creation in applyCashAmount(CharSequence).
   */
  int term;
  int amountCents;

  /**
   * Set by VerifyFlagConsumer, true when its flag is 0; reset calls view.refreshConfig() only when
   * it is true.
   */
  boolean isFirstLoan;

  @Inject
  CashPresenter(ApiService apiService, UserManager userManager,
      @MainScheduler io.reactivex.Scheduler mainScheduler) {
    this.apiService = apiService;
    this.userManager = userManager;
    this.mainScheduler = mainScheduler;
  }

  @Override public void onAttach(ConfigView configView) {
    super.onAttach(configView);
    view.clearConfig();
    apiService.getCashInfo()
        .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
        .observeOn(mainScheduler)
        .compose(createLoadingTransformer("获取额度信息...", 1500L))
        .subscribe(response -> {
          CashLoanInfo cashInfo = response.data;
          this.cashInfo = cashInfo;
          // A null data body leaves the view with nothing set beyond what clearConfig did.
          if (cashInfo != null) {
            // Goes through Double.toString and BigDecimal so the rate becomes a percentage without
            // binary rounding noise: a dayRate of 0.0005 gives "5.0E-4", and multiplying by 100
            // yields exactly 0.05.
            BigDecimal dayRate = (new BigDecimal(Double.toString(cashInfo.dayRate))).multiply(new BigDecimal("100"));
            view.setConfigDouble(cashInfo.availableLine, dayRate.doubleValue());
            view.setConfigIndex(cashInfo.cashAmountFloor);

            CashLoanInfo.CashLoanBankCard bankCard = cashInfo.bankCardInfo;
            String availableTerms = cashInfo.availablePeriods;
            // availablePeriods is a comma-separated list; a null or empty value leaves the term
            // picker unset.
            if (!TextUtils.isEmpty(availableTerms)) {
              // Any parse failure, such as a non-numeric entry, a null defaultPeriod or an empty
              // item between two adjacent commas, is caught here, so setConfigArray is not called
              // at all.
              try {
                String[] split = availableTerms.split(",");
                int[] termArray = new int[split.length];
                int defaultTerm = Integer.parseInt(cashInfo.defaultPeriod);
                // Example: "3,6,12" with defaultPeriod "6" gives terms [3, 6, 12] and index 1; a
                // default that is not in the list falls back to index 0.
                int defaultIndex = 0;
                for (int i = 0; i < split.length; i++) {
                  int t = Integer.parseInt(split[i]);
                  termArray[i] = t;
                }
                if (termArray.length > 0) {
                  for (int i = 0; i < termArray.length; i++) {
                    if (termArray[i] == defaultTerm) {
                      defaultIndex = i;
                      break;
                    }
                  }
                  view.setConfigArray(termArray, defaultIndex);
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
            }

            if (bankCard != null) {
              String number = bankCard.cardNumber;
              // Only the last four characters are shown, e.g. "1234567890" becomes "7890"; a null
              // number, or one shorter than four characters, is passed on unchanged.
              if (number != null && number.length() >= 4) {
                number = number.substring(number.length() - 4);
              }
              view.setConfigTriple(bankCard.logo, bankCard.bankName, number);
            }
          }
        }, ErrorHandler.create()::handle);
  }

  /**
   * Validates the amount, given in whole units, against the gradient in cents, records amountCents
   * and term, and asks the server to verify the order; on success it hides the dialog and starts
   * the SMS countdown.
   */
  public void applyCashAmount(double amount, int term) {
    StatisticsManager.trackEvent("1000050");
    // The gradient is in cents and defaults to 100 until onAttach has stored cashInfo.
    int gradient = cashInfo == null ? 100 : cashInfo.cashAmountGradient;
    // Rounded to whole cents first, so a value like 0.29 (28.999... * 100) is not refused.
    int cents = (int) Math.round(amount * 100.d);
    // Example: with gradient 100, 1234.50 becomes 123450 cents and leaves a remainder of 50, so
    // the gradient message shows "1" (100 / 100 by integer division) and nothing is sent.
    if (cents % gradient != 0) {
      view.showFormattedMessage(Toast.LENGTH_LONG, R.string.get_cash_toast_gradient_conform,
          new Object[]{String.valueOf(gradient / 100)});
    } else {
      // Stored before subscribing because CashOrderVerifyMapper reads these fields instead of
      // taking them as arguments.
      this.amountCents = cents;
      this.term = term;

      // Proceeds only when view.isActive() returns false; otherwise the validated values are
      // stored but no request is made.
      if (!view.isActive()) {
        // CashOrderVerifyMapper turns each emission of isEnabledStream into one getCashOrderVerify
        // call.
        StatisticsManager.isEnabledStream()
            .flatMap(new CashOrderVerifyMapper(this))
            .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
            .compose(loadingTransformer("检查效验中..."))
            .observeOn(mainScheduler)
            .subscribe(o -> {
              view.hideConfigDialog();
              startVerificationCountDown();
            }, ErrorHandler.create(error -> {
              // Error code "407123" is routed to view.validateConfig() instead of a toast; every
              // other error shows its message.
              if ("407123".equalsIgnoreCase(error.code)) {
                view.validateConfig();
              } else {
                view.showMessageText(Toast.LENGTH_LONG, error.getMessage());
              }
            })::handle);
      }
    }
  }

  /**
   * Goes through the same guard, so while a countdown is still running it only logs and sends no
   * new code.
   */
  public void resendVerificationCode() {
    startVerificationCountDown();
  }

  /**
   * Returns an empty string, never null, when no bank user is stored.
   */
  public String getPhoneNumber() {
    return userManager.getBank() != null ? userManager.getBank().mobile : "";
  }

  /**
   * Requests an SMS code for the stored mobile, then sends the remaining seconds to
   * view.getConfigIndex once per second.
   */
  private void startVerificationCountDown() {
    if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
      Timber.d("during count down");
    } else {
      UserInfo user = userManager.getBank();
      // With no bank user, nothing happens and no message is shown.
      if (user != null) {
        final String phoneNumber = user.mobile;
        if (TextUtils.isEmpty(phoneNumber)) {
          view.showMessageText(Toast.LENGTH_LONG, "手机号码为空");
        } else {
          StatisticsManager.trackEvent("1000051");
          // Each code response starts a one-second interval. CountDownRemainMapper turns ticks 0,
          // 1, 2 into 60, 59, 58, and take(61) ends after the tick that gives 0, so the view sees
          // 60 down to 0.
          countDownDisposable = apiService.getVerificationCode(phoneNumber, "sms", "cash", "withdraw")
              .flatMap(IntervalMapper.INSTANCE)
              .map(CountDownRemainMapper.INSTANCE)
              .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
              .observeOn(mainScheduler)
              .take(61)
              .doFinally(() -> {
                if (attached) {
                  view.showConfigDialog();
                }
              })
              .subscribe(remain -> view.getConfigIndex(remain), ErrorHandler.create()::handle);
        }
      }
    }
  }

  /**
   * Needs at least four characters, and longer input is sent as is. On success
   * VerifySuccessConsumer calls refreshAfterVerify, which resets the view.
   */
  public void confirmVerificationCode(CharSequence verifyCode) {
    StatisticsManager.trackEvent("1000052");
    if (verifyCode == null || verifyCode.length() < 4) {
      view.showMessageText(Toast.LENGTH_LONG, "请输入四位验证码");
    } else {
      apiService.confirmVerificationCode(getPhoneNumber(), String.valueOf(verifyCode))
          .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
          .observeOn(mainScheduler)
          .subscribe(new VerifySuccessConsumer(this), ErrorHandler.create()::handle);
    }
  }

  /**
   * Called by VerifySuccessConsumer after the server accepts the code.
   */
  void refreshAfterVerify() throws Exception {
    view.resetConfig();
  }

  /**
   * Recomputes interest for an amount in the same units as cashAmountFloor. While cashInfo is null
   * the defaults are a floor of 50000, no upper limit and a gradient of 100.
   */
  public void calculateInterest(int amount, int term) {
    int cashAmountFloor = cashInfo == null ? 50000 : cashInfo.cashAmountFloor;
    int availableLine = cashInfo == null ? Integer.MAX_VALUE : cashInfo.availableLine;
    int cashAmountGradient = cashInfo == null ? 100 : cashInfo.cashAmountGradient;

    // Any change of amount or term invalidates the generated contract and clears both flags, so
    // the next sign-status check or contract detail generates a new contract.
    contract = null;
    view.setConfigFlag(false);
    view.toggleConfigFlag(false);

    if (interestDisposable != null && !interestDisposable.isDisposed()) {
      interestDisposable.dispose();
    }
    // Example with the defaults: 40000 is below the floor and gives setConfigEnabled(false) and
    // setConfigInt(-1); 60050 passes the floor but leaves 50 modulo 100, so only the gradient
    // message appears and no request is sent.
    if (amount >= cashAmountFloor) {
      view.setConfigEnabled(true);

      if (amount > availableLine) {
        view.showFormattedMessage(Toast.LENGTH_LONG, R.string.get_cash_toast_out_of_limit);
      } else if (amount % cashAmountGradient != 0) {
        view.showFormattedMessage(Toast.LENGTH_LONG, R.string.get_cash_toast_gradient_conform,
            new Object[]{String.valueOf(cashAmountGradient / 100)});
      } else {
        if (interestDisposable != null && !interestDisposable.isDisposed()) {
          interestDisposable.dispose();
        }
        interestDisposable = apiService.calculateCashInterest(amount, term)
            .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
            .observeOn(mainScheduler)
            .subscribe(response -> {
              // A reply without data leaves the previously shown interest in place.
              if (response.data != null) {
                view.setConfigInt(response.data.interest);
              }
            }, ErrorHandler.create()::handle);
      }
    } else {
      view.setConfigEnabled(false);
      view.setConfigInt(-1);
    }
  }

  /**
   * Acts only when view.isActive() returns false. The cache fields start as 0, 0 and null, so the
   * first call always fetches; they change only when a reply carries data, so a failed or empty
   * reply keeps the old cache.
   */
  public void loadRepaySchedule(int term, int amountIndex) {
    if (!view.isActive()) {
      if (lastTerm == term && lastAmountIndex == amountIndex && repaySchedule != null) {
        view.loadConfig();
      } else {
        apiService.getRepayScheduleBrief(term, amountIndex)
            .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
            .compose(loadingTransformer("计算中..."))
            .observeOn(mainScheduler)
            .subscribe(response -> {
              if (response.data != null) {
                lastTerm = term;
                lastAmountIndex = amountIndex;
                repaySchedule = response.data;
                view.loadConfig();
              }
            }, ErrorHandler.create()::handle);
      }
    }
  }

  /**
   * Creates the cash order. It fetches a token for the entered text through CashTokenMapper,
   * creates the order with the amountCents and term stored by applyCashAmount(double, int), then
   * loads the order's progress into contractBriefs. applyCashAmount(double, int) must run first,
   * or both fields are still 0.
   */
  public void applyCashAmount(CharSequence text) {
    StatisticsManager.trackEvent("1000053");
    view.applyConfig();
    // Acts only when view.isActive() returns false.
    if (!view.isActive()) {
      if (orderDisposable != null && !orderDisposable.isDisposed()) {
        orderDisposable.dispose();
      }
      orderDisposable = StatisticsManager.isEnabledStream()
          .flatMap(new CashTokenMapper(this, text))
          .flatMap(new Function<String, io.reactivex.Observable<ApiResponse<OrderInfo>>>() {
            @Override public io.reactivex.Observable<ApiResponse<OrderInfo>> apply(@NonNull String token) throws Exception {
              return apiService.createGetCashOrder(amountCents, term, token);
            }
          })
          .observeOn(mainScheduler)
          .flatMap(response -> {
            // A missing body becomes an error for ErrorHandler. A status other than "success" (in
            // any case) closes the view and completes without progress, and only a successful
            // order goes on to fetch progress by its order number.
            if (response.data == null) {
              return io.reactivex.Observable.error(new ApiException("Data 为空"));
            } else if (!"success".equalsIgnoreCase(response.data.status)) {
              view.closeConfig();
            } else {
              return apiService.getGetCashResultProgress(response.data.orderNumber);
            }
            return io.reactivex.Observable.empty();
          })
          .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
          .observeOn(mainScheduler)
          .compose(loadingTransformer("正在创建取现订单..."))
          .subscribe(response -> {
            contractBriefs = response.data;
            view.openConfig();
          }, ErrorHandler.create()::handle);
    }
  }

  /**
   * Clears the generated contract and both flags as calculateInterest does, and refreshes the view
   * only for a first loan, as recorded by VerifyFlagConsumer.
   */
  public void reset() throws Exception {
    view.applyConfig();
    view.saveConfig();
    contract = null;
    view.setConfigFlag(false);
    view.toggleConfigFlag(false);
    if (isFirstLoan) {
      view.refreshConfig();
    }
  }

  /**
   * Loads the contract list, taken from contractItems when that is filled, and hands the contract
   * names to view.setConfigLabels.
   */
  public void loadSignContracts() {
    // defer makes SignContractSupplier choose between the cache and the server at subscription
    // time, not when the chain is built.
    io.reactivex.Observable.defer(new SignContractSupplier(this))
        .observeOn(mainScheduler)
        .flatMap(response -> {
          // On success the list is stored so loadContractDetail can index it by the same position
          // as the labels; on failure the message is shown and the stream completes without
          // labels.
          if (response.isSuccess()) {
            contractItems = response.data;
            CharSequence[] sequences = new CharSequence[response.data.size()];
            for (int i = 0; i < sequences.length; i++) {
              sequences[i] = response.data.get(i).name;
            }
            return io.reactivex.Observable.just(sequences);
          } else {
            view.showMessageText(Toast.LENGTH_LONG, response.message);
            return io.reactivex.Observable.empty();
          }
        })
        .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
        .compose(loadingTransformer("正在获取合同信息..."))
        .observeOn(mainScheduler)
        .subscribe(
            sequences -> view.setConfigLabels(sequences),
            ErrorHandler.create(error -> view.showMessageText(Toast.LENGTH_LONG, error.getMessage()))::handle
        );
  }

  /**
   * Signs the contract at contractIndex, first generating the contract for the current amount if
   * none is held. contractItems must already have been filled by loadSignContracts, since the
   * bounds check reads its size.
   */
  public void loadContractDetail(int contractIndex) {
    if (contractIndex < 0 || contractIndex >= contractItems.size()) {
      view.showMessageText(Toast.LENGTH_LONG, "请稍后重试");
    } else {
      // When generation is refused or fails validation it emits false, and SignContractMapper
      // turns that into an empty stream, so nothing reaches the subscriber.
      io.reactivex.Observable.defer(() -> contract == null ? checkAmountAndGenerateContract()
              : io.reactivex.Observable.just(true))
          .flatMap(new SignContractMapper(this, contractIndex))
          .observeOn(mainScheduler)
          .subscribe(
              response -> {
                ContractTarget target = response.data;
                // The contract text is passed to the view under the key "contract_info", together
                // with target.target.
                Map<String, String> map = new HashMap<>();
                map.put("contract_info", target.contractInfo);
                view.setConfigMap(target.target, map);
              },
              ErrorHandler.create(error -> view.showMessageText(Toast.LENGTH_LONG, error.getMessage()))::handle
          );
    }
  }

  /**
   * Validates the amount from view.getConfigCount(), then generates a contract for it and the term
   * index from view.getConfigSize(). It emits false after showing a message for any failed check
   * or unsuccessful reply, and emits true after storing the contract.
   */
  private io.reactivex.Observable<Boolean> checkAmountAndGenerateContract() {
    int cashAmountFloor = cashInfo == null ? 50000 : cashInfo.cashAmountFloor;
    int availableLine = cashInfo == null ? Integer.MAX_VALUE : cashInfo.availableLine;
    int cashAmountGradient = cashInfo == null ? 100 : cashInfo.cashAmountGradient;
    int configCount = view.getConfigCount();
    // Example: with the default floor of 50000 and 30000 entered, the too-small message shows
    // "500" and false is emitted without a request.
    if (configCount < cashAmountFloor) {
      view.showMessageText(Toast.LENGTH_LONG, context.getString(R.string.get_cash_toast_too_small_amount, String.valueOf(cashAmountFloor / 100)));
      return io.reactivex.Observable.just(false);
    } else if (configCount > availableLine) {
      view.showFormattedMessage(Toast.LENGTH_LONG, R.string.get_cash_toast_out_of_limit);
      return io.reactivex.Observable.just(false);
    } else if (configCount % cashAmountGradient != 0) {
      view.showFormattedMessage(Toast.LENGTH_LONG, R.string.get_cash_toast_gradient_conform,
          new Object[]{String.valueOf(cashAmountGradient / 100)});
      return io.reactivex.Observable.just(false);
    } else {
      int dueIndex = view.getConfigSize();
      return apiService.generateContract(configCount, dueIndex)
          .compose(loadingTransformer("获取合同信息..."))
          .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
          .observeOn(mainScheduler)
          .flatMap(response -> {
            if (response.isSuccess()) {
              this.contract = response.data;
              return io.reactivex.Observable.just(true);
            } else {
              view.showMessageText(Toast.LENGTH_LONG, response.message);
              return io.reactivex.Observable.just(false);
            }
          });
    }
  }

  /**
   * Makes sure a contract exists, asks the server for its remaining contracts and sets both flags
   * from the reply. A non-empty list clears the flags and, when loadContracts is true, loads the
   * contract list; an empty list sets them. If generation emits false the stream is empty and the
   * flags stay as they were.
   */
  public void checkSignStatus(boolean loadContracts) {
    io.reactivex.Observable.defer(() -> contract == null ? checkAmountAndGenerateContract()
            : io.reactivex.Observable.just(true))
        .flatMap(new RemainContractMapper(this))
        .flatMap(ContractResultMapper.INSTANCE)
        .observeOn(mainScheduler)
        .subscribe(result -> {
          if (result) {
            if (loadContracts) {
              loadSignContracts();
            }
            view.setConfigFlag(false);
            view.toggleConfigFlag(false);
          } else {
            view.setConfigFlag(true);
            view.toggleConfigFlag(true);
          }
        }, ErrorHandler.create(error -> view.showMessageText(Toast.LENGTH_LONG, error.getMessage()))::handle);
  }
}
