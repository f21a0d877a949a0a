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
import org.robolectric.annotation.Config;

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

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void deletedDownloadCanBeDownloadedAgain() throws Exception {
        ((App) RuntimeEnvironment.getApplication()).initModules();
        SettingsStore.setUserFlowDownload(true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DownloadManager2.getInstance().addDownload(host, audio("res0802"));
        Account.waitFor("download finished", () -> {
            ResVo row = data.store.DownloadManager2.getInstance().findByCode("res0802");
            return row != null && row.getState() == 3;
        });

        // the user deletes it from the audio page of the download list
        DownLoadListActivity list = Robolectric.buildActivity(DownLoadListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewById(com.prisazo.lyhxq.R.id.text_right).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView shown = shownList(list.getWindow().getDecorView());
        Account.waitFor("the row", () -> Account.find(shown, "第二段") != null);
        View item = Account.find(shown, "第二段");
        while (item.getParent() != shown) {
            item = (View) item.getParent();
        }
        item.findViewById(com.prisazo.lyhxq.R.id.text_view_del).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(data.store.DownloadManager2.getInstance().findByResType(2).stream().noneMatch(r -> "res0802".equals(r.getCode())));

        // and downloads it again
        DownloadManager2.getInstance().addDownload(host, audio("res0802"));
        Account.waitFor("download finished again", () -> {
            for (ResVo row : data.store.DownloadManager2.getInstance().findByResType(2)) {
                if ("res0802".equals(row.getCode()) && row.getState() == 3) {
                    return new File(row.getLocalPlayUrl()).isFile();
                }
            }
            return false;
        });
        // the store outlives the test; the other case counts the audio rows
        data.store.DownloadManager2.getInstance().deleteByResType(2);
    }

    private static ResVo audio(String code) {
        ResVo vo = new ResVo();
        vo.setCode(code);
        vo.setName("京剧名段联唱 第二段");
        vo.setResType(2);
        vo.setDownFlag(true);
        return vo;
    }
}
