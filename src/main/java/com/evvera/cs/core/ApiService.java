package com.evvera.cs.core;

import com.evvera.cs.model.ActionImage;
import com.evvera.cs.model.ActionInfo;
import com.evvera.cs.model.ActivationStatus;
import com.evvera.cs.model.AmountDetail;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.AssetItem;
import com.evvera.cs.model.AssetList;
import com.evvera.cs.model.AuthPayInfo;
import com.evvera.cs.model.AuthRequest;
import com.evvera.cs.model.BankCardBills;
import com.evvera.cs.model.BankCardSimple;
import com.evvera.cs.model.BannerList;
import com.evvera.cs.model.BannerResponse;
import com.evvera.cs.model.BillMonthly;
import com.evvera.cs.model.CardStatus;
import com.evvera.cs.model.CashLoanInfo;
import com.evvera.cs.model.CheckMobileResult;
import com.evvera.cs.model.ContractInfo;
import com.evvera.cs.model.ContractTarget;
import com.evvera.cs.model.Coupon;
import com.evvera.cs.model.CouponResponse;
import com.evvera.cs.model.CreditInfoResponse;
import com.evvera.cs.model.GetCashRecord;
import com.evvera.cs.model.IdCardInfo;
import com.evvera.cs.model.InterestInfo;
import com.evvera.cs.model.InviteInfo;
import com.evvera.cs.model.LineStatus;
import com.evvera.cs.model.LoanDetail;
import com.evvera.cs.model.LoanProductInfo;
import com.evvera.cs.model.MobileAssets;
import com.evvera.cs.model.NameValue;
import com.evvera.cs.model.OperatorInfo;
import com.evvera.cs.model.OrderIdResult;
import com.evvera.cs.model.OrderInfo;
import com.evvera.cs.model.OrderItem;
import com.evvera.cs.model.OrderNumberResult;
import com.evvera.cs.model.OrderProgress;
import com.evvera.cs.model.RepayProgress;
import com.evvera.cs.model.OrderRef;
import com.evvera.cs.model.PayIdResponse;
import com.evvera.cs.model.PayStatusResult;
import com.evvera.cs.model.PaymentResult;
import com.evvera.cs.model.PeriodList;
import com.evvera.cs.model.PowerRecords;
import com.evvera.cs.model.PowerTask;
import com.evvera.cs.model.Product;
import com.evvera.cs.model.ProductContract;
import com.evvera.cs.model.ProductInfo;
import com.evvera.cs.model.ProductOrderInfo;
import com.evvera.cs.model.ProgressStep;
import com.evvera.cs.model.Province;
import com.evvera.cs.model.RepayInfo;
import com.evvera.cs.model.RepayOrder;
import com.evvera.cs.model.RepayPlan;
import com.evvera.cs.model.RepaymentPlan;
import com.evvera.cs.model.SaltResponse;
import com.evvera.cs.model.SignResult;
import com.evvera.cs.model.SmsSupportBanks;
import com.evvera.cs.model.StatusResponse;
import com.evvera.cs.model.StepInfo;
import com.evvera.cs.model.SupportBank;
import com.evvera.cs.model.TokenResponse;
import com.evvera.cs.model.TradeDetail;
import com.evvera.cs.model.UserInfo;
import com.evvera.cs.model.VersionInfo;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The backend's HTTP API as Retrofit declares it. Every reply is the {code, message, data}
 * envelope; the "baseurl" header tells the cache interceptor which server (cs or xyf) takes the
 * request. Each method has its own path, named after the method.
 */
public interface ApiService {

    // ---- account ----

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("checkMobile")
    Observable<ApiResponse<CheckMobileResult>> checkMobile(@Field("mobile") String mobile);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getVerificationCode")
    Observable<ApiResponse<String>> getVerificationCode(@Field("mobile") String mobile, @Field("channel") String channel,
            @Field("type") String type);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getVerificationCode")
    Observable<ApiResponse<String>> getVerificationCode(@Field("mobile") String mobile, @Field("channel") String channel,
            @Field("product") String product, @Field("type") String type);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getVerificationCode")
    Observable<ApiResponse<String>> getVerificationCode(@Field("mobile") String mobile, @Field("card_no") String cardNo,
            @Field("channel") String channel, @Field("product") String product, @Field("type") String type);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("confirmVerificationCode")
    Observable<ApiResponse<Object>> confirmVerificationCode(@Field("mobile") String mobile, @Field("code") String code);

