/*
 * Opens the profile editor for the logged-in test phone and checks both what it shows and what it
 * writes to the GreenDao user-info row for that phone. Name and sex go through the same text
 * dialog, which input() fills and confirms. The sex field refuses other values with a toast and
 * keeps the dialog open. The avatar is set once from a camera capture and once from a gallery
 * pick, each result fed back through the activity's shadow.
 */
package com.dalravo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import com.common.tool.PhotoTool;
import com.dalravo.RoboTestBase;
import com.dalravo.db.GreenDaoManager;
import com.dalravo.db.UserInfoData;
import com.greendao.db.UserInfoDataDao;
import com.zhini.wwgn.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class UserInfoEditActivityTest extends RoboTestBase {

    private static UserInfoData stored() {
        // Queries the row by phone number and takes the first match; get(0) throws if the phone
        // has no row.
        return GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().queryBuilder()
                .where(UserInfoDataDao.Properties.Phone_number.eq(TEST_PHONE)).list().get(0);
    }

    private static Dialog input(String text) {
        // Works on whichever dialog showed last, so it must follow the click that opens one. The
        // dialog is returned so callers can check whether it stayed open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt)).setText(text);
        dialog.findViewById(R.id.btnConfirm).performClick();
        return dialog;
    }

    @Test
    public void showsStoredProfileAndStoresNameAndSex() {
        markLoggedIn(TEST_PHONE);
        UserInfoEditActivity edit = Robolectric.buildActivity(UserInfoEditActivity.class).setup().get();
        assertEquals("小鹿", edit.name.getText().toString());
        assertEquals("喜欢旅行和拍照", edit.signature.getText().toString());
        assertEquals("女", edit.sex.getText().toString());

        edit.name_ll.performClick();
        // Surrounding spaces must be trimmed both on screen and in the stored row.
        input(" 小鹿鹿 ");
        assertEquals("小鹿鹿", edit.name.getText().toString());
        assertEquals("小鹿鹿", stored().getName());

        edit.sex_ll.performClick();
        Dialog sexDialog = input("保密");
        // A refused value toasts and leaves the dialog showing, so the next input() call types
        // into the same dialog.
        assertEquals("只能输入男或女哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(sexDialog.isShowing());
        input("男");
        assertEquals("男", edit.sex.getText().toString());
        assertEquals("男", stored().getSex());
    }

    @Test
    public void storesAvatarFromCameraAndGallery() {
        markLoggedIn(TEST_PHONE);
        // Both storage permissions are granted first so the avatar row shows its chooser without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        UserInfoEditActivity edit = Robolectric.buildActivity(UserInfoEditActivity.class).setup().get();

        edit.head_photo_ll.performClick();
        // The chooser appears only after the looper runs, so the test waits for it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        Intent camera = shadowOf(edit).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result has no data intent, so the stored avatar must be the URI PhotoTool
        // kept for the capture.
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(PhotoTool.cameraImageUri.toString(), stored().getHead_photo());

        edit.head_photo_ll.performClick();
        // The second press must put a chooser on screen again before its gallery row is clicked.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_file).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivity();
        Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(picked).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        assertEquals(picked.toString(), stored().getHead_photo());
    }
}
