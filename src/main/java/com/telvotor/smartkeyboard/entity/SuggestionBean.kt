/*
 * Holds a list of suggestion groups and can clone them group by group.
 */
package com.telvotor.smartkeyboard.entity

data class SuggestionBean(
    val items: MutableList<SuggestionListBean>
) {
    fun deepCopy(): SuggestionBean {
        val typeBeans = mutableListOf<SuggestionListBean>()
        items.forEach { item ->
            val typeBean = item.deepCopy()
            typeBeans.add(typeBean)
        }
        return SuggestionBean(
            items = typeBeans
        )
    }
}
