package com.evvera.cs.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.evvera.cs.R;
import com.evvera.cs.core.AppConfig;

import java.io.File;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The app's configuration: server URLs (one setting: the system property {@code cs.baseUrl},
 * else the resource {@code config_server_url}), storage folders, device and build details, and
 * the headers sent with every request (the signed-in user's token among them).
 */
public final class AppConfigImpl implements AppConfig {

    /** The system property that points the app at a server. */
    public static final String SERVER_URL_PROPERTY = "cs.baseUrl";

    public static final int ENVIRONMENT_PRODUCTION = 0;
    public static final int ENVIRONMENT_TEST = 1;
    public static final int ENVIRONMENT_MOCK = 2;

    private final Context context;
    private String baseUrl;
    private int environment = ENVIRONMENT_PRODUCTION;
    private String deviceId;

    public AppConfigImpl(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        setBaseUrl(System.getProperty(SERVER_URL_PROPERTY, context.getString(R.string.config_server_url)));
    }

    @Override
    public void setBaseUrl(String baseUrl) {
        // Retrofit resolves the relative paths against the base, which therefore ends in "/".
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    @Override
    public void setEnvironment(@Environment int environment) {
        this.environment = environment;
    }

    @Override
    public boolean isDebugBuild() {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public boolean isTestEnvironment() {
        return environment != ENVIRONMENT_PRODUCTION;
    }

    @Override
    public boolean isDebug() {
        return isDebugBuild();
    }

    @Override
    public boolean isLogEnabled() {
        return isDebugBuild() || isTestEnvironment();
    }

    @Override
    public boolean isNetworkMocked() {
        return environment == ENVIRONMENT_MOCK;
    }

    @Override
    public String getCsUrl() {
        return baseUrl;
    }

    @Override
    public String getXyfUrl() {
        return baseUrl;
    }

    /**
     * The H5 page of the given type, e.g. 20 (intro) is {@code <server>/h5/20}.
     */
    @Override
    public String getUrlForType(@WebType int type) {
        return baseUrl + "h5/" + type;
    }

    @Override
    public File getCacheDir() {
        return context.getCacheDir();
    }

    @Override
    public File getFilesDir() {
        return context.getFilesDir();
    }

    @Override
    public File getLogDir() {
        return dir(getFilesDir(), "log");
    }

    @Override
    public File getImageCacheDir() {
        return dir(getCacheDir(), "image");
    }

    @Override
    public File getDownloadDir() {
        File external = context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS);
        return external != null ? external : dir(getFilesDir(), "download");
    }

    @Override
    public File getTempDir() {
        return dir(getCacheDir(), "temp");
    }

    @Override
    public File getExternalDir() {
        File external = context.getExternalFilesDir(null);
        return external != null ? external : getFilesDir();
    }

    @Override
    public String getAppName() {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    @Override
    public String getChannel() {
        ApplicationInfo info = applicationInfoWithMetaData();
        Object channel = info == null || info.metaData == null ? null : info.metaData.get("channel");
        return channel == null ? "" : String.valueOf(channel);
    }

    @Override
    public String getAppVersion() {
        PackageInfo info = packageInfo(0);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    @Override
    public int getVersionCode() {
        PackageInfo info = packageInfo(0);
        return info == null ? 0 : info.versionCode;
    }

    @Override
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public String getModel() {
        return Build.MODEL;
    }

    /**
     * ANDROID_ID, or, where the device has none, a random id kept in the preferences.
     */
    @Override
    public synchronized String getDeviceId() {
        if (deviceId == null) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(androidId)) {
                SharedPreferences preferences = context.getSharedPreferences("AppConfigImpl", Context.MODE_PRIVATE);
                androidId = preferences.getString("device_id", null);
                if (androidId == null) {
                    androidId = UUID.randomUUID().toString();
                    preferences.edit().putString("device_id", androidId).apply();
                }
            }
            deviceId = androidId;
        }
        return deviceId;
    }

    @Override
    public String getUserAgent() {
        return getAppName() + "/" + getAppVersion() + " (Android " + getOsVersion() + "; " + getModel() + ")";
    }

    /**
     * MD5 (hex) of the app's signing certificate; empty when the package carries none.
     */
    @SuppressWarnings("deprecation")
    @Override
    public String getSignature() {
        PackageInfo info = packageInfo(PackageManager.GET_SIGNATURES);
        Signature[] signatures = info == null ? null : info.signatures;
        if (signatures == null || signatures.length == 0) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Device and app details, and (unless ignoredUser) the signed-in user's token as UserManagerImpl
     * stored it.
     */
    @Override
    public Map<String, String> getHeaders(boolean ignoredUser) {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("platform", "android");
        headers.put("app-version", getAppVersion());
        headers.put("version-code", String.valueOf(getVersionCode()));
        headers.put("channel", getChannel());
        headers.put("device-id", getDeviceId());
        headers.put("os-version", getOsVersion());
        headers.put("model", getModel());
        if (!ignoredUser) {
            String token = context.getSharedPreferences("UserManagerImpl", Context.MODE_PRIVATE)
                    .getString("UserManagerImpl_user_token", "");
            if (!TextUtils.isEmpty(token)) {
                headers.put("token", token);
            }
        }
        return headers;
    }

    @Override
    public String getCollectorKey() {
        return context.getString(R.string.config_collector_key);
    }

    private static File dir(File parent, String name) {
        File dir = new File(parent, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private PackageInfo packageInfo(int flags) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private ApplicationInfo applicationInfoWithMetaData() {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
