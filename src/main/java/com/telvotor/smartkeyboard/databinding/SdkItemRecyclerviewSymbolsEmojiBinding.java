/*
 * Binds a layout whose RelativeLayout root contains one required EmojiTextView with id gv_item.
 * inflate creates the tree from the layout resource and hands it to bind. bind finds the child by
 * id and pairs it with the root. If the child is missing, bind throws a NullPointerException
 * naming the resource, so every binding returned holds a non-null gvItem.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvotor.smartkeyboard.R;

public final class SdkItemRecyclerviewSymbolsEmojiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmojiTextView gvItem;

  private SdkItemRecyclerviewSymbolsEmojiBinding(@NonNull RelativeLayout rootView,
      @NonNull EmojiTextView gvItem) {
    this.rootView = rootView;
    this.gvItem = gvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkItemRecyclerviewSymbolsEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkItemRecyclerviewSymbolsEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps layout params from the parent; addView then attaches explicitly and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.sdk_item_recyclerview_symbols_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkItemRecyclerviewSymbolsEmojiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      // The only lookup in this layout. A failed lookup skips the return and reaches the error
      // below, where id is still gv_item.
      id = R.id.gv_item;
      EmojiTextView gvItem = ViewBindings.findChildViewById(rootView, id);
      if (gvItem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws.
      return new SdkItemRecyclerviewSymbolsEmojiBinding((RelativeLayout) rootView, gvItem);
    }
    // Converts the failed id to its resource name so that the exception message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
