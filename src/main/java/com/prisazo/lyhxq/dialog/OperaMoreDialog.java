/*
 * Shows a bottom sheet of actions for one ResVo item: download, share, collect or uncollect, open
 * the artist's profile, and close. setupView wires the rows, hides the artist row when data is
 * missing, and paints the collect state through refreshCollectState. Download and collect first
 * check login through the AppManager client and open login when it is missing; download also needs
 * VIP, or it offers a TitleDialog that leads to the order page. Collect changes go through
 * presenters that are built once and reused; on a good response they flip resVo's collect flag,
 * repaint the row, and dismiss the sheet. Share opens a ShareDialog that is released when it
 * closes.
 */
package com.prisazo.lyhxq.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AppUtils;
import com.prisazo.commonbusiness.cache.download.DownloadManager2;
import com.prisazo.commonbusiness.dialog.base.BaseFragmentDialog;
import com.prisazo.commonbusiness.dialog.base.DialogViewFinder;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.UserStoreAddPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserStoreDelPresenter;
import com.prisazo.commonbusiness.util.DoubleClickUtil;
import com.prisazo.event.CollectEvent;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.res.user.store.StoreAddResponse;
import com.dr.iptv.msg.res.user.store.StoreDelResponse;
import com.dr.iptv.msg.vo.ResVo;
import com.hms.hw.AnalyticsTracker;

import org.greenrobot.eventbus.EventBus;

import mvp.base.BaseViewDelegate;

/**
 * 作品更多对话框
 */
public class OperaMoreDialog extends BaseFragmentDialog implements View.OnClickListener {
    private static final String TAG = "OperaMoreDialog";

    /**
     * Kept only to reach the support fragment manager when the share dialog is shown.
     */
    private FragmentActivity activity;
    private ResVo resVo;
    private UserStoreAddPresenter addCollectPresenter;
    private UserStoreDelPresenter cancelCollectPresenter;
    /**
     * Built lazily on the first share and set back to null in onShareDismiss, so each share after
     * a dismiss gets a new dialog.
     */
    private ShareDialog shareDialog;
    private TitleDialog vipDialog;

    /**
     * These stay null until setupView runs, which is why refreshCollectState checks them before
     * use.
     */
    private ImageView collectImage;
    private TextView collectText;

