package com.evvera.cs.event;

/**
 * Posted on the EventBus when the server demands an update of the app; the app then checks the
 * version and shows the update dialog.
 */
public final class ForceUpdateEvent {
}
