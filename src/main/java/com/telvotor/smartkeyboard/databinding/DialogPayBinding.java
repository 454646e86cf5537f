// Generated view binding for dialog_pay.xml.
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

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView closeDialog;

  @NonNull
  public final TextView tvOpen;

  private DialogPayBinding(@NonNull FrameLayout rootView, @NonNull TextView closeDialog,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a real parent still lets the parent shape the layout
    // params. attachToParent is honoured by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // An explicit check, because the @NonNull annotation does nothing at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Each lookup writes its id here first, so the code after the labelled block knows which view
    // is missing.
    int id;
    missingId: {
      id = R.id.close_dialog;
      TextView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a FrameLayout for this cast to
      // work.
      return new DialogPayBinding((FrameLayout) rootView, closeDialog, tvOpen);
    }
    // For example, with close_dialog missing, the first break fires while id is R.id.close_dialog,
    // and getResourceName turns it into a name ending in id/close_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
