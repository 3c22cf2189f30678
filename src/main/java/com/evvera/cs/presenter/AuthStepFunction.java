/*
 * A chain step that ignores the value from the credit auth call and switches to the user manager's
 * profile load.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

final class AuthStepFunction implements Function {
    private final CreditStarAuthPresenter presenter;

    AuthStepFunction(CreditStarAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object value) {
        return presenter.userManager.loadProfile();
    }
}
