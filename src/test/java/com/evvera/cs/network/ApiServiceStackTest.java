package com.evvera.cs.network;

import android.app.Application;
import android.content.Context;

import com.evvera.cs.bus.EventBus;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.di.AppConfigImpl;
import com.evvera.cs.di.ContextHelperFactory;
import com.evvera.cs.error.ApiException;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.event.ForceUpdateEvent;
import com.evvera.cs.event.ReLoginEvent;
import com.evvera.cs.injection.module.ApiServiceModule;
import com.evvera.cs.injection.module.AppConfigModule;
import com.evvera.cs.injection.module.ConverterFactoryModule;
import com.evvera.cs.injection.module.OkHttpModule;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.TokenResponse;
import com.evvera.cs.model.UserInfo;
import com.evvera.cs.model.VersionInfo;
import com.evvera.cs.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import io.reactivex.observers.TestObserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * ApiService as the app's DI providers build it (Gson, converter, OkHttp with the cache
 * interceptor, Retrofit on AppConfig.getCsUrl()), talking to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiServiceStackTest {

    private ApiService api;
    private Context context;

    @Before
    public void setUp() {
        System.setProperty(AppConfigImpl.SERVER_URL_PROPERTY, StubServer.start());
        context = RuntimeEnvironment.getApplication();
        Provider<Context> contextProvider = () -> context;
        Provider<AppConfig> appConfig = DoubleCheck.provider(
                AppConfigModule.provideAppConfig(null, ContextHelperFactory.create(contextProvider)));
        api = ApiServiceModule.provideApiService(null, appConfig,
                ConverterFactoryModule.provideConverterFactory(null, GsonProvider.provideGson(null)),
                OkHttpModule.provideOkHttpClient(null, contextProvider, appConfig)).get();
    }

    @Test
    public void signsInAndReadsTheProfileWithTheStoredToken() {
        String mobile = "13912340001";
        api.getVerificationCode(mobile, "sms", "login").blockingFirst();
        String code = StubServer.get().store.smsCode(mobile);

        ApiResponse<TokenResponse> login = api.login(mobile, code).blockingFirst();
        assertTrue(login.isSuccess());
        context.getSharedPreferences("UserManagerImpl", Context.MODE_PRIVATE).edit()
                .putString("UserManagerImpl_user_token", login.data.token).commit();

        ApiResponse<UserInfo> profile = api.getUserInfo().blockingFirst();
        assertEquals("000000", profile.code);
        assertEquals(mobile, profile.data.mobile);
        assertEquals(mobile, profile.data.userId);

        ApiResponse<VersionInfo> version = api.checkVersion().blockingFirst();
        assertEquals(StubServer.get().store.versionCode, version.data.versionCode);
    }

    @Test
    public void aFailedEnvelopeReachesTheErrorHandlerAsApiException() {
        String mobile = "13912340002";
        api.getVerificationCode(mobile, "sms", "login").blockingFirst();
        String wrong = String.valueOf((Integer.parseInt(StubServer.get().store.smsCode(mobile)) + 1) % 1000000);

        AtomicReference<ApiException> failure = new AtomicReference<>();
        api.login(mobile, wrong).blockingSubscribe(response -> fail("wrong code accepted"),
                ErrorHandler.create(failure::set)::handle);
        assertNotNull(failure.get());
        assertEquals("100410", failure.get().code);
        assertEquals("验证码错误", failure.get().getMessage());
    }

    @Test
    public void anInvalidTokenPostsReLoginEvent() {
        context.getSharedPreferences("UserManagerImpl", Context.MODE_PRIVATE).edit()
                .putString("UserManagerImpl_user_token", "expired").commit();
        TestObserver<ReLoginEvent> events = EventBus.observe(ReLoginEvent.class).test();

        api.getUserInfo().blockingSubscribe(response -> fail("unknown token accepted"), ErrorHandler.create()::handle);

        events.assertValueCount(1);
        assertEquals(ReLoginEvent.REASON_TOKEN_INVALID, events.values().get(0).reason);
    }

    @Test
    public void aForcedUpdatePostsForceUpdateEvent() {
        StubServer.get().store.versionCode = 99;
        StubServer.get().store.forcedUpdate = true;
        try {
            TestObserver<ForceUpdateEvent> events = EventBus.observe(ForceUpdateEvent.class).test();
            api.getNoticeBoard().blockingSubscribe(response -> fail("outdated app served"), ErrorHandler.create()::handle);
            events.assertValueCount(1);
        } finally {
            StubServer.get().store.forcedUpdate = false;
            StubServer.get().store.versionCode = 1;
        }
    }
}
