package com.evvera.cs.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.evvera.cs.App;
import com.evvera.cs.utils.android.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.evvera.cs.core.DownLoadService;

import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import android.widget.Toast;

/**
 * Downloads a new version of the app from the URL the version check named into the app's
 * download folder and hands the package to the system installer.
 */
public class UpdateService extends IntentService {

    static final String EXTRA_URL = "url";
    static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    public UpdateService() {
        super("UpdateService");
    }

    /** Starts the download of the package at {@code url}. */
    public static void start(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, UpdateService.class);
        intent.putExtra(EXTRA_URL, url);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent == null ? null : intent.getStringExtra(EXTRA_URL);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        File target = new File(downloadDir(), fileName(url));
        try {
            download(downLoadService(url), url, target);
        } catch (IOException | RuntimeException e) {
            ToastUtils.show(Toast.LENGTH_LONG, "新版本下载失败");
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(Uri.fromFile(target), APK_MIME_TYPE);
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(install);
        } catch (RuntimeException e) {
            ToastUtils.show(Toast.LENGTH_LONG, "新版本已下载到 " + target.getAbsolutePath());
        }
    }

    private File downloadDir() {
        File dir = null;
        if (getApplication() instanceof App && ((App) getApplication()).daggerComponent != null) {
            dir = ((App) getApplication()).daggerComponent.getAppConfig().getDownloadDir();
        }
        if (dir == null) {
            dir = new File(getFilesDir(), "download");
        }
        dir.mkdirs();
        return dir;
    }

    static String fileName(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        return TextUtils.isEmpty(path) ? "update.apk" : path;
    }

    /** The app's download API (DownLoadService), rooted at the package's own server. */
    private static DownLoadService downLoadService(String url) {
        Uri uri = Uri.parse(url);
        return new Retrofit.Builder()
                .baseUrl(uri.getScheme() + "://" + uri.getEncodedAuthority() + "/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(DownLoadService.class);
    }

    /**
     * Downloads into "<target>.part", going on from where an earlier, broken download stopped
     * (the Range header), then renames it to target.
     */
    private static void download(DownLoadService service, String url, File target) throws IOException {
        File part = new File(target.getPath() + ".part");
        ResponseBody body = service.downloadFile(url, "bytes=" + part.length() + "-").blockingFirst();
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part, true)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        if ((target.exists() && !target.delete()) || !part.renameTo(target)) {
            throw new IOException("cannot save " + target);
        }
    }
}
