package com.evvera.cs.event;

import com.evvera.cs.model.CreditInfoResponse;

/**
 * The limit change as the limit screen posts it: a {@link LimitChangedEvent}, so observers of
 * LimitChangedEvent receive it.
 */
public final class LimitUpdateEvent extends LimitChangedEvent {

    public LimitUpdateEvent(CreditInfoResponse limit) {
        super(limit);
    }
}
