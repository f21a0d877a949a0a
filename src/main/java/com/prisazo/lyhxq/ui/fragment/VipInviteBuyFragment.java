/*
 * Shows a dialog that asks someone else to pay for a VIP order. The static show method turns the
 * product and order into JSON in the arguments, and bindView reads them back, fills the user row
 * and draws a QR code for the order link. Each of the two share buttons posts a DfShareMessage on
 * EventBus and then closes the dialog: one message carries a screenshot of the dialog, the other
 * the order and product. The sharing itself happens in whatever subscribes to that message.
 */
package com.prisazo.lyhxq.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.common.UserInfo;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.core.activity.PrisazoBaseDialogFragment;
import com.prisazo.core.activity.ViewHolder;
import com.prisazo.core.utils.DensityUtil;
import com.prisazo.event.msg.DfShareMessage;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.util.QrCodeUtils;
import com.dr.iptv.msg.res.OrderResponse;
import com.dr.iptv.msg.vo.ProductListVo;

import org.greenrobot.eventbus.EventBus;

public class VipInviteBuyFragment extends PrisazoBaseDialogFragment {
    private static final String TAG = "VipInviteBuyFragment";
    /**
     * Read once when the fragment instance is created, including when the system recreates it; the
     * order id is added to the end of this prefix to form the QR code content.
     */
    private String shareUrlPrefix = AppManager.getInstance().getCache().getOrderH5Url();
    /**
     * This field and orderResponse are filled only in bindView, from the JSON arguments, so both
     * are null until the view is bound.
     */
    private ProductListVo productListVo;
    private OrderResponse orderResponse;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_invite;
    }

    /**
     * The product and order go into the arguments, so a dialog the system recreates still has them.
     * orderResponse must be non-null because onBindView reads its order id.
     */
    public static void show(FragmentManager manager, ProductListVo productListVo, OrderResponse orderResponse) {
        VipInviteBuyFragment fragment = new VipInviteBuyFragment();
        Bundle args = new Bundle();
        args.putString("productListVo", BaseApp.instance.getGson().toJson(productListVo));
        args.putString("orderResponse", BaseApp.instance.getGson().toJson(orderResponse));
        fragment.setArguments(args);
        fragment.show(manager, TAG);
    }


    @Override
    public void bindView(ViewHolder holder, PrisazoBaseDialogFragment activity) {
        // Relies on the arguments that show puts there; a fragment created any other way has none
        // to read.
        productListVo = BaseApp.instance.getGson().fromJson(getArguments().getString("productListVo"), ProductListVo.class);
        orderResponse = BaseApp.instance.getGson().fromJson(getArguments().getString("orderResponse"), OrderResponse.class);
        UserInfo userInfo = AppManager.getInstance().getClient();
        String openId = userInfo.getOpenId();
        // An empty open id falls back to a fixed display name, so the name row is never blank.
        if (TextUtils.isEmpty(openId)) {
            openId = "戏曲爱好者";
        }
        userInfo.getNickname();

        ImageLoader.loadCircleImage(userInfo.getNickname(), (ImageView) holder.findView(R.id.iv_avatar), R.drawable.ic_user);

        TextView tvName = (TextView) holder.findView(R.id.name);
        tvName.setText(openId);

        // The QR code is square, 140 dp per side converted to pixels, and encodes shareUrlPrefix
        // followed by the order id.
        int qr_size = DensityUtil.dpToPx(140);
        Bitmap bitmap = QrCodeUtils.createQrCode(shareUrlPrefix + orderResponse.getDrOrderId(),
                qr_size,
                qr_size);

        ImageView imageView = (ImageView) holder.findView(R.id.iv_qr_code);
        imageView.setImageBitmap(bitmap);
        // The width is the screen width minus 5 dp on each side, passed back through pxToDp, and
        // the height keeps a 251:160 ratio. For example, if getScreenWidth gives 1080 and
        // dpToPx(5) gives 15, pxToDp receives 1050; if it returns 350, the height is 350 * 251 /
        // 160 = 549 after integer division.
        int width = (int) com.prisazo.core.utils.DensityUtil.pxToDp(com.prisazo.core.utils.DensityUtil.getScreenWidth() - com.prisazo.core.utils.DensityUtil.dpToPx(5) * 2);
        setWidth(width);
        setHeight(width * 251 / 160);
        holder.setOnClickListener(R.id.sendImage, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //截图分享
                View shareRootView = holder.findView(R.id.rootView);
                shareRootView.setDrawingCacheEnabled(true);
                shareRootView.buildDrawingCache();   //启用DrawingCache并创建位图
                Bitmap shareBitmap = Bitmap.createBitmap(shareRootView.getDrawingCache()); //创建一个DrawingCache的拷贝，因为DrawingCache得到的位图在禁用后会被回收
                shareRootView.setDrawingCacheEnabled(false);  //禁用DrawingCahce否则会影响性能
                shareRootView.destroyDrawingCache();
                // Only shareBitmap is filled here; the link share below fills response and
                // productListVo instead.
                DfShareMessage shareMessage = new DfShareMessage();
                shareMessage.shareBitmap = shareBitmap;
                EventBus.getDefault().post(shareMessage);
                dismiss();
            }
        });
        holder.setOnClickListener(R.id.sendLink, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //连接分享
                DfShareMessage shareMessage = new DfShareMessage();
                shareMessage.response = orderResponse;
                shareMessage.productListVo = productListVo;
                EventBus.getDefault().post(shareMessage);
                dismiss();
            }
        });
        // The df_vip view only closes the dialog and posts nothing.
        holder.findView(R.id.df_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

}
