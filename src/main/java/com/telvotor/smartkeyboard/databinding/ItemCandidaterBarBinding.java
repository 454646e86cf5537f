/*
 * Gives typed access to the 49 named child views of the item_candidater_bar layout, plus its
 * ConstraintLayout root. Either inflate overload builds the view tree from the layout resource and
 * hands its root to bind. bind resolves every child id and passes the results to the private
 * constructor. Because bind is the only path to the constructor and it throws when any id is
 * absent, an instance either has all 50 references set or is never created. The binding keeps no
 * other state and neither listens to nor changes the views it holds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telvotor.smartkeyboard.R;
import com.telvotor.smartkeyboard.ui.view.SceneLayout;

public final class ItemCandidaterBarBinding implements ViewBinding {
  /**
   * The view that bind received, kept as a ConstraintLayout after a cast; getRoot returns exactly
   * this object, so it is the view to place in a window or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class declared under bo_view without a cast
   * failure; the same holds for dialogBg.
   */
  @NonNull
  public final View boView;

  @NonNull
  public final ConstraintLayout clClipboard;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final TextView clipboardTitle;

  @NonNull
  public final TextView close;

  /**
   * bind sets no adapter or layout manager on this list, so nothing is displayed until the code
   * using the binding attaches them.
   */
  @NonNull
  public final RecyclerView dataCandidates;

  @NonNull
  public final ConstraintLayout dataView;

  @NonNull
  public final View dialogBg;

  @NonNull
  public final ConstraintLayout dialogDelete;

  /**
   * A ConstraintLayout Group: changing its visibility applies to each view it references, so those
   * views are shown or hidden together through this one field.
   */
  @NonNull
  public final Group empty;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyText;

  /**
   * A second ConstraintLayout Group, toggled as a unit in the same way as empty.
   */
  @NonNull
  public final Group gpDelete;

  @NonNull
  public final SceneLayout itemPolishView;

  @NonNull
  public final ImageView ivCloseClipboard;

  @NonNull
  public final ImageView ivCloseMore;

  @NonNull
  public final ImageView ivCloseWords;

  /**
   * Typed as LottieAnimationView rather than ImageView, so animation playback methods are
   * reachable from it; bind only looks it up and starts nothing.
   */
  @NonNull
  public final LottieAnimationView ivHand;

  @NonNull
  public final ImageView keyBoardIcon;

  @NonNull
  public final RelativeLayout keyFloat;

  @NonNull
  public final ImageView keyFloatIcon;

  @NonNull
  public final ImageView keyModelsIcon;

  @NonNull
  public final RelativeLayout keySetting;

  @NonNull
  public final ImageView keySettingIcon;

  @NonNull
  public final RelativeLayout keySwitch;

  @NonNull
  public final LinearLayout llBarRoot;

  @NonNull
  public final ImageView menuArrow;

  @NonNull
  public final ImageView menuPolish;

  @NonNull
  public final ConstraintLayout menuView;

  @NonNull
  public final LinearLayout polishReplay;

  @NonNull
  public final LinearLayout polishSay;

  @NonNull
  public final LinearLayout polishShot;

  /**
   * A second RecyclerView, separate from dataCandidates; as with that one, bind attaches no
   * adapter.
   */
  @NonNull
  public final RecyclerView rvClipboardList;

  @NonNull
  public final RelativeLayout selectModels;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toastText;

  @NonNull
  public final LinearLayout toastView;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvFloat;

  @NonNull
  public final TextView tvKeyboardStatus;

  @NonNull
  public final TextView tvModels;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPolish;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvScreenshot;

  @NonNull
  public final TextView tvSetClipboard;

  @NonNull
  public final ConstraintLayout wordView;

  private ItemCandidaterBarBinding(@NonNull ConstraintLayout rootView, @NonNull View boView,
      @NonNull ConstraintLayout clClipboard, @NonNull ConstraintLayout clMore,
      @NonNull TextView clipboardTitle, @NonNull TextView close,
      @NonNull RecyclerView dataCandidates, @NonNull ConstraintLayout dataView,
      @NonNull View dialogBg, @NonNull ConstraintLayout dialogDelete, @NonNull Group empty,
      @NonNull ImageView emptyImg, @NonNull TextView emptyText, @NonNull Group gpDelete,
      @NonNull SceneLayout itemPolishView, @NonNull ImageView ivCloseClipboard,
      @NonNull ImageView ivCloseMore, @NonNull ImageView ivCloseWords,
      @NonNull LottieAnimationView ivHand, @NonNull ImageView keyBoardIcon,
      @NonNull RelativeLayout keyFloat, @NonNull ImageView keyFloatIcon,
      @NonNull ImageView keyModelsIcon, @NonNull RelativeLayout keySetting,
      @NonNull ImageView keySettingIcon, @NonNull RelativeLayout keySwitch,
      @NonNull LinearLayout llBarRoot, @NonNull ImageView menuArrow, @NonNull ImageView menuPolish,
      @NonNull ConstraintLayout menuView, @NonNull LinearLayout polishReplay,
      @NonNull LinearLayout polishSay, @NonNull LinearLayout polishShot,
      @NonNull RecyclerView rvClipboardList, @NonNull RelativeLayout selectModels,
      @NonNull TextView textView22, @NonNull TextView textView24, @NonNull TextView title,
      @NonNull TextView toastText, @NonNull LinearLayout toastView, @NonNull TextView tvCustom,
      @NonNull TextView tvFloat, @NonNull TextView tvKeyboardStatus, @NonNull TextView tvModels,
      @NonNull TextView tvOk, @NonNull TextView tvPolish, @NonNull TextView tvReturn,
      @NonNull TextView tvScreenshot, @NonNull TextView tvSetClipboard,
      @NonNull ConstraintLayout wordView) {
    // Plain assignments with no checks of their own; the non-null guarantee comes from bind, not
    // from here.
    this.rootView = rootView;
    this.boView = boView;
    this.clClipboard = clClipboard;
    this.clMore = clMore;
    this.clipboardTitle = clipboardTitle;
    this.close = close;
    this.dataCandidates = dataCandidates;
    this.dataView = dataView;
    this.dialogBg = dialogBg;
    this.dialogDelete = dialogDelete;
    this.empty = empty;
    this.emptyImg = emptyImg;
    this.emptyText = emptyText;
    this.gpDelete = gpDelete;
    this.itemPolishView = itemPolishView;
    this.ivCloseClipboard = ivCloseClipboard;
    this.ivCloseMore = ivCloseMore;
    this.ivCloseWords = ivCloseWords;
    this.ivHand = ivHand;
    this.keyBoardIcon = keyBoardIcon;
    this.keyFloat = keyFloat;
    this.keyFloatIcon = keyFloatIcon;
    this.keyModelsIcon = keyModelsIcon;
    this.keySetting = keySetting;
    this.keySettingIcon = keySettingIcon;
    this.keySwitch = keySwitch;
    this.llBarRoot = llBarRoot;
    this.menuArrow = menuArrow;
    this.menuPolish = menuPolish;
    this.menuView = menuView;
    this.polishReplay = polishReplay;
    this.polishSay = polishSay;
    this.polishShot = polishShot;
    this.rvClipboardList = rvClipboardList;
    this.selectModels = selectModels;
    this.textView22 = textView22;
    this.textView24 = textView24;
    this.title = title;
    this.toastText = toastText;
    this.toastView = toastView;
    this.tvCustom = tvCustom;
    this.tvFloat = tvFloat;
    this.tvKeyboardStatus = tvKeyboardStatus;
    this.tvModels = tvModels;
    this.tvOk = tvOk;
    this.tvPolish = tvPolish;
    this.tvReturn = tvReturn;
    this.tvScreenshot = tvScreenshot;
    this.tvSetClipboard = tvSetClipboard;
    this.wordView = wordView;
  }

  /**
   * Satisfies ViewBinding by returning the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into parent-specific
   * LayoutParams, and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static ItemCandidaterBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCandidaterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams suited to
    // parent while leaving the attach decision to the lines below.
    View root = inflater.inflate(R.layout.item_candidater_bar, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added as the parent's last
    // child before bind runs, so the returned binding already refers to attached views.
    if (attachToParent) {
      parent.addView(root);
    }
    // All child lookups happen inside bind, so any missing id surfaces from this call as a
    // NullPointerException.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, not only one created by inflate, but
   * rootView itself must be a ConstraintLayout because the constructor call casts it.
   */
  @NonNull
  public static ItemCandidaterBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported in the exception.
    int id;
    // Each assignment to id comes before its lookup so that a break reports that exact id. Storing
    // each result in a typed local also checks its class: if the layout declared a TextView under
    // cl_clipboard, that assignment would throw ClassCastException rather than reaching the
    // missing-view error.
    missingId: {
      id = R.id.bo_view;
      // bo_view is checked before every other id, so when it is missing no other lookup runs.
      View boView = ViewBindings.findChildViewById(rootView, id);
      if (boView == null) {
        break missingId;
      }

      id = R.id.cl_clipboard;
      ConstraintLayout clClipboard = ViewBindings.findChildViewById(rootView, id);
      if (clClipboard == null) {
        break missingId;
      }

      // Worked case: if both cl_more and title are missing, cl_more is checked earlier, so the
      // break happens here and the message names cl_more; title is never looked up.
      id = R.id.cl_more;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.clipboard_title;
      TextView clipboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (clipboardTitle == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.data_candidates;
      RecyclerView dataCandidates = ViewBindings.findChildViewById(rootView, id);
      if (dataCandidates == null) {
        break missingId;
      }

      id = R.id.data_view;
      ConstraintLayout dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.dialog_bg;
      View dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.dialog_delete;
      ConstraintLayout dialogDelete = ViewBindings.findChildViewById(rootView, id);
      if (dialogDelete == null) {
        break missingId;
      }

      // Both Group lookups, empty and gp_delete, are required like any other child, so a layout
      // lacking either group fails binding entirely.
      id = R.id.empty;
      Group empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.gp_delete;
      Group gpDelete = ViewBindings.findChildViewById(rootView, id);
      if (gpDelete == null) {
        break missingId;
      }

      id = R.id.item_polish_view;
      SceneLayout itemPolishView = ViewBindings.findChildViewById(rootView, id);
      if (itemPolishView == null) {
        break missingId;
      }

      id = R.id.iv_close_clipboard;
      ImageView ivCloseClipboard = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseClipboard == null) {
        break missingId;
      }

      id = R.id.iv_close_more;
      ImageView ivCloseMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMore == null) {
        break missingId;
      }

      id = R.id.iv_close_words;
      ImageView ivCloseWords = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWords == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      LottieAnimationView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.key_board_icon;
      ImageView keyBoardIcon = ViewBindings.findChildViewById(rootView, id);
      if (keyBoardIcon == null) {
        break missingId;
      }

      id = R.id.key_float;
      RelativeLayout keyFloat = ViewBindings.findChildViewById(rootView, id);
      if (keyFloat == null) {
        break missingId;
      }

      id = R.id.key_float_icon;
      ImageView keyFloatIcon = ViewBindings.findChildViewById(rootView, id);
      if (keyFloatIcon == null) {
        break missingId;
      }

      id = R.id.key_models_icon;
      ImageView keyModelsIcon = ViewBindings.findChildViewById(rootView, id);
      if (keyModelsIcon == null) {
        break missingId;
      }

      id = R.id.key_setting;
      RelativeLayout keySetting = ViewBindings.findChildViewById(rootView, id);
      if (keySetting == null) {
        break missingId;
      }

      id = R.id.key_setting_icon;
      ImageView keySettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (keySettingIcon == null) {
        break missingId;
      }

      id = R.id.key_switch;
      RelativeLayout keySwitch = ViewBindings.findChildViewById(rootView, id);
      if (keySwitch == null) {
        break missingId;
      }

      id = R.id.ll_bar_root;
      LinearLayout llBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (llBarRoot == null) {
        break missingId;
      }

      id = R.id.menu_arrow;
      ImageView menuArrow = ViewBindings.findChildViewById(rootView, id);
      if (menuArrow == null) {
        break missingId;
      }

      id = R.id.menu_polish;
      ImageView menuPolish = ViewBindings.findChildViewById(rootView, id);
      if (menuPolish == null) {
        break missingId;
      }

      id = R.id.menu_view;
      ConstraintLayout menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.polish_replay;
      LinearLayout polishReplay = ViewBindings.findChildViewById(rootView, id);
      if (polishReplay == null) {
        break missingId;
      }

      id = R.id.polish_say;
      LinearLayout polishSay = ViewBindings.findChildViewById(rootView, id);
      if (polishSay == null) {
        break missingId;
      }

      id = R.id.polish_shot;
      LinearLayout polishShot = ViewBindings.findChildViewById(rootView, id);
      if (polishShot == null) {
        break missingId;
      }

      id = R.id.rv_clipboard_list;
      RecyclerView rvClipboardList = ViewBindings.findChildViewById(rootView, id);
      if (rvClipboardList == null) {
        break missingId;
      }

      id = R.id.select_models;
      RelativeLayout selectModels = ViewBindings.findChildViewById(rootView, id);
      if (selectModels == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toast_text;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      id = R.id.toast_view;
      LinearLayout toastView = ViewBindings.findChildViewById(rootView, id);
      if (toastView == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_float;
      TextView tvFloat = ViewBindings.findChildViewById(rootView, id);
      if (tvFloat == null) {
        break missingId;
      }

      id = R.id.tv_keyboard_status;
      TextView tvKeyboardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyboardStatus == null) {
        break missingId;
      }

      id = R.id.tv_models;
      TextView tvModels = ViewBindings.findChildViewById(rootView, id);
      if (tvModels == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_polish;
      TextView tvPolish = ViewBindings.findChildViewById(rootView, id);
      if (tvPolish == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_screenshot;
      TextView tvScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenshot == null) {
        break missingId;
      }

      id = R.id.tv_set_clipboard;
      TextView tvSetClipboard = ViewBindings.findChildViewById(rootView, id);
      if (tvSetClipboard == null) {
        break missingId;
      }

      id = R.id.word_view;
      // word_view is checked last; when it alone is missing, all 48 earlier lookups have already
      // run and succeeded.
      ConstraintLayout wordView = ViewBindings.findChildViewById(rootView, id);
      if (wordView == null) {
        break missingId;
      }

      // Reached only when all 49 lookups found a view. The cast of rootView happens here, after
      // the lookups, so a root of the wrong type is detected only once every child exists.
      return new ItemCandidaterBarBinding((ConstraintLayout) rootView, boView, clClipboard, clMore,
          clipboardTitle, close, dataCandidates, dataView, dialogBg, dialogDelete, empty, emptyImg,
          emptyText, gpDelete, itemPolishView, ivCloseClipboard, ivCloseMore, ivCloseWords, ivHand,
          keyBoardIcon, keyFloat, keyFloatIcon, keyModelsIcon, keySetting, keySettingIcon,
          keySwitch, llBarRoot, menuArrow, menuPolish, menuView, polishReplay, polishSay,
          polishShot, rvClipboardList, selectModels, textView22, textView24, title, toastText,
          toastView, tvCustom, tvFloat, tvKeyboardStatus, tvModels, tvOk, tvPolish, tvReturn,
          tvScreenshot, tvSetClipboard, wordView);
    }
    // getResourceName gives the full resource name in package:id/entry form. The message uses it
    // instead of the bare integer so the missing entry can be matched to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
