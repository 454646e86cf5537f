/*
 * Base fragment that inflates a data-binding layout, gets a view model whose class is read from
 * the subclass's type arguments, binds it, and carries out its loading, finish and navigation
 * events. onViewCreated sets things up in a fixed order ending with initData. On resume, a handler
 * posts lazyLoadData once per created view after lazyLoadTime.
 */
package com.tools.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * 描述　:Fragment基类
 */
abstract class BaseFragment<DB : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    /**
     * Set in onAttach; the cast throws ClassCastException if the host activity is not an
     * AppCompatActivity.
     */
    lateinit var mActivity: AppCompatActivity

    //是否第一次加载
    private var isFirst: Boolean = true

    private var mDatabind: DB? = null

    lateinit var viewModel: VM

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, because the
     * backing field is null then.
     */
    val binding: DB
        get() = mDatabind!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so it does not hold the destroyed view hierarchy, and the pending lazy
        // load that would read it; a new view loads again.
        mDatabind = null
        handler.removeCallbacksAndMessages(null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    //跟随系统销毁而销毁
    private val handler = Handler()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        // ViewModelProvider is scoped to this fragment, so a recreated view gets the same instance
        // while the fragment lives.
        viewModel = createViewModel()
        val variableId = viewModelId()
        // LiveData bound in the layout updates while the fragment's view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        //关联ViewModel
        if (variableId != null) {
            binding.setVariable(variableId, viewModel)
        }

        initView(savedInstanceState)
        createObserver()
        registorDefUIChange()
        //在ViewModel初始化之后调用
        initData()
    }

    open fun initData() {

    }

    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    /**
     * 用户可见时执行的操作
     */
    private fun onVisible() {
        // The state must be exactly STARTED, not RESUMED, and isFirst must still be true; isFirst
        // is cleared only when the posted load runs, not when it is posted.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            handler.postDelayed({
                //在显示状态下加载数据
                lazyLoadData()
                //加载数据之后设置为false
                isFirst = false
            }, lazyLoadTime())
        }
    }

    /**
     *获取数据延迟时间
     */
    open fun lazyLoadTime(): Long {
        return 300
    }

    //布局
    abstract fun layoutId(): Int

    /**
     * 懒加载
     */
    abstract fun lazyLoadData()

    /**
     * View的创建
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 添加事件监听就在里面
     */
    abstract fun createObserver()

    /**
     * 关联viewModel
     */
    abstract fun viewModelId(): Int?

    /**
     * 注册UI事件
     */
    private fun registorDefUIChange() {
        //显示等待框
        viewModel.loadingChange.showDialog.observeInFragment(this) {
            // Each observer here is registered with this fragment as owner, and registration runs
            // again every time onViewCreated does.
            showLoading(it)
        }
        //让对话框消失
        viewModel.loadingChange.dismissDialog.observeInFragment(this) {
            dismissLoading()
        }
        //返回上一个Activity
        viewModel.finishEvent.observeInFragment(this) {
            mActivity.finish()
        }
        //跳转页面
        viewModel.startActivityEvent.observeInFragment(this) {
            // A null class is ignored; otherwise an explicit Intent for that class is started from
            // this fragment.
            if (it != null) {
                startActivity(Intent(context, it))
            }
        }
    }

    /**
     * 显示加载框
     */
    abstract fun showLoading(message: String)

    /**
     * 隐藏加载框
     */
    abstract fun dismissLoading()

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * 反射的方法来获取实现类
     */
    fun <T> getVmClazz(obj: Any): Class<T> {
        // Reads the direct superclass's type arguments and takes index 1, the VM argument: for X :
        // BaseFragment<SomeBinding, SomeViewModel> it returns SomeViewModel. The casts fail if the
        // subclass does not extend BaseFragment directly with concrete types.
        return (obj.javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[1] as Class<T>
    }
}
