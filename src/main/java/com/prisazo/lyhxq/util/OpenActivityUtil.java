/*
 * Turns UI actions and server-described elements (type string, value, numeric resource type,
 * description) into Android intents for the app's screens, web pages, external schemes and share
 * dialogs. Each instance holds one Context, which ensureContext replaces with the application
 * context when it is null, and reads the config repository once at construction for building URLs.
 * Element routing runs from openPopup to openElement to openTypeValue, which branches on the
 * element type to helpers such as openSpecialType, openLink and the video or audio launchers. Most
 * launches end in startIntent, which drops repeated taps through DoubleClickUtil and then calls
 * startIntentInternal, where the kind of context decides how the activity is started.
 */
package com.prisazo.lyhxq.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.prisazo.commonbusiness.act.PermissionActivity;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.bean.DialogItemBean;
import com.prisazo.commonbusiness.bean.PermissionBean;
import com.prisazo.commonbusiness.bean.ResTypeBean;
import com.prisazo.commonbusiness.bean.ShareBean;
import com.prisazo.commonbusiness.config.ConfigManager;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.commonbusiness.util.DoubleClickUtil;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.event.SwitchFragment;
import com.prisazo.event.SwitchSimpleFragment;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.bean.CommonProblemBean;
import com.prisazo.lyhxq.jiguang.baselibrary.ClipboardHelper;
import com.prisazo.lyhxq.manager.DialogManger;
import com.prisazo.lyhxq.ui.activity.AboutUsActivity;
import com.prisazo.lyhxq.ui.activity.AllGenResActivity;
import com.prisazo.lyhxq.ui.activity.AllSectActivity;
import com.prisazo.lyhxq.ui.activity.AllSubjectActivity;
import com.prisazo.lyhxq.ui.activity.AudioActivity;
import com.prisazo.lyhxq.ui.activity.AudioElementActivity;
import com.prisazo.lyhxq.ui.activity.BindingActivity;
import com.prisazo.lyhxq.ui.activity.BuyRecordActivity;
import com.prisazo.lyhxq.ui.activity.CollectActivity;
import com.prisazo.lyhxq.ui.activity.CommonProblemActivity;
import com.prisazo.lyhxq.ui.activity.CommonProblemAnswerActivity;
import com.prisazo.lyhxq.ui.activity.ConnectUsActivity;
import com.prisazo.lyhxq.ui.activity.ConvertMemberActivity;
import com.prisazo.lyhxq.ui.activity.CouponPullActivity;
import com.prisazo.lyhxq.ui.activity.DownLoadListActivity;
import com.prisazo.lyhxq.ui.activity.FamousClassifyActivity;
import com.prisazo.lyhxq.ui.activity.FeedbackActivity;
import com.prisazo.lyhxq.ui.activity.FreeEntranceActivity;
import com.prisazo.lyhxq.ui.activity.FreeTimeActivity;
import com.prisazo.lyhxq.ui.activity.GoldCoinTaskActivity;
import com.prisazo.lyhxq.ui.activity.GoldCoinWithdrawalActivity;
import com.prisazo.lyhxq.ui.activity.HistoryActivity;
import com.prisazo.lyhxq.ui.activity.InvitationCodeActivity;
import com.prisazo.lyhxq.ui.activity.LoginActivity;
import com.prisazo.lyhxq.ui.activity.MainActivity;
import com.prisazo.lyhxq.ui.activity.MenuDetailsActivity;
import com.prisazo.lyhxq.ui.activity.MyCouponActivity;
import com.prisazo.lyhxq.ui.activity.OneKeyLoginActivity;
import com.prisazo.lyhxq.ui.activity.OrderActivity;
import com.prisazo.lyhxq.ui.activity.PickUpMemberActivity;
import com.prisazo.lyhxq.ui.activity.PrivacyActivity;
import com.prisazo.lyhxq.ui.activity.ProjectTemplateActivity;
import com.prisazo.lyhxq.ui.activity.ScanActivity;
import com.prisazo.lyhxq.ui.activity.SectVoActivity;
import com.prisazo.lyhxq.ui.activity.SettingActivity;
import com.prisazo.lyhxq.ui.activity.ShowAlbumActivity;
import com.prisazo.lyhxq.ui.activity.ShowAlbumAudioActivity;
import com.prisazo.lyhxq.ui.activity.TagAlbumActivity;
import com.prisazo.lyhxq.ui.activity.TagAlbumResActivity;
import com.prisazo.lyhxq.ui.activity.TagResActivity;
import com.prisazo.lyhxq.ui.activity.UgcProfileActivity;
import com.prisazo.lyhxq.ui.activity.UnsubscribeAccountActivity;
import com.prisazo.lyhxq.ui.activity.UserProfileActivity;
import com.prisazo.lyhxq.ui.activity.VideoActivity;
import com.prisazo.lyhxq.ui.activity.VideoClassActivity;
import com.prisazo.lyhxq.ui.activity.VideoLocalActivity;
import com.prisazo.lyhxq.ui.activity.VideoSimpleActivity;
import com.prisazo.lyhxq.ui.activity.web.WebViewActivity;
import com.prisazo.lyhxq.util.helper.UserReportHelper;
import com.prisazo.lyhxq.webbridge.bean.RouterInfo;
import com.prisazo.lyhxq.webbridge.utils.RouterUtil;
import com.prisazo.platform.report.AlbumContentInfo;
import com.prisazo.wechat.WeChatUtil;
import com.dr.iptv.msg.vo.ElementVo;
import com.dr.iptv.msg.vo.PopupVo;
import com.dr.iptv.msg.vo.SectVo;
import com.hms.hw.AnalyticsTracker;
import com.cyralin.libpm.manager.StatisticsReport;

import app.common.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds a single mutable context that every launch method reads, so a null context given at
 * construction does not fail there; it is replaced lazily when the first launch needs it.
 */
public class OpenActivityUtil {


    private  static final String TAG = "OpenActivityUtil";
    /**
     * Repository captured once at construction. openLoginAd reads province and project from it,
     * while appendCommonParams fetches the repository again on each call.
     */
    private final ConfigManager appConfig;
    /**
     * Target for every intent: an Activity, a fragment's context or null. Its runtime type decides
     * in startIntentInternal whether the launch returns a result or runs in a new task.
     */
    private Context context;

