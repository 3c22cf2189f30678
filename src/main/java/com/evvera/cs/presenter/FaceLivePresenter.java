/*
 * Handles the face-liveness flow for a PayView. It checks the camera permission, then requests an
 * order id through LiveCreateFunction. It uploads six liveness images in a small or a big variant.
 * The big variant follows a successful upload with an OCR live-result request for the same token.
 * ImageUploadCallable fills a shared six-slot array of multipart parts and emits a boolean, and
 * the flatMap reads those slots only after that. Each chain shows a labelled loading indicator,
 * observes on the main scheduler and is bound to DESTROY_VIEW.
 */
package com.evvera.cs.presenter;

import android.text.TextUtils;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.OrderIdResult;
import com.evvera.cs.view.PayView;

import io.reactivex.Scheduler;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import timber.log.Timber;
import android.widget.Toast;

public final class FaceLivePresenter extends LifeCyclePresenter<PayView> {

    public Map<String, String> extraParams = new HashMap<>();

    final ApiService apiService;
    public final UserManager userManager;
    private final Scheduler mainScheduler;
    private final SessionState cacheManager;
    private final AppConfig appConfig;


    @Inject
    FaceLivePresenter(ApiService apiService, @MainScheduler Scheduler mainScheduler, UserManager userManager, SessionState cacheManager, AppConfig appConfig) {
        this.apiService = apiService;
        this.mainScheduler = mainScheduler;
        this.userManager = userManager;
        this.cacheManager = cacheManager;
        this.appConfig = appConfig;
    }

    /**
     * 创建并返回图片部分
     * @param serverField 表单字段名
     * @param fileName 文件名称
     * @param data 数据
     * @return 图片部分，失败时为null
     */
    static MultipartBody.Part createImagePart(final String serverField, final String fileName, final byte[] data) {
        // Returns null when data is null or fileName is empty. It also returns null when building
        // the part throws; that exception goes to Timber.d and is not rethrown.
        MultipartBody.Part imagePart = null;
        try {
            if (data != null && !TextUtils.isEmpty(fileName)) {
                imagePart = MultipartBody.Part.createFormData(serverField, fileName, RequestBody.create(MediaType.parse("image/*"), data));
            }
        } catch (Exception e) {
            Timber.d(e);
        }
        // Callers must handle a null result.
        return imagePart;
    }

    /**
     * The success handler only dismisses the dialog; the two failure handlers below also hide the
     * loading indicator first.
     */
    @SuppressWarnings("unused")
     void onUploadSuccess() throws Exception {
        view.dismissDialog();
    }

    @SuppressWarnings("unused")
     void onUploadFailed() throws Exception {
        view.hideLoading();
        view.dismissDialog();
    }

    @SuppressWarnings("unused")
     void onResultFailed() throws Exception {
        view.hideLoading();
        view.dismissDialog();
    }

    /**
     * 上传小OCR人脸活体
     */
    public void uploadSmallFaceLive(String tcToken, String faceId, byte[] onLiveResultData0, byte[] onLiveResultData1, byte[] judgeActionData0, byte[] judgeActionData1, byte[] judgeActionData2, byte[] liveActionData) {
        // The whole upload is started only when view.isActive() returns false.
        if (!view.isActive()) {
            // The array is shared with ImageUploadCallable, which fills slots 0 to 5 before
            // emitting. The flatMap then reads them in that order, so it must run after the
            // callable.
            final MultipartBody.Part[] imageParts = new MultipartBody.Part[6];
            // defer runs the callable at subscription time, not when the chain is built.
            Observable.defer(new ImageUploadCallable(this, imageParts, onLiveResultData0, onLiveResultData1, judgeActionData0, judgeActionData1, judgeActionData2, liveActionData))
                    .flatMap(isSuccess -> {
                        // On false, the user is told the upload failed and loading is hidden.
                        // Returning an empty Observable completes the chain without reaching the
                        // success consumer.
                        if (isSuccess) {
                            // The token and face id are sent as plain-text bodies with no media
                            // type.
                            return apiService.uploadSmallOcrFaceLive(RequestBody.create(null, tcToken),
                                    RequestBody.create(null, faceId), imageParts[0], imageParts[1], imageParts[2], imageParts[3], imageParts[4], imageParts[5]);
                        }
                        view.showMessageText(Toast.LENGTH_LONG, "上传失败！");
                        view.hideLoading();
                        return Observable.empty();
                    })
                    .compose(loadingTransformer("上传中..."))
                    .observeOn(mainScheduler)
                    .compose(bindLifecycle(FragmentEvent.DESTROY_VIEW))
                    .subscribe(response -> {
                        // A response is either success, which hides the pay progress, or failure,
                        // which dismisses the dialog; loading is hidden in both cases.
                        view.hideLoading();
                        if (response.isSuccess()) {
                            view.hidePayProgress();
                        } else {
                            view.dismissDialog();
                        }
                    }, ErrorHandler.create(new FetchConsumer(this))::onError);
        }
    }

