// Stand-in for Android-PickerView's TimePickerBuilder (not served), under the name the project
// uses: fills the project's picker.PickerConfig and builds the TimePickerView from it.
package picker;

import android.content.Context;

import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

import callbacks.DateViewCallback;
import callbacks.PickerDecoration;

public class TimeDialogBuilder {

    private final PickerConfig config = new PickerConfig(PickerConfig.TYPE_TIME);

    public TimeDialogBuilder(Context context, DateViewCallback listener) {
        config.context = context;
        config.optionsSelectListener = listener;
    }

    public TimeDialogBuilder setLayoutRes(int layoutId, PickerDecoration customListener) {
        config.layoutId = layoutId;
        config.decorationOptions = customListener;
        return this;
    }

    /** Which of year, month, day, hour, minute, second are shown. */
    public TimeDialogBuilder setType(boolean[] type) {
        config.visibleFields = type;
        return this;
    }

    public TimeDialogBuilder setCyclic(boolean cyclic) {
        config.cyclicFirst = cyclic;
        config.cyclicSecond = cyclic;
        config.cyclicThird = cyclic;
        config.cyclicFourth = cyclic;
        return this;
    }

    public TimeDialogBuilder setItemVisibleCount(int count) {
        config.visibleItems = count;
        return this;
    }

    public TimeDialogBuilder setLabel(String year, String month, String day, String hours,
            String mins, String seconds) {
        config.labelYear = year;
        config.labelMonth = month;
        config.labelDay = day;
        config.labelHour = hours;
        config.labelMinute = mins;
        config.labelFormat = seconds;
        return this;
    }

    public TimeDialogBuilder setCenterLabel(boolean centered) {
        config.labelCentered = centered;
        return this;
    }

    public TimeDialogBuilder setLineSpacingMultiplier(float multiplier) {
        config.lineSpacingMultiplier = multiplier;
        return this;
    }

    public TimeDialogBuilder setOutSideColor(int color) {
        config.backgroundColor = color;
        return this;
    }

    public TimeDialogBuilder setRangeDate(Calendar start, Calendar end) {
        config.startDate = start;
        config.endDate = end;
        return this;
    }

    public TimeDialogBuilder setDate(Calendar date) {
        config.currentDate = date;
        return this;
    }

    public TimeDialogBuilder setDialog(boolean dialog) {
        config.isDecorVisible = dialog;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(config);
    }
}
