package app.permission;

/**
 * The result of one permission request.
 */
public class Permission {
    public final boolean granted;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.granted = granted;
    }
}
