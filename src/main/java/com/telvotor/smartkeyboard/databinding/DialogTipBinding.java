/*
 * Binds the close icon, the title, two content texts and three action views of the dialog_tip
 * layout into final fields under a ConstraintLayout root. inflate creates the tree unattached,
 * adds it to a parent only when asked, and then calls bind. bind resolves the children by id in a
 * fixed order and throws a NullPointerException naming the first missing id. layout_2 needs no
 * lookup: bind takes it from the root view itself, so it and getRoot return the same object.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.telvotor.smartkeyboard.R;

public final class DialogTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Same object as rootView, not a separate child, so it can never be the id reported as missing.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvDialogBtnLeft;

  @NonNull
  public final MaterialButton tvDialogBtnOne;

  @NonNull
  public final TextView tvDialogBtnRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * The layout2 parameter is stored in the layout_2 field. Callers see only the underscored name.
   */
  private DialogTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout layout2, @NonNull TextView tvContent, @NonNull TextView tvContent2,
      @NonNull TextView tvDialogBtnLeft, @NonNull MaterialButton tvDialogBtnOne,
      @NonNull TextView tvDialogBtnRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.layout_2 = layout2;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvDialogBtnLeft = tvDialogBtnLeft;
    this.tvDialogBtnOne = tvDialogBtnOne;
    this.tvDialogBtnRight = tvDialogBtnRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order. The first failure breaks out of this block with id still
    // set, and the later views are never searched.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The cast runs after close is found and before the other lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here once close exists, before any
      // missing text view is reported.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_btn_left;
      TextView tvDialogBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBtnLeft == null) {
        break missingId;
      }

      id = R.id.tv_dialog_btn_one;
      // Typed as MaterialButton, unlike the left and right TextView fields. findChildViewById's
      // generic result is checked at this assignment, so a view of another class with this id
      // throws ClassCastException.
      MaterialButton tvDialogBtnOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBtnOne == null) {
        break missingId;
      }

      id = R.id.tv_dialog_btn_right;
      TextView tvDialogBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBtnRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once as layout2.
      return new DialogTipBinding((ConstraintLayout) rootView, close, layout2, tvContent,
          tvContent2, tvDialogBtnLeft, tvDialogBtnOne, tvDialogBtnRight, tvTitle);
    }
    // Builds the message from the resource name of the id that failed, not from the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
