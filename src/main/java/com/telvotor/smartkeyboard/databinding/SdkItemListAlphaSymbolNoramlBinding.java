/*
 * Wraps a layout whose root is the only bound view, an EmojiTextView, so getRoot and text1 return
 * the same object. inflate builds the view from the layout resource and hands it to bind. bind
 * only checks for null and casts, without looking up any child by id.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.telvotor.smartkeyboard.R;

public final class SdkItemListAlphaSymbolNoramlBinding implements ViewBinding {
  @NonNull
  private final EmojiTextView rootView;

  @NonNull
  public final EmojiTextView text1;

  private SdkItemListAlphaSymbolNoramlBinding(@NonNull EmojiTextView rootView,
      @NonNull EmojiTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public EmojiTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkItemListAlphaSymbolNoramlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkItemListAlphaSymbolNoramlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; addView attaches
    // afterwards and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sdk_item_list_alpha_symbol_noraml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkItemListAlphaSymbolNoramlBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException named rootView, before it reaches the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EmojiTextView text1 = (EmojiTextView) rootView;

    return new SdkItemListAlphaSymbolNoramlBinding((EmojiTextView) rootView, text1);
  }
}