    public OperaMoreDialog(FragmentActivity activity, ResVo resVo) {
        this.activity = activity;
        this.resVo = resVo;
        // resVo may be null; setupView then returns early and no row gets a listener.
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public void setupView(DialogViewFinder viewFinder,
            BaseFragmentDialog dialog) {
        // Without an item nothing is wired, so the rows do nothing when tapped.
        if (resVo == null) {
            return;
        }
        TextView textViewArtist = (TextView) viewFinder.findView(R.id.text_view_artist);
        String userName = resVo.getArtistName();

        collectText = (TextView) viewFinder.findView(R.id.text_view_collect);
        collectImage = (ImageView) viewFinder.findView(R.id.image_view_collect);
        refreshCollectState();
        if (textViewArtist != null) {
            // The artist row and its divider are hidden when either the name or the code is empty,
            // because the row opens the profile by code and its label shows the name.
            boolean hidden = TextUtils.isEmpty(userName) ||
                    TextUtils.isEmpty(resVo.getArtistCode());
            int visibility = hidden ? View.GONE : View.VISIBLE;
            viewFinder.findView(R.id.ll_art).setVisibility(visibility);
            viewFinder.findView(R.id.view_artist).setVisibility(visibility);
            viewFinder.setText2(R.id.text_view_artist,
                    getString(R.string.go_artist, userName));
        }
        // Download, collect and artist use method references, so they skip onClick and its
        // double-click check; only share and close reach onClick.
        viewFinder.findView(R.id.ll_down).setOnClickListener(this::onDownloadClick);
        viewFinder.findView(R.id.ll_share).setOnClickListener(this);
        viewFinder.findView(R.id.ll_collect).setOnClickListener(this::onCollectClick);
        viewFinder.findView(R.id.ll_art).setOnClickListener(this::onArtistClick);
        viewFinder.findView(R.id.tv_close).setOnClickListener(this);
    }


    /**
     * Any click that passes the double-click check ends with dismiss(), so the sheet closes right
     * after the share dialog is opened.
     */
    @Override
    public void onClick(View v) {
        if (DoubleClickUtil.isDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ll_down) {
        } else if (id == R.id.ll_share) {
            showShareDialog();
        } else if (id == R.id.ll_collect) {
        } else if (id == R.id.tv_close) {
            dismiss();
        }
        dismiss();
    }

    private void onCollectClick(View v) {
        toggleCollect();
    }

    /**
     * resVo is non-null here, since this listener is only set when setupView got past its null
     * check.
     */
    private void onArtistClick(View view) {
        new OpenActivityUtil(getActivity()).openUserProfileById(resVo.getArtistCode());
    }

    private void onDownloadClick(View v) {
        if (resVo != null) {
            // Sets the resource type to 2 on the item before either the VIP prompt or the download
            // sees it.
            resVo.setResType(2);
        }
        // Logged-in VIP users queue the download; logged-in users without VIP get the VIP prompt;
        // users who are not logged in are sent to login.
        if (AppManager.getInstance().getClient().isLogin()) {
            if (!AppManager.getInstance().getClient().isVip()) {
                showVipDialog(resVo);
                return;
            }
            DownloadManager2.getInstance().addDownload(getActivity(), this.resVo);
        } else {
            OpenActivityUtil helper = new OpenActivityUtil(getActivity());
            helper.ensureLoginInfo(false);
        }
    }

    /**
     * The current flag picks the request: a collected item is removed, an uncollected one is
     * added.
     */
    private void toggleCollect() {
        if (AppManager.getInstance().getClient().isLogin()) {
            if (resVo.isCollect()) {
                cancelCollect();
            } else {
                addCollect();
            }
        } else {
            OpenActivityUtil openActivityUtil = new OpenActivityUtil(getActivity());
            openActivityUtil.ensureLoginInfo(false);
        }
    }

    private void showShareDialog() {
        if (shareDialog == null) {
            shareDialog = new ShareDialog();
            shareDialog.setDismissListener(this::onShareDismiss);
        }
        // The share carries the type "app", an empty second field and the app name, with the
        // item's name as the description.
        String appName = AppUtils.getAppName();
        shareDialog.setShareInfo("app", "", appName);
        shareDialog.setDescription(resVo.getName());
        shareDialog.showDialog(activity.getSupportFragmentManager());
    }

    /**
     * Destroys the share dialog and drops the reference so the next share builds a fresh one.
     */
    private void onShareDismiss(DialogInterface dialog) {
        shareDialog.onDestroy();
        shareDialog = null;
    }

    public void showVipDialog(ResVo resVo) {
        // Any VIP dialog still open is dismissed and replaced, so the new confirm listener
        // captures the resVo passed in this time.
        if (vipDialog != null) {
            vipDialog.dismiss();
            vipDialog = null;
        }
        if (vipDialog == null) {
            vipDialog = new TitleDialog(getString(R.string.buy_vip_download_audio), "开通VIP", "取消");
            vipDialog.setActionListener(
                    (v, o, i) -> onVipConfirm(resVo, v, o, i));
        }
        // Shown only while this dialog is attached to an activity.
        if (getActivity() != null) {
            vipDialog.showDialog(getActivity().getSupportFragmentManager());
        }
    }

    /**
     * Logs a VIP click event with the user id and a location label, opens the order page for the
     * item's code (null when there is no item), then closes the VIP dialog.
     */
    private void onVipConfirm(ResVo resVo, Object v, Object o, int r) {
        AnalyticsTracker.getInstance().trackEvent("$VipClick",
                "$UserID", AppManager.getInstance().getClient().getUserId(),
                "$VipLocation", "视频播放页弹窗开通会员");
        OpenActivityUtil openActivityUtil = new OpenActivityUtil(this);
        openActivityUtil.openOrder(resVo != null ? resVo.getCode() : null, true);
        vipDialog.dismiss();
    }

    /**
     * addStore is called with the item code, 2 and 1; a success or a re-add response both count as
     * collected, and onSuccess dismisses the sheet either way, while onFailed only shows a toast
     * and leaves it open.
     */
    private void addCollect() {
        if (addCollectPresenter == null) {
            addCollectPresenter = new UserStoreAddPresenter(new ApiRepository());
            addCollectPresenter.setView(new BaseViewDelegate<StoreAddResponse>() {
                @Override
                public void onSuccess(StoreAddResponse response) {
                    if (response.isSuccess() || response.isReAdd()) {
                        resVo.setCollect(true);
                        refreshCollectState();
                        ToastHelper.showToast(getString(R.string.collect_success));
                    } else {
                        ToastHelper.showToast(getString(R.string.add_collect_failed));
                    }
                    dismiss();
                }

                @Override
                public void onFailed(String msg) {
                    ToastHelper.showToast(getString(R.string.add_collect_failed));
                }
            });
        }
        addCollectPresenter.addStore(resVo.getCode(), 2, 1);
    }

    /**
     * A success or a missing-resource response both count as removed; only this path posts a
     * CollectEvent, so other listeners learn of the removal but not of an add.
     */
    private void cancelCollect() {
        if (cancelCollectPresenter == null) {
            cancelCollectPresenter = new UserStoreDelPresenter(new ApiRepository());
            cancelCollectPresenter.setView(new BaseViewDelegate<StoreDelResponse>() {
                @Override
                public void onSuccess(StoreDelResponse response) {
                    if (response.isSuccess() || response.isResNonentity()) {
                        resVo.setCollect(false);
                        EventBus.getDefault().post(
                                new CollectEvent(resVo.getCode(), false, true));
                        ToastHelper.showToast(getString(R.string.cancel_collect_success));
                        refreshCollectState();
                    } else {
                        ToastHelper.showToast(getString(R.string.cancel_collect_failed));
                    }
                    dismiss();
                }

                @Override
                public void onFailed(String msg) {
                    ToastHelper.showToast(getString(R.string.cancel_collect_failed));
                }
            });
        }
        cancelCollectPresenter.deleteStore(new String[]{ resVo.getCode() },
                2);
    }

    /**
     * Keeps the icon's selected state and the label in step with resVo's collect flag: collected
     * shows the cancel text, otherwise the add text.
     */
    private void refreshCollectState() {
        if (collectImage != null && resVo != null) {
            collectImage.setSelected(resVo.isCollect());
        }
        if (collectText != null && resVo != null) {
            int resId = resVo.isCollect() ? R.string.cancel_collect :
                    R.string.add_collect;
            collectText.setText(getString(resId));
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_more;
    }
}
