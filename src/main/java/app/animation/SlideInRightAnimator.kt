/*
 * Slides a view in from the right into its resting horizontal position.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideInRightAnimator : AnimatorFactory {
    override fun animate(view: View): Array<Animator> {
        // Starts one root-view width to the right; a root width of 0 before layout gives no
        // movement.
        val pvhTranslationX = ObjectAnimator.ofFloat(view, "translationX", view.rootView.width.toFloat(), 0f)
        pvhTranslationX.duration = 400
        pvhTranslationX.interpolator = DecelerateInterpolator(1.8f)

        return arrayOf(pvhTranslationX)
    }
}
