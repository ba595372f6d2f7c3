/*
 * Tests the update screen. UpdateActivity shows its dialog on start. A click on the dialog's image
 * downloads the offered file into the app's files directory and toasts success, or toasts failure
 * when the server has no such file. The first test reaches the activity through the intent the
 * login flow starts. The second builds the intent by hand with EXTRA_URL.
 */
package com.dalravo.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalravo.RoboTestBase;
import com.dalravo.activity.RegisterActivityTest;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

public class UpdateActivityTest extends RoboTestBase {

    @Test
    public void tapOnOfferedImageDownloadsTheFile() throws Exception {
        RegisterActivityTest.openLogin();
        // The intent the login screen started is used unchanged to build the update screen.
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, RegisterActivityTest.nextStarted()).setup().get();
        assertSame(update.upDlg, ShadowDialog.getLatestDialog());
        assertTrue(update.upDlg.isShowing());
        // The image loads asynchronously and is waited for before it is clicked.
        waitFor(() -> update.upDlg.imageView.getDrawable() != null);

        update.upDlg.imageView.performClick();
        waitFor(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        // The expected bytes are the Base64 text under files, app.apk in the server's data file.
        // They are decoded and compared byte for byte with the saved file.
        String apk = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), "UTF-8"))
                .getAsJsonObject().getAsJsonObject("files").get("app.apk").getAsString();
        assertArrayEquals(Base64.getDecoder().decode(apk), Files.readAllBytes(new File(update.getFilesDir(), "app.apk").toPath()));
        // A successful download finishes the activity.
        assertTrue(update.isFinishing());
    }

    @Test
    public void missingFileToastsFailure() {
        Intent offer = new Intent(RuntimeEnvironment.getApplication(), UpdateActivity.class)
                .putExtra(UpdateActivity.EXTRA_URL, server().baseUrl() + "download/none.apk");
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, offer).setup().get();
        update.upDlg.imageView.performClick();
        waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure, no file by that name is left in the files directory.
        assertFalse(new File(update.getFilesDir(), "none.apk").exists());
    }
}
