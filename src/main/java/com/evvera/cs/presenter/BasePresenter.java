/*
 * Fixes BasePresenter2's lifecycle event type to ActivityEvent, leaving only the view type
 * generic.
 */
package com.evvera.cs.presenter;

import com.trello.rxlifecycle2.android.ActivityEvent;

public class BasePresenter<V> extends BasePresenter2<V, ActivityEvent> {
}
