/*
 * Abstract binding for the subscription layout that exposes fifteen of its views as final public
 * fields and offers static inflate and bind entry points. The views reach the fields only through
 * the protected constructor, whose parameter order a subclass must follow exactly. Several
 * neighbouring parameters share a type, such as the TextViews hour, millisecond and min, so a
 * swapped argument still compiles. The component-less overloads route through DataBindingUtil's
 * default component into inflateInternal or ViewDataBinding.bind with R.layout.activity_subscribe.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.telvotor.smartkeyboard.ui.view.GradientTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.smartkeyboard.R;

/**
 * Binding for activity_subscribe: the subscription page's views, without variables.
 */
public abstract class ActivitySubscribeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @NonNull
  public final LinearLayout endTime;

  @NonNull
  public final RecyclerView evaluate;

  @NonNull
  public final TextView hour;

  @NonNull
  public final TextView millisecond;

  @NonNull
  public final TextView min;

  @NonNull
  public final LinearLayout payTypeView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView subBack;

  @NonNull
  public final GradientTextView subBtn;

  @NonNull
  public final ConstraintLayout subBtnView;

  @NonNull
  public final TextView subCheckbox;

  @NonNull
  public final RecyclerView subMember;

  @NonNull
  public final TextView subRestore;

  @NonNull
  public final ImageView topImg;

  protected ActivitySubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView banner,
      @NonNull LinearLayout endTime,
      @NonNull RecyclerView evaluate,
      @NonNull TextView hour,
      @NonNull TextView millisecond,
      @NonNull TextView min,
      @NonNull LinearLayout payTypeView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView subBack,
      @NonNull GradientTextView subBtn,
      @NonNull ConstraintLayout subBtnView,
      @NonNull TextView subCheckbox,
      @NonNull RecyclerView subMember,
      @NonNull TextView subRestore,
      @NonNull ImageView topImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.endTime = endTime;
    this.evaluate = evaluate;
    this.hour = hour;
    this.millisecond = millisecond;
    this.min = min;
    this.payTypeView = payTypeView;
    this.rootLayout = rootLayout;
    this.subBack = subBack;
    this.subBtn = subBtn;
    this.subBtnView = subBtnView;
    this.subCheckbox = subCheckbox;
    this.subMember = subMember;
    this.subRestore = subRestore;
    this.topImg = topImg;
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component. attachToRoot decides whether the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscribeBinding>inflateInternal(inflater, R.layout.activity_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so no container layout params
    // are applied.
    return ViewDataBinding.<ActivitySubscribeBinding>inflateInternal(inflater, R.layout.activity_subscribe, null, false, component);
  }

  public static ActivitySubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class by layout id. The cast expects view to be
    // the root of an activity_subscribe layout.
    return (ActivitySubscribeBinding)bind(component, view, R.layout.activity_subscribe);
  }
}
