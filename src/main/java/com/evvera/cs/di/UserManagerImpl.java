package com.evvera.cs.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.CacheStore;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.model.FilterLists;
import com.evvera.cs.model.ListFilter;
import com.evvera.cs.model.OperatorInfo;
import com.evvera.cs.model.TextPair;
import com.evvera.cs.model.UserInfo;
import com.evvera.cs.model.UserProfileWrapper;
import com.google.gson.Gson;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * The signed-in user's state: login flag, token, profile (user info and operator), the
 * activation step flags and step lists, kept in the "UserManagerImpl" preferences and the
 * profile / account stores. Login, register, profile reload, pay password and logout go through
 * the ApiService with the chain functions of this package.
 */
public final class UserManagerImpl implements UserManager {

    static final String KEY_LOGIN = "UserManagerImpl_user_login";
    static final String KEY_LAST_MOBILE = "UserManagerImpl_user_last_mobile";
    static final String KEY_TOKEN = "UserManagerImpl_user_token";
    static final String KEY_XYF_USER_ID = "UserManagerImpl_xyf_user_id";
    static final String KEY_AUTH = "UserManagerImpl_user_auth";
    static final String KEY_INTRO_SHOWN = "UserManagerImpl_intro_shown";
    static final String KEY_BIG_FLOW = "UserManagerImpl_big_flow";
    static final String KEY_CONTACTS_DONE = "UserManagerImpl_contacts_done";
    static final String KEY_CALL_RECORDS_DONE = "UserManagerImpl_call_records_done";
    static final String KEY_ACCOUNT_INFO = "UserManagerImpl_account_info";
    static final String KEY_USER_INFO = "UserManagerImpl_user_info";

    final Context context;
    final ApiService apiService;
    final SharedPreferences preferences;
    private final Gson gson = new Gson();

    /** Set by UserManagerModule. */
    public CacheStore<UserProfileWrapper> profileCache;
    /** Set by UserManagerModule. */
    public CacheStore<TextPair> accountCache;

    String token;
    boolean refreshing;
    UserProfileWrapper userInfo;

    @Inject
    UserManagerImpl(Context context, ApiService apiService) {
        this.context = context;
        this.apiService = apiService;
        this.preferences = context.getSharedPreferences("UserManagerImpl", Context.MODE_PRIVATE);
    }

    /** Reads the stored token and profile; App calls it once after injection. */
    public void init() {
        token = preferences.getString(KEY_TOKEN, "");
        if (profileCache != null && !profileCache.isEmpty()) {
            userInfo = profileCache.getValue(UserProfileWrapper.class);
        }
    }

    /**
     * Whether the intro page has been shown: false only on the first call after install, which
     * records it as shown.
     */
    public boolean isIntroShown() {
        if (preferences.getBoolean(KEY_INTRO_SHOWN, false)) {
            return true;
        }
        preferences.edit().putBoolean(KEY_INTRO_SHOWN, true).commit();
        return false;
    }

    /** Whether the user's real-name data (name, ID number, mobile) is complete. */
    public boolean isBound() {
        return preferences.getBoolean(KEY_AUTH, false);
    }

    @Override
    public String getToken() {
        if (token == null) {
            token = preferences.getString(KEY_TOKEN, "");
        }
        return token;
    }

    @Override
    public void saveToken(String token) {
        this.token = token == null ? "" : token;
        preferences.edit().putString(KEY_TOKEN, this.token).commit();
    }

    @Override
    public boolean isLoggedIn() {
        return preferences.getBoolean(KEY_LOGIN, false);
    }

    @Override
    public Observable<Boolean> loadProfile() {
        return reloadUserInfo();
    }

    @Override
    public boolean isGuest() {
        return isLoggedIn();
    }

    @Override
    public boolean isRealNameVerified() {
        return isBound();
    }

    @Override
    public boolean isBankBound() {
        return preferences.getBoolean(KEY_CONTACTS_DONE, false);
    }

    @Override
    public boolean isCardBound() {
        return preferences.getBoolean(KEY_CALL_RECORDS_DONE, false);
    }

    @Override
    public boolean isFaceVerified() {
        return preferences.getBoolean(KEY_BIG_FLOW, false);
    }

    @Override
    public String getName() {
        UserInfo info = getBank();
        return info == null ? null : info.name;
    }

    @Override
    public String getUserId() {
        UserInfo info = getBank();
        return info == null ? null : info.userId;
    }

    @Override
    public String getPhone() {
        UserInfo info = getBank();
        return info == null || TextUtils.isEmpty(info.mobile)
                ? preferences.getString(KEY_LAST_MOBILE, null) : info.mobile;
    }

    @Override
    public String getIdCard() {
        UserInfo info = getBank();
        return info == null ? null : info.idCardNumber;
    }

    @Nullable
    @Override
    public UserInfo getBank() {
        return userInfo == null ? null : userInfo.userInfo;
    }

    @Nullable
    @Override
    public OperatorInfo getCard() {
        return userInfo == null ? null : userInfo.operator;
    }

    @Nullable
    @Override
    public TextPair getAccount() {
        return accountCache == null ? null : accountCache.getValue(TextPair.class);
    }

    @Override
    public boolean isAuthorized() {
        return isLoggedIn() && !TextUtils.isEmpty(getToken());
    }

