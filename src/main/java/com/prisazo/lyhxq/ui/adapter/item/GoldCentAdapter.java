/*
 * Renders a seven-day check-in card from one task. The task's day7 finish-flag list holds a day
 * number in entry 0 and per-day claimed flags (1 means claimed) in entries 1 to 7. Binding marks
 * each day view, labels it as claimed, pending or by day number, and records the pending day in
 * selectedDay. It then fills the per-day coin amounts from the comma-separated coin list and wires
 * the claim button, whose click reads selectedDay, so bind must run before that click can send a
 * meaningful day.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.dr.iptv.msg.res.CoinDetailResponse;

import callback.ActionCallback;

import java.util.List;

public class GoldCentAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    private static final String TAG = "GoldCentAdapter";
    private CoinDetailResponse.Task task;
    private ActionCallback<String> callback;

    /**
     * Three parallel arrays with seven entries each, where index i stands for day i + 1.
     */
    private int[] dayViewIds = new int[]{
            R.id.day_one,
            R.id.day_two,
            R.id.day_three,
            R.id.day_four,
            R.id.day_five,
            R.id.day_six,
            R.id.day_seven
    };

    private int[] dayTextIds = new int[]{
            R.id.day_one_text,
            R.id.day_two_text,
            R.id.day_three_text,
            R.id.day_four_text,
            R.id.day_five_text,
            R.id.day_six_text,
            R.id.day_seven_text
    };

    private int[] dayTipIds = new int[]{
            R.id.day_one_tip,
            R.id.day_two_tip,
            R.id.day_three_tip,
            R.id.day_four_tip,
            R.id.day_five_tip,
            R.id.day_six_tip,
            R.id.day_seven_tip
    };
    /**
     * Set during bind to entry 0 of the finish-flag list when that day is still unclaimed; it
     * starts at 0, is not reset on rebind, and is sent by the claim button click.
     */
    private int selectedDay;

    public GoldCentAdapter(ActionCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        holder.itemView.getContext();
        if (task != null) {
            try {
                // Day rendering needs at least eight entries, and with fewer it is skipped
                // entirely; subList(1, 8) takes exactly the seven per-day flags.
                if (task.getDay7FinishFlag().size() >= 8) {
                    List<Integer> rewards = task.getDay7FinishFlag().subList(1, 8);
                    for (int i = 0; i < rewards.size(); i++) {
                        Integer done = rewards.get(i);
                        ImageView dayView = holder.getView(dayViewIds[i]);
                        if (dayView != null) {
                            dayView.setSelected(done == 1);
                            dayView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The click forwards the day view's tag together with entry 0
                                    // of the list, read when the click happens rather than at bind
                                    // time.
                                    callback.onAction(v, dayView.getTag().toString(), task.getDay7FinishFlag().get(0));
                                }
                            });
                        }
                        TextView dayTip = holder.getView(dayTipIds[i]);
                        if (dayTip != null) {
                            dayTip.setText(done == 1 ? "已领取" : "第" + (i + 1) + "天");
                            // The day at index entry0 - 1 becomes pending when unclaimed; for the
                            // list [3,1,1,0,0,0,0,0], days 1 and 2 read "已领取", day 3 (index 2)
                            // reads "待领取" and selectedDay becomes 3, and days 4 to 7 show their
                            // day numbers.
                            if (done != 1 && i == (task.getDay7FinishFlag().get(0) - 1)) {
                                selectedDay = task.getDay7FinishFlag().get(0);
                                dayTip.setText("待领取");
                            }
                        }
                    }
                }

                // One day text per comma-separated coin entry; more than seven entries overrun
                // dayTextIds and the catch ends binding at that point.
                for (int i = 0; i < task.getDay7CoinsList().split(",").length; i++) {
                    TextView dayText = holder.getView(dayTextIds[i]);
                    LogUtil.error(TAG, "" + task.getDay7CoinsList().split(",")[i]);
                    if (dayText != null) {
                        dayText.setText("" + task.getDay7CoinsList().split(",")[i]);
                    }
                }

                TextView cashButton = holder.getView(R.id.go_cash_center);
                if (cashButton != null) {
                    // A null finish flag counts as not claimed, so the button is unselected and
                    // shows the claimable label.
                    cashButton.setSelected(task.getFinishFlag() != null && task.getFinishFlag() == 1);
                    cashButton.setText(task.getFinishFlag() == null || task.getFinishFlag() != 1 ? "可领取" : "已领取");
                    cashButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Acts only while the button shows the claimable label, sending
                            // selectedDay as a string along with entry 0 of the finish-flag list.
                            if ("可领取".equals(cashButton.getText().toString())) {
                                callback.onAction(v, selectedDay + "", task.getDay7FinishFlag().get(0));
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    @NonNull
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_gold_center, parent, false);
        return new DRViewHolder(view);
    }

    /**
     * Stores the task and rebinds; null removes the card through getItemCount.
     */
    public void setTask(CoinDetailResponse.Task task) {
        this.task = task;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return task != null ? 1 : 0;
    }
}
