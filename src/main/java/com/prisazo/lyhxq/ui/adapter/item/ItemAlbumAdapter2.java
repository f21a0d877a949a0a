/*
 * Binds AlbumVo items into grid cells through BaseItemAdapter, using the same binding steps as
 * ItemAlbumAdapter. The one difference is that getTitleFor returns the album name. Because of
 * this, exposures with no elementVo outside the audio classic page go through reportByCodeAndType
 * with that name whenever the name is non-empty. Each bind compares toString with the holder's
 * tagged album and skips unchanged ones. Otherwise it reports, then fills the title, badge,
 * description, cover, score and listeners. Clicks call the ActionCallback and report to
 * StatisticsReport when statKey is set. The setters do not refresh, so they should be called
 * before the items bind.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.MainActivity;
import com.prisazo.lyhxq.util.CommonTextUtils;
import com.prisazo.lyhxq.util.helper.DisplayUtils;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.ImgJson;
import com.cyralin.libpm.manager.StatisticsReport;

import callback.ActionCallback;

import java.util.List;

public class ItemAlbumAdapter2 extends BaseItemAdapter<AlbumVo> {
    private static final String TAG = "ItemAlbumAdapter";
    private int spanSize;

    /**
     * getLayoutId returns this value as the layout resource for every position, so it must be a
     * layout id.
     */
    private int itemSpan;

    /**
     * A sourcePage equal to this value makes clicks and exposures report by album name via
     * reportByCodeAndType.
     */
    public static final String PAGE_AUDIO_CLASSIC = "AudioClassicListFragment";
    private ActionCallback<AlbumVo> itemListener;
    private String statKey;
    private int index;
    private String keyword;
    private boolean formatName;
    // 高亮标题
    private boolean highlightTitle;
    /**
     * This ratio is used only when the album has an ImgJson. URL covers are loaded with ratio 0.
     */
    private int imageRatio = 169;
    private String sourcePage;

    /**
     * Without the longer constructors, formatName and highlightTitle start false.
     */
    public ItemAlbumAdapter2(int itemSpan, int spanSize, ActionCallback<AlbumVo> itemListener) {
        this.spanSize = spanSize;
        this.itemSpan = itemSpan;
        this.itemListener = itemListener;
    }

    public ItemAlbumAdapter2(int itemSpan, int spanSize, ActionCallback<AlbumVo> itemListener, boolean formatName) {
        this.spanSize = spanSize;
        this.itemSpan = itemSpan;
        this.itemListener = itemListener;
        this.formatName = formatName;
    }

    public ItemAlbumAdapter2(int itemSpan, int spanSize, ActionCallback<AlbumVo> itemListener, boolean formatName, boolean highlightTitle) {
        this.spanSize = spanSize;
        this.itemSpan = itemSpan;
        this.itemListener = itemListener;
        this.formatName = formatName;
        this.highlightTitle = highlightTitle;
    }

    private boolean isReady() {
        return true;
    }

    @Override
    protected int getLayoutId(int index) {
        return itemSpan;
    }

    @Override
    protected int getSpanCount() {
        return spanSize;
    }

    /**
     * The callback receives the view first, then one report is chosen: reportClick when elementVo
     * exists, reportByCodeAndType on the audio classic page, and reportSimple otherwise.
     * getTitleFor plays no part in click reports.
     */
    private void onItemClick(AlbumVo itemData, int index, View view) {
        if (itemListener != null) {
            itemListener.onAction(view, itemData, index);
        }
        if (!TextUtils.isEmpty(statKey)) {
            if (itemData.elementVo != null) {
                StatisticsReport.getInstance().reportClick(statKey, itemData.elementVo.getPartAlias(), itemData.elementVo.getEleType(),
                        StatisticsReport.getInstance().createReport(itemData.getCode(), itemData.getName(), itemData.artistCode, itemData.artistName));
            } else {
                // 音频馆-经典模块点击埋点
                if (TextUtils.equals(sourcePage, PAGE_AUDIO_CLASSIC)) {
                    StatisticsReport.getInstance().reportByCodeAndType(statKey, itemData.getName(), StatisticsReport.getInstance().createReport(itemData.getCode(), itemData.getName(), itemData.artistCode, itemData.artistName));
                } else {
                    StatisticsReport.getInstance().reportSimple(statKey, StatisticsReport.getInstance().createReport(itemData.getCode(), itemData.getName(), itemData.artistCode, itemData.artistName));
                }
            }
        }
    }

    /**
     * Passing a null view is how the callback can tell a long press apart. Returning false does
     * not consume the press, so releasing it can still trigger the click listener.
     */
    private boolean onItemLongClick(AlbumVo itemData, int index, View view) {
        if (itemListener != null) {
            itemListener.onAction(null, itemData, index);
        }

        return false;
    }

    @Override
    public void bindItem(DRViewHolder holder, int index) {
        bindItem3(holder, index);
    }

    private void bindItem3(DRViewHolder holder, int index) {
        AlbumVo data = getItem(index);
        // A position with no item returns early, and the holder keeps its previous content.
        if (data == null) {
            return;
        }
        AlbumVo tag = (AlbumVo) holder.itemView.getTag();
        // A matching toString ends the bind here, with no exposure report and no new listeners.
        // The listeners from the earlier bind keep their captured index.
        if (tag != null && TextUtils.equals(tag.toString(), data.toString())) {
            return;
        }
        holder.itemView.setTag(data);
        if (!TextUtils.isEmpty(statKey)) {
            if (data.elementVo != null) {
                StatisticsReport.getInstance().reportExposure(statKey, data.elementVo.getPartAlias(), data.elementVo.getEleType(),
                        StatisticsReport.getInstance().createReport(data.getCode(), data.getName(), data.artistCode, data.artistName));
            } else {
                // 音频馆-经典模块曝光报表
                if (TextUtils.equals(sourcePage, PAGE_AUDIO_CLASSIC)) {
                    StatisticsReport.getInstance().reportByCodeAndType(statKey, data.getName(), StatisticsReport.getInstance().createReport(data.getCode(), data.getName(), data.artistCode, data.artistName));
                } else {
                    // Here getTitleFor returns the album name. So any named album takes the
                    // reportByCodeAndType branch, and reportSimple is reached only for a null or
                    // empty name.
                    String titleFor = getTitleFor(data);
                    if (!TextUtils.isEmpty(titleFor)) {
                        // 自定义标题
                        StatisticsReport.getInstance().reportByCodeAndType(statKey, titleFor, StatisticsReport.getInstance().createReport(data.getCode(), data.getName(), data.artistCode, data.artistName));
                    } else {
                        StatisticsReport.getInstance().reportSimple(statKey, StatisticsReport.getInstance().createReport(data.getCode(), data.getName(), data.artistCode, data.artistName));
                    }
                }
            }
        }
        holder.itemView.getContext();

        TextView tvTitle = (TextView) holder.getView(R.id.text_view_name);
        // Trimming happens before the keyword is removed. For example, "  Love Songs " with
        // keyword "Songs" becomes "Love Songs", then "Love ".
        String title = data.getName();
        if (!TextUtils.isEmpty(title)) {
            title = title.trim();
            if (!TextUtils.isEmpty(keyword)
                    && title.contains(keyword)) {
                title = title.replace(keyword, "");
            }
        }
        if (tvTitle != null) {
            if (highlightTitle) {
                // The colour string from MainActivity.eleValue3 has "#" added before
                // Color.parseColor reads it.
                if (!TextUtils.isEmpty(MainActivity.eleValue3)) {
                    tvTitle.setTextColor(Color.parseColor("#" + MainActivity.eleValue3));
                }
            }

            // When the shown text equals the unformatted title, only setting it is skipped; the
            // rest of the bind, listeners included, still runs.
            if (TextUtils.equals(title, tvTitle.getText().toString())) {
                // already shown
            } else if (formatName) {
                tvTitle.setText(CommonTextUtils.extractBookTitle(title));
            } else {
                tvTitle.setText(title);
            }
        }

        ImageView freeImageView = (ImageView) holder.getView(R.id.image_view_free_vip);
        if (freeImageView != null) {
            // Example: freeLimit 1 gives img_mf_xm, visible. freeFlag 3 with freeLimit 0 gives
            // img_free, visible. Both at 0 sets img_vip, but the badge is GONE.
            int visibility = data.getFreeLimit() == 1 || data.getFreeFlag() != 0 ? View.VISIBLE : View.GONE;
            freeImageView.setVisibility(visibility);
            freeImageView.setImageResource(data.getFreeLimit() == 1 ? R.mipmap.img_mf_xm : (data.getFreeFlag() == 0 ? R.mipmap.img_vip : R.mipmap.img_free));
        }

        TextView tvDesc = (TextView) holder.getView(R.id.text_view_des);
        if (tvDesc != null) {
            tvDesc.setText(data.getDes());
        }

        ImageView imageView = (ImageView) holder.getView(R.id.image_view);
        ImgJson imgsVo = data.getImgs();

        // The cover source is chosen in order: ImgJson scaled by imageRatio, the image URL with
        // ratio 0, the getImaStr resource, and finally the color_999 fill.
        if (imgsVo != null) {
            CommonUtils.loadImageSafe(imgsVo, imageView, null, imageRatio);
        } else if (!TextUtils.isEmpty(data.getImg())) {
            CommonUtils.loadImageSafe(data.getImg(), imageView, null, 0);
//    默认图片
        } else if (data.getImaStr() != 0) {
            imageView.setImageResource(data.getImaStr());
        } else {
            imageView.setImageResource(R.color.color_999);
        }

        // Not every item layout has recent_see, hence the null check.
        if (holder.getView(R.id.recent_see) != null)
            holder.getView(R.id.recent_see).setVisibility(data.getRecentSee() ? View.VISIBLE : View.GONE);

        // 打分显示
        TextView tvScore = (TextView) holder.getView(R.id.tv_score);
        if (tvScore != null) {
            // The score view is hidden for an empty score or one that parses to 0 or less.
            // Otherwise, for example, "9.1" shows as "9.1分".
            tvScore.setVisibility(TextUtils.isEmpty(data.score)
                    || DisplayUtils.toFloat(data.score) <= 0
                    ? View.GONE : View.VISIBLE);

            tvScore.setText(data.score + "分");
        }

        // The album and index captured here are what the callback receives on a later click or
        // long press.
        holder.itemView.setOnClickListener(v -> onItemClick(data, index, v));
        holder.itemView.setOnLongClickListener(v -> onItemLongClick(data, index, v));
    }

    public void setStatKey(String statKey) {
        this.statKey = statKey;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setFormatName(boolean formatName) {
        this.formatName = formatName;
    }

    @Override
    public AlbumVo findById(String id) {
        // Empty ids return null at once. Otherwise the first album whose code equals id is
        // returned after a linear scan.
        if (TextUtils.isEmpty(id)) {
            return null;
        }

        List<AlbumVo> datas = getData();
        for (AlbumVo albumVo : datas) {
            if (id == null) {
                continue;
            }

            if (TextUtils.equals(id, albumVo.getCode())) {
                return albumVo;
            }
        }

        return null;
    }

    /**
     * A null item yields "". Any other item yields its name, which may itself be empty and then
     * falls back to reportSimple.
     */
    public String getTitleFor(AlbumVo item) {
        return item != null ? item.getName() : "";
    }
    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    /**
     * The ratio is read at bind time, so cells already bound keep their old scaling.
     */
    public void setImageRatio(int imageRatio) {
        this.imageRatio = imageRatio;
    }
}
