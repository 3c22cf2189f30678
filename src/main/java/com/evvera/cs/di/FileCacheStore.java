package com.evvera.cs.di;

import com.evvera.cs.core.CacheStore;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;

import io.reactivex.Observable;
import timber.log.Timber;

/**
 * CacheStore that keeps one value as JSON in a file of the app's cache folder.
 */
public final class FileCacheStore<T> implements CacheStore<T> {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final File file;
    private final Gson gson = new Gson();

    public FileCacheStore(File dir, String name) {
        this.file = new File(dir, name);
    }

    @Override
    public synchronized T getValue(Class<T> type) {
        if (!file.exists()) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), UTF_8)) {
            return gson.fromJson(reader, type);
        } catch (IOException | RuntimeException e) {
            Timber.e(e);
            return null;
        }
    }

    @Override
    public Observable<T> observeValue(final Class<T> type) {
        return Observable.defer(() -> {
            T value = getValue(type);
            return value == null ? Observable.<T>empty() : Observable.just(value);
        });
    }

    @Override
    public synchronized boolean isEmpty() {
        return !file.exists() || file.length() == 0;
    }

    @Override
    public synchronized boolean putValue(T value) {
        if (value == null) {
            return !file.exists() || file.delete();
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), UTF_8)) {
            gson.toJson(value, writer);
            return true;
        } catch (IOException | RuntimeException e) {
            Timber.e(e);
            return false;
        }
    }
}
