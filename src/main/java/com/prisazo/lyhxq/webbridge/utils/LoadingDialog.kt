/*
 * Shows a full-screen progress dialog with one line of text from an inflated binding. The
 * constructor fills the text, attaches the binding root as content at match-parent size and sets
 * window flags. setTitle later replaces the text on the same view. When isCancelable is false,
 * touches outside the window pass to the screen below.
 */
package com.prisazo.lyhxq.webbridge.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.LinearLayout
import com.prisazo.lyhxq.R
import com.prisazo.lyhxq.databinding.LayoutMainLoadingBinding

class LoadingDialog(
    context: Context,
    private val description: String? = "加载中...",
    private val isCancelable: Boolean = false
) :
    Dialog(context, R.style.loading_dialog) {

    /**
     * Inflated with no parent; the layout params passed to setContentView supply its size.
     */
    private val binding = LayoutMainLoadingBinding.inflate(LayoutInflater.from(context))

    init {
        binding.descriptionText.text = description
        // The isCancelable argument never reaches this call, so back presses cannot close the
        // dialog; the argument only controls the touch flag below.
        setCancelable(false)
        setContentView(
            binding.root,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        )
        window?.apply {
            // 允许dialog范围之外的区域使用软键盘
            setFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            )
            // dialog外部区域的点击传递给底层界面
            if (!isCancelable) {
                setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                )
            }
        }
    }

    fun setTitle(title: String) {
        binding.descriptionText.text = title
    }

    /**
     * Read-only accessors exposing the private binding and constructor arguments.
     */
    val binding_: LayoutMainLoadingBinding
        get() = binding
    val message: String?
        get() = description
    val isCancelable_: Boolean
        get() = isCancelable
}
