/*
 * Non-null read: the !! makes get throw if null is ever set; the default is false.
 */
package com.tools.base.databind

import androidx.databinding.ObservableField

open class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {
    override fun get(): Boolean = super.get()!!
}
