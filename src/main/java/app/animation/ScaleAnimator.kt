/*
 * Grows a view from a configurable scale to its full size on both axes at once.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class ScaleAnimator @JvmOverloads constructor(private val from: Float = DEFAULT_FROM_SCALE) : AnimatorFactory {
    override fun animate(view: View): Array<Animator> {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", from, 1f)
        scaleX.duration = 300
        scaleX.interpolator = DecelerateInterpolator()

        // The same duration and interpolator as X keep the axes in step, so with the default 0.5
        // the view stays proportional while doubling in size.
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", from, 1f)
        scaleY.duration = 300
        scaleY.interpolator = DecelerateInterpolator()

        return arrayOf(scaleX, scaleY)
    }

    companion object {
        private const val DEFAULT_FROM_SCALE = 0.5f
    }
}
