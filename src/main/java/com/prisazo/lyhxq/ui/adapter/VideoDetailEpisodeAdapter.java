/*
 * Lists ResVo episodes in a RecyclerView and marks the one selected index with selected state and
 * an animated playing icon. The selection moves through setSelectedPosition or through a
 * PlayPositionChangeEvent posted on the default EventBus and delivered on the main thread. Both
 * paths rebind only the previous row and the new row. The adapter registers with EventBus at
 * construction, registers again on attach if needed, and unregisters when it leaves its
 * RecyclerView. Row clicks go to the listener set with setOnEpisodeClickListener.
 */
package com.prisazo.lyhxq.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.event.PlayPositionChangeEvent;
import com.prisazo.lyhxq.R;
import com.dr.iptv.msg.vo.ResVo;

import callback.ActionCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoDetailEpisodeAdapter extends RecyclerView.Adapter<VideoDetailEpisodeAdapter.EpisodeViewHolder> {
        /**
         * NO_POSITION means no episode is selected; a negative value also skips the rebind of a
         * row.
         */
        private int selectedPosition = RecyclerView.NO_POSITION;
        private List<ResVo> episodes;
        private ActionCallback<ResVo> episodeClickListener;

        public VideoDetailEpisodeAdapter(List<ResVo> episodes) {
            // Registering here delivers events before the adapter is attached; the isRegistered
            // checks on attach and detach avoid a second register, which EventBus rejects with an
            // exception.
            EventBus.getDefault().register(this);
            this.episodes = episodes;
        }


        private void notifyEpisodeClick( ResVo vo, int position ,View v) {
            // The listener gets null as its view argument, and v is not passed on.
            if(episodeClickListener != null)
                episodeClickListener.onAction(null,vo,position);
        }


        @Override
        public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
            // The tag holds the position captured at this bind.
            holder.itemView.setTag(position);
            ResVo vo = episodes.get(position);
            boolean isSelected = position == selectedPosition;
            holder.titleView.setText(vo.getName());
            holder.titleView.setSelected(isSelected);
            holder.container.setSelected(isSelected);
            // Only the selected row shows the icon and loads the playing GIF, and each bind of
            // that row loads it again; every other row hides the icon with GONE.
            if(isSelected){
                holder.playingIcon.setVisibility(View.VISIBLE);
                ImageLoader.loadGifResource(R.raw.playing,holder.playingIcon,R.raw.playing);
            }else{
                holder.playingIcon.setVisibility(View.GONE);
            }
            // The lambda captures vo and position from this bind, so a click reports them until
            // the row is bound again.
            holder.itemView.setOnClickListener(v-> notifyEpisodeClick(vo,position,v));
        }

        @NonNull
        @Override
        public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = View.inflate(parent.getContext(), R.layout.layout_episode_item, null);
            return new EpisodeViewHolder(v);
        }


        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            // Unregistering happens when the adapter leaves its RecyclerView, not on item detach.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }

        /**
         *外部设置选中的集数
         */

         public void setSelectedPosition(int position) {
            // Example: with 2 selected, setSelectedPosition(5) rebinds rows 2 and 5;
            // setSelectedPosition(-1) then rebinds only row 5. Repeating the current value does
            // nothing.
            if (position == selectedPosition) return;
            int oldPosition = selectedPosition;
            selectedPosition = position;

            if (oldPosition >= 0) notifyItemChanged(oldPosition);
            if (selectedPosition >= 0) notifyItemChanged(selectedPosition);
        }
        

        @Override
        public int getItemCount() {
            // episodes must not be null, because isEmpty is called on it; an empty list gives 0.
            return episodes.isEmpty() ? 0 : episodes.size();
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onPlayPositionChange(PlayPositionChangeEvent event){
            // Same update as setSelectedPosition; because ThreadMode.MAIN runs it on the main
            // thread, the notify calls happen on the UI thread.
            int position = event.position;
            if(position == selectedPosition) return;
            int pre = selectedPosition;
            selectedPosition = position;
            if(pre >= 0){
                notifyItemChanged(pre);
            }
            if(selectedPosition >= 0 ){
                notifyItemChanged(selectedPosition);
            }
        }

        public void setOnEpisodeClickListener(ActionCallback<ResVo> listener){
            episodeClickListener = listener;
        }




    /**
     * Looks up the play icon, title and container once per inflated view, so binding does no
     * further lookups.
     */
    static class EpisodeViewHolder extends RecyclerView.ViewHolder {
            private View itemView;
            private ImageView playingIcon;
            private TextView titleView;
            private ConstraintLayout container;
            public EpisodeViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                playingIcon = itemView.findViewById(R.id.image_view_play);
                titleView = itemView.findViewById(R.id.text_view_name);
                container = itemView.findViewById(R.id.cl_episode);
            }
        }

}
