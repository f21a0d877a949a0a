/*
 * Shows a coupon dialog with a live countdown to the coupon's expiry and its price, and reports
 * the user's choice through CouponDownListener. The static show method filters first: the expiry
 * must fall within the next three days and shouldShow must allow another showing, otherwise the
 * listener gets onSkip and no dialog is created. When the base class calls bindView, the views are
 * filled, a countdown loop starts on the main handler, and the current time is stored for later
 * shouldShow checks. Each wired button reports to the listener and then dismisses, and
 * onDestroyView stops the countdown.
 */
package com.prisazo.service.business.dialog;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.prisazo.core.activity.PrisazoBaseDialogFragment;
import com.prisazo.core.activity.ViewHolder;
import com.prisazo.core.utils.AppInfoUtils;
import com.prisazo.core.utils.DateUtils2;
import com.prisazo.core.utils.PrisazoLog;
import com.prisazo.core.utils.DensityUtil;
import com.prisazo.core.utils.MainHandler;
import com.prisazo.core.utils.KeyValueStore;
import com.prisazo.service.R;
import com.prisazo.service.databinding.DialogCouponDownBinding;

import app.context.AppContext;

public class CouponDownDialog extends PrisazoBaseDialogFragment {
    private static final String TAG = "CouponDownDialog";
    private static final String SIMPLE_NAME = CouponDownDialog.class.getSimpleName();
    /**
     * Expiry as epoch milliseconds, compared with System.currentTimeMillis both in show and on
     * every countdown tick.
     */
    private long expireTime;
    /**
     * Price in cents; buildPriceText divides by 100, so 1999 shows as 19.99 after the currency
     * sign.
     */
    private long priceCents;
    private String overPriceText;
    private CouponDownListener listener;
    /**
     * The one pending countdown tick, or null when none is scheduled; kept so stopCountdown can
     * remove it from the handler.
     */
    private Runnable countdownTask;
    DialogCouponDownBinding binding;
    /**
     * primaryFlag picks which button layout bindView shows; both flags together form the key for
     * the last-shown time.
     */
    private boolean primaryFlag;
    private boolean secondaryFlag;
    private static final int THREE_HOURS_MILLIS = 3 * 60 * 60 * 1000;

    private void startCountdown() {
        // Cancelling first keeps a repeated call from leaving two self-reposting tasks running.
        stopCountdown();
        countdownTask = new Runnable() {
            @Override
            public void run() {
                SpannableStringBuilder span = buildCountdownText();
                if (span.length() > 0) {
                    binding.countdownText.setText(span);
                    // The task reposts itself each second while time remains, so the loop ends by
                    // itself once buildCountdownText returns an empty builder.
                    MainHandler.getInstance().postDelayed(this, 1000);
                } else {
                    // Reached once diff is zero or less; a fixed text replaces the countdown and
                    // nothing is reposted.
                    binding.countdownText.setText("\u4f18\u60e0\u5238\u5df2\u8fc7\u671f");
                }
            }
        };
        MainHandler.getInstance().post(countdownTask);
    }

