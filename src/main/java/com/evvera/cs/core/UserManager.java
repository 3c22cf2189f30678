/*
 * The contract for the current user's state: token storage, login, registration, guest and
 * verification flags, identity fields, and optional bank, card and account records. Profile
 * loading, refreshing, logout, input checks and code verification are reactive and emit a Boolean,
 * or the token string for fetchToken. Account and user filter lists are saved and read back in
 * pairs.
 */
package com.evvera.cs.core;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evvera.cs.model.FilterLists;
import com.evvera.cs.model.ListFilter;
import com.evvera.cs.model.OperatorInfo;
import com.evvera.cs.model.TextPair;
import com.evvera.cs.model.UserInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface UserManager {

    @Retention(RetentionPolicy.SOURCE)
    @interface Type {
    }

    /** Reads the stored user state; App calls it once at start. */
    void init();

    /** False only on the first call after install (the intro page is then due). */
    boolean isIntroShown();

    /** Whether the user's real-name data is complete. */
    boolean isBound();

    /**
     * getToken reads the token stored by saveToken.
     */
    String getToken();

    void saveToken(String token);

    boolean isLoggedIn();

    io.reactivex.Observable<Boolean> loadProfile();

    boolean isGuest();

    boolean isRealNameVerified();

    boolean isBankBound();

    boolean isCardBound();

    boolean isFaceVerified();

    String getName();

    String getUserId();

    String getPhone();

    String getIdCard();

    /**
     * These three getters may return null, so callers must handle a missing bank, card or account
     * record.
     */
    @Nullable
    UserInfo getBank();

    @Nullable
    OperatorInfo getCard();

    @Nullable
    TextPair getAccount();

    boolean isAuthorized();

    io.reactivex.Observable<Boolean> refreshUser();

    /**
     * 注销
     */
    io.reactivex.Observable<Boolean> logout();

    /**
     * These setters write the flags behind the registered, verified and logged-in state.
     */
    void setRegistered(boolean registered);

    void setVerified(boolean verified);

    void setLoggedIn(boolean isLoggedIn);

    /**
     * Input is checked one, two or three values at a time, and each check emits a Boolean.
     */
    io.reactivex.Observable<Boolean> checkInput(CharSequence value);

    io.reactivex.Observable<Boolean> checkPair(CharSequence first, CharSequence second);

    io.reactivex.Observable<Boolean> checkTriple(CharSequence first, CharSequence second, CharSequence third);

    /**
     * Takes a phone number and emits a token string.
     */
    io.reactivex.Observable<String> fetchToken(String phone);

    /**
     * The code must not be null, and the result is emitted as a Boolean.
     */
    io.reactivex.Observable<Boolean> verifyCode(@NonNull  CharSequence code);

    FilterLists getAccountInfo();

    /**
     * saveAccount pairs with getAccountInfo for FilterLists, and saveUser pairs with getUserInfo
     * for ListFilter.
     */
    void saveAccount(FilterLists filterLists);

    ListFilter getUserInfo();

    void saveUser(ListFilter listFilter);
}
