/*
 * Mutable settings object for a wheel picker dialog. The constructor fills in default colours,
 * text sizes, spacing and visibility flags, and chooses either the options layout or the time
 * layout. Callers then set the public fields directly before the picker is built.
 */
package picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

import callbacks.DateCallback;
import callbacks.DateViewCallback;
import callbacks.PickerDecoration;
import callbacks.PickerGravity;
import callbacks.PickerType;

public class PickerConfig {
    public Context context;
    public int layoutId;
    /**
     * Colour constants are ARGB ints, where the leading FF means fully opaque.
     */
    private static final int defaultBlackColor = 0XFF000000;
    private static final int defaultWhiteColor = 0XFFFFFFFF;
    private static final int defaultAccentColor = 0XFF057DFF;
    private static final int defaultDividerColor = 0XFFF5F5F5;
    /**
     * Values for the constructor argument. Only TYPE_OPTIONS is tested there, so any other value,
     * not just TYPE_TIME, selects the time layout.
     */
    public static final int TYPE_OPTIONS = 1;
    public static final int TYPE_TIME = 2;
    /**
     * Not assigned by the constructor, so it stays null until a caller sets it.
     */
    public PickerType pickerType;
    public int textGravity;
    public int titleBackgroundColor;
    public int titleTextColor;
    public int backgroundColor;
    public String title2;
    public String cancelText;
    public String submitText;
    public String firstLabel, secondLabel, thirdLabel;
    public String labelYear, labelMonth, labelDay, labelHour, labelMinute;
    public String labelFormat;
    public int xOffsetYear, xOffsetMonth, xOffsetDay, xOffsetHours, xOffsetMinutes, xOffsetSeconds;
    public PickerGravity layoutGravity;
    public int selectedFirst, selectedSecond, selectedThird;
    public int xOffsetFirst, xOffsetSecond, xOffsetThird;
    public int submitTextSize, titleTextSize;
    public int pickerTextSize;
    public float lineSpacingMultiplier;
    public boolean cyclicFirst, cyclicSecond, cyclicThird,cyclicFourth;
    public View.OnClickListener clickListener;
    public int cancelColor;
    public int submitColor;
    public ViewGroup decorView;
    public boolean isTitleVisible;
    public boolean isDividerVisible;
    public boolean isTouchable;
    /**
     * One flag per wheel column. The default shows the first three of six columns and hides the
     * last three.
     */
    public boolean[] visibleFields;
    public int lineColor;
    public Typeface typeface;
    public WheelView.DividerType dividerStyle;
    public DateViewCallback optionsSelectListener;
    public PickerDecoration decorationOptions;
    public int visibleItems;
    public boolean isDecorVisible;
    public boolean lunarMode;
    public boolean labelCentered;
    public DateCallback timeSelectListener;
    /**
     * All three stay null until set; the constructor only sets currentDate to null explicitly.
     */
    public Calendar startDate, endDate, currentDate;
    public int startYear;
    public int endYear;
    public int outerColor;
    public int dividerColor;
    public int centerColor;

    /**
     * The int argument only selects layoutId; it is not stored in any field.
     */
    public PickerConfig(int pickerType) {
        this.textGravity = Gravity.CENTER;
        // The title bar uses the light grey divider constant as its background, not a colour of
        // its own.
        this.titleBackgroundColor = defaultDividerColor;
        this.cancelColor = defaultAccentColor;
        this.submitColor = defaultAccentColor;
        this.titleTextColor = defaultBlackColor;
        this.backgroundColor = defaultWhiteColor;
        // Row height is 1.6 times the text height.
        this.lineSpacingMultiplier = 1.6F;
        this.cyclicFirst = false;
        this.cyclicSecond = false;
        this.cyclicThird = false;
        this.cyclicFourth = false;
        this.isTitleVisible = true;
        this.isDividerVisible = false;
        this.isTouchable = false;
        this.submitTextSize = 17;
        this.titleTextSize = 18;
        this.pickerTextSize = 18;
        // Outer rows are a lighter grey than the centred row below it.
        this.outerColor = 0xFFa8a8a8;
        this.centerColor = 0xFF2a2a2a;
        this.dividerColor = 0xFFd5d5d5;
        // The line colour defaults to white, the same as backgroundColor, so the line does not
        // show against the default background.
        this.lineColor = defaultWhiteColor;
        this.typeface = Typeface.MONOSPACE;
        this.dividerStyle = WheelView.DividerType.FILL;
        this.visibleFields = new boolean[]{true, true, true, false, false, false};
        // Nine rows are visible on each wheel.
        this.visibleItems = 9;
        this.isDecorVisible = false;
        this.labelCentered = false;
        this.lunarMode = false;
        // Both years default to 0, and endDate and startDate are also left unset.
        this.startYear = 0;
        this.endYear = 0;
        this.currentDate = null;
        // Only TYPE_OPTIONS (1) picks the options layout; 2, 0 or any other value falls to the
        // time layout.
        if (pickerType == TYPE_OPTIONS) {
            this.layoutId = R.layout.pickerview_options;
        } else {
            this.layoutId = R.layout.pickerview_time;
        }
    }

}
