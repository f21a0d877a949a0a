/*
 * Shows audio tracks as numbered rows, highlights the row whose code matches the track in each
 * AudioPlayEvent, and lets the user collect or uncollect a track. bindItem draws each row from its
 * ResVo flags and attaches the tap handlers. A collect tap goes through toggleCollect to one of
 * two lazily built presenters, whose callbacks update the ResVo, show a toast and redraw that one
 * row. playingResCode is the only state kept between play events, so a highlight change redraws
 * just the old and new rows.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.UserStoreAddPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserStoreDelPresenter;
import com.prisazo.event.CollectEvent;
import com.prisazo.event.play.AudioPlayEvent;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.prisazo.lyhxq.ui.adapter.base.BaseRecyclerViewAdapter;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.res.user.store.StoreAddResponse;
import com.dr.iptv.msg.res.user.store.StoreDelResponse;
import com.dr.iptv.msg.vo.ResVo;

import mvp.base.BaseViewDelegate;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class AudioListAdapter extends BaseRecyclerViewAdapter<ResVo, BaseRecyclerViewAdapter.BaseViewHolder> {
    private static final String TAG = "AudioListAdapter";

    /**
     * Code of the row currently highlighted as playing; each AudioPlayEvent is compared with it,
     * so repeated events for the same track change nothing.
     */
    private String playingResCode = "";
    private final OnItemClickListener<ResVo> clickListener;
    private UserStoreDelPresenter cancelCollectPresenter;
    private UserStoreAddPresenter addCollectPresenter;
    private String resCode;
    /**
     * Holds the layout resource from the constructor, not a view type; getItemLayoutRes returns it
     * for every view type, so all rows share one layout.
     */
    private int viewType;

    public AudioListAdapter(@LayoutRes int resLayout, OnItemClickListener<ResVo> clickListener) {
        this.viewType = resLayout;
        this.clickListener = clickListener;
    }

    /**
     * 收藏添加
     */
    private void addCollect(ResVo resultDean, Context context, int position) {
        // The presenter is built on the first add request and reused for later ones; its callback
        // is set on each, for that request's row.
        if (addCollectPresenter == null) {
            addCollectPresenter = new UserStoreAddPresenter(new ApiRepository());
        }
        addCollectPresenter.setCallback(new BaseViewDelegate<StoreAddResponse>() {
            @Override
            public void onSuccess(StoreAddResponse storeAddResponse) {
                // A re-add reply counts as success too, so a track already collected on the server
                // still ends up marked as collected here.
                if (storeAddResponse.isSuccess() || storeAddResponse.isReAdd()) {
                    resultDean.setCollect(true);
                    // Both the captured ResVo and the item at the position this row was bound with
                    // are marked, then only that row is redrawn so its icon can change.
                    getItems().get(position).setCollect(true);
                    ToastHelper.showToast(context.getString(R.string.collect_success));
                    notifyItemChanged(position);
                } else {
                    ToastHelper.showToast(context.getString(R.string.add_collect_failed));
                }
            }

            @Override
            public void onFailed(String s) {
                ToastHelper.showToast(context.getString(R.string.add_collect_failed));
            }

        });
        addCollectPresenter.addStore(resultDean.getCode(), 2, 1);
    }

    /**
     * 取消收藏
     */
    private void cancelCollect(ResVo resultVo, Context context, int position) {
        if (cancelCollectPresenter == null) {
            cancelCollectPresenter = new UserStoreDelPresenter(new ApiRepository());
        }
        cancelCollectPresenter.setCallback(new BaseViewDelegate<StoreDelResponse>() {
            @Override
            public void onSuccess(StoreDelResponse storeDelResponse) {
                // A reply saying the resource no longer exists is handled like a successful
                // removal, so the row is marked as not collected.
                if (storeDelResponse.isSuccess() || storeDelResponse.isResNonentity()) {
                    resultVo.setCollect(false);
                    // Unlike the add path, a removal is posted as a CollectEvent with the track
                    // code, so other EventBus subscribers learn of it.
                    EventBus.getDefault().post(new CollectEvent(resultVo.getCode(), false, true));
                    ToastHelper.showToast(context.getString(R.string.cancel_collect_success));
                    getItems().get(position).setCollect(false);
                    notifyItemChanged(position);
                } else {
                    ToastHelper.showToast(context.getString(R.string.cancel_collect_failed));
                }
            }

            @Override
            public void onFailed(String s) {
                ToastHelper.showToast(context.getString(R.string.cancel_collect_failed));
            }
        });
        cancelCollectPresenter.deleteStore(new String[]{resultVo.getCode()}, 2);
    }

    /**
     * Runs on the main thread, so it can change row flags and notify the adapter directly.
     * Example: with track A highlighted, an event for B clears A's check and redraws A, then
     * checks B and redraws B; a second event for B returns at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayPositionChange(AudioPlayEvent event) {
        if (event.getResCode().equals(playingResCode)) return;
        // The old code must be saved before playingResCode is overwritten, or the previous row
        // could not be found to clear its highlight.
        String oldCode = playingResCode;
        playingResCode = event.getResCode();
        ResVo oldVo = findByCode(oldCode);
        //取消之前选中状态
        if (oldVo != null) {
            int oldPosition = getItems().indexOf(oldVo);
            if (oldPosition != -1) {
                oldVo.setCheck(false);
                notifyItemChanged(oldPosition);
            }
        }
        //设置新的选中状态
        ResVo newVo = findByCode(playingResCode);
        // If the new code is not in this list, no row is checked, so the list is left with no
        // highlighted row.
        if (newVo != null) {
            int newPosition = getItems().indexOf(newVo);
            if (newPosition != -1) {
                newVo.setCheck(true);
                notifyItemChanged(newPosition);
            }
        }
    }

    /**
     * Scans in order and returns the first row whose code equals the argument, or null; with
     * duplicate codes only the first of them is ever highlighted.
     */
    private ResVo findByCode(String code) {
        List<ResVo> list = getItems();
        for (int i = 0; i < list.size(); i++) {
            final ResVo bean = list.get(i);
            if (bean.code.equals(code)) return bean;
        }
        return null;
    }

    @Override
    protected void bindItem(BaseViewHolder baseViewHolder, ResVo item, int position) {
        if (item == null) return;
        Context context = baseViewHolder.itemView.getContext();
        TextView tvIndex = (TextView) baseViewHolder.getView(R.id.tvIndex);
        // The index text is 1-based: position 0 shows "1.".
        tvIndex.setText((position + 1) + ".");
        TextView tvName = (TextView) baseViewHolder.getView(R.id.tvName);
        tvName.setText(item.getName());
        TextView tvAuthor = (TextView) baseViewHolder.getView(R.id.tvAuthor);
        tvAuthor.setText(item.getArtistName());
        ImageView ivCollection = (ImageView) baseViewHolder.getView(R.id.ivCollection);
        ImageView ivPlay = (ImageView) baseViewHolder.getView(R.id.ivPlay);

        // The playing row gets the highlight color on all three texts and the playing icons, and
        // its collect icon does not reflect flag; other rows show the collected icon only when
        // flag is 1.
        if (item.isCheck()) {
            tvIndex.setTextColor(context.getResources().getColor(R.color.color_00C0C0));
            tvName.setTextColor(context.getResources().getColor(R.color.color_00C0C0));
            tvAuthor.setTextColor(context.getResources().getColor(R.color.color_00C0C0));
            ivCollection.setImageResource(R.drawable.collection_play_icon);
            ivPlay.setImageResource(R.drawable.audio_list_playing_icon);
        } else {
            tvIndex.setTextColor(context.getResources().getColor(R.color.color_000000));
            tvName.setTextColor(context.getResources().getColor(R.color.color_323233));
            tvAuthor.setTextColor(context.getResources().getColor(R.color.color_646566));
            if (item.flag == 1) {
                ivCollection.setImageResource(R.drawable.collected_icon);
            } else {
                ivCollection.setImageResource(R.drawable.collection_normal_icon);
            }
            ivPlay.setImageResource(R.drawable.audio_list_play_icon);
        }

        // Listeners are replaced on every bind and capture this bind's item and position, so a
        // later tap acts on the row as it was last bound.
        ivCollection.setOnClickListener(v -> onCollectClick(item, context, position, v));
        ivPlay.setOnClickListener(v -> onPlayClick(context, item, position, v));
        baseViewHolder.itemView.setOnLongClickListener(v -> handleLongClick(item, position, v));
    }

    private void onCollectClick(ResVo item, Context context, int position, View v) {
        toggleCollect(item, context, position);
    }

    private static void onPlayClick(Context context, ResVo item, int position, View v) {
        new OpenActivityUtil(context).openAudioByValue(item.artistCode, "art", position);
    }

    @Override
    protected BaseViewHolder createItemViewHolder(View view, int viewType) {
        return new BaseViewHolder(view);
    }

    @Override
    protected int getItemLayoutRes(int viewType) {
        return this.viewType;
    }

    /**
     * Login is checked first; a logged-out user is sent through ensureLoginInfo and no request is
     * made. Otherwise isCollect picks removal or addition.
     */
    private void toggleCollect(ResVo item, Context context, int position) {
        if (AppManager.getInstance().getClient().isLogin()) {
            if (item.isCollect()) {
                cancelCollect(item, context, position);
            } else {
                addCollect(item, context, position);
            }
        } else {
            new OpenActivityUtil(context).ensureLoginInfo(false);
        }
    }

    /**
     * Passes the long press on with a null view; returning false reports the long press as not
     * consumed.
     */
    private boolean handleLongClick(ResVo item, int position, View v) {
        if (clickListener != null) clickListener.onItemClick(null, item, position);
        return false;
    }
}