    /**
     * 检查相机权限
     */
    public void checkCameraPermission() {
        // The permission check is skipped entirely when view.isActive() returns true.
        if (!view.isActive()) {
            // The permission result is subscribed without an error consumer.
            Observable.defer(() -> view.checkPermissions(new String[]{"android.permission.CAMERA"}).flatMap(Observable::just))
                    .observeOn(mainScheduler)
                    .compose(bindLifecycle(FragmentEvent.DESTROY_VIEW))
                    .subscribe(granted -> {
                        // 如果已被批准
                        if (granted) {
                            // 如果当前视图不可用
                            if (!view.isActive()) {
                                // view.isActive() is checked again after permission is granted,
                                // because the view's state may have changed while the permission
                                // prompt was open. TrueCallable starts the chain and
                                // LiveCreateFunction turns it into the request.
                                Observable.defer(TrueCallable.INSTANCE)
                                        .flatMap(new LiveCreateFunction(this))
                                        .compose(loadingTransformer("正在获取认证信息..."))
                                        .observeOn(mainScheduler)
                                        .compose(bindLifecycle(FragmentEvent.DESTROY_VIEW))
                                        .subscribe(response -> {
                                            // The response data is cast to OrderIdResult without a
                                            // null check. Its orderId goes to showPayError before
                                            // onPayBack is called.
                                            final OrderIdResult data = (OrderIdResult) response.data;
                                            view.showPayError(data.orderId);
                                            view.onPayBack();
                                        }, ErrorHandler.create(error -> {
                                            // Only the error code 407401, matched
                                            // case-insensitively, records a statistics event and
                                            // shows the pay progress; any other error shows its
                                            // message.
                                            if ("407401".equalsIgnoreCase(error.code)) {
                                                StatisticsManager.trackEvent("1000181");
                                                view.showPayProgress();
                                            } else {
                                                view.showMessageText(Toast.LENGTH_LONG, error.getMessage());
                                            }
                                        })::onError);
                            }
                        } else {
                            // A denied permission shows a message and starts no request.
                            view.showPayMessage("身份识别需要开启照相机权限！");
                        }
                    });
        }
    }

    /**
     * Only dismisses the view's dialog.
     */
    public void onCameraReady() {
        view.dismissDialog();
    }

    /**
     * Same upload as the small variant but sent to the big OCR endpoint. A successful response
     * then triggers a second request.
     */
    public void uploadBigFaceLive(String tcToken, String faceId, byte[] onLiveResultData0, byte[] onLiveResultData1, byte[] judgeActionData0, byte[] judgeActionData1, byte[] judgeActionData2, byte[] liveActionData) {
        if (!view.isActive()) {
            final MultipartBody.Part[] imageParts = new MultipartBody.Part[6];
            Observable.defer(new ImageUploadCallable(this, imageParts, onLiveResultData0, onLiveResultData1, judgeActionData0, judgeActionData1, judgeActionData2, liveActionData))
                    .flatMap(isSuccess -> {
                        if (isSuccess) {
                            return apiService.uploadBigOcrFaceLive(RequestBody.create(null, tcToken),
                                    RequestBody.create(null, faceId), imageParts[0], imageParts[1], imageParts[2], imageParts[3], imageParts[4], imageParts[5]);
                        }
                        view.showMessageText(Toast.LENGTH_LONG, "上传失败！");
                        view.hideLoading();
                        return Observable.empty();
                    })
                    .compose(loadingTransformer("上传中..."))
                    .observeOn(mainScheduler)
                    .compose(bindLifecycle(FragmentEvent.DESTROY_VIEW))
                    .subscribe(response -> {
                                view.hideLoading();
                                if (response.isSuccess()) {
                                    // Runs only after a successful upload and reuses tcToken
                                    // through OcrLiveResultFunction. It has its own loading label
                                    // and lifecycle binding.
                                    Observable.defer(JustTrueCallable.INSTANCE)
                                            .flatMap(new OcrLiveResultFunction(this, tcToken))
                                            .compose(loadingTransformer("正在获取认证信息..."))
                                            .observeOn(mainScheduler)
                                            .compose(bindLifecycle(FragmentEvent.DESTROY_VIEW))
                                            .subscribe(response2 -> {
                                                // A successful result hides the pay progress;
                                                // otherwise the dialog is dismissed.
                                                // ProgressHideConsumer handles errors at this stage.
                                                if (response2.isSuccess()) {
                                                    view.hidePayProgress();
                                                } else {
                                                    view.dismissDialog();
                                                }
                                            }, ErrorHandler.create(new ProgressHideConsumer(this))::onError);
                                } else {
                                    // A failed upload response dismisses the dialog without making
                                    // the second request.
                                    view.dismissDialog();
                                }
                            }
                            , ErrorHandler.create(new RefreshConsumer2(this))::onError);

        }
    }
}
