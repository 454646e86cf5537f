/*
 * A named suggestion group with an id and its item list.
 */
package com.telvotor.smartkeyboard.entity

data class SuggestionListBean(
    val id: String,
    val name: String,
    val items: MutableList<SuggestionListItemBean>
) {
    fun deepCopy(): SuggestionListBean {
        val itemBeans = mutableListOf<SuggestionListItemBean>()
        items.forEach { item ->
            itemBeans.add(item.copy())
        }
        return SuggestionListBean(
            this.id,
            this.name,
            itemBeans
        )
    }
}
