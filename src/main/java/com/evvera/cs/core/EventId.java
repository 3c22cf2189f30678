/*
 * Holds the source-retained EventState annotation and declares no event ids.
 */
package com.evvera.cs.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface EventId {

    @Retention(RetentionPolicy.SOURCE)
    @interface EventState {
    }
}
