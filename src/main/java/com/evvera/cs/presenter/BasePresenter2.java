package com.evvera.cs.presenter;

import android.content.Context;

import com.evvera.cs.view.BaseView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of every presenter. It holds the attached view, the host context and the host's
 * lifecycle (event type E), binds requests to that lifecycle, moves them between the io and main
 * threads and shows the host's timed loading dialog while a request runs.
 */
public class BasePresenter2<V, E> {

    /** The attached view; kept after detachView so late callbacks still find it. */
    public V view;

    public Context context;

    /** True between attachView/onAttach and detachView. */
    public boolean attached;

    public LifecycleProvider<E> lifecycleProvider;

    /** Called by the host in onCreate with itself as the lifecycle. */
    public void init(Context context, LifecycleProvider<E> lifecycleProvider) {
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
    }

    public final void bindView(Context context, LifecycleProvider<E> lifecycleProvider) {
        init(context, lifecycleProvider);
    }

    public void attachView(V view) {
        this.view = view;
        this.attached = true;
    }

    public final void setupView(V view) {
        this.view = view;
        this.attached = true;
    }

    /** Hook run after attachView; subclasses start their first requests here. */
    public void onAttach(V view) {
        this.view = view;
        this.attached = true;
    }

    public void detachView() {
        this.attached = false;
    }

    public void clearReferences() {
        this.attached = false;
        this.view = null;
        this.context = null;
        this.lifecycleProvider = null;
    }

    public final void clearDisposables() {
        clearReferences();
    }

    public void destroy() {
        detachView();
        clearReferences();
    }

    public <T> LifecycleTransformer<T> bindUntilEvent(E event) {
        return lifecycleProvider.bindUntilEvent(event);
    }

    public final <T> LifecycleTransformer<T> bindUntil(E event) {
        return bindUntilEvent(event);
    }

    public final <T> LifecycleTransformer<T> bindLifecycle(E event) {
        return bindUntilEvent(event);
    }

    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return lifecycleProvider.bindToLifecycle();
    }

    /** Runs the upstream on the io scheduler and delivers on the main thread. */
    public final <T> ObservableTransformer<T, T> applyIoSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shows the view's loading dialog with message after its default delay while the request
     * runs; cancelling the dialog disposes the request.
     */
    public final <T> ObservableTransformer<T, T> loadingTransformer(String message) {
        return createLoadingTransformer(message, -1L);
    }

    public final <T> ObservableTransformer<T, T> withLoading(String message) {
        return loadingTransformer(message);
    }

    public final <T> ObservableTransformer<T, T> showLoading(String message) {
        return loadingTransformer(message);
    }

    /**
     * Same as loadingTransformer with an explicit delay in ms before the dialog shows (negative
     * means the view's default). The dialog is hidden when the request ends or is disposed.
     */
    public final <T> ObservableTransformer<T, T> createLoadingTransformer(final String message,
                                                                         final long timeout) {
        return upstream -> Observable.defer(() -> {
            // The view is taken once per subscription so the matching hide reaches the same view.
            final Object target = view;
            if (!(target instanceof BaseView)) {
                return upstream;
            }
            final BaseView loadingView = (BaseView) target;
            return upstream
                    .doOnSubscribe(disposable -> loadingView.showTimedText(message, disposable, timeout))
                    .doFinally(loadingView::hideLoading);
        });
    }
}
