/*
 * jump packs the image and download URL into intent extras and starts this activity. onCreate
 * reads them into a new UpDlg, registers itself as its DownloadListener and shows it. onDownload
 * saves the response body under getFilesDir and reports each outcome with a toast. The activity
 * lasts only as long as the dialog.
 */
package com.dalravo.update;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.up.update.Net;
import com.up.update.UpDlg;
import com.update.core.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 版本更新: shows the offered version's image in UpDlg; a tap on it downloads the file through
 * Net into the app's files.
 */
public class UpdateActivity extends Activity implements DownloadListener {

    /**
     * jump writes and onCreate reads the extras under these same keys.
     */
    public static final String EXTRA_IMAGE = "image";
    public static final String EXTRA_URL = "url";

    public UpDlg upDlg;

    public static void jump(Context context, String title, String message, String url, String color, String image) {
        Intent intent = new Intent(context, UpdateActivity.class);
        intent.putExtra(EXTRA_IMAGE, image);
        intent.putExtra(EXTRA_URL, url);
        // Started from the version check's thread with a plain context, so it needs its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        upDlg = new UpDlg(this);
        upDlg.imageUrl = getIntent().getStringExtra(EXTRA_IMAGE);
        upDlg.downloadUrl = getIntent().getStringExtra(EXTRA_URL);
        upDlg.closeEnabled = true;
        upDlg.listener = this;
        // onCreate sets no content view, so finishing here keeps an empty activity from staying
        // open after the dialog closes.
        upDlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
        upDlg.show();
    }

    @Override
    public void onDownload(String url) {
        // A URL whose path ends in /files/app.apk saves as app.apk. An existing file of that name
        // is overwritten, because FileOutputStream truncates it.
        final File file = new File(getFilesDir(), Uri.parse(url).getLastPathSegment());
        Net.getInstance().getDownloadApi().downloadFile(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx status ends here with a failure toast, and no file is opened.
                if (!response.isSuccessful()) {
                    toast("下载失败");
                    return;
                }
                // try-with-resources closes both streams whether the copy finishes or throws.
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    toast("下载失败");
                    return;
                }
                // Reached only after the whole body was copied and both streams closed without an
                // IOException.
                toast("下载完成");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                toast("下载失败");
            }
        });
    }

    /**
     * runOnUiThread runs the Runnable at once when already on the main thread and posts it there
     * otherwise, so toast works from any callback thread.
     */
    private void toast(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(UpdateActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
