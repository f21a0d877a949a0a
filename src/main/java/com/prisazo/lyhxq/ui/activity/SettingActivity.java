/*
 * Runs the settings screen: an account header (login or logout, user id, phone and WeChat binding,
 * account cancellation), a few header switches, and a RecyclerView of setting rows. Clicks and
 * switch toggles on rows are routed by comparing each row's title with titles loaded from string
 * resources. Settings are read from and written to the static SettingsStore. onCreate inflates the
 * binding, reads the intent extra, then calls init, which wires listeners, loads titles and builds
 * the list in that order. onResume re-syncs the header from the client, session and store, and an
 * EventBus BindInfoEvent re-renders the binding rows. Logout and cancellation clear the client,
 * post LoginPayStatues and finish.
 */
package com.prisazo.lyhxq.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.adapter.recycler.GeneralAdapter;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.adapter.recycler.list.ItemClickListener;
import com.prisazo.commonbusiness.base.BaseActivity;
import data.store.DownloadManager2;
import com.prisazo.commonbusiness.event.BindInfoEvent;
import com.prisazo.commonbusiness.event.LoginPayStatues;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.ClearMemberPresenter;
import com.prisazo.commonbusiness.mvp.presenter.MemberLogoutPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UnbindWxAppPresenter;
import com.prisazo.commonbusiness.permission.PermissionHelper;
import com.prisazo.commonbusiness.util.RequestUtil;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.commonbusiness.view.SwitchButton;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.bean.SetOtherBean;
import com.prisazo.lyhxq.databinding.ActivitySettingBinding;
import com.prisazo.lyhxq.dialog.TimingStopAudioDialog;
import com.prisazo.lyhxq.dialog.TeenagePasswordDialog;
import com.prisazo.lyhxq.dialog.UnsubscribeAccountDialog;
import com.prisazo.lyhxq.jiguang.baselibrary.ClipboardHelper;
import com.prisazo.lyhxq.manager.AccountBindManager;
import com.prisazo.lyhxq.manager.DialogManger;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.prisazo.lyhxq.util.CommonTextUtils;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.lyhxq.util.PlayerSwitcher;
import com.prisazo.lyhxq.util.TimingStopHelper;
import com.prisazo.umeng.UmengTracker;
import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.res.bind.UnbindWxAppResponse;
import com.dr.iptv.msg.res.userpro.MemberLogoutResponse;
import com.hms.hw.AnalyticsTracker;
import com.cyralin.libpm.PlayManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import user.session.UserInfo;
import mvp.base.BaseViewDelegate;
import data.store.SessionHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Settings activity on BaseActivity; the status bar colour and view come from the two overrides at
 * the end.
 */
public class SettingActivity extends BaseActivity {
    private final static String TAG = "SettingActivity";
    /**
     * Request code passed to startActivityForResult in onMemberCenterClick and matched in
     * onActivityResult.
     */
    private final static int REQUEST_UNSUBSCRIBE = 31;

    private ActivitySettingBinding binding;
    /**
     * Row titles used as row identities: click and switch dispatch compare a row's name to these
     * fields with equals. A field that is never assigned stays null and so never matches any row.
     */
    private String clearCacheName;
    private String timingStopName;
    private String switchItemName;
    private String passwordItemName;
    private String notificationName;
    private String voicePromptName;
    private String userFlowPlayName;
    private String userFlowDownloadName;
    private String onlyWifiPlayName;
    private String autoRotateItemName;
    private String mediaCodeItemName;
    private String largeTextItemName;
    private String nightModeName;

    /**
     * Text size in the store when bindClickListeners ran. The large-text handlers compare against
     * it: starting at 0, switching on stores 1 (differs, so a restart toast and flag true), and
     * switching off again stores 0 (equal, so flag false).
     */
    private int initialTextSize;
    private String logItemName;
    private String userInfoItemName;
    /**
     * Set from the intent extra in onCreate before init runs, so init can show the bind tip toast
     * once.
     */
    private boolean showBindWechatTip = false;
    /**
     * True until the first onResume completes. The union info sync then runs only on later
     * resumes, for example when returning from another screen.
     */
    private boolean firstResume = true;
    private String playManagerName;
    private String textSizeItemName;

    //App定时关闭Tip
    private TimingStopHelper stopPlayTip;

    /**
     * The unbind and clear presenters are created lazily and reused. logoutMember builds a new
     * logout presenter on every call.
     */
    private UnbindWxAppPresenter unbindWxAppPresenter;
    private MemberLogoutPresenter memberLogoutPresenter;
    private ClearMemberPresenter clearMemberPresenter;

