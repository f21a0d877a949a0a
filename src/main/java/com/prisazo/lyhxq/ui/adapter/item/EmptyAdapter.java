/*
 * Single-row placeholder for a vlayout list. getItemCount returns 1 only while visible is true, so
 * each setEmptyState call either adds or removes the row and then refreshes it. updateEmptyByType
 * maps a type string to an image and a message and passes them to setEmptyState. Subclasses can
 * replace the layout by overriding getItemLayoutId.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.lyhxq.R;

public class EmptyAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    private boolean visible;
    private int imageRes;
    private String emptyText;
    /**
     * Reassigned on every bind, so it points at the image view of the most recently bound holder.
     */
    protected ImageView imageView;
    private TextView descriptionView;

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        // The views are looked up again on each bind because the holder is the only place they
        // come from.
        imageView = holder.getView(R.id.image_view);
        descriptionView = holder.getView(R.id.text_view_des);
        imageView.setVisibility(visible ? View.VISIBLE : View.GONE);
        descriptionView.setVisibility(visible ? View.VISIBLE : View.GONE);
        imageView.setImageResource(imageRes);
        descriptionView.setText(emptyText);
    }


    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View childView = LayoutInflater.from(parent.getContext())
                .inflate(getItemLayoutId(),parent,false);
        return new DRViewHolder(childView);
    }

    public void setEmptyState(boolean visible, int imageRes, String emptyText){
        // A zero image falls back to the collection icon. For example, an unknown type in
        // updateEmptyByType passes image 0 and empty text, so the row shows that icon with no
        // message.
        if (imageRes == 0) imageRes = R.drawable.ic_vector_collect_empty;
        this.visible = visible;
        this.imageRes = imageRes;
        this.emptyText = emptyText;
        // Refreshes the row so the new image and text are bound, and adds or removes the row when
        // visible changes.
        notifyDataSetChanged();
    }

    /**
     * 根據類型更新空視圖
     * @param imgType 類型
     */
    public void updateEmptyByType(boolean visible,String imgType){
        int image = 0;
        String text = "";
        Context appContext = BaseApp.getAppContext();
        // Only "collection", "playbackrecord" and "search" are recognized. Each check calls equals
        // on the constant, so a null type matches none of them.
        if(isCollectionType(imgType)){
            image = R.drawable.ic_vector_collect_empty;
            text = appContext.getString(R.string.not_collect_data);

        }else if(isHistoryType(imgType)){
            image = R.drawable.ic_vector_history_empty;
            text = appContext.getString(R.string.not_history_data);
        }else if(isSearchType(imgType)){
            image = R.mipmap.img_search_not;
            text = appContext.getString(R.string.not_search_data);
        }

        setEmptyState(visible,image,text);
    }



    private boolean isCollectionType(String imgType){
        return "collection".equals(imgType);
    }

    private boolean isHistoryType(String imgType){
        return "playbackrecord".equals(imgType);
    }

    private boolean isSearchType(String imgType){
        return "search".equals(imgType);
    }



    @Override
    public LayoutHelper onCreateLayoutHelper() {

        // Holds exactly the single placeholder item.
        return new SingleLayoutHelper();
    }

    /**
     * 子類可以重寫此方法，以便更改展示的空視圖佈局
     * @return id
     */
    public int getItemLayoutId() {
        return R.layout.layout_item_empty;
    }

    @Override
    public int getItemCount() {
        return visible? 1:0;
    }
}
