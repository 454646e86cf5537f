/*
 * Non-null read: the !! makes get throw if null is ever set; the default is empty.
 */
package com.tools.base.databind

import androidx.databinding.ObservableField

open class StringObservableField(value: String = "") : ObservableField<String>(value) {
    override fun get(): String = super.get()!!
}
