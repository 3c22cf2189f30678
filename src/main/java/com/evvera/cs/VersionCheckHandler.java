/*
 * Ignores the ForceUpdateEvent payload and starts an ApiService version check whose result goes to
 * ForceUpdateHandler; failures are logged through Timber.
 */
package com.evvera.cs;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

final class VersionCheckHandler implements Consumer {

    private final App app;

    VersionCheckHandler(App app) {
        this.app = app;
    }

    @Override
    public final void accept(Object o) {
        app.apiService.checkVersion().subscribe(new ForceUpdateHandler(app), Timber::e);
    }
}
