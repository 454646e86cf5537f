/*
 * Abstract binding for the settings layout. It holds final references to a header card, several
 * images, a column of LinearLayout rows, the main root ConstraintLayout, a toolbar and a logout
 * text. It also has a bindable SettingViewModel. A subclass supplies the views and implements
 * setViewModel, and getViewModel returns the stored model. Only one inflate overload and one bind
 * method exist, and both always use DataBindingUtil's default component.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.smartkeyboard.R;
import com.telvotor.smartkeyboard.ui.view.ToolBar;
import com.telvotor.smartkeyboard.ui.viewmodel.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CardView header;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout ll110;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llBg1;

  @NonNull
  public final LinearLayout llCallMe;

  @NonNull
  public final LinearLayout llDeregister;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llKeyboardSetting;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView tvLogout;

  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * Ten parameters share the LinearLayout type and four share ImageView, so the compiler cannot
   * catch two of them passed in swapped positions; callers must keep this exact order.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView header, ImageView imageView17, ImageView ivEdit, ImageView ivHeader,
      ImageView ivVip, LinearLayout linearLayout, LinearLayout ll110, LinearLayout llAbout,
      LinearLayout llBg, LinearLayout llBg1, LinearLayout llCallMe, LinearLayout llDeregister,
      LinearLayout llEvaluate, LinearLayout llFeedback, LinearLayout llKeyboardSetting,
      ConstraintLayout main, ToolBar toolbar, TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.imageView17 = imageView17;
    this.ivEdit = ivEdit;
    this.ivHeader = ivHeader;
    this.ivVip = ivVip;
    this.linearLayout = linearLayout;
    this.ll110 = ll110;
    this.llAbout = llAbout;
    this.llBg = llBg;
    this.llBg1 = llBg1;
    this.llCallMe = llCallMe;
    this.llDeregister = llDeregister;
    this.llEvaluate = llEvaluate;
    this.llFeedback = llFeedback;
    this.llKeyboardSetting = llKeyboardSetting;
    this.main = main;
    this.toolbar = toolbar;
    this.tvLogout = tvLogout;
  }

  /**
   * Implementations store the model; null is accepted.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    // Returns the field directly, null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The only inflate form; to inflate detached, pass a null root and false. The component is
    // always the current default, which may be null.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from activity_setting; no overload takes an explicit
    // component.
    return (ActivitySettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting);
  }
}
