/*
 * Abstract binding for the item_model layout that holds an image, a selection image and a
 * FontWeightTextView for the name, plus a ModelItem variable. It is created through the static
 * inflate and bind methods, which delegate to ViewDataBinding with R.layout.item_model. The
 * subclass supplies setItem.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.smartkeyboard.R;
import com.telvotor.smartkeyboard.entity.ModelItem;
import com.telvotor.smartkeyboard.ui.view.FontWeightTextView;

public abstract class ItemModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final FontWeightTextView tvModelName;

  /**
   * Only the subclass's setItem writes this field, and getItem returns it unchanged, so it is null
   * by default.
   */
  @Bindable
  protected ModelItem mItem;

  protected ItemModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ImageView ivSelect, FontWeightTextView tvModelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.tvModelName = tvModelName;
  }

  public abstract void setItem(@Nullable ModelItem item);

  @Nullable
  public ModelItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chooses the default component, so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemModelBinding>inflateInternal(inflater, R.layout.item_model, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with root null and attachToRoot false.
    return ViewDataBinding.<ItemModelBinding>inflateInternal(inflater, R.layout.item_model, null, false, component);
  }

  public static ItemModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_model root, and the layout id selects the binding class.
    return (ItemModelBinding)bind(component, view, R.layout.item_model);
  }
}
