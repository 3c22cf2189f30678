/*
 * Builds the OkHttp interceptor that rewrites each outgoing request and its response. On the
 * request it adds the app headers from AppConfig, and if a "baseurl" header names "cs" or "xyf" it
 * switches the scheme, host and port to that server while keeping the path and query. When the
 * device is offline, a public request is forced to the cache, and the response's Cache-Control is
 * rewritten so that OkHttp's cache stores or serves it.
 */
package com.evvera.cs.network;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.utils.android.NetUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import dagger.Module;
import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A Dagger module that includes HttpModule and declares no provider methods itself.
 */
@Module(includes = {HttpModule.class})
public final class CacheModule {

    /**
     * The interceptor that adds the app headers and picks the server for each request; used when
     * the OkHttp client is built.
     */
    public static Interceptor createInterceptor(@NonNull final Context context, final AppConfig appConfig) {
        return new CacheControlInterceptor(context, appConfig);
    }

    // Keeps the app Context for connectivity checks and the AppConfig for headers and server URLs.
    static final class CacheControlInterceptor implements Interceptor {

        private final AppConfig appConfig;
        private final Context context;

        CacheControlInterceptor(@NonNull final Context context, final AppConfig appConfig) {
            this.context = context;
            this.appConfig = appConfig;
        }

        @Override
        public final Response intercept(@NonNull final Interceptor.Chain chain)
                throws IOException {

            Request request = chain.request();

            final Response response;
            final Request.Builder builder;
            builder = request.newBuilder();
            final Headers headers = request.headers();
            // Only the presence of the header matters: an "ignore-user" header with any value
            // makes getHeaders receive true.
            boolean ignoredUser = headers != null && headers.get("ignore-user") != null;

            Map<String, String> headerValues = appConfig.getHeaders(ignoredUser);

            HttpUrl httpUrl = request.url();
            // The "baseurl" header only tells this interceptor where to route the request, so it
            // is removed from the builder and is not sent to the server.
            final List<String> baseurls = request.headers("baseurl");

            HttpUrl builderUrl = null;
            if (baseurls != null && baseurls.size() > 0) {
                builder.removeHeader("baseurl");
                String baseUrlStr = baseurls.get(0);
                HttpUrl preUrl = null;
                if ("cs".equals(baseUrlStr)) {
                    String csUrl = this.appConfig.getCsUrl();
                    preUrl = HttpUrl.parse(csUrl);
                } else if ("xyf".equals(baseUrlStr)) {
                    String xyfUrl = this.appConfig.getXyfUrl();
                    preUrl = HttpUrl.parse(xyfUrl);
                }

                // Only the scheme, host and port change: the original request's path segments and
                // query are kept, and any path in the configured base URL is ignored.
                builderUrl = httpUrl.newBuilder().scheme(preUrl.scheme()).host(preUrl.host()).port(preUrl.port()).build();
            }

            // builder.header replaces any existing value with the same name, so an app header
            // overrides one set on the call; a null key or value becomes an empty string before
            // trimming.
            for (Map.Entry<String, String> entry : headerValues.entrySet()) {
                String key = entry.getKey() == null ? "" : entry.getKey().trim();
                String value = entry.getValue() == null ? "" : entry.getValue().trim();
                // Values are URL-encoded as UTF-8 because OkHttp rejects non-ASCII header values;
                // a space becomes "+" and each non-ASCII character becomes percent escapes.
                value = URLEncoder.encode(value, "UTF-8");
                builder.header(key, value);
            }

            Request newRequest;
            // Both branches reuse the original method and body, so only the headers and possibly
            // the URL differ from the incoming request.
            if (builderUrl != null) {
                newRequest = builder.url(builderUrl).method(request.method(), request.body()).build();
            } else {
                newRequest = builder.method(request.method(), request.body()).build();
            }

            // When offline, a request whose own Cache-Control is public is rebuilt with
            // FORCE_CACHE, so OkHttp answers from its cache, or with a 504 if nothing is cached,
            // and does not use the network.
            if (!NetUtils.isNetworkAvailable(this.context) && newRequest.cacheControl().isPublic()) {

                final Request cachedRequest = newRequest.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
                response = chain.proceed(cachedRequest);
            } else {
                response = chain.proceed(newRequest);
            }

            final Response newResponse;

            // Connectivity is checked again after the call, so if it changed during the request,
            // the branch follows the later state.
            if (NetUtils.isNetworkAvailable(this.context)) {
                String cacheControl = request.cacheControl().toString();
                if (!TextUtils.isEmpty(cacheControl)) {
                    newResponse = response.newBuilder()
                            .header("Cache-Control", cacheControl)
                            .removeHeader("Pragma")
                            .build();
                } else {
                    newResponse = response;
                }
            } else {
                // When offline, the response is marked as servable from the cache when stale by up
                // to 2419200 seconds, which is 28 days.
                newResponse = response.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=2419200")
                        .removeHeader("Pragma")
                        .build();
            }

            return newResponse;
        }
    }

}
