/*
 * Holds typed references to the views of the activity_select_time layout and to the bindable
 * SelectTimeViewModel. Its static factories build a binding either by inflating that layout or by
 * wrapping a view that is already inflated. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, which hands the layout id to
 * ViewDataBinding. The concrete subclass supplies setViewModel and the code that pushes view model
 * values into the views.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotor.smartkeyboard.R;
import com.telvotor.smartkeyboard.ui.view.TimerPickerView;
import com.telvotor.smartkeyboard.ui.viewmodel.SelectTimeViewModel;

public abstract class ActivitySelectTimeBinding extends ViewDataBinding {

    @NonNull
    public final TextView dataText;

    @NonNull
    public final TimerPickerView dataView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView save;

    @NonNull
    public final TextView textView3;

    /**
     * Read by getViewModel and assigned only by the subclass's setViewModel, so it stays null
     * until that call.
     */
    @Bindable
    protected SelectTimeViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass can watch. Each
     * view argument is stored as given in its public final field.
     */
    protected ActivitySelectTimeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView dataText, TimerPickerView dataView, ImageView ivBack,
            ConstraintLayout main, TextView save, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataText = dataText;
        this.dataView = dataView;
        this.ivBack = ivBack;
        this.main = main;
        this.save = save;
        this.textView3 = textView3;
    }

    public abstract void setViewModel(@Nullable SelectTimeViewModel viewModel);

    @Nullable
    public SelectTimeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySelectTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectTimeBinding>inflateInternal(inflater, R.layout.activity_select_time, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attach false, the inflated tree comes back detached and the
        // caller decides where it goes.
        return ViewDataBinding.<ActivitySelectTimeBinding>inflateInternal(inflater, R.layout.activity_select_time, null, false, component);
    }

    public static ActivitySelectTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base bind build this layout's binding for a view that is already
        // inflated, and the result is then cast to this type.
        return (ActivitySelectTimeBinding)bind(component, view, R.layout.activity_select_time);
    }
}
