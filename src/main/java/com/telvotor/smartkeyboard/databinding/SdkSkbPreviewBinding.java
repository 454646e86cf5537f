/*
 * Binds the keyboard preview layout: a RelativeLayout root holding a CandidatesBar and an
 * InputViewParent, both found by id. inflate builds the tree from the layout resource and passes
 * it to bind. bind looks up candidates_bar first and then skb_input_keyboard_view, and returns a
 * binding only when both are present. Any missing child makes it throw, so the fields are never
 * null.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvotor.smartkeyboard.R;
import com.telvotor.smartkeyboard.ui.keyboard.container.InputViewParent;
import com.telvotor.smartkeyboard.ui.view.CandidatesBar;

public final class SdkSkbPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CandidatesBar candidatesBar;

  @NonNull
  public final InputViewParent skbInputKeyboardView;

  private SdkSkbPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CandidatesBar candidatesBar, @NonNull InputViewParent skbInputKeyboardView) {
    this.rootView = rootView;
    this.candidatesBar = candidatesBar;
    this.skbInputKeyboardView = skbInputKeyboardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkSkbPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkSkbPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only determines layout params; the addView below
    // attaches and needs a non-null parent.
    View root = inflater.inflate(R.layout.sdk_skb_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkSkbPreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // The lookups run in a fixed order, and the first miss breaks out with id set to that view. If
    // both views are absent, the error names candidates_bar.
    missingId: {
      id = R.id.candidates_bar;
      CandidatesBar candidatesBar = ViewBindings.findChildViewById(rootView, id);
      if (candidatesBar == null) {
        break missingId;
      }

      id = R.id.skb_input_keyboard_view;
      InputViewParent skbInputKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (skbInputKeyboardView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of another class throws ClassCastException here
      // instead of returning a binding.
      return new SdkSkbPreviewBinding((RelativeLayout) rootView, candidatesBar,
          skbInputKeyboardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
