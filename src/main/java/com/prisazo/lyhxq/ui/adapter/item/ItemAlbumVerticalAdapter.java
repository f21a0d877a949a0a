/*
 * Binds album items into grid cells, where one shared placeholder instance turns a cell into an
 * asynchronously loaded feed ad. getItemViewType maps AD_PLACEHOLDER to AD_VIEW_TYPE,
 * onCreateViewHolder gives that type a hidden FrameLayout, and bindItem4 either requests an ad for
 * it or fills the album cell. Album binding reports an exposure event. It skips the whole bind
 * when the holder's tag already holds an item with the same toString. It also wires tap,
 * long-press and collect handlers that call the callbacks and, when a page name is set, send
 * statistics. The page name and keyword are read during binding, and the collect listener is read
 * when the collect view is clicked.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.cj.sg.lib_ad.app.AppAdManager;
import com.cj.sg.lib_ad.drad.FeedAdObject;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.core.utils.DensityUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.util.CommonTextUtils;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.ImgJson;
import com.cyralin.libpm.manager.StatisticsReport;

import callback.ActionCallback;

import java.util.List;
import java.util.Random;

import ad.callback.ListCallback;
import app.context.AppContext;

public class ItemAlbumVerticalAdapter extends BaseItemAdapter<AlbumVo> {
    private static final String TAG = "ItemAlbumAdapter";

    /**
     * Statistics calls for exposure, click and collect happen only when this is non-empty.
     */
    private String pageName;
    private int itemIndex;
    /**
     * Returned as the span count, so it decides how many cells share a row.
     */
    private int columnCount;
    private int layoutId;
    private ActionCallback<AlbumVo> itemClickListener;
    private int imageRatio = 169;
    /**
     * Every occurrence of this text is removed from displayed album names, because String.replace
     * is used.
     */
    private String keyword;
    /**
     * When true, the displayed name goes through CommonTextUtils.extractBookTitle instead of being
     * set as plain text.
     */
    private boolean useFormattedName;

    /**
     * Kept apart from the view types returned by the base class, so ad holders are only reused for
     * other ad positions.
     */
    private static final int AD_VIEW_TYPE = 10000;
    /**
     * Compared by identity (==), so only this exact instance in the data marks an ad slot; a
     * different AlbumVo with the same fields is bound as an album.
     */
    public static final AlbumVo AD_PLACEHOLDER = new AlbumVo();

    /**
     * With this constructor useFormattedName keeps its default false, so names are shown as plain
     * text.
     */
    public ItemAlbumVerticalAdapter(int layoutId, int columnCount, ActionCallback<AlbumVo> listener) {
        this.columnCount = columnCount;
        this.layoutId = layoutId;
        this.itemClickListener = listener;
    }

    public ItemAlbumVerticalAdapter(int layoutId, final int columnCount, ActionCallback<AlbumVo> listener, final boolean useFormattedName) {
        this.columnCount = columnCount;
        this.layoutId = layoutId;
        this.itemClickListener = listener;
        this.useFormattedName = useFormattedName;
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
        bindItem4(holder, position);
    }

    private static final int[] LIGHT_COLORS = {R.color.color_1, R.color.color_2, R.color.color_3,
            R.color.color_4, R.color.color_5, R.color.color_6};

    /**
     * Draws a uniform index from 0 to 5 with a new Random on each call, so the same item can get a
     * different background when its holder is bound again.
     */
    private int pickRandomColor() {
        Random random = new Random();
        int size = random.nextInt(LIGHT_COLORS.length);
        return LIGHT_COLORS[size];
    }

    /**
     * The callback runs before the statistics call. With an elementVo present, the click is
     * reported with its part alias and element type; otherwise it falls back to reportSimple.
     */
    private void onItemClick(AlbumVo item, int position, View v) {
        if (itemClickListener != null) {
            itemClickListener.onAction(v, item, position);
        }
        if (!TextUtils.isEmpty(pageName)) {
            if (item.elementVo != null) {
                StatisticsReport.getInstance().reportClick(pageName, item.elementVo.getPartAlias(), item.elementVo.getEleType(),
                        StatisticsReport.getInstance().createReport(item.getCode(), item.getName(), item.artistCode, item.artistName));
            } else {
                StatisticsReport.getInstance().reportSimple(pageName,
                        StatisticsReport.getInstance().createReport(item.getCode(), item.getName(), item.artistCode, item.artistName));
            }
        }
    }

    /**
     * Passes a null view so the callback can tell a long press from a tap, and returns false, so
     * the long press is reported as not consumed.
     */
    private boolean onItemLongClick(AlbumVo item, int position, View v) {
        if (itemClickListener != null) {
            itemClickListener.onAction(null, item, position);
        }
        return false;

    }

    /**
     * Ad placeholders return early after starting the ad request. Albums go through the tag check,
     * exposure report, text, badge, images and listeners in that order.
     */
    private void bindItem4(final DRViewHolder holder, final int position) {
        AlbumVo item = getItem(position);
        if(item == null) {
            return;
        } else if (item == AD_PLACEHOLDER) {
            // the position tag lets the async ad callback detect a recycled holder
            holder.itemView.setTag(position);
            // Requests one ad sized to the screen width at a 16:9 ratio; for a 1080 pixel wide
            // screen the height is (int)(1080*9/16) = 607.
            AppAdManager.getInstance().createRewardHelper(AppContext.getCurrentActivity()).loadFeedAd("YOUR_AD_SLOT_ID",1,  new ListCallback() {
                @Override
                public void onSuccess(List t) {
                    // Because ad holders only serve ad positions, the tag here is the Integer set
                    // above. A mismatch means the holder was rebound to another ad slot before
                    // this result arrived.
                    if (holder.itemView.getTag() == null) {
                        return;
                    }
                    int oldPosition = (int) holder.itemView.getTag();
                    if (position != oldPosition) {
                        return;
                    }
                    // Only the first returned ad is used. The cell is made visible only when that
                    // ad has a view, so with no usable ad it stays as it was, hidden when freshly
                    // created.
                    if(t != null && !t.isEmpty()) {
                        FeedAdObject feedAdObject = (FeedAdObject) t.get(0);
                        if (feedAdObject.getTtFeedAd().getAdView() != null) {
                            holder.itemView.setVisibility(View.VISIBLE);
                            feedAdObject.renderViewWithoutClose((ViewGroup) holder.itemView, null);
                        }
                    }
                }

                // Errors are ignored, so a failed load leaves the cell's visibility unchanged.
                @Override
                public void onError(String msg) {

                }
            }, DensityUtil.getScreenWidth(), (int)(DensityUtil.getScreenWidth()*9*1f/16));
            // Skips all album binding, which would expect album views the ad frame does not have.
            return;
        }

        // If the holder already shows an item with the same toString, nothing is rebound, so the
        // exposure report is sent once per holder and distinct item instead of on every scroll
        // pass.
        AlbumVo oldItem = (AlbumVo) holder.itemView.getTag();
        if (oldItem != null &&
                TextUtils.equals(oldItem.toString(), item.toString())) {
            return;
        }
        // Stored before binding so the next bind of this holder can compare against it.
        holder.itemView.setTag(item);
        // With an elementVo present, the exposure carries its part alias and element type;
        // otherwise those two arguments are null.
        if (!TextUtils.isEmpty(pageName)) {
            if (item.elementVo != null) {
                StatisticsReport.getInstance().reportExposure(pageName, item.elementVo.getPartAlias(), item.elementVo.getEleType(),
                        StatisticsReport.getInstance().createReport(item.getCode(), item.getName(), item.artistCode, item.artistName));
            } else {
                StatisticsReport.getInstance().reportExposure(pageName, null, null,
                        StatisticsReport.getInstance().createReport(item.getCode(), item.getName(), item.artistCode, item.artistName));
            }
        }
        Context context = holder.itemView.getContext();
        TextView nameText = (TextView) holder.getView(R.id.text_view_name);
        final TextView nameArtist = (TextView) holder.getView(R.id.text_view_name_artist);
        // Trimming happens before the keyword is removed, so " Song Live " with keyword "Live"
        // becomes "Song " with a trailing space.
        String name = item.getName();
        if (!TextUtils.isEmpty(name)) {
            name = name.trim();
            if (!TextUtils.isEmpty(keyword) && name.contains(keyword)) {
                name = name.replace(keyword, "");
            }
        }
        if (nameText != null) {
            // If the displayed name already equals the new one, the text is left as is. Artist,
            // collect state, badge, images and click listeners are still rebound below.
            if (!TextUtils.equals(name, nameText.getText().toString())) {
                if (useFormattedName) {
                    CharSequence charSequence = CommonTextUtils.extractBookTitle(name);
                    nameText.setText(charSequence);
                } else {
                    nameText.setText(name);
                }
            }
        }
        // An empty artist name falls back to a fixed label.
        nameArtist.setText(TextUtils.isEmpty(item.getArtistName())?"佚名":item.getArtistName());
        final View collectView = holder.getView(R.id.text_view_collection);
        // The instanceof test also covers a layout without this view, where getView gives null.
        // The selected state mirrors isCollect, and the listener keeps the item and position of
        // this bind.
        if (collectView instanceof TextView) {
            TextView collectText = (TextView) collectView;
            collectText.setSelected(item.isCollect());
            collectText.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    if (collectListener != null) {
                        collectListener.onCollectClick((TextView) collectView, item, position);
                    }
                    if (!TextUtils.isEmpty(pageName)) {
                        if (item.elementVo != null) {
                            StatisticsReport.getInstance().reportCollectFull(pageName, item.elementVo.getPartAlias(), item.elementVo.getEleType(),
                                StatisticsReport.getInstance().createReport(item.getCode(), item.getName(), item.artistCode, item.artistName));
                        } else {
                            StatisticsReport.getInstance().reportCollect(pageName,
                                    StatisticsReport.getInstance().createReport(item.getCode(), item.getName(), item.artistCode, item.artistName));
                        }
                    }
                }
            });
        }
        // The background color is chosen at random on each bind that gets past the tag check.
        holder.getView(R.id.imageview_bottom_bg).setBackgroundColor( ContextCompat.getColor(context,pickRandomColor()));
        ImageView freeLogo = (ImageView) holder.getView(R.id.image_view_free_vip);
        if (freeLogo != null) {
            // The badge is visible when freeLimit is 1 or freeFlag is non-zero. freeLimit 1 gives
            // img_mf_xm whatever the flag, and freeLimit 0 with freeFlag 2 gives img_free.
            freeLogo.setVisibility((item.getFreeLimit() == 1 || item.getFreeFlag() != 0) ? View.VISIBLE : View.GONE);
            freeLogo.setImageResource(item.getFreeLimit() == 1 ? R.mipmap.img_mf_xm : item.getFreeFlag() == 0 ? R.mipmap.img_vip : R.mipmap.img_free);
        }
        TextView desText = (TextView) holder.getView(R.id.text_view_des);
        if (desText != null) {
            desText.setText(item.getDes());
        }
        final ImageView imageIcon = (ImageView) holder.getView(R.id.image_view);
        final ImageView smallIcon = (ImageView) holder.getView(R.id.image_view_small);
        // ImgJson takes precedence and is loaded at 169 for the main image and 34 for the small
        // one. Without it a plain URL is used, and with neither both views get a gray color fill.
        ImgJson imgJson = item.getImgs();
        if (imgJson != null) {
            CommonUtils.loadImageSafe(imgJson, imageIcon, null, 169);
            CommonUtils.loadImageSafe(imgJson, smallIcon, null, 34);
        } else {
            if (!TextUtils.isEmpty(item.getImg())) {
                CommonUtils.loadImageSafe(item.getImg(), imageIcon, null, 0);
                CommonUtils.loadImageSafe(item.getImg(), smallIcon, null, 0);
            } else {
                imageIcon.setImageResource(R.color.color_999);
                smallIcon.setImageResource(R.color.color_999);
            }
        }
        // Lambdas capture this bind's item and position, so a click reports the values from the
        // last bind that passed the tag check.
        holder.itemView.setOnClickListener(v -> onItemClick(item, position, v));
        holder.itemView.setOnLongClickListener(v -> onItemLongClick(item, position, v));
    }

    /**
     * Read at click time, so it can be set or replaced after the cells are bound.
     */
    private ItemAlbumVerticalAdapter.CollectListener collectListener;

    public void setCollectListener(ItemAlbumVerticalAdapter.CollectListener collectListener) {
        this.collectListener = collectListener;
    }

    public interface CollectListener {
        void onCollectClick(TextView collectView, AlbumVo item, int position);
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The ad frame starts GONE and is shown only by the ad callback once an ad view is
        // rendered into it.
        if (viewType == AD_VIEW_TYPE) {
            FrameLayout frameLayout = new FrameLayout(parent.getContext());
            frameLayout.setVisibility(View.GONE);
            return new DRViewHolder(frameLayout);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the data list directly and compares by identity, matching the check in bindItem4.
        AlbumVo item = getData().get(position);
        if (item == AD_PLACEHOLDER) {
            return AD_VIEW_TYPE;
        }
        return super.getItemViewType(position);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * An empty or null id gives null. Otherwise a linear scan returns the first item whose code
     * equals the id, or null when none matches.
     */
    @Override
    public AlbumVo findById(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        List<AlbumVo> items = getData();
        if (id != null) {
            for (AlbumVo item : items) {
                if (TextUtils.equals(id, item.getCode())) {
                    return item;
                }
            }
        }
        return null;
    }

    public void setImageRatio(int imageRadio) {
        this.imageRatio = imageRadio;
    }
}
