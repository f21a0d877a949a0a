/*
 * A translucent Dialog that inflates a layout resource, styles its window from a DialogParams and
 * offers fluent show, dismiss, bind and listener calls. Callers go through the companion object:
 * builder(activity, layout) gives a DialogBuilder, configure edits its DialogParams, and create()
 * builds the dialog, whose init runs setupWindow right away. The params are read only during that
 * setup, so later edits do not change a dialog already created. showIfAbsent keeps a map from tag
 * to a weak reference of the dialog, so only one dialog per tag is showing at a time, and the tag
 * is removed when that dialog is dismissed.
 */
package com.prisazo.lyhxq.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.prisazo.lyhxq.R
import java.lang.ref.WeakReference

/**
 * The constructor is private, so DialogBuilder.create is the only way to build one; the
 * translucent no-title theme leaves size and look to setupWindow.
 */
class ConfigurableDialog private constructor(
    private val activity: Activity,
    @LayoutRes private val layoutRes: Int,
    private val config: DialogParams
) : Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar) {

    private var dismissListener: (() -> Unit)? = null
    private var showListener: (() -> Unit)? = null
    private var contentView: View? = null
    /**
     * Kept so that showDialog can run the bind block again before each show.
     */
    private var dataBindListener: ((View, ConfigurableDialog) -> Unit)? = null

    init {
        // This throws before any window work; showIfAbsent checks the same condition first and
        // returns null instead of throwing.
        if (activity.isFinishing || activity.isDestroyed) {
            throw IllegalArgumentException("Cannot create dialog with a finishing or destroyed Activity.")
        }
        setupWindow()
    }

    private fun setupWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // With a null root, the layout_ attributes on the root view are not applied, so the dialog
        // size comes from window.setLayout further down.
        val inflatedView = LayoutInflater.from(activity).inflate(layoutRes, null)
        contentView = inflatedView

        inflatedView.measure(
            View.MeasureSpec.makeMeasureSpec(activity.resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        setContentView(inflatedView)

        val window = window
        // Returning here skips the dim, background, size, gravity, cancel and listener setup
        // below.
        if (window == null) {
            System.out.println("Dialog Window 为null，无法显示")
            return
        }

        val lp = window.attributes
        // The dimAmount setter has already clamped this value to the range 0 to 1.
        lp.dimAmount = config.dimAmount
        window.attributes = lp
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        val gradientDrawable = GradientDrawable().apply {
            setColor(config.color)
            // cornerRadii takes four x,y pairs, clockwise from the top left; each corner gets
            // equal x and y, so the corners are circular arcs.
            cornerRadii = floatArrayOf(
                config.topLeftRadius, config.topLeftRadius,
                config.topRightRadius, config.topRightRadius,
                config.bottomRightRadius, config.bottomRightRadius,
                config.bottomLeftRadius, config.bottomLeftRadius
            )
        }
        inflatedView.background = gradientDrawable
        // The window background is made transparent so that only the rounded GradientDrawable on
        // the content view shows.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // A percentage wins over pixels, and pixels win over wrap. On a 1080 px screen,
        // widthPercent 0.9 gives 972; with percent 0 and widthPx 600 it gives 600; with both 0 it
        // gives WRAP_CONTENT.
        val width = when {
            config.widthPercent > 0 -> (activity.resources.displayMetrics.widthPixels * config.widthPercent).toInt()
            config.widthPx > 0 -> config.widthPx
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }

        val height = when {
            config.heightPercent > 0 -> (activity.resources.displayMetrics.heightPixels * config.heightPercent).toInt()
            config.heightPx > 0 -> config.heightPx
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }

        window.setLayout(width, height)
        window.setGravity(config.gravity)
        setCancelable(config.cancelable)
        setCanceledOnTouchOutside(config.canceledOnTouchOutside)

        // Zero keeps the theme animation. The default is R.style.DialogAnimation, so zero only
        // comes from an explicit withAnimationStyle(0).
        if (config.animationStyle != 0) {
            window.setWindowAnimations(config.animationStyle)
        }

        // The listener fields are read when the event fires, so setOnShow and setOnDismiss still
        // take effect after construction.
        setOnShowListener { notifyShown() }
        setOnDismissListener { notifyDismissed() }
    }

    // ---------- Data bind ----------
    fun bind(block: (view: View, dialog: ConfigurableDialog) -> Unit): ConfigurableDialog {
        // The block runs now on the inflated view and again in showDialog, so on the first show it
        // runs twice.
        dataBindListener = block
        contentView?.let { block(it, this) }
        return this
    }

    // ---------- Public API ----------
    fun showDialog(): ConfigurableDialog {
        // The bind block is re-run only when the dialog is not already visible, so repeated calls
        // neither rebind nor re-show it.
        if (!isShowing) {
            contentView?.let { v -> dataBindListener?.invoke(v, this) }
            show()
        }
        return this
    }

    fun dismissDialog(): ConfigurableDialog {
        if (isShowing) {
            dismiss()
        }
        return this
    }

    @SuppressLint("ResourceType")
    fun <T : View> findView(@LayoutRes id: Int): T? {
        return contentView?.findViewById(id)
    }

    // ---------- Public Fluent Listener Methods ----------
    fun setOnDismiss(block: () -> Unit): ConfigurableDialog {
        dismissListener = block
        return this
    }

    fun setOnShow(block: () -> Unit): ConfigurableDialog {
        showListener = block
        return this
    }

    // ---------- DialogManager ----------
    companion object manager {
        /**
         * Weak references let dismissed dialogs be collected; a cleared reference reads as absent
         * in isShowing and showIfAbsent.
         */
        private val activeDialogs = mutableMapOf<String, WeakReference<ConfigurableDialog>>()

        fun builder(activity: Activity, @LayoutRes layoutRes: Int): DialogBuilder {
            return DialogBuilder(activity, layoutRes)
        }

        fun dismiss(tag: String) {
            // The tag is removed first, so the untrack call made by the dismiss listener finds
            // nothing left to remove.
            activeDialogs.remove(tag)?.get()?.dismissDialog()
        }

        fun isShowing(tag: String): Boolean {
            return activeDialogs[tag]?.get()?.isShowing == true
        }

        fun showIfAbsent(
            tag: String,
            onExists: (() -> Unit)? = null,
            initView: ((view: View, dialog: ConfigurableDialog) -> Unit)? = null,
            layoutConfig: () -> DialogBuilder
        ): ConfigurableDialog? {
            // layoutConfig always runs, even when the checks below return null without creating a
            // dialog.
            val builder = layoutConfig()
            val activity = builder.activity
            if (activity.isFinishing || activity.isDestroyed) return null
            val existed = activeDialogs[tag]?.get()
            // A tracked dialog that is no longer showing does not block a new one; its entry is
            // overwritten below.
            if (existed != null && existed.isShowing) {
                onExists?.invoke()
                return null
            }
            val dlg = builder.create()
            initView?.let { dlg.bind { view, d -> it.invoke(view, d) } }
            // Replacing the dismiss listener drops the one installed in setupWindow, so this one
            // untracks the tag and then calls any listener set through setOnDismiss.
            dlg.setOnDismissListener {
                untrack(tag, it)
                dlg.notifyDismissed()
            }
            // The tag is recorded before the show, so isShowing(tag) reports the dialog as soon as
            // the window is up.
            activeDialogs[tag] = WeakReference(dlg)
            dlg.showDialog()
            return dlg
        }

        private fun untrack(tag: String, dialog: DialogInterface) {
            activeDialogs.remove(tag)
        }
    }

    // ---------- Builder ----------
    class DialogBuilder(val activity: Activity, private val layoutRes: Int) {
        /**
         * create() passes this same object, so every dialog created from one builder shares one
         * DialogParams.
         */
        private val config = DialogParams(activity)

        fun configure(block: DialogParams.() -> Unit): DialogBuilder {
            config.block()
            return this
        }

        fun create(): ConfigurableDialog {
            return ConfigurableDialog(activity, layoutRes, config)
        }
    }

    // ---------- DialogParams ----------
    class DialogParams(private val activity: Activity) {
        @ColorInt
        var color: Int = Color.WHITE

        var dimAmount: Float = 0.5f
            set(value) {
                // Out-of-range values are clamped, for example 1.5 becomes 1.0 and -0.2 becomes 0.
                field = value.coerceIn(0f, 1f)
            }

        /**
         * These fields hold pixels; withWidth and withHeight convert from dp and cut off the
         * fraction.
         */
        var widthPx: Int = 0
        var heightPx: Int = 0

        /**
         * A fraction of the screen size, not a percent number: 0.8 means 80 percent. The
         * withWidthPercent method clamps it, but assigning the property directly does not.
         */
        var widthPercent: Float = 0f

        var heightPercent: Float = 0f

        var gravity: Int = Gravity.BOTTOM
        var cancelable: Boolean = true
        var canceledOnTouchOutside: Boolean = true
        var cornerRadius: Float = 0f
        var topLeftRadius: Float = 0f
        var topRightRadius: Float = 0f
        var bottomLeftRadius: Float = 0f
        var bottomRightRadius: Float = 0f
        var animationStyle: Int = R.style.DialogAnimation

        fun withColor(@ColorRes color: Int) = apply {
            // This takes a color resource id, while setting the color property directly expects an
            // already resolved @ColorInt value.
            this.color = ContextCompat.getColor(activity, color)
        }

        fun withDimAmount(dimAmount: Float) = apply {
            this.dimAmount = dimAmount
        }

        fun withWidth(width: Float) = apply {
            widthPx = toPx(width).toInt()
        }

        fun withHeight(height: Float) = apply {
            heightPx = toPx(height).toInt()
        }

        fun withWidthPercent(percent: Float) = apply {
            widthPercent = percent.coerceIn(0f, 1f)
        }

        fun withHeightPercent(percent: Float) = apply {
            heightPercent = percent.coerceIn(0f, 1f)
        }

        fun withGravity(gravity: Int) = apply {
            this.gravity = gravity
        }

        fun withCancelable(cancelable: Boolean) = apply {
            this.cancelable = cancelable
            // This also sets touch-outside cancelling; call withCanceledOnTouchOutside afterwards
            // to set that flag on its own.
            this.canceledOnTouchOutside = cancelable
        }

        fun withCanceledOnTouchOutside(cancel: Boolean) = apply {
            this.canceledOnTouchOutside = cancel
        }

        fun withCornerRadius(radius: Float) = apply {
            val px = toPx(radius)
            cornerRadius = px
            topLeftRadius = px
            topRightRadius = px
            bottomLeftRadius = px
            bottomRightRadius = px
        }

        fun withTopRadius(radius: Float) = apply {
            // Calls made later overwrite earlier ones, so withCornerRadius followed by
            // withTopRadius changes only the top corners.
            val px = toPx(radius)
            topLeftRadius = px
            topRightRadius = px
        }

        fun withBottomRadius(radius: Float) = apply {
            val px = toPx(radius)
            bottomLeftRadius = px
            bottomRightRadius = px
        }

        fun withAnimationStyle(style: Int) = apply {
            animationStyle = style
        }

        private fun toPx(dp: Float): Float {
            // Multiplies by the screen density; for example, 16 dp at density 2.75 gives 44 px.
            return dp * activity.resources.displayMetrics.density
        }
    }

    // ---------- Internal Helpers ----------
    private fun notifyShown() {
        showListener?.invoke()
    }

    private fun notifyDismissed() {
        dismissListener?.invoke()
    }
}
