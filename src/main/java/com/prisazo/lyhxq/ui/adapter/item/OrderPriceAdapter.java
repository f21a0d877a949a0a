/*
 * Runs the membership purchase panel. A list of product cards sits inside one shared panel that
 * holds the order button, agreement checkbox, coupon line, pay-way lists and an extra promotion
 * block. bindRecycler stores the panel's views in fields and builds the pay-way lists once.
 * bindItem draws each card, and for the selected card it copies the product into selectedProduct,
 * picks a coupon and refreshes the panel text. Tapping a card centres it, moves selectedIndex and
 * rebinds the old and new cards. Paying hands payType and selectedProduct to the callback, and a
 * one-second runner keeps the coupon countdown current until release is called.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ActionCallback;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.commonbusiness.util.TextViewUtils;
import com.prisazo.core.utils.PrisazoLog;
import com.prisazo.core.utils.DensityUtil;
import com.prisazo.core.utils.MainHandler;
import com.prisazo.core.utils.NumberParser;
import com.prisazo.event.msg.WxDfMessage;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.bean.CommonProblemBean;
import com.prisazo.lyhxq.dialog.MemberTipDialog;
import com.prisazo.lyhxq.dialog.OrderPrivacyDialog;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.prisazo.lyhxq.ui.fragment.MemberFragment;
import com.prisazo.lyhxq.util.CommonTextUtils;
import com.prisazo.lyhxq.util.CouponManager;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.donkingliang.varieditemdecoration.GridItemDecoration;
import com.dr.iptv.msg.vo.CouponVo;
import com.dr.iptv.msg.vo.ElementVo;
import com.dr.iptv.msg.vo.PayWayVo;
import com.dr.iptv.msg.vo.ProductListVo;
import com.dr.iptv.msg.vo.WelfareVo;
import com.cyralin.libpm.manager.StatisticsReport;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Most view fields point at views of the single shared panel and are reassigned on every
 * bindRecycler, so methods that touch them assume that bind has already happened.
 */
public class OrderPriceAdapter extends BaseListAdapter<ProductListVo> {
    private ImageView orderImage;
    private TextView orderView, hintView, privacyView;
    private View hint2View;

    private ImageView autoHintImage;
    private TextView couponView;
    private String imageUrl;
    private ActionCallback selectListener;
    private CheckBox agreeCheckBox;
    private boolean agreed = false;
    /**
     * Codes accepted by isDuoduoProduct; every entry also has a day count in getDuoduoDays.
     */
    public static String[] duoduoProductCodes = {"lyhxcx0071", "lyhxcx0121", "lyhxcx0169", "lyhxcx0439", "lyhxcx0619", "lyhxcx0800", "lyhxcx0801"};
    private TextView titleView, protocolView;
    /**
     * Start value for each product's price count-up animation. Codes not in the map start at 0.
     */
    private static final HashMap<String, Integer> productPriceMap = new HashMap<>();

    static {
        productPriceMap.put("lyhxcx0720", 298);
        productPriceMap.put("lyhxcx0360", 179);
        productPriceMap.put("lyhxcx0180", 99);
        productPriceMap.put("lyhxcx0090", 79);
        productPriceMap.put("lyhxcx0030", 35);
        productPriceMap.put("lyhxcx1030", 22);
        productPriceMap.put("lyhxcx1090", 48);
    }

    private ImageView duoduoImage;
    private TextView duoduoSubtitle;
    private ConstraintLayout duoduoLayout;
    /**
     * Day count last taken from getDuoduoDays; it is passed as text to MemberTipDialog when the
     * promotion image is tapped.
     */
    private int duoduoDays;

    /**
     * Positions whose price animation has already written a frame; later binds of these positions
     * show the final price without animating. Entries are only ever added.
     */
    private HashSet<Integer> animatedPositions = new HashSet<>();
    /**
     * Runs every collected runnable on the main handler, then schedules itself again one second
     * later. The loop stops only when release removes its callbacks. Runnables stay in the set, so
     * later runs include all earlier ones.
     */
    private static class PeriodicTaskRunner implements Runnable {
        private final Set<Runnable> runnables = new HashSet<>();

        /**
         * Removing the pending callback before posting keeps repeated calls from starting parallel
         * loops; the new runnable runs at once instead of waiting for the next tick.
         */
        public void post2(Runnable runnable) {
            runnables.add(runnable);
            MainHandler.getInstance().removeCallbacks(this);
            MainHandler.getInstance().post(this);
        }

