/*
 * Abstract binding for the profile layout. It holds six view references: two add buttons, a back
 * button, an empty-state container, a swipe-menu recycler list and the content container. It also
 * has a bindable ProfileViewModel slot. Subclasses supply the views through the constructor and
 * implement setViewModel, which writes mViewModel. getViewModel just returns that field and is
 * null until a model is set. The inflate and bind overloads resolve activity_profile through
 * ViewDataBinding, passing the default binding component unless one is given explicitly.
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
 * Binding for R.layout.activity_profile with a ProfileViewModel variable.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView profileAdd;

  @NonNull
  public final android.widget.ImageView profileBack;

  @NonNull
  public final android.widget.LinearLayout profileEmpty;

  @NonNull
  public final android.widget.TextView profileEmptyAdd;

  @NonNull
  public final com.telvotor.smartkeyboard.ui.view.LeftSwipeMenuRecyclerView profileRecycler;

  @NonNull
  public final android.widget.LinearLayout profileView;

  @Bindable
  protected com.telvotor.smartkeyboard.ui.viewmodel.ProfileViewModel mViewModel;

  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView profileAdd,
      android.widget.ImageView profileBack,
      android.widget.LinearLayout profileEmpty,
      android.widget.TextView profileEmptyAdd,
      com.telvotor.smartkeyboard.ui.view.LeftSwipeMenuRecyclerView profileRecycler,
      android.widget.LinearLayout profileView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileAdd = profileAdd;
    this.profileBack = profileBack;
    this.profileEmpty = profileEmpty;
    this.profileEmptyAdd = profileEmptyAdd;
    this.profileRecycler = profileRecycler;
    this.profileView = profileView;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted and clears the stored
   * model.
   */
  public abstract void setViewModel(@Nullable com.telvotor.smartkeyboard.ui.viewmodel.ProfileViewModel viewModel);

  @Nullable
  public com.telvotor.smartkeyboard.ui.viewmodel.ProfileViewModel getViewModel() {
    // Returns the last model passed to setViewModel without any lock, so it is null until one has
    // been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component DataBindingUtil holds, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the given parent; false only uses the parent for
    // layout params.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent; the caller must add getRoot() to a container.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_profile, the layout id passed
    // to bind.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
