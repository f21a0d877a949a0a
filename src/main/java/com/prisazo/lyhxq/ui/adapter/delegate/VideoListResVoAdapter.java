/*
 * Shows a video's episode list inside one container row. bindRecycler fills the container with the
 * total-count header, the visibility of the episode strip, a "more" button and, for non-VIP users,
 * a feed ad; bindItem fills each episode cell. selectedPosition marks the playing episode:
 * setSelectedPosition updates it and refreshes only the old and new cells, and bindItem reads it
 * to draw the highlight. Taps on an episode go to the ActionCallback given at construction. Paging
 * is delegated to a ResListManager, so loadMore and hasMore do nothing useful until setPresenter
 * has been called.
 */
package com.prisazo.lyhxq.ui.adapter.delegate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.context.AppContext;
import ad.callback.ListCallback;
import ad.callback.VisibilityListener;
import callback.ActionCallback;
import com.cj.sg.lib_ad.app.AppAdManager;
import com.cj.sg.lib_ad.drad.FeedAdObject;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.presenter.ResListManager;
import com.prisazo.commonbusiness.util.DoubleClickUtil;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.core.utils.DensityUtil;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.manager.DialogManger;
import com.prisazo.lyhxq.ui.adapter.item.BaseListAdapter;
import com.dr.iptv.msg.vo.ResVo;

import java.util.List;

