package play_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.dr.library_videoview.audio.AudioPlayer;
import com.brivetor.dr.library_videoview.manager.MediaManager;
import com.contrarywind.view.WheelView;
import com.cyralin.libpm.PlayManager;
import com.prisazo.control.SeekBarController;
import com.cyralin.libpm.manager.PlayListManager;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.ResVo;
import com.prisazo.commonbusiness.bean.ResTypeBean;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.HistoryPresenter;
import com.prisazo.commonbusiness.util.RotationUtil;
import com.prisazo.commonbusiness.network.util.NetworkType;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.lyhxq.App;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.dialog.PlayListDialog;
import com.prisazo.lyhxq.dialog.TimingStopAudioDialog;
import com.prisazo.lyhxq.notification.MusicNotification;
import com.prisazo.lyhxq.ui.activity.AudioActivity;
import com.prisazo.lyhxq.ui.adapter.item.AudioListAdapter;
import com.prisazo.lyhxq.util.OpenActivityUtil;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import account_check.Account;
import app.state.ViewState;
import browse_check.Screens;
import mvp.base.BaseViewDelegate;

/**
 * C4: an album queued through PlayManager plays its first track through AudioPlayer, and when
 * that track completes the next one follows; the audio page's play-list dialog; the music
 * notification's volume buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioQueueTest {

    private ActivityController<AudioActivity> audioPage;

    /** The audio page closes, so it no longer takes the next test's player events. */
    @After
    public void close() {
        if (audioPage != null) {
            audioPage.pause().stop().destroy();
        }
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        Account.backend();
    }

    @Test
    public void queuedTrackPlaysAndNextFollows() throws Exception {
        ((App) RuntimeEnvironment.getApplication()).initModules();
        // every track "lasts" 2 s in the shadow MediaPlayer
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // the user has already accepted playing over mobile data
        SettingsStore.setUserFlowPlay(true);

        ResTypeBean album = new ResTypeBean();
        album.setType("album");
        album.setValue("alb08");
        album.setResType(2);
        album.setPosition(0);
        PlayManager manager = PlayManager.getInstance();
        manager.setAutoPlay(true);
        manager.setPlayData(album);

        Account.waitFor("first track URL", () -> manager.getAudioPlayer() != null
                && String.valueOf(manager.getAudioPlayer().getUri()).contains("res0801"));
        AudioPlayer player = manager.getAudioPlayer();
        String first = player.getUri();
        assertTrue(first, first.contains("res0801"));
        Account.waitFor("first track playing", player::isPlaying);
        assertEquals(0, manager.getPlayList().getCurrentPos());

        // the shadow player completes after its 2 s; PlayManager moves on to the next track
        Account.waitFor("next track URL", () -> player.getUri() != null && !player.getUri().equals(first));
        assertTrue(player.getUri(), player.getUri().contains("res0802"));
        assertEquals(1, manager.getPlayList().getCurrentPos());
        Account.waitFor("next track playing", player::isPlaying);
    }

    /** The audio page's play-list button opens the queue: each track a row on screen, the list inside its pull-to-refresh. */
    @Test
    public void playListDialogShowsTheQueue() throws Exception {
        ((App) RuntimeEnvironment.getApplication()).initModules();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Thread.sleep(520); // a second start within 500 ms is dropped as a double tap
        new OpenActivityUtil(host).openAudioByValue("alb09", "album", 0);
        audioPage = Robolectric.buildActivity(AudioActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        AudioActivity page = audioPage.get();
        PlayListManager queue = PlayManager.getInstance().getPlayList();
        Account.waitFor("the album queued", () -> queue.getCurrentResVo() != null
                && "树上的鸟儿成双对".equals(queue.getCurrentResVo().getName()));
        page.findViewById(R.id.image_view_play_list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = Screens.shown(page, PlayListDialog.class).getDialog().getWindow().getDecorView();
        Account.waitFor("the queue's rows", () -> Screens.seen(sheet, "1.树上的鸟儿成双对") && Screens.seen(sheet, "2.为救李郎离家园"));
        assertNull(Account.find(sheet, "The content view in SmartRefreshLayout is empty"));
    }

    /** At the window's size, with the cover loaded, the play/pause control is on screen: a tap pauses, and the next control moves on. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void playPauseAndNextAreTappedOnTheWindow() throws Exception {
        openAlbumOnTheAudioPage();
        AudioActivity page = audioPage.get();
        PlayManager manager = PlayManager.getInstance();
        ImageView cover = page.findViewById(R.id.iv_opera_pic);
        View playPause = page.findViewById(R.id.image_view_play_pause);
        Account.waitFor("the cover and the first track playing", () -> cover.getDrawable() != null
                && manager.getAudioPlayer() != null && manager.getAudioPlayer().isPlaying());
        manager.onCyclicTick(); // the player's one-second tick, whose loop began on an earlier test's looper
        Account.waitFor("the control showing the track playing", playPause::isSelected);
        assertTrue(Account.onScreen(playPause));
        Account.touch(playPause);
        assertFalse(manager.getAudioPlayer().isPlaying());
        int track = manager.getPlayList().getCurrentPos();
        Account.touch(page.findViewById(R.id.image_view_play_next));
        Account.waitFor("the next track", () -> manager.getPlayList().getCurrentPos() == track + 1);
    }

    /** The notification's volume buttons raise and lower the music volume a step. */
    @Test
    public void notificationVolumeButtonsStepTheMusicVolume() throws Exception {
        ((App) RuntimeEnvironment.getApplication()).initModules();
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(MusicNotification.actionVolumeAdd));
        Account.waitFor("volume up", () -> audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 6);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // one action a second
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(MusicNotification.actionVolumeDel));
        Account.waitFor("volume down", () -> audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 5);
    }

    /** The audio page's cover turns while rotating, and turns again after a stop and a new start. */
    @Test
    public void coverRotatesAndRotatesAgainAfterStop() {
        View cover = new View(RuntimeEnvironment.getApplication());
        RotationUtil rotation = new RotationUtil();
        rotation.setRotating(true);
        rotation.start(cover);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(cover.getRotation() > 0);
        rotation.stop();
        cover.setRotation(0);
        rotation.start(cover);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(cover.getRotation() > 0);
    }

    /** An arrow key released on the progress bar before the page has its player moves nothing and does not crash. */
    @Test
    public void arrowReleasedOnTheBarBeforeAPlayerIsIgnored() {
        SeekBar bar = new SeekBar(RuntimeEnvironment.getApplication());
        new SeekBarController().bindSeekBar(bar);
        bar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(0, bar.getProgress());
    }

    /** A track asked for right after a stop still opens once the stop's release has run. */
    @Test
    public void trackSetRightAfterStopStillOpens() {
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        MediaManager media = new MediaManager(new ViewState(), RuntimeEnvironment.getApplication());
        media.setDataSource("https://h/res0801.mp3");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        media.stop();
        media.setDataSource("https://h/res0802.mp3");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("https://h/res0802.mp3", media.getDataSourcePath());
    }

    /** Once the user has accepted mobile data, a network change leaves the playing track playing. */
    @Test
    public void networkChangeKeepsPlayingOnceMobileDataIsAccepted() throws Exception {
        openAlbumOnTheAudioPage();
        PlayManager manager = PlayManager.getInstance();
        Account.waitFor("a track playing", () -> manager.getAudioPlayer() != null && manager.getAudioPlayer().isPlaying());
        manager.onNetChange(NetworkType.CELLULAR);
        assertTrue(manager.getAudioPlayer().isPlaying());
    }

    /** Collecting a queued track that is not the one playing marks that track, not the playing one. */
    @Test
    public void collectMarksTheClickedTrackNotThePlayingOne() throws Exception {
        ((App) RuntimeEnvironment.getApplication()).initModules();
        Account.signIn("13800000091");
        ResTypeBean album = new ResTypeBean();
        album.setType("album");
        album.setValue("alb09");
        album.setResType(2);
        album.setPosition(0);
        PlayManager.getInstance().setPlayData(album);
        PlayListManager queue = PlayManager.getInstance().getPlayList();
        Account.waitFor("the album queued", () -> queue.getItemAt(1) != null && queue.getCurrentPos() == 0);
        ResVo playing = queue.getCurrentResVo();
        ResVo clicked = queue.getItemAt(1);
        PlayManager.getInstance().clickCollect(clicked);
        Account.waitFor("the clicked track collected", clicked::isCollect);
        assertFalse(playing.isCollect());
    }

    /** A track on its own AudioPlayer, with its source prepared; the player was built with the phone idle. */
    private AudioPlayer preparedTrack() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        AudioPlayer player = new AudioPlayer(RuntimeEnvironment.getApplication(), new ViewState(), null);
        player.setUri("https://h/res0801.mp3");
        Account.waitFor("the track prepared", () -> player.getBufferPercent() > 0); // its duration, once prepared
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    /** A short focus loss, such as a notification sound, pauses the track, and the focus coming back plays it again. */
    @Test
    public void shortFocusLossPausesUntilTheFocusComesBack() throws Exception {
        AudioPlayer player = preparedTrack();
        player.start();
        assertTrue(player.isPlaying());
        ShadowAudioManager audio = shadowOf((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE));
        AudioManager.OnAudioFocusChangeListener focus = audio.getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(player.isPlaying());
        assertNull(audio.getLastAbandonedAudioFocusRequest()); // kept, so the system gives the focus back
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(player.isPlaying());
    }

    /** A track the user has not started, or has paused, stays paused when the phone is (again) idle. */
    @Test
    public void idlePhoneLeavesAPausedTrackPaused() throws Exception {
        AudioPlayer player = preparedTrack();
        assertFalse(player.isPlaying());
        player.start();
        player.pause();
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertFalse(player.isPlaying());
    }

    /** Opens the audio page on album alb08, with mobile data accepted, as the app's own opener does. */
    private void openAlbumOnTheAudioPage() throws Exception {
        ((App) RuntimeEnvironment.getApplication()).initModules();
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        SettingsStore.setUserFlowPlay(true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Thread.sleep(520); // a second start within 500 ms is dropped as a double tap
        new OpenActivityUtil(host).openAudioByValue("alb08", "album", 0);
        audioPage = Robolectric.buildActivity(AudioActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    }

    /** A custom sleep time of 13 h 0 min picked on the audio page's timer stops playing after 780 minutes, not 60. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void customSleepTimeAfterNoonCountsTheWholeHours() throws Exception {
        openAlbumOnTheAudioPage();
        AudioActivity page = audioPage.get();
        Account.touch(page.findViewById(R.id.ll_time));
        View sheet = Screens.shown(page, TimingStopAudioDialog.class).getDialog().getWindow().getDecorView();
        Account.tap(sheet, page.getString(R.string.feel_fine));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.hour)).setCurrentItem(13);
        ((WheelView) picker.findViewById(R.id.min)).setCurrentItem(0);
        Account.touch(picker.findViewById(R.id.btn_save));
        assertEquals(780, PlayManager.getInstance().getSleepMinutes());
        PlayManager.getInstance().setSleepTimer(0);
    }

    /** The audio page's cover turns with the playing track's position. */
    @Test
    public void coverTurnsWithThePlayingTrack() throws Exception {
        openAlbumOnTheAudioPage();
        View cover = audioPage.get().findViewById(R.id.iv_opera_pic);
        Account.waitFor("the cover turned by the track's position", () -> cover.getRotation() > 5);
    }

    /** Collecting a second row of an audio list, after a first, marks that second row collected. */
    @Test
    public void collectingASecondListRowMarksThatRow() throws Exception {
        ((App) RuntimeEnvironment.getApplication()).initModules();
        Account.signIn("13800000361");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        AudioListAdapter adapter = new AudioListAdapter(R.layout.item_music_layout, (view, item, position) -> { });
        list.setAdapter(adapter);
        host.setContentView(list);
        List<ResVo> rows = new ArrayList<>();
        for (String code : new String[]{"res0801", "res0802"}) {
            ResVo row = new ResVo();
            row.setCode(code);
            rows.add(row);
        }
        adapter.setData(rows);
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).findViewById(R.id.ivCollection).performClick();
        Account.waitFor("the first row collected", rows.get(0)::isCollect);
        list.getChildAt(1).findViewById(R.id.ivCollection).performClick();
        Account.waitFor("the second row collected", rows.get(1)::isCollect);
    }

    /** A tap just beside the play-list dialog's mode label, within its widened touch area, switches the play mode. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void tapBesideThePlayModeLabelSwitchesTheMode() throws Exception {
        openAlbumOnTheAudioPage();
        AudioActivity page = audioPage.get();
        Account.touch(page.findViewById(R.id.image_view_play_list));
        View sheet = Screens.shown(page, PlayListDialog.class).getDialog().getWindow().getDecorView();
        View label = Account.find(sheet, page.getString(R.string.play_model_list_circulation));
        Account.waitFor("the mode label on screen", () -> Account.onScreen(label));
        int mode = PlayManager.getInstance().getPlayList().getPlayMode();
        int[] at = new int[2];
        label.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            sheet.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, at[0] + label.getWidth() + 20, at[1] + label.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(mode, PlayManager.getInstance().getPlayList().getPlayMode());
        PlayManager.getInstance().getPlayList().setPlayMode(mode);
    }

    /** A track played to its end is kept in the signed-in user's history at its end, not at 0 s. */
    @Test
    public void finishedTrackIsRecordedAtItsEnd() throws Exception {
        ((App) RuntimeEnvironment.getApplication()).initModules();
        Account.signIn("13800003840");
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        SettingsStore.setUserFlowPlay(true);
        ResTypeBean album = new ResTypeBean();
        album.setType("album");
        album.setValue("alb08");
        album.setResType(2);
        album.setPosition(0);
        PlayManager manager = PlayManager.getInstance();
        manager.setAutoPlay(true);
        manager.setPlayData(album);
        Account.waitFor("the album queued", () -> "alb08".equals(manager.getPlayList().getResTypeValue())
                && manager.getPlayList().getItemAt(1) != null);
        manager.playByIndex(0); // from its start, as an earlier test may have left it at this track
        Account.waitFor("the second track playing", () -> manager.getPlayList().getCurrentPos() == 1
                && manager.getAudioPlayer().isPlaying());
        ResListResponse[] listed = {null};
        HistoryPresenter history = new HistoryPresenter(new ApiRepository());
        history.setCallback(new BaseViewDelegate<ResListResponse>() {
            @Override
            public void onSuccess(ResListResponse response) {
                listed[0] = response;
            }

            @Override
            public void onFailed(String msg) {
            }
        });
        history.loadHistory(2, 2);
        Account.waitFor("the history", () -> listed[0] != null);
        ResVo first = null;
        for (ResVo row : listed[0].getListpb().getDataList()) {
            if ("res0801".equals(row.getCode())) {
                first = row;
            }
        }
        assertEquals(2, first.getProcess());
    }
}