    @Headers({"baseurl: cs", "ignore-user: 1"})
    @FormUrlEncoded
    @POST("login")
    Observable<ApiResponse<TokenResponse>> login(@Field("mobile") String mobile, @Field("code") String code);

    @Headers({"baseurl: cs", "ignore-user: 1"})
    @FormUrlEncoded
    @POST("register")
    Observable<ApiResponse<TokenResponse>> register(@Field("mobile") String mobile, @Field("code") String code,
            @Field("invite_code") String inviteCode);

    @Headers("baseurl: cs")
    @GET("getSalt")
    Observable<ApiResponse<SaltResponse>> getSalt();

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getPayToken")
    Observable<ApiResponse<TokenResponse>> getPayToken(@Field("cipher") String cipher);

    @Headers("baseurl: cs")
    @GET("getUserInfo")
    Observable<ApiResponse<UserInfo>> getUserInfo();

    @Headers("baseurl: xyf")
    @GET("getXyfUserInfo")
    Observable<ApiResponse<OperatorInfo>> getXyfUserInfo();

    @Headers("baseurl: xyf")
    @GET("logoutOnXyf")
    Observable<ApiResponse<Object>> logoutOnXyf();

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("setPayPassword")
    Observable<ApiResponse<Object>> setPayPassword(@Field("cipher") String cipher);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("verifyPreSetPayPassword")
    Observable<ApiResponse<Object>> verifyPreSetPayPassword(@Field("id_card_no") String idCardNo,
            @Field("password") String password);

    @Headers({"baseurl: cs", "ignore-user: 1"})
    @GET("checkVersion")
    Observable<ApiResponse<VersionInfo>> checkVersion();

    @Headers("baseurl: cs")
    @GET("getWithholdBankCard")
    Observable<ApiResponse<BankCardSimple>> getWithholdBankCard();

    // ---- activation, identity and authorisation ----

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("uploadOperatorServicePassword")
    Observable<ApiResponse<Object>> uploadOperatorServicePassword(@Field("password") String cipher);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("reportUserInfo")
    Observable<ApiResponse<Object>> reportUserInfo(@Field("position") String position, @Field("education") String education,
            @Field("company_name") String companyName, @Field("company_area") String companyArea,
            @Field("company_address") String companyAddress, @Field("company_phone") String companyPhone,
            @Field("income") String income, @Field("qq") String qq);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("uploadJobInfo")
    Observable<ApiResponse<Object>> uploadJobInfo(@Field("position") String position, @Field("identity") String identity,
            @Field("name") String name, @Field("industry") String industry, @Field("address") String address,
            @Field("tel") String tel, @Field("incomes") String incomes, @Field("qq") String qq);

    @Headers("baseurl: cs")
    @GET("getProvinces")
    Observable<ApiResponse<List<Province>>> getProvinces();

    @Headers("baseurl: cs")
    @Multipart
    @POST("uploadOcrFaceIDCard")
    Observable<ApiResponse> uploadOcrFaceIDCard(@Part("form") RequestBody form, @Part MultipartBody.Part front,
            @Part MultipartBody.Part back, @Part MultipartBody.Part head);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getOcrFaceIDCardResult")
    Observable<ApiResponse<IdCardInfo>> getOcrFaceIDCardResult(@Field("id_card") String idCard);

    @Headers("baseurl: cs")
    @GET("getOcrFaceIDCardCreate")
    Observable<ApiResponse<OrderIdResult>> getOcrFaceIDCardCreate();

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("verifyOcrFaceIDCard")
    Observable<ApiResponse<Object>> verifyOcrFaceIDCard(@Field("order_id") String orderId, @Field("name") String name);

    @Headers("baseurl: cs")
    @GET("getOcrFaceLiveCreate")
    Observable<ApiResponse<OrderIdResult>> getOcrFaceLiveCreate();

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getOcrFaceLiveResult")
    Observable<ApiResponse<Object>> getOcrFaceLiveResult(@Field("face_id") String faceId);

