/*
 * Binds artist items into grid cells showing name, description, sect and portrait. bindItem5 skips
 * the whole bind when the holder's tag already holds an item with the same toString, and otherwise
 * reports an exposure event when a page name is set. It then fills the cell, using bindDescription
 * and bindSectName for the parts that depend on other state. bindSectName resolves a missing sect
 * name from the sect list held by MainVideoTagManager and stores it on the item, so later binds
 * skip the lookup. Taps go to the callback and, when a page name is set, to statistics.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.manager.MainVideoTagManager;
import com.dr.iptv.msg.vo.ArtistVo;
import com.dr.iptv.msg.vo.SectVo;
import com.cyralin.libpm.manager.StatisticsReport;

import callback.ActionCallback;

import java.util.List;

public class ItemArtistAdapter extends BaseItemAdapter<ArtistVo> {
    private static final String TAG = "ItemArtistAdapter";

    /**
     * Statistics are sent only when this is non-empty.
     */
    private String pageName;
    private int itemIndex;
    /**
     * Returned as the span count for the grid.
     */
    private int columnCount;
    private int layoutId;
    private ActionCallback<ArtistVo> itemClickListener;
    /**
     * Every occurrence is removed from the displayed artist name.
     */
    private String keyword;

    /**
     * Delegates with itemIndex 0.
     */
    public ItemArtistAdapter(int layoutId, int columnCount, ActionCallback<ArtistVo> listener) {
        this(0, layoutId, columnCount, listener);
    }

    public ItemArtistAdapter(int itemIndex, int layoutId, int columnCount, ActionCallback<ArtistVo> listener) {
        this.itemIndex = itemIndex;
        this.columnCount = columnCount;
        this.layoutId = layoutId;
        this.itemClickListener = listener;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return layoutId;
    }

    @Override
    protected int getSpanCount() {
        return columnCount;
    }

    @Override
    public void bindItem(DRViewHolder holder, int position) {
        bindItem5(holder, position);
    }

    /**
     * The callback runs first. The statistics event uses the Chinese name, while the exposure in
     * bindItem5 uses getName.
     */
    private void onItemClick(ArtistVo item, int position, View v) {
        if (itemClickListener != null) {
            itemClickListener.onAction(v, item, position);
        }
        if (!TextUtils.isEmpty(pageName)) {
            StatisticsReport.getInstance().reportSimpleWithType(pageName, item.getCnName(), null);
        }
    }

    /**
     * Same guard as the album adapter: a matching toString on the tagged item ends the bind, so
     * the exposure event fires once per holder and distinct item.
     */
    private void bindItem5(DRViewHolder holder, int position) {
        ArtistVo item = getItem(position);
        if(item == null) {
            return;
        }
        ArtistVo oldItem = (ArtistVo) holder.itemView.getTag();
        if (oldItem != null &&
                TextUtils.equals(oldItem.toString(), item.toString())) {
            return;
        }
        holder.itemView.setTag(item);
        if (!TextUtils.isEmpty(pageName)) {
            StatisticsReport.getInstance().reportByCodeAndType(pageName, item.getName(), null);
        }
        Context context = holder.itemView.getContext();
        TextView nameText = (TextView) holder.getView(R.id.text_view_name);
        // Trimmed before keyword removal, so with keyword "Live", " Live Band " becomes " Band"
        // with its leading space kept.
        String name = item.getName();
        if (!TextUtils.isEmpty(name)) {
            name = name.trim();
            if (!TextUtils.isEmpty(keyword) && name.contains(keyword)) {
                name = name.replace(keyword, "");
            }
        }
        if (nameText != null) {
            // A matching name is not set again. Description, sect, image and click listener are
            // still bound below.
            if (!TextUtils.equals(name, nameText.getText().toString())) {
                nameText.setText(name);
            }
        }

        // no award text is available, so the award frame stays hidden
        String awardKey = null;
        boolean hasAward = !TextUtils.isEmpty(awardKey);
        View awardFrame = holder.getView(R.id.ll_award);
        if (awardFrame != null) {
            awardFrame.setVisibility(hasAward ? View.VISIBLE : View.GONE);
            // The award text is cleared only when the award frame exists in the layout.
            holder.setText(R.id.text_view_award, null);
        }

        // The award flag decides how many description lines fit.
        bindDescription(hasAward, holder, item.getDes());

        bindSectName(holder, item);
        ImageView imageIcon = (ImageView) holder.getView(R.id.image_view);
        String imageUrl = item.getImage();
        // With no image URL the ImageView shows transparent over the default artist background;
        // otherwise the URL is loaded with 169 as the size argument.
        if (TextUtils.isEmpty(imageUrl)) {
            imageIcon.setImageResource(R.color.transparent);
            imageIcon.setBackgroundResource(R.mipmap.img_default_artist);
        } else {
            CommonUtils.loadImageSafe(imageUrl, imageIcon, null, 169);
        }
        holder.itemView.setOnClickListener(v -> onItemClick(item, position, v));
    }

    /**
     * Allows 3 description lines, or 2 when an award is shown, so the cell keeps room for the
     * award frame.
     */
    private void bindDescription(boolean hasAward, DRViewHolder holder, String description) {
        TextView desText = (TextView) holder.getView(R.id.text_view_des);
        if (desText != null) {
            Resources resources = desText.getContext().getResources();
            Configuration configuration = resources.getConfiguration();
            float fontScale = configuration.fontScale;
            int lineCount = desText.getMaxLines();
            desText.setMaxLines(hasAward ?2:3);
            desText.setText(description);
        }

    }

    @Override
    public ArtistVo findById(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        List<ArtistVo> items = getData();
        if (id != null) {
            for (ArtistVo item : items) {
                if (TextUtils.equals(id, item.getCode())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Uses the item's stored sect name when present. Otherwise it scans all sects for a code equal
     * to the item's sect, ignoring case. The first match is written back to the item, so the scan
     * runs at most once per item that finds one. A null sect matches nothing. The text view is
     * hidden when no name is found. The method is synchronized on the adapter instance.
     */
    protected synchronized void bindSectName(DRViewHolder holder, ArtistVo item) {
        TextView sectText = (TextView) holder.getView(R.id.text_view_sect);
        if (sectText != null) {
            String sectName = item.getSectName();
            if (TextUtils.isEmpty(sectName)) {
                String sect = item.getSect();
                List<SectVo> items = MainVideoTagManager.getInstance().getAllSects();
                if (items != null) {
                    for (SectVo sectVo : items) {
                        String sectCode = sectVo.getCode();
                        if (!TextUtils.isEmpty(sectCode)
                                && sectCode.equalsIgnoreCase(sect)) {
                            sectName = sectVo.getName();
                            item.setSectName(sectName);
                            break;
                        }
                    }
                }
            }
            sectText.setVisibility(TextUtils.isEmpty(sectName)?View.GONE:View.VISIBLE);
            sectText.setText(sectName);
        }
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
