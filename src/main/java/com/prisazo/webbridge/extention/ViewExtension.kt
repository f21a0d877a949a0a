/*
 * Extension helpers for Android views: click throttling, searching a view tree, hit tests in
 * screen or local coordinates, mapping a rect between a view and its ancestors, system UI flag
 * edits, visibility and alpha toggles, and delayed runnables. Click throttling keeps its state in
 * view tags, so each view carries its own last-click time and delay. Rect mapping and the
 * raw-touch test share module-level scratch objects, which is why those functions are marked for
 * the UI thread. The runnable returned by postDelayedAction is the handle that
 * cancelPostedRunnable takes.
 */
package com.prisazo.webbridge.extention

import android.annotation.TargetApi
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.annotation.UiThread
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

/**
 * Stores the delay in a view tag before installing the listener; a tap runs block only if at least
 * time ms passed since the previous tap. Example with 200: taps at 0, 150 and 400 ms run at 0 and
 * 400 only, because the rejected 150 tap still becomes the reference time (400 - 150 = 250).
 */
fun <T : View> T.clickWithTrigger(time: Long = 200, block: (T) -> Unit) {
    triggerDelay = time
    this.setOnClickListener {
        if (checkTriggerTime()) block(it as T)
    }
}

/**
 * Leaves the delay tag untouched; if no delay was ever stored it reads as -1, so every tap passes,
 * while a delay stored earlier by clickWithTrigger still applies.
 */
fun <T : View> T.click(block: (T) -> Unit) {
    setOnClickListener {
        if (checkTriggerTime()) block(it as T)
    }
}

/**
 * Records the current time on every call, accepted or not, so taps that keep arriving less than
 * the delay apart keep being rejected.
 */
private fun <T : View> T.checkTriggerTime(): Boolean {
    val currentTime = System.currentTimeMillis()
    val triggerFlag = (currentTime - lastClickTime) >= triggerDelay
    lastClickTime = currentTime
    return triggerFlag
}

/**
 * Kept in a view tag under a fixed key; it reads 0 before the first tap, so the first tap always
 * passes.
 */
private var <T : View> T.lastClickTime: Long
    set(value) = setTag(1123460103, value)
    get() = if (getTag(1123460103) != null) getTag(1123460103) as Long else 0

/**
 * Also stored as a view tag; -1 when unset, which no elapsed time can fall below.
 */
private var <T : View> T.triggerDelay: Long
    set(value) = setTag(1123461123, value)
    get() = if (getTag(1123461123) != null) getTag(1123461123) as Long else -1

/**
 * 遍历所有子View，找到第一个可滑动的view
 */
fun View.findScrollingChild(): View? {
    // Depth-first pre-order search: the view itself is checked before its children, the first
    // match in child order wins, and null comes back when nothing in the subtree qualifies.
    if (this is RecyclerView) return this
    if (this is WebView) return this
    if (ViewCompat.isNestedScrollingEnabled(this)) return this
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val scrollChild = child.findScrollingChild()
            if (scrollChild != null) return scrollChild
        }
    }
    return null
}

fun <T : View> View.findViewByClass(cls: Class<T>): T? {
    // isAssignableFrom also matches subclasses, so asking for ViewGroup returns the receiver or
    // the first ViewGroup found depth-first.
    if (cls.isAssignableFrom(javaClass)) {
        return this as T
    }
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            val view = childAt.findViewByClass(cls)
            if (view != null) return view
        }
    }
    return null
}

fun View.containsPoint(x: Int, y: Int): Boolean {
    // Works in screen coordinates; Rect.contains counts the left and top edges but not the right
    // and bottom ones.
    return getBoundsOnScreen().contains(x, y)
}

fun View.getCenterX(): Int {
    // Result is in the parent's coordinates, since left is relative to the parent; example: left
    // 40 and width 100 give 90.
    return left + width / 2
}