    @Headers("baseurl: cs")
    @Multipart
    @POST("uploadBigOcrFaceLive")
    Observable<ApiResponse<Object>> uploadBigOcrFaceLive(@Part("tc_token") RequestBody tcToken,
            @Part("face_id") RequestBody faceId, @Part MultipartBody.Part image1, @Part MultipartBody.Part image2,
            @Part MultipartBody.Part image3, @Part MultipartBody.Part image4, @Part MultipartBody.Part image5,
            @Part MultipartBody.Part image6);

    @Headers("baseurl: xyf")
    @Multipart
    @POST("uploadSmallOcrFaceLive")
    Observable<ApiResponse<Object>> uploadSmallOcrFaceLive(@Part("tc_token") RequestBody tcToken,
            @Part("face_id") RequestBody faceId, @Part MultipartBody.Part image1, @Part MultipartBody.Part image2,
            @Part MultipartBody.Part image3, @Part MultipartBody.Part image4, @Part MultipartBody.Part image5,
            @Part MultipartBody.Part image6);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("openCreditStarAuth")
    Observable<ApiResponse<Object>> openCreditStarAuth(@Field("name") String name,
            @Field("id_card_number") String idCardNumber);

    @Headers("baseurl: cs")
    @GET("getBigZmAuth")
    Observable<ApiResponse<Object>> getBigZmAuth();

    @Headers("baseurl: xyf")
    @GET("getZMAuth")
    Observable<ApiResponse<AuthPayInfo>> getZMAuth();

    @Headers("baseurl: xyf")
    @GET("getZMLatestScore")
    Observable<ApiResponse<Object>> getZMLatestScore();

    @Headers("baseurl: xyf")
    @FormUrlEncoded
    @POST("getZmQueryresult")
    Observable<ApiResponse<StatusResponse>> getZmQueryresult(@Field("query_id") String queryId);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("reportTaobaoH5")
    Observable<ApiResponse<Object>> reportTaobaoH5(@Field("task_id") String taskId);

    @Headers("baseurl: cs")
    @GET("getBigDetectVerifyResult")
    Observable<ApiResponse<ActivationStatus>> getBigDetectVerifyResult();

    // ---- bank cards ----

    @Headers("baseurl: cs")
    @GET("getBindBankInfo")
    Observable<ApiResponse<SmsSupportBanks>> getBindBankInfo();

    @Headers("baseurl: cs")
    @GET("getSupportBanks")
    Observable<ApiResponse<List<SupportBank>>> getSupportBanks();

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("verifyNumberValid")
    Observable<ApiResponse<Object>> verifyNumberValid(@Field("type") String type, @Field("number") String number);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("uploadBankCardInfo")
    Observable<ApiResponse<Object>> uploadBankCardInfo(@Field("card_no") String cardNo, @Field("sms_code") String smsCode);

    /** Phone data (sms, call_records, contacts, device) collected for an activation step. */
    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("uploadPhoneData")
    Observable<ApiResponse<Object>> uploadPhoneData(@Field("type") String type, @Field("biz_type") String bizType,
            @Field("data") String data);

    /** A batch of tracked statistics events (JSON list). */
    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("uploadEvents")
    Observable<ApiResponse<Object>> uploadEvents(@Field("events") String events);

    // ---- limits ----

    @Headers("baseurl: cs")
    @GET("getUserLimit")
    Observable<ApiResponse<CreditInfoResponse>> getUserLimit();

    @Headers("baseurl: cs")
    @GET("getActiveLimitIndicator")
    Observable<ApiResponse<ProductInfo>> getActiveLimitIndicator();

    @Headers("baseurl: cs")
    @GET("getRemianItems")
    Observable<ApiResponse<ProductInfo>> getRemianItems();

    @Headers("baseurl: cs")
    @GET("getAwardLimitPrecondition")
    Observable<ApiResponse<Object>> getAwardLimitPrecondition();

    @Headers("baseurl: cs")
    @GET("awardLimitUpdate")
    Observable<ApiResponse<Object>> awardLimitUpdate();

    @Headers("baseurl: cs")
    @GET("getGateWay")
    Observable<ApiResponse<ActivationStatus>> getGateWay();

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getCreaditLatestLine")
    Observable<ApiResponse<LineStatus>> getCreaditLatestLine(@Field("user_id") String userId);

