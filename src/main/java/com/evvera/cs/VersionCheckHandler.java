package com.evvera.cs;

import io.reactivex.d.f;

/**
 * Consumer for ForceUpdateEvents.
 */
final class VersionCheckHandler implements f {

    private final App app;

    VersionCheckHandler(App app) {
        this.app = app;
    }

    @Override
    public final void accept(Object o) {
        // Each event sends a new version request. The result goes to ForceUpdateHandler, and
        // errors are logged.
        app.apiService.checkVersion().subscribe(new ForceUpdateHandler(app), b.a.a_2::b);
    }
}
