/*
 * Renders a home page as a vertical list of "floors": row 0 is an auto-scrolling banner, row 1 is
 * a horizontal category strip fed from NewPageManager, and every later row is a titled floor whose
 * items go to a nested SubItemAdapter. Floors arrive through the constructor or setData, and
 * single floors can be patched later by partId through updatePartData. The banner holder stores
 * the NewBannerAdapter it creates in an outer field, and refreshBanner and updateBannerData act on
 * that field. Floor and item clicks are forwarded to the PageCallback and the static ItemCallback
 * set through the setters.
 */
package com.prisazo.lyhxq.newdata.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.prisazo.commonbusiness.newdata.bean.NewPageResponse;
import com.prisazo.commonbusiness.newdata.data.ItemStyle;
import com.prisazo.commonbusiness.newdata.data.ListOrientation;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.event.MainSwitchEvent;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.manager.NewPageManager;
import com.prisazo.lyhxq.newdata.view.GridSpacingItemDecoration;
import com.prisazo.lyhxq.newdata.view.HorizontalSpacingItemDecoration;
import com.prisazo.lyhxq.widget.HalfSliderView;
import com.cyralin.libpm.manager.StatisticsReport;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.tmall.ultraviewpager.UltraViewPager;

import ad.NativeAdListener;
import app.callback.ItemCallback;
import app.callback.PageCallback;
import app.model.StyledTextItem;
import com.prisazo.core.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewPageAdapter extends RecyclerView.Adapter<BaseViewHolder<NewPageResponse.Floor>> {

    private static final String TAG = "NewPageAdapter";
    private final Context context;
    @Nullable
    private List<NewPageResponse.Floor> floors;
    /**
     * Height of the row at position 0 as measured when it is bound; it keeps its default of 0
     * until that row has been bound.
     */
    private int itemHeight;
    private PageCallback floorListener;
    /**
     * Static, so it is shared by every adapter instance, and the static FloorViewHolder click
     * handlers can read it without an outer instance.
     */
    private static ItemCallback bannerListener;
    /**
     * Assigned by BannerViewHolder.bind on each bind, so it always refers to the adapter of the
     * most recently bound banner.
     */
    private NewBannerAdapter bannerAdapter;
    private String pageName;
    private CategoryAdapter categoryAdapter;

    public NewPageAdapter(Context context, @Nullable List<NewPageResponse.Floor> floors) {
        this.context = context;

        this.floors = floors;
    }

    /**
     * Linear search that returns the index of the first floor whose partId equals the argument, or
     * -1 when floors is null or nothing matches; partId itself must not be null.
     */
    private int indexOfPart(String partId) {
        if (floors == null) {
            return -1;
        }
        for (int i = 0; i < floors.size(); i++) {
            if (partId.equals(floors.get(i).partId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Pushes the current page list from NewPageManager into the category adapter, and does nothing
     * while no category adapter is held.
     */
    private void applyCategoryItems() {
        if (categoryAdapter == null) {
            return;
        }
        categoryAdapter.setItems(NewPageManager.getInstance().pages);
    }

    /**
     * Only redraws the banner pages that exist; with no banner bound yet the call is a no-op.
     */
    public void refreshBanner() {
        if (bannerAdapter != null) {
            bannerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * An unknown partId is ignored. Null or empty data leaves the floor's old items in place, but
     * the row is still re-bound through notifyItemChanged.
     */
    public void updatePartData(String partId, @Nullable List<NewPageResponse.Data> data) {
        int pos = indexOfPart(partId);
        if (pos == -1) {
            return;
        }
        if (data != null && !data.isEmpty()) {
            NewPageResponse.Floor floor = floors.get(pos);
            floor.data = data;
            floors.set(pos, floor);
        }
        notifyItemChanged(pos);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<NewPageResponse.Floor> holder, final int position) {
        if (floors == null) {
            return;
        }
        // Only position 0 records the height, which is the measured height of the banner view at
        // bind time; it may still be 0 before the first layout pass.
        if (position == 0) {
            itemHeight = holder.itemView.getMeasuredHeight();
        }
        holder.bind(floors.get(position), position);
    }

    @NonNull
    @Override
    public BaseViewHolder<NewPageResponse.Floor> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types come from getItemViewType: 0 is the banner, 1 is the category strip, and
        // anything else is a regular floor. Listener and page name are copied into the holder
        // here, so later setter calls only affect holders created afterwards.
        if (viewType == 0) {
            final View view = LayoutInflater.from(context)
                    .inflate(R.layout.new_item_banner_layout_2, parent, false);
            BannerViewHolder holder = new BannerViewHolder(view);
            holder.setListener(floorListener);
            holder.setPageName(pageName);
            return holder;
        }
        if (viewType == 1) {
            final View view = LayoutInflater.from(context)
                    .inflate(R.layout.new_data_with_title_item_2, parent, false);
            return new CategoryViewHolder(view);
        }
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.new_data_with_title_item, parent, false);
        FloorViewHolder holder = new FloorViewHolder(view);
        holder.setListener(floorListener);
        holder.setPageName(pageName);
        return holder;
    }

    /**
     * Null or empty data is ignored, as is any call made before a banner has been bound.
     */
    public void updateBannerData(List<NewPageResponse.Data> data) {
        if (bannerAdapter == null) {
            return;
        }
        if (data == null || data.isEmpty()) {
            return;
        }
        bannerAdapter.setItems(data);
    }

    /**
     * Only empties the list; no notify call is made here.
     */
    public void clear() {
        if (floors != null) {
            floors.clear();
        }

    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both report 0 rows.
        return floors != null && !floors.isEmpty() ? floors.size() : 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<NewPageResponse.Floor> data) {
        // A null or empty list is replaced by a new ArrayList; otherwise the existing list is
        // emptied and refilled in place, so a reference obtained earlier from getFloors sees the
        // new contents.
        if (floors == null || floors.isEmpty()) {
            floors = new ArrayList<>();
        } else {
            floors.clear();
        }
        // With null or empty data the list is cleared and the change is still signalled, so rows
        // already on screen are removed.
        if (data != null && !data.isEmpty()) {
            floors.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list rather than a copy, and it may be null before setData is
     * first called.
     */
    public List<NewPageResponse.Floor> getFloors() {
        return floors;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public void refreshCategories() {
        applyCategoryItems();
    }

    /**
     * Row 1: a horizontal category list with a half-width slider that tracks its scroll position.
     * The list content comes from NewPageManager, not from the bound floor.
     */
    static class CategoryViewHolder extends BaseViewHolder<NewPageResponse.Floor> {
        private RecyclerView categoryList;
        private CategoryAdapter categoryAdapter;
        private HalfSliderView halfSlider;
        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View root) {
            categoryList = root.findViewById(R.id.recycler_view);
            halfSlider = root.findViewById(R.id.halfSlider);
            // Categories visible per screen: 3 when the user size setting is 1, otherwise 4. The
            // slider is shown only when there are more pages than fit, for example 5 pages with 4
            // per screen.
            int lineNum = SettingsStore.getUserSystemSize() == 1 ? 3 : 4;
            if(NewPageManager.getInstance().pages.size() > lineNum){
                halfSlider.setVisibility(View.VISIBLE);
            }else{
                halfSlider.setVisibility(View.GONE);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(root.getContext(), LinearLayoutManager.HORIZONTAL, false);
            categoryList.setLayoutManager(layoutManager);
            initCategoryList();

            // Each scroll step recomputes the scrollable range and moves the slider to
            // offset/range.
            categoryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    int maxScroll = computeMaxScroll(root.getContext(), categoryAdapter, categoryList);
                    int currentScroll = recyclerView.computeHorizontalScrollOffset();
                    // With 6 items 270 px wide in a 1080 px viewport, the range is 1620 - 1080 =
                    // 540, so an offset of 270 gives progress 0.5. A range of 0 or less pins the
                    // slider at 0.
                    float progress = maxScroll <= 0 ? 0f : (float) currentScroll / maxScroll;
                    halfSlider.setProgress(progress, false);

                }
            });
        }

        /**
         * Estimates the scrollable width as item count times one item's width, minus the viewport
         * width, and clamps the result at 0. It returns 0 for an empty adapter.
         */
        private int computeMaxScroll(Context context, CategoryAdapter adapter,
                                     RecyclerView recyclerView) {
            int itemCount = adapter.getItemCount();
            if (itemCount == 0) {
                return 0;
            }
            View firstView = recyclerView.getChildAt(0);
            // Before any child is laid out, the item width falls back to the screen width split
            // into the same 3 or 4 columns used for the slider check.
            int itemWidth = firstView != null ? firstView.getWidth() : ScreenUtils.getScreenWidth() / (SettingsStore.getUserSystemSize() == 1 ? 3 : 4);
            int contentWidth = itemCount * itemWidth;

            int viewportWidth = recyclerView.getWidth();
            return Math.max(0, contentWidth - viewportWidth);
        }

        private void initCategoryList() {
            categoryAdapter = new CategoryAdapter(itemView.getContext());
            categoryAdapter.setItems(NewPageManager.getInstance().pages);
            categoryList.setAdapter(categoryAdapter);
        }

        /**
         * Intentionally binds nothing; the list is filled once in initView from NewPageManager.
         */
        @Override
        public void bind(NewPageResponse.Floor floor, int position) {
        }
    }

    static class FloorViewHolder extends BaseViewHolder<NewPageResponse.Floor> {
        private TextView titleText;
        private TextView refreshText;
        private ImageView refreshIcon;
        private RecyclerView itemList;
        private SubItemAdapter subItemAdapter;
        private String pageName;
        public FloorViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Picks STYLE_A, B or C from showType, where 0 maps to A, 1 to B and anything else to C.
         * Only queue type 1 also sets the text size (2, 2.5 or 3), and bind later reuses that size
         * as the number of columns in horizontal floors.
         */
        private StyledTextItem buildStyle(int position, NewPageResponse.Floor floor) {
            StyledTextItem styledText = new StyledTextItem();
            if (floor.getQueueType() == 1) {
                if (floor.showType == 0) {
                    styledText.setStyle(ItemStyle.STYLE_A);
                    styledText.setTextSize(2f);
                } else if (floor.showType == 1) {
                    styledText.setStyle(ItemStyle.STYLE_B);
                    styledText.setTextSize(2.5f);
                } else {
                    styledText.setStyle(ItemStyle.STYLE_C);
                    styledText.setTextSize(3f);
                }
            } else {
                if (floor.showType == 0) {
                    styledText.setStyle(ItemStyle.STYLE_A);
                } else if (floor.showType == 1) {
                    styledText.setStyle(ItemStyle.STYLE_B);
                } else {
                    styledText.setStyle(ItemStyle.STYLE_C);
                }
            }
            // The floor at adapter position 2 gets a null title, which makes bind hide the header
            // row, its refresh text and its icon.
            if (position == 2) {
                styledText.setText(null);
            } else {
                styledText.setText(floor.partName);
            }
            return styledText;
        }

        private void initSubItemAdapter() {
            subItemAdapter = new SubItemAdapter(itemView.getContext());
            itemList.setAdapter(subItemAdapter);
        }

        /**
         * The header text and the refresh icon send the same selection (position, partId,
         * partName, dataNum) to the shared static listener, if one is set.
         */
        private static void onHeaderClick(int position, NewPageResponse.Floor floor, View view) {
            if (bannerListener != null) {
                bannerListener.onItemSelected(position, floor.partId, floor.partName, floor.getDataNum());
            }
        }

        private static void onIconClick(int position, NewPageResponse.Floor floor, View view) {
            if (bannerListener != null) {
                bannerListener.onItemSelected(position, floor.partId, floor.partName, floor.getDataNum());
            }
        }

        @Override
        protected void initView(View view) {
            titleText = view.findViewById(R.id.text_view_title);
            refreshText = view.findViewById(R.id.text_view_refresh);
            refreshIcon = view.findViewById(R.id.iv_refresh);
            itemList = view.findViewById(R.id.recycler_view);
            initSubItemAdapter();
        }

        @Override
        public void bind(NewPageResponse.Floor floor, int position) {
            // Detaching the layout manager first allows a different one to be installed for this
            // floor's orientation; a fresh SubItemAdapter is then created so that item width and
            // view type follow this floor's settings.
            itemList.setLayoutManager(null);
            itemList.setAdapter(subItemAdapter);

            initSubItemAdapter();
            subItemAdapter.setPartName(floor.partName);
            subItemAdapter.setPageName(pageName);

            StyledTextItem styledText = buildStyle(position, floor);
            Context context = itemView.getContext();
            if (!TextUtils.isEmpty(styledText.getText())) {
                titleText.setText(styledText.getText());
                titleText.setVisibility(View.VISIBLE);
                refreshText.setVisibility(View.VISIBLE);
                refreshIcon.setVisibility(View.VISIBLE);
                refreshText.setOnClickListener(v -> onHeaderClick(position, floor, v));
                refreshIcon.setOnClickListener(v -> onIconClick(position, floor, v));
            } else {
                titleText.setVisibility(View.GONE);
                refreshText.setVisibility(View.GONE);
                refreshIcon.setVisibility(View.GONE);
            }
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                    , LinearLayout.LayoutParams.WRAP_CONTENT);
            itemList.setLayoutParams(layoutParams);
            // Vertical floors use a grid with lineNum columns. The old grid spacing decoration is
            // removed before a new one is added, so repeated binds do not stack spacing.
            if (floor.getOrientation() == ListOrientation.VERTICAL) {
                GridSpacingItemDecoration.removeItemDecorations(itemList, GridSpacingItemDecoration.class);
                GridLayoutManager lm = new GridLayoutManager(context, floor.getLineNum());
                itemList.setLayoutManager(lm);

                float itemMargin = context.getResources().getDimension(R.dimen.dp_3);
                GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(floor.getLineNum(), (int) itemMargin, true);
                itemList.addItemDecoration(itemDecoration);
                subItemAdapter.setFixedWidth(-1);
                // A single-column grid switches to the plain image layout, and any other column
                // count uses the card layout.
                if (floor.getLineNum() != 1) {
                    subItemAdapter.setUseCardStyle(true);
                } else {
                    subItemAdapter.setUseCardStyle(false);
                }
            } else {
                // Both decoration types are cleared because this holder may previously have been
                // bound to a vertical floor.
                HorizontalSpacingItemDecoration.removeItemDecorations(itemList, GridSpacingItemDecoration.class);
                HorizontalSpacingItemDecoration.removeItemDecorations(itemList, HorizontalSpacingItemDecoration.class);
                LinearLayoutManager lm = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                itemList.setLayoutManager(lm);
                // The style's text size doubles as the number of visible columns and may be
                // fractional, so 2.5 leaves half an item peeking in to hint that the row scrolls.
                float lineCount = styledText.getTextSize();
                int totalWidth = ScreenUtils.getScreenWidth();
                float itemMargin = context.getResources().getDimension(R.dimen.dp_3);
                int marginPx = DensityUtil.dpToPx(context, itemMargin);
                int paddingTotal = marginPx * 2;
                int spaceTotal = (int) (marginPx * (lineCount - 1.0f));
                // 屏幕宽度减去两侧边距和 item 间距后按列数均分
                int averageWidth = (int) ((totalWidth - paddingTotal - spaceTotal) / lineCount);
                subItemAdapter.setFixedWidth(averageWidth);
                HorizontalSpacingItemDecoration itemDecoration = new HorizontalSpacingItemDecoration(context, itemMargin);
                itemList.addItemDecoration(itemDecoration);
            }

            subItemAdapter.setItemStyle(styledText);
            subItemAdapter.setRatioType(floor.getRatioType());
            // Shows at most getDataNum items; with a dataNum of 6 and 4 items, all 4 are shown.
            subItemAdapter.setItems(floor.data.subList(0, Math.min(floor.getDataNum(), floor.data.size())));
            subItemAdapter.setItemClickListener(listener);
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }
    }

    /**
     * Non-static so that bind can write the outer adapter's bannerAdapter field.
     */
    class BannerViewHolder extends BaseViewHolder<NewPageResponse.Floor> {
        private UltraViewPager bannerPager;
        private String pageName;
        /**
         * Pager position at which item 0 was first selected; -1 until that happens. It marks the
         * start of the first pass through the banner.
         */
        private int firstLoopPosition = -1;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View view) {
            bannerPager = view.findViewById(R.id.ultra_viewpager);
            bannerPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        }


        @Override
        public void bind(NewPageResponse.Floor floor, int position) {
            Context context = bannerPager.getContext();
            // A new adapter is built on every bind and replaces the outer reference used by
            // refreshBanner and updateBannerData. The ad listener callbacks do nothing.
            bannerAdapter = new NewBannerAdapter(floor.data, pageName, floor.partName, new NativeAdListener<NativeUnifiedADData>() {
                @Override
                public void onLoadFailed() {
                }

                @Override
                public void onAdLoaded(List<NativeUnifiedADData> nativeExpressADList) {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onClose() {
                }

                @Override
                public void onShow() {
                }
            });
            bannerPager.setAdapter(bannerAdapter);
            bannerPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The infinite-loop pager reports virtual positions, so taking the modulo maps
                    // them back to the data; with 4 banners, position 402 becomes index 2.
                    int realPosition = position % floor.data.size();
                    Log.i(TAG, "onPageSelected:position= " + position + ",realPosition: " + realPosition);
                    if (realPosition == 0 && firstLoopPosition == -1) {
                        firstLoopPosition = position;
                    }

                    if (floor.data.size() > realPosition) {
                        NewPageResponse.Data data = floor.data.get(realPosition);
                        if (data != null) {
                            // Each selected banner posts its image through EventBus as a
                            // MainSwitchEvent.
                            EventBus.getDefault().post(new MainSwitchEvent(data.imageVA));
                        }
                    }

                    // Exposure is reported only during the first pass after item 0 appears. If
                    // firstLoopPosition is 400 with 4 banners, positions 400 to 403 are reported
                    // and 404 onward are not.
                    if (realPosition < floor.data.size() && position - firstLoopPosition < floor.data.size()) {

                        StatisticsReport.getInstance().reportExposureExtra("Home_banner",
                                floor.data.get(realPosition).eleName, "",
                                String.format("%s_%s", pageName, floor.partName),
                                null
                        );
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // The indicator must be initialised before getIndicator returns a builder to
            // configure.
            bannerPager.initIndicator();
            //indicator
            com.tmall.ultraviewpager.IUltraIndicatorBuilder indicator = bannerPager.getIndicator();

            if (indicator != null) {
                indicator
                        .setOrientation(UltraViewPager.Orientation.HORIZONTAL)    //指示器的方位
                        .setFocusColor(ContextCompat.getColor(context, R.color.color_ff01c8d4))
                        .setNormalColor(ContextCompat.getColor(context, R.color.color_ffffffff))
                        .setGravity(Gravity.BOTTOM | Gravity.RIGHT)
                        .setMargin(0, 0, 10, 10)    //指示器边距
                        .setRadius((int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 4, bannerPager.getResources().getDisplayMetrics()))    //指示器外形
                        .build();
            }
            // Looping and auto-scroll are enabled last, once the adapter and indicator are in
            // place, with a 9000 interval between automatic page changes.
            bannerPager.setInfiniteLoop(true);
            bannerPager.setAutoScroll(9000);
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }
    }

    /**
     * Writes the static field, so the listener replaces the one used by every adapter instance.
     */
    public void setBannerListener(ItemCallback bannerListener) {
        this.bannerListener = bannerListener;
    }

    /**
     * Read only in onCreateViewHolder, so it must be set before the rows are created.
     */
    public void setFloorListener(PageCallback listener) {
        this.floorListener = listener;
    }

    /**
     * Passed to each holder when it is created, so holders created earlier keep their old page
     * name.
     */
    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else {
            return 2;
        }
    }
}
