package com.evvera.cs.presenter;

import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.OrderIdResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Ignores its input and asks the server for a new ID-card OCR order (its id is the upload ticket).
 */
final class OcrCreateMapper implements Function<Object, Observable<ApiResponse<OrderIdResult>>> {
    private final OcrFaceIdPresenter presenter;

    OcrCreateMapper(OcrFaceIdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Observable<ApiResponse<OrderIdResult>> apply(Object ignored) {
        return presenter.api.getOcrFaceIDCardCreate();
    }
}
