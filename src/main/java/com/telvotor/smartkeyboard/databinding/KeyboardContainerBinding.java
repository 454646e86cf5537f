/*
 * Gives typed access to the keyboard_container layout: its root RelativeLayout, eight child views
 * and three included layouts that are exposed as their own binding objects. The inflate methods
 * build the tree without attaching it, attach it by hand if asked, and then pass the root to bind.
 * bind looks up each required child by id in a fixed order, wraps each included layout in its
 * binding, and throws naming the first id that is missing, so an absent child surfaces at bind
 * time rather than later. The inputView field is the root itself, not a separate child.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvotor.smartkeyboard.R;
import com.telvotor.smartkeyboard.ui.keyboard.container.InputViewParent;
import com.telvotor.smartkeyboard.ui.view.CandidatesBar;

public final class KeyboardContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CandidatesBar candidatesBar;

  /**
   * Holds the binding for the included layout, not its root view; the included views are reached
   * through this object.
   */
  @NonNull
  public final DialogLoginBinding dialogLogin;

  @NonNull
  public final DialogPermissionBinding dialogNoPermission;

  @NonNull
  public final DialogPayBinding dialogPay;

  @NonNull
  public final View guideAllMask;

  /**
   * Same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final RelativeLayout inputView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivScreenShot;

  @NonNull
  public final ConstraintLayout llInputKeyboardContainer;

  @NonNull
  public final LinearLayout llNoScreenshot;

  @NonNull
  public final LinearLayout llScreenshot;

  @NonNull
  public final InputViewParent skbInputKeyboardView;

  private KeyboardContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull CandidatesBar candidatesBar, @NonNull DialogLoginBinding dialogLogin,
      @NonNull DialogPermissionBinding dialogNoPermission, @NonNull DialogPayBinding dialogPay,
      @NonNull View guideAllMask, @NonNull RelativeLayout inputView, @NonNull ImageView ivClose,
      @NonNull ImageView ivScreenShot, @NonNull ConstraintLayout llInputKeyboardContainer,
      @NonNull LinearLayout llNoScreenshot, @NonNull LinearLayout llScreenshot,
      @NonNull InputViewParent skbInputKeyboardView) {
    this.rootView = rootView;
    this.candidatesBar = candidatesBar;
    this.dialogLogin = dialogLogin;
    this.dialogNoPermission = dialogNoPermission;
    this.dialogPay = dialogPay;
    this.guideAllMask = guideAllMask;
    this.inputView = inputView;
    this.ivClose = ivClose;
    this.ivScreenShot = ivScreenShot;
    this.llInputKeyboardContainer = llInputKeyboardContainer;
    this.llNoScreenshot = llNoScreenshot;
    this.llScreenshot = llScreenshot;
    this.skbInputKeyboardView = skbInputKeyboardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only lends layout parameters; if attachToParent is true, parent must be non-null
    // or the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.keyboard_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.candidates_bar;
      CandidatesBar candidatesBar = ViewBindings.findChildViewById(rootView, id);
      if (candidatesBar == null) {
        break missingId;
      }

      id = R.id.dialog_login;
      // Found as a plain View because the next step wraps the included layout in its own binding
      // instead of storing the view.
      View dialogLogin = ViewBindings.findChildViewById(rootView, id);
      if (dialogLogin == null) {
        break missingId;
      }
      // Any exception thrown by the included layout's bind passes up from here before the
      // remaining ids are checked.
      DialogLoginBinding binding_dialogLogin = DialogLoginBinding.bind(dialogLogin);

      id = R.id.dialog_no_permission;
      View dialogNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoPermission == null) {
        break missingId;
      }
      DialogPermissionBinding binding_dialogNoPermission = DialogPermissionBinding.bind(dialogNoPermission);

      id = R.id.dialog_pay;
      View dialogPay = ViewBindings.findChildViewById(rootView, id);
      if (dialogPay == null) {
        break missingId;
      }
      DialogPayBinding binding_dialogPay = DialogPayBinding.bind(dialogPay);

      id = R.id.guide_all_mask;
      View guideAllMask = ViewBindings.findChildViewById(rootView, id);
      if (guideAllMask == null) {
        break missingId;
      }

      // inputView is the root itself rather than a looked-up view: findChildViewById searches only
      // descendants of rootView, so it could not return the root, and the cast throws if the root
      // is not a RelativeLayout.
      RelativeLayout inputView = (RelativeLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_screen_shot;
      ImageView ivScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenShot == null) {
        break missingId;
      }

      id = R.id.ll_input_keyboard_container;
      ConstraintLayout llInputKeyboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInputKeyboardContainer == null) {
        break missingId;
      }

      id = R.id.ll_no_screenshot;
      LinearLayout llNoScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (llNoScreenshot == null) {
        break missingId;
      }

      id = R.id.ll_screenshot;
      LinearLayout llScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (llScreenshot == null) {
        break missingId;
      }

      id = R.id.skb_input_keyboard_view;
      // Last of the lookups; if, say, dialog_pay and skb_input_keyboard_view are both absent, the
      // exception names dialog_pay because it is checked first.
      InputViewParent skbInputKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (skbInputKeyboardView == null) {
        break missingId;
      }

      return new KeyboardContainerBinding((RelativeLayout) rootView, candidatesBar,
          binding_dialogLogin, binding_dialogNoPermission, binding_dialogPay, guideAllMask,
          inputView, ivClose, ivScreenShot, llInputKeyboardContainer, llNoScreenshot, llScreenshot,
          skbInputKeyboardView);
    }
    // getResourceName gives the full resource name for the id, so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
