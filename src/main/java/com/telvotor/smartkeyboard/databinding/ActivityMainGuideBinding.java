/*
 * Declares the typed view holder for R.layout.activity_main_guide, with one public final field per
 * view and a @Bindable MainViewModel slot. Instances come only from the static inflate and bind
 * methods. These pass the layout id to the ViewDataBinding base and return the concrete subclass,
 * which fills these fields through the protected constructor.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.smartkeyboard.R;
import com.telvotor.smartkeyboard.ui.view.FontWeightTextView;
import com.telvotor.smartkeyboard.ui.view.ToolBar;
import com.telvotor.smartkeyboard.ui.viewmodel.MainViewModel;

public abstract class ActivityMainGuideBinding extends ViewDataBinding {

  /**
   * Assigned by the subclass's setViewModel; nothing in this class reads it besides getViewModel.
   */
  @Bindable
  protected MainViewModel mViewModel;

  public final EditText etInput;

  public final CardView imageView3;

  public final ImageView ivCopy1;

  public final ImageView ivCopy2;

  public final ImageView ivGuide6;

  public final ConstraintLayout main;

  /**
   * Here openWechat is a TextView, unlike the LinearLayout of the same name in the activity_main
   * binding, so code shared by both screens cannot treat it as one type.
   */
  public final TextView openWechat;

  public final TextView textView4;

  public final FontWeightTextView textView5;

  public final TextView textView6;

  /**
   * ToolBar and FontWeightTextView are the app's own view classes, cast from the mapped slots by
   * the subclass.
   */
  public final ToolBar toolbar;

  public final FontWeightTextView tvGuide1;

  public final FontWeightTextView tvGuide2;

  public final View view;

  public final View view2;

  public final View viewBg;

  public final View viewGuide;

  /**
   * Parameter order must match the casts in the subclass call; a mismatch puts a view in the wrong
   * field or throws ClassCastException.
   */
  protected ActivityMainGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, CardView imageView3, ImageView ivCopy1, ImageView ivCopy2,
      ImageView ivGuide6, ConstraintLayout main, TextView openWechat, TextView textView4,
      FontWeightTextView textView5, TextView textView6, ToolBar toolbar,
      FontWeightTextView tvGuide1, FontWeightTextView tvGuide2, View view, View view2,
      View viewBg, View viewGuide) {
    // The subclass passes 0 here, so no observable fields are tracked for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.imageView3 = imageView3;
    this.ivCopy1 = ivCopy1;
    this.ivCopy2 = ivCopy2;
    this.ivGuide6 = ivGuide6;
    this.main = main;
    this.openWechat = openWechat;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.toolbar = toolbar;
    this.tvGuide1 = tvGuide1;
    this.tvGuide2 = tvGuide2;
    this.view = view;
    this.view2 = view2;
    this.viewBg = viewBg;
    this.viewGuide = viewGuide;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityMainGuideBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainGuideBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityMainGuideBinding>inflateInternal(inflater, R.layout.activity_main_guide, root, attachToRoot, component);
  }

  public static ActivityMainGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainGuideBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent and without attaching; the caller places getRoot() itself.
    return ViewDataBinding.<ActivityMainGuideBinding>inflateInternal(inflater, R.layout.activity_main_guide, null, false, component);
  }

  public static ActivityMainGuideBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainGuideBinding bind(View view, Object component) {
    // The layout id picks the binding to build for an existing view, and the cast narrows it to
    // this type.
    return (ActivityMainGuideBinding)bind(component, view, R.layout.activity_main_guide);
  }
}
