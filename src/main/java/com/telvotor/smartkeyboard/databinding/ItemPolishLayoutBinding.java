/*
 * Exposes nineteen views of the item_polish_layout hierarchy as final fields, so callers reach
 * them without id lookups. The static inflate methods create the hierarchy through the
 * data-binding library, and bind wraps one that already exists; both return the concrete subclass
 * the library matches to that layout id. The fields are set once in the constructor, in the order
 * the subclass passes its mapped views, and this class adds no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.telvotor.smartkeyboard.R;

public abstract class ItemPolishLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView failTry;

  @NonNull
  public final LinearLayout failView;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRef;

  @NonNull
  public final ImageView ivResetScene;

  @NonNull
  public final ImageView keyboard;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final ConstraintLayout loadingImgView;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final ConstraintLayout menuView;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final LottieAnimationView resultLoading;

  @NonNull
  public final LinearLayout resultTips;

  @NonNull
  public final ConstraintLayout resultView;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvPrefix;

  @NonNull
  public final TextView tvText;

  /**
   * Parameter order must match the argument order in the subclass; each view is stored under the
   * field of the same name, so swapping two arguments of the same type, such as two of the five
   * ImageViews, would compile yet wire the wrong views.
   */
  protected ItemPolishLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView failTry, LinearLayout failView, ImageView ivHistory, ImageView ivIcon,
      ImageView ivRef, ImageView ivResetScene, ImageView keyboard, LinearLayout llText,
      ImageView loadingImg, ConstraintLayout loadingImgView, RecyclerView menuList,
      ConstraintLayout menuView, RecyclerView resultList, LottieAnimationView resultLoading,
      LinearLayout resultTips, ConstraintLayout resultView, RecyclerView rvRecommend,
      TextView tvPrefix, TextView tvText) {
    // _localFieldCount is the number of observable slots the superclass reserves;
    // ItemPolishLayoutBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.failTry = failTry;
    this.failView = failView;
    this.ivHistory = ivHistory;
    this.ivIcon = ivIcon;
    this.ivRef = ivRef;
    this.ivResetScene = ivResetScene;
    this.keyboard = keyboard;
    this.llText = llText;
    this.loadingImg = loadingImg;
    this.loadingImgView = loadingImgView;
    this.menuList = menuList;
    this.menuView = menuView;
    this.resultList = resultList;
    this.resultLoading = resultLoading;
    this.resultTips = resultTips;
    this.resultView = resultView;
    this.rvRecommend = rvRecommend;
    this.tvPrefix = tvPrefix;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemPolishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPolishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated hierarchy is added to root;
    // with false, root only lends layout parameters.
    return ViewDataBinding.<ItemPolishLayoutBinding>inflateInternal(inflater, R.layout.item_polish_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPolishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPolishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root view gets no layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ItemPolishLayoutBinding>inflateInternal(inflater, R.layout.item_polish_layout, null, false, component);
  }

  public static ItemPolishLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPolishLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding it maps to item_polish_layout for this
    // view.
    return (ItemPolishLayoutBinding)bind(component, view, R.layout.item_polish_layout);
  }
}