    public OpenActivityUtil(Context context) {
        setContext(context);
        appConfig = AppManager.getInstance().getRepository();
    }

    public OpenActivityUtil(Activity activity) {
        setContext(activity);
        appConfig = AppManager.getInstance().getRepository();
    }

    /**
     * Fragment.getContext() is null while the fragment is detached; ensureContext then substitutes
     * the application context, so such launches take the new-task path.
     */
    public OpenActivityUtil(Fragment fragment) {
        setContext(fragment.getContext());
        appConfig = AppManager.getInstance().getRepository();
    }

    /**
     * Both factories resolve to the Activity constructor, so launches made through them use
     * startActivityForResult.
     */
    public static OpenActivityUtil fromActivity(Activity activity) {
        return new OpenActivityUtil(activity);
    }

    public static OpenActivityUtil fromFragmentActivity(FragmentActivity activity) {
        return new OpenActivityUtil(activity);
    }

    public void createEmptyIntent(ResTypeBean resTypeBean) {
        new Intent();
    }

    //关于我们
    public void openAboutUs() {
        openActivity(AboutUsActivity.class);
    }

    //协议
    public void openAgreement(int agreementType) {
        String url;
        if (agreementType == 1) {
            url = AppManager.getInstance().getServiceAgreementUrl();
        } else if (agreementType == 2) {
            url = AppManager.getInstance().getPrivacyPolicyUrl();
        } else if (agreementType == 3) {
            url = "http://web.example/h5/protocolH5?code=lyxzdxfxy";
        } else if (agreementType == 5) {
            url = "file:///android_asset/other.html";
        } else if (agreementType == 4) {
            url = "http://web.example/h5/protocolH5/?code=lyx_sj_grxxsj_cn";
        } else {
            url = "file:///android_asset/yhxy.html";
        }
        ensureContext();
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("value", url);
        startIntent(intent);
    }

    // 专题
    public void openAllSect() {
        LogUtil.info(TAG, "openAllSectActivity: ");
        openActivity(AllSectActivity.class);
    }

    /**
     * code, name and source_type travel under the value, extra and source_type keys, which
     * AllGenResActivity reads back under those names.
     */
    public void openAllGenRes(String code, String name, String source_type) {
        ensureContext();
        Intent intent = new Intent(context, AllGenResActivity.class);
        intent.putExtra("value", code);
        intent.putExtra("extra", name);
        intent.putExtra("source_type", source_type);
        startIntent(intent);
    }


    public void openSettings(boolean time) {
        // The flag goes under key_show_bind_wechat_tip so SettingActivity can decide whether to
        // show its binding tip.
        Intent intent = new Intent(context, SettingActivity.class);
        intent.putExtra("key_show_bind_wechat_tip", time);
        startIntent(intent);
    }

    /**
     * Plain launch with no extras, shared by the simple screen openers in this class.
     */
    public void openActivity(Class<?> cls) {
        startActivityWithBundle(cls, null);
    }

    /**
     * bundle may be null, and extras are copied only when it is present; the launch still passes
     * through the double-click filter in startIntent.
     */
    private void startActivityWithBundle(Class<?> cls, Bundle bundle) {
        ensureContext();
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startIntent(intent);
    }

    public void openSettingsPage() {
        openActivity(SettingActivity.class);
    }

    public void openAllSubject() {
        openActivity(AllSubjectActivity.class);
    }

    //账号注销
    public void openUnsubscribe() {
        openActivity(UnsubscribeAccountActivity.class);
    }

    //图文详情
    public void openArticle(String newsId, String title, String picUrl) {
        // Builds the article page URL from newsId and hands it to RouterUtil with four flags. The
        // lambda is a callback RouterUtil can invoke to show the share dialog for the same
        // article.
        String url = "https://web.example/h5/h5ActV3/#/lyhAppNews?newsId=" + newsId;
        RouterInfo ri = new RouterInfo(url, true, true, false, true);
        RouterUtil.INSTANCE.startRouterPage(ri, () -> describeShare(newsId, title, picUrl));
    }

    // 图文分享弹窗
    private Unit describeShare(String newsId, String title, String picUrl) {
        List<DialogItemBean> iconData = new ArrayList<>();
        // These ids are the switch keys in the two callbacks below; renaming one requires changing
        // the matching case.
        iconData.add(new DialogItemBean.Builder().setId("wechat_friend_share_type").setTitle("微信好友").setIcon(R.drawable.share_wechat_icon).build());
        iconData.add(new DialogItemBean.Builder().setId("wechat_moment_share_type").setTitle("朋友圈").setIcon(R.drawable.share_wechat_moments_icon).build());

        List<DialogItemBean> moreData = new ArrayList<>();
        // Only the copy item carries the link, which the more-row callback reads back with
        // getLink.
        moreData.add(new DialogItemBean.Builder().setId("copy_link_type").setTitle("复制链接").setIcon(R.drawable.more_copy_link_bg).setLink("https://web.example/h5/h5ActV3/#/lyhAppNews?newsId=" + newsId).build());
        moreData.add(new DialogItemBean.Builder().setId("report_type").setTitle("举报").setIcon(R.drawable.more_report_bg).build());

        //点击分享按钮上报
        reportShare(1, title, newsId, 1);
        // Passing type 1 makes reportShare send an exposure, so both channel names are recorded as
        // shown before any choice is made.
        reportShare(2, title, newsId, 1);
        // The top activity and the two 5 arguments go to DialogManger unchanged. The first
        // callback handles share-row taps and the second handles more-row taps. Both return null
        // to satisfy the Kotlin Unit return type.
        DialogManger.INSTANCE.showShareAndMoreDialog(ActivityUtils.getTopActivity(), iconData, moreData, 5, 5,
                (DialogItemBean dialogItemBean, Integer integer) -> {

                    // A fresh ShareBean is built on each tap with the same article URL as the copy
                    // link, so the friend and moments shares differ only in channel type, 0 or 1.
                    ShareBean shareBean = new ShareBean();
                    shareBean.setWeb(true);
                    shareBean.setText(title);
                    shareBean.setDescription(StringUtils.getString(R.string.share_content));
                    String shareLink = "https://web.example/h5/h5ActV3/#/lyhAppNews?newsId=" + newsId;
                    shareBean.setUrl(shareLink);

                    switch (dialogItemBean.getId()) {
                        case "wechat_friend_share_type":
                            reportShare(1, title, newsId, 2);
                            shareBean.setChannelType(0);
                            // WeChatUtil receives picUrl for the remote thumbnail, and the top
                            // activity is looked up again at tap time rather than reusing the
                            // activity the dialog was shown on.
                            WeChatUtil.getInstance().shareWithRemoteThumb(ActivityUtils.getTopActivity(), picUrl, shareBean);
                            break;
                        case "wechat_moment_share_type":
                            reportShare(2, title, newsId, 2);
                            shareBean.setChannelType(1);
                            WeChatUtil.getInstance().shareWithRemoteThumb(ActivityUtils.getTopActivity(), picUrl, shareBean);
                            break;
                        // Ids from the other row never arrive here, and any unknown id is ignored.
                        default:
                            break;
                    }
                    return null;
                },
                (DialogItemBean dialogItemBean, Integer position) -> {
                    switch (dialogItemBean.getId()) {
                        case "copy_link_type":
                            // Copies the link stored on the tapped item, which only the copy item
                            // has.
                            ClipboardHelper.copyToClipboard(ActivityUtils.getTopActivity(), dialogItemBean.getLink());
                            break;
                        case "report_type":
                            UserReportHelper.getInstance().report(newsId, title, 2);
                            break;
                        default:
                            break;
                    }
                    return null;
                });
        return null;
    }

