/*
 * Shows category icons in a RecyclerView. Each cell is a fixed fraction of the screen width. Each
 * distinct title is reported once, the first time it is bound. setItems swaps the list and redraws
 * everything. Binding lazily creates the router that click handling uses. A tap on a "func" or
 * "Android" entry picks an in-app page or a fragment switch by eleValue, a "link" entry opens a
 * web view, and any other type only records the click.
 */
package com.prisazo.lyhxq.newdata.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.commonbusiness.newdata.bean.NewPageResponse;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.event.SwitchFragment;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.jiguang.baselibrary.ScreenUtil;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.hms.hw.AnalyticsTracker;
import com.cyralin.libpm.manager.StatisticsReport;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private List<NewPageResponse.Data> items = new ArrayList<>();
    private final Context context;
    private OpenActivityUtil router;
    /**
     * Titles already reported. The set lives as long as the adapter and setItems does not reset
     * it, so a title reported before a list swap is not reported again.
     */
    private final Set<String> seenTitles = new HashSet<>();

    public CategoryAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_layout_class, viewGroup, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Three columns for system size 1, otherwise four
        layoutParams.width = ScreenUtil.getScreenWidth(context) / (SettingsStore.getUserSystemSize() == 1 ? 3 : 4);
        view.setLayoutParams(layoutParams);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder viewHolder, int position) {
        // Created once, from the first bound holder's context. onCategoryClick depends on it, and
        // it is always set by then, because a click needs a bound view.
        if (router == null) {
            router = new OpenActivityUtil(viewHolder.itemView.getContext());
        }
        NewPageResponse.Data category = items.get(position);
        // Report each title only once
        if (seenTitles.add(category.imgDesA)) {
            StatisticsReport.getInstance().reportByCodeAndType("HomePage_Icon", category.imgDesA, null);
        }
        // findViewById returns null when the layout has no such view, so the image load is skipped
        // in that case.
        if (viewHolder.imageView != null) {
            ImageLoader.loadImageWithThumbnail(category.imageVA, viewHolder.imageView, null);
        }
        viewHolder.textView.setText(category.imgDesA);
        // The lambda captures this position's item. Rebinding a recycled holder replaces the
        // listener, so a tap always acts on the currently shown entry.
        viewHolder.itemView.setOnClickListener(v -> onCategoryClick(category, v));
    }

    private void onCategoryClick(NewPageResponse.Data category, View view) {
        String categoryName = category.imgDesA;
        // The click is recorded with both trackers before any routing, so it is counted even when
        // the type or value matches no route.
        AnalyticsTracker.getInstance().trackEvent("mainVideoClass", "type", categoryName);
        StatisticsReport.getInstance().reportSimpleWithType("HomePage_Icon", categoryName, null);

        String eleType = category.eleType;
        // eleType and eleValue are dereferenced without null checks, so both must be non-null for
        // a clicked entry. An empty eleType skips routing.
        if (!eleType.isEmpty()) {
            String eleValue = category.eleValue;
            if (eleType.equals("func") || eleType.equals("Android")) {
                if (eleValue.equals("allGenres")) {
                    // Posts a fragment-switch event with index 2 for EventBus subscribers to
                    // handle.
                    EventBus.getDefault().post(new SwitchFragment(2));
                } else if (eleValue.equals("goldCoinTask")) {
                    router.openGoldCoinTask();
                } else if (eleValue.equals("freeTime")) {
                    router.openFreeTime();
                } else if (eleValue.equals("famousMaster")) {
                    // Opens the famous-classify page with an empty first argument and a fixed
                    // label.
                    router.openFamousClassify("", "推荐");
                }
            } else if (eleType.equals("link")) {
                router.openWebView(eleValue);
            }
        }
    }

    public void setItems(List<NewPageResponse.Data> categories) {
        // Keeps the caller's list by reference. A null list is allowed, because getItemCount then
        // returns zero and no binding happens.
        this.items = categories;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null or empty list, otherwise the list size.
        return items == null || items.isEmpty() ? 0 : items.size();
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView imageView;
        private TextView textView;
        private ImageView specialIcon;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
            textView = itemView.findViewById(R.id.text_view);
            specialIcon = itemView.findViewById(R.id.special_icon);
        }
    }
}
