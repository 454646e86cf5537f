/*
 * Binds the date picker layout: a ConstraintLayout root with a LinearLayout and three PickerViews
 * for day, month and year, each found by id. inflate creates the tree from the layout resource and
 * calls bind. bind searches in the order data_view, day, month, year and returns a binding only
 * when all four are present. Otherwise it throws a NullPointerException naming the first id that
 * failed.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvotor.smartkeyboard.R;
import com.telvotor.smartkeyboard.ui.view.PickerView;

public final class TimePickerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dataView;

  @NonNull
  public final PickerView pvwDay;

  @NonNull
  public final PickerView pvwMonth;

  @NonNull
  public final PickerView pvwYear;

  private TimePickerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dataView, @NonNull PickerView pvwDay, @NonNull PickerView pvwMonth,
      @NonNull PickerView pvwYear) {
    this.rootView = rootView;
    this.dataView = dataView;
    this.pvwDay = pvwDay;
    this.pvwMonth = pvwMonth;
    this.pvwYear = pvwYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only provides layout params; addView then
    // attaches the view and requires a non-null parent.
    View root = inflater.inflate(R.layout.time_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // findChildViewById searches the root's descendants, so the pickers need not be direct
    // children of the root. A miss breaks out with id set to that lookup. For example, if only
    // pvw_month is missing, day has already succeeded and the error names pvw_month.
    missingId: {
      id = R.id.data_view;
      LinearLayout dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.pvw_day;
      PickerView pvwDay = ViewBindings.findChildViewById(rootView, id);
      if (pvwDay == null) {
        break missingId;
      }

      id = R.id.pvw_month;
      PickerView pvwMonth = ViewBindings.findChildViewById(rootView, id);
      if (pvwMonth == null) {
        break missingId;
      }

      id = R.id.pvw_year;
      PickerView pvwYear = ViewBindings.findChildViewById(rootView, id);
      if (pvwYear == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only after all four lookups succeed, so a missing
      // child is reported before a root of the wrong type.
      return new TimePickerViewBinding((ConstraintLayout) rootView, dataView, pvwDay, pvwMonth,
          pvwYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
