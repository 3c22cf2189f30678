package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

final class CountdownFunction implements Function<Long, Integer> {
    static final Function<Long, Integer> INSTANCE = new CountdownFunction();

    private CountdownFunction() {}

    // Turns elapsed ticks into the seconds left of a 60 second countdown
    @Override
    public final Integer apply(Long obj) {
        // Tick 0 gives 60 and tick 5 gives 55. Nothing clamps the result, so tick 61 gives -1.
        return 60 - ((Long) obj).intValue();
    }
}
