/*
 * Abstract binding for the dialog_privacy layout, exposing three TextViews, accept, content and
 * reject, as final fields assigned once by the protected constructor. Inflate overloads without a
 * component fill in DataBindingUtil's default one and forward to the deprecated overloads, which
 * call inflateInternal with R.layout.dialog_privacy. bind takes the same route through
 * ViewDataBinding.bind for a view already in the hierarchy.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvotor.smartkeyboard.R;

public abstract class DialogPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView accept;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView reject;

  /**
   * All three parameters are TextViews, so nothing but their order keeps accept, content and
   * reject on the right views.
   */
  protected DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView accept,
      android.widget.TextView content,
      android.widget.TextView reject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.content = content;
    this.reject = reject;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component. attachToRoot decides whether the new view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the view detached and without container layout
    // params.
    return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, null, false, component);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a dialog_privacy layout.
    return (DialogPrivacyBinding)bind(component, view, R.layout.dialog_privacy);
  }
}
