package com.evvera.cs.error;

import com.evvera.cs.bus.EventBus;
import com.evvera.cs.event.ForceUpdateEvent;
import com.evvera.cs.event.ReLoginEvent;
import com.evvera.cs.utils.android.ToastUtils;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * Error end of a request chain: turns any failure into an {@link ApiException}, posts
 * {@link ReLoginEvent} / {@link ForceUpdateEvent} for the server codes that demand them, and hands
 * the exception to its consumer (by default: the message is shown as a toast). The static
 * factories are the names the callers use; handle, onError, accept and handleError all do the same
 * and take Object, so that they also serve as the error consumer of an untyped chain.
 */
public final class ErrorHandler implements Consumer<Object> {

    /** Server code: the token is not (or no longer) valid. */
    public static final String CODE_TOKEN_INVALID = "100001";
    /** Server code: the password was changed elsewhere, the user has to sign in again. */
    public static final String CODE_PASSWORD_MODIFIED = "100002";
    /** Server code: this version of the app may no longer be used. */
    public static final String CODE_FORCE_UPDATE = "100003";

    private static final Consumer<ApiException> TOAST = new Consumer<ApiException>() {
        @Override
        public void accept(ApiException e) {
            ToastUtils.show(e.getMessage());
        }
    };

    private static final Consumer<ApiException> LOG = new Consumer<ApiException>() {
        @Override
        public void accept(ApiException e) {
            Timber.w(e, "request failed: %s", e.code);
        }
    };

    private static final ErrorHandler DEFAULT = new ErrorHandler(TOAST, false);

    private final Consumer<? super ApiException> consumer;
    private final boolean custom;

    private ErrorHandler(Consumer<? super ApiException> consumer, boolean custom) {
        this.consumer = consumer;
        this.custom = custom;
    }

    // ---- factories: the default handler (toast) ----

    public static ErrorHandler create() {
        return DEFAULT;
    }

    /** Only logs the failure. */
    public static ErrorHandler loggingConsumer() {
        return new ErrorHandler(LOG, false);
    }

    // ---- factories: the caller's consumer ----

    public static ErrorHandler create(Consumer<? super ApiException> consumer) {
        return new ErrorHandler(consumer, true);
    }

    // ---- handling ----

    /**
     * A re-login or force-update code posts its event; the caller's consumer still gets the
     * exception (so that its screen can reset), the default toast does not.
     */
    public void handle(Object error) {
        ApiException exception = toApiException((Throwable) error);
        boolean posted = postEvent(exception.code);
        if (posted && !custom) {
            return;
        }
        try {
            consumer.accept(exception);
        } catch (Exception e) {
            throw Exceptions.propagate(e);
        }
    }

    public void onError(Object error) {
        handle(error);
    }

    public void handleError(Object error) {
        handle(error);
    }

    @Override
    public void accept(Object error) {
        handle(error);
    }

    /**
     * The failure as the app shows it: server failures keep their code and message, transport
     * failures get a code-less exception with a message for the user.
     */
    public static ApiException toApiException(Throwable throwable) {
        if (throwable instanceof ApiException) {
            return (ApiException) throwable;
        }
        if (throwable instanceof HttpException) {
            int code = ((HttpException) throwable).code();
            return new ApiException(String.valueOf(code), "服务器繁忙，请稍后再试(" + code + ")", null);
        }
        if (throwable instanceof SocketTimeoutException) {
            return new ApiException("网络连接超时，请稍后再试");
        }
        if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
            return new ApiException("网络连接失败，请检查网络");
        }
        if (throwable instanceof JsonParseException) {
            return new ApiException("数据解析错误");
        }
        if (throwable instanceof IOException) {
            return new ApiException("网络异常，请稍后再试");
        }
        return new ApiException(throwable == null || throwable.getMessage() == null
                ? "未知错误" : throwable.getMessage());
    }

    private static boolean postEvent(String code) {
        if (CODE_TOKEN_INVALID.equals(code)) {
            EventBus.post(new ReLoginEvent(ReLoginEvent.REASON_TOKEN_INVALID));
            return true;
        }
        if (CODE_PASSWORD_MODIFIED.equals(code)) {
            EventBus.post(new ReLoginEvent(ReLoginEvent.REASON_PASSWORD_MODIFIED));
            return true;
        }
        if (CODE_FORCE_UPDATE.equals(code)) {
            EventBus.post(new ForceUpdateEvent());
            return true;
        }
        return false;
    }
}
