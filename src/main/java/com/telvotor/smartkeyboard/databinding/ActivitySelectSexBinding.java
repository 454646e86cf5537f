/*
 * Abstract binding for the select sex layout. It holds two selectable ConstraintLayout rows
 * (female and male), each with a selection ImageView and a plain View, plus back and save
 * controls. It also has a bindable SelectSexViewModel. The subclass supplies the views and
 * implements setViewModel. getViewModel returns the stored model, which is null until one is set.
 * The static inflate and bind overloads resolve activity_select_sex through ViewDataBinding, with
 * the default binding component unless one is given.
 */
package com.telvotor.smartkeyboard.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvotor.smartkeyboard.R;

/**
 * Binding for R.layout.activity_select_sex with a SelectSexViewModel variable.
 */
public abstract class ActivitySelectSexBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout female;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivSelectFemale;

  @NonNull
  public final android.widget.ImageView ivSelectMale;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout male;

  @NonNull
  public final android.widget.TextView save;

  @NonNull
  public final android.view.View viewFemale;

  @NonNull
  public final android.view.View viewMale;

  @Bindable
  protected com.telvotor.smartkeyboard.ui.viewmodel.SelectSexViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. Several
   * share the ImageView, View or ConstraintLayout type, so the compiler cannot catch a swapped
   * pair.
   */
  protected ActivitySelectSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout female,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivSelectFemale,
      android.widget.ImageView ivSelectMale,
      androidx.constraintlayout.widget.ConstraintLayout male,
      android.widget.TextView save,
      android.view.View viewFemale,
      android.view.View viewMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.female = female;
    this.ivBack = ivBack;
    this.ivSelectFemale = ivSelectFemale;
    this.ivSelectMale = ivSelectMale;
    this.male = male;
    this.save = save;
    this.viewFemale = viewFemale;
    this.viewMale = viewMale;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted and clears it.
   */
  public abstract void setViewModel(@Nullable com.telvotor.smartkeyboard.ui.viewmodel.SelectSexViewModel viewModel);

  @Nullable
  public com.telvotor.smartkeyboard.ui.viewmodel.SelectSexViewModel getViewModel() {
    // Returns the field with no lock; a model set on another thread may not be visible yet.
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params and the root stays detached.
    return ViewDataBinding.<ActivitySelectSexBinding>inflateInternal(inflater, R.layout.activity_select_sex, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Produces a tree with no parent; the caller adds getRoot() to a container.
    return ViewDataBinding.<ActivitySelectSexBinding>inflateInternal(inflater, R.layout.activity_select_sex, null, false, component);
  }

  public static ActivitySelectSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectSexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_select_sex, the layout id passed for
    // the lookup.
    return (ActivitySelectSexBinding)bind(component, view, R.layout.activity_select_sex);
  }
}
