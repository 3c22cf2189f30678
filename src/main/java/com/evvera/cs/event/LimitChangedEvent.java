package com.evvera.cs.event;

import com.evvera.cs.model.CreditInfoResponse;

/**
 * Posted on the EventBus when the user's credit limit has changed; {@link #limit} is the new one.
 */
public class LimitChangedEvent {

    public final CreditInfoResponse limit;

    public LimitChangedEvent(CreditInfoResponse limit) {
        this.limit = limit;
    }
}
