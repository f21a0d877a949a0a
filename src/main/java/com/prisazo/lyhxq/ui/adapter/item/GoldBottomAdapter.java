/*
 * Renders a single card holding a fixed six-row coin task list, filled from a map of tasks keyed
 * by type strings. setTasks stores the map and forces a rebind, and getItemCount yields one item
 * only while a map is set. On bind, every row button gets a click handler that forwards its view
 * tag to the callback and sends a statistics event. Rows 0, 1, 2 and 5 are then shown and filled
 * from keys "type2", "type3", "type4" and "type7", or hidden when the key is absent, while rows 3
 * and 4 are always hidden. Finally one report is sent per visible row, and setRowVisible toggles
 * all views of a row through parallel id arrays that share one row index.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.lyhxq.R;
import com.dr.iptv.msg.res.CoinDetailResponse;
import com.cyralin.libpm.manager.StatisticsReport;

import callback.ActionCallback;

import java.util.Map;

public class GoldBottomAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    private static final String TAG = "GoldTopAdapter";

    /**
     * Seven parallel arrays follow, and index i in each one refers to the same row; all must keep
     * six entries because loops bounded by buttonIds.length also index itemIds, and setRowVisible
     * indexes every array with the same row number.
     */
    private int[] buttonIds = {
            R.id.gold_bottom_item_one_btn,
            R.id.gold_bottom_item_two_btn,
            R.id.gold_bottom_item_three_btn,
            R.id.gold_bottom_item_four_btn,
            R.id.gold_bottom_item_five_btn,
            R.id.gold_bottom_item_six_btn,
    };

    private int[] backgroundIds = {
            R.id.gold_bottom_one_bg,
            R.id.gold_bottom_two_bg,
            R.id.gold_bottom_three_bg,
            R.id.gold_bottom_four_bg,
            R.id.gold_bottom_five_bg,
            R.id.gold_bottom_six_bg,
    };

    private int[] itemIds = {
            R.id.gold_bottom_item_one,
            R.id.gold_bottom_item_two,
            R.id.gold_bottom_item_three,
            R.id.gold_bottom_item_four,
            R.id.gold_bottom_item_five,
            R.id.gold_bottom_item_six,
    };

    private int[] startIconIds = {
            R.id.gold_bottom_item_one_start_icon,
            R.id.gold_bottom_item_two_start_icon,
            R.id.gold_bottom_item_three_start_icon,
            R.id.gold_bottom_item_four_start_icon,
            R.id.gold_bottom_item_five_start_icon,
            R.id.gold_bottom_item_six_start_icon,
    };

    private int[] tipIds = {
            R.id.gold_bottom_item_one_tip,
            R.id.gold_bottom_item_two_tip,
            R.id.gold_bottom_item_three_tip,
            R.id.gold_bottom_item_four_tip,
            R.id.gold_bottom_item_five_tip,
            R.id.gold_bottom_item_six_tip,
    };

    private int[] subtipIds = {
            R.id.gold_bottom_item_one_subtip,
            R.id.gold_bottom_item_two_subtip,
            R.id.gold_bottom_item_three_subtip,
            R.id.gold_bottom_item_four_subtip,
            R.id.gold_bottom_item_five_subtip,
            R.id.gold_bottom_item_six_subtip,
    };

    private int[] lineIds = {
            R.id.gold_bottom_item_one_line,
            R.id.gold_bottom_item_two_line,
            R.id.gold_bottom_item_three_line,
            R.id.gold_bottom_item_four_line,
            R.id.gold_bottom_item_five_line,
            R.id.gold_bottom_item_six_line,
    };

    private ActionCallback<String> callback;
    /**
     * Null until setTasks is called, and while null the adapter reports zero items and binds
     * nothing.
     */
    private Map<String, CoinDetailResponse.Task> tasks;

    public GoldBottomAdapter(ActionCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        holder.itemView.getContext();
        if (tasks != null) {
            // Any exception thrown while binding is printed and skips every later step, so the
            // rows and reports after the failing point keep their previous state.
            try {
                for (int i = 0; i < buttonIds.length; i++) {
                    TextView button = holder.getView(buttonIds[i]);
                    if (button != null) {
                        int index = i;
                        // The loop counter is copied into index because the lambda needs an
                        // effectively final value; binding again replaces the earlier listener on
                        // the same button.
                        button.setOnClickListener(v -> onTaskButtonClick(button, holder, index, v));
                    }
                }

                // 签到
                CoinDetailResponse.Task signInTask = tasks.get("type2");
                if (signInTask != null) {
                    setRowVisible(holder, 0, true);
                    Integer continueDay = signInTask.getContinueDay();
                    TextView subTip = holder.getView(R.id.gold_bottom_item_one_subtip);
                    if (subTip != null) {
                        // The day7 coin list is split on commas and indexed by continueDay,
                        // falling back to entry 0 once continueDay passes 6, e.g.
                        // "10,20,30,40,50,60,70" with continueDay 2 shows "30金币" and with
                        // continueDay 7 shows "10金币"; a null continueDay throws on unboxing and
                        // the catch ends binding.
                        subTip.setText("" + signInTask.getDay7CoinsList().split(",")[continueDay > 6 ? 0 : continueDay] + "金币");
                    }
                    TextView button = holder.getView(buttonIds[0]);
                    // A finish flag of 1 marks the button selected, disables it and switches it to
                    // the completed label; any other value leaves it clickable.
                    button.setSelected(signInTask.getFinishFlag() == 1);
                    button.setEnabled(!(signInTask.getFinishFlag() == 1));
                    button.setText(signInTask.getFinishFlag() == 1 ? "已完成" : "去签到");
                } else {
                    setRowVisible(holder, 0, false);
                }

                // 观看
                CoinDetailResponse.Task watchTask = tasks.get("type3");
                if (watchTask != null) {
                    setRowVisible(holder, 1, true);
                    TextView subTip = holder.getView(R.id.gold_bottom_item_two_subtip);
                    if (subTip != null) {
                        subTip.setText(watchTask.getTodayMaxCoins() + "金币");
                    }
                    TextView button = holder.getView(buttonIds[1]);
                    button.setSelected(watchTask.getFinishFlag() == 1);
                    button.setEnabled(!(watchTask.getFinishFlag() == 1));
                    button.setText(watchTask.getFinishFlag() == 1 ? "已完成" : "去观看");
                } else {
                    setRowVisible(holder, 1, false);
                }

                // 听戏
                CoinDetailResponse.Task listeningTask = tasks.get("type4");
                if (listeningTask != null) {
                    setRowVisible(holder, 2, true);
                    TextView subTip = holder.getView(R.id.gold_bottom_item_three_subtip);
                    if (subTip != null) {
                        subTip.setText(listeningTask.getTodayMaxCoins() + "金币");
                    }
                    TextView button = holder.getView(buttonIds[2]);
                    button.setSelected(listeningTask.getFinishFlag() == 1);
                    button.setEnabled(!(listeningTask.getFinishFlag() == 1));
                    button.setText(listeningTask.getFinishFlag() == 1 ? "已完成" : "去听戏");
                } else {
                    setRowVisible(holder, 2, false);
                }

                // Rows 3 and 4 are hidden on every bind regardless of what the map holds.
                setRowVisible(holder, 3, false);
                setRowVisible(holder, 4, false);

                // 邀请
                CoinDetailResponse.Task inviteTask = tasks.get("type7");
                if (inviteTask != null) {
                    setRowVisible(holder, 5, true);
                    TextView subTip = holder.getView(R.id.gold_bottom_item_six_subtip);
                    if (subTip != null) {
                        subTip.setText(inviteTask.getPerCoins() + "/次");
                    }
                    TextView subTitle = holder.getView(R.id.gold_bottom_item_six);
                    if (subTitle != null) {
                        // The title shows progress as todayCount/todayMaxCount, for example
                        // "(2/5)".
                        subTitle.setText("邀请好友助力(" + inviteTask.getTodayCount() + "/" + inviteTask.getTodayMaxCount() + ")");
                    }
                    TextView button = holder.getView(buttonIds[5]);
                    // The invite task counts as finished once todayCount reaches todayMaxCount,
                    // e.g. 5 of 5 selects and disables the button, while 4 of 5 keeps it enabled
                    // with the invite label.
                    button.setSelected(inviteTask.getTodayCount() >= inviteTask.getTodayMaxCount());
                    button.setEnabled(!(inviteTask.getTodayCount() >= inviteTask.getTodayMaxCount()));
                    button.setText(inviteTask.getTodayCount() >= inviteTask.getTodayMaxCount() ? "已完成" : "去邀请");
                } else {
                    setRowVisible(holder, 5, false);
                }
                // Runs after every row's visibility is set, so only rows shown on this bind are
                // reported, each with detail text "rowTitle_buttonLabel".
                for (int i = 0; i < buttonIds.length; i++) {
                    TextView button = holder.getView(buttonIds[i]);
                    TextView info = holder.getView(itemIds[i]);
                    if (button != null
                            && button.getVisibility() == View.VISIBLE
                            && info != null
                            && info.getVisibility() == View.VISIBLE) {
                        String detailInfo = info.getText().toString() + "_" + button.getText().toString();
                        StatisticsReport.getInstance().reportByCodeAndType("CoinTasks_GetCoin", detailInfo, null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Forwards the clicked button's tag string to the callback with 0 as the third argument, then
     * reports the click using the row text and button label as they are at click time, through a
     * different report method than the one used on bind.
     */
    private void onTaskButtonClick(TextView button, DRViewHolder holder, int index, View v) {
        callback.onAction(v, button.getTag().toString(), 0);
        TextView button1 = holder.getView(buttonIds[index]);
        TextView info = holder.getView(itemIds[index]);
        if (button1 != null
                && button1.getVisibility() == View.VISIBLE
                && info != null
                && info.getVisibility() == View.VISIBLE) {
            String detailInfo = info.getText().toString() + "_" + button1.getText().toString();
            StatisticsReport.getInstance().reportSimpleWithType("CoinTasks_GetCoin", detailInfo, null);
        }
    }

    @Override
    @NonNull
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_gold_bottom, parent, false);
        return new DRViewHolder(view);
    }

    /**
     * Keeps the map as given and rebinds the card; passing null removes the card, since the item
     * count drops to zero.
     */
    public void setTasks(Map<String, CoinDetailResponse.Task> tasks) {
        this.tasks = tasks;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // Either one card or none, matching the single-item layout helper.
        return tasks != null ? 1 : 0;
    }

    /**
     * Applies the same state to all seven views of one row; GONE removes them from layout, unlike
     * INVISIBLE, so hidden rows take no space.
     */
    private void setRowVisible(DRViewHolder holder, int index, boolean visible) {
        holder.getView(backgroundIds[index]).setVisibility(visible ? View.VISIBLE : View.GONE);
        holder.getView(itemIds[index]).setVisibility(visible ? View.VISIBLE : View.GONE);
        holder.getView(startIconIds[index]).setVisibility(visible ? View.VISIBLE : View.GONE);
        holder.getView(tipIds[index]).setVisibility(visible ? View.VISIBLE : View.GONE);
        holder.getView(subtipIds[index]).setVisibility(visible ? View.VISIBLE : View.GONE);
        holder.getView(lineIds[index]).setVisibility(visible ? View.VISIBLE : View.GONE);
        holder.getView(buttonIds[index]).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
