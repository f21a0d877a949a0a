/*
 * Shows a centered XPopup with a seven-day sign-in calendar filled from a CoinDetailResponse.Task.
 * onCreate wires the more and close buttons, then writes each day's coin amount from the
 * comma-separated day7CoinsList and a day label into views found through parallel id arrays. It
 * also shows the streak length and per-day coins, and covers the first continueDay days with a
 * completed mask. The callback set by setSeeVideoDialogStatus gets onReady after setup and
 * onResult true or false from the two buttons, each of which then dismisses.
 */
package com.prisazo.lyhxq.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.dr.iptv.msg.res.CoinDetailResponse;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class SignInSevenDialog extends CenterPopupView {

    private Context context;

    private SignInSevenDialog.SignInSevenCallback listener;

    private String tag = "SignInSevenDialog";

    CoinDetailResponse.Task task;

    /**
     * The four id arrays are parallel, indexed by day from 0 for day one to 6 for day seven.
     */
    private int[] goldIds = {R.id.dialog_day_one_gold, R.id.dialog_day_two_gold,
            R.id.dialog_day_three_gold, R.id.dialog_day_four_gold,
            R.id.dialog_day_five_gold, R.id.dialog_day_six_gold, R.id.dialog_day_seven_gold};

    private int[] dayIds = {R.id.dialog_day_one_day, R.id.dialog_day_two_day,
            R.id.dialog_day_three_day, R.id.dialog_day_four_day,
            R.id.dialog_day_five_day, R.id.dialog_day_six_day, R.id.dialog_day_seven_day};

    private int[] completeBgIds = {R.id.dialog_day_one_complete_bg, R.id.dialog_day_two_complete_bg,
            R.id.dialog_day_three_complete_bg, R.id.dialog_day_four_complete_bg,
            R.id.dialog_day_five_complete_bg, R.id.dialog_day_six_complete_bg, R.id.dialog_day_seven_complete_bg};

    private int[] completeIconIds = {R.id.dialog_day_one_complete_icon, R.id.dialog_day_two_complete_icon,
            R.id.dialog_day_three_complete_icon, R.id.dialog_day_four_complete_icon,
            R.id.dialog_day_five_complete_icon, R.id.dialog_day_six_complete_icon,
            R.id.dialog_day_seven_complete_icon};

    public SignInSevenDialog(@NonNull Context context, CoinDetailResponse.Task task) {
        super(context);
        this.context = context;
        this.task = task;
    }

    private void onMoreClick(View v) {
        // Returns true, unlike close, so callers can tell which button was pressed.
        listener.onResult(true);
        dismiss();
    }

    /**
     * As in onMoreClick, the listener is called without a check, so it must be set before the
     * popup is shown.
     */
    private void onCloseClick(View v) {
        listener.onResult(false);
        dismiss();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.sign_in_seven_more).setOnClickListener(this::onMoreClick);
        findViewById(R.id.sign_in_image_view_close_seven).setOnClickListener(this::onCloseClick);

        // Any exception while filling is caught and printed, and onReady is then not called.
        // Examples are more than seven coin entries indexing past goldIds, or a null coin list
        // failing on split.
        try {
            if (task != null) {
                // The list is split again on each use. For example, "10,20,30" fills days one to
                // three with 10, 20 and 30 and leaves the other four day views as laid out.
                for (int i = 0; i < task.getDay7CoinsList().split(",").length; i++) {
                    LogUtil.error(tag, "金币数量和第几天展示:" + task.getDay7CoinsList().split(",")[i]);
                    TextView goldTv = findViewById(goldIds[i]);
                    // Views that are not found are skipped rather than causing a failure.
                    if (goldTv != null) {
                        goldTv.setText(task.getDay7CoinsList().split(",")[i]);
                    }

                    TextView dayTv = findViewById(dayIds[i]);
                    if (dayTv != null) {
                        dayTv.setText("第" + (i + 1) + "天");
                    }
                }

                TextView dayContinuTv = findViewById(R.id.day_continue);
                dayContinuTv.setText("已连签" + task.getContinueDay() + "天");

                TextView dayContinuGold = findViewById(R.id.day_continue_gold);
                dayContinuGold.setText("+" + task.getPerCoins() + "金币");

                // Days with an index below continueDay get the mask and check icon, and the rest
                // are hidden with GONE. For example, continueDay 3 masks days one to three; 0
                // hides all seven masks, and 7 or more shows all of them.
                for (int i = 0; i < completeBgIds.length; i++) {
                    LogUtil.error(tag, "蒙版盖住,已经连续几天：" + String.valueOf(task.getDay7FinishFlag().get(0)));
                    if (i >= task.getContinueDay()) {
                        findViewById(completeBgIds[i]).setVisibility(View.GONE);
                        findViewById(completeIconIds[i]).setVisibility(View.GONE);
                    } else {
                        findViewById(completeBgIds[i]).setVisibility(View.VISIBLE);
                        findViewById(completeIconIds[i]).setVisibility(View.VISIBLE);
                    }
                }
            }
            // onReady runs even when task is null, with only the buttons set up.
            if (null != listener) {
                listener.onReady();
            }
        }catch (Exception e){e.printStackTrace();}


    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_sign_in_seven;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return XPopupUtils.B(getContext());
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    public void setSeeVideoDialogStatus(SignInSevenDialog.SignInSevenCallback listener) {
        this.listener = listener;
    }

    /**
     * onResult gets true from the more button and false from close.
     */
    public interface SignInSevenCallback {
        void onReady();

        void onResult(boolean click);
    }
}
