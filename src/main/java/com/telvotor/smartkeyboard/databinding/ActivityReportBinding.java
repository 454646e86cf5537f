/*
 * Abstract binding for the report layout, exposing the text input, list, submit button and toolbar
 * as final fields set once in the constructor. It declares no bindable variable, so all content is
 * set on the views directly. The inflate overloads differ only in whether a parent and attach flag
 * are given and whether a binding component is passed explicitly. bind wraps a view that was
 * already inflated from activity_report.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telvotor.smartkeyboard.R;
import com.telvotor.smartkeyboard.ui.view.ToolBar;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentInput;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView submit;

  @NonNull
  public final ToolBar toolbar;

  /**
   * Views arrive in the order the subclass reads them from its mapped array; that subclass passes
   * 0 for _localFieldCount since it observes nothing.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentInput, RecyclerView rvList, TextView submit, ToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInput = contentInput;
    this.rvList = rvList;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the parent; with false the parent only supplies
    // layout params.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Produces a detached tree; the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_report, the layout id used for the lookup.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
