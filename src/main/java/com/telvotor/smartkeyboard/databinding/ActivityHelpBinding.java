/*
 * Abstract binding for the help layout, with one final reference per id'd view: a close TextView,
 * the main ConstraintLayout, a ToolBar and a FontWeightTextView. A generated subclass maps the
 * view tree and hands these views to the constructor. The static inflate overloads either take a
 * parent and attach flag or inflate with no parent. They all reach inflateInternal with the
 * default binding component unless one is given. The bind overloads wrap a view already inflated
 * from this layout. The layout declares no variables, so callers drive the views directly.
 */
package com.telvotor.smartkeyboard.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvotor.smartkeyboard.R;

/**
 * Binding for R.layout.activity_help.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView close;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout main;

  @NonNull
  public final com.telvotor.smartkeyboard.ui.view.ToolBar toolbar;

  @NonNull
  public final com.telvotor.smartkeyboard.ui.view.FontWeightTextView tvContent;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views arrive
   * already cast from its mapped bindings array and are never reassigned.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView close,
      androidx.constraintlayout.widget.ConstraintLayout main,
      com.telvotor.smartkeyboard.ui.view.ToolBar toolbar,
      com.telvotor.smartkeyboard.ui.view.FontWeightTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.main = main;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-taking form with a null parent and attachToRoot false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_help, since that layout id is what bind
    // looks up.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
