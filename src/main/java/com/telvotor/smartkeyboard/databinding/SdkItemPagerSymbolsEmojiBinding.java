/*
 * Wraps a layout whose root is a RecyclerView and exposes it both as the root and as emojiGroupRv,
 * which are the same object. inflate creates the view tree from the layout resource and passes it
 * to bind. bind checks for null and casts, with no id lookup, so any root of another class fails
 * at the cast.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvotor.smartkeyboard.R;

public final class SdkItemPagerSymbolsEmojiBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView emojiGroupRv;

  private SdkItemPagerSymbolsEmojiBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView emojiGroupRv) {
    this.rootView = rootView;
    this.emojiGroupRv = emojiGroupRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkItemPagerSymbolsEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkItemPagerSymbolsEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params at this point; the view is attached by the addView
    // call below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sdk_item_pager_symbols_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkItemPagerSymbolsEmojiBinding bind(@NonNull View rootView) {
    // Fails early with a message naming rootView rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView emojiGroupRv = (RecyclerView) rootView;

    return new SdkItemPagerSymbolsEmojiBinding((RecyclerView) rootView, emojiGroupRv);
  }
}
