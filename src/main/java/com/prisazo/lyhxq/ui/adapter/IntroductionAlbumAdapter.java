/*
 * Works like the tag introduction list, but for an album page. One header group shows the title,
 * album name, share and a single play-all button, followed by numbered child rows for each ResVo.
 * setValueType chooses whether playback opens by album or by tag, using the id from setTagId. Each
 * child bind and each child tap sends a statistics report built from the item, the tag id and the
 * album title, and play-all reports playId when one is set.
 */
package com.prisazo.lyhxq.ui.adapter;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.commonbusiness.util.TextViewUtils;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.dialog.OperaMoreDialog;
import com.prisazo.lyhxq.dialog.ShareDialog;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dr.iptv.msg.vo.ResVo;
import com.cyralin.libpm.PlayManager;
import com.cyralin.libpm.manager.StatisticsReport;

import java.util.List;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

public class IntroductionAlbumAdapter extends GroupedRecyclerViewAdapter {

    private String title;
    private String introduction;
    private List<ResVo> resVos;
    private BaseActivity activity;
    private String tagId;
    private FragmentManager fragmentManager;
    private String imageUrl;
    private String albumTitle;
    private String playId;
    /** What the list plays by: "album" (an album's tracks) or "tag" (a tag's tracks). */
    private String valueType = "album";

    public IntroductionAlbumAdapter(
            BaseActivity gridLayoutManager,
            String title,
            String introduction,
            FragmentManager supportFragmentManager) {
        super(gridLayoutManager);
        this.title = title;
        this.introduction = introduction;
        this.activity = gridLayoutManager;
        this.fragmentManager = supportFragmentManager;
    }

    @Override
    public int getGroupCount() {
        // One group exists once a list is set, so the header shows even with no tracks.
        return resVos != null ? 1 : 0;
    }

    @Override
    public int getChildrenCount(int group) {
        return resVos != null ? resVos.size() : 0;
    }

    @Override
    public boolean hasFooter(int group) {
        return false;
    }

    @Override
    public boolean hasHeader(int group) {
        return true;
    }