fun View.isTouchInBounds(event: MotionEvent): Boolean {
    val location = IntArray(2)
    getLocationOnScreen(location)
    val x = location[0]
    val y = location[1]
    // Uses the measured size rather than the laid-out size, and the check below includes all four
    // edges.
    val right = x + measuredWidth
    val bottom = y + measuredHeight

    val rawX = event.rawX
    val rawY = event.rawY

    return rawY >= y && rawY <= bottom && rawX >= x && rawX <= right
}

/**
 * 判断一个点是否在圆形区域内
 */
fun View.isPointInCircle(x: Float, y: Float): Boolean {
    // Compares squared distances to avoid a square root, using the largest circle centered in the
    // view in local coordinates. Example: width 100 and height 60 give center (50, 30) and radius
    // 30, so (50, 0) has squared distance 900 and counts as inside.
    val centerX = width / 2.toDouble()
    val centerY = height / 2.toDouble()
    val distance = (centerX - x).pow(2) + (centerY - y).pow(2)
    val radius = min(width, height) / 2.toDouble()
    return distance <= radius.pow(2)
}

fun View.getBoundsOnScreen(): Rect {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return Rect(location[0], location[1], location[0] + width, location[1] + height)
}

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}


fun ViewGroup.inflate2(layoutId: Int, attachToRoot: Boolean = true): View {
    // With the default attachToRoot the inflated layout is added to this group and LayoutInflater
    // returns the group itself; with false it returns the new view unattached.
    return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}

@UiThread
fun View.offsetRectRelativeTo(rect: Rect, ancestor: View? = null) {
    // Fills the caller's rect with the view's box in its parent's coordinates.
    getLayoutRect(rect)
    // Null maps up to the root, the view itself yields its size at 0,0, the direct parent needs no
    // change, and any other ancestor has its own root position subtracted.
    when (ancestor) {
        null -> {
            offsetRectToRoot(this, rect)
        }

        this -> {
            rect.offsetTo(0, 0)
        }

        this.parent -> {}
        else -> {
            offsetRectToRoot(this, rect)
            // Reuses the shared scratch rect. Example: view at root offset (30, 50) and ancestor
            // at (10, 20) give a rect whose top-left is (20, 30).
            val ancestorLayoutRect = tempRect
            ancestor.getLayoutRect(ancestorLayoutRect)
            offsetRectToRoot(ancestor, ancestorLayoutRect)
            rect.offset(-ancestorLayoutRect.left, -ancestorLayoutRect.top)
        }
    }
}

fun View.addSystemUiFlag(visibilityFlag: Int) {
    // ORs the flag in, keeping any flags already set.
    systemUiVisibility = systemUiVisibility or visibilityFlag
}

@UiThread
fun View.isRawTouchInViewByFromRawXAndRawY(event: MotionEvent): Boolean {
    // Reuses the shared location array and RectF, hence the UI-thread annotation.
    val location = tempLocation
    getLocationOnScreen(location)
    // Shifts the box by half a pixel on both axes; RectF.contains includes the left and top edges
    // and excludes the right and bottom.
    val left = location[0] + 0.5f
    val top = location[1] + 0.5f
    tempRectF.set(left, top, left + width, top + height)
    return tempRectF.contains(event.rawX, event.rawY)
}

/**
 * Delegates to ViewOutlineHelper; TargetApi only silences lint, so callers must run on API 21 or
 * higher.
 */
var View.isClipToOutline
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    get() = ViewOutlineHelper.isClipToOutline(this)
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    set(value) = ViewOutlineHelper.setClipToOutline(this, value)

fun View.invalidateOutlineNow() {
    invalidateOutline()
}

/**
 * Adds layout change listener that is called only once.
 */
