/*
 * Extension helpers for Android windows: bar colors, window and screen sizes, fullscreen and
 * immersive system UI flags, cutout mode, and transparent or light system bars. Most functions
 * edit either the decor view's systemUiVisibility or the window's layout flags. Some overwrite the
 * whole flag set while others add or clear single bits, so the order of calls decides which flags
 * remain. The transparent-bar setups also install a decor-view insets listener that consumes the
 * system window insets.
 */
package com.prisazo.webbridge.extention

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import com.prisazo.commonbusiness.base.BaseApp

fun Window.getStatusBarColor(): Int {
    return statusBarColor
}
/**
 * 获取导航栏颜色
 */
fun Window.getNavigationBarColor(): Int {
    return navigationBarColor
}
fun Window.getWindowSize(): Point {
    val window = this
    val view = window.decorView
    val w = view.width
    val h = view.height
    // Prefers the decor view's laid-out size; before the first layout, width or height is 0, so it
    // falls back to the full display size including system bars.
    return if (w > 0 && h > 0) {
        Point(w, h)
    } else {
        val display = window.windowManager.defaultDisplay
        val point = Point()
        display.getRealSize(point)
        point
    }
}

fun Context.getScreenSize(): Point {
    // The receiver is not used; the window manager comes from BaseApp.instance, and getRealSize
    // reports the whole display including system bars.
    val wm =
        BaseApp.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val point = Point()
    wm.defaultDisplay.getRealSize(point)
    return point
}


fun Context.getScreenHeight():Int{
    return getScreenSize().y
}

fun Context.getScreenWidth():Int{
    return getScreenSize().x
}

fun Window.setNavigationBarLight(enable: Boolean) {
    val window = this
    val view = window.decorView
    // Toggles the light status bar flag on the decor view and leaves its other flags as they are.
    view.setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, enable)
}

fun Window.setImmersiveLayout() {
    val window = this
    // Assigns rather than ORs, so any flags set earlier on the decor view are dropped.
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

fun Window.setImmersiveStickyLayout() {
    val window = this
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

fun Window.setImmersiveFlags() {
    // Also replaces all earlier flags with just these two.
    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
}

fun Window.setFullscreenFlag() {
    addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

fun Window.clearFullscreenFlag() {
    clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

fun Window.enableShortEdgeCutout() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
    // Short-edge mode lets content extend into the cutout area on the short edges of the screen.
    attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
}

fun Window.setTransparentStatusBar() {
    val window = this
    val statusFlags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
    // Translucent flags off and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS on let the transparent bar
    // colors set below show.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    clearFlags(statusFlags)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    setStatusBarColor(Color.TRANSPARENT)
    setNavigationBarColor(Color.TRANSPARENT)
    // Layout-stable together with layout-fullscreen lets content draw under the status bar.
    window.decorView.addSystemUiFlag(View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    window.decorView.addSystemUiFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        // Below API 30 the listener consumes the system window insets, so the decor view's
        // children do not receive them.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            insets.consumeSystemWindowInsets()
        }
    }
}

fun Window.setTransparentStatusBarDefault() {
    this.setTransparentStatusBar()
}

fun Window.setTransparentStatusBarAlways() {
    val window = this
    // Unlike setTransparentStatusBar, this turns the translucent flags on and bar background
    // drawing off, and installs the insets listener on every API level.
    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    setStatusBarColor(Color.TRANSPARENT)
    setNavigationBarColor(Color.TRANSPARENT)
    window.decorView.addSystemUiFlag(View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    window.decorView.addSystemUiFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
        insets.consumeSystemWindowInsets()
    }
}

fun Window.setLightStatusBarWithNavTint(isLightStatusBar: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // On API 26 and up only the light navigation bar flag is toggled.
        decorView.setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, isLightStatusBar)
    } else {
        // Before API 26 the color changes only when the current navigation bar color is fully
        // transparent, and the new color has alpha 0 too; white becomes 0x00FFFFFF.
        if (Color.alpha(getNavigationBarColor()) == 0) {
            setNavigationBarColor(ColorUtils.setAlphaComponent(if (isLightStatusBar) Color.WHITE else Color.BLACK, 0))
        }
    }
}

fun Window.setLightStatusBarOrNavBar(isLightStatusBar: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        decorView.setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, isLightStatusBar)
    } else {
        // Before API 26 the navigation bar gets an opaque white or black color instead of the
        // flag.
        setNavigationBarColor(if (isLightStatusBar) Color.WHITE else Color.BLACK)
    }
}


/**
 * 设置状态栏颜色
 */
fun Window.setStatusBarColor(@ColorInt statusColor: Int) {
    this.statusBarColor = statusColor
}


/**
 * 设置底部导航栏颜色
 */
fun Window.setNavigationBarColor(@ColorInt navigationColor: Int) {
    this.navigationBarColor = navigationColor
}

fun Window.clearFullscreen() {
    // Zero clears every system UI flag on the decor view, including light-bar and layout flags set
    // by the other helpers.
    decorView.systemUiVisibility = 0
    clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}
