// Stand-in for the PermissionUtils library (not served here): only the members this app calls.
package rebus.permissionutils;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;

public class PermissionManager {

    private static final int REQUEST_CODE = 100;
    private static PermissionManager instance;

    private final ArrayList<PermissionEnum> permissions = new ArrayList<>();
    private FullCallback fullCallback;

    public static PermissionManager Builder() {
        instance = new PermissionManager();
        return instance;
    }

    public PermissionManager permission(PermissionEnum... permissions) {
        Collections.addAll(this.permissions, permissions);
        return this;
    }

    public PermissionManager callback(FullCallback fullCallback) {
        this.fullCallback = fullCallback;
        return this;
    }

    public void ask(Fragment fragment) {
        String[] names = new String[permissions.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = permissions.get(i).toString();
        }
        // Requests every listed permission, granted or not, where the library asks only for
        // missing ones and answers the callback at once when none are missing.
        fragment.requestPermissions(names, REQUEST_CODE);
    }

    public static void handleResult(Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
        if (instance == null || requestCode != REQUEST_CODE) {
            return;
        }
        ArrayList<PermissionEnum> granted = new ArrayList<>();
        ArrayList<PermissionEnum> denied = new ArrayList<>();
        ArrayList<PermissionEnum> deniedForever = new ArrayList<>();
        ArrayList<PermissionEnum> asked = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            PermissionEnum permission = PermissionEnum.fromManifestPermission(permissions[i]);
            asked.add(permission);
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else if (fragment.shouldShowRequestPermissionRationale(permissions[i])) {
                denied.add(permission);
            } else {
                deniedForever.add(permission);
            }
        }
        if (instance.fullCallback != null) {
            instance.fullCallback.result(granted, denied, deniedForever, asked);
        }
    }
}
