/*
 * Mutable clipboard entry; the keep flag starts false unless given.
 */
package com.telvotor.smartkeyboard.entity

class ClipBoardDataBean(
    var copyContentId: String?,
    var copyContent: String?,
    var isKeep: Boolean = false,
)
