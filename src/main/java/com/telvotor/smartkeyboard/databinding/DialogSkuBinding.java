/*
 * Binds the views of the dialog_sku layout into final fields under a ConstraintLayout root: three
 * ImageViews, two TextViews, a GradientTextView and a nested ItemPayViewBinding. inflate builds
 * the tree unattached, adds it to a parent when asked, and passes it to bind. bind resolves each
 * child by id in a fixed order and throws a NullPointerException that names the first id it cannot
 * find. The view found under R.id.sku_item is not kept as a raw view. It is wrapped by
 * ItemPayViewBinding.bind, so callers reach its children through skuItem.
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

import com.telvotor.smartkeyboard.R;
import com.telvotor.smartkeyboard.ui.view.GradientTextView;

public final class DialogSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView skuImg1;

  @NonNull
  public final ImageView skuImg2;

  /**
   * Binding for the included view found under R.id.sku_item, not the view itself.
   */
  @NonNull
  public final ItemPayViewBinding skuItem;

  @NonNull
  public final ImageView subBack;

  @NonNull
  public final GradientTextView subBtn;

  @NonNull
  public final TextView subCheckbox;

  @NonNull
  public final TextView subRestore;

  private DialogSkuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView skuImg1,
      @NonNull ImageView skuImg2, @NonNull ItemPayViewBinding skuItem, @NonNull ImageView subBack,
      @NonNull GradientTextView subBtn, @NonNull TextView subCheckbox,
      @NonNull TextView subRestore) {
    this.rootView = rootView;
    this.skuImg1 = skuImg1;
    this.skuImg2 = skuImg2;
    this.skuItem = skuItem;
    this.subBack = subBack;
    this.subBtn = subBtn;
    this.subCheckbox = subCheckbox;
    this.subRestore = subRestore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root. parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and each failure leaves id on the view that was missing, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.sku_img_1;
      ImageView skuImg1 = ViewBindings.findChildViewById(rootView, id);
      if (skuImg1 == null) {
        break missingId;
      }

      id = R.id.sku_img_2;
      ImageView skuImg2 = ViewBindings.findChildViewById(rootView, id);
      if (skuImg2 == null) {
        break missingId;
      }

      id = R.id.sku_item;
      // Looked up as a plain View, because only the nested binding needs a concrete type.
      View skuItem = ViewBindings.findChildViewById(rootView, id);
      if (skuItem == null) {
        break missingId;
      }
      // Runs in the middle of the lookups, so any exception from ItemPayViewBinding.bind
      // propagates from here, before sub_back and the later ids are checked.
      ItemPayViewBinding binding_skuItem = ItemPayViewBinding.bind(skuItem);

      id = R.id.sub_back;
      ImageView subBack = ViewBindings.findChildViewById(rootView, id);
      if (subBack == null) {
        break missingId;
      }

      id = R.id.sub_btn;
      GradientTextView subBtn = ViewBindings.findChildViewById(rootView, id);
      if (subBtn == null) {
        break missingId;
      }

      id = R.id.sub_checkbox;
      TextView subCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (subCheckbox == null) {
        break missingId;
      }

      id = R.id.sub_restore;
      TextView subRestore = ViewBindings.findChildViewById(rootView, id);
      if (subRestore == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root throws ClassCastException only
      // after every lookup has passed.
      return new DialogSkuBinding((ConstraintLayout) rootView, skuImg1, skuImg2, binding_skuItem,
          subBack, subBtn, subCheckbox, subRestore);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
