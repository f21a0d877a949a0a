/*
 * Shared base for audio player screens that links views supplied by subclasses to the PlayManager
 * singleton, its play list and EventBus events. initViews runs in a fixed order: build the
 * controller and paint title, collect state and mode, subscribe to events, attach click listeners,
 * then choose the data to play and register this fragment as the PlayManager callback. Play
 * callbacks and main-thread events then keep the cover, title, play button, collect state and mode
 * icon in step. onDestroyView undoes the controller, subscription and callback. Subclasses provide
 * the controller and may return null for any optional view to leave it out.
 */
package com.prisazo.lyhxq.ui.fragment.audio;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.commonbusiness.bean.ResTypeBean;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.presenter.ResListManager;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.control.AudioController;
import com.prisazo.control.AudioControl;
import com.prisazo.event.CollectEvent;
import com.prisazo.event.play.PlayModelEvent;
import com.prisazo.event.play.PlayServiceEvent;
import com.prisazo.event.play.PlayStateEvent;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.dialog.PlayListDialog;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.vo.ResVo;
import com.cyralin.libpm.PlayCallback;
import com.cyralin.libpm.PlayManager;
import com.cyralin.libpm.manager.PlayListManager;
import com.cyralin.libpm.manager.StatisticsReport;
import com.prisazo.libweb.util.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseAudioFragment extends BaseFragment implements PlayCallback {

    private static final String TAG = "BaseAudioFragment";
    /**
     * Set only by onPlayResource with a non-null resource; the collect logic reads the play list's
     * current item instead of this field.
     */
    protected ResVo currentRes;
    /**
     * Created once in setupPlayer from the subclass factory; every use null-checks it.
     */
    private AudioControl playerControl;
    /**
     * At most one list dialog is tracked; showPlayList replaces any existing one.
     */
    private PlayListDialog playListDialog;
    private OpenActivityUtil navigator;


    @Override
    protected void initViews() {
        // navigator is created first because onCollectClicked needs it to send logged-out users to
        // login.
        navigator = new OpenActivityUtil(getActivity());
        // The views are painted from whatever the play list already holds before any data is
        // loaded. loadData runs last, so setCallback(this) happens only after listeners and event
        // subscription exist.
        setupPlayer();
        registerEventBus();
        bindListeners();
        loadData();
    }

    @Override
    protected void loadData() {
        // The ResTypeBean comes from the fragment arguments first and then from the host intent
        // extra "resTypeBean", so getActivity() must be non-null here.
        Bundle args = getArguments();
        ResTypeBean bean = null;
        if (args != null) {
            bean = args.getParcelable("resTypeBean");
        }
        if (bean == null) {
            bean = getActivity().getIntent().getParcelableExtra("resTypeBean");
        }
        // Auto play starts on and is turned off only when a fallback type is substituted. Example:
        // a bean with an empty value while audio is not ready gets the stored audio type or a
        // built default, and that data is set with autoPlay false.
        PlayManager.getInstance().setAutoPlay(true);
        if (needsDefaultResType(bean) && !PlayManager.getInstance().isAudioReady()) {
            bean = SettingsStore.getAudioResType();
            // A stored type counts only if both value and type are non-empty. Otherwise a "tag"
            // type with resType 2 and the cached default value is built.
            if (bean == null || TextUtils.isEmpty(bean.getValue()) || TextUtils.isEmpty(bean.getType())) {
                bean = new ResTypeBean();
                bean.setResType(2);
                bean.setType("tag");
                bean.setValue(AppManager.getInstance().getCache().getDefaultValue());
            }
            PlayManager.getInstance().setAutoPlay(false);
        }
        // When a fallback would be needed but audio is already ready, the original bean, possibly
        // null, is passed on with auto play still on.
        PlayManager.getInstance().setPlayData(bean);
        PlayManager.getInstance().setCallback(this);
    }

    /**
     * An override hook that decides when the fallback applies; the base rule is a null bean or an
     * empty value.
     */
    protected boolean needsDefaultResType(ResTypeBean bean) {
        return bean == null || TextUtils.isEmpty(bean.getValue());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Teardown mirrors initViews. Clearing the PlayManager callback last stops it from calling
        // into a view that has been destroyed.
        if (playerControl != null) playerControl.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        PlayManager.getInstance().setCallback(null);
        LogUtil.info(TAG,"onDestroyView: ");
    }

    @Override
    public void onFailure() {
        if (playerControl != null) {
            playerControl.onResume();
            playerControl.updatePlayButton();
        }
    }

    /**
     * Returning null turns off the statistics report in onPlayResource; a subclass returns a key
     * to turn it on.
     */
    public String getResListKey() {
        return null;
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Any open dialog is dismissed and dropped before a new one is built. Each dismiss listener
     * compares the field with the dialog it captured. If an older dialog's dismissal arrives after
     * it has been replaced, it destroys only itself and leaves the field pointing at the new
     * dialog.
     */
    public void showPlayList() {
        if (playListDialog != null) {
            playListDialog.dismiss();
            playListDialog = null;
        }
        if (playListDialog == null) {
            playListDialog = new PlayListDialog();
            final PlayListDialog shown = playListDialog;
            playListDialog.setDismissListener(dialog -> {
                if (playListDialog == shown) {
                    onPlayListDismissed(dialog);
                } else {
                    shown.onDestroy();
                }
            });
        }
        playListDialog.showDialog(getChildFragmentManager());
    }

    private void onPlayListDismissed(DialogInterface dialog) {
        // Clearing the field makes the next showPlayList build a fresh dialog.
        playListDialog.onDestroy();
        playListDialog = null;
    }


    /**
     * 播放服务事件回调。
     *
     * @param event 播放服务事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayServiceEvent(PlayServiceEvent event) {
        // Flags are checked in priority order: cyclic is treated as a failure, after re-runs
        // onPlayResource, and before runs onPlayResourceChanged. Both of the last two use the play
        // list's current item and position.
        PlayListManager manager = PlayManager.getInstance().getPlayList();
        if (event.isCyclic()) {
            onFailure();
        } else if (event.isAfter()) {
            onPlayResource(manager.getCurrentResVo(), manager.getCurrentPos());
        } else if (event.isBefore()) {
            onPlayResourceChanged(manager.getCurrentResVo(), manager.getCurrentPos());
        }
    }

    @Override
    public void onPlayResource(ResVo resVo, int index) {
        // A null resource is ignored entirely, leaving currentRes and the views unchanged.
        if (resVo != null) {
            currentRes = resVo;
            if (playerControl != null) {
                String cover = resVo.getImage();
                playerControl.setCover(cover);
                playerControl.setTitle(resVo.getName());
            }
            refreshCollectState();
            checkPlayerInfo();

            // The key is read on each call, and the report is sent only when it is non-empty.
            if (!TextUtils.isEmpty(getResListKey())) {
                StatisticsReport.getInstance().reportByCodeAndType(getResListKey(), null,
                        StatisticsReport.getInstance().createArtistReport(resVo.getCode(), resVo.getName(),
                                resVo.albumCode, resVo.albumName, resVo.videoType,
                                resVo.artistCode, resVo.artistName));
            }
        }
    }

    /**
     * 播放状态发生变化。
     *
     * @param event 事件参数详见{@linkplain PlayStateEvent}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayStateEvent(PlayStateEvent event) {
        // Delivery on the main thread lets this touch views directly. onPlayStateChanged is an
        // empty hook for subclasses.
        if (playerControl != null) {
            playerControl.updatePlayButton();
        }
        onPlayStateChanged();
    }

    protected void onPlayStateChanged() {

    }

    @Override
    public void onPlayResourceChanged(ResVo resVo, int index) {
        refreshCollectState();
        // The arguments 0 and false only repaint the mode icon, without advancing the mode or
        // showing a toast.
        updatePlayMode(0, false);
    }

    /**
     * 播放模式
     *
     * @param event 播放模式事件。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayModelEvent(PlayModelEvent event) {
        updatePlayMode(0, false);
    }

    /**
     * 收藏事件发生后接收, 收藏的结果.
     *
     * @param event 收藏事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectEvent(CollectEvent event) {
        // fromUser is always true here, so every collect result shows a toast before the
        // notification is refreshed.
        onCollectResult(event.getResCode(), event.isAdd(), event.isResult(), true);
        PlayManager.getInstance().updateNotification();
    }

    private void setupPlayer() {
        // Runs before listeners are bound and before loadData, so the title and cover reflect the
        // play list's existing current item, if there is one.
        playerControl = createPlayerControl();
        updateTitle();
        refreshCollectState();
        updatePlayMode(0, false);
    }

    protected abstract AudioController createPlayerControl();

    /**
     * Static, because the prev and next handlers use only the PlayManager singleton and no
     * fragment state.
     */
    private static void onPrevClicked(View ignored) {
        PlayManager.getInstance().playPrevious();
    }

    private static void onNextClicked(View ignored) {
        PlayManager.getInstance().playNext();
    }

    protected abstract TextView getTitleView();

    protected abstract ImageView getCollectView();

    protected abstract ImageView getPlayListView();

    protected abstract ImageView getModeView();

    protected abstract ImageView getPrevView();

    protected abstract ImageView getNextView();

    private void onModeClicked(View ignored) {
        // Moves the stored mode forward by one and toasts the label of the new mode.
        updatePlayMode(1, true);
    }

    private void onCollectViewClicked(View ignored) {
        onCollectClicked();
    }

    private void onPlayListClicked(View ignored) {
        showPlayList();
    }

    protected void bindListeners() {
        // Each getter is called twice, once for the null check and once to bind, so it should
        // return the same view both times.
        if (getPrevView() != null) {
            getPrevView().setOnClickListener(BaseAudioFragment::onPrevClicked);
        }
        if (getNextView() != null) {
            getNextView().setOnClickListener(BaseAudioFragment::onNextClicked);
        }
        if (getModeView() != null) {
            getModeView().setOnClickListener(this::onModeClicked);
        }
        if (getCollectView() != null) {
            getCollectView().setOnClickListener(this::onCollectViewClicked);
        }
        if (getPlayListView() != null) {
            getPlayListView().setOnClickListener(this::onPlayListClicked);
        }
    }

    /**
     * model 为 1 时切换到下一个播放模式; isClicked 为 true 时提示当前模式。
     */
    public void updatePlayMode(int model, boolean isClicked) {
        // Does nothing when there is no play list. With model 1 the mode is incremented and a
        // PlayModelEvent is posted; this fragment's own onPlayModelEvent then calls back with 0
        // and false, which only repaints. The label and icon follow the list's current mode: 3
        // gives play_model_random with ic_circulation_2, 2 gives play_model_singer with
        // ic_circulation_3, and any other value keeps the list-circulation defaults. Example:
        // clicking at mode 2 sets 3 and toasts the random label.
        PlayListManager playList = PlayManager.getInstance().getPlayList();
        if (playList != null) {
            int playModel = playList.getPlayMode();
            if (model == 1) {
                playList.setPlayMode(playModel + 1);
                EventBus.getDefault().post(new PlayModelEvent());
            }
            int iconId = R.drawable.ic_circulation_1;
            int textId = R.string.play_model_list_circulation;
            if (playList.getPlayMode() == 3) {
                textId = R.string.play_model_random;
                iconId = R.drawable.ic_circulation_2;
            } else if (playList.getPlayMode() == 2) {
                textId = R.string.play_model_singer;
                iconId = R.drawable.ic_circulation_3;
            }
            if (isClicked) {
                ToastHelper.showToastById(textId);
            }
            if (getModeView() != null) {
                getModeView().setImageDrawable(ContextCompat.getDrawable(getActivity(), iconId));
            }
        }
    }

    private void refreshCollectState() {
        // The selected state of the collect icon and the title text both follow the current play
        // list item: cancel_collect when it is collected, add_collect otherwise.
        if (getCollectView() != null) {
            getCollectView().setSelected(isCollected());
        }
        if (getTitleView() != null) {
            getTitleView().setText(getString(isCollected() ? R.string.cancel_collect : R.string.add_collect));
        }
    }

    protected boolean isCollected() {
        // Returns false when there is no play list or no current item.
        PlayListManager playList = PlayManager.getInstance().getPlayList();
        if (playList != null) {
            ResVo resVo = playList.getCurrentResVo();
            if (resVo != null) {
                return resVo.isCollect();
            }
        }
        return false;
    }

    private boolean isCollectionType(String type) {
        return "collection".equals(type);
    }

    private void updateTitle() {
        LogUtil.info(TAG,"updateTitleName: ");
        // The title is replaced only by a non-empty name, so an empty name keeps the previous one.
        // The cover is always passed, even when it is null.
        if (playerControl != null) {
            PlayListManager playList = PlayManager.getInstance().getPlayList();
            if (playList != null) {
                ResVo resVo = playList.getCurrentResVo();
                if (resVo != null) {
                    String title = resVo.getName();
                    if (!TextUtils.isEmpty(title)) {
                        playerControl.setTitle(title);
                    }
                    String cover = resVo.getImage();
                    playerControl.setCover(cover);
                }
            }
        }

        checkPlayerInfo();
    }

    private void checkPlayerInfo() {
        ResListManager presenter = PlayManager.getInstance().getPlaybackPresenter();
        if (presenter == null) {
            return;
        }
        TextUtils.isEmpty(presenter.getName());
    }

    /**
     * Chooses one of four toasts: success or add-failed for an add, and cancel-success or
     * cancel-failed for a removal. The item is updated only if the event's code matches the
     * current play list item, with collected set to isAdd == isResult. Example: a failed add
     * (true, false) gives false, and a failed removal (false, false) gives true, so the item stays
     * collected.
     */
    private void onCollectResult(String resCode, boolean isAdd, boolean isResult, boolean fromUser) {
        if (fromUser) {
            String tvCollectSuccessStr = getResources().getString(R.string.collect_success);
            String tvCollectFailedStr = getResources().getString(R.string.add_collect_failed);
            String tvCollectCancelFailedStr = getResources().getString(R.string.cancel_collect_failed);
            String tvCollectCancelStr = getResources().getString(R.string.cancel_collect_success);
            String hint = tvCollectSuccessStr;
            if (isAdd) {
                hint = isResult ? tvCollectSuccessStr : tvCollectFailedStr;
            } else {
                hint = isResult ? tvCollectCancelStr : tvCollectCancelFailedStr;
            }
            ToastHelper.showToast(hint);
        }
        ResVo resTemp = getCurrentRes();
        if (resTemp != null && TextUtils.equals(resTemp.getCode(), resCode)) {
            resTemp.setCollect(isAdd == isResult);
        }
        refreshCollectState();
    }

    private ResVo getCurrentRes() {
        // Reads the play list rather than currentRes, so it follows the current item even before
        // onPlayResource has run.
        PlayListManager playList = PlayManager.getInstance().getPlayList();
        if (playList != null) {
            return playList.getCurrentResVo();
        }
        return null;
    }

    private void onCollectClicked() {
        // A logged-out user is sent to the login flow, and no collect request is made.
        if (AppManager.getInstance().getClient().isLoggedIn()) {
            PlayManager.getInstance().clickCollect(getCurrentRes());
        } else {
            navigator.ensureLoginInfo(false);
        }
    }
}
