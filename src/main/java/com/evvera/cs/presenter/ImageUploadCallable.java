/*
 * Builds the six image parts of a multipart upload into a caller-supplied array and reports the
 * outcome as a single boolean. The image bytes and the target array are held by reference, and the
 * callable only writes into the array, so filled parts are visible through the caller's own array
 * reference. Failure is signaled by emitting false, not by an error, so downstream must test the
 * value.
 */
package com.evvera.cs.presenter;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

final class ImageUploadCallable implements Callable<Observable<Boolean>> {
  private final FaceLivePresenter presenter;
  /**
   * Must have at least six slots; indexes 0 to 5 are written, and a shorter array throws
   * ArrayIndexOutOfBoundsException.
   */
  private final MultipartBody.Part[] parts;
  private final byte[] bestImage;
  private final byte[] fakeImage;
  private final byte[] action1Image;
  private final byte[] action2Image;
  private final byte[] action3Image;
  private final byte[] action4Image;

  ImageUploadCallable(
      FaceLivePresenter presenter,
      MultipartBody.Part[] parts,
      byte[] bestImage,
      byte[] fakeImage,
      byte[] action1Image,
      byte[] action2Image,
      byte[] action3Image,
      byte[] action4Image) {
    this.presenter = presenter;
    this.parts = parts;
    this.bestImage = bestImage;
    this.fakeImage = fakeImage;
    this.action1Image = action1Image;
    this.action2Image = action2Image;
    this.action3Image = action3Image;
    this.action4Image = action4Image;
  }

  // Fills the parts array in order; emits false as soon as one part cannot be built.
  @Override
  public final Observable<Boolean> call() {
    MultipartBody.Part[] parts = this.parts;
    byte[] bestImage = this.bestImage;
    byte[] fakeImage = this.fakeImage;
    byte[] act1Image = this.action1Image;
    byte[] act2Image = this.action2Image;
    byte[] act3Image = this.action3Image;
    byte[] act4Image = this.action4Image;

    // Slot order is fixed: best, fake, then action images 1 to 4. If the fake image part comes
    // back null, slot 0 stays filled, slot 1 holds null, and slots 2 to 5 keep their previous
    // contents.
    parts[0] = FaceLivePresenter.createImagePart("best_image", "best_image.png", bestImage);
    if (parts[0] == null) {
      return Observable.just(false);
    }

    parts[1] = FaceLivePresenter.createImagePart("fake_image", "fake_image.png", fakeImage);
    if (parts[1] == null) {
      return Observable.just(false);
    }

    parts[2] = FaceLivePresenter.createImagePart("action_image1", "action_image1.png", act1Image);
    if (parts[2] == null) {
      return Observable.just(false);
    }

    parts[3] = FaceLivePresenter.createImagePart("action_image2", "action_image2.png", act2Image);
    if (parts[3] == null) {
      return Observable.just(false);
    }

    parts[4] = FaceLivePresenter.createImagePart("action_image3", "action_image3.png", act3Image);
    if (parts[4] == null) {
      return Observable.just(false);
    }

    parts[5] = FaceLivePresenter.createImagePart("action_image4", "action_image4.png", act4Image);
    if (parts[5] == null) {
      return Observable.just(false);
    }

    return Observable.just(true);
  }
}
