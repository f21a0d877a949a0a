/*
 * Lists albums inside a RecyclerView from a layout resource, with layout, span and orientation set
 * through the overridden getters. bindItem fills in the title, the free/VIP badge, cover,
 * subtitle, a horizontal artist list and the favourite toggle. It also sends an exposure report
 * and registers handlers that send click and collect reports. Tap handling is shared: row, artist
 * and favourite taps all go through the same ActionCallback. Statistics are sent only when a page
 * name is set, and they use element data when the album carries an elementVo, otherwise the page
 * tag. Paging is delegated to the TagAlbumPresenter.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.mvp.presenter.TagAlbumPresenter;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.MainActivity;
import com.prisazo.lyhxq.ui.adapter.ArtistListAdapter;
import com.prisazo.lyhxq.util.CommonTextUtils;
import com.dr.iptv.msg.vo.AlbumVo;
import com.cyralin.libpm.manager.StatisticsReport;

import callback.ActionCallback;

import java.util.Arrays;
import java.util.List;

public class ListAlbumAdapter extends BaseListAdapter<AlbumVo> {

    /**
     * Supplies paging. Without it hasMore returns false and loadMore does nothing.
     */
    private TagAlbumPresenter presenter;
    /**
     * The default of 1 gives a vertical list with one column.
     */
    private int spanCount = 1;
    /**
     * Corner radius used only on the loadImageSafe path, when the album has imgs.
     */
    private int imageRadius;
    private ActionCallback<AlbumVo> clickListener;
    private int itemLayoutRes;
    private int listLayoutRes = R.layout.layout_recycler_view_album_list;
    private String pageName;
    private String pageTag;
    /**
     * formatTitle passes the trimmed name through extractBookTitle. colorTitle applies the color
     * from MainActivity.eleValue3.
     */
    private boolean formatTitle;
    private boolean colorTitle;


    /**
     * A new horizontal layout manager and adapter are created on every bind, so a recycled row
     * never keeps the previous album's artists.
     */
    private void bindArtistList(AlbumVo data, RecyclerView artistList, Context context, List<String> artistNameList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        artistList.setLayoutManager(layoutManager);
        ArtistListAdapter artistListAdapter = new ArtistListAdapter(artistNameList, (item, vo, pos) -> onArtistClick(data, item, vo, pos));
        artistList.setAdapter(artistListAdapter);


    }

    /**
     * Here the position is the artist's index in the artist list, not the album's position, and
     * the album itself is what gets forwarded.
     */
    private void onArtistClick(AlbumVo data, Object item, Object vo, int position) {
        LogUtil.error("作者","data："+vo+"--position："+position);
        if (clickListener != null) {
            clickListener.onAction(null, data, position);
        }
    }

    /**
     * The callback is called first and the click report second. The report uses element part alias
     * and type when present, otherwise page name and tag.
     */
    private void onAlbumClick(AlbumVo data, int position, View view) {
        if (clickListener != null) {
            clickListener.onAction(null, data, position);
        }
        if (!TextUtils.isEmpty(pageName)) {
            if (data.elementVo != null) {
                StatisticsReport.getInstance().reportClick(pageName, data.elementVo.getPartAlias(),
                        data.elementVo.getEleType(), StatisticsReport.getInstance()
                                .createReport(data.getCode(), data.getName(), data.artistCode, data.artistName));
            } else {
                StatisticsReport.getInstance().reportSimpleWithType(pageName, pageTag, StatisticsReport.getInstance()
                        .createReport(data.getCode(), data.getName(), data.artistCode, data.artistName));

            }
        }
    }

    @Override
    protected RecyclerView getRecyclerView(DRViewHolder holder) {
        // The touch listener below coordinates this inner horizontal list with a parent that can
        // also scroll.
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_view);
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private float startX;
            private float startY;
            private boolean isHorizontalScrolling = false;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = e.getX();
                        startY = e.getY();
                        isHorizontalScrolling = false;
                        // Each gesture starts by keeping the parent out, so the inner list sees
                        // the first moves before the direction is known.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (!isHorizontalScrolling) {
                            float deltaX = e.getX() - startX;
                            float deltaY = e.getY() - startY;

                            // The direction is decided once per gesture, after 10 pixels of travel
                            // on the dominant axis. Example: dx = 15 and dy = 4 is treated as
                            // horizontal. dx = 3 and dy = 12 hands the gesture to the parent.
                            if (Math.abs(deltaX) > Math.abs(deltaY) && Math.abs(deltaX) > 10) {
                                isHorizontalScrolling = true;
                                // At an edge the gesture goes to the parent. Example: if the list
                                // cannot scroll left (-1) and the finger moves right (dx > 0),
                                // nothing is left to scroll inside.
                                if ((!rv.canScrollHorizontally(-1) && deltaX > 0) ||
                                        (!rv.canScrollHorizontally(1) && deltaX < 0)) {
                                    // 滑动到边缘，让父容器处理事件
                                    rv.getParent().requestDisallowInterceptTouchEvent(false);
                                    break;
                                }
                                rv.getParent().requestDisallowInterceptTouchEvent(true);
                            } else if (Math.abs(deltaY) > 10) {
                                rv.getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        isHorizontalScrolling = false;
                        break;
                }
                // Returning false means the listener never takes the events itself. It only steers
                // whether the parent may intercept.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                // Unused
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                // When the parent is allowed to intercept again, the horizontal decision is reset
                // so the next move is measured afresh.
                if (!disallowIntercept) {
                    isHorizontalScrolling = false;
                }
            }
        });
        return recyclerView;
    }



    @Override
    protected void bindItem(DRViewHolder holder, AlbumVo data, int position) {
        // The tag holds the last bound album. If its toString matches, the whole bind is skipped,
        // including the exposure report, so a rebind of the same data reports nothing.
        AlbumVo vo = (AlbumVo) holder.itemView.getTag();
        if (vo != null && TextUtils.equals(vo.toString(), data.toString())) {
            return;
        }
        holder.itemView.setTag(data);
        if (!TextUtils.isEmpty(pageName)) {
            if (data.elementVo != null) {
                StatisticsReport.getInstance().reportExposure(pageName, data.elementVo.getPartAlias(),
                        data.elementVo.getEleType(), StatisticsReport.getInstance().createReport(data.getCode(), data.getName(), data.artistCode, data.artistName));
            } else {
                StatisticsReport.getInstance().reportByCodeAndType(pageName, pageTag, StatisticsReport.getInstance().createReport(data.getCode(), data.getName(), data.artistCode, data.artistName));
            }
        }
        // The name is set here and then set again below after trimming and optional formatting.
        holder.setText(R.id.text_view_name, data.getName());
        ImageView freeView = holder.getView(R.id.image_view_free_vip);
        if (freeView != null) {
            // The badge is visible when freeLimit is 1 or freeFlag is nonzero. freeLimit 1 selects
            // img_mf_xm; otherwise freeFlag 0 selects img_vip, which stays hidden; any other
            // freeFlag selects img_free. Example: freeLimit 0 and freeFlag 2 gives a visible
            // img_free.
            freeView.setVisibility(data.getFreeLimit() == 1 || data.getFreeFlag() != 0 ? View.VISIBLE : View.GONE);
            freeView.setImageResource(data.getFreeLimit() == 1 ? R.mipmap.img_mf_xm : data.getFreeFlag() == 0 ? R.mipmap.img_vip : R.mipmap.img_free);
        }


        TextView nameText = holder.getView(R.id.text_view_name);
        if (nameText != null) {
            // The hex digits from MainActivity.eleValue3 are prefixed with # to form a color
            // string. An empty value leaves the current color.
            if (colorTitle) {
                if (!TextUtils.isEmpty(MainActivity.eleValue3))
                    nameText.setTextColor(Color.parseColor("#" + MainActivity.eleValue3));
            }
            String name = data.getName();
            if (!TextUtils.isEmpty(name)) {
                name = name.trim();
            }
            if (formatTitle) {
                nameText.setText(CommonTextUtils.extractBookTitle(name));
            } else {
                nameText.setText(name);
            }
        }
        // Albums with imgs use loadImageSafe with the corner radius; otherwise the single img is
        // loaded without a radius.
        if (data.getImgs() != null)
            CommonUtils.loadImageSafe(data.getImgs(), (ImageView) holder.getView(R.id.image_view), null, imageRadius);
        else
            ImageLoader.loadImageWithOptions(data.getImg(), (ImageView) holder.getView(R.id.image_view), null);
        //添加点击事件
        holder.getConvertView().setOnClickListener(v -> {
            ListAlbumAdapter.this.onAlbumClick(data, position, v);
        });
        TextView textSubTitle = holder.getView(R.id.text_subTitle);
        if (textSubTitle != null) {
            // The subtitle is preferred, then des, then empty, always wrapped in double quotes.
            // Example: a subtitle of " Hi " shows "Hi" with quotes; if both are empty, two quote
            // marks are shown.
            textSubTitle.setText(String.format("\"%s\"", !TextUtils.isEmpty(data.getSubTitle()) ? data.getSubTitle().trim() : !TextUtils.isEmpty(data.getDes()) ? data.getDes().trim() : ""));

        }
        RecyclerView artistList = holder.getView(R.id.artist_list);
        if (artistList != null && !TextUtils.isEmpty(data.artistName)) {
            // Artists are split on a slash, so "A/B" shows two entries.
            bindArtistList(data, artistList, holder.itemView.getContext(), Arrays.asList(data.artistName.split("/")));
        } else if (artistList != null) {
            // Clearing the adapter stops a recycled row from showing the previous album's artists.
            artistList.setAdapter(null);
        }
        ImageView favourImage = holder.getView(R.id.image_view_favour);
        if (favourImage != null) {
            favourImage.setSelected(data.isCollect()); //设置收藏状态
            favourImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        // Unlike the row tap, this passes the icon view, so the callback receives
                        // a non-null view for favourite taps.
                        clickListener.onAction(v, data, position);
                    }
                    //上报
                    if (!TextUtils.isEmpty(pageName)) {
                        if (data.elementVo != null) {
                            StatisticsReport.getInstance().reportCollectFull(pageName, data.elementVo.getPartAlias(), data.elementVo.getEleType(),
                                    StatisticsReport.getInstance().createReport(data.getCode(), data.getName(), data.artistCode, data.artistName));
                        } else {
                            StatisticsReport.getInstance().reportCollectWithTag(pageName, pageTag,
                                    StatisticsReport.getInstance().createReport(data.getCode(), data.getName(), data.artistCode, data.artistName));
                        }
                    }
                }
            });
        }
    }

    @Override
    public boolean hasMore() {
        if (presenter != null) {
            return presenter.isHasMore();
        }
        return false;
    }

    @Override
    public void loadMore() {
        if (presenter != null) {
            presenter.loadNextPage();
        }
    }

    /**
     * Uses item_layout_297_79 as the default row layout.
     */
    public ListAlbumAdapter(ActionCallback<AlbumVo> clickListener) {
        this(R.layout.item_layout_297_79, clickListener);
    }

    public ListAlbumAdapter(int itemLayoutRes, ActionCallback<AlbumVo> clickListener) {
        this.itemLayoutRes = itemLayoutRes;
        this.clickListener = clickListener;
    }

    public ListAlbumAdapter(int itemLayoutRes, ActionCallback<AlbumVo> clickListener, boolean formatTitle) {
        this.itemLayoutRes = itemLayoutRes;
        this.clickListener = clickListener;
        this.formatTitle = formatTitle;
    }

    public ListAlbumAdapter(int itemLayoutRes, ActionCallback<AlbumVo> clickListener, boolean formatTitle, boolean colorTitle) {
        this.itemLayoutRes = itemLayoutRes;
        this.clickListener = clickListener;
        this.formatTitle = formatTitle;
        this.colorTitle = colorTitle;
    }

    @Override
    protected int getItemLayoutRes() {
        return this.itemLayoutRes;
    }

    @Override
    protected int getLayoutRes() {
        return this.listLayoutRes;
    }

    @Override
    protected int getSpanCount() {
        return this.spanCount;
    }

    @Override
    protected int getOrientation() {
        // Span 0 is a single horizontal row; a span above 0 is a grid of that many columns.
        return this.spanCount > 0 ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setListLayoutRes(int listLayoutRes) {
        this.listLayoutRes = listLayoutRes;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setPresenter(TagAlbumPresenter presenter) {
        this.presenter = presenter;
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

    public void setImageRadius(int imageRadius) {
        this.imageRadius = imageRadius;
    }
}
