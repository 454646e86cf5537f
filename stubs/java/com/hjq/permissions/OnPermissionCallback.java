/*
 * Stand-in for XXPermissions' OnPermissionCallback (com.github.getActivity:XXPermissions is not
 * served by Maven Central): the members MainActivity calls.
 */
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {

    /** [allGranted] is false when only some of the asked permissions were granted. */
    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    /** [doNotAskAgain]: some were denied for good, only the settings screen can grant them now. */
    default void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
    }
}
