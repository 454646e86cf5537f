/*
 * Declares the single typed reference, ivEvalute, that a data binding for item_evaluate exposes.
 * Every static inflate and bind overload routes to ViewDataBinding with the item_evaluate layout
 * id. The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.smartkeyboard.R;

public abstract class ItemEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEvalute;

  protected ItemEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ImageView ivEvalute) {
    // Only the one view reference is stored here; all other binding state is handled by
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEvalute = ivEvalute;
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEvaluateBinding>inflateInternal(inflater, R.layout.item_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the returned root is unattached and has no parent-derived
    // LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEvaluateBinding>inflateInternal(inflater, R.layout.item_evaluate, null, false, component);
  }

  public static ItemEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_evaluate, the layout id this
    // lookup is keyed by.
    return (ItemEvaluateBinding)bind(component, view, R.layout.item_evaluate);
  }
}
