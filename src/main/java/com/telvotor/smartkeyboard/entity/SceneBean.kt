/*
 * Keeps SuggestionListItemBean entries in a reassignable list that starts out empty.
 */
package com.telvotor.smartkeyboard.entity

class SceneBean {
    var beans: List<SuggestionListItemBean> = ArrayList()
}
