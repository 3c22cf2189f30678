/*
 * Turns a tick count into seconds left: tick 0 gives 60 and tick 60 gives 0. Later ticks would go
 * negative, which the caller's take(61) prevents.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

final class SecondsRemainingMapper implements Function<Long, Integer> {
    static final Function<Long, Integer> INSTANCE = new SecondsRemainingMapper();

    private SecondsRemainingMapper() {
    }

    @Override
    public final Integer apply(Long o) {
        Long aLong = (Long) o;
        return 60 - aLong.intValue();
    }
}
