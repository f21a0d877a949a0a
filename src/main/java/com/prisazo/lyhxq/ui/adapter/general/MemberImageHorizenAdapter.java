/*
 * Shows one banner image as a single-item vlayout section, built from the first ElementVo passed
 * to setElements. The image stays hidden until that call, and also when the element has no image
 * URL. Tapping the image does one of two things. For a voucher element it fetches coupons, or
 * prompts login when the user is logged out. For any other element it hands the element's type,
 * value and descriptive fields to OpenActivityUtil for navigation. decodeRawBitmap is a separate
 * static helper for decoding raw resources.
 */
package com.prisazo.lyhxq.ui.adapter.general;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.CouponManager;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.vo.ElementVo;

import java.io.InputStream;
import java.util.List;

public class MemberImageHorizenAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    private static final String TAG = "MemberImageHorizenAdapter";
    private String imageUrl;
    private ElementVo element;

    public static Bitmap decodeRawBitmap(Context context, int drawableId){
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 stores two bytes per pixel instead of four, halving memory at the cost of the
        // alpha channel and some colour depth.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        // The id must name a resource that can be opened as a raw stream.
        InputStream inputStream = context.getResources().openRawResource(drawableId);
        return BitmapFactory.decodeStream(inputStream,null,options);
    }
    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_member_img_horzen, parent, false);
        return new DRViewHolder(view);
    }

    public void setElements(List<ElementVo> elements) {
        // The list must hold at least one element, and only the first is used; an empty list
        // throws IndexOutOfBoundsException here.
        imageUrl = elements.get(0).getImageVA();
        element = elements.get(0);
        // Both fields are set together, so the click handler always sees the element that matches
        // the displayed image.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        Context context = holder.itemView.getContext();

        //iamge
        ImageView imageView = holder.getView(R.id.image_view_page);
        // imageUrl is null before setElements, so the section shows nothing until data arrives.
        if(!TextUtils.isEmpty(imageUrl)){
            imageView.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(imageUrl,imageView);
            // An element of type "voucher" fetches coupons for logged-in users or prompts login;
            // any other type navigates using the element's fields.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //领取优惠券
                    //本地控制
                    if ("voucher".equals(element.getEleType())) {
                        boolean isLogged = AppManager.getInstance().getClient().isLogin();
                        if(isLogged){
                            //领取优惠券
                            CouponManager.getInstance().fetchActivityCoupons(element.getEleValue());
                        }else{
                            new OpenActivityUtil(context).ensureLoginInfo(false);
                        }
                    } else {
                        // 跳转
                        new OpenActivityUtil(context).openTypeValue(element.getEleType(),
                                element.getEleValue(), element.getResType(), element.getImgDesA(),element.getEleName(), element.getImageVA());
                    }
                }
            });
        }else{
            imageView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull DRViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // Always one row; new content arrives through notifyDataSetChanged in setElements rather
        // than through a change in the count.
        return 1;
    }

}