    /**
     * Cached dialogs. timingStopDialog is reset to null when it is dismissed, so the next open
     * builds a new one.
     */
    private UnsubscribeAccountDialog unsubscribeDialog;
    private TimingStopAudioDialog timingStopDialog;


    /**
     * Created in initRecycler. The row toggle helpers call notifyItemChanged on it, so they can
     * only run after initRecycler.
     */
    private GeneralAdapter<SetOtherBean, DRViewHolder> settingAdapter;


    /**
     * Flips the stored flag itself rather than the row's own state, then mirrors the result into
     * the row. With the store at false, the store and the row both become true and the row is
     * rebound.
     */
    private void toggleItemState(SetOtherBean item, int position) {
        boolean newState = !SettingsStore.isRecommendAd();
        SettingsStore.setRecommendAd(newState);
        item.setState(newState);
        settingAdapter.notifyItemChanged(position);
    }

    /**
     * Called after the switch has already flipped. If the switch equals the stored value, for
     * example when the setChecked below re-enters the listener, it returns at once. Otherwise the
     * switch is put back to the stored value, so it changes visibly only after the password is
     * verified. Traced: store false, user turns on → reset to false → dialog → verified → store
     * true → switch true.
     */
    private void showPasswordSetDialog(SwitchButton button, SetOtherBean item, int position) {
        if (button.isChecked() == SettingsStore.isTeenageMode()) {
            return;
        }
        button.setChecked(SettingsStore.isTeenageMode());
        new TeenagePasswordDialog(this).show(new TeenagePasswordDialog.PasswordCallback() {
            @Override
            public void onPasswordVerified(String password) {
                // 验证成功
                LogUtil.error("青少年", "值onPasswordSet:" + SettingsStore.isTeenageMode());
                // Toggles the stored mode rather than using the switch value, then shows the
                // result on the switch.
                SettingsStore.setTeenageMode(!SettingsStore.isTeenageMode());
                button.setChecked(SettingsStore.isTeenageMode());
            }

            @Override
            public void onCancel() {
                // 用户取消了密码输入
                LogUtil.error("青少年", "值onCancel:" + SettingsStore.isTeenageMode());
                button.setChecked(SettingsStore.isTeenageMode());
            }
        });
    }

    /**
     * Advances PlayerSwitcher to its next player and shows that player's name as the row's right
     * text.
     */
    private void refreshPlayManager(SetOtherBean item, int position) {
        PlayerSwitcher.toggleNextPlayer();
        String name = PlayerSwitcher.getCurrentPlayerName();
        LogUtils.i(TAG, "checkPlayManager: " + name);
        item.setRightText(name);
        settingAdapter.notifyItemChanged(position);
    }

    /**
     * Runs both DownloadManager2 clean-ups with no confirmation step. The toast is shown as soon
     * as both calls return.
     */
    private void clearLocalData() {
        //清除缓存信息
        DownloadManager2.getInstance().clearAll();
        DownloadManager2.getInstance().deleteAll();
        ToastHelper.showToast("删除完成");
    }


    /**
     * A stored size of 1 gives the big label. Any other value gives the normal label.
     */
    private String getTextSizeLabel() {
        if (SettingsStore.getUserSystemSize() == 1) {
            return getString(R.string.user_big_text_size);
        } else {
            return getString(R.string.user_normal_text_size);
        }
    }

    /**
     * Builds six rows in a fixed order. That order is the adapter position handed to the click
     * handlers. Switch rows start from the current store values, and the player row is given the
     * current player name.
     */
    private List<SetOtherBean> buildItems() {
        List<SetOtherBean> data = new ArrayList<>();
        SetOtherBean otherBean = new SetOtherBean(userFlowDownloadName, -1, SettingsStore.isUserFlowDownload());
        data.add(otherBean);
        data.add(new SetOtherBean(autoRotateItemName, -1, SettingsStore.isAutoRotate()));
        data.add(new SetOtherBean(mediaCodeItemName, -1, SettingsStore.isUserMediaCode()));
        data.add(new SetOtherBean(timingStopName, -2, false));


        data.add(new SetOtherBean(clearCacheName, -2, false));


        // The last row shows the current player name as its right text.
        SetOtherBean setOtherBean = new SetOtherBean(playManagerName, -3, false);
        setOtherBean.setRightText(PlayerSwitcher.getCurrentPlayerName());
        data.add(setOtherBean);
        return data;
    }

