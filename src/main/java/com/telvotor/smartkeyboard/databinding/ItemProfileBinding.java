/*
 * Gives typed access to the root ConstraintLayout and four child views of the item_profile layout
 * through the view-binding API. Both inflate overloads build the tree and then go through bind,
 * which looks each required child up by id and throws if one is absent. As a result every instance
 * holds non-null views, and the fields only keep references after construction.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvotor.smartkeyboard.R;

public final class ItemProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemDel;

  @NonNull
  public final ImageView itemEdit;

  @NonNull
  public final LinearLayout itemOther;

  @NonNull
  public final LinearLayout itemView;

  private ItemProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemDel,
      @NonNull ImageView itemEdit, @NonNull LinearLayout itemOther,
      @NonNull LinearLayout itemView) {
    this.rootView = rootView;
    this.itemDel = itemDel;
    this.itemEdit = itemEdit;
    this.itemOther = itemOther;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout parameters until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; the addView below
    // does the attaching, and parent must be non-null when attachToParent is true or that call
    // throws.
    View root = inflater.inflate(R.layout.item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.item_del;
      ImageView itemDel = ViewBindings.findChildViewById(rootView, id);
      if (itemDel == null) {
        break missingId;
      }

      // Lookups run in this order, so if item_edit and item_view are both absent the exception
      // names item_edit.
      id = R.id.item_edit;
      ImageView itemEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit == null) {
        break missingId;
      }

      id = R.id.item_other;
      LinearLayout itemOther = ViewBindings.findChildViewById(rootView, id);
      if (itemOther == null) {
        break missingId;
      }

      id = R.id.item_view;
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // The root of item_profile must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemProfileBinding((ConstraintLayout) rootView, itemDel, itemEdit, itemOther,
          itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
