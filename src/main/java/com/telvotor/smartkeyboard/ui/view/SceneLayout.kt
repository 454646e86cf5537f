package com.telvotor.smartkeyboard.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The AI scene and polish panel in the candidate bar. Its content (item_polish_layout with the
 * menu, result and recommendation lists) comes with the keyboard AI (issue 10).
 */
class SceneLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
