/*
 * Shows small PopupWindows next to an anchor view, each built from a layout holding one text view
 * whose click runs the listener and then dismisses the popup. The text popup is placed above the
 * anchor once its content is measured, and closes itself after 5 seconds. The switch popup drops
 * below the anchor, labels itself from isActive, and reports both its showing and its click to
 * statistics. Only the switch popup is stored in the static field that dismiss() closes.
 */
package com.prisazo.lyhxq.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.lyhxq.R;
import com.cyralin.libpm.manager.StatisticsReport;

public class PopupHelper {

    /**
     * Holds the latest popup made by showSwitchPopup; showTextPopup uses a local, so dismiss()
     * does not reach text popups.
     */
    public static PopupWindow popupWindow;

    public static void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Puts the popup's top above the anchor's top by 80% of the popup's measured height, keeping
     * its size (-1, -1). Example: anchor top at y=500 and height 100 gives y=420, so the popup
     * spans 420 to 520 and its bottom 20 pixels cover the anchor.
     */
    private static void updatePosition(View anchor, PopupWindow popupWindow) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int yOffset = (int) (popupWindow.getContentView().getMeasuredHeight() * 0.8);
        popupWindow.update(location[0], location[1] - yOffset, -1, -1);
    }

    public static void showTextPopup(Context context, @LayoutRes int layout, View anchor,
                                     String text, ClickListener listener, Handler handler) {
        LayoutInflater inflater = (LayoutInflater) BaseApp.instance.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent the root's layout params are dropped, so the WRAP_CONTENT sizes below
        // decide the popup size.
        View contentView = inflater.inflate(layout, null);
        // 创建 PopupWindow
        final PopupWindow popupWindow = new PopupWindow(
                contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // 设置窗口为可聚焦
        popupWindow.setOutsideTouchable(true);
        // Focusable together with outside-touchable lets a touch outside the popup or the back key
        // close it.
        popupWindow.setFocusable(true);

        // 获取 TextView 并设置其文本
        TextView textView = contentView.findViewById(R.id.popup_text_view);
        // A layout without popup_text_view still shows, but with no text and no click handling.
        if (null != textView) {
            textView.setText(text);
            // 设置点击事件
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(v);
                    }
                    popupWindow.dismiss(); // 点击后关闭 PopupWindow
                }
            });
        }

        // 显示 PopupWindow
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);

        // The first show uses offset 0,0 before measuring; each layout pass of the content then
        // moves the popup to its final place, and this keeps running on later layout passes too.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            updatePosition(anchor, popupWindow);
        });

        popupWindow.setOnDismissListener(PopupHelper::onDismissed);

        // Automatically dismiss after 5 seconds (5000 milliseconds)
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The timer stays posted if the popup closes earlier by click or outside touch;
                // dismiss on a popup that is no longer showing returns without effect. The handler
                // passed in must not be null.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        }, 5000);
    }

    private static void onDismissed() {
    }

    /**
     * code is the statistics key, reported together with the label actually shown.
     */
    public static void showSwitchPopup(Context context, String code, @LayoutRes int layout, View anchor, boolean isActive, ClickListener listener) {
        LayoutInflater inflater = (LayoutInflater) BaseApp.instance.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(layout, null);
        // 创建 PopupWindow
        popupWindow = new PopupWindow(
                contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // 设置窗口为可聚焦
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // 获取 TextView 并设置其文本
        TextView textView = contentView.findViewById(R.id.popup_text_view);
        if (null != textView) {
            // isActive true offers switching to the elder version, false offers switching to the
            // standard version.
            String label = isActive ? "切换长辈版" : "切换标准版";
            textView.setText(label);

            // Reported once for each showing, before any click; the click sends a second, separate
            // report.
            StatisticsReport.getInstance().reportByCodeAndType(code, label, null);

            // 设置点击事件
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsReport.getInstance().reportSimpleWithType(code, label, null);

                    if (listener != null) {
                        listener.onClick(v);
                    }
                    popupWindow.dismiss(); // 点击后关闭 PopupWindow
                }
            });
        }

        // 显示 PopupWindow
        popupWindow.showAsDropDown(anchor, 0, 0, 0);

        // After dismissal the static field still refers to the closed popup until the next
        // showSwitchPopup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }


    /**
     * Receives the clicked text view, called before the popup is dismissed.
     */
    public interface ClickListener {
        void onClick(View view);
    }
}
