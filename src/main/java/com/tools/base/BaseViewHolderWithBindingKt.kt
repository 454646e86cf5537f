/*
 * Returns a holder's binding as VB after applying block to it; holders built without a binding
 * throw IllegalStateException.
 */
@file:JvmName("BaseViewHolderWithBindingKt")

package com.tools.base

import androidx.viewbinding.ViewBinding

/**
 * 描述　:扩展函数
 */
inline fun <reified VB : ViewBinding> BaseViewHolder.getViewBinding(block: VB.() -> Unit = {}): VB {
    if (this !is BaseViewHolderWithBinding<*>) {
        throw IllegalStateException("The binding could not be found.")
    }
    // VB is reified, so this cast is checked at run time and throws ClassCastException for another
    // binding type.
    @Suppress("UNCHECKED_CAST")
    val viewBinding = binding as VB // 在BaseViewHolderWithBinding有binding，此处可强转
    viewBinding.block()
    return viewBinding
}
