/*
 * Fades a view in by animating its alpha from a configurable starting value up to fully opaque.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class FadeAnimator @JvmOverloads constructor(private val from: Float = DEFAULT_FROM_ALPHA) : AnimatorFactory {
    override fun animate(view: View): Array<Animator> {
        // With the default start of 0, alpha rises from 0 to 1 evenly over 300 ms.
        val fadeAlpha = ObjectAnimator.ofFloat(view, "alpha", from, 1f)
        fadeAlpha.duration = 300
        fadeAlpha.interpolator = LinearInterpolator()

        return arrayOf(fadeAlpha)
    }

    companion object {
        private const val DEFAULT_FROM_ALPHA = 0.0f
    }
}
