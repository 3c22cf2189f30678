package com.evvera.cs.presenter;

import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * Fixes the lifecycle event type to FragmentEvent for fragment-bound presenters.
 */
public class LifeCyclePresenter<V> extends BasePresenter2<V, FragmentEvent> {
}
