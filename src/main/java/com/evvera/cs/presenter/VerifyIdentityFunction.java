package com.evvera.cs.presenter;

import com.evvera.cs.model.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Ignores its input and asks the server to check the name against the ID-card OCR order.
 */
final class VerifyIdentityFunction implements Function<Object, Observable<ApiResponse<Object>>> {
    private final IdentityVerifyPresenter presenter;
    private final String orderId;
    private final String name;

    VerifyIdentityFunction(IdentityVerifyPresenter presenter, String orderId, String name) {
        this.presenter = presenter;
        this.orderId = orderId;
        this.name = name;
    }

    @Override
    public final Observable<ApiResponse<Object>> apply(Object ignored) {
        return presenter.apiService.verifyOcrFaceIDCard(orderId, name);
    }
}