    @Headers("baseurl: cs")
    @GET("noticeSmallActive")
    Observable<ApiResponse<ActivationStatus>> noticeSmallActive();

    @Headers("baseurl: cs")
    @GET("noticeBigActive")
    Observable<ApiResponse<Object>> noticeBigActive();

    @Headers("baseurl: cs")
    @GET("getOperatorVerifyResult")
    Observable<ApiResponse<ActivationStatus>> getOperatorVerifyResult();

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("submitContacts")
    Observable<ApiResponse<Object>> submitContacts(@Field("first_relation") String firstRelation,
            @Field("first_name") String firstName, @Field("first_phone") String firstPhone,
            @Field("second_relation") String secondRelation, @Field("second_name") String secondName,
            @Field("second_phone") String secondPhone);

    @Headers("baseurl: xyf")
    @FormUrlEncoded
    @POST("payDayLoan")
    Observable<ApiResponse<ActivationStatus>> payDayLoan(@Field("token") String token);

    @Headers("baseurl: cs")
    @GET("getCreditCash")
    Observable<ApiResponse<CreditInfoResponse.CreditCashLine>> getCreditCash();

    // ---- cash loan ----

    @Headers("baseurl: cs")
    @GET("getCashInfo")
    Observable<ApiResponse<CashLoanInfo>> getCashInfo();

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("calculateCashInterest")
    Observable<ApiResponse<InterestInfo>> calculateCashInterest(@Field("amount") int amount, @Field("term") int term);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getRepayScheduleBrief")
    Observable<ApiResponse<RepaymentPlan>> getRepayScheduleBrief(@Field("amount") int amountCents,
            @Field("term") int term);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getCashOrderVerify")
    Observable<ApiResponse<Object>> getCashOrderVerify(@Field("amount") int amountCents, @Field("term") int term);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("createGetCashOrder")
    Observable<ApiResponse<OrderInfo>> createGetCashOrder(@Field("amount") int amountCents, @Field("term") int term,
            @Field("token") String token);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getGetCashResultProgress")
    Observable<ApiResponse<List<StepInfo>>> getGetCashResultProgress(@Field("order_number") String orderNumber);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("generateContract")
    Observable<ApiResponse<ContractInfo>> generateContract(@Field("amount") int configCount, @Field("term_index") int dueIndex);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getRemainContract")
    Observable<ApiResponse<List<String>>> getRemainContract(@Field("contract_id") String contractId);

    @Headers("baseurl: cs")
    @GET("getSignContract")
    Observable<ApiResponse<List<ProductContract>>> getSignContract();

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("signContract")
    Observable<ApiResponse<ContractTarget>> signContract(@Field("contract_id") String contractId,
            @Field("short_name") String shortName);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getCashCoupons")
    Observable<ApiResponse<List<Coupon>>> getCashCoupons(@Field("type") int type, @Field("page_size") int pageSize);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getCashRecord")
    Observable<ApiResponse<List<GetCashRecord>>> getCashRecord(@Field("offset") int offset, @Field("size") int size);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getCashRecordParticulars")
    Observable<ApiResponse<LoanDetail>> getCashRecordParticulars(@Field("record_id") String recordId);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("submitRepay")
    Observable<ApiResponse<PayIdResponse>> submitRepay(@Field("record_id") String recordId, @Field("amount") int amount);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getRepayResultProgress")
    Observable<ApiResponse<List<ProgressStep>>> getRepayResultProgress(@Field("pay_id") String payId);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getTrialCardRepayInfo")
    Observable<ApiResponse<AmountDetail>> getTrialCardRepayInfo(@Field("record_id") String recordId,
            @Field("type") String type);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getTrialCardRepayCommit")
    Observable<ApiResponse<PayIdResponse>> getTrialCardRepayCommit(@Field("record_id") String recordId,
            @Field("amount") int amount, @Field("type") String type);

    // ---- bills ----

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getBillList")
    Observable<ApiResponse<List<OrderItem>>> getBillList(@Field("offset") int offset, @Field("size") int size);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getBillDetail")
    Observable<ApiResponse<RepayInfo>> getBillDetail(@Field("bill_id") String billId);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getBillTrade")
    Observable<ApiResponse<TradeDetail>> getBillTrade(@Field("bill_id") String billId);

