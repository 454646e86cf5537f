/*
 * Collects two image views, a CircularProgressView, a RelativeLayout and four text views from the
 * dialog_update layout into final fields under a LinearLayout root. inflate creates the tree
 * unattached, adds it to a parent if asked, and then passes it to bind. bind resolves every child
 * by id in declaration order and builds the binding only when all eight are present. Otherwise it
 * throws a NullPointerException that names the first id it failed to find. Callers then use the
 * fields directly, with no further view lookups.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvotor.smartkeyboard.R;
import com.telvotor.smartkeyboard.ui.view.CircularProgressView;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivClose;

  /**
   * Custom view type. A view of another class registered under R.id.progressBar fails with
   * ClassCastException when bind assigns it here.
   */
  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateTips;

  @NonNull
  public final TextView tvUpdateTitle;

  /**
   * Each argument goes into the final field of the same name, so these references never change
   * after construction.
   */
  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView5,
      @NonNull ImageView ivClose, @NonNull CircularProgressView progressBar,
      @NonNull RelativeLayout rlUpdate, @NonNull TextView tvUpdate,
      @NonNull TextView tvUpdateContent, @NonNull TextView tvUpdateTips,
      @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.rlUpdate = rlUpdate;
    this.tvUpdate = tvUpdate;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateTips = tvUpdateTips;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root and not the parent. The
    // addView below attaches it, which needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom. A failure skips every later lookup and the constructor, and id
    // keeps the value of the failed view.
    missingId: {
      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Found by the progressBar id but assigned to CircularProgressView, so this lookup checks
      // both that the view is present and that its class is right.
      CircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_update;
      RelativeLayout rlUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_tips;
      TextView tvUpdateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTips == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all eight lookups
      // have passed.
      return new DialogUpdateBinding((LinearLayout) rootView, imageView5, ivClose, progressBar,
          rlUpdate, tvUpdate, tvUpdateContent, tvUpdateTips, tvUpdateTitle);
    }
    // Resolves the failed id to its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
