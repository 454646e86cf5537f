/*
 * Answers every databinding lookup with nothing: no binding for any layout or views, id 0 for any
 * tag, no name for any BR id, and no further mappers.
 */
package com.tools.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * The databinding mapper of the base module: it holds no databinding layout (its only layout,
 * dialog_loading, is a view binding), so it binds nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * An empty list, so no other module's mapper is reached through this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