inline fun View.addOnLayoutChangeOnce(crossinline action: (view: View,
                                                           left: Int,
                                                           top: Int,
                                                           right: Int,
                                                           bottom: Int,
                                                           oldLeft: Int,
                                                           oldTop: Int,
                                                           oldRight: Int,
                                                           oldBottom: Int) -> Unit) {
    // The listener removes itself right after running action, so only the first layout change
    // after registration reaches action.
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View,
                                    left: Int,
                                    top: Int,
                                    right: Int,
                                    bottom: Int,
                                    oldLeft: Int,
                                    oldTop: Int,
                                    oldRight: Int,
                                    oldBottom: Int) {
            action(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
            removeOnLayoutChangeListener(this)
        }
    })
}

fun View.measureExactly(width: Int, height: Int) {
    // Asks the view to measure at exactly these pixel sizes, ignoring its layout params.
    measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
}

fun View.getMeasuredSize() = Point(measuredWidth, measuredHeight)

/**
 * Returns false and does nothing when the parent is null or not a ViewGroup.
 */
fun View.removeFromParent(): Boolean {
    (parent as? ViewGroup)?.let { parent ->
        parent.removeView(this)
        return true
    }
    return false
}

fun View.clearSystemUiFlag(visibilityFlag: Int) {
    // Clears only the given bits; example: flags 0b0110 with visibilityFlag 0b0010 leave 0b0100.
    systemUiVisibility = systemUiVisibility and (visibilityFlag.inv())
}

fun View.setSystemUiFlag(visibilityFlag: Int, enable: Boolean) {
    systemUiVisibility = if (enable) {
        systemUiVisibility or visibilityFlag
    } else {
        systemUiVisibility and (visibilityFlag.inv())
    }
}

@UiThread
fun View.getLayoutRect(rect: Rect) {
    // Gives the view's box in its parent's coordinates, the starting point for
    // offsetRectRelativeTo.
    rect.set(left, top, right, bottom)
}

fun View.cancelPostedRunnable(runnable: Runnable?) {
    // A null runnable, as when nothing was posted yet, is ignored.
    runnable ?: return
    removeCallbacks(runnable)
}

fun View.setVisibilityIfChanged(visibility: Boolean, gone: Int = View.GONE) {
    // gone lets callers hide with View.INVISIBLE instead; the setter is skipped when the value is
    // already current.
    val newVisibility = if (visibility) View.VISIBLE else gone
    if (this.visibility != newVisibility) {
        this.visibility  = newVisibility
    }
}

fun View.setEnabledAlpha(enabled: Boolean) {
    // Only alpha changes, to full or 40%; isEnabled is not touched.
    this.alpha = if (enabled) 1f else 0.4f
}

fun View.setVisibilityAndAlpha(visibility: Boolean, gone: Int = View.GONE) {
    // Always writes both values, so a view hidden here comes back fully opaque when shown again.
    this.visibility =  if (visibility) View.VISIBLE else gone
    this.alpha = if (visibility) 1f else 0f
}

/**
 * Scratch objects shared by offsetRectRelativeTo and isRawTouchInViewByFromRawXAndRawY; each call
 * overwrites them and none keeps state.
 */
private val tempRect = Rect()
private val tempRectF = RectF()
private val tempLocation = IntArray(2)

/**
 * Adds each ancestor View's left and top until the parent is no longer a View. Example: a rect at
 * left 10 in a parent at left 20 in a root at left 5 ends at left 35.
 */
private fun offsetRectToRoot(view: View, rect: Rect) {
    var p = view.parent
    while (p is View) {
        val pv = p as View
        rect.offset(pv.left, pv.top)
        p = pv.parent
    }
}

/**
 * 延迟执行 action，返回可用于取消的 Runnable
 */
fun <T : View> T.postDelayedAction(delay: Long, unit: TimeUnit, action: (T) -> Unit): Runnable {
    // The runnable captures the view; example: delay 2 with TimeUnit.SECONDS posts it after 2000
    // ms.
    val runnable = Runnable { action(this) }
    postDelayed(runnable, unit.toMillis(delay))
    return runnable
 }
