/*
 * Holds close callbacks in insertion order; pages add theirs on create and remove them on destroy.
 */
package app.login

/**
 * The module's open login pages; closeLoginPage tells each to close.
 */
object PageListenerRegistry {
    fun interface PageListener {
        fun onListener()
    }

    val listeners = LinkedHashSet<PageListener>()
}
