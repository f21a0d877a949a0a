package account_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.RequestUtil;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.lyhxq.App;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.MainActivity;
import com.prisazo.lyhxq.ui.activity.PrivacyActivity;
import com.prisazo.lyhxq.ui.activity.ScanActivity;
import com.prisazo.lyhxq.ui.activity.SettingActivity;
import com.prisazo.lyhxq.ui.activity.UnsubscribeAccountActivity;
import com.prisazo.lyhxq.util.OpenActivityUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import browse_check.Screens;

/**
 * The Mine tab's account and help entries as a user reaches them: the official account dialog, the
 * privacy policy, scan login, account cancellation, the forced logout notice and the header's masked phone.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private ActivityController<MainActivity> mainScreen;

    /** The main screen closes, so its Mine tab no longer takes the next test's events. */
    @After
    public void close() {
        if (mainScreen != null) {
            mainScreen.pause().stop().destroy();
        }
    }

    @Before
    public void start() throws Exception {
        Account.backend();
        ((App) RuntimeEnvironment.getApplication()).initModules();
        Account.settle(); // answers still under way from the last test would sign its member in again
        AppManager.getInstance().getClient().clearMember();
    }

    /** The main screen on its Mine tab, laid out until its services show. */
    private MainActivity mine() throws Exception {
        SettingsStore.setHaveSimple(false);
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        main.findViewById(R.id.cl_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Account.waitForText(main.getWindow().getDecorView(), "微信公众号");
        return main;
    }

    /** The dialog on screen that shows the text. */
    private static Dialog dialogShowing(String text) throws InterruptedException {
        Dialog[] shown = new Dialog[1];
        Account.waitFor("a dialog with " + text, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && Account.shows(d.getWindow().getDecorView(), text)) {
                    shown[0] = d;
                    return true;
                }
            }
            return false;
        });
        return shown[0];
    }

    @Test
    public void officialAccountDialogShowsItsTexts() throws Exception {
        MainActivity main = mine();
        Account.tap(main.getWindow().getDecorView(), "微信公众号");
        Dialog dialog = dialogShowing(main.getString(R.string.official_account));
        View shown = dialog.getWindow().getDecorView();
        Thread.sleep(520); // the dialog drops a tap within 400 ms of the last one
        Account.tap(shown, main.getString(R.string.copy_go_official));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, Account.shows(shown, "【" + copied + "】")); // the account the dialog names
    }

    @Test
    public void mineHeaderShowsTheMaskedPhone() throws Exception {
        Account.signIn("13300133077");
        View screen = mine().getWindow().getDecorView();
        Account.waitFor("the masked phone", () -> Screens.seen(screen, "133****3077"));
    }

    @Test
    public void privacyPolicyOpensThePrivacyPage() throws Exception {
        MainActivity main = mine();
        Intent intent = Account.opened(main, () -> Account.tap(main.getWindow().getDecorView(), "隐私政策"));
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webView);
        assertEquals("file:///android_asset/yszc.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(new String(page.getAssets().open("yszc.html").readAllBytes(), "UTF-8").contains("<title>隐私政策</title>"));
    }

    @Test
    public void scannedTvLoginPayloadIsAccepted() throws Exception {
        Account.signIn("13800000010");
        MainActivity main = mine();
        Intent intent = Account.opened(main, () -> main.findViewById(R.id.ll_kefu).performClick());
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
        Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        DecoratedBarcodeView scanner = scan.findViewById(R.id.zxing_barcode_scanner);
        BarcodeCallback decoded = (BarcodeCallback) callback.get(scanner.getBarcodeView());
        decoded.barcodeResult(new BarcodeResult(new Result("tvlogin://device=tv-01&ts=1", null, null, BarcodeFormat.QR_CODE), null));
        Account.waitFor("the scan answer", scan::isFinishing);
        assertTrue(Account.toasted("扫码登录成功"));
    }

    @Test
    public void cancellingTheAccountClearsItAndSignsOut() throws Exception {
        Account.signIn("13800000011");
        MainActivity main = mine();
        Intent settings = Account.opened(main, () -> Account.tap(main.getWindow().getDecorView(), "设置"));
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        Account.settle(); // the main screen's union-info sync, answered after the cancellation, would sign the member in again
        Intent notice = Account.opened(page, () -> page.findViewById(R.id.cl_account_cancel).performClick());
        UnsubscribeAccountActivity apply = Robolectric.buildActivity(UnsubscribeAccountActivity.class, notice).setup().get();
        apply.findViewById(R.id.btn_unsubscribe).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(apply).getResultCode());
        shadowOf(page).receiveResult(notice, Activity.RESULT_OK, null);

        Thread.sleep(520); // the dialog drops a tap within 500 ms of the last one
        dialogShowing("确认注销").findViewById(R.id.btn_save).performClick();
        Account.waitFor("the sign-out", () -> !AppManager.getInstance().getClient().isLoggedIn());
        assertTrue(Account.toasted(page.getString(R.string.unsubscribe_success)));
    }

    @Test
    public void signingInElsewhereLogsThisDeviceOut() throws Exception {
        Account.signIn("13800000013");
        MainActivity main = mine();
        Account.settle(); // the main screen's own session requests are answered first
        Account.waitForText(main.getWindow().getDecorView(), "设置");
        Intent settings = Account.opened(main, () -> Account.tap(main.getWindow().getDecorView(), "设置"));
        Robolectric.buildActivity(SettingActivity.class, settings).setup().get().findViewById(R.id.text_view_exit).performClick();
        Account.waitFor("the sign-out", () -> !AppManager.getInstance().getClient().isLoggedIn());
        String phone = "13800000012"; // another member on this device after a logout keeps the session
        Account.signIn(phone);
        Account.settle();
        RequestUtil.getInstance().restartLoginCheck();
        Account.settle();
        assertTrue(AppManager.getInstance().getClient().isLoggedIn());

        Account.signInElsewhere(phone);
        RequestUtil.getInstance().restartLoginCheck();
        Account.tap(dialogShowing("下线通知").getWindow().getDecorView(), "知道了");
        Account.settle();
        assertFalse(AppManager.getInstance().getClient().isLoggedIn());
    }

    /** After a logout, pages opened with the common parameters no longer name the last member. */
    @Test
    public void loggingOutDropsTheLastMemberFromPageParameters() throws Exception {
        Account.signIn("13800000015");
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(new OpenActivityUtil(page).appendCommonParams("https://h/p").contains("&memberId=13800000015"));
        page.findViewById(R.id.text_view_exit).performClick();
        Account.waitFor("the sign-out", () -> !AppManager.getInstance().getClient().isLoggedIn());
        assertTrue(new OpenActivityUtil(page).appendCommonParams("https://h/p").contains("&memberId=&"));
    }
}