    @Headers("baseurl: cs")
    @GET("getMonthlyBill")
    Observable<ApiResponse<BillMonthly>> getMonthlyBill();

    @Headers("baseurl: cs")
    @GET("getPayPrecondition")
    Observable<ApiResponse<AuthRequest>> getPayPrecondition(@Query("type") String type, @Query("bill_id") String billId);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("queryPayResult")
    Observable<ApiResponse<PayStatusResult>> queryPayResult(@Field("pay_order_id") String payOrderId);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getRepayRecord")
    Observable<ApiResponse<List<PaymentResult>>> getRepayRecord(@Field("order_no") String orderNo, @Field("offset") int offset,
            @Field("size") int size);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getRepaySchedule")
    Observable<ApiResponse<BankCardBills>> getRepaySchedule(@Field("order_no") String orderNo);

    // ---- small (payday) loan ----

    @Headers("baseurl: xyf")
    @GET("paydayOrderIndex")
    Observable<ApiResponse<LoanProductInfo>> paydayOrderIndex();

    @Headers("baseurl: xyf")
    @FormUrlEncoded
    @POST("paydayPeridInfo")
    Observable<ApiResponse<PeriodList>> paydayPeridInfo(@Field("amount") int amount);

    @Headers("baseurl: xyf")
    @FormUrlEncoded
    @POST("paydayRepayPlan")
    Observable<ApiResponse<RepayPlan>> paydayRepayPlan(@Field("amount") int amount, @Field("period") int period);

    @Headers("baseurl: xyf")
    @FormUrlEncoded
    @POST("paydayRepayPlan")
    Observable<ApiResponse<RepayPlan>> paydayRepayPlan(@Field("amount") int amount, @Field("period") int period,
            @Field("repay_mode") int repayMode);

    @Headers("baseurl: xyf")
    @FormUrlEncoded
    @POST("paydayOrderVerify")
    Observable<ApiResponse<Object>> paydayOrderVerify(@Field("amount") int amount, @Field("period") int period,
            @Field("repay_mode") int repayMode);

    @Headers("baseurl: xyf")
    @FormUrlEncoded
    @POST("paydayCreateOrder")
    Observable<ApiResponse<OrderNumberResult>> paydayCreateOrder(@Field("amount") int amount, @Field("period") int period);

    @Headers("baseurl: xyf")
    @FormUrlEncoded
    @POST("paydayCreateOrder")
    Observable<ApiResponse<OrderNumberResult>> paydayCreateOrder(@Field("amount") int amount, @Field("period") int period,
            @Field("repay_mode") int repayMode);

    @Headers("baseurl: xyf")
    @FormUrlEncoded
    @POST("paydayOrderSchedule")
    Observable<ApiResponse<RepayProgress>> paydayOrderSchedule(@Field("order_number") String orderNumber);

    @Headers("baseurl: xyf")
    @FormUrlEncoded
    @POST("paydayRepayInfo")
    Observable<ApiResponse<RepayOrder>> paydayRepayInfo(@Field("order_number") String orderNumber);

    @Headers("baseurl: xyf")
    @FormUrlEncoded
    @POST("paydayRepayCommit")
    Observable<ApiResponse<PayIdResponse>> paydayRepayCommit(@Field("amount") int amount,
            @Field("repay_kind") String repayKind, @Field("repay_mode") String repayMode,
            @Field("ids[]") List<String> selectedIds, @Field("pay_method") String payMethod);

    @Headers("baseurl: xyf")
    @FormUrlEncoded
    @POST("paydayRepaySchedule")
    Observable<ApiResponse<OrderProgress>> paydayRepaySchedule(@Field("pay_id") String payId);

    @Headers("baseurl: xyf")
    @FormUrlEncoded
    @POST("generateSmallContract")
    Observable<ApiResponse<ContractInfo>> generateSmallContract(@Field("amount") int amount, @Field("period") int period,
            @Field("purpose") String purpose, @Field("repay_mode") int repayMode);

