package browse_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cyralin.libpm.PlayManager;
import com.dr.iptv.msg.vo.ResVo;
import com.prisazo.commonbusiness.bean.ResTypeBean;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.lyhxq.App;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.AudioActivity;
import com.prisazo.lyhxq.ui.activity.MainActivity;
import com.prisazo.lyhxq.ui.adapter.general.UgcVideoAdapter;
import com.prisazo.lyhxq.ui.fragment.mian.MainAudioNewFragment;
import com.prisazo.lyhxq.ui.fragment.mian.MainVideoStandardFragment;
import com.prisazo.lyhxq.ui.fragment.mian.MineFragment;
import com.prisazo.lyhxq.ui.fragment.mian.NewChannelFragment;
import com.prisazo.lyhxq.ui.fragment.mian.UgcFragment;
import com.prisazo.lyhxq.ui.fragment.mian.VideoClassFragment;
import com.prisazo.lyhxq.ui.fragment.simple.MainSimpleFragment;
import com.prisazo.lyhxq.widget.player.holder.VideoDRViewHolder;

import org.junit.Before;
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

import account_check.Account;

/**
 * B1, B6-B11: the main screen's five tabs as a user taps them, the home channel filled from the
 * backend, and the simple (elder) mode overlay.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Account.backend();
    }

    @Before
    public void consented() {
        ((App) RuntimeEnvironment.getApplication()).initModules();
    }

    @Test
    public void fiveTabsShowTheirScreensAndHomeChannelFills() throws Exception {
        SettingsStore.setHaveSimple(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Account.waitFor("home tab", () -> Screens.shown(main, MainVideoStandardFragment.class) != null);
        Account.waitFor("home channel rows", () -> {
            NewChannelFragment channel = Screens.shown(main, NewChannelFragment.class);
            return channel != null && Screens.rows(channel.getView()) > 0 && drawsRows(channel.getView());
        });

        main.findViewById(R.id.cl_selections).performClick();
        Account.waitFor("短视频 rows on screen", () -> {
            UgcFragment f = Screens.shown(main, UgcFragment.class);
            return f != null && drawsRows(f.getView());
        });

        main.findViewById(R.id.cl_audio).performClick();
        Account.waitFor("戏曲大全 rows", () -> {
            VideoClassFragment f = Screens.shown(main, VideoClassFragment.class);
            return f != null && Screens.rows(f.getView()) > 0 && drawsRows(f.getView());
        });

        main.findViewById(R.id.cl_member).performClick();
        Account.waitFor("听戏 rows", () -> {
            MainAudioNewFragment f = Screens.shown(main, MainAudioNewFragment.class);
            return f != null && Screens.rows(f.getView()) > 0 && drawsRows(f.getView());
        });

        main.findViewById(R.id.cl_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("我的", Screens.shown(main, MineFragment.class));

        main.findViewById(R.id.cl_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("首页", Screens.shown(main, MainVideoStandardFragment.class));
    }

    @Test
    public void simpleModeLaysItsOwnTabsOverTheMainScreen() throws Exception {
        SettingsStore.setHaveSimple(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Account.waitFor("simple overlay", () -> Screens.shown(main, MainSimpleFragment.class) != null);
        assertTrue(main.findViewById(R.id.fragment_concise).isShown());
        SettingsStore.setHaveSimple(false);
    }

    /** With audio playing, the home tab's play bar sits above the bottom tabs, the home rows keep their room above it, and a tap on the bar opens the audio page. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void playBarSitsAboveTheTabsAndOpensTheAudioPage() throws Exception {
        SettingsStore.setHaveSimple(false);
        SettingsStore.setUserFlowPlay(true);
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ResTypeBean album = new ResTypeBean();
        album.setType("album");
        album.setValue("alb08");
        album.setResType(2);
        PlayManager.getInstance().setAutoPlay(true);
        PlayManager.getInstance().setPlayData(album);
        Account.waitFor("audio playing", () -> PlayManager.getInstance().getAudioPlayer() != null
                && PlayManager.getInstance().getAudioPlayer().isPlaying());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View bar = main.findViewById(R.id.fragment_audio_main);
        Account.waitFor("the bar's cover", () -> {
            ImageView cover = bar.findViewById(R.id.image_view);
            return cover != null && cover.getDrawable() != null && Account.onScreen(bar);
        });
        Rect barSeen = new Rect();
        Rect tabs = new Rect();
        bar.getGlobalVisibleRect(barSeen);
        main.findViewById(R.id.ll_bottom).getGlobalVisibleRect(tabs);
        assertTrue(barSeen + " above " + tabs, barSeen.bottom <= tabs.top);
        Account.waitFor("a home row above the bar", () -> {
            NewChannelFragment channel = Screens.shown(main, NewChannelFragment.class);
            return channel != null && drawsRows(channel.getView(), barSeen.top);
        });
        Account.touch(bar);
        assertEquals(AudioActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** True when a list under view (not a pager of fragments) has a row the user sees: laid out, with some of it on screen. */
    private static boolean drawsRows(View view) {
        return drawsRows(view, Integer.MAX_VALUE);
    }

    /** As drawsRows, with some of the row seen above the window's line y. */
    private static boolean drawsRows(View view, int y) {
        Rect seen = new Rect();
        if (view instanceof RecyclerView && view.isShown()
                && !(((RecyclerView) view).getAdapter() instanceof FragmentStateAdapter)) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).getGlobalVisibleRect(seen) && seen.top < y) {
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (drawsRows(((ViewGroup) view).getChildAt(i), y)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A short video the server counts 1500 likes for shows 1501 once the user likes it. */
    @Test
    public void likingAShortVideoCountsOnFromTheServersLikes() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UgcVideoAdapter adapter = new UgcVideoAdapter(host);
        VideoDRViewHolder row = adapter.onCreateViewHolder(new FrameLayout(host), R.layout.fragment_ugc_recommand_video);
        ResVo video = new ResVo();
        video.setCode("ugc-liked");
        video.setLikes(1500);
        adapter.bindCounts(row, video);
        video.setLiked(1L);
        adapter.updateFavour(row, video, true);
        assertEquals("1501", ((TextView) row.getView(R.id.text_view_favour_number)).getText().toString());
    }

    /** A tab icon whose load comes after its screen closed is skipped, with no crash. */
    @Test
    public void tabIconLoadAfterScreenClosedIsSkipped() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        ImageView icon = new ImageView(screen.get());
        screen.pause().stop().destroy();
        ImageLoader.loadThumbnailImage("http://127.0.0.1/tab_home.png", icon, true);
        assertNull(icon.getDrawable());
    }
}
