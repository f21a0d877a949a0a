package browse_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.lyhxq.App;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.MainActivity;
import com.prisazo.lyhxq.ui.activity.VideoActivity;
import com.prisazo.lyhxq.ui.fragment.mian.MainVideoTabFragment;
import com.prisazo.lyhxq.ui.fragment.mian.NewChannelFragment;
import com.prisazo.lyhxq.ui.fragment.simple.LookConciseFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import account_check.Account;

/**
 * Issue 15, items 1 and 3: a sect tab of the home tab lists its albums and performers, a tile opens
 * the video page; the elder mode's 看戏 tab lists the picked sects' albums.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Account.backend();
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
        ((View) find(main.findViewById(R.id.tabLayoutTop), "越剧").getParent()).performClick();
        Account.waitFor("越剧 albums", () -> {
            MainVideoTabFragment tab = Screens.shown(main, MainVideoTabFragment.class);
            return tab != null && Screens.showsText(tab.getView(), "红楼梦");
        });
        View page = Screens.shown(main, MainVideoTabFragment.class).getView();
        assertTrue(Screens.showsText(page, "祥林嫂"));
        assertTrue(Screens.showsText(page, "袁雪芬"));

        View tile = find(page, "祥林嫂");
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull("nothing opened", opened);
        assertEquals(VideoActivity.class.getName(), opened.getComponent().getClassName());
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

    /** The first TextView under view showing exactly this text. */
    static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
