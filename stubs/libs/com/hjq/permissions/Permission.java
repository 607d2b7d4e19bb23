// Stand-in for XXPermissions' com.hjq.permissions.Permission (no registry serves the library):
// the permission names the app asks for.
package com.hjq.permissions;

import android.Manifest;

public final class Permission {
    public static final String CAMERA = Manifest.permission.CAMERA;

    private Permission() {
    }
}
