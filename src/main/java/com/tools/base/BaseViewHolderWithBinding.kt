/*
 * Holder that keeps a ViewBinding and hands it to the optional setup block.
 */
package com.tools.base

import androidx.viewbinding.ViewBinding

/**
 * 描述　:ViewBinding的实现
 */
open class BaseViewHolderWithBinding<VB : ViewBinding>(
    val binding: VB,
    block: ((VB) -> Unit)? = null
) : BaseViewHolder(binding.root, {
    block?.invoke(binding)
})
