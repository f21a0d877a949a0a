package browse_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.update.UpdateDialog;
import com.prisazo.commonbusiness.update.UpdateHelper;
import com.prisazo.commonbusiness.update.UpdateListener;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.lyhxq.App;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.dialog.AreaChangeDialog;
import com.prisazo.lyhxq.ui.activity.MainActivity;
import com.prisazo.lyhxq.ui.activity.SplashActivity;
import com.prisazo.lyhxq.ui.fragment.mian.MainVideoStandardFragment;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;

import account_check.Account;
import backend.StubServer;
import cn.jpush.android.api.JPushInterface;

/** What the splash and the main screen do on their own as they start. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static StubServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Account.backend();
    }

    @Before
    public void consented() {
        ((App) RuntimeEnvironment.getApplication()).initModules();
        SettingsStore.setHaveSimple(false);
    }

    @Test
    public void updateDownloadEndsInTheInstaller() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Account.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        update.findViewById(R.id.bt_update_true).performClick();
        Intent[] installer = new Intent[1];
        Account.waitFor("the installer", () -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                installer[0] = next;
            }
            return installer[0] != null;
        });
        assertEquals("application/vnd.android.package-archive", installer[0].getType());
    }

    /** Back on the optional update dialog closes it and tells the update listener, as its cancel does. */
    @Test
    public void optionalUpdateClosedByBackTellsTheListener() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        Account.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Boolean[] dismissed = new Boolean[1];
        UpdateHelper.getInstance().setListener(new UpdateListener() {
            @Override public boolean isReady() { return true; }
            @Override public void onUpdateResult(boolean result) { }
            @Override public void onDialogDismissed(boolean mustUpdate) { dismissed[0] = mustUpdate; }
        });
        Dialog update = ShadowDialog.getLatestDialog();
        update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(update.isShowing());
        assertEquals(Boolean.FALSE, dismissed[0]);
    }

    @Test
    public void splashPopupAndSkipShowOnlyOnceLoadedAboveTheFrame() throws Exception {
        MMKV.defaultMMKV().putBoolean("checkPrivacy", true);
        SettingsStore.disableShowDrama();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View popup = splash.findViewById(R.id.ad_ima);
        View skip = splash.findViewById(R.id.ad_ima_skip);
        assertFalse("跳过 before a popup", skip.isShown());

        Account.waitFor("the splash popup", popup::isShown);
        assertTrue(skip.isShown());
        ViewGroup root = (ViewGroup) popup.getParent();
        assertTrue("popup above the frame", root.indexOfChild(popup) > root.indexOfChild(splash.findViewById(R.id.frame_layout)));
    }

    /** A new user's splash stays on the opera picker; the popup over it shows the stand-in's image. */
    @Test
    public void splashPopupShowsTheServedImage() throws Exception {
        MMKV.defaultMMKV().putBoolean("checkPrivacy", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView popup = splash.findViewById(R.id.ad_ima);
        Account.waitFor("the popup image", () -> popup.isShown() && popup.getDrawable() instanceof BitmapDrawable);
        Bitmap served;
        try (InputStream in = new URL(backend.getBaseUrl() + "media/img/pp1.png").openStream()) {
            served = BitmapFactory.decodeStream(in);
        }
        // pp1.png is one colour; the corner pixel is compared (Robolectric draws Glide's fit-centre upscale unscaled)
        assertEquals(served.getPixel(0, 0), ((BitmapDrawable) popup.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void ipRegionOtherThanTheAreaOffersTheSwitch() throws Exception {
        SettingsStore.setShowAreaChangeDialog(true); // the offer is made once; an earlier start here may have made it
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Account.waitFor("the area offer", () -> Screens.shown(main, AreaChangeDialog.class) != null);
        View offer = Screens.shown(main, AreaChangeDialog.class).getView();
        assertTrue(((TextView) offer.findViewById(R.id.text_view_area)).getText().toString().contains("河南版"));
        MainVideoStandardFragment home = Screens.shown(main, MainVideoStandardFragment.class);

        offer.findViewById(R.id.text_view_ok).performClick();
        assertEquals("河南版", SettingsStore.getAreaText());
        Account.waitFor("the tabs rebuilt", () -> {
            MainVideoStandardFragment now = Screens.shown(main, MainVideoStandardFragment.class);
            return now != null && now != home;
        });
    }

    @Test
    public void pushRegistrationReachesTheServer() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        String id = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        assertFalse("no registration id", id.isEmpty());
        String user = AppManager.getInstance().getClient().getPushUserId();
        Account.waitFor("the saved registration", () -> id.equals(backend.pushRegistrationFor(user)));
    }
}
