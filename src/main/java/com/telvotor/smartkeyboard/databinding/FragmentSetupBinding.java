/*
 * Gives typed, final access to a LottieAnimationView, a VideoView and three text views of the
 * fragment_setup layout, on top of the data-binding base class. It also carries a SetupViewModel
 * layout variable. The inflate overloads inflate R.layout.fragment_setup, bind wraps a view that
 * is already inflated, and the overloads without a component argument pass the default component
 * to the deprecated ones. The setter is abstract, so storing the view model and refreshing bound
 * expressions are left to a subclass. The getter only reads the field.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telvotor.smartkeyboard.R;
import com.telvotor.smartkeyboard.ui.view.FontWeightTextView;
import com.telvotor.smartkeyboard.ui.viewmodel.SetupViewModel;

public abstract class FragmentSetupBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieGuide;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final FontWeightTextView tvFindKeyboard;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final VideoView video;

  @Bindable
  protected SetupViewModel mSetupViewModel;

  /**
   * Views are assigned once and are final. _localFieldCount is passed straight to ViewDataBinding.
   */
  protected FragmentSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieGuide, TextView textView8, FontWeightTextView tvFindKeyboard,
      TextView tvOpen, VideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieGuide = lottieGuide;
    this.textView8 = textView8;
    this.tvFindKeyboard = tvFindKeyboard;
    this.tvOpen = tvOpen;
    this.video = video;
  }

  /**
   * Returns the last stored value. This is null before any set, or after null is set.
   */
  @Nullable
  public SetupViewModel getSetupViewModel() {
    return mSetupViewModel;
  }

  public abstract void setSetupViewModel(@Nullable SetupViewModel setupViewModel);

  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_setup and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSetupBinding>inflateInternal(inflater, R.layout.fragment_setup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the binding's root is detached.
    return ViewDataBinding.<FragmentSetupBinding>inflateInternal(inflater, R.layout.fragment_setup, null, false, component);
  }

  @NonNull
  public static FragmentSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.fragment_setup. The cast assumes the base class returns a
    // binding of this type for that layout id.
    return (FragmentSetupBinding)bind(component, view, R.layout.fragment_setup);
  }
}
