package com.evvera.cs.rx;

import com.evvera.cs.view.ToggleView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Shows a list request on its {@link ToggleView}: the refresh spinner runs while the request does
 * and the net-error view is hidden; a failure before anything was loaded ({@code hasLoaded} false)
 * shows the net-error view.
 */
public class LoadingTransformer<T> implements ObservableTransformer<T, T> {

    protected final ToggleView view;
    protected final boolean hasLoaded;

    public LoadingTransformer(ToggleView view, boolean hasLoaded) {
        this.view = view;
        this.hasLoaded = hasLoaded;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream
                .doOnSubscribe(disposable -> {
                    view.setVisibleFlag(false);
                    view.setEnabledFlag(true);
                })
                .doOnError(error -> {
                    if (!hasLoaded) {
                        view.setVisibleFlag(true);
                    }
                })
                .doFinally(() -> view.setEnabledFlag(false));
    }
}
