/*
 * Binds the emoji-type bar layout: a LinearLayout root holding two ImageViews and a TabLayout,
 * each found by id. The root is also exposed as llSymbolsEmojiTypeItem. inflate builds the tree
 * from the layout resource and passes it to bind. bind checks the children in the order delete,
 * return, tab and returns only when all three exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.telvotor.smartkeyboard.R;

public final class SdkViewSymbolsEmojiTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSymbolsEmojiTypeDelete;

  @NonNull
  public final ImageView ivSymbolsEmojiTypeReturn;

  /**
   * The same object as the root; bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout llSymbolsEmojiTypeItem;

  @NonNull
  public final TabLayout tabSymbolsEmojiType;

  private SdkViewSymbolsEmojiTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSymbolsEmojiTypeDelete, @NonNull ImageView ivSymbolsEmojiTypeReturn,
      @NonNull LinearLayout llSymbolsEmojiTypeItem, @NonNull TabLayout tabSymbolsEmojiType) {
    this.rootView = rootView;
    this.ivSymbolsEmojiTypeDelete = ivSymbolsEmojiTypeDelete;
    this.ivSymbolsEmojiTypeReturn = ivSymbolsEmojiTypeReturn;
    this.llSymbolsEmojiTypeItem = llSymbolsEmojiTypeItem;
    this.tabSymbolsEmojiType = tabSymbolsEmojiType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkViewSymbolsEmojiTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkViewSymbolsEmojiTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; the explicit addView attaches
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.sdk_view_symbols_emoji_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkViewSymbolsEmojiTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Each miss breaks out of this block with id holding the view just searched. For example, if
    // the return icon and the tab are both missing, the error names iv_symbols_emoji_type_return,
    // because that lookup runs first.
    missingId: {
      id = R.id.iv_symbols_emoji_type_delete;
      ImageView ivSymbolsEmojiTypeDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbolsEmojiTypeDelete == null) {
        break missingId;
      }

      id = R.id.iv_symbols_emoji_type_return;
      ImageView ivSymbolsEmojiTypeReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbolsEmojiTypeReturn == null) {
        break missingId;
      }

      // No lookup here, because the root is this LinearLayout. id keeps the previous value, and
      // this step cannot break out. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout llSymbolsEmojiTypeItem = (LinearLayout) rootView;

      // The tab is checked last, so its absence is reported only when both icons were found.
      id = R.id.tab_symbols_emoji_type;
      TabLayout tabSymbolsEmojiType = ViewBindings.findChildViewById(rootView, id);
      if (tabSymbolsEmojiType == null) {
        break missingId;
      }

      return new SdkViewSymbolsEmojiTypeBinding((LinearLayout) rootView,
          ivSymbolsEmojiTypeDelete, ivSymbolsEmojiTypeReturn, llSymbolsEmojiTypeItem,
          tabSymbolsEmojiType);
    }
    // The resource name turns the numeric id into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
