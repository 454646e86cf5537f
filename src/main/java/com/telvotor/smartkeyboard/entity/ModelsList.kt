/*
 * Wraps a list of ModelItem entries in a single holder object.
 */
package com.telvotor.smartkeyboard.entity

data class ModelsList(
    val items: List<ModelItem>
)
