// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback (no registry serves the
// library): told which permissions were granted and which denied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Some or all permissions are granted; allGranted tells which. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Some permissions are denied; doNotAskAgain when the system will no longer ask for one of them. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
