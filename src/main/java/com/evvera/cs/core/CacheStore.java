/*
 * Stores a single typed value that can be read, observed as an Observable, checked for emptiness
 * and written.
 */
package com.evvera.cs.core;

public interface CacheStore<T> {

    T getValue(Class<T> type);

    io.reactivex.Observable<T> observeValue(Class<T> type);

    boolean isEmpty();

    boolean putValue(T value);
}
