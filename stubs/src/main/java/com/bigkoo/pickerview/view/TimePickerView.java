// Stand-in for Android-PickerView's TimePickerView (not served): shows the configured layout in a
// dialog, fills its year/month/day/hour/min/second wheels (found by those view ids) and hands the
// chosen date back.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import picker.PickerConfig;

public class TimePickerView {

    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerConfig config;
    private final View content;
    private final WheelView[] wheels = new WheelView[6];
    private final int[] firstValue = new int[6];
    private Dialog dialog;
    private OnDismissListener dismissListener;

    public TimePickerView(PickerConfig config) {
        this.config = config;
        Context context = config.context;
        content = LayoutInflater.from(context).inflate(config.layoutId, null);
        if (config.decorationOptions != null) {
            config.decorationOptions.customLayout(content);
        }
        Calendar date = config.currentDate != null ? config.currentDate : Calendar.getInstance();
        String[] labels = {config.labelYear, config.labelMonth, config.labelDay, config.labelHour,
                config.labelMinute, config.labelFormat};
        for (int i = 0; i < 6; i++) {
            int id = context.getResources().getIdentifier(IDS[i], "id", context.getPackageName());
            View view = id == 0 ? null : content.findViewById(id);
            if (!(view instanceof WheelView)) {
                continue;
            }
            WheelView wheel = (WheelView) view;
            wheels[i] = wheel;
            boolean shown = config.visibleFields == null || config.visibleFields[i];
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            int from = rangeStart(i);
            int to = rangeEnd(i);
            firstValue[i] = from;
            List<String> values = new ArrayList<>();
            for (int v = from; v <= to; v++) {
                values.add(i == 1 ? String.valueOf(v + 1) : String.format("%02d", v));
            }
            wheel.setItems(values);
            wheel.setLabel(labels[i]);
            wheel.setCyclic(config.cyclicFirst && i >= 3);
            wheel.setItemsVisibleCount(config.visibleItems);
            wheel.setCurrentItem(date.get(FIELDS[i]) - from);
        }
    }

    private int rangeStart(int field) {
        if (field == 0) {
            return config.startDate != null ? config.startDate.get(Calendar.YEAR) : 1900;
        }
        return field == 2 ? 1 : 0;
    }

    private int rangeEnd(int field) {
        switch (field) {
            case 0:
                return config.endDate != null ? config.endDate.get(Calendar.YEAR) : 2100;
            case 1:
                return 11;
            case 2:
                return 31;
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    public TimePickerView setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(config.context);
            dialog.setContentView(content);
            dialog.setOnDismissListener(d -> {
                if (dismissListener != null) {
                    dismissListener.onDismiss(TimePickerView.this);
                }
            });
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Hands the date shown on the wheels to the select listener. */
    public void returnData() {
        Calendar chosen = config.currentDate != null
                ? (Calendar) config.currentDate.clone() : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null && wheels[i].getVisibility() == View.VISIBLE) {
                chosen.set(FIELDS[i], firstValue[i] + wheels[i].getCurrentItem());
            }
        }
        if (config.optionsSelectListener != null) {
            config.optionsSelectListener.onDateViewSelected(chosen.getTime(), content);
        } else if (config.timeSelectListener != null) {
            config.timeSelectListener.onDateSelected(chosen.getTime());
        }
    }
}