        @Override
        public void run() {
            for (Runnable runnable : runnables) {
                runnable.run();
            }
            // Rescheduling here makes the loop repeat every 1000 ms after each pass.
            MainHandler.getInstance().postDelayed(this, 1000);
        }
    }

    private PeriodicTaskRunner runner = new PeriodicTaskRunner();

    /**
     * guard is checked before the extra pay ways act, and can block their clicks.
     */
    public OrderPriceAdapter(ActionCallback<ProductListVo> selectListener, Interceptor guard) {
        this.selectListener = selectListener;
        this.guard = guard;
    }

    /**
     * Opens the common-problem answer page with the problem_7 question and answer strings. It is
     * reached from the auto-renew hint icon.
     */
    private static void showProblemDialog(Context context, View view) {
        CommonProblemBean bean = new CommonProblemBean(context.getString(R.string.problem_7), context.getString(R.string.problem_answer_7), 0);
        OpenActivityUtil openActivityUtil = new OpenActivityUtil(context);
        openActivityUtil.openCommonProblemAnswer(bean);
    }

    private DRViewHolder currentHolder;
    private String privacyText;
    private MemberFragment memberFragment;

    private int payType;
    private List<ElementVo> elements;
    private ProductListVo selectedProduct;
    private List<CouponVo> coupons;
    private CouponVo selectedCoupon;
    private int selectedIndex;

    public static List<WelfareVo> welfares = new ArrayList<>();
    List<PayWayVo> payWays = new ArrayList<>();
    private RecyclerView morePayWayRecycler;
    private RecyclerView payWayRecycler;
    private RecyclerView welfareRecycler;
    WelfareAdapter welfareAdapter;
    PayWayAdapter payWayAdapter;
    MorePayWayAdapter morePayWayAdapter;

    /**
     * The view's tag holds "start_final", for example "99_89". A frame is written only while the
     * tag still matches, so an animation left over from a recycled view cannot overwrite a view
     * that was rebound to other prices. The first frame written marks the position as animated.
     */
    private void updateAnimatedPrice(BigDecimal subtract, BigDecimal priceBigDecimal, TextView finalTag, int position, ValueAnimator animation) {
        String startPrice = subtract + "_" + priceBigDecimal;
        CharSequence currentPrice = (CharSequence) finalTag.getTag();
        if (TextUtils.equals(currentPrice, startPrice)) {
            int price4 = (int) animation.getAnimatedValue();
            finalTag.setText(String.valueOf(price4));
            animatedPositions.add(position);
        }
    }

    /**
     * Keeps the agreed field and the order button's selected look in step with the checkbox.
     */
    private void onAgreeChanged(CompoundButton buttonView, boolean isChecked) {
        agreed = isChecked;
        orderView.setSelected(isChecked);
    }

    /**
     * Compares the shown text with the stored order-privacy text. It opens agreement 1 when they
     * match and agreement 3 otherwise, such as when refreshProductViews put the auto-renew
     * protocol text there.
     */
    private void onPrivacyClicked(Context context, View v) {
        String privacyText = privacyView.getText().toString().trim();
        new OpenActivityUtil(context).openAgreement(privacyText.equals(this.privacyText) ? 1 : 3);
    }

    /**
     * The click is reported before the login check, so it is reported even when the user is sent
     * to log in. For logged-in users on any channel but the one named below, the box is ticked
     * automatically and the callback fires. On that channel an unticked box shows a toast instead.
     * selectedProduct must already be set by bindItem.
     */
    private void onPayClicked(Context context, int position, View v) {
        StatisticsReport.getInstance().reportSimpleWithType("MyPage_Vip_Pay", selectedProduct.getDes(), null);
        if (!AppManager.getInstance().getClient().isLoggedIn()) {
            OpenActivityUtil openActivityUtil = new OpenActivityUtil(context);
            openActivityUtil.ensureLoginInfo(false);
            return;
        } else {
            if (!AppManager.getInstance().getRepository().getChannel().equalsIgnoreCase("huawei")) {
                agreeCheckBox.setChecked(true);
            }
        }

        if (agreeCheckBox.isChecked()) {
            if (selectListener != null) {
                selectListener.onAction(payType, selectedProduct,position);
            }
        } else {
            ToastHelper.showToast("请勾选同意会员协议");
        }
    }

    /**
     * Runs every second through the runner. The countdown shows only while the tagged coupon is
     * the very same object as selectedCoupon, so cards that were selected earlier hide their
     * countdown once the selection moves.
     */
    private void updateCouponExpire(TextView finalTag2) {
        CouponVo couponVo = (CouponVo) finalTag2.getTag();
        if (couponVo != null && couponVo == selectedCoupon) {
            String dateExt = formatCountdown(new Date(couponVo.getExpireDate()));
            finalTag2.setText(dateExt);
            finalTag2.setVisibility(View.VISIBLE);
        } else {
            finalTag2.setVisibility(View.GONE);
        }
    }

