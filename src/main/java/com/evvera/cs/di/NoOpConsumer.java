/*
 * Provides one shared consumer that discards every value, for subscriptions whose results are not
 * needed.
 */
package com.evvera.cs.di;

import io.reactivex.functions.Consumer;

final class NoOpConsumer implements Consumer {
    static final Consumer NO_OP = new NoOpConsumer();

    private NoOpConsumer() {
    }

    @Override
    public final void accept(Object o) {

    }
}
