/*
 * Renders the single header item of a vlayout DelegateAdapter page for one video: title, play
 * count, a horizontal artist list, a description capped at three lines, four action buttons and an
 * optional banner ad. State lives in fields: the ResVo from setData, the AlbumVo from setAlbum,
 * the PopupVo from setPopup, and view references captured in onBindViewHolder. The item count is 1
 * once setData has supplied non-null data, so the first setData notifies the adapter to create and
 * bind the holder, and later calls redraw the cached views through refreshViews. Setters called
 * before binding find null view fields and skip drawing; binding then redraws from the stored
 * state. Button taps go to the callback as action codes 0 to 3 and are reported to
 * StatisticsReport.
 */
package com.prisazo.lyhxq.ui.adapter.normal;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.commonbusiness.util.CouponManager;
import com.prisazo.commonbusiness.util.DoubleClickUtil;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.core.utils.DensityUtil;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.manager.DialogManger;
import com.prisazo.lyhxq.ui.adapter.ArtistListAdapter;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.PopupVo;
import com.dr.iptv.msg.vo.ResVo;
import com.cyralin.libpm.manager.StatisticsReport;

import callback.ActionCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One instance is the click listener for every action row and for the ad view, and onClick tells
 * them apart by view id.
 */
public class VideoTopAdapter extends DelegateAdapter.Adapter<DRViewHolder> implements View.OnClickListener {

    private static final String TAG = "VideoTopAdapter";
    /**
     * These view references belong to the one bound header holder and stay null until
     * onBindViewHolder runs, which is why every update method checks them first.
     */
    private ImageView collectIcon;
    private ImageView projectionIcon;
    private ImageView downloadIcon;
    private ImageView shareIcon;
    private TextView collectText;
    private TextView projectionText;
    private TextView downloadText;
    private TextView shareText;
    private TextView desView;
    private TextView titleView;
    private TextView playCountView;
    private ImageView adView;
    private Activity activity;

    private ActionCallback<Object> callback;

    /**
     * A non-null value is what makes the header appear, because getItemCount returns 1 only when
     * this is set.
     */
    private ResVo data;
    private boolean pending;

    private CardView cardView;
    private RecyclerView artistListView;
    /**
     * Only the three-argument constructor sets this, and updatePopupAd uses it to scroll back to
     * the top after showing the banner.
     */
    private RecyclerView recyclerView;
    private String cachedText;
    /**
     * When its description is non-empty it takes priority over the ResVo's, and it is the only
     * source of the collect state.
     */
    private AlbumVo albumVo;

    private PopupVo popupVo;
    private ImageView topAdView;

    /**
     * If the header is bound the banner is updated at once; otherwise the stored popup is applied
     * by refreshViews at bind time.
     */
    public void setPopup(PopupVo popup) {
        this.popupVo = popup;
        updatePopupAd();

    }

    public VideoTopAdapter(Activity activity, RecyclerView recyclerView, ActionCallback<Object> callback) {

        this.activity = activity;
        this.callback = callback;
        this.recyclerView = recyclerView;

    }


    /**
     * Leaves recyclerView null, so showing the banner never schedules the scroll back to the top.
     */
    public VideoTopAdapter(Activity activity, ActionCallback<Object> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A single full-width layout matches getItemCount, which never exceeds 1.
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // Only data decides visibility: an album or popup set without data still yields no item.
        if (data != null) {
            return 1;
        }
        return 0;
    }

    private boolean hasDescription() {
        String desc = getDescription();
        return !TextUtils.isEmpty(desc);
    }

    /**
     * A layout that cannot be built counts as 0 lines, which sends setExpandableText down its
     * plain-text branch.
     */
    private int calculateLineCount(String text, TextView textView) {
        StaticLayout staticLayout = null;
        try {
            staticLayout = createStaticLayout(text, textView);
        } catch (Throwable e) {
            LogUtil.errorWithException(TAG, "calculateLineCount: ", e);
        }

        return staticLayout == null ? 0 : staticLayout.getLineCount();
    }

