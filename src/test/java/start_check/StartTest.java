package start_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static start_check.StartFlow.find;
import static start_check.StartFlow.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.lyhxq.App;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.dialog.PrivacyDialog;
import com.prisazo.lyhxq.ui.activity.MainActivity;
import com.prisazo.lyhxq.ui.activity.SplashActivity;
import com.prisazo.lyhxq.ui.fragment.mian.MainAudioNewFragment;
import com.prisazo.lyhxq.ui.fragment.mian.MainVideoStandardFragment;
import com.prisazo.lyhxq.ui.fragment.mian.MineFragment;
import com.prisazo.lyhxq.ui.fragment.mian.UgcFragment;
import com.prisazo.lyhxq.ui.fragment.mian.VideoClassFragment;
import com.prisazo.lyhxq.ui.fragment.splash.DramaSelectFragment;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import account_check.Account;

/** The start: launcher to the main screen (privacy consent, opera picker, main screen and its tabs). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void backend() throws Exception {
        Account.backend();
    }

    /** The tests share one process, and OpenActivityUtil drops a second start within 500 ms as a double tap. */
    @Before
    public void pastTheLastTestsStart() throws InterruptedException {
        Thread.sleep(520);
    }

    @Test
    public void freshInstallAsksForConsentAndDisagreeCloses() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(waitFor(() -> find(splash, PrivacyDialog.class) != null, 5000));

        StartFlow.dialogView(find(splash, PrivacyDialog.class), R.id.btn_disagree).performClick();

        assertTrue(splash.isFinishing());
        assertFalse(MMKV.defaultMMKV().getBoolean("checkPrivacy", false));
    }

    @Test
    public void consentLeadsThroughTheOperaPickerToTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(waitFor(() -> find(splash, PrivacyDialog.class) != null, 5000));
        StartFlow.dialogView(find(splash, PrivacyDialog.class), R.id.btn_agree).performClick();
        assertTrue(MMKV.defaultMMKV().getBoolean("checkPrivacy", false));

        // first run: the opera picker, filled from the backend
        assertTrue(waitFor(() -> {
            DramaSelectFragment f = find(splash, DramaSelectFragment.class);
            RecyclerView list = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.recycler_genres);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        }, 30000));
        View picker = find(splash, DramaSelectFragment.class).getView();
        RecyclerView list = picker.findViewById(R.id.recycler_genres);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        picker.findViewById(R.id.btn_done).performClick();
        assertFalse(SettingsStore.getSaveDramaDate().isEmpty());

        Intent[] main = new Intent[1];
        assertTrue(waitFor(() -> (main[0] = StartFlow.nextStarted(splash)) != null, 20000));
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());

        // the main screen opens on tab 0, filled from the backend
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main[0]).setup().get();
        assertTrue(waitFor(() -> {
            MainVideoStandardFragment home = find(activity, MainVideoStandardFragment.class);
            return home != null && home.isVisible() && hasFilledList(home.getView());
        }, 30000));
    }

    @Test
    public void laterStartsGoStraightToTheMainScreen() {
        MMKV.defaultMMKV().putBoolean("checkPrivacy", true);
        SettingsStore.disableShowDrama();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = StartFlow.nextStarted(splash)) != null, 30000));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertNull(find(splash, PrivacyDialog.class));
    }

    @Test
    public void eachTabShowsItsFragment() {
        // the splash has initialised the modules (ActivityUtils among them) before the main screen opens
        ((App) RuntimeEnvironment.getApplication()).initModules();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tabs = {R.id.cl_selections, R.id.cl_audio, R.id.cl_member, R.id.cl_mine, R.id.cl_video};
        Class<?>[] fragments = {UgcFragment.class, VideoClassFragment.class, MainAudioNewFragment.class, MineFragment.class,
                MainVideoStandardFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            Class<?> expected = fragments[i];
            assertTrue(expected.getSimpleName(), waitFor(() -> {
                @SuppressWarnings("unchecked")
                Fragment shown = find(activity, (Class<Fragment>) expected);
                return shown != null && shown.isVisible();
            }, 5000));
        }
    }

    private static boolean hasFilledList(View root) {
        if (root instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) root).getAdapter();
            return adapter != null && adapter.getItemCount() > 0;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasFilledList(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
