package play_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.brivetor.dr.library_videoview.audio.AudioPlayer;
import com.cyralin.libpm.PlayManager;
import com.cyralin.libpm.manager.PlayListManager;
import com.prisazo.commonbusiness.bean.ResTypeBean;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.lyhxq.App;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.dialog.PlayListDialog;
import com.prisazo.lyhxq.notification.MusicNotification;
import com.prisazo.lyhxq.ui.activity.AudioActivity;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import account_check.Account;
import browse_check.Screens;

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
        ((App) RuntimeEnvironment.getApplication()).initModules();
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        SettingsStore.setUserFlowPlay(true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Thread.sleep(520); // a second start within 500 ms is dropped as a double tap
        new OpenActivityUtil(host).openAudioByValue("alb08", "album", 0);
        audioPage = Robolectric.buildActivity(AudioActivity.class, shadowOf(host).getNextStartedActivity()).setup();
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
}
