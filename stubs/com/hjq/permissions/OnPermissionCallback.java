/** Stand-in for XXPermissions' result callback. */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> granted, boolean allGranted);

    void onDenied(List<String> denied, boolean doNotAskAgain);
}
