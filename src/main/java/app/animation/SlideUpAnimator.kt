/*
 * Slides a view up into place from below by its own measured height.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideUpAnimator : AnimatorFactory {
    override fun animate(view: View): Array<Animator> {
        // A measuredHeight of 200 starts it 200 px down; the value stays 0 until a measure pass.
        val translateAnim = ObjectAnimator.ofFloat(view, "translationY", view.measuredHeight.toFloat(), 0f)
        translateAnim.duration = 400
        translateAnim.interpolator = DecelerateInterpolator(1.3f)

        return arrayOf(translateAnim)
    }
}
