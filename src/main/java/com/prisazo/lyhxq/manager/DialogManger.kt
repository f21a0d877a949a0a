/*
 * Builds and shows the app's dialogs through ConfigurableDialog.manager, with each dialog
 * registered under its own fixed tag string. Each show method passes two lambdas to showIfAbsent.
 * The first, layoutConfig, makes a builder for a layout and sets width, height, corners, gravity
 * and colour. The second, initView, receives the inflated view and the dialog handle, then fills
 * in text, wires clicks and sets up grids. Buttons and list items close the dialog through that
 * handle after any caller callback runs, and dismissDialog(tag) closes a dialog from outside by
 * the same tag.
 */
package com.prisazo.lyhxq.manager

import android.app.Activity
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.prisazo.commonbusiness.bean.DialogItemBean
import com.prisazo.commonbusiness.view.ClickableLinkSpan
import com.prisazo.lyhxq.R
import com.prisazo.lyhxq.ui.activity.VideoActivity
import com.prisazo.lyhxq.ui.adapter.VideoDetailEpisodeAdapter
import com.prisazo.lyhxq.ui.adapter.item.ItemDialogAdapter
import com.prisazo.lyhxq.util.OpenActivityUtil
import com.prisazo.lyhxq.widget.ConfigurableDialog
import com.dr.iptv.msg.vo.ResVo

object DialogManger {

    /**
     * 根据tag关闭弹框
     */
    fun dismissDialog(tag: String) {
        // The tag must equal one of the literal tags used by the show methods below, such as
        // "tag_show_permission_dialog", to reach that dialog.
        ConfigurableDialog.manager.dismiss(tag)
    }

    /**
     * Shows a centered two-button card at 80% of the screen width. Cancel only closes the dialog,
     * while confirm runs confirmClick and then closes it.
     */
    fun showCustomTipDialog(activity: Activity, title: String?, content: String, cancel: String, confirm: String, confirmClick: View.OnClickListener) {
        ConfigurableDialog.manager.showIfAbsent("tag_show_custom_tip_dialog", layoutConfig = {
            ConfigurableDialog.manager.builder(activity, R.layout.layout_custom_tip_dialog).configure {
                withWidthPercent(0.8f)
                withCornerRadius(16f)
                withGravity(Gravity.CENTER)
            }
        }, initView = { dialogView, singletonDialog ->
            dialogView.findViewById<TextView>(R.id.tv_title).apply {
                // A null or empty title hides the title view instead of leaving the layout's own
                // title text on screen.
                if (!title.isNullOrEmpty()) {
                    setText(title)
                } else {
                    visibility = View.GONE
                }
            }
            dialogView.findViewById<TextView>(R.id.tv_content).text = content
            dialogView.findViewById<TextView>(R.id.tv_cancel).let {
                it.text = cancel
                it.setOnClickListener { v: View ->
                    singletonDialog.dismissDialog()
                }
            }
            dialogView.findViewById<TextView>(R.id.tv_confirm).let {
                it.text = confirm
                // The caller's listener gets the tapped view first, and the dialog is dismissed
                // only after it returns.
                it.setOnClickListener { v: View ->
                    confirmClick.onClick(v)
                    singletonDialog.dismissDialog()
                }
            }
        })
    }

