/*
 * Inflates the title-bar layout into itself. The back arrow finishes the FragmentActivity that the
 * view's context belongs to, and the title property reads and writes the title text view.
 */
package com.telvotor.smartkeyboard.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.telvotor.smartkeyboard.databinding.ToolbarBinding;
import com.tools.base.ext.ViewExtKt;

/**
 * The screens' title bar: a back arrow that closes the screen and a centred title. Java, so that
 * callers may write both {@code toolbar.title = s} and {@code toolbar.setTitle(s)}.
 */
public class ToolBar extends FrameLayout {
    private final ToolbarBinding binding;

    public ToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // This two-argument inflate attaches the layout's views directly to this FrameLayout.
        binding = ToolbarBinding.inflate(LayoutInflater.from(context), this);
        binding.ivBack.setOnClickListener(v -> {
            FragmentActivity activity = ViewExtKt.getFragmentActivity(getContext());
            // When no FragmentActivity can be found from the context, the back arrow does nothing.
            if (activity != null) {
                activity.finish();
            }
        });
    }

    public CharSequence getTitle() {
        return binding.tvTitle.getText();
    }

    public void setTitle(CharSequence title) {
        binding.tvTitle.setText(title);
    }
}
