/*
 * Exposes the keyboard-setting screen's toolbar, root layout and the sex, birthday and keyboard
 * rows, along with a bindable KeyboardSettingViewModel that the layout reads. setViewModel is
 * abstract so that the concrete subclass can store the model and schedule a rebind; getViewModel
 * just returns the stored field. The inflate and bind overloads resolve
 * R.layout.activity_keyboard_setting through ViewDataBinding, using the default component when
 * none is given.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.smartkeyboard.R;
import com.telvotor.smartkeyboard.ui.view.ToolBar;
import com.telvotor.smartkeyboard.ui.viewmodel.KeyboardSettingViewModel;

public abstract class ActivityKeyboardSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llKeyboard;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ToolBar toolbar;

  /**
   * Written by the subclass's setViewModel. Until a model is set, the layout's bound texts receive
   * null values.
   */
  @Bindable
  protected KeyboardSettingViewModel mViewModel;

  protected ActivityKeyboardSettingBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, LinearLayout llBirthday, LinearLayout llKeyboard, LinearLayout llSex,
      ConstraintLayout main, ToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBirthday = llBirthday;
    this.llKeyboard = llKeyboard;
    this.llSex = llSex;
    this.main = main;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model in mViewModel, marks it dirty, notifies property 3 and requests
   * a rebind so that both bound texts refresh.
   */
  public abstract void setViewModel(@Nullable KeyboardSettingViewModel viewModel);

  @Nullable
  public KeyboardSettingViewModel getViewModel() {
    // Returns null before any model is set, or after null has been passed to setViewModel.
    return mViewModel;
  }

  @NonNull
  public static ActivityKeyboardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeyboardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityKeyboardSettingBinding)ViewDataBinding.<ActivityKeyboardSettingBinding>inflateInternal(inflater, R.layout.activity_keyboard_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeyboardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeyboardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot set to false leaves the inflated tree detached for the caller
    // to attach.
    return (ActivityKeyboardSettingBinding)ViewDataBinding.<ActivityKeyboardSettingBinding>inflateInternal(inflater, R.layout.activity_keyboard_setting, null, false, component);
  }

  public static ActivityKeyboardSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeyboardSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_keyboard_setting layout.
    return (ActivityKeyboardSettingBinding)bind(component, view, R.layout.activity_keyboard_setting);
  }
}
