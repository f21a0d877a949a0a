/*
 * Shows a bottom dialog for choosing how to pay for a ProductListVo: it shows the total price and
 * offers the wx option (code 18), the zfb option (2) and the df option (100). The pay button
 * passes the chosen code to actionListener and dismisses. setProductList should be called before
 * showing, because setupView returns without wiring anything when there is no product. Continuous
 * products have the wx option hidden or its marks blanked.
 */
package com.prisazo.lyhxq.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prisazo.commonbusiness.dialog.base.BaseFragmentDialog;
import com.prisazo.commonbusiness.dialog.base.DialogViewFinder;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.lyhxq.R;
import com.prisazo.umeng.UmengTracker;
import com.dr.iptv.msg.vo.ProductListVo;

/**
 * 购买选择支付方式
 */
public class OrderPriceDialog extends BaseFragmentDialog implements View.OnClickListener {

    private TextView priceText;
    private View wxLayout;
    private View zfbLayout;
    private TextView recommendText;
    private TextView wxDesText;
    private View dfCheckView;
    private View wxCheckView;
    private View zfbCheckView;

    //当前选择的支付方式
    private int payType;

    private ProductListVo productList;

    /**
     * While true, the whole wx row is hidden for continuous products; when false, only its check
     * mark and recommend label become INVISIBLE, so the row keeps its space.
     */
    private boolean showRecommend = true;
    private FragmentActivity activity;

    public OrderPriceDialog(FragmentActivity activity) {
        this.activity = activity;
        // Dims the background to 0.6, ignores outside touches and anchors the dialog to the
        // bottom.
        setDimAmount(0.6f);
        setCancelableOnTouchOutside(false);
        setBottomGravity(true);
    }

    @Override
    public void setupView(DialogViewFinder viewFinder, BaseFragmentDialog dialog) {
        // Sized before the null check, so the navigation spacer is set even when no product is
        // present.
        setViewHeight(viewFinder.findView(R.id.view_navigation));
        if (productList == null) {
            return;
        }
        viewFinder.findView(R.id.btn_pay).setOnClickListener(this);
        viewFinder.findView(R.id.image_view_close).setOnClickListener(this);
        priceText = (TextView) viewFinder.findView(R.id.text_view_price);
        updatePriceText();
        wxLayout = viewFinder.findView(R.id.cl_wx);
        wxLayout.setOnClickListener(this);
        zfbLayout = viewFinder.findView(R.id.cl_zfb);
        zfbLayout.setOnClickListener(this);
        viewFinder.findView(R.id.ll_df).setOnClickListener(this);

        wxCheckView = viewFinder.findView(R.id.image_view_check_wx);
        zfbCheckView = viewFinder.findView(R.id.image_view_check_zfb);
        dfCheckView = viewFinder.findView(R.id.image_view_check_df);
        recommendText = (TextView) viewFinder.findView(R.id.text_view_recommend_wx);
        wxDesText = (TextView) viewFinder.findView(R.id.text_view_wx_des);
        selectPayType(18);
    }

    /**
     * Called from both setupView and setProductList; the priceText check covers calls made before
     * the views exist.
     */
    private void updatePriceText() {
        if (priceText != null) {
            String allPriceStr = productList.getAllPrices();
            priceText.setText(activity.getResources().getString(
                    R.string.price_number, allPriceStr));
        }
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isDoubleClick()) {
            return;
        }
        int id = v.getId();
        // wx and zfb are matched by view reference and the rest by id; only the wx and zfb picks
        // are tracked with the user code.
        if (v == wxLayout) {
            selectPayType(18);
            UmengTracker.getInstance().trackUnifiedPay(
                    18, AppManager.getInstance().getClient().getUserCode());
        } else if (v == zfbLayout) {
            selectPayType(2);
            UmengTracker.getInstance().trackUnifiedPay(
                    2, AppManager.getInstance().getClient().getUserCode());
        } else if (id == R.id.ll_df) {
            selectPayType(100);
        } else if (id == R.id.btn_pay) {
            // The listener gets (button, chosen code, 0) before the dialog closes.
            if (actionListener != null) {
                actionListener.onAction(v, payType, 0);
            }
            dismiss();
        } else if (id == R.id.image_view_close) {
            dismiss();
        }
    }

    /**
     * Reads as false when no product is set.
     */
    private boolean isContinuousProduct() {
        return productList != null && productList.isContinuous();
    }

    private void selectPayType(int payType) {
        boolean isContinuous = isContinuousProduct();
        this.payType = payType;
        wxCheckView.setSelected(payType == 18);
        zfbCheckView.setSelected(payType == 2);
        dfCheckView.setSelected(payType == 100);
        if (showRecommend) {
            wxLayout.setVisibility(isContinuous ? View.GONE : View.VISIBLE);
        } else {
            wxCheckView.setVisibility(isContinuous ? View.INVISIBLE : View.VISIBLE);
            recommendText.setVisibility(isContinuous ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_dialog_prder_price;
    }

    public void setProductList(ProductListVo productList) {
        this.productList = productList;
        updatePriceText();
    }

    public ProductListVo getProductList() {
        return productList;
    }
}
