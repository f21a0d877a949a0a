package browse_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralin.libpm.PlayManager;
import com.cyralin.libpm.manager.PlayListManager;
import com.dr.iptv.msg.vo.ElementVo;
import com.dr.iptv.msg.vo.SectVo;
import com.prisazo.commonbusiness.bean.ResTypeBean;
import com.prisazo.lyhxq.App;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.manager.ElementListManager;
import com.prisazo.lyhxq.manager.MainVideoTagManager;
import com.prisazo.lyhxq.ui.activity.AudioActivity;
import com.prisazo.lyhxq.ui.activity.SearchActivity;
import com.prisazo.lyhxq.ui.fragment.search.SearchAlbumFragment;
import com.prisazo.event.SearchTextEvent;
import org.greenrobot.eventbus.EventBus;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.lyhxq.webbridge.bean.RouterInfo;
import com.prisazo.lyhxq.webbridge.ui.ContainerActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import account_check.Account;

/**
 * C5-C12: each browsing screen opened from its opener, as the app opens it, fills its list from
 * the backend (a sect's albums, a tag's albums and tracks, an audio album, a performer's works,
 * a playlist, search results).
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseScreensTest {

    /** What SmartRefreshLayout draws when its list is not inside it. */
    private static final String NO_REFRESH_CONTENT = "SmartRefreshLayout is empty";

    private Activity host;

    @BeforeClass
    public static void startBackend() throws Exception {
        Account.backend();
    }

    @Before
    public void consented() {
        ((App) RuntimeEnvironment.getApplication()).initModules();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Runs the opener, then starts the screen it asked for and waits for rows. */
    private FragmentActivity openAndFill(String what, String screen, Consumer<OpenActivityUtil> opener) throws Exception {
        Thread.sleep(520); // a second start within 500 ms is dropped as a double tap
        opener.accept(new OpenActivityUtil(host));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(what + " opened nothing", intent);
        assertEquals(what, "com.prisazo.lyhxq.ui.activity." + screen, intent.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends FragmentActivity> type = (Class<? extends FragmentActivity>) Class.forName(intent.getComponent().getClassName());
        FragmentActivity opened = Robolectric.buildActivity(type, intent).setup().get();
        Account.waitFor(what + " rows", () -> Screens.rows(opened.getWindow().getDecorView()) > 0);
        return opened;
    }

    private static ElementVo element(String type, String value, int resType, String imgDesA) {
        ElementVo vo = new ElementVo();
        vo.setEleType(type);
        vo.setEleValue(value);
        vo.setResType(resType);
        vo.setImgDesA(imgDesA);
        vo.setEleName(value);
        return vo;
    }

    @Test
    public void sectPageListsTheSectsAlbums() throws Exception {
        openAndFill("sect page", "SectVoActivity", u -> u.openSectVo(new SectVo("jingju", "京剧")));
    }

    /** 全部剧种: a sect dragged one place right, then the sect now in its place dragged right too: both moves are saved. */
    @Test
    public void secondDragAcrossTheSamePairMovesTheSectToo() throws Exception {
        MainVideoTagManager.getInstance().saveLoveSects(Arrays.asList(new SectVo("jingju", "京剧"),
                new SectVo("yueju", "越剧"), new SectVo("huangmei", "黄梅戏")));
        FragmentActivity page = openAndFill("全部剧种", "AllSectActivity", OpenActivityUtil::openAllSect);
        Account.tap(page.getWindow().getDecorView(), "我的剧种");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = page.findViewById(R.id.recycler_view_love);
        drag(grid, 1, 2);
        assertEquals("[京剧, 黄梅戏, 越剧]", lovedSects());
        drag(grid, 1, 2);
        assertEquals("[京剧, 越剧, 黄梅戏]", lovedSects());
    }

    /** 全部剧种: a sect dragged down onto the sect below it in the three-column grid is saved in the order the grid shows. */
    @Test
    public void sectDraggedOneRowDownIsSavedWhereTheGridShowsIt() throws Exception {
        MainVideoTagManager.getInstance().saveLoveSects(Arrays.asList(new SectVo("jingju", "京剧"), new SectVo("yueju", "越剧"),
                new SectVo("huangmei", "黄梅戏"), new SectVo("yuju", "豫剧"), new SectVo("pingju", "评剧")));
        FragmentActivity page = openAndFill("全部剧种", "AllSectActivity", OpenActivityUtil::openAllSect);
        Account.tap(page.getWindow().getDecorView(), "我的剧种");
        shadowOf(Looper.getMainLooper()).idle();
        drag(page.findViewById(R.id.recycler_view_love), 1, 4);
        assertEquals("[京剧, 黄梅戏, 豫剧, 评剧, 越剧]", lovedSects());
    }

    private static String lovedSects() {
        return MainVideoTagManager.getInstance().getLoveSects().stream().map(SectVo::getName).collect(Collectors.toList()).toString();
    }

    /** A finger holds the row at from until the drag starts, moves it a half row past the row at to, and lets go. */
    private static void drag(RecyclerView list, int from, int to) {
        View a = list.getLayoutManager().findViewByPosition(from);
        View b = list.getLayoutManager().findViewByPosition(to);
        float x0 = a.getX() + a.getWidth() / 2f, y0 = a.getY() + a.getHeight() / 2f;
        float dx = (b.getX() - a.getX()) * 1.5f, dy = (b.getY() - a.getY()) * 1.5f;
        long down = SystemClock.uptimeMillis();
        for (int step = 0; step <= 11; step++) {
            float x = x0 + dx * Math.min(step, 10) / 10, y = y0 + dy * Math.min(step, 10) / 10;
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
            list.dispatchTouchEvent(event);
            event.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step == 0 ? ViewConfiguration.getLongPressTimeout() + 100 : 50));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The full-page album lists show every album on screen: tag 101's six, the 京剧 sect's two (inside its refresh layout). */
    @Test
    public void albumPagesShowEveryAlbum() throws Exception {
        View tag = openAndFill("tag albums", "TagAlbumActivity", u -> u.openElement(element("tag", "101", 1, "album")))
                .getWindow().getDecorView();
        for (String name : new String[]{"贵妃醉酒", "霸王别姬", "红楼梦", "天仙配", "女驸马", "花木兰"}) {
            Account.waitFor("tag album " + name, () -> Screens.seen(tag, name));
        }
        View sect = openAndFill("sect albums", "ShowAlbumActivity", u -> u.openShowAlbum("京剧", "jingju", true))
                .getWindow().getDecorView();
        Account.waitFor("both 京剧 albums", () -> Screens.seen(sect, "贵妃醉酒") && Screens.seen(sect, "霸王别姬"));
        assertFalse(Screens.showsText(sect, NO_REFRESH_CONTENT));
    }

    @Test
    public void audioTagElementListsTheTagsTracksAndPlaysTheTappedOne() throws Exception {
        FragmentActivity tracks = openAndFill("tag tracks", "TagResActivity", u -> u.openElement(element("tag", "201", 2, "")));
        // the second track (row 2, under the header) opens the audio player in the tag's queue
        Screens.showsText(tracks.getWindow().getDecorView(), "");
        RecyclerView list = tracks.findViewById(R.id.listView);
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        String title = ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
        Thread.sleep(520); // a second start within 500 ms is dropped as a double tap
        row.findViewById(R.id.csl_content).performClick();
        Intent audio = shadowOf(tracks).getNextStartedActivity();
        assertEquals(AudioActivity.class.getName(), audio.getComponent().getClassName());
        ResTypeBean bean = audio.getParcelableExtra("resTypeBean");
        assertEquals("tag", bean.getType());
        assertEquals("201", bean.getValue());
        Robolectric.buildActivity(AudioActivity.class, audio).setup();
        PlayListManager queue = PlayManager.getInstance().getPlayList();
        Account.waitFor("the tapped track playing", () -> queue.getCurrentResVo() != null
                && title.endsWith(queue.getCurrentResVo().getName()) && queue.getPlayList().size() > 2);
    }

    @Test
    public void audioAlbumListsItsTracks() throws Exception {
        FragmentActivity album = openAndFill("audio album", "TagAlbumResActivity", u -> u.openElement(element("album", "alb08", 2, "")));
        // the header is as tall as its content: the first track shows under it
        Account.waitFor("the first track", () -> Screens.seen(album.getWindow().getDecorView(), "海岛冰轮初转腾"));
        assertFalse(Screens.showsText(album.getWindow().getDecorView(), NO_REFRESH_CONTENT));
    }

    /** At the window's real size, with the header's pictures in, the 动态 tab shows 梅兰芳's articles and a tap opens one. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void performerPageShowsTheArtistAndWorks() throws Exception {
        FragmentActivity profile = openAndFill("performer works", "UserProfileActivity", u -> u.openUserProfile("art01", 0));
        View root = profile.getWindow().getDecorView();
        Account.waitFor("the header's pictures", () -> ((ImageView) profile.findViewById(R.id.ivTopBg)).getDrawable() != null
                && ((ImageView) profile.findViewById(R.id.profile_ima)).getDrawable() != null);
        TextView name = profile.findViewById(R.id.tvNickname);
        assertTrue("performer name on screen", "梅兰芳".contentEquals(name.getText()) && Account.onScreen(name));
        // the 动态 tab lists the performer's articles
        Account.touch(Account.find(profile.findViewById(R.id.user_tab_layout), "动态"));
        String title = "梅兰芳谈《贵妃醉酒》的身段";
        Account.waitFor("the performer's articles with their pictures", () -> Account.find(root, title) != null
                && ((ImageView) ((View) Account.find(root, title).getParent()).findViewById(R.id.ivCover)).getDrawable() != null
                && Account.onScreen(Account.find(root, title)));
        assertNull(Account.find(root, NO_REFRESH_CONTENT));
        Thread.sleep(520); // a second start within 500 ms is dropped as a double tap
        Account.touch(Account.find(root, title));
        Intent article = shadowOf(profile).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), article.getComponent().getClassName());
        RouterInfo page = article.getBundleExtra("bundle").getParcelable("bundle_router");
        assertTrue(page.getUrl().endsWith("newsId=atc01"));
    }

    @Test
    public void playlistListsItsItems() throws Exception {
        openAndFill("playlist", "MenuDetailsActivity", u -> u.openMenuList("lst01"));
    }

    /** A search is listed and recorded: at the window's size its word shows in the history over the hot albums' pictures. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void searchShowsResultsForTheWord() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("value", "贵妃");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        Account.waitFor("search rows", () -> Screens.rows(search.getWindow().getDecorView()) > 0);
        Account.waitFor("the album found", () -> Screens.showsText(search.getWindow().getDecorView(), "贵妃醉酒"));

        // the search is recorded: the search page opened again lists it under history
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView hot = again.findViewById(R.id.recycler_view_hot);
        Account.waitFor("a hot album's picture", () -> hot.getChildCount() > 0
                && ((ImageView) hot.getChildAt(0).findViewById(R.id.image_view)).getDrawable() instanceof BitmapDrawable);
        View history = again.findViewById(R.id.recycler_view_history);
        Account.waitFor("the search in history on screen", () -> Account.find(history, "贵妃") != null && Account.onScreen(Account.find(history, "贵妃")));
    }

    /**
     * The topic page (element page 移动app专题) at the window's real size, the pictures loaded: its
     * page/get elements on screen over its background picture, and a tapped one opens.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void topicPageShowsItsElements() throws Exception {
        FragmentActivity topic = openAndFill("topic page", "ProjectTemplateActivity",
                u -> u.openElement(element("page", "lyh-app-subject", 0, "移动app专题")));
        ImageView background = topic.findViewById(R.id.image_view_bg);
        RecyclerView list = topic.findViewById(R.id.recycler_view);
        Account.waitFor("the background picture", () -> background.getDrawable() instanceof BitmapDrawable);
        Account.waitFor("the second element with its picture on screen", () -> {
            RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
            RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
            return first != null && second != null
                    && ((ImageView) first.itemView.findViewById(R.id.image_view)).getDrawable() instanceof BitmapDrawable
                    && ((ImageView) second.itemView.findViewById(R.id.image_view)).getDrawable() instanceof BitmapDrawable
                    && Account.onScreen(second.itemView);
        });
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        Rect behind = new Rect();
        Rect seen = new Rect();
        assertTrue("the element is not over the background",
                background.getGlobalVisibleRect(behind) && second.getGlobalVisibleRect(seen) && behind.contains(seen));
        Thread.sleep(520); // a second start within 500 ms is dropped as a double tap
        Account.touch(second);
        Intent opened = shadowOf(topic).getNextStartedActivity();
        assertNotNull("the tapped element opened nothing", opened);
        assertEquals("com.prisazo.lyhxq.ui.activity.TagAlbumResActivity", opened.getComponent().getClassName());
        assertEquals(ElementListManager.getInstance().getElements().get(1).getEleValue(), opened.getStringExtra("value"));
    }

    /** An article opens without the share panel; the toolbar's more icon opens it. */
    @Test
    public void articleSharePanelOpensFromTheMoreIcon() throws Exception {
        Thread.sleep(520); // a second start within 500 ms is dropped as a double tap
        new OpenActivityUtil(host).openElement(element("article", "news01", 0, ""));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), intent.getComponent().getClassName());
        ContainerActivity article = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull("share panel up unasked", ShadowDialog.getLatestDialog());
        article.findViewById(R.id.iv_more_icon).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel != null && panel.isShowing() && Screens.showsText(panel.getWindow().getDecorView(), "微信好友"));
    }

    /** Elder mode 听戏 → 全部: the audio albums of every sect on screen, and a row plays in the audio player. */
    @Test
    public void allAudioAlbumsListAndPlayAsAudio() throws Exception {
        FragmentActivity all = openAndFill("all audio albums", "ShowAlbumAudioActivity", u -> u.openShowAlbum("全部", "", false));
        View root = all.getWindow().getDecorView();
        Account.waitFor("an audio album", () -> Screens.seen(root, "京剧名段联唱") || Screens.seen(root, "黄梅戏唱段")
                || Screens.seen(root, "豫剧伴奏"));
        assertFalse(Screens.showsText(root, NO_REFRESH_CONTENT));
        assertFalse("a video album listed", Screens.showsText(root, "贵妃醉酒"));
        RecyclerView albums = all.findViewById(R.id.recycler_view_show).findViewById(R.id.recycler_view);
        assertEquals("audio albums of all sects", 3, albums.getAdapter().getItemCount());
        Thread.sleep(520); // a second start within 500 ms is dropped as a double tap
        albums.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent audio = shadowOf(all).getNextStartedActivity();
        assertEquals(AudioActivity.class.getName(), audio.getComponent().getClassName());
        assertEquals("album", ((ResTypeBean) audio.getParcelableExtra("resTypeBean")).getType());
    }

    /** A word searched, the search cleared, the same word searched again: the album tab lists it again. */
    @Test
    public void sameWordSearchedAfterClearingListsItsAlbumsAgain() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("value", "贵妃");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        search.showVideoTab();
        View albums = Screens.shown(search, SearchAlbumFragment.class).getView();
        Account.waitFor("the album found", () -> Screens.showsText(albums, "贵妃醉酒"));
        EventBus.getDefault().post(new SearchTextEvent(""));
        assertFalse(Screens.showsText(albums, "贵妃醉酒"));
        EventBus.getDefault().post(new SearchTextEvent("贵妃"));
        Account.waitFor("the album found again", () -> Screens.showsText(albums, "贵妃醉酒"));
    }
}