    @Override
    public int getFooterLayout(int group) {
        return 0;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.layout_intro_header;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_opera_list;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        boolean isPlayPosition = false;
        // Any exception here, such as there being no current play item, leaves isPlayPosition
        // false instead of stopping the bind.
        try {
            isPlayPosition = PlayManager.getInstance().getPlayList().getCurrentResVo().getCode()
                    .equals(resVos.get(childPosition).getCode());
            LogUtils.e("TagResActivity", "---groupPosition-->" + groupPosition
                    + "---childPosition-->" + childPosition
                    + "---code-->" + resVos.get(childPosition).getCode()
                    + "---isPlayPosition-->" + PlayManager.getInstance().getPlayList().getCurrentResVo().getCode()
                    + "---selected--->" + isPlayPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //显示序号
        TextView showNumber = (TextView) holder.get(R.id.number_show);
        if (showNumber != null) {
            // Numbers start at 1: child 0 shows 1.
            showNumber.setText((childPosition + 1) + "");
        }

        TextView title = (TextView) holder.get(R.id.tv_title);
        if (title != null) {
            title.setText(resVos.get(childPosition).getName());
            title.setSelected(isPlayPosition);
        }

        ImageView playingView = (ImageView) holder.get(R.id.dialog_playing);
        if (playingView != null) {
            // GONE frees the icon's space in rows that are not playing.
            playingView.setVisibility(isPlayPosition ? View.VISIBLE : View.GONE);
            if (isPlayPosition) {
                ImageLoader.loadResourceImage(R.drawable.playing, playingView, null);
            }
        }
        // The item is captured now, so the tap handler reports the item bound here.
        final ResVo resVo = resVos.get(childPosition);
        holder.setText(R.id.tv_author, resVos.get(childPosition).getArtistName());
        holder.itemView.findViewById(R.id.csl_content).setOnClickListener(v -> {
            onItemClick(childPosition, resVo, v);
        });
        holder.itemView.findViewById(R.id.iv_more).setOnClickListener(v -> {
            onMoreClick(childPosition, v);
        });
        //扩大触摸区域大小
        TextViewUtils.expandTouchArea(holder.itemView.findViewById(R.id.iv_more), 50);
        // A report is sent on every bind, so a row scrolled back into view is reported again.
        StatisticsReport.getInstance().reportByCodeAndType("ListenOpera_detail_list", null, StatisticsReport.getInstance().createArtistReport(resVo.getCode(), resVo.getName(), tagId, albumTitle, resVo.videoType, resVo.artistCode, resVo.artistName));
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_title2, title);
        holder.setText(R.id.audio_title_name, albumTitle);
        holder.itemView.findViewById(R.id.ll_share).setOnClickListener(v -> {
            onShareClick(v);
        });
        holder.itemView.findViewById(R.id.play_all_new).setOnClickListener(v -> {
            onPlayAllClick(v);
        });

        ExpandableTextView tvIntr = holder.itemView.findViewById(R.id.tv_introduction);
        // The introduction text is set, but the view is hidden.
        tvIntr.setText(introduction);
        tvIntr.setVisibility(View.GONE);
        ImageView ivListen = holder.itemView.findViewById(R.id.iv_listen);
        if (ivListen != null) {
            if (TextUtils.isEmpty(imageUrl)) {
                ivListen.setImageResource(R.drawable.ic_default);
            } else {
                com.prisazo.commonbusiness.util.ImageLoader.loadImage(imageUrl, ivListen);
            }
        }
    }

    private void onPlayAllClick(View v) {
        // The playId report is skipped for a null or empty id; playback opens from index 0 either
        // way.
        if (!TextUtils.isEmpty(playId)) {
            StatisticsReport.getInstance().reportSimpleWithType(playId, "", null);

        }
        //跳转播放
        OpenActivityUtil util = new OpenActivityUtil(mContext);
        util.openAudioByValue(tagId, valueType, 0);
    }

    /**
     * 追加数据
     */
    public void addResVos(List<ResVo> recommends) {
        // Appends only to a list that is already set, and does not notify the adapter; null on
        // either side is ignored.
        if (resVos != null && recommends != null) {
            resVos.addAll(recommends);
        }
    }

    /**
     * Opens playback at the tapped index using tagId and valueType, then reports the tapped item.
     */
    private void onItemClick(int childPosition, ResVo resVo, View v) {
        OpenActivityUtil util = new OpenActivityUtil(mContext);
        util.openAudioByValue(tagId, valueType, childPosition);
        StatisticsReport.getInstance().reportSimpleWithType("ListenOpera_detail_list", null, StatisticsReport.getInstance().createArtistReport(resVo.getCode(), resVo.getName(), tagId, albumTitle,  resVo.videoType, resVo.artistCode, resVo.artistName));
    }

    private void onMoreClick(int childPosition, View v) {
        showMoreDialog(childPosition);
    }

    private void onShareClick(View v) {
        showShareDialog();
    }

    private ShareDialog shareDialog;

    /**
     * Destroys the cached dialog and clears it, so the next share tap builds a new one.
     */
    private void onShareDismiss(DialogInterface dialog) {
        shareDialog.onDestroy();
        shareDialog = null;
    }

    private OperaMoreDialog moreDialog;

    private void onMoreDismiss(DialogInterface dialog) {
        moreDialog.onDestroy();
        moreDialog = null;
    }

    private void showShareDialog() {
        if (shareDialog == null) {
            shareDialog = new ShareDialog();
            shareDialog.setDismissListener(i -> onShareDismiss(i));
        }
        shareDialog.setShareInfo("app", "", AppUtils.getAppName());
        shareDialog.setDescription(title);
        shareDialog.showDialog(fragmentManager);
    }

    private void showMoreDialog(int childPosition) {
        // The dialog is built with the tapped item only when none is cached; until it is
        // dismissed, later taps reuse it.
        if (moreDialog == null) {
            moreDialog = new OperaMoreDialog(activity, resVos.get(childPosition));
            moreDialog.setDismissListener(i -> onMoreDismiss(i));
        }
        moreDialog.showDialog(fragmentManager);
    }

    public void setPlayId(String playId) {
        this.playId = playId;
    }

    public void setResVos(List<ResVo> recommends) {
        this.resVos = recommends;
    }

    public void setTagId(String code) {
        this.tagId = code;
    }

    /**
     * Replaces the default "album"; both play-all and row taps use this value.
     */
    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Shown in the header and included in every statistics report.
     */
    public void setAlbumTitle(String name) {
        albumTitle = name;
    }
}
