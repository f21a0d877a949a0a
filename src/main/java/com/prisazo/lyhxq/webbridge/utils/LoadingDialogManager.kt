/*
 * Keeps at most one loading dialog: show closes the previous dialog before creating the next, and
 * updateTitle and dismissCurrent act on whichever dialog was stored last.
 */
package com.prisazo.lyhxq.webbridge.utils

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import com.prisazo.lyhxq.databinding.LayoutMainLoadingBinding

object LoadingDialogManager {
    var currentDialog: LoadingDialog? = null

    fun dismissCurrent() {
        currentDialog?.dismiss()
        currentDialog = null
    }

    fun show(context: Context, message: String? = "加载中...", isCancelable: Boolean = false) {
        dismissCurrent()
        val binding = LayoutMainLoadingBinding.inflate(LayoutInflater.from(context))
        binding.descriptionText.text = message
        val dialog = LoadingDialog(context, message, isCancelable)
        // A finishing Activity skips show, but the dialog is still stored, so a later
        // dismissCurrent clears it.
        if (context !is Activity || !context.isFinishing) {
            dialog.show()
        }
        currentDialog = dialog
    }

    fun updateTitle(title: String) {
        currentDialog?.setTitle(title)
    }
}
