/*
 * Abstract binding for the item_image layout that exposes four child views and a Uri item. The
 * static inflate and bind methods pass R.layout.item_image to ViewDataBinding, which builds the
 * concrete binding. The subclass implements setItem, and getItem returns whatever it last stored.
 */
package com.telvotor.smartkeyboard.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.smartkeyboard.R;

public abstract class ItemImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvImageNum;

  /**
   * Holds the Uri last passed to setItem, and is null until then.
   */
  @Bindable
  protected Uri mItem;

  protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView14, ImageView ivImage, LinearLayout llEmpty, TextView tvImageNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView14 = imageView14;
    this.ivImage = ivImage;
    this.llEmpty = llEmpty;
    this.tvImageNum = tvImageNum;
  }

  public abstract void setItem(@Nullable Uri item);

  @Nullable
  public Uri getItem() {
    return mItem;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the layout is attached depends on attachToRoot, and the default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes have no parent to resolve against, and the
    // root stays detached.
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, null, false, component);
  }

  public static ItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view inflated from item_image, because the layout id tells the library
    // which binding to build.
    return (ItemImageBinding)bind(component, view, R.layout.item_image);
  }
}
