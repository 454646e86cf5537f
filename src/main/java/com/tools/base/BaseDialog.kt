/*
 * Dialog base that passes one dismiss callback on to any number of listeners and cancels
 * coroutines started through launchOnShow when it closes. show and dismiss swallow exceptions.
 * show does nothing when the dialog is already showing or its Activity context is finishing or
 * destroyed. setContentView also applies the shared animation and draws under a white navigation
 * bar.
 */
package com.tools.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.tools.base.ext.getFragmentActivity
import com.tools.base.ext.getNavigationBarsHeight
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

open class BaseDialog(
    context: Context,
    themeId: Int = R.style.Dialog
) : Dialog(context, themeId) {


    init {
        // super is called because the override below only adds to the set. The set and jobs are
        // initialized after this block, but the lambda reads them only at dismiss time.
        super.setOnDismissListener { dialog ->
            onDismissListenerSet.forEach {
                it.onDismiss(dialog)
            }
            jobs.forEach {
                it.cancel()
            }
        }
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        window?.apply {
            setWindowAnimations(R.style.CommonDialogAnimation)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            var systemUiVisibility = decorView.systemUiVisibility
            systemUiVisibility =
                systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = systemUiVisibility
            navigationBarColor = Color.WHITE
        }
    }

    override fun show() {
        context.let {
            if (it is Activity && (it.isFinishing || it.isDestroyed)) {
                return
            }
        }
        if (isShowing) {
            return
        }
        runCatching {
            super.show()
        }
    }

    /***
     * 调用显示并返回自己便于链式使用
     */
    fun showThis(): BaseDialog {
        show()
        return this
    }

    override fun dismiss() {
        runCatching {
            super.dismiss()
        }
    }

    /**
     * 获取一个协程作用域，用于异步请求取消
     */
    val scope: CoroutineScope
        get() = context.getFragmentActivity()?.lifecycleScope ?: MainScope()



    /**
     * Takes 80% of the screen width, truncated: 1080 px gives 864.
     */
    val defaultWidth: Int = (context.resources.displayMetrics.widthPixels * 0.80f).toInt()

    private val onDismissListenerSet: MutableSet<DialogInterface.OnDismissListener> = mutableSetOf()
    private val jobs = mutableSetOf<Job>()
    /**
     * Listeners accumulate instead of replacing one another; null is ignored, and the same
     * instance is kept only once.
     */
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        listener?.also {
            onDismissListenerSet.add(it)
        }
    }

    fun addOnDismissListener(listener: DialogInterface.OnDismissListener): BaseDialog {
        onDismissListenerSet.add(listener)
        return this
    }

    /**
     * Each call reads scope afresh; without a FragmentActivity it gets a new MainScope, and the
     * job is still cancelled on dismiss.
     */
    fun launchOnShow(block: suspend CoroutineScope.() -> Unit): Job {
        return scope.launch(block = block).also {
            jobs.add(it)
        }
    }

    /**
     * Adds the navigation bar height to the existing bottom padding, so calling it twice pads
     * twice; 0 is added without a FragmentActivity.
     */
    fun offsetNavigateBar(view: View) {
        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            view.paddingBottom + (context.getFragmentActivity()?.getNavigationBarsHeight() ?: 0)
        )
    }
}
