/*
 * Turns an inflated root view plus an Android layout resource id into the matching binding object
 * for 34 layouts, and answers the reverse and name lookups the data binding library asks of a
 * mapper. A resource id is first folded to a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * A switch on that number then checks the root view's tag against the expected "layout/<name>_0"
 * string before building the binding. getLayoutId goes the other way, from such a tag string back
 * to the resource id, through InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup, and
 * collectDependencies hands back two further mappers, one from the androidx base adapters package
 * and one from com.tools.base.
 */
package com.telvotor.smartkeyboard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvotor.smartkeyboard.databinding.ActivityAboutBindingImpl;
import com.telvotor.smartkeyboard.databinding.ActivityFeedbackBindingImpl;
import com.telvotor.smartkeyboard.databinding.ActivityGuideBindingImpl;
import com.telvotor.smartkeyboard.databinding.ActivityHelpBindingImpl;
import com.telvotor.smartkeyboard.databinding.ActivityKeyEffectBindingImpl;
import com.telvotor.smartkeyboard.databinding.ActivityKeyboardSettingBindingImpl;
import com.telvotor.smartkeyboard.databinding.ActivityMainBindingImpl;
import com.telvotor.smartkeyboard.databinding.ActivityMainGuideBindingImpl;
import com.telvotor.smartkeyboard.databinding.ActivityProfileBindingImpl;
import com.telvotor.smartkeyboard.databinding.ActivityReportBindingImpl;
import com.telvotor.smartkeyboard.databinding.ActivityScreenHelpBindingImpl;
import com.telvotor.smartkeyboard.databinding.ActivitySelectSexBindingImpl;
import com.telvotor.smartkeyboard.databinding.ActivitySelectTimeBindingImpl;
import com.telvotor.smartkeyboard.databinding.ActivitySettingBindingImpl;
import com.telvotor.smartkeyboard.databinding.ActivitySetupBindingImpl;
import com.telvotor.smartkeyboard.databinding.ActivitySplashBindingImpl;
import com.telvotor.smartkeyboard.databinding.ActivitySubscribeBindingImpl;
import com.telvotor.smartkeyboard.databinding.DialogCallBindingImpl;
import com.telvotor.smartkeyboard.databinding.DialogDeregisterBindingImpl;
import com.telvotor.smartkeyboard.databinding.DialogPrivacyBindingImpl;
import com.telvotor.smartkeyboard.databinding.DialogRetentionBindingImpl;
import com.telvotor.smartkeyboard.databinding.DialogScoreBindingImpl;
import com.telvotor.smartkeyboard.databinding.FragmentSetupBindingImpl;
import com.telvotor.smartkeyboard.databinding.ItemClipboardHistoryBindingImpl;
import com.telvotor.smartkeyboard.databinding.ItemEvaluateBindingImpl;
import com.telvotor.smartkeyboard.databinding.ItemGuildBindingImpl;
import com.telvotor.smartkeyboard.databinding.ItemImageBindingImpl;
import com.telvotor.smartkeyboard.databinding.ItemMenuBindingImpl;
import com.telvotor.smartkeyboard.databinding.ItemModelBindingImpl;
import com.telvotor.smartkeyboard.databinding.ItemPolishBindingImpl;
import com.telvotor.smartkeyboard.databinding.ItemPolishLayoutBindingImpl;
import com.telvotor.smartkeyboard.databinding.ItemSceneBindingImpl;
import com.telvotor.smartkeyboard.databinding.ItemSceneRecommendBindingImpl;
import com.telvotor.smartkeyboard.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lookups for a layout id, tag or variable id this class does not list give null or 0 rather than
 * throwing, so "not mine" stays distinct from the exceptions thrown for a known layout with a bad
 * tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 34 with no gaps. 0 is kept free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of these
   * layouts". A new constant must therefore be positive, and it must be unique because it is also
   * used as a case label.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 2;

  private static final int LAYOUT_ACTIVITYGUIDE = 3;

  private static final int LAYOUT_ACTIVITYHELP = 4;

  private static final int LAYOUT_ACTIVITYKEYEFFECT = 5;

  private static final int LAYOUT_ACTIVITYKEYBOARDSETTING = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMAINGUIDE = 8;

  private static final int LAYOUT_ACTIVITYPROFILE = 9;

  private static final int LAYOUT_ACTIVITYREPORT = 10;

  private static final int LAYOUT_ACTIVITYSCREENHELP = 11;

  private static final int LAYOUT_ACTIVITYSELECTSEX = 12;

  private static final int LAYOUT_ACTIVITYSELECTTIME = 13;

  private static final int LAYOUT_ACTIVITYSETTING = 14;

  private static final int LAYOUT_ACTIVITYSETUP = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_ACTIVITYSUBSCRIBE = 17;

  private static final int LAYOUT_DIALOGCALL = 18;

  private static final int LAYOUT_DIALOGDEREGISTER = 19;

  private static final int LAYOUT_DIALOGPRIVACY = 20;

  private static final int LAYOUT_DIALOGRETENTION = 21;

  private static final int LAYOUT_DIALOGSCORE = 22;

  private static final int LAYOUT_FRAGMENTSETUP = 23;

  private static final int LAYOUT_ITEMCLIPBOARDHISTORY = 24;

  private static final int LAYOUT_ITEMEVALUATE = 25;

  private static final int LAYOUT_ITEMGUILD = 26;

  private static final int LAYOUT_ITEMIMAGE = 27;

  private static final int LAYOUT_ITEMMENU = 28;

  private static final int LAYOUT_ITEMMODEL = 29;

  private static final int LAYOUT_ITEMPOLISH = 30;

  private static final int LAYOUT_ITEMPOLISHLAYOUT = 31;

  private static final int LAYOUT_ITEMSCENE = 32;

  private static final int LAYOUT_ITEMSCENERECOMMEND = 33;

  /**
   * The highest number, 34, equals the count of layouts, which is also the initial capacity given
   * to the two layout tables below.
   */
  private static final int LAYOUT_TOOLBAR = 34;

  /**
   * Maps each R.layout resource id to the local constant that the switch in getDataBinder branches
   * on; a capacity of 34 holds every entry without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Binding a layout takes four matching pieces: a constant above, a put here, a case in the
    // single-view getDataBinder, and its tag in InnerLayoutIdLookup. Without the put,
    // getDataBinder returns null for that layout even when its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_key_effect, LAYOUT_ACTIVITYKEYEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_keyboard_setting, LAYOUT_ACTIVITYKEYBOARDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_guide, LAYOUT_ACTIVITYMAINGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_help, LAYOUT_ACTIVITYSCREENHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_sex, LAYOUT_ACTIVITYSELECTSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_time, LAYOUT_ACTIVITYSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup, LAYOUT_ACTIVITYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscribe, LAYOUT_ACTIVITYSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call, LAYOUT_DIALOGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_deregister, LAYOUT_DIALOGDEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_retention, LAYOUT_DIALOGRETENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_score, LAYOUT_DIALOGSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup, LAYOUT_FRAGMENTSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clipboard_history, LAYOUT_ITEMCLIPBOARDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evaluate, LAYOUT_ITEMEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guild, LAYOUT_ITEMGUILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_model, LAYOUT_ITEMMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_polish, LAYOUT_ITEMPOLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_polish_layout, LAYOUT_ITEMPOLISHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scene, LAYOUT_ITEMSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scene_recommend, LAYOUT_ITEMSCENERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.activity_main looks up to 7, the
   * switch takes the LAYOUT_ACTIVITYMAIN case, and a view tagged "layout/activity_main_0" yields
   * an ActivityMainBindingImpl; the same layout with any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table comes back as 0, the default of SparseIntArray.get, rather than
    // as an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for listed layouts, so an untagged view passed with an unlisted
      // layout id still yields null instead of the RuntimeException below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag fails here, before the switch, with one message shared by all 34 layouts.
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 34 constants has its own case, and every case either returns a binding or
      // throws, so for a number from the table control never reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // equals is called on the literal, so a tag of any type is compared without a cast; a
          // tag that is not a String simply fails the match and reaches the throw.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The received tag is put into the message, so the actual value shows up in the
          // exception.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKEYEFFECT: {
          if ("layout/activity_key_effect_0".equals(tag)) {
            return new ActivityKeyEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_key_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKEYBOARDSETTING: {
          if ("layout/activity_keyboard_setting_0".equals(tag)) {
            return new ActivityKeyboardSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_keyboard_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINGUIDE: {
          if ("layout/activity_main_guide_0".equals(tag)) {
            return new ActivityMainGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENHELP: {
          if ("layout/activity_screen_help_0".equals(tag)) {
            return new ActivityScreenHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSEX: {
          if ("layout/activity_select_sex_0".equals(tag)) {
            return new ActivitySelectSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTTIME: {
          if ("layout/activity_select_time_0".equals(tag)) {
            return new ActivitySelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUP: {
          if ("layout/activity_setup_0".equals(tag)) {
            return new ActivitySetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIBE: {
          if ("layout/activity_subscribe_0".equals(tag)) {
            return new ActivitySubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALL: {
          if ("layout/dialog_call_0".equals(tag)) {
            return new DialogCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEREGISTER: {
          if ("layout/dialog_deregister_0".equals(tag)) {
            return new DialogDeregisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_deregister is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRETENTION: {
          if ("layout/dialog_retention_0".equals(tag)) {
            return new DialogRetentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_retention is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCORE: {
          if ("layout/dialog_score_0".equals(tag)) {
            return new DialogScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_score is invalid. Received: " + tag);
        }
        // Fragment, dialog and list-item layouts go through the same tag check as the activity
        // layouts; the binding class is picked by the layout number alone, and the tag only
        // confirms it.
        case  LAYOUT_FRAGMENTSETUP: {
          if ("layout/fragment_setup_0".equals(tag)) {
            return new FragmentSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLIPBOARDHISTORY: {
          if ("layout/item_clipboard_history_0".equals(tag)) {
            return new ItemClipboardHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clipboard_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVALUATE: {
          if ("layout/item_evaluate_0".equals(tag)) {
            return new ItemEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUILD: {
          if ("layout/item_guild_0".equals(tag)) {
            return new ItemGuildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guild is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMODEL: {
          if ("layout/item_model_0".equals(tag)) {
            return new ItemModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOLISH: {
          if ("layout/item_polish_0".equals(tag)) {
            return new ItemPolishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_polish is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOLISHLAYOUT: {
          if ("layout/item_polish_layout_0".equals(tag)) {
            return new ItemPolishLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_polish_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCENE: {
          if ("layout/item_scene_0".equals(tag)) {
            return new ItemSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCENERECOMMEND: {
          if ("layout/item_scene_recommend_0".equals(tag)) {
            return new ItemSceneRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scene_recommend is invalid. Received: " + tag);
        }
        // The toolbar is the only layout that the View[] overload below also accepts.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            // ToolbarBindingImpl is built from an array of root views, as the other overload
            // shows, so the single view is wrapped in a one-element array.
            return new ToolbarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id maps to 0; null tells the caller this mapper has no binding for
    // that id.
    return null;
  }

  /**
   * Builds a binding from several root views. Only the toolbar layout is accepted; any other
   * listed layout number falls out of the switch to null instead of throwing, unlike in the
   * single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of any later views in the array are not
      // read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout resource id. Example: "layout/toolbar_0"
   * returns R.layout.toolbar, while null or a tag not in the table, such as "layout/toolbar_1",
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The nested holder class is initialized on its first access here, so its 34-entry map is
    // built only once a tag lookup is needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag gives 0 and not a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local binding variable id to its name. Only ids 0 to 3 are listed, and SparseArray.get
   * returns null for any other id, which is passed straight back. Example: 2 returns
   * "setupViewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of two other packages, whose layouts and variables this class does not
   * list; a new list holding new mapper instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tools.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the binding variable ids; as a nested holder, it is initialized only when
   * convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 names "_all", the data binding id that stands for every variable at once; ids 1 to 3
      // follow in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "setupViewModel");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Tag-to-resource-id table used by getLayoutId. Each key is the same string that getDataBinder
   * expects for that layout, so the two must be changed together when a layout is added or
   * renamed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 34 rounds up to a
     * 64-slot table with a resize threshold of 48, so the 34 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_key_effect_0", R.layout.activity_key_effect);
      sKeys.put("layout/activity_keyboard_setting_0", R.layout.activity_keyboard_setting);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_guide_0", R.layout.activity_main_guide);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_screen_help_0", R.layout.activity_screen_help);
      sKeys.put("layout/activity_select_sex_0", R.layout.activity_select_sex);
      sKeys.put("layout/activity_select_time_0", R.layout.activity_select_time);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setup_0", R.layout.activity_setup);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_subscribe_0", R.layout.activity_subscribe);
      sKeys.put("layout/dialog_call_0", R.layout.dialog_call);
      sKeys.put("layout/dialog_deregister_0", R.layout.dialog_deregister);
      sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      sKeys.put("layout/dialog_retention_0", R.layout.dialog_retention);
      sKeys.put("layout/dialog_score_0", R.layout.dialog_score);
      sKeys.put("layout/fragment_setup_0", R.layout.fragment_setup);
      sKeys.put("layout/item_clipboard_history_0", R.layout.item_clipboard_history);
      sKeys.put("layout/item_evaluate_0", R.layout.item_evaluate);
      sKeys.put("layout/item_guild_0", R.layout.item_guild);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_model_0", R.layout.item_model);
      sKeys.put("layout/item_polish_0", R.layout.item_polish);
      sKeys.put("layout/item_polish_layout_0", R.layout.item_polish_layout);
      sKeys.put("layout/item_scene_0", R.layout.item_scene);
      sKeys.put("layout/item_scene_recommend_0", R.layout.item_scene_recommend);
      // Every key carries the "_0" suffix, the same form the switch in getDataBinder compares
      // against.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
    }
  }
}
