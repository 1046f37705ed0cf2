/*
 * Asks the user for the permissions passed in the "permissions" extra, reports the denied ones to
 * the static callback, then closes. onCreate requests only the permissions not yet granted, under
 * request code 6937, and onRequestPermissionsResult handles that code. When nothing needs asking,
 * onCreate reports an empty list at once. finish clears the shared callback, so a result reaches
 * at most one caller.
 */
package com.welritia.bugfraudsdklib;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class BugFraudActivity extends Activity {
    /**
     * Set by BugFraudSdk.start before it launches this activity, read by both result paths and
     * cleared in finish.
     */
    protected static PermissionCallback pendingCallback;
    private String[] permissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside the window don't close it, so the activity ends through a reported
        // result.
        setFinishOnTouchOutside(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                this.permissions = extras.getStringArray("permissions");
            }
            // The set drops repeated names, so each missing permission is requested once; the
            // request order follows the set, not the extra.
            Set<String> missing = new HashSet<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && this.permissions != null) {
                for (String permission : this.permissions) {
                    if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
            }
            String[] toRequest = missing.toArray(new String[0]);
            if (toRequest.length > 0) {
                requestPermissions(toRequest, 6937);
                return;
            }
        }
        // Below API 23 permissions are granted at install, and from 23 on nothing may be missing:
        // an empty denied list is reported.
        String[] noneDenied = new String[0];
        if (pendingCallback != null) {
            pendingCallback.onPermissionsResult(noneDenied);
        }
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissionNames, int[] grantResults) {
        // Collects the names whose result isn't PERMISSION_GRANTED. For example, results {GRANTED,
        // DENIED} for {ACCESS_FINE_LOCATION, READ_PHONE_STATE} report only READ_PHONE_STATE.
        List denied = new ArrayList();
        // Results with any other request code are ignored, and the activity stays open.
        if (requestCode == 6937) {
            for (int index = 0; index < grantResults.length; index++) {
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                    Log.i("BugSdk", "Permission denied - " + permissionNames[index]);
                    denied.add(permissionNames[index]);
                }
            }
            permissionNames = (String[]) denied.toArray(new String[0]);
            if (pendingCallback != null) {
                pendingCallback.onPermissionsResult(permissionNames);
            }
            finish();
        }
    }

    @Override
    public void finish() {
        // Cleared before closing so that a later launch can't report to a stale caller.
        pendingCallback = null;
        super.finish();
    }
}
