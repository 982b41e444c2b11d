/*
 * Runnable that streams a URL, first passed through BaseAppConfig.route, into a .jpg named by the
 * current time under the app's external Pictures directory, then asks the media scanner to index
 * it. It blocks on the network, so it belongs on a background executor such as ThreadPoolUtils,
 * and its listener runs on that same thread.
 */
package com.example.framwork.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.example.framwork.baseapp.BaseAppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a picture into the app's Pictures folder and announces it to the media store. The
 * listener is called on the downloading thread.
 */
public class DownloadPicThread implements Runnable {
    private final Context context;
    private final String url;
    private final OnDownloadListener listener;

    public interface OnDownloadListener {
        void onDownloadSuccess();

        void onDownloadFailed();
    }

    public DownloadPicThread(Context context, String url, OnDownloadListener listener) {
        // The application context is kept so that a slow download does not hold an activity.
        this.context = context.getApplicationContext();
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void run() {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BaseAppConfig.route(url)).openConnection();
            // Creates the Pictures directory if needed, before the output stream opens the file in
            // it.
            file.getParentFile().mkdirs();
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                // Copies in 8 KB chunks until read signals the end of the stream;
                // try-with-resources closes both streams before the scan starts.
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
            listener.onDownloadSuccess();
        } catch (Exception e) {
            // On any exception, including the IOException that HttpURLConnection's getInputStream
            // throws for an error status, the partial file is removed before the failure is
            // reported.
            file.delete();
            listener.onDownloadFailed();
        }
    }
}
