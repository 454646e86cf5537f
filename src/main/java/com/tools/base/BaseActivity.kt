/*
 * Base class for data-binding screens. onCreate can make the status bar transparent, enables
 * edge-to-edge, inflates layoutId() and pads the root by the system bars unless content should sit
 * under the status bar. It then creates the ViewModel from the subclass's second type argument,
 * binds it, and calls registerUiChange, initView, createObserver and initData in that order. The
 * ViewModel's loading, finish and start-activity events drive a shared loading dialog and
 * navigation.
 */
package com.tools.base

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.tools.base.dialog.LoadingDialog
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<DB : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {
    lateinit var binding: DB
    lateinit var viewModel: VM
    private val mLoadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (showInStatusBar()){
            setShowInStatusBar()
        }
        enableEdgeToEdge()
        // binding is lateinit and first assigned here, so subclasses must not read binding or
        // viewModel before onCreate.
        binding = DataBindingUtil.setContentView(this, layoutId())
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root
        ) { v, insets ->
            if (!showInStatusBar()){
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            }
            insets
        }
        init(savedInstanceState)
    }

    private fun init(savedInstanceState: Bundle?) {
        //创建 ViewModel
        viewModel = createViewModel()
        //关联 ViewModel
        binding.lifecycleOwner = this

        // A null id skips setting the ViewModel as a layout variable.
        viewModelId()?.let { binding.setVariable(it, viewModel) }
        //LiveData 事件监听
        registerUiChange()
        initView(savedInstanceState)
        //LiveData 观察者
        createObserver()
        //初始化数据
        initData()
    }

    /**
     * 隐藏加载loading dialog
     */
    fun hideLoading() {
        mLoadingDialog.dismiss()
    }

    /**
     * 显示加载loading dialog
     */
    fun showLoading(loadingText: String) {
        // Hiding first lets new text replace a dialog that is already showing.
        hideLoading()
        mLoadingDialog.setLoadingText(loadingText)
        mLoadingDialog.show()
    }

    abstract fun layoutId(): Int
    /**
     * 是否状态栏显示内容。
     */
    open fun showInStatusBar() =false

    abstract fun viewModelId(): Int?

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun initData()

    /**
     * 创建 viewModel
     */
    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    private fun registerUiChange() {
        //显示弹窗
        viewModel.loadingChange.showDialog.observeInActivity(
            this
        ) { loadingText ->
            showLoading(
                loadingText!!
            )
        }
        //关闭弹窗
        viewModel.loadingChange.dismissDialog.observeInActivity(
            this
        ) { hideLoading() }

        viewModel.finishEvent.observeInActivity(
            this
        ) { finish() }
        // A null class is ignored; otherwise an explicit Intent from this activity starts it.
        viewModel.startActivityEvent.observeInActivity(
            this
        ) { activityClass ->
            activityClass?.let {
                startActivity(
                    Intent(
                        this,
                        it
                    )
                )
            }
        }
    }

    /**
     * Reads the second type argument of the direct generic superclass. Example: MainActivity :
     * BaseActivity<ActivityMainBinding, MainViewModel> yields MainViewModel. An intermediate
     * generic subclass makes the casts fail.
     */
    fun <T> getVmClazz(obj: Any): Class<T> {
        //获取类上面的范型
        return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<T>
    }

    /**
     * LAYOUT_FULLSCREEN lets content draw beneath the transparent status bar, and LAYOUT_STABLE
     * keeps inset values steady as bars show or hide.
     */
    protected fun setShowInStatusBar() {
        // 沉浸状态栏，顶部布局内容会被状态栏覆盖
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }
}
