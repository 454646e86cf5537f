/*
 * Binds a layout whose root is a SwipeRecyclerView and exposes it both as the root and as
 * rvPrefix. inflate builds the view from the layout resource and calls bind. bind only checks for
 * null and casts, so there is no child lookup and a root of another class fails at the cast.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvotor.smartkeyboard.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class SdkViewRvPrefixBinding implements ViewBinding {
  @NonNull
  private final SwipeRecyclerView rootView;

  @NonNull
  public final SwipeRecyclerView rvPrefix;

  private SdkViewRvPrefixBinding(@NonNull SwipeRecyclerView rootView,
      @NonNull SwipeRecyclerView rvPrefix) {
    this.rootView = rootView;
    this.rvPrefix = rvPrefix;
  }

  @Override
  @NonNull
  public SwipeRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkViewRvPrefixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkViewRvPrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params at inflation; attaching happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.sdk_view_rv_prefix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkViewRvPrefixBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvPrefix and the root are one object, so changes made through either one affect the same
    // view.
    SwipeRecyclerView rvPrefix = (SwipeRecyclerView) rootView;

    return new SdkViewRvPrefixBinding((SwipeRecyclerView) rootView, rvPrefix);
  }
}
