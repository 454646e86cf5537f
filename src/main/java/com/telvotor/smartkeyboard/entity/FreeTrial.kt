/*
 * Free-trial section of the configuration, holding a single suggest entry.
 */
package com.telvotor.smartkeyboard.entity

data class FreeTrial(
    val suggest: Suggest
)
