package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

final class CountdownSeconds implements Function {
    static final Function INSTANCE = new CountdownSeconds();

    private CountdownSeconds() {
    }

    // Seconds left of a 60-second countdown
    @Override
    public final Object apply(Object o) {
        // Tick 0 gives 60 and tick 59 gives 1; nothing here stops the ticks, so tick 61 gives -1.
        return Integer.valueOf(60 - ((Long) o).intValue());
    }
}