public class VideoListResVoAdapter extends BaseListAdapter<ResVo> {
    private static final String TAG = "VideoListResVoAdapter";
    private ActionCallback<ResVo> itemClickListener;
    /**
     * -1 means no episode is selected; setSelectedPosition sends no change notification for any
     * negative value.
     */
    private int selectedPosition = -1;
    /**
     * Supplied through setTotalCount and shown in the header as is. It is not derived from
     * getData().size(), so the header can show more episodes than are loaded.
     */
    private int totalCount;
    private ResListManager presenter;
    public VideoListResVoAdapter(ActionCallback<ResVo> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void showMoreDialog(View v){

        // Debounced under its own key, so a quick second tap does not open a second dialog.
        if(DoubleClickUtil.isDoubleClickByKey("more_episode")){
            return;
        }
        Activity activity = AppContext.getCurrentActivity();
        // The dialog receives the whole loaded list and the current selection, so it can mark the
        // playing episode.
        DialogManger.INSTANCE.showMoreEpisodeDialog(activity,getData(),selectedPosition);
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    protected void bindRecycler(DRViewHolder holder, int index) {
        super.bindRecycler(holder, index);
        // The count is converted to a string and formatted into the all_count resource.
        holder.setText(R.id.text_view_count, holder.itemView.getContext().getString(R.string.all_count,""+this.totalCount));
        LinearLayout layout = (LinearLayout)holder.getView(R.id.ll_episode_container);
        // With zero or one episode there is nothing to pick from, so both the header strip and the
        // nested list are hidden. Both branches set visibility because the container view may be
        // rebound after the data changes.
        if(this.getData().size()<2){
            layout.setVisibility(View.GONE);
            holder.getView(R.id.recycler_view).setVisibility(View.GONE);
        }else{
            layout.setVisibility(View.VISIBLE);
            holder.getView(R.id.recycler_view).setVisibility(View.VISIBLE);
        }
        LinearLayout linearLayout = holder.getView(R.id.ll_episode);
        linearLayout.setOnClickListener(v->showMoreDialog(v));

        // The index tag lets the asynchronous ad callback tell whether this holder still shows the
        // same row.
        holder.itemView.setTag(index);
        // Only non-VIP users request an ad. The request is for one feed ad, sized to the full
        // screen width and 130 dp high.
        if(!AppManager.getInstance().getClient().isVip()){
            AppAdManager.getInstance().createRewardHelper(AppContext.getCurrentActivity()).loadFeedAd("YOUR_FEED_AD_SLOT_ID",1, new ListCallback() {
                @Override
                public void onSuccess( List feedAdObjectList) {
                    // 回调返回时该视图可能已被复用
                    if(holder.itemView.getTag()==null){
                        return;
                    }
                    // A holder that was rebound to a different row drops the ad so it does not
                    // appear in the wrong row. For example, a request made for index 0 is ignored
                    // once the tag reads 3.
                    if(index!= (int)holder.itemView.getTag()){
                        return;
                    }
                    if(feedAdObjectList!=null&&!feedAdObjectList.isEmpty()){
                        FeedAdObject feedAdObject = (FeedAdObject) feedAdObjectList.get(0);
                        // The frame is made visible only when the first returned ad has a view to
                        // render; otherwise its visibility is left as it was.
                        if( feedAdObject.getTtFeedAd().getAdView()!=null){
                            holder.getView(R.id.ad_frame_layout).setVisibility(View.VISIBLE);
                            feedAdObject.renderViewWithoutClose((ViewGroup) holder.getView(R.id.ad_frame_layout), new VisibilityListener() {

                                @Override
                                public void onClose() {
                                    // Closing the ad collapses its frame so it no longer takes
                                    // space in the row.
                                    holder.getView(R.id.ad_frame_layout).setVisibility(View.GONE);
                                }

                                @Override
                                public void onShow() {

                                }
                            });
                        }
                    }
                }
                // Load failures are ignored, and the ad frame keeps its current visibility.
                @Override
                public void onError(String s) {
                }
            },DensityUtil.getScreenWidth(), DensityUtil.dp2px(130.0F));
        }
    }
    public void setSelectedPosition(int position){
        // Re-selecting the current position returns early, so no rows are rebound.
        if(position==this.selectedPosition){
            return;
        }
        int oldPosition = this.selectedPosition;
        this.selectedPosition = position;
        // Without an attached adapter only the field changes, and the next bind still reads it.
        if(getAdapter()!=null){
            if(oldPosition>=0) {
                getAdapter().notifyItemChanged(oldPosition);
            }
            if(selectedPosition>=0){
                getAdapter().notifyItemChanged(selectedPosition);
            }
        }
    }
    @Override
    protected void bindItem(DRViewHolder holder, ResVo resVo, int index) {
        TextView textView = holder.getView(R.id.text_view_name);
        ImageView imageView = holder.getView(R.id.image_view_play);
        ConstraintLayout clContainer = holder.getView(R.id.cl_episode);
        // A cell counts as playing when its index equals selectedPosition. That drives the
        // selected state of the text and the container, and whether the animated playing icon is
        // shown.
        boolean isPlaying = (index==selectedPosition);
        if(textView!=null){
            textView.setSelected(isPlaying);
            textView.setText(resVo.getName());
        }
        if(clContainer!=null){
            clContainer.setSelected(isPlaying);
        }
        if(imageView!=null){
            if(isPlaying){
                imageView.setVisibility(View.VISIBLE);
                ImageLoader.loadGifResource(R.raw.playing,imageView,R.raw.playing);
            }else{
                imageView.setVisibility(View.GONE);
            }
        }
        holder.itemView.setOnClickListener(v->onItemClick(resVo,index,v));
    }

    private void onItemClick(ResVo resVo,int index, View v) {
        if(itemClickListener!=null){
            // The first callback argument is always null; the listener gets the episode and its
            // index.
            itemClickListener.onAction(null,resVo,index);
        }
    }

    @Override
    protected void addItemSpacing(RecyclerView recyclerView) {
    }

    public void setFilter(String filter) {

    }

    @Override
    public void loadMore() {
        LogUtil.info("VideoListResVoAdapter", "loadMore: ");
        if(presenter!=null){
            // Loading more is delegated to the presenter's refresh, and nothing happens without a
            // presenter.
            presenter.refresh();
        }
    }

    @Override
    public boolean hasMore() {
        // Reports no more pages until a presenter is set.
        return presenter!=null&&presenter.hasMore();
    }

    public void setPresenter(ResListManager resListManager) {
        this.presenter = resListManager;
    }
    public void setTotalCount(int totalCount){
        this.totalCount = totalCount;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_video_list;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.layout_main_item_video_123_70;
    }
}
