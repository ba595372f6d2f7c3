package app.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.dalravo.RoboTestBase;
import com.tbruyelle.rxpermissions.RxPermissions;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionTest extends RoboTestBase {

    static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;
    static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    static final String CAMERA = Manifest.permission.CAMERA;

    @Test
    public void grantedOnlyWhenAllAre() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(READ);
        List<Boolean> got = new ArrayList<>();
        new RxPermissions(activity).request(WRITE, READ).subscribe(got::add);
        System.out.println("XX last requested " + shadowOf(activity).getLastRequestedPermission());
        System.out.println("XX started " + shadowOf(activity).getNextStartedActivityForResult());
        PermissionFragment fragment = (PermissionFragment) activity.getFragmentManager().findFragmentByTag(PermissionFragment.TAG);
        assertTrue(got.isEmpty());
        fragment.onRequestPermissionsResult(42, new String[]{WRITE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Arrays.asList(true), got);
    }
}
