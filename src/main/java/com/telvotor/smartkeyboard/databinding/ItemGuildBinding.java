/*
 * Abstract binding for the item_guild layout that holds its six exposed views and a GuidePage
 * item. The static inflate and bind methods pass R.layout.item_guild to ViewDataBinding, which
 * builds the concrete binding for that layout. Callers inflate or bind first and then call
 * setItem, whose implementation decides how the item shows in the views.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.smartkeyboard.R;
import com.telvotor.smartkeyboard.ui.activity.home.GuidePage;

public abstract class ItemGuildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final TextView tvClose;

  /**
   * Only the subclass's setItem writes this field, and getItem returns it as is, so it stays null
   * until an item is set.
   */
  @Bindable
  protected GuidePage mItem;

  protected ItemGuildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imageView2, ImageView imageView4, ImageView ivNext,
      RelativeLayout rlNext, TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.ivNext = ivNext;
    this.rlNext = rlNext;
    this.tvClose = tvClose;
  }

  /**
   * Null is accepted here, and implementations store the item and schedule a rebind.
   */
  public abstract void setItem(@Nullable GuidePage item);

  @Nullable
  public GuidePage getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_guild into root and adds it there when attachToRoot
    // is true, then returns the binding the library creates for that layout.
    return ViewDataBinding.<ItemGuildBinding>inflateInternal(inflater, R.layout.item_guild, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ItemGuildBinding>inflateInternal(inflater, R.layout.item_guild, null, false, component);
  }

  public static ItemGuildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from item_guild, because the layout id given here
    // selects which binding is built.
    return (ItemGuildBinding)bind(component, view, R.layout.item_guild);
  }
}
