/*
 * Receives the permission names the user denied; BugFraudActivity sends an empty array when none
 * were denied.
 */
package com.welritia.bugfraudsdklib;

public interface PermissionCallback {
    void onPermissionsResult(String[] deniedPermissions);
}
