/*
 * Turns an interval tick into seconds left: tick 0 gives 60, tick 15 gives 45, and tick 60 gives
 * 0, the last value take(61) lets through.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

final class CountdownFunction3 implements Function<Long, Integer> {
    static final Function<Long, Integer> INSTANCE = new CountdownFunction3();

    private CountdownFunction3() {
    }

    @Override
    public final Integer apply(Long obj) {
        return Integer.valueOf(60 - obj.intValue());
    }
}
