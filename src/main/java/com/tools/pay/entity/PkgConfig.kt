package com.tools.pay.entity

/**
 * Pay settings of this app package on the backend.
 */
data class PkgConfig(
    /** Whether the agreement box starts ticked */
    val agreeButton: Boolean? = null,
)
