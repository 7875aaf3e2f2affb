/*
 * Runs as an AsyncTask. onPreExecute shows the optional dialog and calls onTaskStarted.
 * doInBackground fetches and unpacks the pack off the main thread, and publishProgress relays
 * onTaskRunning once the server answers 200. onPostExecute dismisses the dialog and turns the
 * Boolean result into onTaskCompleted or onTaskFail.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.DData;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Debug;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;


/**
 * Downloads one sticker pack zip into getCacheDir()/dirname/zipName and unzips it there, each entry
 * keeping its folder path (e.g. "01_flags/a.data"). The zip itself stays: the caller deletes it and
 * counts the folders once onTaskCompleted is called. A failed download (any answer but 200) writes
 * nothing and calls onTaskFail.
 */
public class DownloadEmojis extends AsyncTask<Void, Void, Boolean> {
    private static final String TAG = "DownloadEmojis";

    /**
     * Calls arrive in order: onTaskStarted, then onTaskRunning only after a 200 answer, then
     * onTaskCompleted or onTaskFail.
     */
    public interface OnTaskStateListner {
        void onTaskCompleted();

        void onTaskFail();

        void onTaskRunning();

        void onTaskStarted();
    }

    private final Context context;
    private final boolean showProgress;
    private final String url, zipName, dirname;
    private final OnTaskStateListner listener;

    /**
     * When showProgress is true, context must be an Activity, because onPreExecute casts it.
     * listener must not be null, since every callback calls it unconditionally.
     */
    public DownloadEmojis(Context context, boolean showProgress, String url, String zipName, String dirname,
                          OnTaskStateListner listener) {
        this.context = context;
        this.showProgress = showProgress;
        this.url = url;
        this.zipName = zipName;
        this.dirname = dirname;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        if (showProgress) {
            Utils.progressDialog((Activity) context);
        }
        listener.onTaskStarted();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // A later run with the same names overwrites the zip and any unpacked file of the same
        // path.
        File folder = new File(context.getCacheDir(), dirname);
        File zip = new File(folder, zipName);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                // A network error throws IOException and ends in the catch. A reply such as 404
                // returns false before any folder or file is made.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Debug.e(TAG, "HTTP " + connection.getResponseCode() + " for " + url);
                    return false;
                }
                publishProgress();
                // FileOutputStream cannot create missing folders, so dirname is made first. An
                // existing folder is kept.
                folder.mkdirs();
                copy(connection.getInputStream(), zip);
            } finally {
                // This runs even when the copy throws, so the connection is released before the
                // catch reports failure.
                connection.disconnect();
            }
            ZipInputStream in = new ZipInputStream(new FileInputStream(zip));
            try {
                ZipEntry entry;
                while ((entry = in.getNextEntry()) != null) {
                    File target = new File(folder, entry.getName());
                    if (entry.isDirectory()) {
                        target.mkdirs();
                    } else {
                        // An archive may lack entries for its folders, so each file's parent
                        // folders are made before it is written.
                        target.getParentFile().mkdirs();
                        copy(in, target);
                    }
                }
            } finally {
                in.close();
            }
            return true;
        } catch (IOException e) {
            Debug.PrintException(e);
            return false;
        }
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        listener.onTaskRunning();
    }

    @Override
    protected void onPostExecute(Boolean done) {
        if (showProgress) {
            Utils.progressDialogDismiss();
        }
        if (done) {
            listener.onTaskCompleted();
        } else {
            listener.onTaskFail();
        }
    }

    /**
     * Copies in to target; in is left open (a zip stream goes on to its next entry).
     */
    private static void copy(InputStream in, File target) throws IOException {
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buf = new byte[8192];
            int len;
            // read returns -1 at the end of the stream, or at the end of the current zip entry,
            // which ends the loop.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } finally {
            out.close();
        }
    }
}