    //个人中心
    public void openUserProfileById(String uId) {
        // Passes the id as the text argument with uid 0, so UserProfileActivity receives it under
        // value, not under uid.
        openUserProfile(uId, 0);
    }

    //购买记录
    public void openBuyRecord() {
        openActivity(BuyRecordActivity.class);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    //常见问题
    public void openCommonProblem() {
        openActivity(CommonProblemActivity.class);
    }

    //联系我们
    public void openConnectUs() {
        openActivity(ConnectUsActivity.class);
    }

    /**
     * Case-insensitive match on either keyword. A null eleType gives false, because
     * equalsIgnoreCase on the literal accepts null.
     */
    public boolean isAndroidFunc(String eleType) {
        return "Android".equalsIgnoreCase(eleType) || "func".equalsIgnoreCase(eleType);
    }

    /**
     * openElement passes the element's description (imgDesA) as resType, so album detection looks
     * at that text.
     */
    public boolean isAlbumTagElement(String eleType, String resType) {
        return isTagAlbumType(eleType, resType);
    }

    /**
     * Substring test, so any value containing album matches, for example audio_album. Null or
     * empty never matches.
     */
    private boolean isAlbumType(String eleType) {
        return !TextUtils.isEmpty(eleType) && eleType.contains("album");
    }

    /**
     * 2 is audio, matching openAudioByValue, which sets 2, and openResBean, which sets 1 for
     * video.
     */
    private boolean isAudioType(int resType) {
        return resType == 2;
    }

    public boolean isLinkType(String eleType) {
        return "link".equalsIgnoreCase(eleType);
    }

    private boolean isLoginType(String eleValue) {
        return "login".equalsIgnoreCase(eleValue);
    }

    /**
     * orderBtn and page are matched case-sensitively, unlike the equalsIgnoreCase helpers around
     * them.
     */
    private boolean isOrderBtn(String type) {
        return "orderBtn".equals(type);
    }

    public boolean isOrderType(String eleType) {
        return "order".equalsIgnoreCase(eleType);
    }

    private boolean isPageType(String type) {
        return "page".equals(type);
    }

    public boolean isTagAlbumType(String eleType, String resType) {
        return isTagType(eleType) && isAlbumType(resType);
    }

    /**
     * A tag element whose numeric resource type is 2, the audio value used by isAudioType.
     */
    public boolean isTagRes(String eleType, int resType) {
        return isTagType(eleType) && 2 == resType;
    }

    public boolean isTagType(String eleType) {
        return "tag".equalsIgnoreCase(eleType);
    }

    /**
     * text must equal the fixed topic label after trimming and type must be exactly page.
     * Surrounding spaces are tolerated in text but not in type.
     */
    public boolean isMobileAppTopic(String type, String text) {
        return !TextUtils.isEmpty(text) && "移动app专题".equals(text.trim()) && isPageType(type);
    }

    /**
     * text goes under value and uid under uid; openUserProfileById fills the first and sends 0 for
     * the second.
     */
    public void openUserProfile(String text, long uid) {
        ensureContext();
        Intent intent = new Intent(context, UserProfileActivity.class);//个人中心
        intent.putExtra("value", text);
        intent.putExtra("uid", uid);
        startIntent(intent);
    }

    public void openUgcProfile(String value) {
        ensureContext();
        Intent intent = new Intent(context, UgcProfileActivity.class);
        intent.putExtra("value", value);
        startIntent(intent);
    }

    /**
     * The value extra is left out when empty, so the activity sees no key rather than an empty
     * string. name is always put, even when null.
     */
    public void openResList(String value, String name, int resType) {
        ensureContext();
        Intent intent = new Intent(context, TagResActivity.class);//资源列表
        if (!TextUtils.isEmpty(value)) {
            intent.putExtra("value", value);
        }
        intent.putExtra("res_type", resType);
        intent.putExtra("name", name);
        startIntent(intent);
    }

    private boolean isHttpUrl(String value) {
        return !TextUtils.isEmpty(value) && (value.startsWith("http://") || value.startsWith("https://"));
    }

    /**
     * SettingsStore.isHaveSimple chooses between the simplified and the full player. Both receive
     * the bean under resTypeBean and the start position under position.
     */
    public void openVideo(ResTypeBean bean, int pos) {
        ensureContext();
        Intent intent = new Intent(context, SettingsStore.isHaveSimple() ? VideoSimpleActivity.class :VideoActivity.class);//点播
        intent.putExtra("resTypeBean", bean);
        intent.putExtra("position", pos);
        startIntent(intent);
    }

    public void openAudio(ResTypeBean bean) {
        ensureContext();
        Intent intent = new Intent(context, AudioActivity.class);
        intent.putExtra("resTypeBean", bean);
        startIntent(intent);
    }

    /**
     * Wraps loose element fields into a ResTypeBean marked as video (resType 1); pos is forwarded
     * to openVideo as the position extra.
     */
    public void openResBean(String type, String value, int pos, String title) {
        ResTypeBean rt = new ResTypeBean();//点播
        rt.setValue(value);
        rt.setName(title);
        rt.setType(type);
        rt.setResType(1);//1是视频
        openVideo(rt, pos);
    }

    /**
     * Login counts as missing when either the phone number or the access token is empty. A keyed
     * check on login_page blocks a second login screen, and startIntentInternal is called
     * directly, so only that keyed check applies and not the shared one in startIntent. If the
     * user is already logged in, isOpenOrder leads straight to the order page.
     */
    public void openLogin(boolean isOpenOrder, boolean isReopenOneKeyLogin) {
        UserInfo ui = AppManager.getInstance().getClient();
        if (TextUtils.isEmpty(ui.getPhoneNumber()) || TextUtils.isEmpty(ui.getAccount().getAccessToken())) {
            if (DoubleClickUtil.isDoubleClickByKey("login_page")) {
                return;
            }
            ensureContext();
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("extra", isOpenOrder);
            intent.putExtra("key_is_reopen_one_key_login", isReopenOneKeyLogin);
            startIntentInternal(intent, 0, 0);
        } else if (isOpenOrder) {
            openOrder(null, false);
        }
    }

    /**
     * An http(s) value is opened as it is. Any other value is treated as an activity code and
     * appended to the web base URL. For example, value ABC becomes base +
     * act/login_ad.jsp?province=P&accFrom=J&px=2&actCode=ABC, and openWebView then appends the
     * common user parameters.
     */
    private void openLoginAd(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        String url = value;
        if (!CommonUtils.isHttpUrl(value)) {
            String web = AppManager.getInstance().getWebBaseUrl();
            url = web + "act/login_ad.jsp?province=" + appConfig.getProvince() + "&accFrom=" + appConfig.getProject()
                    + "&px=2&actCode=" + value;
        }
        openWebView(url);
    }

    /**
     * Posts an EventBus event carrying a fragment index, 3 for the simple layout and 4 otherwise,
     * for the main screen to switch to. openHome then brings MainActivity forward. Any exception
     * is printed and swallowed.
     */
    public void openMemberCenter() {
        LogUtil.info(TAG, "openMemberCenterActivity: ");
        try {
            if (SettingsStore.isHaveSimple()){
                EventBus.getDefault().post(new SwitchSimpleFragment(3));
            } else {
                EventBus.getDefault().post(new SwitchFragment(4));
            }
            openHome(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //打开菜单详情
    public void openMenuList(String menuId) {
        LogUtil.info(TAG, "openMenuList: ");
        ensureContext();
        // Finishing every open MenuDetailsActivity first keeps a single menu detail screen on the
        // stack, now showing the new menuId.
        ActivityUtils.finishActivity(MenuDetailsActivity.class);
        Intent intent = new Intent(context, MenuDetailsActivity.class);
        intent.putExtra("value", menuId);
        startIntent(intent);

    }

    //根据类型打开Activity
    public void openTypeValue(String eleType, String eleValue, int resType, String imgDesA, String eleName, String imageVA) {
        // Tracked before any branching, so a click is counted whatever type follows.
        AnalyticsTracker.getInstance().track("clickElement", "eleValue", eleValue, "eleType", eleType,
                "resType", resType + "");
        Intent intent = new Intent();
        int position = 0;
        LogUtil.info(TAG, "openTypeValue: " +
                ",,eleType = " + eleType +
                ",,eleValue = " + eleValue +
                ",,resType = " + resType +
                ",,imageDesVA = " + imgDesA +
                ",,currentDuration = " + position);
        Bundle bundle = new Bundle();
        bundle.putString("type", eleType);
        bundle.putString("value", eleValue);
        bundle.putInt("res_type", resType);
        bundle.putInt("position", position);
        bundle.putString("imgDes", imgDesA);
        intent.putExtras(bundle);

        ElementVo elementVo = new ElementVo();
        elementVo.setEleValue(eleValue);
        elementVo.setEleType(eleType);
        elementVo.setResType(resType);
        elementVo.setImgDesA(imgDesA);
        // orderBtn is tested before isAndroidFunc, so it opens the order page without the func
        // keyword lookup.
        if (isOrderBtn(eleType)) {
            openOrder(null, true);
        } else if (isAndroidFunc(eleType)) {
            openSpecialType(eleValue, resType);
        } else if ("act".equals(eleType)) {
            openLoginAd(eleValue);//广告
        } else if ("res".equals(eleType) || "plist".equals(eleType)) {
            // Example: eleType res with resType 2 opens the audio player at position 0; with
            // resType 1 it builds a video bean and opens the player.
            if (isAudioType(resType)) {
                openAudioByValue(eleValue, eleType, 0);
            } else {
                openResBean(eleType, eleValue, 0, null);
            }
        } else if ("link".equals(eleType)) {
            openLink(eleValue);
        } else if ("art".equals(eleType)) {
            openUserProfileById(eleValue);
        } else if ("vlist".equals(eleType)) {
            // A vlist of resType 2 is a menu id for MenuDetailsActivity; other values go to the
            // video player.
            if (2 == resType) {
                openMenuList(eleValue);
            } else {
                openResBean(eleType, eleValue, resType, imgDesA);
            }
        } else if ("album".equals(eleType)) {
            if (isAudioType(resType)) { // 音频专辑
                // Audio albums open the tag album list with only the value extra; video albums go
                // through openAlbum to the player as type album.
                Intent albumIntent = new Intent();
                albumIntent.setClass(context, TagAlbumResActivity.class);
                albumIntent.putExtra("value", eleValue);
                startIntent(albumIntent);
            } else {
                openAlbum(eleValue);
            }
        } else if ("article".equals(eleType)) {
            openArticle(eleValue, eleName, imageVA);
        } else if (isTagType(eleType)) {

        } else if (isPageType(eleType)) {

        }
    }


    /**
     * Builds an audio bean (resType 2) with the given type and start position and opens
     * AudioActivity with it.
     */
    public void openAudioByValue(String eleValue, String type, int position) {
        LogUtil.info(TAG, "openAudioActivity: " + "-----value:" + eleValue + "-----type:" + type + "-----position:" + position);
        ResTypeBean rt = new ResTypeBean();//音频
        rt.setValue(eleValue);
        rt.setType(type);
        rt.setPosition(position);
        rt.setResType(2);//1-视频 2-音频
        openAudio(rt);
    }


    //专辑
    private void openAlbum(String eleValue) {
        openResBean("album", eleValue, 0, null);
    }

    //视频列表
    public void openVideoClass(String menuName, String value, int freeFlag, String format) {
        // freeFlag, menu name, value and format travel under freeFlag, name, value and extra.
        ensureContext();
        Intent intent = new Intent();
        intent.setClass(context, VideoClassActivity.class);
        intent.putExtra("freeFlag", freeFlag);
        intent.putExtra("name", menuName);
        intent.putExtra("value", value);
        intent.putExtra("extra", format);
        startIntent(intent);
    }

    public void openAudioElement(String name) {
        ensureContext();
        Intent intent = new Intent();
        intent.setClass(context, AudioElementActivity.class);
        intent.putExtra("name", name);
        startIntent(intent);
    }

    //移动app 专题
    public void openProjectTemplate(String value) {
        // Nothing opens for an empty topic value, including the case where openElement matched the
        // topic label but the element has no value.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        ensureContext();
        Intent intent = new Intent();
        intent.putExtra("value", value);
        intent.setClass(context, ProjectTemplateActivity.class);
        startIntent(intent);
    }

    //扫一扫
    public void openScan() {
        // isLoggedIn opens the one-key login screen when the user is logged out, so the scanner
        // starts only for a logged-in user.
        if (isLoggedIn()) {
            ensureContext();
            startIntent(new Intent(context, ScanActivity.class));
        }
    }

    //专题详情
    public void openSectVo(SectVo sectVo) {
        // sectVo must be non-null, because its code and name are read directly into the value and
        // name extras.
        ensureContext();
        Intent intent = new Intent(context, SectVoActivity.class);
        intent.putExtra("value", sectVo.getCode());
        intent.putExtra("name", sectVo.getName());
        startIntent(intent);
    }

    public void openPrivacy(String value) {
        ensureContext();
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("value", value);
        startIntent(intent);
    }

    //展示专辑
    public void openShowAlbum(String name, String value, boolean isKepp) {
        LogUtil.info(TAG, "openShowAlbumActivity: ");
        ensureContext();
        Intent intent = new Intent();
        // isKepp true opens the video album screen and false the audio one; both receive name and
        // value.
        if (isKepp) {
            intent.setClass(context, ShowAlbumActivity.class);//视频
        } else {
            intent.setClass(context, ShowAlbumAudioActivity.class);//音频
        }
        intent.putExtra("name", name);
        intent.putExtra("value", value);
        startIntent(intent);
    }

    //标签专辑
    public void openTagAlbum(ElementVo elementVo) {
        LogUtil.info(TAG, "openTagAlbumActivity: ");
        ensureContext();
        Intent intent = new Intent();
        intent.setClass(context, TagAlbumActivity.class);
        // img, name and value are always put, even when null, while extra is added only for a
        // non-empty description.
        String vp = elementVo.getImageVA();
        intent.putExtra("img", vp);
        String name = elementVo.getEleName();
        intent.putExtra("name", name);
        String desc = elementVo.getImgDesA();
        if (!TextUtils.isEmpty(desc)) {
            intent.putExtra("extra", desc);
        }
        String value = elementVo.getEleValue();
        intent.putExtra("value", value);
        startIntent(intent);
    }

    //本地视频
    public void openVideoLocal(String id, int embedType, String originValue) {
        // Extras reuse generic keys: id goes under value, originValue under name and embedType
        // under position, so the receiver must read them under those keys.
        ensureContext();
        Intent intent = new Intent();
        intent.setClass(context, VideoLocalActivity.class);
        intent.putExtra("value", id);
        intent.putExtra("name", originValue);
        intent.putExtra("position", embedType);
        startIntent(intent);
    }

    public void openFamousClassify(String value, String name) {
        ensureContext();
        Intent intent = new Intent();
        intent.setClass(context, FamousClassifyActivity.class);
        intent.putExtra("value", value);
        intent.putExtra("name", name);
        startIntent(intent);
    }

    //标签列表
    public void openTagRes(ElementVo elementVo) {
        LogUtil.info(TAG, "openTagResAudioActivity: ");
        // A null element is ignored. Unlike openTagAlbum, extra is put even when the description
        // is empty.
        if (elementVo == null) {
            return;
        }
        ensureContext();
        Intent intent = new Intent();
        intent.setClass(context, TagResActivity.class);
        String imgUrl = elementVo.getImageVA();
        intent.putExtra("img", imgUrl);
        String name = elementVo.getEleName();
        intent.putExtra("name", name);
        String imgDesA = elementVo.getImgDesA();
        intent.putExtra("extra", imgDesA);
        String value = elementVo.getEleValue();
        intent.putExtra("value", value);
        startIntent(intent);
    }

    public void openPopup(PopupVo popupVo) {
        // Copies only type, value, resource type and description into a new element, so eleName
        // and imageVA are null when openElement falls through to openTypeValue.
        if (popupVo != null) {
            ElementVo elementVo = new ElementVo();
            elementVo.setEleType(popupVo.getEleType());
            elementVo.setEleValue(popupVo.getEleValue());
            elementVo.setResType(popupVo.getResType());
            elementVo.setImgDesA(popupVo.getImgDesA());
            openElement(elementVo);
        }
    }

    /**
     * Checks in order: a tag whose description contains album, a page whose description is the
     * mobile topic label, a tag with resType 2, then the general dispatcher. The order matters,
     * because a tag with an album description opens the album screen even when its resType is 2. A
     * null element does nothing.
     */
    public void openElement(ElementVo elementVo) {
        LogUtil.info(TAG, "openElementVo: ");
        if (elementVo != null) {
            if (isAlbumTagElement(elementVo.getEleType(), elementVo.getImgDesA())) { // 相关专辑
                openTagAlbum(elementVo);
            } else if (isMobileAppTopic(elementVo.getEleType(), elementVo.getImgDesA())) { // 移动app专题
                openProjectTemplate(elementVo.getEleValue());
            } else if (isTagRes(elementVo.getEleType(), elementVo.getResType())) {
                openTagRes(elementVo);
            } else {
                openTypeValue(elementVo.getEleType(), elementVo.getEleValue(), elementVo.getResType(),
                        elementVo.getImgDesA(), elementVo.getEleName(), elementVo.getImageVA());
            }
        }
    }

    /**
     * If MainActivity is not on the stack, it is started with ACTION_VIEW and the optional action
     * extra. Otherwise every other activity is finished so the existing MainActivity comes
     * forward, and action is not delivered on that path.
     */
    public void openHome(String action) {//首页
        LogUtil.info(TAG, "openHomeActivity: " + action);
        if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setClass(context, MainActivity.class);
            if (!TextUtils.isEmpty(action)) {
                intent.putExtra("action", action);
            }
            startIntent(intent);
        } else {
            // The finish is skipped when no activity is tracked as top.
            if (ActivityUtils.getTopActivity() != null) {
                ActivityUtils.finishOtherActivities(MainActivity.class);
            }
        }
    }

    public void openFeedback() {//意见反馈
        // Each of these login-gated openers relies on isLoggedIn to show the one-key login screen
        // instead when the user is logged out.
        if (isLoggedIn()) {
            openActivity(FeedbackActivity.class);
        }
    }

    public void openInvitationCode() {//邀请码

        if (isLoggedIn()) {
            openActivity(InvitationCodeActivity.class);
        }
    }

    /**
     * resType is passed under res_type so the history screen can filter; openSpecialType forwards
     * the element's resType here.
     */
    public void openHistory(int resType) {//播放记录
        if (isLoggedIn()) {
            ensureContext();
            Intent i = new Intent(context, HistoryActivity.class);
            i.putExtra("res_type", resType);
            startIntent(i);
        }
    }


    public void openCollect() {//收藏
        if (isLoggedIn()) {
            openActivity(CollectActivity.class);
        }
    }

    public void openCommonProblemAnswer(CommonProblemBean problemBean) {
        ensureContext();
        Intent intent = new Intent();
        intent.setClass(context, CommonProblemAnswerActivity.class);
        intent.putExtra("extra", problemBean);
        startIntent(intent);
    }

    public void openConvertMember() {
        if (isLoggedIn()) {
            openActivity(ConvertMemberActivity.class);
        }
    }

    /**
     * Appends user, account and device query parameters to host. A question mark is added only
     * when host is non-empty and has none, and every parameter starts with an ampersand, so a bare
     * host becomes host?&userId=...; an empty host gives a string starting with &userId=. The
     * access token appears twice, under auth and userToken, and the user id three times.
     */
    public String appendCommonParams(String host) {
        String url = host;
        UserInfo ui = AppManager.getInstance().getClient();
        ConfigManager app = AppManager.getInstance().getRepository();
        if (!TextUtils.isEmpty(host)) {
            if (!host.contains("?")) {
                url += "?";
            }
        }
        url += "&userId=" + ui.getUserId() +
                "&memberId=" + ui.getMemberId() +
                "&auth=" + ui.getAccount().getAccessToken() +
                "&isVip=" + ui.getVipState() +
                "&accessId=" + ui.getAccessId() +
                "&pid=" + app.getProvince() +
                "&cityCode=" + app.getCityCode() +
                "&appVersionName=" + app.getAppVersion() +
                "&item=" + app.getItem() +
                "&project=" + app.getProject() +
                "&nodeCode=" + app.getNodeCode() +
                "&salesId=&uuid=" + app.getUuid() +
                "&source=" +
                "&platform=2" +
                "&stbType=" + "ad" +
                "&stbName=" + Build.MODEL +
                "&userToken=" + ui.getAccount().getAccessToken() +
                "&stbId=" + ui.getUserId() +
                "&pserialNumber=" + ui.getUserId();
        // Removing every space also strips spaces inside values, for example a device model such
        // as Pixel 7 becomes Pixel7.
        return url.replace(" ", "");
    }

    public void openWebView(String host) {//h5界面
        // Every in-app web page opened here carries the common parameters, passed to
        // WebViewActivity under KEY_HOST.
        String link = appendCommonParams(host);
        ensureContext();
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("KEY_HOST", link);
        startIntent(intent);
    }

    //绑定
    public void openBinding(int type) {
        ensureContext();
        Intent intent = new Intent(context, BindingActivity.class);
        intent.putExtra("bind_type", type);
        startIntent(intent);
    }

    //我的优惠劵
    public void openMyCoupon() {
        ensureContext();
        Intent intent = new Intent();
        intent.setClass(context, MyCouponActivity.class);
        startIntent(intent);
    }

    /**
     * Has a side effect: a logged-out user is sent to the one-key login screen without order
     * follow-up before false is returned, so callers can use it as a single guard.
     */
    public boolean isLoggedIn() {
        UserInfo userInfo = AppManager.getInstance().getClient();
        boolean has = userInfo.isLogin();
        if (!has) {
            openOneKeyLogin(false);
        }
        return has;
    }

    public void openDownloadList() {//离线缓存
        ensureContext();
        Intent intent = new Intent();
        intent.setClass(context, DownLoadListActivity.class);
        startIntent(intent);
    }

    /**
     * Like isLoggedIn, but opens the full LoginActivity instead of the one-key screen when the
     * user is logged out.
     */
    public boolean requireLogin(boolean cancelable) {
        UserInfo userInfo = AppManager.getInstance().getClient();
        boolean has = userInfo.isLogin();
        if (!has) {
            ensureContext();
            Intent loginIntent = new Intent(context, LoginActivity.class);
            startIntent(loginIntent);
        }
        return has;
    }


    /**
     * The search page URL comes from the app cache and opens through RouterUtil's router page
     * rather than a native screen.
     */
    public void openSearch(String text) {
        LogUtil.info(TAG, "openSearchActivity: ");
        ensureContext();

        //跳到 web界面端 搜索
        RouterUtil.INSTANCE.openRouter(new RouterInfo(AppManager.getInstance().getCache().getSearchUrl(), true, false));
    }

    /**
     * Once the application context is stored it stays, so every later launch from this instance
     * also takes the new-task path.
     */
    private void ensureContext() {
        if (context == null) {
            context = BaseApp.getAppContext();
        }
    }

    /**
     * DoubleClickUtil's shared check drops a launch that follows another too quickly. Launches
     * that already ran a keyed check, such as openOneKeyLogin, still pass through this one.
     */
    public void startIntent(Intent intent) {
        if (DoubleClickUtil.isDoubleClick()) {
            return;
        }
        startIntentInternal(intent, 0, 0);
    }

    /**
     * With an Activity context the launch uses startActivityForResult and request code 101, so
     * results return to that activity's onActivityResult. Any other context needs
     * FLAG_ACTIVITY_NEW_TASK, because Android requires a new task when starting an activity from
     * outside an activity.
     */
    public void startIntentInternal(Intent intent, int requestCode, int options) {
        Objects.requireNonNull(intent);
        ensureContext();
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 101);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * ACTION_VIEW with the parsed URL lets the system pick a handler; if none exists, the start
     * throws ActivityNotFoundException.
     */
    public void openBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startIntent(intent);
    }

    /**
     * latCate 1 names the friend channel and any other value the moments channel. type 1 reports
     * an exposure and any other value a click, all under the illustrated_share event with the
     * article as content.
     */
    private void reportShare(int latCate, String title, String newsId, int type) {
        AlbumContentInfo albumContentInfo = new AlbumContentInfo.Builder()
                .setContentType("图文")
                .setContentName(title)
                .setContentId(newsId)
                .build();
        if (type == 1) { // 分享弹窗展示
            StatisticsReport.getInstance().reportExposure("illustrated_share", latCate == 1 ? "分享到微信" : "分享到微信朋友圈", null, albumContentInfo);
        } else { // 点击分享渠道
            StatisticsReport.getInstance().reportClick("illustrated_share", latCate == 1 ? "分享到微信" : "分享到微信朋友圈", null, albumContentInfo);
        }
    }

    /**
     * Parse or launch failures, such as no installed app for a custom scheme, are caught and
     * printed, so a bad link does nothing instead of crashing.
     */
    private void openUrlExternal(String h5Url) {
        try {
            Uri uri = Uri.parse(h5Url);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startIntent(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Maps a func keyword in eleValue to an app action, matching case-insensitively: order first,
     * then login, user, feedback, search, playbackrecord, collection, home, freeTime and
     * goldCoinTask. Unknown keywords do nothing. resType is used only by the history branch.
     */
    private void openSpecialType(String eleValue, int resType) {//特殊类型
        if (isOrderType(eleValue)) {
            // Tracked before opening the order page, with the user's uid and a fixed location
            // label.
            AnalyticsTracker.getInstance().track("$VipClick", "$UserID", AppManager.getInstance().getClient().getUid(), "$VipLocation", "配置运营位开通会员");
            openOrder(null, false);
        } else {
            if (isLoginType(eleValue)) {
                ensureLoginInfo(false);
            } else if ("user".equalsIgnoreCase(eleValue)) {
                openMemberCenter();//会员中心
            } else if ("feedback".equalsIgnoreCase(eleValue)) {//意见反馈
                openFeedback();
            } else if ("search".equalsIgnoreCase(eleValue)) {//搜索
                openSearch("");
            } else if ("playbackrecord".equalsIgnoreCase(eleValue)) {//播放记录
                openHistory(resType);
            } else if ("collection".equalsIgnoreCase(eleValue)) {//收藏
                openCollect();
            } else if ("home".equalsIgnoreCase(eleValue)) {//首页
                openHome(null);
            } else if ("freeTime".equalsIgnoreCase(eleValue)) {//免费时长
                openFreeTime();
            } else if ("goldCoinTask".equalsIgnoreCase(eleValue)) {//金币任务
                openGoldCoinTask();
            }
        }
    }

    //查看优惠券
    private void openCouponPull(String value) {
        // value is the actId taken from a coupon/pull URI in handleUri.
        Intent intent = new Intent(context, CouponPullActivity.class);
        intent.putExtra("value", value);
        startIntent(intent);
    }

    /**
     * Uses the same phone-or-token emptiness test as openLogin but sends the user to the one-key
     * login screen. When logged in, isOpenOrder opens the order page directly.
     */
    public void ensureLoginInfo(boolean isOpenOrder) {
        UserInfo ui = AppManager.getInstance().getClient();
        if (TextUtils.isEmpty(ui.getPhoneNumber()) ||
                TextUtils.isEmpty(ui.getAccount().getAccessToken())) {
            openOneKeyLogin(isOpenOrder);
        } else {
            if (isOpenOrder) {
                openOrder(null, false);
            }
        }
    }

    public void openOneKeyLogin(boolean openOrder) {
        // The keyed check on one_login_page stops a second one-key screen, and startIntent applies
        // its shared check as well.
        if (DoubleClickUtil.isDoubleClickByKey("one_login_page")) {
            return;
        }
        ensureContext();
        Intent intent = new Intent(context, OneKeyLoginActivity.class);
        intent.putExtra("extra", openOrder);
        startIntent(intent);
    }

    /**
     * The code extra is added only when non-empty, so openOrder(null, ...) opens the default order
     * page.
     */
    public void openOrder(String code, boolean vip) {
        LogUtil.info(TAG, "openOrderPrice: code= " + code);
        ensureContext();
        Intent i = new Intent(context, OrderActivity.class);
        if (!TextUtils.isEmpty(code)) {
            i.putExtra("value", code);
        }
        startIntent(i);
    }

    public void openFreeEntrance() {
        ensureContext();
        startIntent(new Intent().setClass(context, FreeEntranceActivity.class));
    }

    //免费时长
    public void openFreeTime() {
        // A logged-out user goes through ensureLoginInfo without order follow-up instead of
        // reaching the free-time screen.
        if (!AppManager.getInstance().getClient().isLogin()) {
            ensureLoginInfo(false);
        } else {
            ensureContext();
            Intent intent = new Intent(context, FreeTimeActivity.class);
            startIntent(intent);
        }
    }

    //金币任务
    public void openGoldCoinTask() {
        ensureContext();
        Intent intent = new Intent(context, GoldCoinTaskActivity.class);
        startIntent(intent);
    }

    //提现
    public void openGoldCoinWithdrawal(String value) {
        ensureContext();
        // The withdrawal screen opens only when isLoggedIn succeeds; otherwise that call has
        // already opened the one-key login screen.
        if (isLoggedIn()) {
            Intent intent = new Intent(context, GoldCoinWithdrawalActivity.class);
            intent.putExtra("value", value);
            startIntent(intent);
        }
    }

    /**
     * A fixed list of custom schemes that openLink hands to other apps through ACTION_VIEW.
     */
    private boolean isAppScheme(String link) {
        if (TextUtils.isEmpty(link)) {
            return false;
        }
        return link.startsWith("mbhbw://")
                || link.startsWith("mbxk://")
                || link.startsWith("lxyy://");
    }


    private void openLink(String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        if (link.startsWith("epg://")) {
            // String.replace swaps every occurrence, not only the leading one.
            link = link.replace("epg://", "http://");
        }
        if (isHttpUrl(link)) {
            openWebView(link);
            return;
        }
        if (isAppScheme(link)) {
            openUrlExternal(link);
            return;
        }

        if (isPagePath(link)) {
            WeChatUtil.getInstance().launchMiniProgram(link);
            return;
        }
        if (isPackageScheme(link)) {
            Uri uri = Uri.parse(link);
            handleUri(uri);
            return;
        }
        openWebView(link);
    }

    /**
     * A coupon/pull URI opens the coupon screen with its actId. Otherwise the value and resType
     * query parameters are collected, and a non-empty value is run as a func keyword through
     * openSpecialType. Example: a URI with value=collection&resType=2 opens the collection screen.
     * Without a value, the URI is relaunched as a plain ACTION_VIEW.
     */
    private void handleUri(Uri uri) {
        if (uri == null) {
            return;
        }

        if (isCouponPullUri(uri)) {
            String actId = uri.getQueryParameter("actId");
            openCouponPull(actId);
            return;
        }

        String value = "";
        int resType = 1;
        // 动态获取所有字段名和值（带日志）
        for (String key : uri.getQueryParameterNames()) {
            String keyValue = uri.getQueryParameter(key);
            if ("value".equals(key)) {
                value = keyValue;
            } else if ("resType".equals(key)) {
                // A missing or non-numeric resType keeps the default 1.
                try {
                    resType = Integer.parseInt(keyValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // 这里会实时打印每个字段的值
            LogUtil.info(TAG, "parseUri:key= " + key + "" + " value= " + keyValue);
        }
        // A resType of 0 or less sends even a valued URI to the generic view launch instead of
        // openSpecialType.
        if (!TextUtils.isEmpty(value) && resType > 0) {
            openSpecialType(value, resType);
            return;
        }
        openViewUri(uri);
    }

    // 是否是优惠券领取页面的链接
    private boolean isCouponPullUri(Uri uri) {
        if (uri == null) return false;
        String host = uri.getHost();
        String path = uri.getPath();
        return "coupon".equals(host) && "/pull".equals(path);
    }

    private void openViewUri(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startIntent(intent);
        }
    }

    private boolean isPagePath(String link) {
        if (TextUtils.isEmpty(link)) {
            return false;
        }
        return link.startsWith("/pages");
    }

    private boolean isPackageScheme(String link) {
        if (TextUtils.isEmpty(link)) {
            return false;
        }
        // Matches links using this app's package name as the scheme; handleUri parses them.
        return link.startsWith(AppUtils.getAppPackageName() + "://");
    }

    public void showCustomerServiceDialog(String eventId, String... values) {
        // context must be an Activity, because showing an AlertDialog from a non-activity context
        // fails. On agree, eventId is tracked with values when eventId is non-null, then customer
        // service opens through WeChatUtil. Cancel only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setMessage("是否同意转接微信客服")
                .setNegativeButton(R.string.cancel, (di, i) -> dismissDialog(di, i))
                .setPositiveButton(R.string.agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (eventId != null) {
                            AnalyticsTracker.getInstance().track(eventId, values);
                        }
                        WeChatUtil.getInstance().openCustomerService();
                    }
                })
                .show();
    }

    private static void dismissDialog(DialogInterface di, int i) {
        di.dismiss();
    }

    //打开权限界面
    public void openPermission(String one, String two, String[] parameter) {
        // Packs the permission array, title (one) and rationale (two) into a PermissionBean passed
        // to PermissionActivity under extra.
        ensureContext();
        Intent intent = new Intent();
        intent.setClass(context, PermissionActivity.class);
        PermissionBean pb = new PermissionBean();
        pb.setPermissions(parameter);
        pb.setTitle(one);
        pb.setRationale(two);
        intent.putExtra("extra", pb);
        startIntent(intent);
    }


    public void openPickUpMember() {
        ensureContext();
        Intent intent = new Intent(context, PickUpMemberActivity.class);
        startIntent(intent);
    }

    /**
     * True for an Android or func popup whose value is login, the same pair that openSpecialType
     * routes to ensureLoginInfo. A null popup gives false.
     */
    public boolean isLoginPopup(PopupVo popupVo) {
        if (popupVo == null) {
            return false;
        }
        return isAndroidFunc(popupVo.eleType) && isLoginType(popupVo.eleValue);
    }
}
