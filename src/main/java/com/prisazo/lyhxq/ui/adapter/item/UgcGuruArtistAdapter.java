/*
 * Binds artist cards for a list built on BaseItemAdapter. Each card shows a cleaned-up name,
 * description, sect label, avatar and up to three product covers, and a click passes the artist to
 * an ActionCallback. A holder whose tag already holds an artist with the same toString() is left
 * untouched. A missing sect name is looked up in MainVideoTagManager's sect list and written back
 * onto the artist, so later binds skip the lookup. A non-empty statKey turns on statistics reports
 * at bind time and on click.
 */
package com.prisazo.lyhxq.ui.adapter.item;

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

public class UgcGuruArtistAdapter extends BaseItemAdapter<ArtistVo> {
    private static final String LOG_TAG = "UgcGuruArtistAdapter";
    private int layoutId;
    private int viewType;
    /**
     * Optional; when null, a click only reports statistics, and only if statKey is set.
     */
    private ActionCallback<ArtistVo> clickListener;
    /**
     * Null or empty turns off both the bind-time and the click-time reports.
     */
    private String statKey;
    /**
     * Every occurrence of this substring is removed from each displayed name.
     */
    private String nameFilter;

    public UgcGuruArtistAdapter(int viewType, int layoutId, ActionCallback<ArtistVo> listener) {
        this.layoutId = layoutId;
        this.viewType = viewType;
        this.clickListener = listener;
    }

    /**
     * The callback runs before reporting and receives the position captured at bind time, not one
     * read again at click time.
     */
    private void onItemClick(ArtistVo item, int position, String name, View view) {

        if (clickListener != null) {
            clickListener.onAction(view, item, position);
        }
        if (!TextUtils.isEmpty(statKey)) {
            StatisticsReport.getInstance().reportSimpleWithType(statKey, name, null);
        }
    }

    private void bindArtist(DRViewHolder holder, int position) {
        ArtistVo artist = getItem(position);
        if (artist == null) {
            return;
        }
        // The tag keeps the last artist bound to this holder. Equal toString() output means the
        // same content is shown already, so all the work below is skipped.
        ArtistVo bindItem = (ArtistVo) holder .itemView.getTag();
        if (bindItem != null && TextUtils.equals(bindItem.toString(), artist.toString())) {
            return;
        }
        holder .itemView.setTag(artist);
        holder.itemView.getContext();
        TextView textViewName = (TextView) holder.getView(R.id.text_view_name);
        String name = artist.getName();

        // The name is trimmed first, then every occurrence of nameFilter is removed. For example,
        // " Li Ming Studio " with filter " Studio" becomes "Li Ming Studio" after trimming, then
        // "Li Ming". A null or empty name is left as is.
        if (!TextUtils.isEmpty(name)) {
            name = name.trim();
            if (!TextUtils.isEmpty(nameFilter)) {
                if (name.contains(nameFilter)) {
                    name = name.replace(nameFilter, "");
                }
            }
        }
        // Reports the cleaned name on each real bind; binds skipped by the tag check report
        // nothing.
        if (!TextUtils.isEmpty(statKey)) {
            StatisticsReport.getInstance().reportByCodeAndType(statKey, name, null);
        }

        if (textViewName != null) {
            // The text is only set when it differs from the shown name.
            if (!TextUtils.equals(name, textViewName.getText().toString())) {
                textViewName.setText(name);
            }
        }

        // Binds the description, sect and products, then the avatar.
        bindDescription(holder, artist.getDes());
        bindSect(holder, artist);
        bindProducts(holder, artist);

        ImageView imageViewIcon = (ImageView) holder.getView(R.id.image_view);
        String image = artist.getImage();
        holder.getView(R.id.rc_rl_image_view).setElevation(0f);


        // An empty avatar URL clears the image and shows img_default_artist as the background;
        // otherwise the image is loaded through CommonUtils.loadImageSafe.
        if (TextUtils.isEmpty(image)) {
            imageViewIcon.setImageResource(R.color.transparent);
            imageViewIcon.setBackgroundResource(R.mipmap.img_default_artist);
        } else {
            CommonUtils.loadImageSafe(image, imageViewIcon, null, 34);
        }

        // The lambda needs an effectively final copy, because name is reassigned above.
        final String name2 = name;
        holder.itemView.setOnClickListener((view) -> {
            this.onItemClick(artist, position, name2, view);
        });
    }

    private void bindDescription(DRViewHolder holder, String description) {
        TextView textViewDescription = (TextView) holder.getView(R.id.text_view_des);
        if (textViewDescription != null) {
            textViewDescription.setText(description);
        }
    }

