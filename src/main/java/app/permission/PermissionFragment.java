package app.permission;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import rx.subjects.PublishSubject;

/**
 * Retained fragment that requests permissions and relays the results to the waiting subjects.
 */
public class PermissionFragment extends Fragment {

    public static final String TAG = "RxPermissions";
    /**
     * onRequestPermissionsResult only handles results that carry this code.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 42;
    //是否打印日志
    public boolean logging;
    /**
     * Holds one pending subject per permission name. An entry is removed once its result is
     * dispatched, so a later request needs a new subject.
     */
    public Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

    /**
     * Requests permission.
     *
     * @param permissions The permissions name array
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void askPermissions(@NonNull String[] permissions) {
        // Results arrive later in onRequestPermissionsResult. Each name should already have a
        // subject in the map, or its result is dropped.
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
    }

    /**
     * Returns a boolean indicating whether the permission is granted.
     *
     * @param permission The permission name.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean isGranted(String permission) {
        // getActivity() returns null while the fragment is detached, so this call throws in that
        // state.
        return getActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns a boolean indicating whether the permission is revoked by policy.
     *
     * @param permission The permission name.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean isRevokedByPolicy(String permission) {
        return getActivity().getPackageManager().isPermissionRevokedByPolicy(permission, getActivity().getPackageName());
    }

    public void logDebug(String message) {
        if (logging) {
            Log.d(TAG, message);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained so the fragment and its pending subjects survive configuration changes while
        // the system dialog is showing.
        setRetainInstance(true);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // Rationale flags are read right after the dialog closes and are carried with each
            // result.
            boolean[] shouldShowRequestPermissionRationale = new boolean[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                shouldShowRequestPermissionRationale[i] = shouldShowRequestPermissionRationale(permissions[i]);
            }
            dispatchResults(permissions, grantResults, shouldShowRequestPermissionRationale);
        }
    }

    public void dispatchResults(String[] permissions, int[] grantResults, boolean[] shouldShowRequestPermissionRationale) {
        PublishSubject<Permission> subject;
        int requestSize = permissions.length;
        for (int i = 0; i < requestSize; i++) {
            logDebug("onRequestPermissionsResult  " + permissions[i]);
            subject = subjects.get(permissions[i]);
            if (subject == null) {
                // No subject found
                Log.e(TAG, "RxPermissions.onRequestPermissionsResult invoked but didn't find the corresponding permission request.");
                // Processing stops at the first unmatched name, so later permissions in the same
                // batch get no result.
                return;
            }
            // Removed before emitting, so each subject completes exactly once and a repeat request
            // for the same permission uses a fresh subject.
            subjects.remove(permissions[i]);
            // grantResults[i] belongs to permissions[i].
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale[i]));
            subject.onCompleted();
        }
    }

    /**
     * Return the subject of the permission
     *
     * @param permission The permission name.
     */
    public PublishSubject<Permission> getSubject(@NonNull String permission) {
        return subjects.get(permission);
    }

    /**
     * Determine whether a key, value pair has been added to this map.
     *
     * @param permission key whose presence in this map is to be tested.
     */
    public boolean hasSubject(@NonNull String permission) {
        return subjects.containsKey(permission);
    }

    /**
     * Add a key, value pair
     *
     * @param permission key
     * @param subject    value
     */
    public PublishSubject<Permission> putSubject(@NonNull String permission, @NonNull PublishSubject<Permission> subject) {
        // Replaces any subject already stored for this name and returns the old one, or null if
        // there was none.
        return subjects.put(permission, subject);
    }
}
