package account_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.commonbusiness.view.SwitchButton;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.lyhxq.App;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.BindingActivity;
import com.prisazo.lyhxq.ui.activity.FeedbackActivity;
import com.prisazo.lyhxq.ui.activity.PrivacyActivity;
import com.prisazo.lyhxq.ui.activity.SettingActivity;
import com.prisazo.lyhxq.ui.activity.UnsubscribeAccountActivity;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.lyhxq.util.PlayerSwitcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * D4, G1, G2: settings toggles are stored and read back, feedback lists the problem types and is
 * sent, an agreement page opens on its asset page.
 */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    private FragmentActivity host;

    @Before
    public void start() throws Exception {
        Account.backend();
        ((App) RuntimeEnvironment.getApplication()).initModules();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void agreementPageOpensItsAssetPage() throws Exception {
        Intent intent = Account.opened(host, () -> new OpenActivityUtil(host).openAgreement(5));
        assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webView);
        assertEquals("file:///android_asset/other.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void feedbackListsProblemsAndIsSent() throws Exception {
        Account.signIn("13800000002");
        Intent intent = Account.opened(host, () -> new OpenActivityUtil(host).openFeedback());
        FeedbackActivity page = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        RecyclerView problems = page.findViewById(R.id.recycler_view_feedback);
        Account.waitFor("the problem types", () -> problems.getAdapter().getItemCount() == 3);

        page.findViewById(R.id.btn_commit).performClick();
        assertTrue(Account.toasted("请输入反馈内容"));

        ((EditText) page.findViewById(R.id.edit_feedback)).setText("第二集没有声音");
        page.findViewById(R.id.btn_commit).performClick();
        Account.waitFor("the feedback to be sent", page::isFinishing);
        assertTrue(Account.toasted("反馈成功"));
    }

    /** The settings row with this title (rows are laid out as the list binds them). */
    private static View rowOf(SettingActivity page, String title) {
        View root = page.getWindow().getDecorView();
        Account.layOutTall(root);
        RecyclerView rows = page.findViewById(R.id.recycler_view_set_other);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 5000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (Account.shows(row.findViewById(R.id.text_view_name), title)) {
                return row;
            }
        }
        throw new AssertionError("no settings row " + title + " in " + rows.getChildCount() + " of " + rows.getAdapter().getItemCount() + " rows: " + Account.texts(rows));
    }

    private static SwitchButton switchOf(SettingActivity page, String title) {
        return rowOf(page, title).findViewById(R.id.switch_view);
    }

    @Test
    public void settingsTogglesAreStoredAndReadBack() throws Exception {
        Intent intent = Account.opened(host, () -> new OpenActivityUtil(host).openSettings(false));
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        boolean before = SettingsStore.isAutoRotate();
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        String title = page.getString(R.string.auto_rotate);
        SwitchButton toggle = switchOf(page, title);
        assertEquals(before, toggle.isChecked());
        toggle.performClick();
        assertEquals(!before, SettingsStore.isAutoRotate());

        SettingActivity again = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        assertEquals(!before, switchOf(again, title).isChecked());
    }

    @Test
    public void settingsPlayerRowShowsAndSwitchesThePlayer() throws Exception {
        Intent intent = Account.opened(host, () -> new OpenActivityUtil(host).openSettings(false));
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        String title = page.getString(R.string.play_manager), before = PlayerSwitcher.getCurrentPlayerName();
        View row = rowOf(page, title);
        assertTrue(Account.shows(row, "当前:" + before));
        row.performClick();
        assertNotEquals(before, PlayerSwitcher.getCurrentPlayerName());
        Account.waitForText(page.findViewById(R.id.recycler_view_set_other), "当前:" + PlayerSwitcher.getCurrentPlayerName());
    }

    @Test
    public void settingsRowsLogoutAndTeenageModeDialog() throws Exception {
        Account.signIn("13800000003");
        Intent intent = Account.opened(host, () -> new OpenActivityUtil(host).openSettings(false));
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        for (String label : new String[]{"退出登录", "青少年模式", "个性化推荐", "大字体模式", "消息通知"}) {
            Account.waitForText(root, label);
        }
        assertTrue(((TextView) page.findViewById(R.id.text_view_exit)).getWidth() > 0);

        rowOf(page, page.getString(R.string.timing_stop)).performClick();
        assertTrue(Account.toasted("还没有开始播放哦"));
        rowOf(page, page.getString(R.string.clear_cache)).performClick();
        assertTrue(Account.toasted("删除完成"));

        page.findViewById(R.id.switch_view_teenage_mode).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        for (int id : new int[]{R.id.input1, R.id.input2, R.id.input3, R.id.input4}) {
            ((EditText) dialog.findViewById(id)).setText("7");
        }
        dialog.findViewById(R.id.teenage_confirm).performClick();
        assertTrue(Account.toasted("密码设置成功，请开启"));
        assertEquals("7777", SettingsStore.getTeenagePasswordMode());
    }

    @Test
    public void settingsAccountRowsAreTapped() throws Exception {
        Account.signIn("13800000231");
        Intent intent = Account.opened(host, () -> new OpenActivityUtil(host).openSettings(false));
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();

        // The phone is bound and WeChat is not: the phone can't be changed, 微信 opens the WeChat binding.
        Account.touch(Account.find(root, "手机号"));
        assertTrue(Account.toasted(page.getString(R.string.change_phone_fail)));
        Thread.sleep(520); // a second start within 500 ms is dropped as a double tap
        Account.touch(Account.find(root, "微信"));
        Intent bind = shadowOf(page).getNextStartedActivity();
        assertEquals(BindingActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals(1, bind.getIntExtra("bind_type", 0));
        Account.touch(Account.find(root, "注销账号"));
        assertEquals(UnsubscribeAccountActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsShowAShortWeChatName() throws Exception {
        Account.signIn("13800000021");
        AppManager.getInstance().getClient().setWxBound(true);
        AppManager.getInstance().getClient().setNickName("小李");
        Intent intent = Account.opened(host, () -> new OpenActivityUtil(host).openSettings(false));
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        assertEquals("(微信用户**小李)", page.<TextView>findViewById(R.id.text_view_wechat_bind).getText().toString());
    }
}
