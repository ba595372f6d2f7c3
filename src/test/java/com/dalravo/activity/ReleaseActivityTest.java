/*
 * Drives the post screen through Robolectric, starting from a logged-in main screen. Each test
 * opens it with the feed tab's release button, hands every picker result back through the shadow's
 * receiveResult, presses release, and reads the stored posts straight from the GreenDao
 * dynamic-data table. The first test covers the empty-content toast, a topic picked from the topic
 * list, a gallery photo after granting storage permissions, and every saved field. The second
 * covers a denied permission answer, then a camera photo with no topic chosen.
 */
package com.dalravo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import app.permission.PermissionFragment;

import com.common.tool.PhotoTool;
import com.dalravo.RoboTestBase;
import com.dalravo.db.DynamicData;
import com.dalravo.db.GreenDaoManager;
import com.dalravo.fragment.OneFragment;
import com.dalravo.fragment.OneFragmentTest;
import com.dalravo.utils.DialogChooseImage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class ReleaseActivityTest extends RoboTestBase {

    /**
     * The two storage permissions the photo chooser checks. Tests either grant both on the
     * application shadow up front or pass them to the permission fragment's result callback.
     */
    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /** The feed's 发布 opens the post screen. */
    static ReleaseActivity openRelease() {
        MainActivity main = startLoggedIn(TEST_PHONE).get();
        OneFragmentTest.tab(main, OneFragment.class).release.performClick();
        // The release click only queues an intent on the main activity's shadow, so building the
        // next activity from that intent launches the screen the way the click would.
        return Robolectric.buildActivity(ReleaseActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    static List<DynamicData> posts() {
        // Loads every stored post; tests take the first row as the post just made.
        return GreenDaoManager.getINSTANCE().getDaoSession().getDynamicDataDao().loadAll();
    }

    @Test
    public void postWithTopicAndGalleryPhotoIsStored() {
        ReleaseActivity release = openRelease();
        // Pressing release before any text is typed must toast and store nothing.
        release.release.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        release.choose_topic.performClick();
        ShadowActivity.IntentForResult forTopic = shadowOf(release).getNextStartedActivityForResult();
        // The topic list must be started for result under request code 1008, the code its result
        // is routed back with below.
        assertEquals(1008, forTopic.requestCode);
        TopicActivity topics = Robolectric.buildActivity(TopicActivity.class, forTopic.intent).setup().get();
        // Clicking the row at adapter position 1 picks that topic. The topic screen sets its
        // result code and intent, which the next line hands back to the post screen.
        topics.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(release).receiveResult(forTopic.intent, shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());
        assertEquals("美食分享", release.topic.getText().toString());

        // Granting both permissions first lets the photo button show the chooser dialog directly
        // instead of asking through the permission fragment.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        release.select_photo.performClick();
        ((DialogChooseImage) ShadowDialog.getLatestDialog()).fileText.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(release).getNextStartedActivityForResult();
        assertEquals(PhotoTool.GET_IMAGE_FROM_PHONE, pick.requestCode);
        // The gallery result carries this content URI with a read-grant flag; the post must store
        // exactly its string form.
        Uri photo = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        shadowOf(release).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(photo).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));

        // Leading and trailing spaces are typed so the stored content shows they are trimmed.
        release.input_edit.setText("  第一次发帖 ");
        release.release.performClick();
        assertEquals("发布成功，请等待审核~", ShadowToast.getTextOfLatestToast());
        assertTrue(release.isFinishing());
        DynamicData post = posts().get(0);
        assertEquals("小鹿", post.getName());
        assertEquals("第一次发帖", post.getContext());
        assertEquals("美食分享", post.getLabel());
        assertEquals(photo.toString(), post.getImg());
        // The stored avatar must be the test server's base URL followed by the download path.
        assertEquals(server().baseUrl() + "download/pic.png", post.getHead_photo());
        assertNotNull(post.getComment_key());
    }

    /** Without the storage permissions no chooser opens; a camera photo and no chosen topic are stored as such. */
    @Test
    public void deniedPermissionsToastThenCameraPhotoWithoutTopic() {
        ReleaseActivity release = openRelease();
        release.select_photo.performClick();
        // Without granted permissions the photo button adds a PermissionFragment under its tag,
        // and the test answers that fragment's request directly.
        PermissionFragment asker = (PermissionFragment) release.getFragmentManager().findFragmentByTag(PermissionFragment.TAG);
        // Only the first permission is denied, and that one denial is enough for the refusal
        // toast.
        asker.onRequestPermissionsResult(42, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals("未授予读写权限，无法进行操作", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // Once both permissions are granted, a second press skips the fragment and shows the
        // chooser dialog.
        release.select_photo.performClick();
        ((DialogChooseImage) ShadowDialog.getLatestDialog()).cameraText.performClick();
        ShadowActivity.IntentForResult camera = shadowOf(release).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera result has no data intent, so the post must use the URI PhotoTool kept for
        // the capture, as asserted below.
        shadowOf(release).receiveResult(camera.intent, Activity.RESULT_OK, null);

        release.input_edit.setText("拍了一张");
        release.release.performClick();
        DynamicData post = posts().get(0);
        // With no topic chosen, the label is stored as an empty string rather than null.
        assertEquals("", post.getLabel());
        assertEquals(PhotoTool.cameraImageUri.toString(), post.getImg());
    }
}
