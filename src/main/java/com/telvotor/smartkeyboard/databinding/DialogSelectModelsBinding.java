/*
 * Resolves the close, main, rvModels and tvTitle children of the dialog_select_models layout once
 * and keeps them in final fields, with a CardView as the root. inflate builds the tree without
 * attaching it, adds it to the parent itself when asked, and then hands the tree to bind. bind
 * either finds every child and builds the binding, or it throws a NullPointerException that names
 * the first id it could not find, so a partly filled binding never exists.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvotor.smartkeyboard.R;
import com.telvotor.smartkeyboard.ui.view.FontWeightTextView;

public final class DialogSelectModelsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvModels;

  @NonNull
  public final FontWeightTextView tvTitle;

  private DialogSelectModelsBinding(@NonNull CardView rootView, @NonNull TextView close,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvModels,
      @NonNull FontWeightTextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.main = main;
    this.rvModels = rvModels;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectModelsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root and not the parent. The
    // addView below does the attaching, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_select_models, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectModelsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return with id still holding that view's id. Lookups run in a
    // fixed order, so if both close and main are absent, only close is reported.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.rv_models;
      RecyclerView rvModels = ViewBindings.findChildViewById(rootView, id);
      if (rvModels == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontWeightTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView. If it is some other view, this line throws
      // ClassCastException, but only after all four lookups have succeeded.
      return new DialogSelectModelsBinding((CardView) rootView, close, main, rvModels, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, which gives a readable
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
