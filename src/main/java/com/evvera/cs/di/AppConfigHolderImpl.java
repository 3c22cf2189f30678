/*
 * Holds an AppConfig passed in through injection in a private final field and exposes the holder
 * through the CoreMarker interface.
 */
package com.evvera.cs.di;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.CoreMarker;

import javax.inject.Inject;

public final class AppConfigHolderImpl implements CoreMarker {
    @Inject
    AppConfigHolderImpl(AppConfig config) {
        this.config = config;
    }

    private final AppConfig config;
}
