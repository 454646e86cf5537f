/*
 * View binding for the item_pay_view layout that finds thirteen child views by id and stores them
 * in final fields beside the root ConstraintLayout. inflate creates the layout and passes it to
 * bind. bind looks up each id in turn and builds the binding only if every view is present. A
 * missing view stops the lookup and raises a NullPointerException naming its resource, so callers
 * get either a fully filled binding or an exception, never null fields.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvotor.smartkeyboard.R;

public final class ItemPayViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badge;

  /**
   * Typed as a plain View, so callers must cast it if they need a subclass.
   */
  @NonNull
  public final View card;

  @NonNull
  public final TextView discountBillboard;

  @NonNull
  public final TextView discountName;

  @NonNull
  public final TextView discountNotes;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final ConstraintLayout discountView;

  @NonNull
  public final TextView generalMoney;

  @NonNull
  public final TextView generalName;

  @NonNull
  public final ConstraintLayout generalView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView originPrice;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ItemPayViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badge,
      @NonNull View card, @NonNull TextView discountBillboard, @NonNull TextView discountName,
      @NonNull TextView discountNotes, @NonNull TextView discountPrice,
      @NonNull TextView discountText, @NonNull ConstraintLayout discountView,
      @NonNull TextView generalMoney, @NonNull TextView generalName,
      @NonNull ConstraintLayout generalView, @NonNull LinearLayout llRoot,
      @NonNull TextView originPrice) {
    this.rootView = rootView;
    this.badge = badge;
    this.card = card;
    this.discountBillboard = discountBillboard;
    this.discountName = discountName;
    this.discountNotes = discountNotes;
    this.discountPrice = discountPrice;
    this.discountText = discountText;
    this.discountView = discountView;
    this.generalMoney = generalMoney;
    this.generalName = generalName;
    this.generalView = generalView;
    this.llRoot = llRoot;
    this.originPrice = originPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root afterwards. This way bind
    // receives the inflated root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_pay_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path that follows it.
    missingId: {
      id = R.id.badge;
      // Searches beneath rootView and yields null when no view has this id.
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.card;
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.discount_billboard;
      TextView discountBillboard = ViewBindings.findChildViewById(rootView, id);
      if (discountBillboard == null) {
        break missingId;
      }

      id = R.id.discount_name;
      TextView discountName = ViewBindings.findChildViewById(rootView, id);
      if (discountName == null) {
        break missingId;
      }

      id = R.id.discount_notes;
      TextView discountNotes = ViewBindings.findChildViewById(rootView, id);
      if (discountNotes == null) {
        break missingId;
      }

      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.discount_view;
      ConstraintLayout discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.general_money;
      TextView generalMoney = ViewBindings.findChildViewById(rootView, id);
      if (generalMoney == null) {
        break missingId;
      }

      id = R.id.general_name;
      TextView generalName = ViewBindings.findChildViewById(rootView, id);
      if (generalName == null) {
        break missingId;
      }

      id = R.id.general_view;
      ConstraintLayout generalView = ViewBindings.findChildViewById(rootView, id);
      if (generalView == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      // This id is written R.id.originPrice, unlike the snake_case ids above.
      id = R.id.originPrice;
      TextView originPrice = ViewBindings.findChildViewById(rootView, id);
      if (originPrice == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast requires rootView to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemPayViewBinding((ConstraintLayout) rootView, badge, card, discountBillboard,
          discountName, discountNotes, discountPrice, discountText, discountView, generalMoney,
          generalName, generalView, llRoot, originPrice);
    }
    // Example: if discount_price is absent, id still holds R.id.discount_price, and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
