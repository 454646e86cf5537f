/*
 * Looks up four child views by id under a ConstraintLayout root and keeps them in final fields.
 * Both inflate overloads funnel into bind, which checks each id in turn and fails on the first one
 * it cannot find.
 */
package com.telvotor.smartkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvotor.smartkeyboard.R;

/**
 * A view binding class for the layout "dialog_agree.xml".
 */
public final class DialogAgreeBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the given view to ConstraintLayout, so the root must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView agreeText;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final TextView payBtn;

    @NonNull
    public final TextView title;

    private DialogAgreeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreeText,
            @NonNull ConstraintLayout content, @NonNull TextView payBtn, @NonNull TextView title) {
        this.rootView = rootView;
        this.agreeText = agreeText;
        this.content = content;
        this.payBtn = payBtn;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree, with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards means bind always receives
        // the layout's root rather than the parent. Passing attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_agree, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAgreeBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id it is looking up, so a break leaves id naming the missing view
        // for the message below.
        missingId: {
            id = R.id.agree_text;
            // findChildViewById searches rootView's descendants, so the views may sit at any depth
            // under it.
            TextView agreeText = ViewBindings.findChildViewById(rootView, id);
            if (agreeText == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.pay_btn;
            TextView payBtn = ViewBindings.findChildViewById(rootView, id);
            if (payBtn == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DialogAgreeBinding((ConstraintLayout) rootView, agreeText, content, payBtn,
                    title);
        }
        // Reached only through a break. The message carries the resource name of the first id that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
