/*
 * Abstract binding for the screen help layout, holding a Lottie animation view and two TextViews
 * that the subclass passes in after mapping the tree. There are no data variables, so callers set
 * the animation and text on these views directly. The inflate overloads either attach to a
 * supplied parent or inflate detached. The bind overloads attach a binding to a view already
 * inflated from this layout. All of them go through ViewDataBinding with the default component
 * unless one is given.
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

/**
 * Binding for R.layout.activity_screen_help.
 */
public abstract class ActivityScreenHelpBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieGuide;

  @NonNull
  public final android.widget.TextView openWechat;

  @NonNull
  public final android.widget.TextView tvTips;

  /**
   * Parameter order is animation, openWechat, tvTips; the subclass must pass its slots in this
   * order, whatever their slot numbers are.
   */
  protected ActivityScreenHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.airbnb.lottie.LottieAnimationView lottieGuide,
      android.widget.TextView openWechat,
      android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieGuide = lottieGuide;
    this.openWechat = openWechat;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityScreenHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component DataBindingUtil holds at call time, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to the parent; false only uses the parent's layout params.
    return ViewDataBinding.<ActivityScreenHelpBinding>inflateInternal(inflater, R.layout.activity_screen_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned tree has no parent; the caller attaches getRoot().
    return ViewDataBinding.<ActivityScreenHelpBinding>inflateInternal(inflater, R.layout.activity_screen_help, null, false, component);
  }

  public static ActivityScreenHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_screen_help.
    return (ActivityScreenHelpBinding)bind(component, view, R.layout.activity_screen_help);
  }
}