    /**
     * Must run before initRecycler, because buildItems and the dispatch code compare row names
     * against these fields.
     */
    private void loadItemNames() {
        timingStopName = getResources().getString(R.string.timing_stop);
        clearCacheName = getResources().getString(R.string.clear_cache);
        playManagerName = getResources().getString(R.string.play_manager);

        notificationName = getResources().getString(R.string.notification_msg);
        voicePromptName = getResources().getString(R.string.voice_prompt);
        userFlowPlayName = getResources().getString(R.string.user_flow_play);
        userFlowDownloadName = getResources().getString(R.string.user_flow_download);
        onlyWifiPlayName = getResources().getString(R.string.only_wifi_play);
        autoRotateItemName = getResources().getString(R.string.auto_rotate);
        mediaCodeItemName = getResources().getString(R.string.user_media_code);
        nightModeName = getResources().getString(R.string.night_mode);
        textSizeItemName = getString(R.string.text_size);
    }

    /**
     * Sets up a vertical list, binds each row by its kind, routes clicks by title, then attaches
     * the adapter and loads the rows.
     */
    private void initRecycler() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerViewSetOther.setLayoutManager(mLayoutManager);

        // Holders are recycled, so all three right-side views are hidden first and then only the
        // one for this row's kind is shown. Without the reset, a reused holder would keep the
        // previous row's visible widget.
        settingAdapter = new GeneralAdapter<SetOtherBean, DRViewHolder>(this, R.layout.item_set_other) {
            @Override
            public void convert(DRViewHolder holder, SetOtherBean setOtherBean, int adapterPosition, List payloads) {
                final String name = setOtherBean.getName();
                holder.setText(R.id.text_view_name, name);
                final SwitchButton switchButton = (SwitchButton) holder.getView(R.id.switch_view);
                final View rightView = holder.getView(R.id.image_view_right);
                final TextView textView = (TextView) holder.getView(R.id.text_view_cache);
                switchButton.setVisibility(View.INVISIBLE);
                textView.setVisibility(View.INVISIBLE);
                rightView.setVisibility(View.INVISIBLE);

                if (setOtherBean.isSwitch()) {
                    switchButton.setVisibility(View.VISIBLE);
                    // The state is captured once per bind.
                    final boolean state = setOtherBean.isState();
                    // The old listener is cleared, then the bound state is pushed to the switch.
                    switchButton.setOnCheckedChangeListener(null);
                    // If the listener were not cleared first, this setChecked during rebinding
                    // would run the listener left over from the row this holder showed before, and
                    // write that row's setting.
                    switchButton.setChecked(state);
                    switchButton.setOnCheckedChangeListener((switchButton1, isChecked) -> {
                        // The listener captures this bind's name and bean, then picks the branch
                        // whose title equals the name.
                        if (isSameText(name, notificationName)) {
                            //通知
                            SettingsStore.setNotificationMsg(isChecked);
                        } else if (isSameText(name, voicePromptName)) {
                            //语音提示
                            SettingsStore.setVoicePrompt(isChecked);
                        } else if (isSameText(name, userFlowPlayName)) {
                            //2G/3G流量播放
                            SettingsStore.setUserFlowPlay(isChecked);
                        } else if (isSameText(name, userFlowDownloadName)) {
                            //2G/3G流量下载
                            SettingsStore.setUserFlowDownload(isChecked);
                        } else if (isSameText(name, autoRotateItemName)) {
                            //自动旋转
                            SettingsStore.setAutoRotate(isChecked);
                        } else if (isSameText(name, onlyWifiPlayName)) {
                            //仅WiFi播放
                        } else if (isSameText(name, nightModeName)) {
                            //夜间模式

                        } else if (isSameText(name, logItemName)) {
                            //日志记录
                            LogUtils.getConfig().setLog2FileSwitch(isChecked);
                            // Turns both the file logging of LogUtils and the app config log flag
                            // on or off together.
                            AppManager.getInstance().getConfig().setLog(isChecked);
                        } else if (isSameText(name, mediaCodeItemName)) {
                            //硬解码开关
                            SettingsStore.setUserMediaCode(!SettingsStore.isUserMediaCode());
                            if (SettingsStore.isUserMediaCode()) {
                                GSYVideoType.enableMediaCodec();
                            } else {
                                GSYVideoType.disableMediaCodec();
                            }
                        } else if (isSameText(name, passwordItemName)) {
                            //青少年模式
                            showPasswordSetDialog(switchButton1, setOtherBean, adapterPosition);
                        } else if (isSameText(name, largeTextItemName)) {
                            //开启大字体模式
                            SettingsStore.setUserSystemSize(isChecked ? 1 : 0);
                            if (initialTextSize != SettingsStore.getUserSystemSize()) {
                                //是否需要重新挂载App
                                ToastUtils.showShort(getResources().getString(R.string.remount_app));
                                MainActivity.needRestartToast = true;
                            } else {
                                MainActivity.needRestartToast = false;
                            }
                        } else if (isSameText(switchItemName, name)) {
                            //个性化推荐广告
                            SettingsStore.setRecommendAd(isChecked);
                            // Keeps the bean in step with the store, so a later rebind shows the
                            // same value.
                            setOtherBean.setState(isChecked);
                        }
                    });
                } else if (setOtherBean.isCache()) {
                    // Cache rows show their size string in the text view.
                    textView.setText(setOtherBean.getSize());
                    textView.setVisibility(View.VISIBLE);
                } else if (setOtherBean.isRight()) {
                    rightView.setVisibility(View.VISIBLE);
                } else if (setOtherBean.isText()) {
                    // Text rows show "当前:" followed by the right text, such as the current player
                    // name.
                    textView.setText("当前:" + setOtherBean.getRightText());
                    textView.setVisibility(View.VISIBLE);
                }
            }

            // A null or empty item title never matches. The comparison is exact and
            // case-sensitive.
            private boolean isSameText(String itemTitle, String title) {
                return !TextUtils.isEmpty(itemTitle) && itemTitle.equals(title);
            }
        };
        // Routes row clicks by title. The first title that matches wins, and a row with no
        // matching title does nothing.
        settingAdapter.setOnItemEventListener(new ItemClickListener<SetOtherBean>() {
            private void toggleTextSize(SetOtherBean setOtherBean, int adapterPosition) {
                // Cycles the size 0 → 1 → 0. Any value that would pass 1 wraps to 0, so a stored 1
                // becomes 2 and is saved as 0. Unlike the switch handlers, it always sets the
                // restart flag and shows the toast.
                int nowSize = SettingsStore.getUserSystemSize() + 1;
                SettingsStore.setUserSystemSize(nowSize > 1 ? 0 : nowSize);
                setOtherBean.setRightText(getTextSizeLabel());
                ToastUtils.showShort(getResources().getString(R.string.remount_app));
                settingAdapter.notifyItemChanged(adapterPosition);
                MainActivity.needRestartToast = true;
            }

            @Override
            public void onItemClick(View view, SetOtherBean bean, int adapterPosition) {
                // A null bean is ignored.
                if (bean != null) {
                    final String name = bean.getName();
                    if (isTimingStopItem(name)) {
                        //定时关闭
                        showTimingStopDialog();
                    } else if (isUserInfoItem(name)) {
                        new OpenActivityUtil(SettingActivity.this).openUnsubscribe();
                    } else if (isClearCacheItem(name)) {
                        //清空所有内容
                        clearLocalData();
                    } else if (isPlayManagerItem(name)) {
                        //切换播放器
                        refreshPlayManager(bean, adapterPosition);
                    } else if (isTextSizeItem(name)) {
                        //字体大小
                        toggleTextSize(bean, adapterPosition);
                    } else if (isSwitchItem(name)) {
                        //个性化广告
                        toggleItemState(bean, adapterPosition);
                    } else if (isPasswordItem(name)) {
                    }
                }
            }

            // Each title check treats a null or empty field as never matching, in the same way as
            // isSameText.
            private boolean isUserInfoItem(String itemTitle) {
                return !TextUtils.isEmpty(userInfoItemName) && userInfoItemName.equals(itemTitle);
            }

            private boolean isClearCacheItem(String itemTitle) {
                return !TextUtils.isEmpty(clearCacheName) && clearCacheName.equals(itemTitle);
            }

            private boolean isPlayManagerItem(String itemTitle) {
                return !TextUtils.isEmpty(playManagerName) && playManagerName.equals(itemTitle);
            }

            private boolean isSwitchItem(String itemTitle) {
                return !TextUtils.isEmpty(switchItemName) && switchItemName.equals(itemTitle);
            }

            private boolean isPasswordItem(String itemTitle) {
                return !TextUtils.isEmpty(passwordItemName) && passwordItemName.equals(itemTitle);
            }

            private boolean isTextSizeItem(String itemTitle) {
                return !TextUtils.isEmpty(textSizeItemName) && textSizeItemName.equals(itemTitle);
            }

            private boolean isTimingStopItem(String itemTitle) {
                return !TextUtils.isEmpty(timingStopName) && timingStopName.equals(itemTitle);
            }
        });