    private void stopCountdown() {
        if (countdownTask != null) {
            MainHandler.getInstance().removeCallbacks(countdownTask);
            countdownTask = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Stopping before the view is torn down keeps a queued tick from writing to the binding of
        // a destroyed view.
        stopCountdown();
        super.onDestroyView();
    }


    public interface CouponDownListener {
        void onClose();

        void onConfirm();

        void onSkip();
    }

    /**
     * The listener as CouponManager's callers name it: close is a cancel, skip means not shown.
     */
    public interface Callback extends CouponDownListener {
        /**
         * Implementers supply onCancel, onNotShown and onConfirm; the defaults below route onClose
         * and onSkip to the first two.
         */
        void onCancel();

        void onNotShown();

        @Override
        default void onClose() {
            onCancel();
        }

        @Override
        default void onSkip() {
            onNotShown();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_coupon_down;
    }

    public static boolean shouldShow(boolean primaryFlag, boolean secondaryFlag) {
        // The key depends on both flags, so each of the four flag combinations is throttled on its
        // own.
        long lastShowTime = KeyValueStore.getLong(buildCacheKey(primaryFlag, secondaryFlag));
        PrisazoLog.debug("checkEnv:::" + primaryFlag + " " + secondaryFlag + "   " + lastShowTime);
        // A stored value of 0 is taken to mean the dialog was never shown for this key.
        if (lastShowTime == 0) {
            return true;
        }
        // With secondaryFlag show at most once a day, otherwise at most once every three hours
        if (secondaryFlag) {
            PrisazoLog.debug("checkEnv 11::" + !DateUtils2.isSameDay(lastShowTime) + " ");
            return !DateUtils2.isSameDay(lastShowTime);
        }
        PrisazoLog.debug("checkEnv 222::" + ((System.currentTimeMillis() - lastShowTime) > THREE_HOURS_MILLIS) + " ");
        // Example: a show 2 hours ago gives 7,200,000 ms, which is not above 10,800,000, so the
        // result is false; after 3 hours and one millisecond it is true.
        return (System.currentTimeMillis() - lastShowTime) > THREE_HOURS_MILLIS;
    }

    private static String buildCacheKey(boolean primaryFlag, boolean secondaryFlag) {
        return "CouponDownDialog_" + primaryFlag + "_" + secondaryFlag;
    }

    public static void show(FragmentManager fm, long expireTime, long priceCents,
                            String overPriceText,
                            CouponDownListener listener, boolean primaryFlag, boolean secondaryFlag) {
        long countTime = expireTime - System.currentTimeMillis();
        PrisazoLog.debug(SIMPLE_NAME, "showDialog1111\uff1f" + countTime + "  " + expireTime);
        // Only coupons expiring within the next 259,200,000 ms (three days) are offered; expired
        // or later ones go straight to onSkip. The listener must be non-null, since onSkip is
        // called on it without a check.
        if (countTime > 0 && countTime < 3 * 24 * 60 * 60 * 1000) {
            if (!shouldShow(primaryFlag, secondaryFlag)) {
                listener.onSkip();
                return;
            }
            PrisazoLog.debug(SIMPLE_NAME, "showDialog");
            CouponDownDialog dialog = new CouponDownDialog();
            // The fields are set directly before showDialog because bindView reads them when the
            // view is built.
            dialog.expireTime = expireTime;
            dialog.priceCents = priceCents;
            dialog.overPriceText = overPriceText;
            dialog.listener = listener;
            dialog.primaryFlag = primaryFlag;
            dialog.secondaryFlag = secondaryFlag;
            dialog.showDialog(fm);
        } else {
            listener.onSkip();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void bindView(ViewHolder holder, PrisazoBaseDialogFragment dialog) {
        PrisazoLog.debug(SIMPLE_NAME, "convertView");
        // The binding must be assigned before startCountdown, since every tick writes to
        // binding.countdownText.
        binding = DialogCouponDownBinding.bind(holder.view);
        startCountdown();

        binding.priceText.setText(buildPriceText());

        binding.overpriceText.setText(getString(R.string.overPriceTips, overPriceText));

        binding.fqyhText.setOnClickListener(this::onCloseClick);

        binding.ljsyText.setOnClickListener(this::onConfirmClick);
        // onDetailClick also reports onConfirm, so the listener cannot tell these two buttons
        // apart.
        binding.ljsyShouyeText.setOnClickListener(this::onDetailClick);

        // The close button reports onSkip, not onClose; onClose comes only from fqyhText.
        binding.closeButton.setOnClickListener(this::onSkipClick);
        binding.closeButton.setVisibility(AppInfoUtils.isTv() ? View.GONE : View.VISIBLE);
        binding.fqyhLayout.setVisibility(primaryFlag ? View.VISIBLE : View.GONE);
        binding.operLayout.setVisibility(primaryFlag ? View.GONE : View.VISIBLE);
        if (AppInfoUtils.isPhone()) {
            // On phones the width is the screen width less a 15 dp margin on each side, passed
            // through pxToDp; other devices use 635 px converted the same way.
            setWidth((int) DensityUtil.pxToDp(DensityUtil.getScreenWidth() - DensityUtil.dpToPx(15) * 2));
            // Every touch event delivered is consumed and the lift is turned into performClick, so
            // the normal click path never sees the touch.
            binding.fqyhText.setOnTouchListener((view, motionEvent) -> onTouchClose(view,motionEvent));
            binding.ljsyShouyeText.setOnTouchListener((view, motionEvent) -> onTouchDetail(view,motionEvent));
            binding.ljsyText.setOnTouchListener((view, motionEvent) -> onTouchPay(view,motionEvent));
            // ljsyText can take focus only in test mode, and the focus requests below have effect
            // only when it is focusable.
            binding.ljsyText.setFocusable(AppContext.isTestMode());
            binding.ljsyText.setFocusableInTouchMode(AppContext.isTestMode());
            binding.ljsyText.requestFocus();
            binding.ljsyText.requestFocusFromTouch();
        } else {
            setWidth((int) DensityUtil.pxToDp(635));
        }
        // Remember when the dialog was last shown
        KeyValueStore.putLong2(buildCacheKey(primaryFlag, secondaryFlag), System.currentTimeMillis());
    }


    private static boolean onTouchClose(View view, MotionEvent motionEvent) {
        // The three touch handlers have identical bodies; a gesture ending in ACTION_CANCEL
        // produces no click at all.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) view.performClick();
        return true;
    }

    private static boolean onTouchDetail(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) view.performClick();
        return true;
    }

    private static boolean onTouchPay(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) view.performClick();
        return true;
    }

    /**
     * Builds the remaining-time text with enlarged red digits; empty once expired.
     */
    private SpannableStringBuilder buildCountdownText() {
        long now = System.currentTimeMillis();
        // Example: a diff of 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
        long diff = expireTime - now;
        if (diff <= 0) {
            return new SpannableStringBuilder();
        }

        // The divisors are 86,400,000, 3,600,000 and 60,000 ms; each remainder keeps only the part
        // below the next larger unit.
        long days = diff / (1000 * 60 * 60 * 24);
        long hours = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long mins = (diff % (1000 * 60 * 60)) / (1000 * 60);
        long ss = (diff % (1000 * 60)) / 1000;

        String timeTxt = "";
        if (days > 0) {
            // The day count is unpadded and every later field has two digits; hours stay below 24,
            // so two digits always suffice.
            timeTxt = String.format("%d\u5929%02d\u65f6%02d\u5206%02d\u79d2", days, hours, mins, ss);
        } else {
            timeTxt = String.format("%02d\u65f6%02d\u5206%02d\u79d2", hours, mins, ss);
        }
        // Start index and length of each number in the text
        int[] highLightIndex;
        int[] highLightLen;
        SpannableStringBuilder span = new SpannableStringBuilder(timeTxt);
        if (days > 0) {
            // Each number starts at 0 or right after a unit character. In the example the text is
            // 1, unit, 01, unit, 01, unit, 01, unit, so the starts are 0, 2, 5 and 8 with lengths
            // 1, 2, 2 and 2.
            highLightIndex = new int[]{0, timeTxt.indexOf("\u5929") + 1, timeTxt.indexOf("\u65f6") + 1, timeTxt.indexOf("\u5206") + 1};
            highLightLen = new int[]{String.valueOf(days).length(), 2, 2, 2};
        } else {
            highLightIndex = new int[]{0, timeTxt.indexOf("\u65f6") + 1, timeTxt.indexOf("\u5206") + 1};
            highLightLen = new int[]{2, 2, 2};
        }

        for (int i = 0; i < highLightIndex.length; i++) {
            int start = highLightIndex[i];
            int end = start + highLightLen[i];
            if (start >= 0 && end <= timeTxt.length()) {
                span.setSpan(new AbsoluteSizeSpan(22, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new ForegroundColorSpan(0xFFFF0000), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // Units are drawn smaller and in dark grey
        String[] units;
        if (days > 0) {
            units = new String[]{"\u5929", "\u65f6", "\u5206", "\u79d2"};
        } else {
            units = new String[]{"\u65f6", "\u5206", "\u79d2"};
        }
        for (String unit : units) {
            // indexOf finds the first match; each unit character appears once and never among the
            // digits, so this is its only position.
            int unitIndex = timeTxt.indexOf(unit);
            if (unitIndex != -1) {
                span.setSpan(new AbsoluteSizeSpan(14, true), unitIndex, unitIndex + unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new ForegroundColorSpan(0xFF1A1A1A), unitIndex, unitIndex + unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return span;
    }

    /**
     * Builds the price text with a large integer part and smaller currency sign and decimals.
     */
    private SpannableStringBuilder buildPriceText() {
        // Formatted with the default locale; where that locale writes a separator other than a
        // dot, pointIndex is -1 and only the currency sign gets its size.
        String priceTxt = String.format("\uffe5%.2f", priceCents / 100.0);
        int priceIndex = priceTxt.indexOf("\uffe5");
        int pointIndex = priceTxt.indexOf(".");
        SpannableStringBuilder span = new SpannableStringBuilder(priceTxt);
        if (priceIndex != -1) {
            span.setSpan(new AbsoluteSizeSpan(34, true), priceIndex, priceIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (pointIndex != -1) {
            // Example: 1999 cents puts the sign at 0, the digits 19 from 1 to 3 in 70 dp, and .99
            // from 3 to 6 in 34 dp.
            span.setSpan(new AbsoluteSizeSpan(70, true), priceIndex + 1, pointIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (pointIndex != -1) {
            span.setSpan(new AbsoluteSizeSpan(34, true), pointIndex, priceTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    private void onCloseClick(View v) {
        if (listener != null) {
            listener.onClose();
        }
        // Each handler calls the listener first and dismisses afterwards; a missing listener only
        // skips the callback.
        dismiss();
    }

    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    private void onDetailClick(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    private void onSkipClick(View v) {
        if (listener != null) {
            listener.onSkip();
        }
        dismiss();
    }
}
