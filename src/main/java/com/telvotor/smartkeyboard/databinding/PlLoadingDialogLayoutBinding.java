/*
 * Binds the loading-dialog layout to typed fields. inflate turns the layout resource into a view
 * tree and passes it to bind, which looks up the two required children by id and wraps them
 * together with the root. A binding is returned only when both children are found, so callers can
 * use every field without a null check. If either child is missing, bind throws instead.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telvotor.smartkeyboard.R;

public final class PlLoadingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout uploadLoadingRoot;

  @NonNull
  public final LottieAnimationView uploadLottieAnimate;

  private PlLoadingDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout uploadLoadingRoot, @NonNull LottieAnimationView uploadLottieAnimate) {
    this.rootView = rootView;
    this.uploadLoadingRoot = uploadLoadingRoot;
    this.uploadLottieAnimate = uploadLottieAnimate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlLoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlLoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the parent supply layout params without
    // adding the view; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.pl_loading_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlLoadingDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this block with id still naming that view. For example, if
    // only upload_lottie_animate is absent, the error names it and not upload_loading_root.
    missingId: {
      id = R.id.upload_loading_root;
      LinearLayout uploadLoadingRoot = ViewBindings.findChildViewById(rootView, id);
      if (uploadLoadingRoot == null) {
        break missingId;
      }

      id = R.id.upload_lottie_animate;
      LottieAnimationView uploadLottieAnimate = ViewBindings.findChildViewById(rootView, id);
      if (uploadLottieAnimate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is of another class throws
      // ClassCastException here.
      return new PlLoadingDialogLayoutBinding((ConstraintLayout) rootView, uploadLoadingRoot,
          uploadLottieAnimate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
