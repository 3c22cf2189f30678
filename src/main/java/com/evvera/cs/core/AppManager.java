package com.evvera.cs.core;

/**
 * The app's activity manager: the ActivityTracker contract under the name AppManagerImpl
 * implements (current activity, exit and scheduled restart).
 */
public interface AppManager extends ActivityTracker {
}
