/*
 * Tests that RxPermissions emits a single true only when every asked permission is granted, and
 * that it asks the system only for permissions not already held. answer plays the system's part:
 * it takes the permission-request activity that the request started, checks which names were
 * asked, and feeds back the results. The second request goes through the PermissionFragment left
 * by the first, found by its tag, after turning that fragment's logging on.
 */
package app.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.dalravo.RoboTestBase;
import com.tbruyelle.rxpermissions.RxPermissions;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionTest extends RoboTestBase {

    static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;
    static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    static final String CAMERA = Manifest.permission.CAMERA;

    /** Answers the permission screen the request opened, as the system does. */
    static void answer(Activity activity, String[] asked, int... results) {
        // The request opens the system permission screen for a result, so Robolectric records it
        // as the next activity started for a result.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The asked names are compared before answering, so asking again for an already granted
        // permission fails here.
        assertEquals(Arrays.asList(asked), Arrays.asList(request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")));
        // The result uses the extras the system returns: the names, and an int result for each
        // name at the same index.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    @Test
    public void grantedOnlyWhenAllAre() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(READ);
        List<Boolean> got = new ArrayList<>();
        // READ is already granted, so only WRITE should go to the system.
        new RxPermissions(activity).request(WRITE, READ).subscribe(got::add);
        // Nothing is emitted until the permission screen is answered.
        assertTrue(got.isEmpty());
        answer(activity, new String[]{WRITE}, PackageManager.PERMISSION_GRANTED);
        assertEquals(Arrays.asList(true), got);
        // Before logging is turned on, the fragment writes nothing under its tag.
        assertTrue(ShadowLog.getLogsForTag(PermissionFragment.TAG).isEmpty());

        ((PermissionFragment) activity.getFragmentManager().findFragmentByTag(PermissionFragment.TAG)).logging = true;
        // The same activity is used, so this request reuses the fragment that now has logging on.
        // One denied permission (CAMERA) turns the single emitted value to false.
        new RxPermissions(activity).request(WRITE, CAMERA, READ).subscribe(got::add);
        answer(activity, new String[]{WRITE, CAMERA}, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        assertEquals(Arrays.asList(true, false), got);
        // Index 1 is the second line logged under the fragment's tag; it must be this exact text
        // ending with the denied CAMERA permission.
        assertEquals("onRequestPermissionsResult  " + CAMERA, ShadowLog.getLogsForTag(PermissionFragment.TAG).get(1).msg);
    }
}
