/*
 * Builds a grouped RecyclerView list for a tag page. It has one group whose header shows the
 * title, a share button, two play-all buttons and a cover image, and whose children are the tag's
 * ResVo items. Nothing shows until setResVos supplies a non-null list; setTagId and setImageUrl
 * feed the play actions and the cover. Child rows highlight the item PlayManager is currently
 * playing, and taps open playback through OpenActivityUtil with the tag id and a start index.
 * Share and more dialogs are cached in fields and cleared when dismissed.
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

import java.util.List;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

public class IntroductionAdapter extends GroupedRecyclerViewAdapter {

    private String title;
    private String introduction;
    private List<ResVo> resVos;
    private BaseActivity activity;
    private String tagId;
    private FragmentManager fragmentManager;
    private String imageUrl;

    public IntroductionAdapter(BaseActivity gridLayoutManager, String title, String introduction, FragmentManager supportFragmentManager) {
        super(gridLayoutManager);
        this.title = title;
        this.introduction = introduction;
        this.activity = gridLayoutManager;
        this.fragmentManager = supportFragmentManager;
    }

    @Override
    public int getGroupCount() {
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
        // Compares with the current item in the play list; with none, no row is marked as
        // playing.
        ResVo currentResVo = PlayManager.getInstance().getPlayList().getCurrentResVo();
        // Rows are matched by code, so a row is marked even when the playing item is a different
        // ResVo object with the same code.
        boolean isPlayPosition = currentResVo != null && currentResVo.getCode()
                .equals(resVos.get(childPosition).getCode());
        LogUtils.e("TagResActivity", "---groupPosition-->" + groupPosition
                + "---childPosition-->" + childPosition
                + "---code-->" + resVos.get(childPosition).getCode()
                + "---isPlayPosition-->" + (currentResVo != null ? currentResVo.getCode() : null)
                + "---selected--->" + isPlayPosition);

        TextView title = (TextView) holder.get(R.id.tv_title);
        if (title != null) {
            // Titles are numbered from 1; for example, child 0 named X shows as 1、X.
            title.setText((childPosition + 1) + "、" + resVos.get(childPosition).getName());
            title.setSelected(isPlayPosition);
        }

        ImageView playingView = (ImageView) holder.get(R.id.dialog_playing);
        if (playingView != null) {
            // INVISIBLE keeps the icon's space in rows that are not playing.
            playingView.setVisibility(isPlayPosition ? View.VISIBLE : View.INVISIBLE);
            if (isPlayPosition) {
                ImageLoader.loadResourceImage(R.drawable.playing, playingView, null);
            }
        }

        holder.setText(R.id.tv_author, resVos.get(childPosition).getArtistName());
        // The listeners capture childPosition from this bind, so after items move the row must be
        // rebound for taps to use the right index.
        holder.itemView.findViewById(R.id.csl_content).setOnClickListener(v -> {
            onItemClick(childPosition, v);
        });
        holder.itemView.findViewById(R.id.iv_more).setOnClickListener(v -> {
            onMoreClick(childPosition, v);
        });
        //扩大触摸区域大小
        TextViewUtils.expandTouchArea(holder.itemView.findViewById(R.id.iv_more), 50);
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_title2, title);
        holder.itemView.findViewById(R.id.ll_share).setOnClickListener(v -> {
            onShareClick(v);
        });
        holder.itemView.findViewById(R.id.iv_play_all1).setOnClickListener(v -> {
            onPlayAllTopClick(v);
        });
        holder.itemView.findViewById(R.id.iv_play_all2).setOnClickListener(v -> {
            onPlayAllBottomClick(v);
        });

        // The introduction text is filled in, but the view is hidden, so it never shows here.
        ExpandableTextView tvIntr = holder.itemView.findViewById(R.id.tv_introduction);
        tvIntr.setText(introduction);
        tvIntr.setVisibility(View.GONE);
        ImageView ivListen = holder.itemView.findViewById(R.id.iv_listen);
        if (ivListen != null) {
            // An empty or null URL falls back to the default drawable.
            if (TextUtils.isEmpty(imageUrl)) {
                ivListen.setImageResource(R.drawable.ic_default);
            } else {
                com.prisazo.commonbusiness.util.ImageLoader.loadImage(imageUrl, ivListen);
            }
        }
    }

    /**
     * 追加数据
     */
    public void addResVos(List<ResVo> recommends) {
        // Appends only to a list that is already set, and does not notify the adapter, so callers
        // must refresh the view. A null list or null input is ignored.
        if (resVos != null && recommends != null) {
            resVos.addAll(recommends);
        }
    }

    private void onItemClick(int childPosition, View v) {
        OpenActivityUtil util = new OpenActivityUtil(mContext);
        // Starts playback of the tag's list at the tapped index.
        util.openAudioByValue(tagId, "tag", childPosition);
    }

    private void onMoreClick(int childPosition, View v) {
        showMoreDialog(childPosition);
    }

    private void onShareClick(View v) {
        showShareDialog();
    }

    private void onPlayAllTopClick(View v) {
        //跳转播放
        OpenActivityUtil util = new OpenActivityUtil(mContext);
        util.openAudioByValue(tagId, "tag", 0);
    }

    private void onPlayAllBottomClick(View v) {
        OpenActivityUtil util = new OpenActivityUtil(mContext);
        util.openAudioByValue(tagId, "tag", 0);
    }

    private ShareDialog shareDialog;

    /**
     * Destroys the dialog and clears the field, so the next share tap builds a new one.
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
        // The dialog is created once and reused; its share info and description are set again
        // before each show.
        if (shareDialog == null) {
            shareDialog = new ShareDialog();
            shareDialog.setDismissListener(i -> onShareDismiss(i));
        }
        shareDialog.setShareInfo("app", "", AppUtils.getAppName());
        shareDialog.setDescription(title);
        shareDialog.showDialog(fragmentManager);
    }

    private void showMoreDialog(int childPosition) {
        // The dialog is built with the tapped item only when none is cached. Until dismissal
        // clears the field, later taps reuse the dialog with the item it was first built with.
        if (moreDialog == null) {
            moreDialog = new OperaMoreDialog(activity, resVos.get(childPosition));
            moreDialog.setDismissListener(i -> onMoreDismiss(i));
        }
        moreDialog.showDialog(fragmentManager);
    }

    /**
     * Stores the caller's list itself, so addResVos later appends to that same list.
     */
    public void setResVos(List<ResVo> recommends) {
        this.resVos = recommends;
    }

    public void setTagId(String code) {
        this.tagId = code;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
