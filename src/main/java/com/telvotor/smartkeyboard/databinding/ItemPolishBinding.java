/*
 * Gives typed access to the single TextView of the item_polish layout, creating that hierarchy or
 * binding an existing one through the data-binding library, which returns the concrete subclass it
 * maps to the layout id.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.smartkeyboard.R;

public abstract class ItemPolishBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the inflated tree and never reassigned.
   */
  @NonNull
  public final TextView clItem;

  protected ItemPolishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
  }

  @NonNull
  public static ItemPolishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's process-wide default component, which is null unless the
    // app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPolishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the returned binding's root
    // view is left detached.
    return ViewDataBinding.<ItemPolishBinding>inflateInternal(inflater, R.layout.item_polish, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPolishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPolishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPolishBinding>inflateInternal(inflater, R.layout.item_polish, null, false, component);
  }

  public static ItemPolishBinding bind(@NonNull View view) {
    // Expects view to be the root of an item_polish hierarchy; the cast in the overload below
    // relies on the library returning the binding it maps to that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPolishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPolishBinding)bind(component, view, R.layout.item_polish);
  }
}
