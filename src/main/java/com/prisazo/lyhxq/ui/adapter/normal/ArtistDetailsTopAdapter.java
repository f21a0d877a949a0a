/*
 * Renders the header of an artist detail page as one vlayout row: portrait, name, role type,
 * region, expandable description, a video/audio tab pair, a play-all button and an optional wiki
 * entry. setArtist supplies the data, and the row count stays zero until then, so the row is only
 * bound once an artist exists. onBindViewHolder caches the row's views in fields, which lets
 * bindArtistInfo, selectTab and setPlayAllVisible update the header directly afterwards. Tab and
 * play-all taps go to the ActionCallback with a null item and an index of 0 for video, 1 for audio
 * or -1 for play all.
 */
package com.prisazo.lyhxq.ui.adapter.normal;

import android.app.Activity;
import android.text.TextUtils;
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
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.vo.ArtistVo;

import app.context.AppContext;
import callback.ActionCallback;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

/**
 * 艺人详情界面顶部adapter
 */
public class ArtistDetailsTopAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    private Activity activity;
    private ActionCallback listener;
    private ArtistVo artist;

    private int layoutId = R.layout.layout_artist_details_top;
    /**
     * These view fields are filled by onBindViewHolder and stay null before the first bind; the
     * null checks in bindArtistInfo and setPlayAllVisible rely on that.
     */
    private View videoButton, audioButton, playAllView;
    private TextView nameView, occupationView, countryView;
    private ImageView imageView;
    private ExpandableTextView desView;
    /**
     * -1 means no tab chosen yet, 0 is video and 1 is audio.
     */
    private int selectedTab = -1;
    private boolean expanded = false;

    public ArtistDetailsTopAdapter(Activity activity, ActionCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    private void onPlayAllClick(View view) {
        if (listener != null) {
            listener.onAction(view, null, -1);
        }
    }

    private void onVideoTabClick(View view) {
        // The tab highlight is updated before the listener runs, so the listener already sees the
        // new selection through isVideoTabSelected.
        this.selectTab(0);
        if (listener != null) {
            listener.onAction(view, null, 0);
        }
    }

    private void onAudioTabClick(View view) {
        this.selectTab(1);
        if (listener != null) {
            listener.onAction(view, null, 1);
        }
    }

    private void onBaikeClick(View view) {
        // Opens the artist's wiki page in the web view, with the artist code and name as query
        // parameters; the entry is only visible when getBaikeFlag is 1.
        OpenActivityUtil.fromActivity(AppContext.getCurrentActivity()).openWebView("https://wechat.example/h5/h5LYHartistWiki/#/pages/artistDetail/artistDetail?artistCode=" + artist.getCode() + "&artistName=" + artist.getName());
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new DRViewHolder(view);
    }

    private void bindArtistInfo() {
        // Before the first bind the views do not exist yet, so setArtist only stores the artist,
        // and the data is drawn when the row is bound.
        if (artist == null || imageView == null) {
            return;
        }
        CommonUtils.loadImage(activity, artist.getImage(), imageView, null, 11);
        String des = artist.getDes();
        desView.setText(des);

        // 行当
        String occup = artist.getOccup();
        // An empty role falls back to 无 (none); for example, a null role shows 行当：无.
        occup = TextUtils.isEmpty(occup) ? "无" : occup;
        String occupStr = "行当：" + occup;
        occupationView.setText(occupStr);

        // 地区
        String area = artist.getArea();
        // The region uses area first, then country, then 无; for example, an empty area with
        // country 中国 shows 地区：中国.
        if (TextUtils.isEmpty(area)) {
            area = artist.getCountry();
        }
        area = !TextUtils.isEmpty(area) ? area : "无";
        String countryStr = "地区：" + area;
        countryView.setText(countryStr);

        nameView.setText(artist.getName());
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        nameView = (TextView) holder.getView(R.id.text_view_name);
        occupationView = (TextView) holder.getView(R.id.text_view_occup);
        countryView = (TextView) holder.getView(R.id.text_view_country);
        desView = (ExpandableTextView) holder.getView(R.id.text_view_des);
        imageView = (ImageView) holder.getView(R.id.image_view);
        videoButton = holder.getView(R.id.text_view_video);
        audioButton = holder.getView(R.id.text_view_audio);
        playAllView = holder.getView(R.id.ll_play_all);

        // Only the first bind defaults to the video tab, and later binds keep the tab the user
        // chose. This must run after the views above are cached, because selectTab touches
        // videoButton directly.
        if (this.selectedTab == -1) {
            selectTab(0);
        }

        bindArtistInfo();

        playAllView.setOnClickListener(this::onPlayAllClick);
        holder.getView(R.id.ll_video_res).setOnClickListener(this::onVideoTabClick);
        holder.getView(R.id.ll_audio_res).setOnClickListener(this::onAudioTabClick);
        // artist is non-null here because getItemCount returns 0 until setArtist provides one.
        holder.getView(R.id.profile_mjbk).setVisibility(artist.getBaikeFlag() == 1 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.profile_mjbk).setOnClickListener(this::onBaikeClick);
    }

    @Override
    public int getItemCount() {
        return this.artist == null ? 0 : 1;
    }

    public void setArtist(ArtistVo _artist) {
        this.artist = _artist;
        // Draws straight into the cached views when the row is already bound, then also requests a
        // rebind.
        bindArtistInfo();
        notifyDataSetChanged();
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyDataSetChanged();
    }

    public void setPlayAllVisible(boolean visible) {
        // Does nothing before the first bind, and the next call to selectTab sets this visibility
        // again from the tab.
        if (this.playAllView != null) {
            this.playAllView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    private void selectTab(int index) {
        this.selectedTab = index;
        this.videoButton.setSelected(index == 0);
        this.audioButton.setSelected(index == 1);
        if (this.playAllView != null) {
            // The play-all button shows only on the audio tab (index 1).
            this.playAllView.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isVideoTabSelected() {
        // True only once a tab has been chosen and it is video; false before the first bind.
        return this.selectedTab == 0;
    }
}
