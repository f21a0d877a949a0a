/*
 * Shows a full-width dialog pinned to the bottom of the top activity, with an image picked from an
 * element list by matching its value against duoduoUrl. One dialog is kept in a static field, so
 * each show call first dismisses the previous one. The close button dismisses it and clears the
 * field.
 */
package com.prisazo.lyhxq.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.lyhxq.R;
import com.dr.iptv.msg.vo.ElementVo;

import java.util.List;

public class MemberTipDialog {
    /**
     * The dialog now showing, or null; show and the close handler share it so a later show can
     * dismiss the earlier one.
     */
    static Dialog dialog;

    /**
     * Clearing the field after dismissing lets the next show skip its own dismiss step.
     */
    private static void onCloseClick(View v) {
        dialog.dismiss();
        dialog = null;
    }

    public static void show(List<ElementVo> elementVoList, String duoduoUrl, DialogInterface.OnDismissListener l) {

        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        dialog = new Dialog(ActivityUtils.getTopActivity(), R.style.DialogStyle);
        dialog.setContentView(R.layout.duoduo_member_tip);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 设置背景为透明
        dialog.getWindow().setGravity(Gravity.BOTTOM); // 设置显示位置为底部

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); // 宽度铺满，高度自适应
        ImageView imageView = dialog.findViewById(R.id.imageView_duo);
        ImageView closeButton = dialog.findViewById(R.id.closeButton);
        // Each element whose value equals duoduoUrl loads into the same view, so with duplicate
        // matches the later load replaces the earlier one; with no match no image is loaded.
        for (ElementVo elementVo : elementVoList) {
            if (duoduoUrl.equals(elementVo.getEleValue())) {

                Glide.with(ActivityUtils.getTopActivity())
                        .load(ImageLoader.resolveImageUrl(elementVo.getImageVA()))
                        .into(imageView);
            }
        }

        closeButton.setOnClickListener(MemberTipDialog::onCloseClick);

        // Without a listener, closing the dialog calls nothing back.
        if (l != null) {
            dialog.setOnDismissListener(l);
        }

        dialog.show();
    }
}
