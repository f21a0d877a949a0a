/*
 * Reserves empty, undrawn space matching one window inset (stable inset, system-window inset or a
 * top display cutout) so that sibling views can be laid out around it. When insets are dispatched,
 * onApplyWindowInsetsCompat writes the inset size into the view's own layout params and reassigns
 * them, which routes through setLayoutParams. That call stretches the view along its edge and pins
 * it to that edge for ConstraintLayout, RelativeLayout or FrameLayout parents. It also hides the
 * view when a dimension ends up zero or wrap-content. Inside a CoordinatorLayout the attached
 * Behavior places the view by the gravity of the same inset value.
 */
package com.prisazo.lyhxq.webbridge.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.DisplayCutoutCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.prisazo.lyhxq.R
import com.cyralin.ylh.utils.DeviceIdentifiers

/**
 * Creates a stable space for android.view.View on the given position.
 */
class WindowInsetsSpace constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs), CoordinatorLayout.AttachedBehavior {

    companion object {
        const val TAG: String = "WindowInsetsSpace"

        const val STABLE_TOP = 1
        const val STABLE_BOTTOM = 2
        const val STABLE_LEFT = 3
        const val STABLE_RIGHT = 4

        /**
         * Infix shl and or share one precedence and group left to right, so this is 16 or 1 = 17
         * and SYSTEM_BOTTOM is 18; the low bits keep the matching stable side.
         */
        const val SYSTEM_TOP = 1 shl 4 or STABLE_TOP
        const val SYSTEM_BOTTOM = 1 shl 4 or STABLE_BOTTOM
        /**
         * Equals 32 or 1 = 33, so its low bits also name the top side, though each when below
         * lists it as its own case.
         */
        const val CUTOUT = 1 shl 5 or STABLE_TOP

        /**
         * Converts inset to gravity.
         *
         * @param inset Value like `app:inset`.
         * @return The converted gravity value.
         */
        @SuppressLint("RtlHardcoded")
        private fun toGravity(inset: Int): Int {
            return when (inset) {
                STABLE_TOP, SYSTEM_TOP -> Gravity.TOP // force values for left and right
                STABLE_BOTTOM, SYSTEM_BOTTOM -> Gravity.BOTTOM
                STABLE_LEFT -> Gravity.LEFT
                STABLE_RIGHT -> Gravity.RIGHT
                // A cutout is placed as a rect from the top-left corner, offset by the margins
                // that the CUTOUT branch and the Behavior apply.
                CUTOUT -> Gravity.LEFT or Gravity.TOP
                else -> throw IllegalArgumentException("Window inset $inset not recognized")
            }
        }

        /**
         * Add rule for ConstraintLayout.LayoutParams.
         *
         * @param lp    LayoutParams for the view.
         * @param inset Value like `app:inset`.
         */
        private fun applyConstraintRule(lp: ConstraintLayout.LayoutParams, inset: Int) {
            when (inset) {
                STABLE_TOP, SYSTEM_TOP -> lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                STABLE_BOTTOM, SYSTEM_BOTTOM -> lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                STABLE_LEFT -> lp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                STABLE_RIGHT -> lp.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                CUTOUT -> {
                    lp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                }
                else -> throw IllegalArgumentException("Window inset $inset not recognized")
            }
        }

        /**
         * Add rule for RelativeLayout.LayoutParams.
         *
         * @param lp    LayoutParams for the view.
         * @param inset Value like `app:inset`.
         */
        private fun applyRelativeRule(lp: RelativeLayout.LayoutParams, inset: Int) {
            when (inset) {
                STABLE_TOP, SYSTEM_TOP -> lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 1)
                STABLE_BOTTOM, SYSTEM_BOTTOM -> lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1)
                STABLE_LEFT -> lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 1)
                STABLE_RIGHT -> lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 1)
                CUTOUT -> {
                    lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 1)
                    lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 1)
                }
                else -> throw IllegalArgumentException("Window inset $inset not recognized")
            }
        }

        /**
         * Applies necessary values to given LayoutParams object.
         *
         */
        fun ViewGroup.LayoutParams.applyTo(inset: Int) {
            when (inset) {
                // An edge space spans the full length of its edge and only the inset thickness is
                // set later; CUTOUT takes both its size and position from the cutout rect.
                STABLE_TOP, STABLE_BOTTOM, SYSTEM_TOP, SYSTEM_BOTTOM -> width = ViewGroup.LayoutParams.MATCH_PARENT
                STABLE_LEFT, STABLE_RIGHT -> height = ViewGroup.LayoutParams.MATCH_PARENT
                CUTOUT -> {}
                else -> throw AssertionError()
            }
            // Other parent types receive only the MATCH_PARENT side and must position the view
            // themselves.
            if (this is ConstraintLayout.LayoutParams) {
                applyConstraintRule(this, inset)
            } else if (this is RelativeLayout.LayoutParams) {
                applyRelativeRule(this, inset)
            } else if (this is FrameLayout.LayoutParams) {
                applyFrameGravity(this, inset)
            }
        }

        private fun applyFrameGravity(lp: FrameLayout.LayoutParams, inset: Int) {
            lp.gravity = toGravity(inset)
        }

        /**
         * Both values mean the inset gave the space no real extent, which updateVisibility treats
         * as empty.
         */
        private fun isWrapOrZero(p: Int): Boolean {
            return p == ViewGroup.LayoutParams.WRAP_CONTENT || p == 0
        }
    }

    /**
     * Changing the inset asks for a fresh dispatch, so the size is recomputed for the new side.
     */
    var windowInset: Int = 0
        set(value) {
            field = value
            ViewCompat.requestApplyInsets(this)
        }


    /**
     * When false, setLayoutParams leaves the caller's params unchanged and the space keeps
     * whatever placement it was given.
     */
    var applyLayoutParams = true

    var hideIfNoSize = true

    /**
     * Last inset size in pixels written into the layout params, with the unused axis set to 0,
     * readable by code that sizes siblings.
     */
    var insetWidth = 0
        private set

    var insetHeight = 0
        private set


    init {
        // Attribute indices: 0 = applyLayoutParams, 1 = hideIfNoSize, 2 = inset
        context.obtainStyledAttributes(attrs, R.styleable.WindowInsetsSpace).run {
            // The inset is read first, before the two flags, and the setter already requests an
            // inset pass during construction.
            windowInset = getInt(2, 0)
            hideIfNoSize = getBoolean(1, true)
            applyLayoutParams = getBoolean(0, true)
            recycle()
        }

        // The listener runs through ViewCompat so inset handling behaves the same across API
        // levels.
        ViewCompat.setOnApplyWindowInsetsListener(this) { _: View, insets: WindowInsetsCompat ->
            onApplyWindowInsetsCompat(insets)
        }

    }

    /**
     * Computes the size of the inset.
     *
     * @param inset Value same as attribute `app:inset`.
     * @return The inset dimension in pixels.
     * @see SYSTEM_TOP
     * @see SYSTEM_BOTTOM
     * @see CUTOUT
     */
    private fun measureInset(inset: Int): Int {
        // Estimates used only in the layout editor, where real insets are absent. For example, a
        // bottom space is 48dp in portrait but 0 in landscape, where the right space gets the 48dp
        // instead.
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        return when (inset) {
            STABLE_TOP, SYSTEM_TOP -> DeviceIdentifiers.dpToPx(context, 25f).toInt()
            STABLE_BOTTOM, SYSTEM_BOTTOM -> {
                if (isLandscape) {
                    0
                } else {
                    DeviceIdentifiers.dpToPx(context, 48f).toInt()
                }
            }
            STABLE_RIGHT -> if (isLandscape) {
                DeviceIdentifiers.dpToPx(context, 48f).toInt()
            } else {
                0
            }
            else -> 0
        }
    }

    private fun onApplyWindowInsetsCompat(insets: WindowInsetsCompat): WindowInsetsCompat {
        Log.d(
            TAG, "onApplyWindowInsetsCompat() called with: insetsTop = [${insets.stableInsetTop}] " +
                    "insetsRight = [${insets.stableInsetRight}] " +
                    "insetsBottom = [${insets.stableInsetBottom}] " +
                    "insetsLeft = [${insets.stableInsetLeft}]"
        )

        when (windowInset) {
            // Each branch sets only the thickness across its edge; the length was already set to
            // MATCH_PARENT by applyTo.
            STABLE_TOP -> applyLayoutUpdate { lp: ViewGroup.LayoutParams ->
                lp.height =
                    if (isInEditMode) measureInset(STABLE_TOP) else insets.stableInsetTop
                insetHeight = lp.height
                insetWidth = 0
            }

            STABLE_BOTTOM -> applyLayoutUpdate { lp: ViewGroup.LayoutParams ->
                lp.height =
                    if (isInEditMode) measureInset(STABLE_BOTTOM) else insets.stableInsetBottom
                insetHeight = lp.height
                insetWidth = 0

            }

            STABLE_LEFT -> applyLayoutUpdate { lp: ViewGroup.LayoutParams ->
                lp.width =
                    if (isInEditMode) measureInset(STABLE_LEFT) else insets.stableInsetLeft
                insetWidth = lp.width
                insetHeight = 0

            }

            STABLE_RIGHT -> applyLayoutUpdate { lp: ViewGroup.LayoutParams ->
                lp.width =
                    if (isInEditMode) measureInset(STABLE_RIGHT) else insets.stableInsetRight
                insetWidth = lp.width
                insetHeight = 0
            }

            SYSTEM_TOP -> applyLayoutUpdate { lp: ViewGroup.LayoutParams ->
                lp.height =
                    if (isInEditMode) measureInset(SYSTEM_TOP) else insets.systemWindowInsetTop
                insetHeight = lp.height
                insetWidth = 0
            }

            SYSTEM_BOTTOM -> applyLayoutUpdate { lp: ViewGroup.LayoutParams ->
                lp.height =
                    if (isInEditMode) measureInset(SYSTEM_BOTTOM) else insets.systemWindowInsetBottom
                insetHeight = lp.height
                insetWidth = 0
            }

            // Only MarginLayoutParams can carry the cutout position, so any other params type is
            // left unchanged.
            CUTOUT -> applyLayoutUpdate { lp: ViewGroup.LayoutParams ->
                if (lp !is ViewGroup.MarginLayoutParams) return@applyLayoutUpdate
                // Apply rects only for top cutout
                val cutout: DisplayCutoutCompat? = insets.displayCutout
                var rect: Rect? = null
                if (cutout != null) {
                    val rects = cutout.boundingRects
                    if (rects != null) {
                        for (r in rects) {
                            // Keeps the first bounding rect that starts at the screen's top edge
                            // and has height, which excludes side and bottom cutouts.
                            if (r.top == 0 && r.bottom > 0) {
                                rect = r
                                break
                            }
                        }
                    }
                }

                // The space copies the rect's size and offset. For example, a 200×80 rect at left
                // 500 gives a 200×80 space with leftMargin 500 and topMargin 0. Without a top
                // cutout everything is zeroed, so updateVisibility hides the view.
                if (cutout != null && cutout.safeInsetTop > 0 && rect != null) {
                    lp.width = rect.width()
                    lp.height = rect.height()
                    lp.leftMargin = rect.left
                    lp.topMargin = rect.top
                    insetWidth = lp.width
                    insetHeight = lp.height
                } else {
                    lp.width = 0
                    lp.height = 0
                    lp.leftMargin = 0
                    lp.topMargin = 0
                    insetWidth = 0
                    insetHeight = 0
                }

            }

            else -> throw AssertionError("Unsupported inset ${windowInset.toString(16)}")
        }

        // Runs again after the reassignment in applyLayoutUpdate, which has already updated
        // visibility once.
        updateVisibility()
        // The insets are returned unconsumed, so siblings and later views still receive them.
        return insets
    }

    private fun updateVisibility() {
        if (!hideIfNoSize) return
        val lp: ViewGroup.LayoutParams = layoutParams ?: return
        // MATCH_PARENT (-1) counts as sized. For example, a top space of width -1 and height 0 is
        // hidden, while a height of 75 shows it.
        val parametersEmpty: Boolean = isWrapOrZero(lp.width)
                || isWrapOrZero(lp.height)
        visibility = if (parametersEmpty) View.GONE else VISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Force request insets to send dispatch
        ViewCompat.requestApplyInsets(this)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var minh: Int = suggestedMinimumHeight
        var minw: Int = suggestedMinimumWidth
        // getDefaultSize yields the parent's offered size for AT_MOST and EXACTLY specs, and the
        // suggested minimum for UNSPECIFIED.
        minh = View.getDefaultSize(minh, heightMeasureSpec)
        minw = View.getDefaultSize(minw, widthMeasureSpec)
        // A wrap-content side measures as 0, because the space has no content to wrap.
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            minh = 0
        }
        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            minw = 0
        }
        setMeasuredDimension(minw, minh)
    }

    override fun onDraw(canvas: Canvas) {
        // Intentionally draws nothing
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // Do our best to apply layout params
        if (params != null && applyLayoutParams) {
            // Runs before super so the parent receives params already stretched and pinned. It
            // runs on every assignment, including the reassignment in applyLayoutUpdate.
            params.applyTo(windowInset)
        }
        super.setLayoutParams(params)
        updateVisibility()
    }

    /**
     * Mutates the current params in place and then assigns the same object back, so
     * setLayoutParams reapplies the edge rules and triggers a new layout. If there are no params
     * yet, the updater is skipped.
     */
    private fun applyLayoutUpdate(updater: (lp: ViewGroup.LayoutParams) -> Unit) {
        val lp = layoutParams
        lp?.let(updater)
        layoutParams = lp
    }

    override fun fitSystemWindows(insets: Rect): Boolean {
        return super.fitSystemWindows(insets)
    }

    /**
     * Each call builds a new Behavior; its two Rect fields are reused across layouts of that
     * instance to avoid allocating.
     */
    override fun getBehavior(): CoordinatorLayout.Behavior<*> = object : CoordinatorLayout.Behavior<WindowInsetsSpace>() {
        private val parentBounds = Rect()
        private val childBounds = Rect()
        override fun onLayoutChild(
            parent: CoordinatorLayout,
            child: WindowInsetsSpace,
            layoutDirection: Int
        ): Boolean {
            val gravity = toGravity(child.windowInset)
            parentBounds.set(0, 0, parent.width, parent.height)
            // Margins only shift a CUTOUT space; an edge space sits flush against its side.
            val margins = (child.layoutParams as? ViewGroup.MarginLayoutParams)
                ?.takeIf { child.windowInset == CUTOUT }
            // With LEFT or TOP gravity, the x and y adjustments act as offsets from the parent's
            // corner. For example, a CUTOUT space measured 200×80 with leftMargin 500 is laid out
            // at (500, 0, 700, 80).
            Gravity.apply(
                gravity,
                child.measuredWidth,
                child.measuredHeight,
                parentBounds,
                margins?.leftMargin ?: 0,
                margins?.topMargin ?: 0,
                childBounds,
                layoutDirection
            )
            child.layout(childBounds.left, childBounds.top, childBounds.right, childBounds.bottom)
            // Returning true tells CoordinatorLayout that this child has been laid out, so its
            // default placement is skipped.
            return true
        }
    }
}