    /**
     * A null list returns before the elevation reset. Covers fill slots in list order, and slots
     * past the list size are cleared.
     */
    private void bindProducts(DRViewHolder holder, ArtistVo artist) {
        // All three slots are cleared first, so a recycled holder does not keep covers from its
        // previous artist.
        clearProduct(holder, R.id.ugc_artist_product_1_ima);
        clearProduct(holder, R.id.ugc_artist_product_2_ima);
        clearProduct(holder, R.id.ugc_artist_product_3_ima);
        if (artist.getResVos() == null) {
            return;
        }
        if (artist.getResVos().size() > 0) {
            holder.getView(R.id.ugc_artist_product_1).setElevation(0f);
            holder.getView(R.id.ugc_artist_product_2).setElevation(0f);
            holder.getView(R.id.ugc_artist_product_3).setElevation(0f);
            if (artist.getResVos().size() >= 1) {
                ImageView imageViewProduct1 = (ImageView) holder.getView(R.id.ugc_artist_product_1_ima);
                CommonUtils.loadImageSafe(artist.getResVos().get(0).getVImage(), imageViewProduct1, null, 169);
            }
            if (artist.getResVos().size() >= 2) {
                ImageView imageViewProduct2 = (ImageView) holder.getView(R.id.ugc_artist_product_2_ima);
                CommonUtils.loadImageSafe(artist.getResVos().get(1).getVImage(), imageViewProduct2, null, 169);
            }
            if (artist.getResVos().size() >= 3) {
                ImageView imageViewProduct3 = (ImageView) holder.getView(R.id.ugc_artist_product_3_ima);
                CommonUtils.loadImageSafe(artist.getResVos().get(2).getVImage(), imageViewProduct3, null, 169);
            }
        }
    }

    private void clearProduct(DRViewHolder holder, int viewId) {
        ImageView imageView = (ImageView) holder.getView(viewId);
        if (imageView != null) {
            imageView.setImageResource(R.color.transparent);
        }
    }

    /**
     * Uses the artist's own sectName when it has one. Otherwise it compares artist.getSect() with
     * each sect code, ignoring case, stops at the first match and stores that name on the artist;
     * e.g. sect "abc" matches code "ABC". With no match, the label is hidden.
     */
    protected synchronized void bindSect(DRViewHolder holder, ArtistVo artist) {
        TextView textViewSect = (TextView) holder.getView(R.id.text_view_sect);
        if (textViewSect != null) {

            String sectName = artist.getSectName();

            if (TextUtils.isEmpty(sectName)) {
                String sect = artist.getSect();
                    List<SectVo> sects = MainVideoTagManager.getInstance().getAllSects();
                    if (sects != null) {
                        for (SectVo item : sects) {
                            String code =  item.getCode();
                            if (!TextUtils.isEmpty(code)) {
                                // equalsIgnoreCase returns false for a null sect, so an artist
                                // without a sect never matches.
                                if (code.equalsIgnoreCase(sect)) {
                                    sectName = item.getName();
                                    artist.setSectName(sectName);
                                    break;
                                }
                            }
                        }
                    }
            }


            // Hidden with GONE when no name is found, so it takes no space.
            textViewSect.setVisibility(TextUtils.isEmpty(sectName) ? View.GONE : View.VISIBLE);
            textViewSect.setText(sectName);
        }
    }

    /**
     * Scans getData() in order, comparing codes exactly, and returns the first match. An empty id
     * or no match gives null.
     */
    @Override
    public ArtistVo findById(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        List<ArtistVo> dataSource =  getData();
        if (id != null) {
            for (ArtistVo videoVo : dataSource) {
                if (TextUtils.equals(id, videoVo.getCode())) {
                    return videoVo;
                }
            }
        }
        return null;
    }


    protected int getDefaultLayoutId() {
        return layoutId;
    }

    /**
     * Ignores the viewType argument and returns the viewType value passed to the constructor.
     */
    @Override protected int getLayoutId(int viewType) {
        return this.viewType;
    }



    /**
     * Every bind goes through bindArtist, whose tag check may skip the work.
     */
    @Override public void bindItem(DRViewHolder viewHolder, int manualPosition) {
        bindArtist(viewHolder, manualPosition);

    }

    public void setStatKey(String statKey) {
        this.statKey = statKey;
    }

    /**
     * Takes effect on the next real bind; cards skipped by the tag check keep their old text.
     */
    public void setNameFilter(String nameFilter) {
        this.nameFilter = nameFilter;
    }
}
