/*
 * Builds the front, back and head photo multipart parts into an array the caller supplies, then
 * emits whether all three were built. The array is shared with the caller: call writes indexes 0,
 * 1 and 2 in that order, and the caller is expected to read the parts only after this Callable's
 * Observable emits true. Because the array is filled when call runs, wrapping it in
 * Observable.defer delays the work until subscription.
 */
package com.evvera.cs.presenter;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import okhttp3.MultipartBody;

/**
 * Holds references to the caller's array and byte arrays. Nothing is copied, so later changes by
 * the caller are seen when call runs.
 */
final class PhotoUploadCallable implements Callable<Observable<Boolean>> {
    private final OcrFaceIdPresenter service;
    private final MultipartBody.Part[] frontPhotoParts;
    private final byte[] frontPhoto;
    private final byte[] backPhoto;
    private final byte[] headPhoto;

    PhotoUploadCallable(OcrFaceIdPresenter service, MultipartBody.Part[] frontPhotoParts, byte[] frontPhoto, byte[] backPhoto, byte[] headPhoto) {
        this.service = service;
        this.frontPhotoParts = frontPhotoParts;
        this.frontPhoto = frontPhoto;
        this.backPhoto = backPhoto;
        this.headPhoto = headPhoto;
    }

    @Override
    public final Observable<Boolean> call() {
        // The array needs at least three slots. A shorter array throws
        // ArrayIndexOutOfBoundsException from call instead of emitting false.
        MultipartBody.Part[] frontPhotoParts = this.frontPhotoParts;
        final byte[] frontPhoto = this.frontPhoto;
        final byte[] backPhoto = this.backPhoto;
        final byte[] headPhoto = this.headPhoto;
        // Fills the three parts in order and emits false as soon as one cannot be built
        frontPhotoParts[0] = OcrFaceIdPresenter.createImagePart("front_photo", "front_photo.png", frontPhoto);
        // When this returns false, earlier slots keep their new parts and later slots keep
        // whatever they held before. For example, a null back part leaves index 0 filled, index 1
        // null and index 2 unchanged.
        if (frontPhotoParts[0] == null) {
            return Observable.just(Boolean.valueOf(false));
        }
        frontPhotoParts[1] = OcrFaceIdPresenter.createImagePart("back_photo", "back_photo.png", backPhoto);
        if (frontPhotoParts[1] == null) {
            return Observable.just(Boolean.valueOf(false));
        }
        frontPhotoParts[2] = OcrFaceIdPresenter.createImagePart("head_photo", "head_photo.png", headPhoto);
        if (frontPhotoParts[2] == null) {
            return Observable.just(Boolean.valueOf(false));
        } else {
            // true is emitted only when all three parts are non-null.
            return Observable.just(Boolean.valueOf(true));
        }
    }
}