        // The adapter is attached before its data is set, so the first layout pass uses the rows
        // from buildItems.
        binding.recyclerViewSetOther.setAdapter(settingAdapter);
        settingAdapter.setData(buildItems());
    }


    /**
     * The text size is captured here, before onResume pushes stored states into the header
     * switches. The notification switch uses a click listener, because it opens system settings
     * instead of holding its own state.
     */
    protected void bindClickListeners() {
        AppManager.getInstance().getClient().isLogin();
        binding.textViewExit.setOnClickListener(this::onLogoutClick); // 退出
        binding.textViewLogin.setOnClickListener(this::onAccountClick);//账号登录

        //刚加载的初始字体大小
        initialTextSize = SettingsStore.getUserSystemSize();

        binding.ivUserIdCopy.setOnClickListener(this::onCopyPhoneClick);//复制用户ID
        binding.switchViewTeenageMode.setOnCheckedChangeListener((button, value) -> onPasswordSwitch(button, value));//青少年模式
        binding.switchViewPersonalizedRecommendations.setOnCheckedChangeListener((button, value) -> onPrivacySwitch(button, value));//个性化推荐
        binding.switchViewSwitchLargeFontMode.setOnCheckedChangeListener((button, value) -> onLargeTextChanged(button, value));//大字体模式


        // Tapping the notification switch opens the system notification page rather than toggling
        // a value.
        binding.switchViewSwitchNotification.setOnClickListener(view -> openNotificationSettings(view));//消息通知--跳转系统设置页
        binding.clPhone.setOnClickListener(view -> onChangePhoneClick(view));//切换绑定手机
        binding.clWechat.setOnClickListener(view -> onUnbindWechatClick(view));//绑定微信
        binding.clAccountCancel.setOnClickListener(view -> onMemberCenterClick(view));//注销账号
    }

    /**
     * Listeners come first, then titles, then the list. The list depends on the titles being
     * loaded.
     */
    protected void init() {
        bindClickListeners();
        loadItemNames();
        initRecycler();

        // Shown once at creation, when the opening intent asked for the bind tip.
        if (showBindWechatTip) {
            ToastUtils.showShort(getResources().getString(R.string.bind_wx_complete_cash_out));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setMContentView(binding.getRoot());

        // Read before init so that init can act on it.
        showBindWechatTip = getIntent().getBooleanExtra("key_show_bind_wechat_tip", false);

        initWindowViews();
        init();
        // Registered after the views exist, because the subscriber touches views. It is
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);

        // The notification switch shows permission state through its background drawable, not a
        // checked state.
        boolean allow = PermissionHelper.isNotificationEnabled(this);
        binding.switchViewSwitchNotification.setBackgroundResource(allow ?R.drawable.switch_open_icon  :  R.drawable. switch_close_icon);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        firstResume = true;
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Header visibility follows the client's isLogin, while the user id text is set only when
        // the session reports a logged-in state.
        UserInfo userSession = SessionHolder.getInstance().getSession();

        app.common.UserInfo user = AppManager.getInstance().getClient();
        boolean isLogin = user.isLogin();
        binding.textViewExit.setVisibility(!isLogin ? View.GONE : View.VISIBLE);
        binding.textViewLogin.setVisibility(!isLogin ? View.VISIBLE : View.GONE);

        binding.clUserId.setVisibility(!isLogin ? View.GONE : View.VISIBLE);
        binding.clAccount.setVisibility(!isLogin ? View.GONE : View.VISIBLE);
        binding.tvBindingTip.setVisibility(isLogin ? View.VISIBLE : View.GONE);


        // If the account's device-type value has eleven digits, the session mobile is masked and
        // used. The uid wins when it is positive: uid 12345 shows "12345", and uid 0 shows the
        // masked or plain account text.
        String phone = user.getAccount().getDeviceType();
        String mobile = userSession.getMobile();
        userSession.getNickname();
        if (SessionHolder.getInstance().isLoggedIn()) {
            String encodePhone = phone;
            if (CommonTextUtils.isElevenDigits(phone)) {
                encodePhone = CommonTextUtils.maskPhone(mobile);
            }
            long id = AppManager.getInstance().getClient().getUid();
            binding.textViewUserId.setText(id > 0 ? id + "" : encodePhone);
        }
        // Re-read on each resume, so changes made elsewhere appear on the header switches.
        binding.switchViewTeenageMode.setChecked(SettingsStore.isTeenageMode());
        binding.switchViewPersonalizedRecommendations.setChecked(SettingsStore.isRecommendAd());
        binding.switchViewSwitchLargeFontMode.setChecked(SettingsStore.getUserSystemSize() == 1);
        boolean allow = PermissionHelper.isNotificationEnabled(this);
        binding.switchViewSwitchNotification.setBackgroundResource(allow ?R.drawable.switch_open_icon  :  R.drawable. switch_close_icon);
        //刷新绑定信息
        refreshBindInfo();
        // Skipped on the first resume, so opening the screen does not request a sync.
        if (!firstResume) {
            RequestUtil.getInstance().synUserUnionInfo(true);
        }
        firstResume = false;
    }


    /**
     * Runs on the main thread because it updates views. It is posted after a successful WeChat
     * unbind in unbindWechatApp.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBindInfo(BindInfoEvent event) {
        Log.d("unbindWechat", "unbindWechat2 ");
        refreshBindInfo();

    }

    /**
     * Records the sign-off event, then starts the server logout.
     */
    private void onLogoutClick(View view) {
        UmengTracker.getInstance().trackSignOff();
        logoutMember();
    }

    /**
     * Three cases: bound with a phone asks for confirmation to unbind, bound with no phone shows a
     * failure toast, and unbound opens binding screen 1.
     */
    private void onUnbindWechatClick(View view) {
        //绑定微信
        if (AppManager.getInstance().getClient().isWechatBound()) {
            //已绑定
            if (!TextUtils.isEmpty(AppManager.getInstance().getClient().getPhone())) {
                String description = getString(R.string.unbind_wechat_tip_content);
                DialogManger.INSTANCE.showCustomTipDialog(this,
                        getString(R.string.unbind_wechat_tip_title),
                        description,
                        getString(R.string.cancel),
                        getString(R.string.unbind),
                        view1 -> onUnbindWechatConfirm(view1));
            } else {
                ToastHelper.showToast(getString(R.string.unbind_wechat_fail));
            }

        } else {
            new OpenActivityUtil(this).openBinding(1);
        }


    }

    /**
     * Opens the notice page. A successful result comes back in onActivityResult.
     */
    private void onMemberCenterClick(View view) {
        //注销账号
        startActivityForResult(new Intent(this, UnsubscribeAccountActivity.class), REQUEST_UNSUBSCRIBE);
    }

    /**
     * The notice page (UnsubscribeAccountActivity) answers OK when the user applies; the
     * cancellation itself is confirmed in the dialog (member/clear).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request opens the cancellation dialog. Any other result is
        // passed to super alone.
        if (requestCode == REQUEST_UNSUBSCRIBE && resultCode == RESULT_OK) {
            showUnsubscribeDialog();
        }
    }

    /**
     * Copies the id exactly as displayed, so a masked number is copied masked.
     */
    private void onCopyPhoneClick(View view) {
        //复制用户Id
        ClipboardHelper.copy(this, binding.textViewUserId.getText().toString().trim());
    }

    /**
     * The new value is not used. The dialog flow compares the header switch with the store and
     * decides.
     */
    private void onPasswordSwitch(SwitchButton button, boolean value) {
        //设置密码
        showPasswordSetDialog(binding.switchViewTeenageMode, null, -1);
    }

    /**
     * Unlike teenage mode, this writes the new value straight to the store with no dialog.
     */
    private static void onPrivacySwitch(SwitchButton button, boolean value) {
        //设置我的广告
        SettingsStore.setRecommendAd(value);
    }

    private void onLargeTextChanged(SwitchButton button, boolean value) {
        //是否使用大控件模式
        SettingsStore.setUserSystemSize(value ? 1 : 0);
        if (initialTextSize != SettingsStore.getUserSystemSize()) {
            //是否需要重新挂载App
            ToastUtils.showShort(getResources().getString(R.string.remount_app));
            MainActivity.needRestartToast = true;
        } else {
            MainActivity.needRestartToast = false;
        }
    }

    /**
     * On Android 8.0 and above the package goes in the documented extra. Older releases get the
     * package and uid extras. If no activity handles the intent, the app details page opens
     * instead.
     */
    private void openNotificationSettings(View view) {

        Intent intent = new Intent();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
// android 8.0引导
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
        } else {
// android 7.0低版本
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        }

        // NEW_TASK and CLEAR_TOP are set before launching, and the fallback intent adds NEW_TASK
        // as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            startActivity(intent);
        } catch (Exception e) {
            // 跳转失败时打开应用详情页
            Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.parse("package:" + getPackageName()));
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(localIntent);
        }

        // Runs right after startActivity returns, before the user can change anything. The switch
        // shows the new state when onResume sets it again on return.
        boolean allow = PermissionHelper.isNotificationEnabled(this);
        binding.switchViewSwitchNotification.setBackgroundResource(allow ?R.drawable.switch_open_icon  :  R.drawable. switch_close_icon);
    }

    /**
     * Mirrors the WeChat case: phone plus WeChat asks for confirmation, phone alone shows a
     * failure toast, and no phone opens binding screen 2.
     */
    private void onChangePhoneClick(View view) {
        //切换手机号码
        String phone = AppManager.getInstance().getClient().getPhone();
        if (!TextUtils.isEmpty(phone)) {
            if (AppManager.getInstance().getClient().isWechatBound()) {
                String description = getString(R.string.change_bind_phone_tip);
                DialogManger.INSTANCE.showCustomTipDialog(this, null, description,
                        getString(R.string.cancel),
                        getString(R.string.confirm),
                        view1 -> onUnbindPhoneConfirm(view1));
            } else {
                ToastHelper.showToast(getString(R.string.change_phone_fail));
            }
        } else {
            new OpenActivityUtil(this).openBinding(2);
        }


    }

    /**
     * Both confirm handlers hand the work to AccountBindManager and ignore the clicked view.
     */
    private static void onUnbindPhoneConfirm(View view) {
        AccountBindManager.getInstance().changePhone();
    }


    private static void onUnbindWechatConfirm(View view) {
        AccountBindManager.getInstance().unbindWeChat();

    }

    /**
     * Closes the timer dialog first, then shows the stop tip over the page.
     */
    private void onTimingStopConfirm(View view) {
        timingStopDialog.dismiss();
        showStopPlayTip();
    }

    private void onAccountClick(View view) {
        new OpenActivityUtil(this).ensureLoginInfo(false);
    }

    /**
     * Both success and failure clear the local login, record the sign-out event and finish, so a
     * failed server call still logs the user out on the device.
     */
    private void logoutMember() {
        memberLogoutPresenter = new MemberLogoutPresenter(new ApiRepository());
        memberLogoutPresenter.attachView(new BaseViewDelegate<MemberLogoutResponse>() {
            @Override
            public void onDataLoaded(MemberLogoutResponse response) {
                LogUtils.e("logout--->" + response.toString());
                //清空登录状态
                AppManager.getInstance().getClient().clear();

                //清除华为用户信息
                AnalyticsTracker.getInstance().trackEvent("signOut");
                finishAfterLogout();
            }

            @Override
            public void onFailed(String s) {
                //清空登录状态
                AppManager.getInstance().getClient().clear();
                //清除华为用户信息
                AnalyticsTracker.getInstance().trackEvent("signOut");
                finishAfterLogout();
            }
        });
        memberLogoutPresenter.logout();
    }

    /**
     * The event is posted before finish, so subscribers learn of the logout while this activity is
     * still closing.
     */
    private void finishAfterLogout() {
        EventBus.getDefault().post(new LoginPayStatues("logout", true));
        finish();
    }


    /**
     * The tip text is written in order, and the last write wins. With no phone and no WeChat, the
     * WeChat tip replaces the phone tip. With both bound the tip is hidden, and a logged-out
     * client hides it too.
     */
    private void refreshBindInfo() {
        Log.d("unbindWechat", "unbindWechat3 ");
        app.common.UserInfo user = AppManager.getInstance().getClient();
        if (TextUtils.isEmpty(user.getPhone())) {
            //未绑定手机
            binding.textViewPhoneAccount.setText(getString(R.string.unbinding));
            binding.tvBindingTip.setVisibility(View.VISIBLE);
            binding.tvBindingTip.setText(getString(R.string.bind_phone_tip2));
        } else {
            binding.textViewPhoneAccount.setText(CommonTextUtils.maskPhone(AppManager.getInstance().getClient().getPhone()));
        }


        if (!user.isWechatBound()) {
            //未绑定微信
            Log.d("unbindWechat", "unbindWechat4 ");
            binding.textViewWechatBind.setText(getString(R.string.unbinding));
            binding.tvBindingTip.setVisibility(View.VISIBLE);
            binding.tvBindingTip.setText(getString(R.string.bind_wechat_tip2));
        } else {
            Log.d("unbindWechat", "unbindWechat5 ");
            String wechatNickName;
            // The nickname is used when present. Otherwise the account's device-type value is used
            // as the name source.
            if (!TextUtils.isEmpty(user.getNickname())) {
                wechatNickName = user.getNickname();
            } else {
                wechatNickName = user.getAccount().getDeviceType();
            }
            // Shows the last four characters of the WeChat name or the account. A value shorter
            // than four characters is shown whole.
            binding.textViewWechatBind.setText(String.format("(微信用户**%s)", wechatNickName.substring(Math.max(0, wechatNickName.length() - 4))));
        }

        if (user.isWechatBound() && !TextUtils.isEmpty(user.getPhone())) {
            binding.tvBindingTip.setVisibility(View.GONE);
        }

        // Same id rule as onResume, but the masked number comes from the client phone rather than
        // the session mobile.
        String account = user.getAccount().getDeviceType();
        String phone = user.getPhone();
        String text;

        if (CommonTextUtils.isElevenDigits(account)) {
            text = CommonTextUtils.maskPhone(phone);
        } else {
            text = account;
        }

        long userId = user.getUid();
        binding.textViewUserId.setText(userId > 0 ? userId + "" : text);

        if (!user.isLogin()) {
            binding.tvBindingTip.setVisibility(View.GONE);
        }
        // The cancellation row shows only while the session reports a logged-in state.
        if (SessionHolder.getInstance().isLoggedIn()) {

            binding.clAccountCancel.setVisibility(View.VISIBLE);
        } else {
            binding.clAccountCancel.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the helper once, anchored on binding.view, and reuses it on later calls.
     */
    private void showStopPlayTip() {
        if (stopPlayTip == null) {
            stopPlayTip = new TimingStopHelper(binding.view, getResources().getString(R.string.feel_fine_stop_play));
        }
        stopPlayTip.show(this);

    }

    /**
     * Refuses with a toast until audio is ready. A new dialog gets two listeners: the View
     * overload for the confirm action and the DialogInterface overload for dismissal.
     */
    private void showTimingStopDialog() {
        if (!PlayManager.getInstance().isAudioReady()) {
            ToastHelper.showToast("还没有开始播放哦");
            return;
        }
        if (timingStopDialog == null) {
            timingStopDialog = new TimingStopAudioDialog();
            timingStopDialog.setDismissListener((View view) -> onTimingStopConfirm(view));
            timingStopDialog.setDismissListener((DialogInterface di) -> onTimingDialogDismiss(di));
        }
        timingStopDialog.showDialog(getSupportFragmentManager());
    }

    private void onTimingDialogDismiss(DialogInterface dialogInterface) {
        // Dropping the reference makes the next showTimingStopDialog build a new dialog with fresh
        // listeners.
        timingStopDialog = null;
    }


    /**
     * Requires a logged-in client. The dialog and its action listener are created once and reused.
     */
    private void showUnsubscribeDialog() {
        if (!AppManager.getInstance().getClient().isLogin()) {
            ToastHelper.showToast(getString(R.string.please_login));
            return;
        }
        if (unsubscribeDialog == null) {
            unsubscribeDialog = new UnsubscribeAccountDialog();
            unsubscribeDialog.setActionListener((phone, vCode, resetCode) -> onUnsubscribeConfirm(phone, vCode, resetCode));
        }
        unsubscribeDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * The phone, code and reset values from the dialog are not passed on. The presenter sends its
     * own request.
     */
    private void onUnsubscribeConfirm(Object phone, Object vCode, int resetCode) {
        unsubscribeMember();
    }

    /**
     * The presenter and its view are attached once, and repeat calls reuse them.
     */
    private void unsubscribeMember() {
        if (clearMemberPresenter == null) {
            clearMemberPresenter = new ClearMemberPresenter(new ApiRepository());
            clearMemberPresenter.attachView(new BaseViewDelegate<BaseResponse>() {

                @Override
                public void onDataLoaded(BaseResponse response) {
                    // A response that is not successful shows nothing and leaves the user logged
                    // in.
                    if (response.isSuccess()) {
                        ToastHelper.showToast(getString(R.string.unsubscribe_success));
                        AppManager.getInstance().getClient().clear();
                        finishAfterLogout();
                    }

                }

                @Override
                public void onFailed(String msg) {
                    ToastHelper.showToast(getString(R.string.unsubscribe_failed));
                }
            });
        }
        clearMemberPresenter.clearMember();
    }

    /**
     * Any non-null response shows the unbind toast. Only isSuccess() clears the union id, stores
     * the returned member id and posts BindInfoEvent, which comes back to updateBindInfo.
     */
    private void unbindWechatApp() {
        if (unbindWxAppPresenter == null) {
            unbindWxAppPresenter = new UnbindWxAppPresenter(new ApiRepository());
            unbindWxAppPresenter.attachView(new BaseViewDelegate<UnbindWxAppResponse>() {
                @Override
                public void onDataLoaded(UnbindWxAppResponse response) {
                    if (null != response) {
                        ToastHelper.showToast(getString(R.string.unbind_success));
                        if (response.isSuccess()) {
                            Log.d("unbindWechat", "unbindWechat1 " + response.memberId);
                            AppManager.getInstance().getClient().setUnionId("");
                            AppManager.getInstance().getClient().setMemberId(response.memberId);
                            EventBus.getDefault().post(new BindInfoEvent());
                        }
                    }
                }

                @Override
                public void onFailed(String msg) {
                    ToastHelper.showToast(msg);
                }
            });
        }
        unbindWxAppPresenter.unbind();
    }

    /**
     * Status bar colour for this screen, read by BaseActivity.
     */
    @Override
    protected int getStatusBarColor() {
        return getColor(R.color.color_F2F3F5);
    }

    /**
     * The header view that BaseActivity uses as the status bar view. It is only valid after
     * onCreate inflates the binding.
     */
    @Override
    protected View getStatusView() {
        return binding.headerView;
    }
}
