package play_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import com.brivetor.dr.library_videoview.audio.AudioPlayer;
import com.cyralin.libpm.PlayManager;
import com.prisazo.commonbusiness.bean.ResTypeBean;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.lyhxq.App;
import com.prisazo.lyhxq.notification.MusicNotification;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import account_check.Account;

/**
 * C4: an album queued through PlayManager plays its first track through AudioPlayer, and when
 * that track completes the next one follows; the music notification's volume buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioQueueTest {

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
                && manager.getAudioPlayer().getUri() != null);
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
