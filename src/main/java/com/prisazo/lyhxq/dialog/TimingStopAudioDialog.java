/*
 * Shows a bottom sheet listing sleep-timer choices for PlayManager: off, stop after the current
 * episode, 10, 30 or 60 minutes, and a sixth custom entry. buildOptions reads the current sleep
 * minutes to mark the matching row. The adapter binds each row and routes taps by position to
 * onTimingSelected, which sets the timer, clears the cached time and mode, shows a toast for the
 * choice and dismisses. The sixth row instead calls the listener given to setDismissListener and
 * leaves both the dialog and the timer unchanged.
 */
package com.prisazo.lyhxq.dialog;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.prisazo.commonbusiness.adapter.recycler.GeneralAdapter;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.dialog.base.BaseFragmentDialog;
import com.prisazo.commonbusiness.dialog.base.DialogViewFinder;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.bean.SetOtherBean;
import com.prisazo.lyhxq.decoration.ItemDecorationDR;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.cyralin.libpm.PlayManager;

import java.util.ArrayList;
import java.util.List;

public class TimingStopAudioDialog extends BaseFragmentDialog implements View.OnClickListener{

    public TimingStopAudioDialog() {
        // Touching outside does not close the sheet, and the screen behind is dimmed to 70%.
        setCancelableOnTouchOutside(false);
        setDimAmount(0.7f);
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public void setupView(DialogViewFinder holder, BaseFragmentDialog dialog) {
        RecyclerView recyclerView = holder.findView(R.id.recycler_view);
        setupRecyclerView(recyclerView);

        holder.findView(R.id.text_view_cancel).setOnClickListener(this::onClick);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_dialog_timing_stop_audio;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.text_view_cancel) {
            dismiss();
        }
    }

    private GeneralAdapter<SetOtherBean, DRViewHolder> adapter;

    private ItemDecorationDR decoration;

    /**
     * A null recycler view returns early, leaving adapter unset.
     */
    private void setupRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new GeneralAdapter<SetOtherBean, DRViewHolder>(getContext(), R.layout.item_timing_stop_audio) {
            @Override
            public void convert(DRViewHolder holder, SetOtherBean bean, int position, List list) {
                TextView textViewName = holder.getView(R.id.text_view_name);
                textViewName.setText(bean.getName());
                // state marks the row matching the current timer; it both selects the name text
                // and shows the check icon.
                textViewName.setSelected(bean.isState());

                ImageView checkImageView = holder.getView(R.id.image_view_check);
                checkImageView.setVisibility(bean.isState() ? View.VISIBLE : View.INVISIBLE);

                // The bound position is captured in the listener, and rows are set only once, so
                // positions map straight onto the option order from buildOptions.
                holder.getItemView().setOnClickListener(v -> onItemClick(position, v));
            }

            private void onItemClick(int position, View view) {
                onTimingSelected(position);
            }
        };

        // The decoration is kept in a field and built only once, so repeated setups reuse the same
        // instance; on top of the base offsets, it puts a 10dp bottom offset under the last child.
        if (decoration == null) {
            decoration = new ItemDecorationDR(0, 0, 0, 0) {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // This refers to the decoration field, which is already assigned by the time
                    // RecyclerView asks for offsets.
                    if (decoration.isLastChild(parent, view)) {
                        outRect.bottom = ConvertUtils.dp2px(10);
                    }
                }
            };
        }

        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);

        adapter.setData(buildOptions());
    }

    private View.OnClickListener dismissListener;

    public void setDismissListener(View.OnClickListener listener) {
        dismissListener = listener;
    }

    /**
     * position indexes the list built by buildOptions, so the branches must follow that list's
     * order: 0 off, 1 end of episode, 2 for 10 min, 3 for 30 min, 4 for 60 min, 5 custom.
     */
    private void onTimingSelected(int position) {

        String tips = null;

        // The custom row hands control to the dismiss listener with a null view and returns before
        // the cache reset and dismiss, so the dialog stays open.
        if (position == 5) {
            if (dismissListener != null) {
                dismissListener.onClick(null);
            }
            return;
        } else if (position == 0) {
            //取消定时器
            PlayManager.getInstance().setSleepTimer(0);
            tips = getString(R.string.not_open_timing_stop);
        } else if (position == 1) {
            //播放完当前一集
            PlayManager.getInstance().setSleepTimer(-2);

            tips = getString(R.string.play_one_audio_stop);
        } else if (position == 2) {
            // For example, position 2 sets a 10-minute timer and formats "10" into
            // you_set_timing_stop for the toast.
            int timer = 10;

            String time = String.valueOf(timer);

            PlayManager.getInstance().setSleepTimer(timer);

            tips = getContext().getString(R.string.you_set_timing_stop, time);
        } else if (position == 3) {
            int timer = 30;

            String time = String.valueOf(timer);

            PlayManager.getInstance().setSleepTimer(timer);

            tips = getContext().getString(R.string.you_set_timing_stop, time);
        } else if (position == 4) {
            int timer = 60;

            String time = String.valueOf(timer);

            tips = getContext().getString(R.string.you_set_timing_stop, time);

            PlayManager.getInstance().setSleepTimer(timer);
        }

        // Runs for positions 0 to 4 and for any unmatched position; an unmatched position leaves
        // tips null, so no toast shows, but the cache is still reset and the dialog dismissed.
        AppManager.getInstance().getCache().setTimeAndMode(0L, 0);

        if (!TextUtils.isEmpty(tips)) {
            ToastHelper.showToast(tips);
        }

        dismiss();
    }

    /**
     * Builds six rows in the order onTimingSelected expects; the minute values 0 for off and -2
     * for end of episode match what onTimingSelected passes to setSleepTimer.
     */
    private List<SetOtherBean> buildOptions() {
        List<SetOtherBean> list = new ArrayList<>();

        int minutes = PlayManager.getInstance().getSleepMinutes();

        boolean notOpened = minutes == 0;

        list.add(new SetOtherBean(getResources().getString(R.string.temporarily_not_opened),
                0,
                notOpened));

        boolean finishedOne = minutes == -2;

        list.add(new SetOtherBean(getResources().getString(R.string.end_1_episode),
                0,
                finishedOne));

        boolean finished10 = minutes == 10;

        list.add(new SetOtherBean(getResources().getString(R.string.stop_playing_after_minutes_10),
                0,
                finished10));

        boolean finished30 = minutes == 30;

        list.add(new SetOtherBean(getResources().getString(R.string.stop_playing_after_minutes_30),
                0,
                finished30));

        boolean finished60 = minutes == 60;

        list.add(new SetOtherBean(getResources().getString(R.string.stop_playing_after_minutes_60),
                0,
                finished60));

        // The custom row is checked whenever the current minutes match none of the five fixed
        // options, e.g. 45; since the six conditions are mutually exclusive and together cover
        // every value, exactly one row is checked.
        boolean customSetting = !(notOpened || finishedOne || finished10 || finished30 || finished60);

        list.add(new SetOtherBean(getResources().getString(R.string.feel_fine),
                0,
                customSetting));

        return list;
    }
}