    @Headers("baseurl: xyf")
    @FormUrlEncoded
    @POST("getContractList")
    Observable<ApiResponse<List<ProductContract>>> getContractList(@Field("contract_id") String contractId);

    @Headers("baseurl: xyf")
    @FormUrlEncoded
    @POST("autoSignContract")
    Observable<ApiResponse<SignResult>> autoSignContract(@Field("contract_id") String contractId);

    @Headers("baseurl: xyf")
    @GET("updateCashCardInfo")
    Observable<ApiResponse<CardStatus>> updateCashCardInfo();

    @Headers("baseurl: xyf")
    @FormUrlEncoded
    @POST("getXyfBanner")
    Observable<ApiResponse<ActionImage>> getXyfBanner(@Field("position") String position);

    @Headers("baseurl: xyf")
    @FormUrlEncoded
    @POST("getXyfAds")
    Observable<ApiResponse<CouponResponse>> getXyfAds(@Field("banner_type") String bannerType);

    // ---- coins, tasks and banners ----

    @Headers("baseurl: cs")
    @GET("userDailyCheck")
    Observable<ApiResponse<List<NameValue>>> userDailyCheck();

    @Headers("baseurl: cs")
    @GET("getNoticeBoard")
    Observable<ApiResponse<List<String>>> getNoticeBoard();

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getStarBanner")
    Observable<ApiResponse<List<ActionInfo>>> getStarBanner(@Field("position") String position);

    @Headers("baseurl: cs")
    @GET("getStarCoinTaskInfos")
    Observable<ApiResponse<PowerTask>> getStarCoinTaskInfos();

    @Headers("baseurl: cs")
    @GET("getPowerNotice")
    Observable<ApiResponse<List<NameValue>>> getPowerNotice();

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getStarPowerAward")
    Observable<ApiResponse<Object>> getStarPowerAward(@Field("type") String type);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getStarCoinRecord")
    Observable<ApiResponse<PowerRecords>> getStarCoinRecord(@Field("page") int page);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getReceivedCreditCoinInfos")
    Observable<ApiResponse<AssetList>> getReceivedCreditCoinInfos(@Field("page") int page);

    @Headers("baseurl: cs")
    @GET("getUnReceivedCreditCoinInfos")
    Observable<ApiResponse<AssetList>> getUnReceivedCreditCoinInfos();

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getSingleCreditCoin")
    Observable<ApiResponse<AssetItem>> getSingleCreditCoin(@Field("key_ids[]") List<String> keyIds);

    @Headers("baseurl: cs")
    @GET("getDiamondRankingList")
    Observable<ApiResponse<List<MobileAssets>>> getDiamondRankingList();

    @Headers("baseurl: cs")
    @GET("getTaskTypeInfos")
    Observable<ApiResponse<InviteInfo>> getTaskTypeInfos();

    // ---- membership cards ----

    @Headers("baseurl: cs")
    @GET("getDiscountCard")
    Observable<ApiResponse<BannerList>> getDiscountCard();

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getTrialCardOrder")
    Observable<ApiResponse<Product>> getTrialCardOrder(@Field("product_id") String productId);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getTrialCardOrderResult")
    Observable<ApiResponse<OrderRef>> getTrialCardOrderResult(@Field("product_id") String productId,
            @Field("pay_way") String payWay);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getTrialCardOrderSchedule")
    Observable<ApiResponse<ProductOrderInfo>> getTrialCardOrderSchedule(@Field("order_number") String orderNumber);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getSeasonCardOrder")
    Observable<ApiResponse<Product>> getSeasonCardOrder(@Field("product_id") String productId);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getSeasonCardOrderResult")
    Observable<ApiResponse<OrderRef>> getSeasonCardOrderResult(@Field("product_id") String productId);

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getSeasonCardOrderSchedule")
    Observable<ApiResponse<ProductOrderInfo>> getSeasonCardOrderSchedule(@Field("order_number") String orderNumber);

    @Headers("baseurl: cs")
    @GET("getTravelCard")
    Observable<ApiResponse<BannerResponse>> getTravelCard();

    @Headers("baseurl: cs")
    @FormUrlEncoded
    @POST("getTravelCardOrderResult")
    Observable<ApiResponse<OrderRef>> getTravelCardOrderResult(@Field("product_id") String productId);
}