    /**
     * Uses the TextView's own size, typeface and spacing so the measured line breaks match what
     * the view will draw.
     */
    private StaticLayout createStaticLayout(String text, TextView textView) throws Throwable {
        if (textView == null) throw new Throwable("textView must not be null");
        // A null description is measured as empty text instead of failing.
        if (text == null) text = "";

        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textView.getTextSize());
        textPaint.setTypeface(textView.getTypeface());

        // 先取 TextView 的实际宽度，通常在layout完成后有更准确的值
        int measuredWidth = textView.getWidth();
        // 如果 TextView 宽度不大于0（比如未layout好），用系统屏幕宽度减去padding
        if (measuredWidth <= 0) {
            Context context = textView.getContext();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            measuredWidth = dm.widthPixels - (textView.getPaddingLeft() + textView.getPaddingRight());
        }

        // The width comes from the view or the screen fallback, e.g. a 1080 px screen with 16 px
        // padding on each side gives 1048 px.
        return new StaticLayout(
                text,
                textPaint,
                measuredWidth,
                Layout.Alignment.ALIGN_NORMAL,
                textView.getLineSpacingMultiplier(),
                textView.getLineSpacingExtra(),
                true // includePad
        );
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        holder.itemView.getContext();

        // The ad view gets this listener too, but updatePopupAd replaces it whenever a popup with
        // an image is shown.
        holder.getView(R.id.rl_collect).setOnClickListener(this);
        holder.getView(R.id.rl_projection).setOnClickListener(this);
        holder.getView(R.id.rl_download).setOnClickListener(this);
        holder.getView(R.id.rl_share).setOnClickListener(this);
        holder.getView(R.id.video_top_ad).setOnClickListener(this);

        // Each bind overwrites the cached references; with only one item they always point at the
        // single header's views.
        collectIcon = holder.getView(R.id.image_view_collect);
        projectionIcon = holder.getView(R.id.image_view_projection);
        downloadIcon = holder.getView(R.id.image_view_download);
        shareIcon = holder.getView(R.id.image_view_share);

        collectText = holder.getView(R.id.text_view_collect);
        projectionText = holder.getView(R.id.text_view_projection);
        downloadText = holder.getView(R.id.text_view_download);
        shareText = holder.getView(R.id.text_view_share);

        desView = holder.getView(R.id.text_view_des);
        titleView = holder.getView(R.id.text_view_title);
        artistListView = holder.getView(R.id.artist_list_text);

        playCountView = holder.getView(R.id.text_view_play_count);

        topAdView = holder.getView(R.id.video_top_ad);

