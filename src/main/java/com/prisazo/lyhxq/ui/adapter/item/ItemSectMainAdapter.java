/*
 * Extends the section grid with a fixed artwork image per cell and shows at most six sections. The
 * parent class binds the name and click first, and then an image from a six-entry table is chosen
 * by position.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.widget.ImageView;

import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.lyhxq.R;
import com.dr.iptv.msg.vo.SectVo;

import callback.ActionCallback;

public class ItemSectMainAdapter extends ItemSectAdapter {
    private static final String TAG = "ItemSectMainAdapter";
    public ItemSectMainAdapter(int layoutId, int spanCount, ActionCallback<SectVo> clickListener) {
        super(layoutId, spanCount, clickListener);
    }

    int[] imageResIds = new int[]{
            R.mipmap.img_sect_1,
            R.mipmap.img_sect_2,
            R.mipmap.img_sect_3,
            R.mipmap.img_sect_4,
            R.mipmap.img_sect_5,
            R.mipmap.img_sect_6,
    };

    @Override
    public void bindItem(DRViewHolder holder, int position) {
        super.bindItem(holder, position);
        ImageView imageView = holder.getView(R.id.image_view);
        if (imageView != null) {
            // Adding the table length before the modulo keeps the index non-negative. Because the
            // count is capped at six, positions 0 to 5 map directly to the six images, for example
            // position 3 to img_sect_4.
            imageView.setImageResource(imageResIds[(position + imageResIds.length) % imageResIds.length]);
        }
    }

    @Override
    public int getItemCount() {
        // Extra loaded items are kept in the data but never shown.
        int itemCount = super.getItemCount();
        if (itemCount > 6) {
            return  6;
        }
        return itemCount;
    }
}
