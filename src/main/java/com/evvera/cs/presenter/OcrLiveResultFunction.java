/*
 * A chain step that ignores its input and requests the live face result for the faceId fixed at
 * construction, so a given instance always queries the same id.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.model.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class OcrLiveResultFunction implements Function<Object, Observable<ApiResponse<Object>>> {
    private final FaceLivePresenter presenter;
    private final String faceId;

    OcrLiveResultFunction(FaceLivePresenter presenter, String faceId) {
        this.presenter = presenter;
        this.faceId = faceId;
    }

    @Override
    public final Observable<ApiResponse<Object>> apply(Object value) {
        FaceLivePresenter presenter = this.presenter;
        String faceId = this.faceId;
        return presenter.apiService.getOcrFaceLiveResult(faceId);
    }
}
