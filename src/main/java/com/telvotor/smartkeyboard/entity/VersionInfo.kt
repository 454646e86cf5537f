/*
 * Update record, where updateType defaults to 0 when it is not given.
 */
package com.telvotor.smartkeyboard.entity

data class VersionInfo(
    val updateType: Int = 0,       //更新类型
    val updateVersion: String,//更新版本
    val downloadUrl: String,//更新链接
)
