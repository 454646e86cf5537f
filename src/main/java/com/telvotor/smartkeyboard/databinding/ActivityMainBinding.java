/*
 * Declares the typed view holder for R.layout.activity_main: each public final field keeps one
 * view from that layout, and a @Bindable MainViewModel is held for the layout's expressions.
 * Callers get an instance only through the static inflate or bind methods. These hand the layout
 * id to the ViewDataBinding base and return the concrete subclass. That subclass feeds the
 * protected constructor the views in one fixed parameter order. setViewModel is left abstract so
 * the subclass can mark its bindings dirty when the model changes.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telvotor.smartkeyboard.R;
import com.telvotor.smartkeyboard.ui.viewmodel.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references.
   */
  public final Group gpHomeSku;

  public final ConstraintLayout imageView10;

  public final ImageView imageView11;

  public final ImageView imageView111;

  public final ImageView imageView112;

  public final ImageView imageView113;

  public final ConstraintLayout imageView13;

  public final ConstraintLayout imageView14;

  public final ImageView imageView15;

  public final ImageView imageView16;

  public final ConstraintLayout imageView6;

  public final View imageView7;

  public final View imageView8;

  public final View imageView9;

  public final ImageView ivCloseSku;

  public final ImageView ivHomeBanner;

  public final ImageView ivOpenSku;

  public final ImageView ivSetting;

  public final ImageView ivVip;

  public final ConstraintLayout llFree;

  public final LottieAnimationView lottieFree;

  /**
   * Root view of the layout; the subclass casts slot 0 of the mapped views into it.
   */
  public final ConstraintLayout main;

  public final LinearLayout openWechat;

  public final ImageView profileArrow;

  public final ImageView profileIcon;

  public final ConstraintLayout profileMode;

  public final TextView someId;

  public final TextView textView27;

  public final TextView textView271;

  public final TextView textView272;

  public final TextView textView273;

  public final TextView textView29;

  public final TextView textView291;

  public final TextView textView292;

  public final TextView textView293;

  public final TextView tvGet;

  public final TextView tvHomeSku;

  public final TextView tvHomeSkuPrice;

  public final TextView tvProfile;

  public final TextView tvText;

  public final TextView tvTitle2;

  /**
   * Despite its name this holds an ImageView, while imageView7, imageView8 and imageView9 are
   * plain View instances, so go by the declared types when using them.
   */
  public final ImageView view;

  public final View view6;

  /**
   * Parameters arrive in this exact order from the subclass, which casts each mapped slot to the
   * declared type. Adding or reordering a view means changing both sides together, or a view lands
   * in the wrong field or fails its cast.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gpHomeSku, ConstraintLayout imageView10, ImageView imageView11,
      ImageView imageView111, ImageView imageView112, ImageView imageView113,
      ConstraintLayout imageView13, ConstraintLayout imageView14, ImageView imageView15,
      ImageView imageView16, ConstraintLayout imageView6, View imageView7, View imageView8,
      View imageView9, ImageView ivCloseSku, ImageView ivHomeBanner, ImageView ivOpenSku,
      ImageView ivSetting, ImageView ivVip, ConstraintLayout llFree,
      LottieAnimationView lottieFree, ConstraintLayout main, LinearLayout openWechat,
      ImageView profileArrow, ImageView profileIcon, ConstraintLayout profileMode,
      TextView someId, TextView textView27, TextView textView271, TextView textView272,
      TextView textView273, TextView textView29, TextView textView291, TextView textView292,
      TextView textView293, TextView tvGet, TextView tvHomeSku, TextView tvHomeSkuPrice,
      TextView tvProfile, TextView tvText, TextView tvTitle2, ImageView view, View view6) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1 for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.gpHomeSku = gpHomeSku;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView111 = imageView111;
    this.imageView112 = imageView112;
    this.imageView113 = imageView113;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.ivCloseSku = ivCloseSku;
    this.ivHomeBanner = ivHomeBanner;
    this.ivOpenSku = ivOpenSku;
    this.ivSetting = ivSetting;
    this.ivVip = ivVip;
    this.llFree = llFree;
    this.lottieFree = lottieFree;
    this.main = main;
    this.openWechat = openWechat;
    this.profileArrow = profileArrow;
    this.profileIcon = profileIcon;
    this.profileMode = profileMode;
    this.someId = someId;
    this.textView27 = textView27;
    this.textView271 = textView271;
    this.textView272 = textView272;
    this.textView273 = textView273;
    this.textView29 = textView29;
    this.textView291 = textView291;
    this.textView292 = textView292;
    this.textView293 = textView293;
    this.tvGet = tvGet;
    this.tvHomeSku = tvHomeSku;
    this.tvHomeSkuPrice = tvHomeSkuPrice;
    this.tvProfile = tvProfile;
    this.tvText = tvText;
    this.tvTitle2 = tvTitle2;
    this.view = view;
    this.view6 = view6;
  }

  /**
   * Abstract so the implementation can also raise dirty bits and schedule a rebind; assigning
   * mViewModel directly would skip both.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default component from DataBindingUtil and delegates to the four-argument
   * overload.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates R.layout.activity_main under root, attaching only when attachToRoot is true, and
    // returns the matching binding cast to this type.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is passed, so the root's layout parameters are not resolved against a container
    // and the view is never attached; the caller adds getRoot() itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(View view, Object component) {
    // Wraps a view already inflated from R.layout.activity_main. The layout id tells the base
    // class which binding to build, and the cast narrows the result to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
