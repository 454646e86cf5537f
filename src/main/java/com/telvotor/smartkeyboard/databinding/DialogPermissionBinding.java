// Generated view binding for dialog_permission.xml.
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvotor.smartkeyboard.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView closeDialog;

  @NonNull
  public final TextView openPermission;

  private DialogPermissionBinding(@NonNull FrameLayout rootView, @NonNull TextView closeDialog,
      @NonNull TextView openPermission) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.openPermission = openPermission;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. Attaching is done by
    // the addView below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Checked by hand, since the @NonNull annotation gives no run-time guarantee.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Set before each lookup, so when the labelled block is left through a break, id still
    // identifies the view that could not be found.
    int id;
    missingId: {
      id = R.id.close_dialog;
      TextView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.open_permission;
      TextView openPermission = ViewBindings.findChildViewById(rootView, id);
      if (openPermission == null) {
        break missingId;
      }

      // Only reached when both close_dialog and open_permission exist. The root itself must be a
      // FrameLayout or the cast fails.
      return new DialogPermissionBinding((FrameLayout) rootView, closeDialog, openPermission);
    }
    // For example, a layout lacking open_permission passes the first lookup, breaks on the second
    // with id equal to R.id.open_permission, and the exception text ends with a name ending in
    // id/open_permission.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
