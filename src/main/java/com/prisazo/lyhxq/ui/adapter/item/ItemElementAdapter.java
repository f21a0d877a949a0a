/*
 * Binds ElementVo rows: a name with the filter word removed, a description with an "album" prefix
 * stripped, and a cover image. A row tap goes to the ActionCallback. A tap on the play icon logs
 * an analytics event and hands a ResTypeBean to PlayManager. The layout and span come from the
 * constructor, and every position reports view type 2000. findById looks items up by element id.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.bean.ResTypeBean;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.lyhxq.R;
import com.dr.iptv.msg.vo.ElementVo;
import com.hms.hw.AnalyticsTracker;
import com.cyralin.libpm.PlayManager;

import callback.ActionCallback;

import java.util.List;

public class ItemElementAdapter extends BaseItemAdapter<ElementVo> {
    private static final String TAG = "ItemElementAdapter";

    private String filterWord;
    private ActionCallback<ElementVo> listener;

    private int itemType;
    private int spanCount;

    public ItemElementAdapter(int itemType, int spanCount, ActionCallback<ElementVo> listener) {
        this.spanCount = spanCount;
        this.itemType = itemType;
        this.listener = listener;
    }

    private void dispatchClick(ElementVo model, int position, View v) {
        if (listener != null) {
            listener.onAction(v, model, position);
        }
    }


    /**
     * Logs code, name and type, then builds a ResTypeBean with resType 2, position 0 and the
     * element's type and value, and passes it to PlayManager.
     */
    static private void playAudio(ElementVo model, View v) {

        AnalyticsTracker.getInstance().trackEvent("audioElementPlay",
                "code",
                model.getEleValue(),
                "name",
                model.getEleName(),
                "type",
                model.getEleType()
        );
        ResTypeBean resTypeBean = new ResTypeBean();
        resTypeBean.setType(model.getEleType());
        resTypeBean.setResType(2);
        resTypeBean.setValue(model.getEleValue());
        resTypeBean.setPosition(0);
        PlayManager.getInstance().setPlayData(resTypeBean);
    }

    private void bindItem8(DRViewHolder holder, int position) {
        ElementVo model = getItem(position);
        if (model == null) {
            return;
        }
        holder.itemView.getContext();
        TextView textViewName = (TextView) holder.getView(R.id.text_view_name);


        // The name is trimmed before every occurrence of the filter word is removed, so "  Song
        // Live " with filter "Live" becomes "Song ", with the inner space kept.
        String contentName = model.getEleName();
        if (!TextUtils.isEmpty(contentName)) {
            contentName = contentName.trim();
            if (!TextUtils.isEmpty(filterWord)) {
                if (contentName.contains(filterWord)) {
                    contentName = contentName.replace(filterWord, "");
                }
            }
        }
        if (textViewName != null) {
            // The text is only set when it differs; the rest of the row is always bound.
            if (!TextUtils.equals(contentName, textViewName.getText().toString())) {
                textViewName.setText(contentName);
            }
            // The name view is hidden when the filtered name is empty, for example when the name
            // equals the filter word.
            textViewName.setVisibility(TextUtils.isEmpty(contentName)?View.GONE:View.VISIBLE);
        }

        TextView textViewDes = (TextView) holder.getView(R.id.text_view_des);
        String imgDesA = model.getImgDesA();
        // An empty description clears the text the view already shows.
        if (textViewDes != null && TextUtils.isEmpty(imgDesA)) {
            textViewDes.setText("");
        } else if (textViewDes != null) {

            // "album" is 5 characters, so substring(5) drops exactly that prefix: "album12 tracks"
            // shows "12 tracks".
            if (imgDesA.startsWith("album")) {
                textViewDes.setText(imgDesA.substring(5));
            } else {
                textViewDes.setText(imgDesA);
            }
        }

        ImageView imageView = (ImageView) holder.getView(R.id.image_view);
        String imageSourceUrl = model.getImageVA();
        // The placeholder colour is set first so a recycled view never keeps its previous image
        // while loading or when the URL is empty.
        imageView.setImageResource(R.color.color_999);
        if (!TextUtils.isEmpty(imageSourceUrl)) {
            ImageLoader.loadImageWithOptions(imageSourceUrl, imageView, ImageLoader.buildRequestOptions(true).fitCenter());
        }

        // The listener captures the position at bind time.
        holder.itemView.setOnClickListener(v1 -> dispatchClick(model, position, v1));
        ImageView imageViewPlay = (ImageView) holder.getView(R.id.image_view_play);
        // The play icon is optional in the layout; rows without it get only the row click.
        if (imageViewPlay != null) {
            imageViewPlay.setOnClickListener(v1 -> playAudio(model, v1));
        }


    }


    @Override
    public ElementVo findById(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        List<ElementVo> data = getData();
        for (ElementVo value : data) {
            if (TextUtils.equals(id, value.getEleId())) {
                return value;
            }
        }
        return null;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return itemType;
    }

    @Override
    protected int getSpanCount() {
        return spanCount;
    }


    @Override
    public void bindItem(DRViewHolder holder, int position) {
        bindItem8(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // The same view type for every position, whatever the data.
        return 2000;
    }

    /**
     * The filter applies from the next bind on; already-bound rows keep their text.
     */
    public void setFilterWord(String filterWord) {
        this.filterWord = filterWord;
    }
}