    /**
     * position is the value captured when the card was bound.
     */
    private void onItemClick(int position, DRViewHolder viewHolder, ProductListVo item, Context context, View v) {
        if (position != -1) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) getRecyclerView(currentHolder).getLayoutManager();
            if (layoutManager != null) {
                // Offset that centres the card. For example, width 1080 with 30 px padding on each
                // side and a 300 px card gives (1080-60)/2 - 150 = 360.
                int toMiddle = (layoutManager.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight()) / 2 - viewHolder.itemView.getWidth() / 2;
                layoutManager.scrollToPositionWithOffset(position, toMiddle);
            }
        }
        // The first product hides the pay-way list. The promotion block is updated here only for
        // other positions, and bindItem handles position 0.
        payWayRecycler.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        if (position != 0) {
            if (isDuoduoProduct(duoduoProductCodes, item.getProductCode())) {
                duoduoLayout.setVisibility(View.VISIBLE);
                duoduoDays = getDuoduoDays(item.getProductCode());
                duoduoSubtitle.setText(context.getString(R.string.duoduo_date, "" + duoduoDays));
            } else {
                duoduoLayout.setVisibility(View.GONE);
            }
        }

        // The old index is kept so both the old and the new card can be rebound. Rebinding the new
        // card reruns bindItem's selected branch, which picks the coupon again and animates the
        // price.
        int lastSelected = selectedIndex;
        selectedIndex = position;
        selectedProduct = item;

        refreshProductViews(item.getDes());
        if (getAdapter() != null) {
            getAdapter().notifyItemChanged(lastSelected);
            getAdapter().notifyItemChanged(selectedIndex);
        }
    }



    /**
     * Called when the privacy dialog is confirmed; it ticks the agreement box and then goes
     * through confirmPay.
     */
    private void onPrivacyConfirmed(Object text, Object CheckBox, int position) {
        agreeCheckBox.setChecked(true);
        confirmPay();
    }

    /**
     * Coupon price and threshold are compared with the sales price times 100. A usable coupon has
     * status 0, has not expired, and both its price and threshold fit. The highest price wins, and
     * on a tie the first one found stays. Example: price 99 gives 9900; a coupon of 500 with
     * threshold 5000 fits, while 2000 with threshold 10000 fails the threshold, so 500 is chosen.
     */
    private void selectBestCoupon() {
        CouponVo bestCoupon = null;
        if (coupons != null) {
            Iterator<CouponVo> iterator = coupons.iterator();
            while (iterator.hasNext()) {
                CouponVo couponVo = iterator.next();
                long value = couponVo.getExpireDate() - System.currentTimeMillis();
                // Unused coupons that have expired are only logged.
                if (selectedProduct != null && couponVo.getStatus() == 0 && value < 0) {
                    System.err.println("setCouponView:::" + couponVo.getCouponCode());
                }
                if (selectedProduct != null && couponVo.getStatus() == 0 && value > 0) {
                    Integer couponPrice = couponVo.getPrice();
                    float priceFen = selectedProduct.getSalesPrice() * 100.0F;
                    boolean canHasOverPrice = couponVo.getOverPrice() <= priceFen;
                    // A coupon that is not strictly higher in price than the current best is
                    // skipped.
                    if (bestCoupon != null && bestCoupon.getPrice() >= couponPrice) {
                        continue;
                    }
                    if (priceFen >= couponPrice && canHasOverPrice) {
                        bestCoupon = couponVo;
                    }
                }
            }
        }
        String priceString = "暂无可用优惠券";
        if (selectedProduct != null) {
            // The product's coupon fields are reset on every call, so with no match it carries
            // price 0, an empty code and the placeholder text. selectedCoupon is only ever set
            // here, so bindItem clears it before calling.
            selectedProduct.setCouponPrice(0);
            selectedProduct.setCouponCode("");
            if (bestCoupon != null) {
                String couponCode = bestCoupon.getCouponCode();
                selectedProduct.setCouponCode(couponCode);
                selectedProduct.setCouponPrice(bestCoupon.getPrice());
                priceString = "-" + selectedProduct.getCouponPrice() + "元";
                selectedCoupon = bestCoupon;
            }
        }
        if (couponView != null) {
            couponView.setText(priceString);
        }
    }

    /**
     * Continuous products show the auto-renew icon, second hint, protocol line and protocol text.
     * Other products hide these, load the order-privacy text and show the product title, or des
     * when nothing is selected. The coupon must be picked before the price text is built, because
     * the button subtracts the coupon price it sets.
     */
    private void refreshProductViews(String des) {
        if (hintView != null) {
            if (selectedProduct != null && selectedProduct.isContinuous()) {
                autoHintImage.setVisibility(View.VISIBLE);
                hintView.setText(des);
                hint2View.setVisibility(View.VISIBLE);
                protocolView.setVisibility(View.VISIBLE);
            } else {
                privacyText = hintView.getContext().getString(R.string.order_privacy);
                hint2View.setVisibility(View.GONE);
                autoHintImage.setVisibility(View.GONE);
                protocolView.setVisibility(View.GONE);
                String title = selectedProduct != null ? selectedProduct.getTitle() : des;
                hintView.setText(title);
            }
        }

        // On the first bindRecycler this runs before privacyView and orderView are assigned, so
        // these null checks skip them.
        if (privacyView != null) {
            if (selectedProduct != null && selectedProduct.isContinuous()) {
                String protocolText = hintView.getContext().getString(R.string.auto_server_protocol);
                privacyView.setText(protocolText);
            } else {
                privacyView.setText(privacyText);
            }
        }
        selectBestCoupon();
        refreshPriceText();
        if (memberFragment != null) {
            memberFragment.updatePriceText(selectedProduct);
        }
    }

    /**
     * The amount is the parsed sales price minus the coupon price, with 0 when parsing fails. As a
     * float it prints with a decimal, so "99" with a coupon of 10 shows 89.0. getAllPrice only
     * decides whether the amount is shown. Without a positive price the button keeps its plain
     * text.
     */
    private void refreshPriceText() {
        if (orderView == null) {
            return;
        }
        final boolean isVip = AppManager.getInstance().getClient().isVip();
        final float price = selectedProduct != null ? selectedProduct.getAllPrice() : 0f;
        String oderText = CommonTextUtils.getOrderButtonText(isVip);
        if (price > 0) {
            oderText = "确认协议并立即以" + (NumberParser.parseFloat(selectedProduct.getSalesPrices(), 0f) - selectedProduct.getCouponPrice()) + "元" + oderText;
        }
        orderView.setText(oderText);
        protocolView.setText(selectedProduct.getDes());
    }

    /**
     * The dialog is built once and reused, with its listener attached at creation. The auto-renew
     * flag is refreshed on each show, and memberFragment must already be set.
     */
    private void showPrivacyDialog() {
        if (privacyDialog == null) {
            privacyDialog = new OrderPrivacyDialog();
            privacyDialog.setActionListener((text, CheckBox, position) -> onPrivacyConfirmed(text, CheckBox, position));
        }
        privacyDialog.setAutoRenew(selectedProduct.isContinuous());
        privacyDialog.showDialog(memberFragment.getChildFragmentManager());
    }

    /**
     * Exact, case-sensitive match against each code, logged at error level on every call. A null
     * code matches nothing.
     */
    public static boolean isDuoduoProduct(String[] productCodes, String productCodeToFind) {
        PrisazoLog.error("非第一个", "---code:" + productCodeToFind);
        for (String productCode : productCodes) {
            if (productCode.equals(productCodeToFind)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Days are whole days, and hours, minutes and seconds are remainders. For example, 1 day 2 h 3
     * min 4 s left gives the days form with 1 and 02:03:04, under a day drops the days part, and
     * zero or less returns the expired text.
     */
    public static String formatCountdown(Date countTo) {
        Date currentTime = new Date();
        long timeDifferenceInMillis = countTo.getTime() - currentTime.getTime();

        if (timeDifferenceInMillis <= 0) {
            return "已失效";
        }
        long days = TimeUnit.MILLISECONDS.toDays(timeDifferenceInMillis);
        long hours = TimeUnit.MILLISECONDS.toHours(timeDifferenceInMillis) % 24;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(timeDifferenceInMillis) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(timeDifferenceInMillis) % 60;
        if (days > 0) {
            return String.format("限时%d天%02d:%02d:%02d", days, hours, minutes, seconds);
        } else {
            return String.format("限时%02d:%02d:%02d", hours, minutes, seconds);
        }
    }

    /**
     * Fixed day count for each promotion code: 1, 3 or 12. Any other code gives 0.
     */
    private int getDuoduoDays(String productCode) {
        if ("lyhxcx0071".equals(productCode) || "lyhxcx0121".equals(productCode)) {
            return 1;
        } else if ("lyhxcx0169".equals(productCode) || "lyhxcx0439".equals(productCode) || "lyhxcx0800".equals(productCode)) {
            return 3;
        } else if ("lyhxcx0619".equals(productCode) || "lyhxcx0801".equals(productCode)) {
            return 12;
        } else {
            return 0;
        }
    }

    /**
     * Grid adapter for the extra pay ways. It is a vlayout DelegateAdapter but is placed in a
     * plain RecyclerView with a GridLayoutManager by initMorePayWays. Clicks are handled by
     * onPayWayClick, not by a selection callback.
     */
    private class MorePayWayAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
        private final List<PayWayVo> payWayList;
        private final ActionCallback selectListener;
        private int layoutRes = R.layout.item_more_pay_way;

        public MorePayWayAdapter(List<PayWayVo> payWayList, ActionCallback selectListener) {
            this.payWayList = payWayList;
            this.selectListener = selectListener;
        }

        @NonNull
        @Override
        public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            return new DRViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
            PayWayVo vo = payWayList.get(position);
            PrisazoLog.debug("onBindViewHolder::+" + vo);
            holder.setText(R.id.title, vo.getPayText());
            holder.setText(R.id.tips, vo.getTips());
            // The tips line is hidden when its text is empty.
            holder.setVisible(R.id.tips, !TextUtils.isEmpty(vo.getTips()));
            holder.setImageResource(R.id.img_vip_left, vo.getPayIcon());
            holder.itemView.setOnClickListener(v -> onPayWayClick(vo, v));
        }

        /**
         * The pay way is identified by its icon resource, not its position. The event carries the
         * selected product, and only the gift option also carries payType. An icon matching none
         * of the three still posts the event with the default type.
         */
        private void onPayWayClick(PayWayVo vo, View view) {
            if (OrderPriceAdapter.this.guard != null && OrderPriceAdapter.this.guard.isBlocked()) {
                return;
            }

            WxDfMessage messageSource = new WxDfMessage();
            messageSource.productListVo = selectedProduct;
            if (vo.getPayIcon() == R.drawable.vip_qydf) {
                messageSource.type = 1;
            } else if (vo.getPayIcon() == R.drawable.vip_shyghy) {
                messageSource.type = 2;
                messageSource.payType = payType;
            } else if (vo.getPayIcon() == R.drawable.vip_share) {
                messageSource.type = 3;
            }
            EventBus.getDefault().post(messageSource);
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new com.alibaba.android.vlayout.layout.SingleLayoutHelper();
        }

        @Override
        public int getItemCount() {
            return payWayList.size();
        }
    }

    /**
     * Three fixed entries, the first preselected, in a two-column grid with 3 dp gaps.
     * bindRecycler calls this only when the recycler has no adapter, so the decoration is added
     * once for each recycler.
     */
    private void initMorePayWays(RecyclerView recycler, Context context) {
        List<PayWayVo> morePayWays = new ArrayList<>();
        morePayWays.add(new PayWayVo(R.drawable.vip_qydf, "找亲友代付", true));
        morePayWays.add(new PayWayVo(R.drawable.vip_share, "分享得会员", "最高得120天会员", false));
        morePayWays.add(new PayWayVo(R.drawable.vip_shyghy, "送会员给好友", false));
        morePayWayAdapter = new MorePayWayAdapter(morePayWays, (text, CheckBox, position) -> onMorePayWaySelected(morePayWays, text, CheckBox, position));
        recycler.setLayoutManager(new GridLayoutManager(context, 2));
        GridItemDecoration decoration = new GridItemDecoration(DensityUtil.dp2px(3f), null, DensityUtil.dp2px(3f), null);
        recycler.addItemDecoration(decoration);
        recycler.setAdapter(morePayWayAdapter);
    }

    /**
     * payType starts at 18 because the first entry is preselected, which matches onPayWaySelected
     * for position 0. The entries are appended to the payWays field.
     */
    private void initPayWays(RecyclerView recycler, Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        payWays.add(new PayWayVo(R.drawable.pay_wx_icon, "微信支付", true));
        payWays.add(new PayWayVo(R.drawable.pay_ali_icon, "支付宝支付", false));
        payType = 18;
        payWayAdapter = new PayWayAdapter(payWays, (text, CheckBox, position) -> onPayWaySelected(text, CheckBox, position));
        recycler.setAdapter(payWayAdapter);
    }

    /**
     * Uses the static welfares list, so every instance shows the same entries.
     */
    private void initWelfares(RecyclerView recycler, Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recycler.setLayoutManager(layoutManager);
        welfareAdapter = new WelfareAdapter(welfares, (text, CheckBox, position) -> onWelfareSelected(text, CheckBox, position));
        recycler.setAdapter(welfareAdapter);

    }

    /**
     * A 2 s integer animation from the start price to the final price. intValue drops fractions,
     * so every frame is a whole number.
     */
    private void animatePrice(TextView priceView, BigDecimal subtract, BigDecimal priceBigDecimal, int position) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(subtract.intValue(), priceBigDecimal.intValue());
        valueAnimator.setDuration(2000);
        valueAnimator.addUpdateListener(animation -> updateAnimatedPrice(subtract, priceBigDecimal, priceView, position, animation));
        valueAnimator.start();
    }

    /**
     * Single selection: everything is cleared, then the tapped entry is marked.
     */
    private void onMorePayWaySelected(List<PayWayVo> morePayWays, Object text, Object CheckBox, int position) {
        for (PayWayVo p : morePayWays) {
            p.setPaySelect(false);
        }
        morePayWays.get(position).setPaySelect(true);

        morePayWayAdapter.notifyDataSetChanged();
    }

    /**
     * Position 0 maps to payType 18, 1 to 2 and 2 to 100. Any other position leaves payType as it
     * was, and then only one entry stays selected.
     */
    private void onPayWaySelected(Object text, Object CheckBox, int position) {
        for (PayWayVo p : payWays) {
            p.setPaySelect(false);
        }
        if (position == 0) {
            payType = 18;
        } else if (position == 1) {
            payType = 2;
        } else if (position == 2) {
            payType = 100;
        }
        payWays.get(position).setPaySelect(true);

        payWayAdapter.notifyDataSetChanged();
    }

    /**
     * Single selection over the shared static welfare list.
     */
    private void onWelfareSelected(Object text, Object CheckBox, int position) {
        for (WelfareVo p : welfares) {
            p.setSelected(false);
        }
        welfares.get(position).setSelected(true);

        welfareAdapter.notifyDataSetChanged();
    }

    private OrderPrivacyDialog privacyDialog;
    private Interceptor guard;

    /**
     * Stops the one-second countdown loop. Runnables already collected stay in the runner's set.
     */
    public void release() {
        if (runner != null) {
            MainHandler.getInstance().removeCallbacks(runner);
        }
    }

    /**
     * Lets the host block the extra pay-way clicks while isBlocked returns true.
     */
    public interface Interceptor {
        boolean isBlocked();
    }

    /**
     * A full refresh rebinds the selected card, which picks the best coupon again from the new
     * list.
     */
    public void setCoupons(List<CouponVo> coupons) {
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    @Override
    protected void bindItem(DRViewHolder viewHolder, ProductListVo item, int position) {
        final Context context = viewHolder.itemView.getContext();
        final TextView priceView = viewHolder.getView(R.id.tv_price);

        final TextView priceTimeView = viewHolder.getView(R.id.tv_price_time);

        // The description is filled in but kept invisible, so it still takes up its space in the
        // layout.
        TextView te_yuan = viewHolder.getView(R.id.text_view_des);
        te_yuan.setText(item.getDes());
        te_yuan.setVisibility(View.INVISIBLE);

        String title = item.getReNewDes();
        TextView titleView = viewHolder.getView(R.id.text_view_title);
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.INVISIBLE : View.VISIBLE);
        }

        // The original-price text is built but hidden, together with its strike-through line.
        TextView oldPriceView = viewHolder.getView(R.id.text_view_old_price);
        if (oldPriceView != null) {
            String title2 = "原价" + context.getString(R.string.rmb) + item.getPrices();
            oldPriceView.setText(title2);
            viewHolder.getView(R.id.text_view_old_price_line).setVisibility(View.GONE);
            oldPriceView.setVisibility(View.GONE);
        }

        String salesPrices = item.getSalesPrices();
        // A null or non-numeric sales price makes the BigDecimal constructor throw.
        BigDecimal priceBigDecimal = new BigDecimal(salesPrices);

        int startPrice = 0;
        if (item.getProductCode() != null) {
            Integer getPrice = productPriceMap.get(item.getProductCode());
            if (getPrice != null) {
                startPrice = getPrice;
            }
        }
        BigDecimal subtract = new BigDecimal(startPrice); // 获取起始价格
        // When the start is below the final price, or the position was already animated, the final
        // price is shown at once. Otherwise the start value is shown, for example 298 when start
        // and final are both 298.
        boolean isAnimated = subtract.floatValue() < priceBigDecimal.floatValue() || animatedPositions.contains(position);
        if (isAnimated) {
            priceView.setText(String.valueOf(priceBigDecimal));
        } else {
            priceView.setText(String.valueOf(subtract));
        }
        priceTimeView.setText(item.getRealDes());

        boolean selected = selectedIndex == position;
        viewHolder.getView(R.id.cl_root).setSelected(selected);
        PrisazoLog.debug("startprice: " + subtract + "  " + priceBigDecimal);
        final TextView leftTimeView = viewHolder.getView(R.id.left_time);
        leftTimeView.setVisibility(View.GONE);
        // Reset so a recycled view does not keep the countdown of the card it showed before.
        leftTimeView.setTag(null);
        if (selected) {
            selectedProduct = item;
            StatisticsReport.getInstance().reportByCodeAndType("MyPage_Vip_Pay", item.getRealDes(), null);
            // Cleared so that refreshProductViews sets it only when a coupon fits this product.
            selectedCoupon = null;
            refreshProductViews(item.getDes());
            if (selectedCoupon != null) {
                // With a coupon the animation ends at the reduced price. For example, start 99,
                // price 99 and coupon 10 give the tag "99_89" and a count from 99 to 89.
                priceBigDecimal = priceBigDecimal.subtract(BigDecimal.valueOf(selectedProduct.getCouponPrice()));
            }
            final String priceString = "" + subtract + "_" + priceBigDecimal;
            priceView.setTag(priceString);
            if (!animatedPositions.contains(position)) {
                animatePrice(priceView, subtract, priceBigDecimal, position);
            } else {
                priceView.setText(String.valueOf(priceBigDecimal));
            }
            if (selectedCoupon != null && !TextUtils.isEmpty(selectedProduct.getCouponCode())) {
                leftTimeView.setTag(selectedCoupon);
                // Adds a countdown updater to the one-second runner; updateCouponExpire hides it
                // again once the selection moves.
                runner.post2(() -> updateCouponExpire(leftTimeView));
            }
        }
        payWayRecycler.setVisibility(selectedIndex == 0 ? View.GONE : View.VISIBLE);
        // The listener captures the position from this bind, and onItemClick uses it.
        viewHolder.itemView.setOnClickListener(v -> onItemClick(position, viewHolder, item, context, v));

        // The promotion block for the first card is set here, because onItemClick handles only
        // other positions.
        if (position == 0) {
            if (viewHolder.getView(R.id.cl_root).isSelected()) {
                if (isDuoduoProduct(duoduoProductCodes, item.getProductCode())) {
                    duoduoLayout.setVisibility(View.VISIBLE);
                    duoduoDays = getDuoduoDays(item.getProductCode());
                    duoduoSubtitle.setText(context.getString(R.string.duoduo_date, "" + duoduoDays));
                    PrisazoLog.error("第一个", "---VISIBLE");
                } else {
                    duoduoLayout.setVisibility(View.GONE);
                    PrisazoLog.error("第一个", "---GONE");
                }
            }
        }
    }

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
        if (agreeCheckBox != null) {
            agreeCheckBox.setChecked(agreed);
        }
    }

    /**
     * The first element's image is loaded into the promotion image on the next bindRecycler. An
     * empty list throws here.
     */
    public void setElements(List<ElementVo> elementVos) {
        this.imageUrl = elementVos.get(0).getImageVA();
        elements = elementVos;
    }

    /**
     * Besides returning the product list, this records the holder so onItemClick can reach the
     * list's layout manager.
     */
    @Override
    protected RecyclerView getRecyclerView(DRViewHolder viewHolder) {
        RecyclerView recyclerView = viewHolder.getView(R.id.recycler_view);
        currentHolder = viewHolder;
        return recyclerView;
    }

    /**
     * All products arrive through setData, and there is no paging.
     */
    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void loadMore() {

    }

    public ProductListVo getSelectedProduct() {
        return selectedProduct;
    }

    /**
     * Rebuilds the static list shared by all instances, with only the first entry selected.
     */
    public void setWelfares(List<ElementVo> vos) {
        if (!welfares.isEmpty()) {
            welfares.clear();
        }
        for (int i = 0; i < vos.size(); i++) {
            welfares.add(new WelfareVo(i == 0 ? true : false, vos.get(i).getEleValue(), vos.get(i).getMarkWords()));
        }
    }

    /**
     * Login is checked first, using the adapter's activity. The box is then ticked and the
     * callback gets position 0. Before bindRecycler has run, agreeCheckBox is null and nothing
     * happens.
     */
    public void confirmPay() {
        if (!AppManager.getInstance().getClient().isLoggedIn()) {
            OpenActivityUtil openActivityUtil = new OpenActivityUtil(getActivity());
            openActivityUtil.ensureLoginInfo(false);
            return;
        }
        if (agreeCheckBox != null) {
            agreeCheckBox.setChecked(true);
            if (agreeCheckBox.isChecked()) {
                if (selectListener != null) {
                    selectListener.onAction(payType, selectedProduct,0);
                }
            } else {
                showPrivacyDialog();
            }
        }
    }

    @Override
    protected void bindRecycler(DRViewHolder viewHolder, int position) {
        final Context context = viewHolder.itemView.getContext();
        super.bindRecycler(viewHolder, position);
        View llHint = viewHolder.getView(R.id.ll_hint);
        llHint.setVisibility(View.GONE);
        couponView = viewHolder.getView(R.id.text_view_coupon);
        hintView = viewHolder.getView(R.id.text_view_hint);
        hint2View = viewHolder.getView(R.id.text_view_hint2);
        autoHintImage = viewHolder.getView(R.id.image_view_auto_hint);
        TextViewUtils.expandTouchArea(autoHintImage, 50);
        autoHintImage.setOnClickListener(v -> showProblemDialog(context, v));
        protocolView = viewHolder.getView(R.id.auto_protocol);

        refreshProductViews("");

        orderView = viewHolder.getView(R.id.text_view_order);
        agreeCheckBox = viewHolder.getView(R.id.checkbox);
        agreeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onAgreeChanged(buttonView, isChecked));
        // The listener is attached before the saved agreed value is restored, so restoring it also
        // updates the order button's look.
        agreeCheckBox.setChecked(agreed);
        TextViewUtils.expandTouchArea(agreeCheckBox, 50);
        privacyView = viewHolder.getView(R.id.text_view_privacy);
        privacyView.setOnClickListener(v -> onPrivacyClicked(context, v));

        TextView orderView = viewHolder.getView(R.id.text_view_order);
        orderView.setOnClickListener(v -> onPayClicked(context, position, v));

        duoduoImage = viewHolder.getView(R.id.order_duoduo);
        // Uses the URL from setElements; it is null if that has not been called.
        ImageLoader.loadImage(imageUrl, duoduoImage);
        duoduoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberTipDialog.show(elements, "" + duoduoDays, dialog -> {
                });
            }
        });
        duoduoSubtitle = viewHolder.getView(R.id.duo_entry_subtitle);

        duoduoLayout = viewHolder.getView(R.id.all_duoduo_layout);
        duoduoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppManager.getInstance().getClient().isLoggedIn()) {
                    OpenActivityUtil openActivityUtil = new OpenActivityUtil(context);
                    openActivityUtil.openPickUpMember();
                } else {
                    OpenActivityUtil openActivityUtil = new OpenActivityUtil(context);
                    openActivityUtil.ensureLoginInfo(false);
                }
            }
        });
        payWayRecycler = viewHolder.getView(R.id.recycler_view_pay_way);
        morePayWayRecycler = viewHolder.getView(R.id.recycler_more_pay_way);
        // The pay-way lists are built only once for each recycler instance.
        if (payWayRecycler.getAdapter() == null) {
            initPayWays(payWayRecycler, context);
        }
        if (morePayWayRecycler.getAdapter() == null) {
            initMorePayWays(morePayWayRecycler, context);
        }

    }

    /**
     * Preselects the first product the active coupon fits, using the same rule as
     * selectBestCoupon. For example, a coupon of 1000 with threshold 5000 skips a product priced
     * 30 (3000) and picks one priced 99 (9900). With no fit, selectedIndex stays as it was. This
     * runs before super.setData so the bind sees the new index.
     */
    @Override
    public void setData(List<ProductListVo> data) {
        CouponVo couponVo = CouponManager.getInstance().getSelectedCoupon();
        //当前使用的优惠券
        if (couponVo != null) {
            for (int i = 0; i < data.size(); i++) {
                ProductListVo productListVo = data.get(i);
                Integer couponPrice = couponVo.getPrice();
                float priceFen = productListVo.getSalesPrice() * 100.0F;
                boolean canHasOverPrice = couponVo.getOverPrice() <= priceFen;
                if (priceFen >= couponPrice && canHasOverPrice) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        super.setData(data);
    }

    public void setMemberFragment(MemberFragment memberFragment) {
        this.memberFragment = memberFragment;
    }

    @Override
    protected int getItemLayoutRes() {
        // Layout for each product card; getLayoutRes gives the surrounding panel.
        return R.layout.item_price_show;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_item_price_show;
    }

    @Override
    protected int getSpanCount() {
        return super.getSpanCount();
    }
}
