/*
 * Uploads up to three image parts together with a form value. On a non-success answer or an error
 * it falls back to fetchCertInfo, which shows the returned order id in an alert. A camera
 * permission request leads to onBack when granted. Each public entry point acts only while
 * view.isActive() is false, binds to DESTROY_VIEW and observes on the injected main scheduler.
 */
package com.evvera.cs.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.OrderIdResult;
import com.evvera.cs.view.AuthView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import timber.log.Timber;
import android.widget.Toast;

public final class OcrFaceIdPresenter extends LifeCyclePresenter<AuthView> {
    private final Scheduler scheduler;
    final ApiService api;
    public final UserManager userManager;
    public Map<String, String> params = new HashMap<>();
    private final SessionState helper;
    private final AppConfig config;

    @Inject OcrFaceIdPresenter(ApiService apiService, @MainScheduler Scheduler scheduler, UserManager userManager, SessionState sessionState, AppConfig appConfig) {
        api = apiService;
        this.scheduler = scheduler;
        this.userManager = userManager;
        helper = sessionState;
        config = appConfig;
    }

    /**
     * Returns null rather than throwing when data is null, fileName is empty, or building the part
     * fails; a failure is only logged at debug level. Parts are sent with the wildcard image media
     * type.
     */
    static MultipartBody.Part createImagePart(String name, String fileName, byte[] data) {
        MultipartBody.Part part = null;
        try {
            if (data != null) {
                if (!TextUtils.isEmpty(fileName)) {
                    part = MultipartBody.Part.createFormData(name, fileName, RequestBody.create(MediaType.parse("image/*"), data));
                }
            }
        } catch (Exception e) {
            Timber.d(e);
        }
        return part;
    }

    public final void uploadOcrImages(String formValue, byte[] firstImage, byte[] secondImage, byte[] thirdImage) {
        if (!view.isActive()) {
            // One slot per image. The callable below fills the slots and the upload reads the same
            // ones, so the array is state shared by the two steps.
            MultipartBody.Part[] partArr = new MultipartBody.Part[3];
            // The callable fills partArr and reports whether the parts could be built
            Observable.defer(new PhotoUploadCallable(this, partArr, firstImage, secondImage, thirdImage)).flatMap(success -> {
                Observable<ApiResponse> result;
                if (success) {
                    // partArr is read only here: defer runs the callable at subscription and
                    // flatMap runs after it emits, so the slots are filled by then. The form value
                    // is sent as a body with no media type.
                    result = api.uploadOcrFaceIDCard(RequestBody.create(null, formValue), partArr[0], partArr[1], partArr[2]);
                } else {
                    // On failure the message is shown, and an empty observable completes the
                    // chain, so the response handler below never runs.
                    Log.i("---upload", "上传失败");
                    view.showMessageText(Toast.LENGTH_LONG, "上传失败，请重新尝试！");
                    view.onAttach();
                    result = Observable.empty();
                }
                return result;
            }).compose(loadingTransformer("上传中...")).observeOn(scheduler).compose(bindLifecycle(FragmentEvent.DESTROY_VIEW)).subscribe(apiResponse -> {
                view.onAttach();
                // A success only dismisses the dialog. A non-success shows the server message and
                // then calls fetchCertInfo, which the error path also does.
                if (apiResponse.isSuccess()) {
                    view.dismissDialog();
                } else {
                    view.showMessageText(Toast.LENGTH_LONG, apiResponse.message);
                    fetchCertInfo();
                }
            }, ErrorHandler.create(apiException -> {
                view.onAttach();
                view.showMessageText(Toast.LENGTH_LONG, apiException.getMessage());
                fetchCertInfo();
            })::handle);
        }
    }

    public final void fetchCertInfo() {
        if (!view.isActive()) {
            Observable.defer(DefaultStartCallable.instance).flatMap(new OcrCreateMapper(this)).compose(loadingTransformer("正在获取认证信息...")).observeOn(scheduler).compose(bindLifecycle(FragmentEvent.DESTROY_VIEW)).subscribe(apiResponse -> {
                OrderIdResult orderIdResult = (OrderIdResult) apiResponse.data;
                view.onAttach();
                view.showAlert(orderIdResult.orderId);
            }, ErrorHandler.create(apiException -> {
                view.onAttach();
                // Error code 407401 is handled apart from the rest: it records a statistics event
                // and hides progress without a message. Every other code shows the error text.
                if ("407401".equalsIgnoreCase(apiException.code)) {
                    StatisticsManager.trackEvent("1000181");
                    view.hideProgress();
                } else {
                    view.showMessage(apiException.getMessage());
                }
            })::handle);
        }
    }

    public final void checkCameraPermission() {
        if (!view.isActive()) {
            Observable.defer(() -> view.requestPermissions(new String[]{"android.permission.CAMERA"})
                    .flatMap(Observable::just)).observeOn(scheduler).compose(bindLifecycle(FragmentEvent.DESTROY_VIEW)).subscribe(granted -> {
                // true leads to onBack; false shows a hint that the camera permission is needed.
                if (granted) {
                    view.onBack();
                } else {
                    view.showProgressText("身份识别需要开启照相机权限！");
                }
            });
        }
    }

    public final void release() {
        view.showProgress();
    }
}
