/*
 * Shows an hour-and-minute picker dialog for the player's sleep timer, pre-filled from the hour
 * and minute saved in the setting manager. On save, the choice is stored back, turned into a total
 * number of minutes, shown in a toast and passed to PlayManager's sleep timer, and then the
 * optional save listener runs. An optional container view is shown while the dialog is open and
 * hidden when it is dismissed.
 */
package com.prisazo.lyhxq.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.view.TimePickerView;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.cyralin.libpm.PlayManager;

import java.util.Calendar;
import java.util.Date;

import picker.TimeDialogBuilder;

/**
 * 描述：播放器定时关闭
 */
public class TimingStopHelper {
    /**
     * Rebuilt on every call to show.
     */
    private TimePickerView pickerView;
    private final String title;
    private View.OnClickListener saveListener;
    private static final String TAG = "TimingStopHelper";
    private View container;

    public TimingStopHelper(View container, String title) {
        this.container = container;
        this.title = title;
    }

    public void show(Context context) {
        // 读取已保存的定时时长作为默认值
        Calendar selectedDate = Calendar.getInstance();
        int rightNow = AppManager.getInstance().getSettingManager().getTimingStopHour();
        int currentMinute = AppManager.getInstance().getSettingManager().getTimingStopMinute();
        // Only hour and minute matter here. Under lenient Calendar rules, month 0 with day 0 rolls
        // back to December 31 of the previous year, which still lies inside the range set below.
        selectedDate.set(selectedDate.get(Calendar.YEAR), 0, 0, rightNow, currentMinute, 0);

        ContextCompat.getColor(context, R.color.white);
        // 时间选择器 ---time
        pickerView = new TimeDialogBuilder(context, (date, v) -> this.onTimeSelected(context, date, v))
                .setLayoutRes(
                        R.layout.layout_dialog_timing_stop,
                        v -> {
                            // Runs with the inflated custom layout to bind its title and save
                            // button. The builder shows only the wheels labelled 时 and 分, cycling,
                            // with three items visible.
                            this.bindLayout(v);
                        })
                .setType(new boolean[] {false, false, false, true, true, false})
                .setCyclic(true)
                .setItemVisibleCount(3)
                .setLabel("", "", "", " 时", " 分", "")
                .setCenterLabel(false)
                .setLineSpacingMultiplier(2)
                .setOutSideColor(0)
                .setRangeDate(this.minDate(), defaultEndDate())
                .setDate(selectedDate)
                .setDialog(true)
                .build();

        // Fires whether or not a time was saved, so the container is hidden either way.
        pickerView.setOnDismissListener(dialog -> this.onDismiss(dialog));

        if (container != null) this.container.setVisibility(View.VISIBLE);
        pickerView.show(); // 弹出选择器
    }

    /** 最大可选日期（当年12月30日） */
    private Calendar defaultEndDate() {
        // Months count from 0, so 11 is December; the time of day stays at the current time.
        Calendar endDate = Calendar.getInstance();
        int year = endDate.get(Calendar.YEAR);
        endDate.set(year, 11, 30);
        return endDate;
    }

    /** 最小可选日期 */
    private Calendar minDate() {
        Calendar startDate = Calendar.getInstance();
        // Day 0 of January rolls back to December 31, 1999.
        startDate.set(2000, 0, 0);
        return startDate;
    }

    private void onTimeSelected(Context context, Date date, View v) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        // HOUR_OF_DAY is the 24-hour field, so a selected 13:00 reads as 13. The saved hour and total
        // minutes use that value.
        int hours = c.get(Calendar.HOUR_OF_DAY);
        int minutes = c.get(Calendar.MINUTE);

        AppManager.getInstance().getSettingManager().setTimingStop(hours, minutes);

        // 1 hour and 30 minutes gives 90; 0:00 gives 0.
        int totalMinutes = hours * 60 + minutes;
        ToastHelper.showToast(context.getString(R.string.you_set_timing_stop, totalMinutes + ""));

        saveTimingStop(totalMinutes);

        if (saveListener != null) saveListener.onClick(v);
    }

    private void saveTimingStop(int totalMinutes) {
        PlayManager.getInstance().setSleepTimer(totalMinutes);
    }

    public void setOnSaveListener(View.OnClickListener saveListener) {
        this.saveListener = saveListener;
    }

    private void onSaveClicked(View v) {
        // returnData hands the wheel values to the select callback, onTimeSelected, and the
        // dismiss that follows triggers onDismiss.
        pickerView.returnData();
        pickerView.dismiss();
    }

    // 绑定自定义布局的标题和保存按钮
    private void bindLayout(View v) {
        // Both ids must exist in layout_dialog_timing_stop, or the calls below throw.
        final View confirmTextView = v.findViewById(R.id.btn_save);
        TextView titleTextView = v.findViewById(R.id.text_view_title);
        titleTextView.setText(title);
        confirmTextView.setOnClickListener(this::onSaveClicked);
    }

    // 关闭
    private void onDismiss(Object o) {
        if (container != null) container.setVisibility(View.INVISIBLE);
    }
}
