package com.callaren.phonelogin.data

/**
 * Marks the module's own types (the helper object, its pages).
 */
interface Bean
