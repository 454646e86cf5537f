/*
 * Holds final references to the root layout, the text views and the image view of the dialog_score
 * layout, on top of the data-binding base class. Callers get an instance either from an inflate
 * overload, which inflates R.layout.dialog_score, or from bind on a view that is already inflated.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which do the actual work.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.smartkeyboard.R;

public abstract class DialogScoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView dontlike;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is set once here and is final, so it stays tied to the view tree passed as _root.
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding.
   */
  protected DialogScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView dontlike, ImageView imageView13, TextView like,
      TextView tvEmail, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.dontlike = dontlike;
    this.imageView13 = imageView13;
    this.like = like;
    this.tvEmail = tvEmail;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_score, adds it to root only when attachToRoot is
    // true, and returns the binding for that tree, typed by the generic argument.
    return ViewDataBinding.<DialogScoreBinding>inflateInternal(inflater, R.layout.dialog_score, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the layout's
    // root layout params are not resolved against any parent.
    return ViewDataBinding.<DialogScoreBinding>inflateInternal(inflater, R.layout.dialog_score, null, false, component);
  }

  @NonNull
  public static DialogScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.dialog_score. The cast assumes the base class returns a
    // binding of this type for that layout id.
    return (DialogScoreBinding)bind(component, view, R.layout.dialog_score);
  }
}
