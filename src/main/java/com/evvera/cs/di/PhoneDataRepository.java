package com.evvera.cs.di;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;

import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.UserManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Uploads the phone data that the activation steps collect once the user has granted the
 * permission: SMS (isLoggedIn), call records (isVerified), contacts (isRegistered) and the
 * device data of a business step (hasPermission, or saveToken without waiting for the answer).
 * Each stream emits whether the server took the data (false for a guest, whose data is not sent).
 */
public final class PhoneDataRepository implements SessionState {

    private final Context context;
    private final AppConfig appConfig;
    private final UserManager userManager;
    private final ApiService apiService;
    private final Gson gson;

    @Inject
    PhoneDataRepository(Context context, AppConfig appConfig, UserManager userManager,
                        ApiService apiService, Gson gson) {
        this.context = context;
        this.appConfig = appConfig;
        this.userManager = userManager;
        this.apiService = apiService;
        this.gson = gson;
    }

    @Override
    public Observable<Boolean> isLoggedIn() {
        return upload("sms", null, () -> query(Uri.parse("content://sms/"),
                new String[]{"address", "body", "date", "type"}));
    }

    @Override
    public Observable<Boolean> hasPermission(String permission) {
        return upload("device", permission, () -> deviceData(permission));
    }

    @Override
    public Observable<Boolean> isRegistered() {
        return upload("contacts", null, () -> query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER}));
    }

    @Override
    public void saveToken(String token) {
        hasPermission(token).subscribe(NoOpConsumer.NO_OP, Timber::e);
    }

    @Override
    public Observable<Boolean> isVerified() {
        return upload("call_records", null, () -> query(CallLog.Calls.CONTENT_URI,
                new String[]{CallLog.Calls.NUMBER, CallLog.Calls.TYPE, CallLog.Calls.DATE,
                        CallLog.Calls.DURATION}));
    }

    /** Phone data belongs to an account: nothing is read or sent for a guest. */
    private Observable<Boolean> upload(final String type, final String bizType, final Callable<Object> data) {
        if (!userManager.isLoggedIn()) {
            return Observable.just(false);
        }
        return Observable.fromCallable(data)
                .subscribeOn(Schedulers.io())
                .flatMap(value -> apiService.uploadPhoneData(type, bizType, gson.toJson(value)))
                .map(response -> response.isSuccess());
    }

    private Object deviceData(String bizType) {
        Map<String, String> data = new HashMap<>();
        data.put("biz_type", bizType);
        data.put("user_id", userManager.getUserId());
        data.put("device_id", appConfig.getDeviceId());
        data.put("model", appConfig.getModel());
        data.put("os_version", appConfig.getOsVersion());
        data.put("app_version", appConfig.getAppVersion());
        data.put("channel", appConfig.getChannel());
        data.put("time", String.valueOf(System.currentTimeMillis()));
        return data;
    }

    /** The rows of a content table, one column-to-value map per row; none if unreadable. */
    private Object query(Uri uri, String[] columns) {
        List<Map<String, String>> rows = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(uri, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                Map<String, String> row = new HashMap<>();
                for (int i = 0; i < columns.length; i++) {
                    row.put(columns[i], cursor.getString(i));
                }
                rows.add(row);
            }
        } catch (RuntimeException e) {
            Timber.e(e);
        }
        return rows;
    }
}