    /** Reloads the profile unless a reload is already running. */
    @Override
    public Observable<Boolean> refreshUser() {
        if (refreshing) {
            return Observable.empty();
        }
        return reloadUserInfo()
                .doOnSubscribe(new SetFlagTrueConsumer(this))
                .doFinally(new ClearFlagAction(this));
    }

    /** Signs out on the server, then clears the local state (LogoutSuccessFunction). */
    @Override
    @SuppressWarnings("unchecked")
    public Observable<Boolean> logout() {
        return Observable.just(true)
                .flatMap(new LogoutFunction(this))
                .map(new LogoutSuccessFunction(this));
    }

    @Override
    public void setRegistered(boolean registered) {
        preferences.edit().putBoolean(KEY_BIG_FLOW, registered).commit();
    }

    @Override
    public void setVerified(boolean verified) {
        preferences.edit().putBoolean(KEY_CALL_RECORDS_DONE, verified).commit();
    }

    @Override
    public void setLoggedIn(boolean isLoggedIn) {
        preferences.edit().putBoolean(KEY_CONTACTS_DONE, isLoggedIn).commit();
    }

    /** Sets the pay password: the salt first, then the salted cipher (SetPayPasswordFunction). */
    @Override
    @SuppressWarnings("unchecked")
    public Observable<Boolean> checkInput(CharSequence value) {
        return apiService.getSalt()
                .flatMap(new SetPayPasswordFunction(this, value))
                .map(o -> true);
    }

    /** Signs in with mobile and SMS code: token saved, profile loaded, login recorded. */
    @Override
    @SuppressWarnings("unchecked")
    public Observable<Boolean> checkPair(CharSequence first, CharSequence second) {
        String mobile = String.valueOf(first);
        return apiService.login(mobile, String.valueOf(second))
                .doOnNext(new SaveTokenConsumer(this))
                .flatMap(new ReloadUserFunction(this))
                .map(new MobileLoginResultFunction(this, mobile));
    }

    /** Registers with mobile, SMS code and invite code, then signs in as checkPair does. */
    @Override
    @SuppressWarnings("unchecked")
    public Observable<Boolean> checkTriple(CharSequence first, CharSequence second, CharSequence third) {
        String mobile = String.valueOf(first);
        return apiService.register(mobile, String.valueOf(second), String.valueOf(third))
                .doOnNext(new SaveTokenConsumer(this))
                .flatMap(new UserInfoReloadFunction(this))
                .map(new MobileLoginResultFunctionAlt(this, mobile));
    }

    /**
     * A pay token for the given password: the password encrypted with the server's salt
     * (CipherValueFunction) is exchanged for the token.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Observable<String> fetchToken(String phone) {
        Observable<String> cipher = apiService.getSalt().map(new CipherValueFunction(phone));
        return cipher.flatMap(c -> apiService.getPayToken(c))
                .map(response -> response.data == null || response.data.token == null ? "" : response.data.token);
    }

    /** Confirms an SMS code sent to the user's mobile. */
    @Override
    public Observable<Boolean> verifyCode(@NonNull CharSequence code) {
        return apiService.confirmVerificationCode(getPhone(), String.valueOf(code))
                .map(response -> true);
    }

    @Override
    public FilterLists getAccountInfo() {
        String json = preferences.getString(KEY_ACCOUNT_INFO, null);
        return json == null ? null : gson.fromJson(json, FilterLists.class);
    }

    @Override
    public void saveAccount(FilterLists filterLists) {
        preferences.edit().putString(KEY_ACCOUNT_INFO, filterLists == null ? null : gson.toJson(filterLists)).commit();
    }

    @Override
    public ListFilter getUserInfo() {
        String json = preferences.getString(KEY_USER_INFO, null);
        return json == null ? null : gson.fromJson(json, ListFilter.class);
    }

    @Override
    public void saveUser(ListFilter listFilter) {
        preferences.edit().putString(KEY_USER_INFO, listFilter == null ? null : gson.toJson(listFilter)).commit();
    }

    /**
     * Loads the user's info, then the operator info (UserAuthInfoFunction, XyfUserIdFunction),
     * and stores the profile.
     */
    @SuppressWarnings("unchecked")
    Observable<Boolean> reloadUserInfo() {
        return apiService.getUserInfo()
                .flatMap(new UserAuthInfoFunction(this))
                .map(new XyfUserIdFunction(this));
    }

    /** Keeps the profile in memory and in the profile store. */
    void saveUserInfo(UserProfileWrapper wrapper) {
        userInfo = wrapper;
        if (profileCache != null) {
            profileCache.putValue(wrapper);
        }
    }

    void onLoginSucceeded() {
        token = preferences.getString(KEY_TOKEN, "");
    }

    /** Drops the token, the profile and the user's stored steps. */
    void onLogoutSucceeded() {
        token = "";
        userInfo = null;
        preferences.edit()
                .remove(KEY_TOKEN)
                .remove(KEY_XYF_USER_ID)
                .remove(KEY_AUTH)
                .remove(KEY_BIG_FLOW)
                .remove(KEY_CONTACTS_DONE)
                .remove(KEY_CALL_RECORDS_DONE)
                .remove(KEY_ACCOUNT_INFO)
                .remove(KEY_USER_INFO)
                .commit();
        if (profileCache != null) {
            profileCache.putValue(null);
        }
        if (accountCache != null) {
            accountCache.putValue(null);
        }
    }
}
