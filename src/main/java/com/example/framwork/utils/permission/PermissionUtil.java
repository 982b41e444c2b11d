/*
 * Requests Android runtime permissions and routes each answer back to the callback that asked for
 * it. requestPermission gives each outstanding request its own request code and stores the
 * callback under it; onRequestPermissionsResult, which must be called from the activity's result
 * hook, looks the callback up, removes it and reports whether every permission was granted. The
 * singleton holds each callback until its answer arrives.
 */
package com.example.framwork.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for runtime permissions. The answer arrives through the activity's
 * onRequestPermissionsResult, which QuickActivity hands to onRequestPermissionsResult here.
 */
public class PermissionUtil {
    private static final PermissionUtil INSTANCE = new PermissionUtil();
    private final SparseArray<IPermissionsCallBck> pending = new SparseArray<>();
    private int nextCode = 0x3e00;

    public interface IPermissionsCallBck {
        void premissionsCallback(boolean allow);
    }

    public static PermissionUtil getInstance() {
        return INSTANCE;
    }

    /** Calls back with true at once when every permission is held, else after the user answers. */
    public void requestPermission(Activity activity, IPermissionsCallBck callBack, String... permissions) {
        // The user is asked only when at least one permission is not yet held; otherwise the
        // callback runs synchronously, before requestPermission returns.
        boolean all = true;
        for (String p : permissions) {
            all &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
        }
        if (all) {
            callBack.premissionsCallback(true);
            return;
        }
        // Codes count up from 0x3e00 (15872, then 15873) and are masked to the lower 16 bits, the
        // range ActivityCompat accepts for request codes.
        int code = nextCode++ & 0xffff;
        pending.put(code, callBack);
        ActivityCompat.requestPermissions(activity, permissions, code);
    }

    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        IPermissionsCallBck callBack = pending.get(requestCode);
        // Codes not issued here, or already answered, are ignored.
        if (callBack == null) {
            return;
        }
        pending.remove(requestCode);
        // An empty grant array, which Android delivers when the request is interrupted, counts as
        // refused.
        boolean all = grantResults.length > 0;
        for (int g : grantResults) {
            all &= g == PackageManager.PERMISSION_GRANTED;
        }
        callBack.premissionsCallback(all);
    }
}
