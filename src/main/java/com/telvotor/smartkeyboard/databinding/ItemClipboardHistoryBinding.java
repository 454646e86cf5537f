/*
 * Declares the typed references a data binding for item_clipboard_history exposes: one TextView
 * and two ImageViews. Instances come only through the static inflate and bind methods, which all
 * route to ViewDataBinding with the item_clipboard_history layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.smartkeyboard.R;

public abstract class ItemClipboardHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView clItem;

  @NonNull
  public final ImageView iconItemDelete;

  @NonNull
  public final ImageView iconMore;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the three view references are stored as
   * given, with no null checks here.
   */
  protected ItemClipboardHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull TextView clItem, @NonNull ImageView iconItemDelete,
      @NonNull ImageView iconMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.iconItemDelete = iconItemDelete;
    this.iconMore = iconMore;
  }

  @NonNull
  public static ItemClipboardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClipboardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClipboardHistoryBinding>inflateInternal(inflater, R.layout.item_clipboard_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClipboardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the root is neither attached nor given parent-derived
    // LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClipboardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClipboardHistoryBinding>inflateInternal(inflater, R.layout.item_clipboard_history, null, false, component);
  }

  public static ItemClipboardHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClipboardHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_clipboard_history, the layout id
    // this lookup is keyed by.
    return (ItemClipboardHistoryBinding)bind(component, view, R.layout.item_clipboard_history);
  }
}
