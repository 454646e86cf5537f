/*
 * Holds typed references to the key-effect screen's views so callers can reach them without
 * looking them up. These are the sound and vibration switches and EffectSlider controls, their
 * labels, tips text, the toolbar and two plain views. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_key_effect, which builds the
 * concrete subclass for that layout. The overloads without a component pass DataBindingUtil's
 * default component. No bindable variables are declared, only views.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.smartkeyboard.R;
import com.telvotor.smartkeyboard.ui.view.FontWeightTextView;
import com.telvotor.smartkeyboard.ui.view.ToolBar;
import com.telvotor.smartkeyboard.ui.view.seekbar.EffectSlider;

public abstract class ActivityKeyEffectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final EffectSlider sliderSound;

  @NonNull
  public final EffectSlider sliderVibration;

  @NonNull
  public final Switch swSound;

  @NonNull
  public final Switch swVibration;

  @NonNull
  public final FontWeightTextView textView12;

  @NonNull
  public final FontWeightTextView textView13;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * The subclass passes views it has already cast from its mapped array. Parameter order must line
   * up with those casts, because a shifted slot would fail the cast or store the wrong view.
   */
  protected ActivityKeyEffectBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ConstraintLayout main, EffectSlider sliderSound,
      EffectSlider sliderVibration, Switch swSound, Switch swVibration,
      FontWeightTextView textView12, FontWeightTextView textView13, TextView textView25,
      TextView textView26, TextView textView29, TextView textView30, TextView textView31,
      ToolBar toolbar, TextView tvTips, View view3, View view4) {
    // _localFieldCount sizes the parent's table of observed fields, and the key-effect subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.sliderSound = sliderSound;
    this.sliderVibration = sliderVibration;
    this.swSound = swSound;
    this.swVibration = swVibration;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
    this.view3 = view3;
    this.view4 = view4;
  }

  @NonNull
  public static ActivityKeyEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated tree is added to root
    // or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeyEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects which binding class is built, so it must stay activity_key_effect for
    // the returned type to match.
    return (ActivityKeyEffectBinding)ViewDataBinding.<ActivityKeyEffectBinding>inflateInternal(inflater, R.layout.activity_key_effect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeyEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeyEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot set to false inflates the tree detached, and the caller
    // attaches it, for example with setContentView(binding.getRoot()).
    return (ActivityKeyEffectBinding)ViewDataBinding.<ActivityKeyEffectBinding>inflateInternal(inflater, R.layout.activity_key_effect, null, false, component);
  }

  public static ActivityKeyEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeyEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated activity_key_effect layout.
    return (ActivityKeyEffectBinding)bind(component, view, R.layout.activity_key_effect);
  }
}
