package play_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.prisazo.commonbusiness.adapter.vlayout.BaseDelegateAdapter;
import com.prisazo.commonbusiness.bean.ResTypeBean;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.core.widget.CustomGridLayoutManager;
import com.prisazo.lyhxq.App;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.VideoActivity;
import com.prisazo.lyhxq.ui.activity.VideoSimpleActivity;
import com.prisazo.lyhxq.ui.fragment.video.VideoCommentFragment;
import com.prisazo.lyhxq.widget.player.ScreenGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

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

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import account_check.Account;
import browse_check.Screens;

/**
 * C1: an episode of a free album starts playing in VideoActivity from the backend's play URL; an
 * episode of a VIP-only album is paused and the paywall (order view) comes up once the player's
 * check runs (VideoActivity checkAdAndPlay: non-VIP, no trial time left, no ad-earned time) and
 * stays paused while the order view is up. The video page's details and comment tabs, the elder-mode
 * page's comment tab, and its action buttons once the episode plays.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPaywallTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Account.backend();
    }

    /** The pages a test opened. It leaves them as a user does, so their late answers reach no later test. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void leavePages() {
        for (ActivityController<?> page : opened) {
            page.pause().stop().destroy();
        }
    }

    private VideoActivity open(String album) throws Exception {
        VideoActivity activity = start(VideoActivity.class, album);
        // the player's periodic check runs every 5 minutes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5).plusSeconds(1));
        return activity;
    }

    /** Opens the video page (standard or elder mode) on the album's first episode, once it plays. */
    private <T extends Activity> T start(Class<T> page, String album) throws Exception {
        ((App) RuntimeEnvironment.getApplication()).initModules();
        // every episode "lasts" 10 minutes in the shadow MediaPlayer
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        SettingsStore.setUserFlowPlay(true);
        ResTypeBean bean = new ResTypeBean();
        bean.setType("album");
        bean.setValue(album);
        bean.setResType(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page)
                .putExtra("resTypeBean", bean)
                .putExtra("position", 0);
        ActivityController<T> controller = Robolectric.buildActivity(page, intent).setup();
        opened.add(controller);
        T activity = controller.get();
        GSYBaseVideoPlayer player = activity.findViewById(R.id.video_player);
        Account.waitFor("episode playing", () -> ((GSYVideoView) player.getCurrentPlayer()).getCurrentState()
                == GSYVideoView.CURRENT_STATE_PLAYING);
        return activity;
    }

    @Test
    public void freeEpisodePlays() throws Exception {
        VideoActivity activity = open("alb01");
        ScreenGSYVideoPlayer player = activity.findViewById(R.id.video_player);
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, ((GSYVideoView) player.getCurrentPlayer()).getCurrentState());
        assertTrue(player.findViewById(R.id.cl_order).getVisibility() != View.VISIBLE);
    }

    @Test
    public void vipOnlyEpisodeStopsAtPaywall() throws Exception {
        VideoActivity activity = open("alb02");
        ScreenGSYVideoPlayer player = activity.findViewById(R.id.video_player);
        // the order (paywall) view is up, and the video stays paused behind it while the
        // in-player ad check (every 2 s, no fill) runs
        assertEquals(View.VISIBLE, player.findViewById(R.id.cl_order).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(GSYVideoView.CURRENT_STATE_PAUSE, ((GSYVideoView) player.getCurrentPlayer()).getCurrentState());
    }

    /** The album's details fill the page under the player, its episodes side by side; the 讨论 tab lists and sends comments. */
    @Test
    public void detailsShowAndTheDiscussionTabSendsComments() throws Exception {
        Account.signIn("13800000016");
        VideoActivity activity = start(VideoActivity.class, "alb01");
        View root = activity.getWindow().getDecorView();
        Account.waitFor("the album's details", () -> Screens.seen(root, "贵妃醉酒") && Screens.seen(root, "共2集"));
        Account.waitFor("two episode tiles side by side", () -> Screens.seen(root, "贵妃醉酒 上") && Screens.seen(root, "贵妃醉酒 下"));
        sendsAndListsComments(activity, "唱腔真好", "再听一遍");
    }

    /** Elder mode: the 讨论 tab lists and sends comments the same way. */
    @Test
    public void elderPageDiscussionTabSendsComments() throws Exception {
        Account.signIn("13800000018");
        sendsAndListsComments(start(VideoSimpleActivity.class, "alb01"), "字正腔圆", "百听不厌");
    }

    private void sendsAndListsComments(FragmentActivity activity, String first, String second) throws Exception {
        activity.findViewById(R.id.text_view_commend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        VideoCommentFragment comments = Screens.shown(activity, VideoCommentFragment.class);
        assertNotNull("the comment list", comments);
        String[] texts = {"", first, second};
        for (int i = 0; i < texts.length; i++) {
            comments.getView().findViewById(R.id.text_view_send_commend).performClick();
            ((EditText) activity.findViewById(R.id.edit_text_comment)).setText(texts[i]);
            activity.findViewById(R.id.text_view_send).performClick();
            if (i == 0) {
                assertTrue(Account.toasted("没有任何评论内容哦!"));
            }
            // the page sends through one shared request, so the next comment waits for this one's answer
            int sent = i;
            Account.waitFor("comment " + i + " sent", () -> Account.toasts("提交成功!") == sent);
        }

        // opened again, the page's discussion tab lists them
        FragmentActivity again = start(activity.getClass(), "alb01");
        again.findViewById(R.id.text_view_commend).performClick();
        View root2 = again.getWindow().getDecorView();
        Account.waitFor("the comments", () -> Screens.seen(root2, first) && Screens.seen(root2, second));
    }

    /** Elder mode: once the episode plays, 收藏 is taken (the player's loading view is gone). */
    @Test
    public void elderPageCollectsWhilePlaying() throws Exception {
        Account.signIn("13800000017");
        VideoSimpleActivity page = start(VideoSimpleActivity.class, "alb01");
        page.findViewById(R.id.simple_collect).performClick();
        Account.waitFor("collected", () -> "已收藏".contentEquals(((TextView) page.findViewById(R.id.simple_collect_text)).getText()));
    }

    /** The details show the album's play count (2600 plays of alb01's episode: 0.3 万). */
    @Test
    public void detailsShowThePlayCount() throws Exception {
        VideoActivity activity = start(VideoActivity.class, "alb01");
        View root = activity.getWindow().getDecorView();
        Account.waitFor("the play count", () -> Screens.seen(root, "0.3万"));
    }

    /** Elder mode: a danmaku sent earlier on the episode is drawn over the video at its second. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void elderPageShowsTheEpisodesDanmaku() throws Exception {
        showsDanmakuSentEarlier(VideoSimpleActivity.class, "好一个贵妃");
    }

    /** The video page draws a danmaku sent earlier on the episode the same way. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void videoPageShowsTheEpisodesDanmaku() throws Exception {
        showsDanmakuSentEarlier(VideoActivity.class, "台风真稳");
    }

    /** A DOWN key with no row below, from a button inside a grid row, keeps the focus on it. */
    @Test
    public void downFromAButtonInsideAGridRowKeepsTheFocus() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView grid = new RecyclerView(host);
        grid.setLayoutManager(new CustomGridLayoutManager(host, 2));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                FrameLayout row = new FrameLayout(parent.getContext());
                row.addView(new Button(parent.getContext()));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        host.setContentView(grid);
        shadowOf(Looper.getMainLooper()).idle();
        View button = ((ViewGroup) grid.getChildAt(0)).getChildAt(0);
        button.setFocusableInTouchMode(true);
        button.requestFocus();
        grid.focusSearch(button, View.FOCUS_DOWN);
        assertTrue(button.isFocused());
    }

    /** Removing a section of a type from a sectioned list takes its rows off the list. */
    @Test
    public void removingASectionByTypeTakesItsRowsOff() {
        Context app = RuntimeEnvironment.getApplication();
        BaseDelegateAdapter sections = new BaseDelegateAdapter(new VirtualLayoutManager(app)) { };
        List<DelegateAdapter.Adapter> parts = sections.newAdapterList();
        parts.add(DelegateAdapter.simpleAdapter(new View(app)));
        parts.add(DelegateAdapter.simpleAdapter(new View(app)));
        sections.setAdapters(parts);
        sections.removeAdapterOfType(parts.get(0).getClass(), 0);
        assertEquals(1, sections.getItemCount());
    }

    private void showsDanmakuSentEarlier(Class<? extends Activity> page, String text) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(Account.backend().getBaseUrl() + "API_ROP/bulletChat/add").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.getOutputStream().write(("{\"content\":\"" + text + "\",\"resCode\":\"res0101\",\"playTime\":3,\"userId\":\"another-device\"}")
                .getBytes(StandardCharsets.UTF_8));
        assertTrue(new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":10000000"));

        View danmaku = start(page, "alb01").findViewById(R.id.danmaku_view);
        List<String> drawn = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 600, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String drawnText, float x, float y, Paint paint) {
                drawn.add(drawnText);
            }
        };
        Account.waitFor("the danmaku drawn", () -> {
            danmaku.draw(canvas);
            return danmaku.isShown() && drawn.contains(text);
        });
    }
}
