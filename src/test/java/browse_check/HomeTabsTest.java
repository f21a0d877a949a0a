package browse_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.dr.iptv.msg.vo.ElementVo;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.lyhxq.App;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.MainActivity;
import com.prisazo.lyhxq.ui.activity.VideoActivity;
import com.prisazo.lyhxq.ui.adapter.item.ImageAdapter;
import com.prisazo.lyhxq.ui.fragment.mian.MainVideoTabFragment;
import com.prisazo.lyhxq.ui.fragment.mian.NewChannelFragment;
import com.prisazo.lyhxq.ui.fragment.mainaudio.AudioClassicListFragment;
import com.prisazo.lyhxq.ui.fragment.mian.MainAudioNewFragment;
import com.prisazo.lyhxq.ui.fragment.simple.LookConciseFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

import account_check.Account;
import backend.StubServer;

/**
 * A sect tab of the home tab lists its albums and performers, a tile opens
 * the video page; a 剧种 shortcut of the home channel opens its page and the bottom tabs take the
 * server's labels; the elder mode's 看戏 tab lists the picked sects' albums; the listen tab's 分类
 * lists its tags' audio albums.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    private static StubServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Account.backend();
    }

    @Before
    public void consented() {
        ((App) RuntimeEnvironment.getApplication()).initModules();
    }

    @Test
    public void sectTabShowsItsAlbumsAndPerformers() throws Exception {
        SettingsStore.setHaveSimple(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Account.waitFor("home channel rows", () -> {
            NewChannelFragment channel = Screens.shown(main, NewChannelFragment.class);
            return channel != null && Screens.rows(channel.getView()) > 0;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the first tab's selection settles
        ((View) Account.find(main.findViewById(R.id.tabLayoutTop), "越剧").getParent()).performClick();
        Account.waitFor("越剧 albums", () -> {
            MainVideoTabFragment tab = Screens.shown(main, MainVideoTabFragment.class);
            return tab != null && Screens.showsText(tab.getView(), "红楼梦");
        });
        View page = Screens.shown(main, MainVideoTabFragment.class).getView();
        assertTrue(Screens.showsText(page, "祥林嫂"));
        assertTrue(Screens.showsText(page, "袁雪芬"));

        Account.tap(page, "祥林嫂");
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull("nothing opened", opened);
        assertEquals(VideoActivity.class.getName(), opened.getComponent().getClassName());

        // 豫剧 has a single video album, shown as its tile
        ((View) Account.find(main.findViewById(R.id.tabLayoutTop), "豫剧").getParent()).performClick();
        Account.waitFor("豫剧's 花木兰", () -> {
            MainVideoTabFragment tab = Screens.shown(main, MainVideoTabFragment.class);
            return tab != null && Screens.seen(tab.getView(), "花木兰");
        });
    }

    @Test
    public void channelSectShortcutOpensItsPage() throws Exception {
        SettingsStore.setHaveSimple(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Account.waitFor("the 剧种 row", () -> {
            NewChannelFragment channel = Screens.shown(main, NewChannelFragment.class);
            return channel != null && Screens.showsText(channel.getView(), "豫剧");
        });
        Account.tap(Screens.shown(main, NewChannelFragment.class).getView(), "豫剧");
        assertNotNull("nothing opened", shadowOf(main).getNextStartedActivity());

        // the bottom tabs take the server's label;colour pairs (page/ott/get): selected 首页, unselected 我的
        TextView home = main.findViewById(R.id.tv_bottom_tab_home);
        Account.waitFor("the server's tab colours", () -> home.getCurrentTextColor() == Color.parseColor("#C0392B"));
        TextView mine = main.findViewById(R.id.tv_bottom_tab_mine);
        assertEquals("我的", mine.getText().toString());
        assertEquals(Color.parseColor("#999999"), mine.getCurrentTextColor());
    }

    @Test
    public void listenTabCategoriesListAudioAlbums() throws Exception {
        SettingsStore.setHaveSimple(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.cl_member).performClick();
        Account.waitFor("听戏", () -> {
            MainAudioNewFragment listen = Screens.shown(main, MainAudioNewFragment.class);
            return listen != null && Screens.showsText(listen.getView(), "分类");
        });
        Account.tap(Screens.shown(main, MainAudioNewFragment.class).getView(), "分类");
        Account.waitFor("分类 albums", () -> {
            AudioClassicListFragment list = Screens.shown(main, AudioClassicListFragment.class);
            return list != null && Screens.rows(list.getView()) > 0;
        });
    }

    @Test
    public void elderModeLookTabListsThePickedSectsAlbums() throws Exception {
        SettingsStore.setHaveSimple(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Account.waitFor("看戏 albums", () -> {
            LookConciseFragment look = Screens.shown(main, LookConciseFragment.class);
            return look != null && Screens.showsText(look.getView(), "红楼梦");
        });
        SettingsStore.setHaveSimple(false);
    }

    /** A finger scrolls the home list past its banner; the header turns dark (see-more icon, tab indicator). */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void homeListScrolledPastTheBannerDarkensTheHeader() throws Exception {
        SettingsStore.setHaveSimple(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Account.waitFor("the banner's picture", () -> {
            NewChannelFragment channel = Screens.shown(main, NewChannelFragment.class);
            RecyclerView list = channel == null ? null : channel.getView().findViewById(R.id.listView);
            return list != null && Account.onScreen(list) && list.getChildCount() > 0 && picture(list.getChildAt(0));
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the first tab's selection settles
        RecyclerView list = Screens.shown(main, NewChannelFragment.class).getView().findViewById(R.id.listView);
        int banner = list.getChildAt(0).getHeight();
        for (int i = 0; i < 10 && list.canScrollVertically(1); i++) {
            drag(list);
        }
        assertTrue("not scrolled", list.computeVerticalScrollOffset() > banner);

        ImageView more = main.findViewById(R.id.see_more_genres);
        assertNotNull("no see-more icon", more.getDrawable());
        assertEquals("not ic_see_more_black", 0xFF333333, ((GradientDrawable) more.getDrawable()).getColor().getDefaultColor());
        XTabLayout tabs = main.findViewById(R.id.tabLayoutTop);
        assertTrue("dark status bar icons", (main.getWindow().getInsetsController().getSystemBarsAppearance()
                & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0);
        Canvas canvas = new Canvas();
        tabs.getChildAt(0).draw(canvas); // the tab row, the selected tab's line drawn last
        assertEquals("indicator", Color.BLACK, shadowOf(canvas).getLastDrawnRect().paint.getColor());
    }

    /** The home section's picture block set to another element on a reload shows that element's picture. */
    @Test
    public void elementPictureFollowsTheNewElement() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(host);
        host.setContentView(parent);
        ImageAdapter adapter = new ImageAdapter(null, R.layout.layout_img_element_vo);
        DRViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        parent.addView(holder.itemView);
        ImageView picture = holder.itemView.findViewById(R.id.image_view);
        for (String name : new String[] {"yueju", "huangmei"}) {
            ElementVo element = new ElementVo();
            element.setImageVA(backend.getBaseUrl() + "media/img/" + name + ".png");
            adapter.setElement(element);
            adapter.onBindViewHolder(holder, 0);
            Bitmap served;
            try (InputStream in = new URL(element.getImageVA()).openStream()) {
                served = BitmapFactory.decodeStream(in);
            }
            Account.waitFor(name + "'s picture", () -> picture.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(0, 0) == served.getPixel(0, 0));
        }
    }

    /** A finger drags slowly up the middle of the view, from its foot to its head, and lets go. */
    private static void drag(RecyclerView view) throws InterruptedException {
        Rect seen = new Rect();
        view.getGlobalVisibleRect(seen);
        long down = SystemClock.uptimeMillis();
        for (int step = 0; step <= 20; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 20 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + step * 50, action, seen.exactCenterX(),
                    seen.bottom - 10 - step * (seen.height() - 20) / 20f, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        Account.waitFor("the list at rest", () -> view.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
    }

    /** True when an ImageView under the view shows a picture. */
    private static boolean picture(View view) {
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() != null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (picture(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
