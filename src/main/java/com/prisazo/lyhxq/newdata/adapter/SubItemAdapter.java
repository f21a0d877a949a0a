/*
 * Binds one floor's items into either a card layout with image, name and optional score, or a
 * plain layout with a large and a small image plus a name, chosen for the whole list by
 * useCardStyle. The item width is fixed when each view is created, from fixedWidth, so it must be
 * set before rows are built. Both bind paths read ratioType.ratio, so setRatioType must be called
 * before any bind. Exposure statistics are sent once per eleValue until the next setItems call,
 * and clicks go to the PageCallback with the part name.
 */
package com.prisazo.lyhxq.newdata.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.commonbusiness.newdata.bean.NewPageResponse;
import com.prisazo.commonbusiness.newdata.data.ImageRatioType;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.newdata.view.RatioImageView;
import com.cyralin.libpm.manager.StatisticsReport;

import app.callback.PageCallback;
import app.model.StyledTextItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SubItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<NewPageResponse.Data> items = new ArrayList<>();
    private final Context context;
    private PageCallback itemClickListener;
    private String pageName;
    private String partName;
    private StyledTextItem itemStyle;
    /**
     * -1 means the item matches the parent's width (grid use); any other value is a pixel width
     * for horizontal lists.
     */
    private int fixedWidth = -1;
    private ImageRatioType ratioType;
    private boolean useCardStyle = true;
    /**
     * eleValues already reported as exposed, so rebinding a recycled row does not report it twice;
     * setItems resets it.
     */
    private final Set<String> reportedIds = new HashSet<>();

    /**
     * Copies the data into the adapter's own list and clears the exposure record, so the new items
     * are reported again when they are shown.
     */
    public void setItems(List<NewPageResponse.Data> data) {
        items.clear();
        items.addAll(data);
        reportedIds.clear();
        notifyDataSetChanged();
    }

    public SubItemAdapter(Context context) {
        this.context = context;
    }

    @SuppressLint("RtlHardcoded")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The item is stored as the row's tag, then dispatched by holder class, which follows the
        // view type created in onCreateViewHolder.
        NewPageResponse.Data item = items.get(position);
        holder.itemView.setTag(item);
        if (holder instanceof ScoredItemViewHolder) {
            bindScoredItem((ScoredItemViewHolder) holder, item, position);
        } else {
            bindImageItem((ImageItemViewHolder) holder, item, position);
        }
    }

    @SuppressLint({"RtlHardcoded", "DefaultLocale"})
    private void bindScoredItem(ScoredItemViewHolder holder, NewPageResponse.Data item, int position) {
        // Square items drop the card background and elevation and load the image as a circle with
        // app_icon as the placeholder. All other ratios load a plain image at the -1, -2 size.
        if (ratioType.ratio == ImageRatioType.RATIO_1_1.ratio) {
            holder.cardView.setCardBackgroundColor(Color.TRANSPARENT);
            holder.cardView.setElevation(0);
            ImageLoader.loadCircleImage(item.imageVA, holder.ratioImage, R.drawable.app_icon);
        } else {
            ImageLoader.loadImageWithSize(item.imageVA, holder.ratioImage,-1,-2);
        }
        holder.ratioImage.setRatio(ratioType.ratio);
        if (ratioType.ratio == ImageRatioType.RATIO_1_1.ratio) {
            holder.nameText.setGravity(Gravity.CENTER);
            holder.nameText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        } else {
            holder.nameText.setGravity(Gravity.LEFT);
            holder.nameText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        }
        if(item.displayName != null && !item.displayName.isEmpty()){
            holder.nameText.setText(item.displayName);
        } else if (item.eleName != null && !item.eleName.isEmpty()){
            holder.nameText.setText(item.eleName);
        } else {
            holder.nameText.setText("");
        }
        // A score is shown only when it is positive and the ratio is 16:9, for example 8 shown as
        // "8分"; in every other case it is hidden.
        if (item.score <= 0) {
            holder.scoreText.setVisibility(View.GONE);
        } else if (ratioType.ratio == ImageRatioType.RATIO_16_9.ratio) {
            holder.scoreText.setVisibility(View.VISIBLE);
            holder.scoreText.setText((item.score) + "分");
        } else {
            holder.scoreText.setVisibility(View.GONE);
        }


        holder.itemView.setOnClickListener(v -> onScoredItemClick(item, position, v));
        // Set.add returns false for an eleValue already present, so only the first bind of each
        // item reaches the report below.
        if (!reportedIds.add(item.eleValue)) {
            return;
        }
        // The album fields are filled only for "album" elements and the art fields only for "art"
        // elements; any other type sends four empty strings.
        StatisticsReport.getInstance().reportExposureExtra("Featured_Recommend", item.eleName, "",
                String.format("%s_%s", pageName, partName),
                StatisticsReport.getInstance().createReport(
                        item.eleType.equals("album") ? item.eleValue : "",
                        item.eleType.equals("album") ? item.eleName : "",
                        item.eleType.equals("art") ? item.eleValue : "",
                        item.eleType.equals("art") ? item.eleName : ""));
    }

    private void bindImageItem(ImageItemViewHolder holder, NewPageResponse.Data item, int position) {
        ImageLoader.loadImageWithSize(item.imageVA, holder.ratioImage,-1,-2);
        ImageLoader.loadImage(item.imageVB, holder.smallImage);
        holder.ratioImage.setRatio(ratioType.ratio);
        // Uses displayName when it is non-empty, otherwise eleName.
        holder.nameText.setText(item.displayName.isEmpty()
                ? item.eleName.isEmpty() ? "" : item.eleName
                : item.displayName);
        holder.itemView.setOnClickListener(v -> onImageItemClick(item, position, v));
        if (!reportedIds.add(item.eleValue)) {
            return;
        }
        StatisticsReport.getInstance().reportExposureExtra("Featured_Recommend", item.eleName, "",
                String.format("%s_%s", pageName, partName),
                StatisticsReport.getInstance().createReport(
                        item.eleType.equals("album") ? item.eleValue : "",
                        item.eleType.equals("album") ? item.eleName : "",
                        item.eleType.equals("art") ? item.eleValue : "",
                        item.eleType.equals("art") ? item.eleName : ""));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == VIEW_TYPE_SCORED) {
            view = LayoutInflater.from(context).inflate(R.layout.new_item_sub_item, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.new_item_sub_item_2, parent, false);
        }
        // Width is set here rather than on bind, so a holder keeps the width that was in effect
        // when it was created.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if(fixedWidth != -1){
            layoutParams.width =  fixedWidth;
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        layoutParams.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);
        if (viewType == VIEW_TYPE_SCORED) {
            return new ScoredItemViewHolder(view);
        }
        return new ImageItemViewHolder(view);
    }

    public void setItemStyle(StyledTextItem item) {
        this.itemStyle = item;
    }

    public void setFixedWidth(int width) {
        this.fixedWidth = width;
    }

    public void setItemClickListener(PageCallback itemListener) {
        this.itemClickListener = itemListener;
    }

    private void onImageItemClick(NewPageResponse.Data data, int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onPageLoaded(data, position, data.eleType, partName);
        }
    }

    private void onScoredItemClick(NewPageResponse.Data data, int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onPageLoaded(data, position, data.eleType, partName);
        }
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public void setRatioType(ImageRatioType ratioType) {
        this.ratioType = ratioType;
    }

    public void setUseCardStyle(boolean useCardStyle) {
        this.useCardStyle = useCardStyle;
    }

    static class ScoredItemViewHolder extends RecyclerView.ViewHolder {
        RatioImageView ratioImage;
        TextView nameText;
        TextView scoreText;
        private CardView cardView;

        public ScoredItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ratioImage = itemView.findViewById(R.id.iv_item);
            nameText = itemView.findViewById(R.id.tv_name);
            scoreText = itemView.findViewById(R.id.tv_score);
            cardView = itemView.findViewById(R.id.rc_image_view);
        }
    }

    static class ImageItemViewHolder extends RecyclerView.ViewHolder {
        RatioImageView ratioImage;
        TextView nameText;
        ImageView smallImage;

        public ImageItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ratioImage = itemView.findViewById(R.id.image_view);
            nameText = itemView.findViewById(R.id.text_view_name);
            smallImage = itemView.findViewById(R.id.image_view_small);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * SCORED selects new_item_sub_item with its card holder, and PLAIN selects
     * new_item_sub_item_2.
     */
    public static final int VIEW_TYPE_SCORED = 1;
    private static final int VIEW_TYPE_PLAIN = 2;

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same type, so the whole list uses one layout.
        if (useCardStyle) {
            return VIEW_TYPE_SCORED;
        }
        return VIEW_TYPE_PLAIN;
    }
}