    /**
     * Shows a full-width bottom sheet at half height with rounded top corners, listing every
     * episode in a two-column grid.
     */
    fun showMoreEpisodeDialog(activity: Activity, list: List<ResVo>, currentEpisode: Int) {
        ConfigurableDialog.manager.showIfAbsent("tag_show_more_episode_dialog", {}, layoutConfig = {
            ConfigurableDialog.manager.builder(activity, R.layout.layout_episode_dialog).configure {
                withWidthPercent(1f)
                withHeightPercent(0.5f)
                withTopRadius(16f)
                withGravity(Gravity.BOTTOM)
            }
        }, initView = { dialogView, singletonDialog ->
            dialogView.findViewById<TextView>(R.id.text_view_count).text = activity.getString(R.string.all_count, list.size.toString())
            dialogView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                singletonDialog.dismissDialog()
            }
            dialogView.findViewById<RecyclerView>(R.id.recycler_view).apply {
                // Spreads one spacing value across both columns so the outer edges get no side gap
                // and the gap between columns is the full spacing.
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        val spanCount = 2 // 每行的item数量
                        val spacing = activity.resources.getDimensionPixelSize(R.dimen.dp_8) // 间距大小

                        val position = parent.getChildAdapterPosition(view) // item的位置
                        val column = position % spanCount // item所在的列

                        // Example with spacing 16: column 0 gets left 0 and right 16 - 16/2 = 8,
                        // and column 1 gets left 8 and right 16 - 2*16/2 = 0. The two columns are
                        // therefore 8 + 8 = 16 apart.
                        outRect.left = column * spacing / spanCount
                        outRect.right = spacing - (column + 1) * spacing / spanCount
                        // Only the first row (positions 0 and 1) gets no top gap. Every item also
                        // gets spacing/2 at the bottom, so rows are a full spacing apart.
                        outRect.top = if (position >= spanCount) spacing / 2 else 0
                        outRect.bottom = spacing / 2
                    }
                })
                layoutManager = GridLayoutManager(activity, 2)
                adapter = VideoDetailEpisodeAdapter(list).apply {
                    // currentEpisode is passed to the adapter as the starting selection.
                    setSelectedPosition(currentEpisode)
                    // A tap moves the selection to the tapped position and asks the top activity,
                    // cast to VideoActivity, to play that index. The sheet stays open.
                    setOnEpisodeClickListener { rv, view, position ->
                        setSelectedPosition(position)
                        (ActivityUtils.getTopActivity() as VideoActivity?)?.playMediaAt(position)
                    }
                }
            }
        })
    }

    /**
     * Shows a full-width bottom sheet at 60% height that only closes through its close icon.
     */
    fun showSummaryDialog(activity: Activity, summary: String) {
        ConfigurableDialog.manager.showIfAbsent("tag_show_summary_dialog", {}, layoutConfig = {
            ConfigurableDialog.manager.builder(activity, R.layout.layout_summary_dialog).configure {
                withWidthPercent(1f)
                withHeightPercent(0.6f)
                withTopRadius(16f)
                withGravity(Gravity.BOTTOM)
            }
        }, initView = { dialogView, singletonDialog ->
            dialogView.findViewById<TextView>(R.id.tv_content).text = summary
            dialogView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                singletonDialog.dismissDialog()
            }
        })
    }

    fun showPermissionDialog(activity: Activity, title: String, content: String) {
        // Shows an 80% width card at the top with no buttons, so it stays open until
        // dismissDialog("tag_show_permission_dialog") or the dialog itself closes it.
        ConfigurableDialog.manager.showIfAbsent("tag_show_permission_dialog", layoutConfig = {
            ConfigurableDialog.manager.builder(activity, R.layout.dialog_apply_permission_tip).configure {
                withWidthPercent(0.8f)
                withCornerRadius(16f)
                withGravity(Gravity.TOP)
            }
        }, initView = { dialogView, singletonDialog ->
            dialogView.findViewById<TextView>(R.id.tv_permission_title)?.apply {
                // Empty strings keep the layout's own text, and the safe calls skip any view the
                // layout lacks.
                if (title.isNotEmpty()) {
                    setText(title)
                }
            }
            dialogView.findViewById<TextView>(R.id.tv_permission_content)?.apply {
                if (content.isNotEmpty()) {
                    setText(content)
                }
            }
        })
    }

    /**
     * 显示协议授权弹框
     */
    fun showAgreementDialog(activity: Activity, confirmClick: View.OnClickListener) {
        // Reuses the custom tip layout under a separate tag, so this dialog is shown and dismissed
        // independently of showCustomTipDialog.
        ConfigurableDialog.manager.showIfAbsent("tag_show_agreement_dialog", layoutConfig = {
            ConfigurableDialog.manager.builder(activity, R.layout.layout_custom_tip_dialog).configure {
                withWidthPercent(0.8f)
                withCornerRadius(16f)
                withGravity(Gravity.CENTER)
            }
        }, initView = { dialogView, singletonDialog ->
            val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title)
            val tvContent = dialogView.findViewById<TextView>(R.id.tv_content)
            val tvDisagree = dialogView.findViewById<TextView>(R.id.tv_cancel)
            val tvAgree = dialogView.findViewById<TextView>(R.id.tv_confirm)

            tvTitle.text = activity.getString(R.string.privacy_hint2)
            tvDisagree.text = activity.getString(R.string.disagree_tip)
            tvAgree.text = activity.getString(R.string.agree)

            val content = activity.getString(R.string.privacy_hint2)
            val contentSpannable = SpannableString(content)
            val color = activity.getColor(R.color.color_00C0C0)
            contentSpannable.setSpan(object : ClickableLinkSpan(activity, color, false) {
                override fun onClick(widget: View) {
                    super.onClick(widget)
                    // The first span calls openAgreement with 1 and the second with 2, each after
                    // super.onClick.
                    OpenActivityUtil(activity).openAgreement(1)
                }
            }, content.indexOf("《"), content.indexOf("、"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            contentSpannable.setSpan(object : ClickableLinkSpan(activity, color, false) {
                override fun onClick(widget: View) {
                    super.onClick(widget)
                    OpenActivityUtil(activity).openAgreement(2)
                }
            }, content.indexOf("、") + 1, content.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            tvContent.movementMethod = LinkMovementMethod.getInstance()
            tvContent.setHintTextColor(ContextCompat.getColor(activity, android.R.color.transparent))
            tvContent.text = contentSpannable

            tvDisagree.setOnClickListener {
                // Disagree only closes the dialog and never calls confirmClick.
                singletonDialog.dismissDialog()
            }
            tvAgree.setOnClickListener {
                confirmClick.onClick(it)
                singletonDialog.dismissDialog()
            }
        })
    }

    /**
     * 显示分享和更多的底部弹框
     */
    fun showShareAndMoreDialog(activity: Activity, shareDataList: List<DialogItemBean>, moreDataList: List<DialogItemBean>?, shareSpanCount: Int = 5, moreSpanCount: Int = 5, shareItemClick: ((shareBean: DialogItemBean, position: Int) -> Unit)? = null, moreItemClick: ((moreBean: DialogItemBean, position: Int) -> Unit)? = null) {
        // Shows a full-width bottom sheet with a grid of share items and an optional second grid.
        // Each grid's column count comes from its own span count parameter.
        ConfigurableDialog.manager.showIfAbsent("tag_show_share_and_more_dialog", layoutConfig = {
            ConfigurableDialog.manager.builder(activity, R.layout.dialog_bottom_share_and_more).configure {
                withWidthPercent(1f)
                withTopRadius(16f)
                withGravity(Gravity.BOTTOM)
                withColor(R.color.color_F7F8FA)
            }
        }, initView = { dialogView, singletonDialog ->
            dialogView.findViewById<ImageView>(R.id.iv_close).setOnClickListener { view: View ->
                singletonDialog.dismissDialog()
            }
            dialogView.findViewById<RecyclerView>(R.id.rv_one).apply {
                layoutManager = GridLayoutManager(activity, shareSpanCount)
                adapter = ItemDialogAdapter(activity).apply {
                    setData(shareDataList)
                    // Each tap runs the optional callback with the item and its position and then
                    // closes the dialog, so the dialog closes even when shareItemClick is null.
                    setListener { item, position ->
                        shareItemClick?.invoke(item, position)
                        singletonDialog.dismissDialog()
                    }
                }
            }
            val v_split_line: View = dialogView.findViewById(R.id.v_split_line)
            val rvTwo: RecyclerView = dialogView.findViewById(R.id.rv_two)
            if (!moreDataList.isNullOrEmpty()) {
                v_split_line.visibility = View.VISIBLE
                rvTwo.visibility = View.VISIBLE
                rvTwo.apply {
                    layoutManager = GridLayoutManager(activity, moreSpanCount)
                    adapter = ItemDialogAdapter(activity).apply {
                        setData(moreDataList)
                        setListener { item, position ->
                            moreItemClick?.invoke(item, position)
                            // A tap in the second grid behaves like one in the first:
                            // moreItemClick runs if present and the dialog closes.
                            singletonDialog.dismissDialog()
                        }
                    }
                }
            }
        })
    }
}
