package com.telvotor.smartkeyboard.utils

/** Events of the flowbus; it keys each by its simple class name. */
object Event {
    /** The pay SDK's package config has been queried (Data.prepare). */
    object PkgConfigLoadedEvent
}
