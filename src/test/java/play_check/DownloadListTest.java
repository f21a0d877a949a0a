package play_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dr.iptv.msg.vo.ResVo;
import com.prisazo.commonbusiness.cache.download.DownloadManager2;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.lyhxq.App;
import com.prisazo.lyhxq.ui.activity.DownLoadListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import account_check.Account;

/**
 * C3: a download fetches the play URL from the backend, lands as a file in app storage and as a
 * ResVoDao row, and the download list shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadListTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Account.backend();
    }

    @Test
    public void downloadLandsAsFileAndRowAndIsListed() throws Exception {
        ((App) RuntimeEnvironment.getApplication()).initModules();
        // the user has already allowed downloads over mobile data
        SettingsStore.setUserFlowDownload(true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        ResVo vo = new ResVo();
        vo.setCode("res0801");
        vo.setName("京剧名段联唱 第一段");
        vo.setResType(2);
        vo.setDownFlag(true);
        DownloadManager2.getInstance().addDownload(host, vo);

        Account.waitFor("download finished", () -> {
            ResVo row = data.store.DownloadManager2.getInstance().findByCode("res0801");
            return row != null && row.getState() == 3;
        });
        ResVo row = data.store.DownloadManager2.getInstance().findByCode("res0801");
        assertNotNull(row.getLocalPlayUrl());
        File file = new File(row.getLocalPlayUrl());
        assertTrue(file.getPath(), file.isFile() && file.length() > 0);
        assertTrue(file.getPath(), file.getPath().startsWith(RuntimeEnvironment.getApplication().getFilesDir().getPath()));

        DownLoadListActivity list = Robolectric.buildActivity(DownLoadListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the second page lists audio downloads
        list.findViewById(com.prisazo.lyhxq.R.id.text_right).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView shown = shownList(list.getWindow().getDecorView());
        assertNotNull(shown);
        assertEquals(1, shown.getAdapter().getItemCount());
    }

    private static RecyclerView shownList(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = shownList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
