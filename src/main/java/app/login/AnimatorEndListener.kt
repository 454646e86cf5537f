/*
 * Wraps a lambda as an Animator listener that runs it on every end event, which Android also sends
 * after a cancel.
 */
package app.login

import android.animation.Animator

class AnimatorEndListener(private val endAction: () -> Unit) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        endAction()
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
