/*
 * Contract for building the animators to play on a given view.
 */
package app.animation

import android.animation.Animator
import android.view.View

interface AnimatorFactory {
    fun animate(view: View): Array<out Animator>
}
