/*
 * A static facade over a pluggable StatisticsTracker: each call forwards to delegate when one is
 * set and does nothing otherwise, so analytics can be called before setup or without it. Many
 * methods are aliases that lead into trackEvent, trackEventWithParams, trackDuration,
 * trackDurationWithParams or flush. The source overloads wrap the source string in a one-entry
 * parameter map. It also holds string event ids for the limit activation pages.
 */
package com.evvera.cs.core;

import java.util.HashMap;
import java.util.Map;

public final class StatisticsManager {

    /**
     * This stays null until the app installs a tracker; while it is null, every track and flush
     * call is a no-op and isEnabledStream emits nothing.
     */
    public static StatisticsTracker delegate;

    /* Event ids of the large-limit activation pages (basic info, bank card): the lower-case names. */
    public static final String XYF_BANKCARD_CONFIRM_CLICK = "xyf_bankcard_confirm_click";
    public static final String XYF_BANKCARD_NEXT_DELCLICK = "xyf_bankcard_next_delclick";
    public static final String XYF_BANKCARD_SUPPORT_CLICK = "xyf_bankcard_support_click";
    public static final String XYF_BANK_INFO_CARDNO = "xyf_bank_info_cardno";
    public static final String XYF_BANK_INFO_NAME = "xyf_bank_info_name";
    public static final String XYF_BASIC_INFO_ADDRESS = "xyf_basic_info_address";
    public static final String XYF_BASIC_INFO_ADDRESS_BOOK = "xyf_basic_info_address_book";
    public static final String XYF_BASIC_INFO_COMPANY = "xyf_basic_info_company";
    public static final String XYF_BASIC_INFO_COMPANY_PHONE = "xyf_basic_info_company_phone";
    public static final String XYF_BASIC_INFO_EDUCATION = "xyf_basic_info_education";
    public static final String XYF_BASIC_INFO_LOCATION = "xyf_basic_info_location";
    public static final String XYF_BASIC_INFO_NAME = "xyf_basic_info_name";
    public static final String XYF_BASIC_INFO_PROFESSION = "xyf_basic_info_profession";
    public static final String XYF_BASIC_INFO_SUBMIT_CLICK = "xyf_basic_info_submit_click";
    public static final String XYF_MONTH_INCOME = "xyf_month_income";

    /**
     * The constructor is public, but every member is static, so an instance carries no state.
     */
    public StatisticsManager() {
    }

    /**
     * Without a delegate this returns an empty Observable, which completes without emitting any
     * value, so a subscriber waiting for true or false gets neither.
     */
    public static io.reactivex.Observable<Boolean> isEnabledStream() {
        return delegate == null ? io.reactivex.Observable.empty() : delegate.isEnabled();
    }

    /**
     * Each forwarder reads delegate once per call, and the params maps in the other forwarders are
     * passed on as the same object.
     */
    public static void trackEvent(String eventId) {
        if (delegate != null) {
            delegate.trackEvent(eventId);
        }
    }

    public static void trackDuration(String eventId, long duration) {
        if (delegate != null) {
            delegate.trackDuration(eventId, duration);
        }
    }

    public static void trackDurationWithParams(String eventId, long duration, Map<String, String> params) {
        if (delegate != null) {
            delegate.trackDurationWithParams(eventId, duration, params);
        }
    }

    public static void trackEventWithParams(String eventId, Map<String, String> params) {
        if (delegate != null) {
            delegate.trackEventWithParams(eventId, params);
        }
    }

    public static void flush(){
        if (delegate != null) {
            delegate.flush();
        }
    }

    /** Same as {@link #trackEventWithParams(String, Map)}. */
    public static void trackEvent(String eventId, Map<String, String> params) {
        trackEventWithParams(eventId, params);
    }

    /** Same as {@link #trackEvent(String)}. */
    public static void onEvent(String eventId) {
        trackEvent(eventId);
    }

    /** An event from the page or flow named by {@code source} (sent as parameter "source"). */
    public static void onEvent(String eventId, String source) {
        // For example, onEvent("apply_click", "home") tracks apply_click with params
        // {source=home}; a null source still sends a one-entry map whose value is null.
        trackEventWithParams(eventId, sourceParams(source));
    }

    /** A duration event from the page or flow named by {@code source}. */
    public static void onEvent(String eventId, long duration, String source) {
        // The source goes out as the same one-entry map, together with the duration.
        trackDurationWithParams(eventId, duration, sourceParams(source));
    }

    /** Same as {@link #onEvent(String, String)}. */
    public static void onEventWith(String eventId, String source) {
        onEvent(eventId, source);
    }

    /** Same as {@link #trackDuration(String, long)}. */
    public static void onTimeEvent(String eventId, long duration) {
        trackDuration(eventId, duration);
    }

    /** Same as {@link #onEvent(String, long, String)}. */
    public static void onTimeEvent(String eventId, long duration, String source) {
        onEvent(eventId, duration, source);
    }

    /** Same as {@link #flush()}. */
    public static void upload() {
        flush();
    }

    /** Same as {@link #flush()}. */
    public static void submit() {
        flush();
    }

    /**
     * A new HashMap is built on each call, so no two events share a map; its only key is "source".
     */
    private static Map<String, String> sourceParams(String source) {
        Map<String, String> params = new HashMap<>();
        params.put("source", source);
        return params;
    }

}
