/*
 * Shows the current play queue in a bottom dialog and lets the user jump to a track or cycle the
 * play mode. setupView reads the list once from PlayManager's PlayListManager and hands it to a
 * GeneralAdapter. Each row compares its position with getCurrentPos to mark the track being
 * played, and the dialog scrolls to that track after a delay. Tapping a row calls playByIndex and
 * redraws both the old and the new current rows. Play-mode taps go through updatePlayModel, which
 * posts a PlayModelEvent; this dialog, registered on EventBus in onCreate, receives it and redraws
 * the mode label.
 */
package com.prisazo.lyhxq.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.commonbusiness.adapter.recycler.GeneralAdapter;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.dialog.base.BaseFragmentDialog;
import com.prisazo.commonbusiness.dialog.base.DialogViewFinder;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.commonbusiness.util.TextViewUtils;
import com.prisazo.commonbusiness.util.DoubleClickUtil;
import com.prisazo.event.play.PlayModelEvent;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.dr.iptv.msg.vo.ResVo;
import com.cyralin.libpm.PlayManager;
import com.cyralin.libpm.manager.PlayListManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayListDialog extends BaseFragmentDialog implements View.OnClickListener, OnRefreshLoadMoreListener {
    private TextView playCountView;
    private ImageView playModelIconView;
    private TextView playModelView;

    private GeneralAdapter<ResVo, DRViewHolder> adapter;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    public PlayListDialog() {
        // Anchors the dialog to the bottom edge of the screen.
        setGravity(Gravity.BOTTOM);
    }

    /**
     * Brings the current track's row into view; any exception, such as a null play list, is only
     * printed, so the dialog still opens.
     */
    private void scrollToCurrentPlay (){
        try {
            recyclerView.scrollToPosition(PlayManager.getInstance().getPlayList().getCurrentPos());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The pull-to-refresh indicator is closed at once instead of waiting for the presenter;
        // the presenter's refresh is started afterwards.
        refreshLayout.finishRefresh();
        PlayManager.getInstance().getPlaybackPresenter().refresh();
    }

    @Override
    public void setupView(DialogViewFinder viewFinder, BaseFragmentDialog dialog) {
        recyclerView = viewFinder.findView(R.id.rv_play_list);
        playCountView = viewFinder.findView(R.id.tv_play_count);
        refreshLayout = viewFinder.findView(R.id.refreshLayout);
        View closeView = viewFinder.findView(R.id.tv_close);
        closeView.setOnClickListener(this);
        playModelIconView = viewFinder.findView(R.id.image_view_play_model);
        playModelView = viewFinder.findView(R.id.text_view_play_model);
        TextViewUtils.adjustView(playModelView, 50);
        if (playModelView != null) {
            playModelView.setOnClickListener(this::onPlayModelClick);
        }
        // Mode 0 only reads the current play mode and draws its label and icon; nothing is changed
        // and no toast is shown.
        updatePlayModel(0, false);
        PlayListManager playList = PlayManager.getInstance().getPlayList();
        List<ResVo> list = playList.getPlayList();
        // The header shows the track count, or 0 when the play list is null.
        playCountView.setText("播放列表（" + (list == null ? 0 : list.size()) + "首）");
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new GeneralAdapter<ResVo, DRViewHolder>(getContext(), R.layout.item_play_list) {
            @Override
            public void convert(DRViewHolder holder, ResVo data, final int position, List payloads) {
                String title;
                TextView tvList = holder.getView(R.id.tv_list);
                // Rows are filled by position from the list captured above; a null entry returns
                // before any view is touched.
                ResVo tvCardBean = list.get(position);
                if (tvCardBean == null)
                    return;
                int currentPos = PlayManager.getInstance().getPlayList().getCurrentPos();
                // A row counts as playing when its adapter position equals the play list's current
                // index, which is read fresh on every bind.
                boolean isPlaying = currentPos == position;
                if (tvList != null) {
                    // Titles are numbered from 1, so position 0 with name A shows "1.A".
                    title = (position + 1) + "." + tvCardBean.getName();
                    tvList.setText(title);
                    tvList.setSelected(isPlaying);
                }
                View ivFlag = holder.getView(R.id.iv_flag);
                if (ivFlag != null) {
                    ivFlag.setSelected(true);
                }
                // 播放状态
                ImageView imgCurPlay = holder.getView(R.id.dialog_playing);
                if (imgCurPlay != null) {
                    imgCurPlay.setVisibility(isPlaying ? View.VISIBLE : View.INVISIBLE);
                    if (isPlaying) {
                        ImageLoader.loadResourceImage(R.drawable.playing, imgCurPlay, null);
                    }
                }
                holder.getItemView().setOnClickListener(v -> {
                    // The current index is saved before playByIndex changes it, so both rows can
                    // be rebound: with track 2 playing and row 5 tapped, rows 5 and 2 are redrawn
                    // and only row 5 shows the playing marker.
                    int selectPos[] = new int[]{PlayManager.getInstance().getPlayList().getCurrentPos()};
                    // 切换播放
                    PlayManager.getInstance().playByIndex(position);
                    // 刷新UI
                    adapter.notifyItemChanged(position);
                    adapter.notifyItemChanged(selectPos[0]);
                });
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setData(playList.getPlayList());
        // Runs 500 ms later, after the adapter has been given its data.
        recyclerView.postDelayed(this::scrollToCurrentPlay, 500);
    }

    @Override
    public void onClick(View view) {

        // Taps that DoubleClickUtil treats as repeats are dropped before anything closes.
        if (DoubleClickUtil.isDoubleClick())
            return;

        // Only the close view is registered with this listener, so every accepted tap here ends in
        // dismiss.
        switch (view.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this registration, onPlayModelEvent would not receive the events that
        // updatePlayModel posts.
        registerEventBus();
    }

    /**
     * 设置播放模式
     */
    public void updatePlayModel(int mode, boolean showTips) {
        PlayListManager playListManager = PlayManager.getInstance().getPlayList();
        if (playListManager == null) {
            return;
        }
        int currentPlayMode = playListManager.getPlayMode();
        // Mode 1 advances the stored play mode by one and notifies subscribers; the value is then
        // read back from the manager, so the label follows whatever setPlayMode kept, not the
        // requested number.
        if (mode == 1) {
            playListManager.setPlayMode(currentPlayMode + 1);
            EventBus.getDefault().post(new PlayModelEvent());
        }
        currentPlayMode = playListManager.getPlayMode();
        int nextDrawable = R.drawable.ic_circulation_1_1;
        int nextStringId = R.string.play_model_list_circulation;
        // Play mode 3 maps to random and 2 to the single-track string; any other value keeps the
        // list-circulation text and icon set as defaults above.
        if (currentPlayMode == 3) {
            nextStringId = R.string.play_model_random;
            nextDrawable = R.drawable.ic_circulation_2_2;
        } else if (currentPlayMode == 2) {
            nextStringId = R.string.play_model_singer;
            nextDrawable = R.drawable.ic_circulation_3_3;
        }
        // Only the user's tap passes showTips, so redraws from setup or from events are silent.
        if (showTips) {
            ToastHelper.showToastById(nextStringId);
        }
        if (playModelView != null) {
            playModelView.setText(nextStringId);
        }
        if (playModelIconView != null) {
            // ContextCompat.getDrawable needs a context, so this relies on the dialog being
            // attached to an activity.
            playModelIconView.setImageDrawable(ContextCompat.getDrawable(getActivity(), nextDrawable));
        }
    }

    private void onPlayModelClick(View view) {
        updatePlayModel(1, true);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_play_list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayModelEvent(PlayModelEvent event) {
        // Redraws without advancing, so receiving its own post does not change the mode a second
        // time.
        updatePlayModel(0, false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }
}
