/*
 * Gives typed access to the root ConstraintLayout of layout_default_tip_view and its two children,
 * an ArrowView and a TextView, through the view-binding API. Inflation builds the tree detached,
 * attaches it only on request, and then runs bind, which resolves both children by id and throws
 * if either is absent.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvotor.smartkeyboard.R;
import com.telvotor.smartkeyboard.ui.view.seekbar.widget.ArrowView;

public final class LayoutDefaultTipViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArrowView arrowView;

  @NonNull
  public final TextView tipText;

  private LayoutDefaultTipViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArrowView arrowView, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no layout parameters from this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true requires a non-null parent, since the addView below would
    // otherwise throw.
    View root = inflater.inflate(R.layout.layout_default_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultTipViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.arrow_view;
      ArrowView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.tip_text;
      // Checked after arrow_view, so if both are missing the message names arrow_view.
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutDefaultTipViewBinding((ConstraintLayout) rootView, arrowView, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
