/*
 * Gives read access to the build and environment flags, server URLs, app directories, app and
 * device identity, and request headers, and lets callers change the base URL and environment.
 */
package com.evvera.cs.core;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public interface AppConfig {

    @Retention(RetentionPolicy.SOURCE)
    @interface Environment {
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface WebType {
    }

    void setBaseUrl(final String baseUrl);

    void setEnvironment(@Environment final int environment);

    boolean isDebugBuild();

    boolean isTestEnvironment();

    boolean isDebug();

    boolean isLogEnabled();

    boolean isNetworkMocked();

    /**
     * CacheModule's interceptor uses getCsUrl for requests tagged with the header baseurl "cs" and
     * getXyfUrl for those tagged "xyf", taking only the scheme, host and port.
     */
    String getCsUrl();

    String getXyfUrl();

    String getUrlForType(@WebType final int type);

    File getCacheDir();

    File getFilesDir();

    File getLogDir();

    File getImageCacheDir();

    File getDownloadDir();

    File getTempDir();

    File getExternalDir();

    String getAppName();

    String getChannel();

    String getAppVersion();

    int getVersionCode();

    String getOsVersion();

    String getModel();

    String getDeviceId();

    String getUserAgent();

    String getSignature();

    /**
     * CacheModule passes true when the request has an "ignore-user" header with any value; each
     * returned entry becomes a request header, trimmed and URL-encoded.
     */
    Map<String, String> getHeaders(boolean ignoredUser);

    /** The key handed to the device-info collector. */
    String getCollectorKey();
}
