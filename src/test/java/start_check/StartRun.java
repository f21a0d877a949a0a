package start_check;

import static start_check.StartFlow.find;
import static start_check.StartFlow.screenshot;
import static start_check.StartFlow.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.dialog.PrivacyDialog;
import com.prisazo.lyhxq.ui.activity.MainActivity;
import com.prisazo.lyhxq.ui.activity.SplashActivity;
import com.prisazo.lyhxq.ui.fragment.splash.DramaSelectFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import account_check.Account;

/**
 * The README's start command (mvn -B test -Dtest=StartRun): starts the backend stand-in, launches SplashActivity as a
 * user would, agrees to the privacy terms, picks an opera, reaches the main screen and opens each tab, writing a PNG of
 * each screen under target/screens. Not one of CI's tests (its name doesn't end in Test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartRun {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + Account.backend().getBaseUrl());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> find(splash, PrivacyDialog.class) != null, 5000);
        PrivacyDialog privacy = find(splash, PrivacyDialog.class);
        System.out.println("screen: " + screenshot(privacy.getDialog().getWindow().getDecorView(), "1-privacy"));
        StartFlow.dialogView(privacy, R.id.btn_agree).performClick();

        waitFor(() -> find(splash, DramaSelectFragment.class) != null, 30000);
        waitFor(() -> false, 2000);
        System.out.println("screen: " + screenshot(splash.getWindow().getDecorView(), "2-opera-picker"));
        View picker = find(splash, DramaSelectFragment.class).getView();
        RecyclerView list = picker.findViewById(R.id.recycler_genres);
        if (list.getChildCount() > 0) {
            list.getChildAt(0).performClick();
        }
        picker.findViewById(R.id.btn_done).performClick();

        Intent[] main = new Intent[1];
        waitFor(() -> (main[0] = StartFlow.nextStarted(splash)) != null, 20000);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main[0]).setup().get();
        int[] tabs = {R.id.cl_video, R.id.cl_selections, R.id.cl_audio, R.id.cl_member, R.id.cl_mine};
        String[] names = {"3-tab-home", "4-tab-short-videos", "5-tab-dramas", "6-tab-listen", "7-tab-mine"};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            waitFor(() -> false, 3000);
            System.out.println("screen: " + screenshot(activity.getWindow().getDecorView(), names[i]));
        }
    }
}
