// Generated view binding for dialog_login.xml.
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

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView closeDialog;

  @NonNull
  public final TextView tvLogin;

  private DialogLoginBinding(@NonNull FrameLayout rootView, @NonNull TextView closeDialog,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params are built from it, but attaching happens separately
    // below. With attachToParent true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check raises a named NullPointerException
    // instead of failing deeper in the lookups.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.close_dialog;
      TextView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Both views were found. rootView is cast to FrameLayout, so binding any other root type
      // throws ClassCastException.
      return new DialogLoginBinding((FrameLayout) rootView, closeDialog, tvLogin);
    }
    // For example, if tv_login is absent, the second break fires while id is R.id.tv_login, and
    // the message ends with a resource name ending in id/tv_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
