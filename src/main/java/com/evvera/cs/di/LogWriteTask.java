/*
 * Appends one log entry to a file on disk, serialises writers through a file lock, and rotates the
 * file once it grows past 1 MB. AsyncLogTree queues the task and supplies the context, appConfig
 * and shared DATE_FORMAT it uses. Each entry is a timestamp, the tag and the message, followed by
 * the throwable's stack trace when one is given. An IO failure is logged to logcat and the entry
 * is lost.
 */
package com.evvera.cs.di;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.Date;

final class LogWriteTask implements Runnable {
    private final AsyncLogTree logTree;
    private final String tag;
    private final String message;
    private final Throwable throwable;

    LogWriteTask(AsyncLogTree logTree, String tag, String message, Throwable throwable) {
        this.logTree = logTree;
        this.tag = tag;
        this.message = message;
        this.throwable = throwable;
    }

    @Override
    public final void run() {
        final AsyncLogTree logTree = this.logTree;
        final String tag = this.tag;
        final String message = this.message;
        final Throwable throwable = this.throwable;

        // The storage permission is checked only below API 18. Without it, the entry is dropped
        // and nothing is logged.
        if (Build.VERSION.SDK_INT < 18) {
            int result = ActivityCompat.checkSelfPermission(logTree.context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }

        // The file from getImageCacheDir is the live log. Its parent directory also holds the lock
        // file.
        File logcatFile = logTree.appConfig.getImageCacheDir();
        File logDir = logcatFile.getParentFile();

        // If the directory is missing and cannot be created, there is nowhere to write, so the
        // entry is dropped.
        if (!logDir.exists() && !logDir.mkdirs()) {
            return;
        }

        RandomAccessFile random = null;
        BufferedWriter writer = null;
        FileLock lock = null;
        try {
            // lock file in the log directory guards concurrent writers
            random = new RandomAccessFile(new File(logDir, "local.lock"), "rw");
            // lock() blocks until an exclusive lock on the whole lock file is granted, which keeps
            // another process from writing at the same time.
            lock = random.getChannel().lock();
            // The stream opens in append mode, so earlier entries are kept rather than truncated.
            writer = new BufferedWriter(new OutputStreamWriter(
                    new FileOutputStream(logcatFile, true)));

            StringBuilder stringBuilder = new StringBuilder();
            // Produces "<timestamp> <tag> <message>". The stack trace goes on the following lines,
            // and the entry ends with a newline.
            stringBuilder.append(AsyncLogTree.DATE_FORMAT.format(new Date())).append(" ").append(tag).append(" ").append(message);
            if (throwable != null) {
                stringBuilder.append("\n").append(Log.getStackTraceString(throwable));
            }
            stringBuilder.append("\n");

            writer.write(stringBuilder.toString());
            writer.flush();
            // Closing before measuring lets length() include the bytes just written. The finally
            // block closes the writer again, and a second close on a BufferedWriter has no effect.
            writer.close();

            // rotate the log once it exceeds 1 MB
            long size = logcatFile.length();
            // The limit is 1024 * 1024 = 1,048,576 bytes. A file of 1,048,600 bytes is rotated,
            // while one of exactly 1,048,576 bytes is not.
            if (size > 1024 * 1024) {
                File bakLogcatFile = logTree.appConfig.getLogDir();
                // Any earlier backup at getLogDir is deleted first so that renameTo has a free
                // target. Only one backup is ever kept.
                if (bakLogcatFile.exists() && bakLogcatFile.isFile()) {
                    bakLogcatFile.delete();
                }
                // After the rename, the next run creates a new live file when FileOutputStream
                // opens it.
                logcatFile.renameTo(bakLogcatFile);
            }
        } catch (FileNotFoundException e) {
            Log.e("ReleaseTree", "lock file not found");
        } catch (IOException e) {
            Log.e("ReleaseTree", "get lock with io error");
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    Log.e("ReleaseTree", "local log close io exception");
                }
            }

            // The lock is released before the RandomAccessFile is closed, because release needs
            // its channel to still be open.
            if (lock != null && lock.isValid()) {
                try {
                    lock.release();
                } catch (IOException e) {
                    Log.e("ReleaseTree", "release lock io exception");
                }
            }

            if (random != null) {
                try {
                    random.close();
                } catch (IOException e) {
                    Log.e("ReleaseTree", "close lock file io exception");
                }
            }
        }
    }
}
