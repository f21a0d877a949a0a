/*
 * Order screen that shows server-driven popups on entry and when leaving. onCreate requests a
 * popup list with 20 and shows its first eligible entry. Back press checks, in order: a
 * coupon-down dialog when CouponDownManager asks for one, then for non-VIP users a list requested
 * with 5 shown as ad dialogs with a back-confirm dialog as fallback, and otherwise a normal exit.
 * Both flows share the popups list and consume it from the front, one entry per show call. Display
 * rules use MMKV keys holding a close date or a per-element click flag.
 */
package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.event.CouponRefreshEvent;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.CouponManager;
import com.prisazo.commonbusiness.util.DateUtil;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.commonbusiness.util.PopupListManager;
import com.prisazo.core.activity.PrisazoBaseDialogFragment;
import com.prisazo.core.activity.ViewHolder;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.ActOrderPriceBinding;
import com.prisazo.lyhxq.dialog.OrderAdBackDialog;
import com.prisazo.lyhxq.dialog.OrderBackDialog;
import com.prisazo.lyhxq.dialog.PopupDialog;
import com.prisazo.lyhxq.util.CouponDownManager;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.service.business.dialog.ActiveDialogFragment;
import com.prisazo.service.business.dialog.CouponDownDialog;
import com.dr.iptv.msg.res.PopupListResponse;
import com.dr.iptv.msg.vo.PopupVo;
import com.lxj.xpopup.XPopup;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderActivity extends BaseActivity {

    private ActOrderPriceBinding binding;

    /**
     * Static, so they are shared by all OrderActivity instances in the process. The rule-0
     * branches read them to skip popups.
     */
    public static boolean orderPopupShown;
    public static boolean adPopupShown;

    /**
     * Replaced by each successful load, whichever flow made it; entries are removed as they are
     * taken.
     */
    private List<PopupVo> popups;

    private OrderBackDialog backDialog;

    @Override
    public void onBackPressed() {
        // The coupon check takes precedence over the VIP check, so a VIP can still get the coupon
        // dialog; only when neither applies does back behave normally.
        if (CouponDownManager.getInstance().shouldShowCouponDialog(true, AppManager.getInstance().getClient().isVip())) {
            showCouponDownDialog();
        } else if (!AppManager.getInstance().getClient().isVip()) {
            loadBackPopups();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActOrderPriceBinding.inflate(getLayoutInflater());
        setMContentView(binding.getRoot());

        loadPopups();
    }

    /**
     * An unsuccessful response, or a successful one with an empty list, shows nothing and leaves
     * the screen open; only onFailed falls back to the back-confirm dialog.
     */
    private void loadBackPopups() {
        PopupListManager.getInstance().loadPopups(5, new PopupListManager.PopupListCallback() {
            @Override
            public void onSuccess(PopupListResponse response) {
                if (response.isSuccess()) {
                    popups = response.getPopups();
                    if (popups != null && !popups.isEmpty()) {
                        showNextAdPopup();
                    }
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                showBackDialog();
            }
        });
    }

    private void loadPopups() {
        // Failures are ignored, so the screen opens without a popup.
        PopupListManager.getInstance().loadPopups(20, new PopupListManager.PopupListCallback() {
            @Override
            public void onSuccess(PopupListResponse response) {
                if (response.isSuccess()) {
                    popups = response.getPopups();
                    showNextPopup();
                }
            }

            @Override
            public void onFailed(String errorMessage) {
            }
        });
    }

    private void showPopupDialog(PopupVo vo) {
        PopupDialog dialog = new PopupDialog(this);
        dialog.setPopupList(vo);
        dialog.setItemClickListener((item, data, position) ->
                onPopupItemClick(dialog, item, data, position));
        // Neither back press nor an outside touch closes it; it only goes away through
        // onPopupItemClick.
        new XPopup.Builder(this).dismissOnBackPressed(Boolean.FALSE)
                .dismissOnTouchOutside(Boolean.FALSE).asCustom(dialog).show();
    }

    /**
     * The dialog is dismissed only for a logged-in user, so a logged-out user keeps the popup
     * while being sent to login. Null data shows the next popup without dismissing this one.
     */
    private void onPopupItemClick(PopupDialog dialog, Object item, PopupVo data, int position) {
        if (data != null) {
            if (AppManager.getInstance().getClient().isLoggedIn()) {
                dialog.dismiss();
            }
            // Voucher elements fetch activity coupons by element value when logged in; every other
            // element type is handed to openPopup.
            if (data.eleType.equals("voucher")) {
                if (AppManager.getInstance().getClient().isLoggedIn()) {
                    CouponManager.getInstance().fetchActivityCoupons(data.getEleValue());
                } else {
                    OpenActivityUtil openActivityUtil = new OpenActivityUtil(this);
                    openActivityUtil.ensureLoginInfo(false);
                }
            } else {
                OpenActivityUtil openActivityUtil = new OpenActivityUtil(this);
                openActivityUtil.openPopup(data);
            }
        } else {
            showNextPopup();
        }
    }

    private void showActivePopup(PopupVo vo) {
        ActiveDialogFragment.newInstance().setLayoutRes(R.layout.dialog_layout_buy_pop_up)
                .setListener((holder, dialog) -> bindPopupView(vo, holder, dialog))
                .showDialog(getSupportFragmentManager());
    }

    /**
     * Rule 0 is shown unless orderPopupShown is set. Rule 1 is shown unless the date stored under
     * "close_ad_dialog_date_order" is today, defaulting to 0 when never stored. Other rules are
     * dropped silently. For a list [rule 2, rule 0], one call removes the rule 2 entry and shows
     * nothing, and the rule 0 entry waits for another call.
     */
    private void showNextPopup() {
        if (popups != null && popups.size() > 0) {
            PopupVo vo = popups.remove(0);
            if (vo.getRule() == 0) {
                if (!orderPopupShown) {
                    showPopupDialog(vo);
                }
            } else if (vo.getRule() == 1) {
                boolean isToday = DateUtil.isToday(MMKV.defaultMMKV().getLong("close_ad_dialog_date_order", 0L));
                if (!isToday) {
                    showPopupDialog(vo);
                }
            }
        }
    }

    private void bindPopupView(PopupVo vo, ViewHolder holder, PrisazoBaseDialogFragment dialog) {
        if (!TextUtils.isEmpty(vo.image)) {
            ImageView iv = (ImageView) holder.findView(R.id.iv_popup_img);
            ImageLoader.loadImage(vo.image, iv);
        }
        // Closing dismisses the dialog and finishes the activity as well.
        holder.setOnClickListener(R.id.close, view -> onCloseClick(dialog, view));
    }

    private void onCloseClick(PrisazoBaseDialogFragment dialog, View view) {
        dialog.dismiss();
        finish();
    }

    private void showBackDialog() {
        if (backDialog == null) {
            backDialog = new OrderBackDialog(this);
        }
        // The callback is reset on every show while the dialog instance is reused. Confirm
        // finishes the activity; cancel leaves it open.
        backDialog.setConfirmStatus(new OrderBackDialog.ConfirmCallback() {
            @Override
            public void cancel() {
            }

            @Override
            public void onConfirm() {
                finish();
            }
        });
        new XPopup.Builder(this)
                .dismissOnTouchOutside(Boolean.FALSE)
                .S(Boolean.TRUE)
                .asCustom(backDialog).show();
    }

    /**
     * Confirm claims the coupon and stays on the screen. Close and skip call the superclass back
     * handling directly, bypassing this class's override so the coupon check is not run again.
     */
    private void showCouponDownDialog() {
        CouponDownManager.getInstance().showCouponDialog(getSupportFragmentManager(), true,
                new CouponDownDialog.CouponDownListener() {
                    @Override
                    public void onConfirm() {
                        CouponDownManager.getInstance().receiveCoupon(CouponDownManager.getInstance().getCouponData());
                    }

                    @Override
                    public void onClose() {
                        OrderActivity.super.onBackPressed();
                    }

                    @Override
                    public void onSkip() {
                        OrderActivity.super.onBackPressed();
                    }
                }, AppManager.getInstance().getClient().isVip());
    }

    /**
     * Unlike showNextPopup, a suppressed rule 1 or rule 2 entry falls back to the back-confirm
     * dialog, while a suppressed rule 0 entry or an unknown rule shows nothing. The rule 2 key
     * appends the element value, so "abc" becomes "order_clickabc"; it is set by a logged-in click
     * in onAdItemClick, after which that popup is skipped.
     */
    private void showNextAdPopup() {
        if (popups != null && popups.size() > 0) {
            PopupVo vo = popups.remove(0);
            if (vo.getRule() == 0) {
                if (!adPopupShown) {
                    showAdDialog(vo);
                }
            } else if (vo.getRule() == 1) {
                boolean isToday = DateUtil.isToday(MMKV.defaultMMKV().getLong("close_ad_dialog_date_order_back", 0L));
                if (!isToday) {
                    showAdDialog(vo);
                } else {
                    //没有弹窗正常退出
                    showBackDialog();
                }
            } else if (vo.getRule() == 2) {
                boolean isShow = MMKV.defaultMMKV().getBoolean("order_click" + vo.getEleValue(), false);
                if (!isShow) {
                    showAdDialog(vo);
                } else {
                    //没有弹窗正常退出
                    showBackDialog();
                }

            }
        }
    }

    private void showAdDialog(PopupVo vo) {
        OrderAdBackDialog dialog = new OrderAdBackDialog(this);
        dialog.setPopupList(vo);
        dialog.setItemClickListener((item, data, position) ->
                onAdItemClick(vo, dialog, item, data, position));
        // As with the entry popups, back press and outside touches do not close it.
        new XPopup.Builder(this).dismissOnBackPressed(Boolean.FALSE)
                .dismissOnTouchOutside(Boolean.FALSE).asCustom(dialog).show();
    }

    private void onAdItemClick(PopupVo vo, OrderAdBackDialog dialog, Object item, PopupVo data, int position) {
        // Position 1 finishes the activity. Otherwise null data advances to the next ad popup
        // without dismissing this one.
        if (position == 1) {
            finish();
        } else {
            if (data == null) {
                showNextAdPopup();
            } else {
                // Only a logged-in click records the rule 2 flag and dismisses the dialog; a
                // logged-out click leaves both untouched.
                if (AppManager.getInstance().getClient().isLoggedIn()) {
                    MMKV.defaultMMKV().putBoolean("order_click" + vo.getEleValue(), true);
                    dialog.dismiss();
                }
                if (data.eleType.equals("voucher")) {
                    if (AppManager.getInstance().getClient().isLoggedIn()) {
                        CouponManager.getInstance().fetchActivityCoupons(data.getEleValue());

                        // Posts CouponRefreshEvent on EventBus 2000 ms after the coupon fetch
                        // starts, without waiting for the fetch result.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new CouponRefreshEvent());
                            }
                        }, 2000);
                    } else {
                        OpenActivityUtil openActivityUtil = new OpenActivityUtil(this);
                        openActivityUtil.ensureLoginInfo(false);
                    }
                } else {
                    OpenActivityUtil openActivityUtil = new OpenActivityUtil(this);
                    openActivityUtil.openPopup(data);
                }
            }
        }
    }
}