        // Applies any data, album or popup that arrived before the holder existed.
        refreshViews();
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached here because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_video_top, parent, false);
        return new DRViewHolder(view);
    }

    /**
     * Only the description and the collect state depend on the album, so only they are redrawn.
     */
    public void setAlbum(AlbumVo albumVo) {
        this.albumVo = albumVo;
        refreshDescriptionAndCollect();
    }

    /**
     * The first non-null value changes the count from 0 to 1, so the adapter must be notified for
     * a holder to be bound; afterwards the existing views are updated in place without rebinding.
     */
    public void setData(ResVo resVo) {
        boolean firstTime = data == null;
        data = resVo;
        LogUtil.info(TAG, "setData: ");
        if (firstTime) {
            notifyDataSetChanged();
        } else {
            refreshViews();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Action codes passed to the callback: 0 collect, 1 projection, 2 download, 3 share; the
        // callback runs before the report is sent.
        if (id == R.id.rl_collect) {
            if (callback != null) {
                callback.onAction(null, null, 0);
            }
            // The report is skipped when no data is set, and the four branches send the same
            // payload with only the action label changed.
            if (data != null) {
                StatisticsReport
                        .getInstance()
                        .reportClick(
                                "Opera_detail",
                                "戏曲详情",
                                "收藏",
                                StatisticsReport
                                        .getInstance()
                                        .buildReport(
                                                data.videoType,
                                                data.getDes(),
                                                data.getAlbumCode(),
                                                data.getAlbumName(),
                                                "戏曲",
                                                data.getArtistCode(),
                                                data.getArtistName(),
                                                "艺人"
                                        ));
            }
        } else if (id == R.id.rl_projection) {
            if (callback != null) {
                callback.onAction(null, null, 1);
            }
            if (data != null) {
                StatisticsReport
                        .getInstance()
                        .reportClick(
                                "Opera_detail",
                                "戏曲详情",
                                "投屏",
                                StatisticsReport
                                        .getInstance()
                                        .buildReport(
                                                data.videoType,
                                                data.getDes(),
                                                data.getAlbumCode(),
                                                data.getAlbumName(),
                                                "戏曲",
                                                data.getArtistCode(),
                                                data.getArtistName(),
                                                "艺人"
                                        ));
            }
        } else if (id == R.id.rl_download) {
            if (callback != null) {
                callback.onAction(null, null, 2);
            }
            if (data != null) {
                StatisticsReport
                        .getInstance()
                        .reportClick(
                                "Opera_detail",
                                "戏曲详情",
                                "下载",
                                StatisticsReport
                                        .getInstance()
                                        .buildReport(
                                                data.videoType,
                                                data.getDes(),
                                                data.getAlbumCode(),
                                                data.getAlbumName(),
                                                "戏曲",
                                                data.getArtistCode(),
                                                data.getArtistName(),
                                                "艺人"
                                        ));
            }
        } else if (id == R.id.rl_share) {
            if (callback != null) {
                callback.onAction(null, null, 3);
            }
            if (data != null) {
                StatisticsReport
                        .getInstance()
                        .reportClick(
                                "Opera_detail",
                                "戏曲详情",
                                "分享",
                                StatisticsReport
                                        .getInstance()
                                        .buildReport(
                                                data.videoType,
                                                data.getDes(),
                                                data.getAlbumCode(),
                                                data.getAlbumName(),
                                                "戏曲",
                                                data.getArtistCode(),
                                                data.getArtistName(),
                                                "艺人"
                                        ));
            }
        } else if (id == R.id.video_top_ad) {
            // A "voucher" popup fetches coupons using its element value when the user is logged in
            // and opens login otherwise; any other type opens the popup page.
            if (popupVo != null) {
                if (popupVo.eleType.equals("voucher")) {
                    if (AppManager.getInstance().getClient().isLoggedIn()) {
                        CouponManager.getInstance().fetchActivityCoupons(popupVo.getEleValue());
                    } else {
                        OpenActivityUtil.fromActivity(activity).openLogin(false, false);
                    }
                } else {
                    OpenActivityUtil.fromActivity(activity).openPopup(popupVo);
                }
            }
        }
    }

    private static void noOp() {
    }

    /**
     * The height is fixed rather than wrapped: e.g. a 40 px line height plus 5 dp at density 3 (15
     * px) and a 5-line text gives (40 + 15) * 3 = 165 px, while a count of 0 gives height 0.
     */
    private static void limitLines(TextView textView, int lineCount) {
        int maxLines = Math.min(lineCount, 3);
        ViewGroup.LayoutParams params = textView.getLayoutParams();
        params.height = (textView.getLineHeight() + DensityUtil.dpToPx(5.0F)) * maxLines;
        textView.setLayoutParams(params);
    }

    /**
     * Falls back to the ResVo description only when the album has none, and returns null when
     * neither is available.
     */
    private String getDescription() {
        if (albumVo != null) {
            String desc = albumVo.getDes();
            if (!TextUtils.isEmpty(desc)) {
                return desc;
            }
        }
        if (data != null) {
            return data.getDes();
        }
        return null;
    }


    /**
     * Does nothing before binding; otherwise the banner is hidden when there is no popup image or
     * the user is ad-free, and shown with a fresh click listener when an image exists.
     */
    private void updatePopupAd() {
        if (topAdView != null) {
            if (popupVo != null && !TextUtils.isEmpty(popupVo.getImage())) {
                // Ad-free users return early, so the image is not loaded and no scroll is
                // scheduled.
                if (AppManager.getInstance().getClient().isAdFree()) {
                    topAdView.setVisibility(View.GONE);
                    return;
                } else {
                    topAdView.setVisibility(View.VISIBLE);
                }

                ImageLoader.loadImage(popupVo.getImage(), topAdView);
                // The listener reads the popupVo field when tapped, so it acts on whatever popup
                // is stored at that moment.
                topAdView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // 卡券
                        if (popupVo.eleType.equals("voucher")) {
                            if (AppManager.getInstance().getClient().isLoggedIn()) {
                                CouponManager.getInstance().fetchActivityCoupons(popupVo.getEleValue());
                            } else {
                                new OpenActivityUtil(activity).openLogin(false, false);
                            }
                        } else {
                            new OpenActivityUtil(activity).openPopup(popupVo);

                        }

                    }
                });
                if (recyclerView != null) {
                    // Posted with a delay so the scroll runs after the pending layout that makes
                    // the banner visible.
                    recyclerView.postDelayed(() -> scrollToTop(), 500);
                }


            } else {
                topAdView.setVisibility(View.GONE);
            }


        }

    }

    private void scrollToTop() {
        recyclerView.scrollToPosition(0);


    }

    /**
     * Reads data without a null check, so it relies on data having been set; a new adapter is
     * built on every refresh.
     */
    private void setupArtistList() {
        if (artistListView != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            artistListView.setLayoutManager(layoutManager);
            List<String> list = new ArrayList<>();
            LogUtil.debug("作者", "getArtistName：" + data.getArtistName());
            LogUtil.debug("作者", "getArtistCode：" + data.getArtistCode());
            // Names are split on "/" and entries equal to "佚名" are dropped, e.g. "A/佚名/B" shows
            // [A, B], so displayed positions no longer match code positions.
            if (!TextUtils.isEmpty(data.getArtistName())) {
                String[] splits = data.getArtistName().split("/");
                for (String split : splits) {
                    if (!split.equals("佚名")) {
                        list.add(split);
                    }
                }
            }
            // The lambda's data parameter shadows the field; onArtistClick reads the ResVo through
            // this.data.
            ArtistListAdapter listAdapter = new ArtistListAdapter(list, (sender, data, position) -> onArtistClick(sender, data, position));
            artistListView.setAdapter(listAdapter);
        }
    }


    /**
     * The tapped position is mapped back to its place among all "/"-separated names, hidden ones
     * included, and used as an index into the ","-separated artist codes.
     */
    private void onArtistClick(Object sender, Object data, int position) {

        LogUtil.debug("作者", "data：" + data + "--position：" + position);

        // Trace: names "A/佚名/B" with codes "c1,c2,c3" and a tap on position 1 (B) map to index 2,
        // which opens profile c3.
        if (!TextUtils.isEmpty(this.data.getArtistCode())) {
            List<String> artistCodeList = Arrays.asList(this.data.getArtistCode().split(","));
            int index = toCodeIndex(position);
            // If there are fewer codes than names the tap is ignored instead of throwing.
            if (index < 0 || index >= artistCodeList.size()) return;
            String targetArtistCode = artistCodeList.get(index);
            OpenActivityUtil util = new OpenActivityUtil(activity);
            util.openUserProfile(targetArtistCode, 0L);
        }

    }

    /**
     * shown counts only visible names; the short-circuit keeps hidden entries from advancing it,
     * and a position past all visible names is returned unchanged for the caller's bounds check.
     */
    private int toCodeIndex(int position) {
        String[] splits = data.getArtistName() == null ? new String[0] : data.getArtistName().split("/");
        int shown = -1;
        for (int i = 0; i < splits.length; i++) {
            if (!splits[i].equals("佚名") && ++shown == position) return i;
        }
        return position;
    }

    private void updateTitle() {
        if (titleView != null && data != null) {
            titleView.setText(data.getName());
        }
    }

    /**
     * Does nothing until an album is set; the local collectText string shadows the field, so the
     * TextView is reached through this.collectText.
     */
    private void updateCollectState() {
        if (albumVo != null) {
            String collectText = activity.getString(R.string.add_collect);
            String collectedText = activity.getString(R.string.cancel_collect);
            if (this.collectText != null) {
                this.collectText.setText(albumVo.isCollect() ? collectedText : collectText);
            }
            if (collectIcon != null) {
                collectIcon.setSelected(albumVo.isCollect());
            }
        }
    }

    /**
     * Re-reads isCollect() from the stored AlbumVo and leaves every other view untouched.
     */
    public void refreshCollect() {
        updateCollectState();
    }

    private void updateDescription() {
        if (desView != null) {
            String text = getDescription();
            setExpandableText(desView, text);
        }
    }

    /**
     * Text longer than three lines is cut inside the third line to make room for "... 详情>", whose
     * last three characters open a dialog with the full text; shorter text is shown as is.
     */
    private void setExpandableText(TextView textView, String text) {
        int lineCount = calculateLineCount(text, textView);

        if (lineCount > 3) {
            Paint paint = new Paint();
            paint.setTextSize(textView.getTextSize());
            paint.setTypeface(textView.getTypeface());

            StaticLayout staticLayout = null;

            try {
                staticLayout = createStaticLayout(text, textView);
            } catch (Throwable e) {
                LogUtil.errorWithException(TAG, "setExpandableText: ", e);
            }

            if (staticLayout == null) return;

            // Index 2 is the third line, the last one kept.
            int lineStart = staticLayout.getLineStart(2);
            int lineEnd = staticLayout.getLineEnd(2);
            float lineWidth = staticLayout.getLineWidth(2);
            // The suffix width is subtracted so that the kept text plus the suffix fit the third
            // line's measured width.
            float availableWidth = lineWidth - paint.measureText("... 详情>");

            int i = lineStart;
            int end = lineStart;
            // Grows the third line's prefix one character at a time; e.g. if characters from
            // lineStart through 95 fit and 96 does not, end becomes 95. If nothing overflows, end
            // reaches lineEnd, and if no room is left it stays at lineStart.
            for (; i < Math.min(lineEnd, text.length()); i++) {
                end = i + 1;
                if (paint.measureText(text.substring(lineStart, end)) > availableWidth) {
                    end = i;
                    break;
                }
            }

            String expanded = text.substring(0, end) + "... 详情>";

            SpannableString spannableString = new SpannableString(expanded);
            // The last three characters are "详情>", so only they are clickable and not the dots.
            int startIndex = expanded.length() - 3;
            int endIndex = expanded.length();

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Keyed debouncing stops a quick double tap from opening the dialog twice.
                    if (!DoubleClickUtil.isDoubleClickByKey("summary")) {
                        DialogManger.INSTANCE.showSummaryDialog(activity, text);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.color_00C0C0));
                    ds.setUnderlineText(false);
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(spannableString);
            // ClickableSpan only receives taps when LinkMovementMethod is set; the plain branch
            // clears it so ordinary text is not handled as links.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setMaxLines(3);
        } else {
            textView.setText(text);
            textView.setMovementMethod(null);
            textView.setMaxLines(3);
        }

        // Posted so the height is applied after the view's current layout pass, using the line
        // count measured above.
        textView.post(() -> limitLines(textView, lineCount));
        textView.setVisibility(View.VISIBLE);
    }

    private void updatePlayCount() {
        if (playCountView != null && data != null) {
            // Clicks are shown in units of ten thousand (万); the label is hidden below 0.1, so 300
            // clicks (0.03) hide it and 2000 clicks (0.2) show it.
            double value = CommonUtils.divide2(data.getClicks(), 10000.0, 1, 4);
            playCountView.getContext();
            playCountView.setText(value + "万次播放");
            boolean shouldShow = value >= 0.1;
            playCountView.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * setupArtistList reads data without a null check, so this must run with data set; bind and
     * the non-first setData calls are where it runs.
     */
    private void refreshViews() {
        updatePlayCount();
        setupArtistList();
        updateTitle();
        updateCollectState();
        updateDescription();
        updatePopupAd();
    }

    /**
     * Only the album-dependent parts are redrawn when a new album arrives.
     */
    private void refreshDescriptionAndCollect() {
        updateDescription();
        updateCollectState();
    }

    private void postDescriptionUpdate() {
        if (desView != null) {
            String desc = getDescription();
            if (!TextUtils.isEmpty(desc)) {
                desView.postDelayed(() -> noOp(), 200);
            }
        }
    }
}
