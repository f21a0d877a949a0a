package browse_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dr.iptv.msg.res.user.play.PlayLogAddResponse;
import com.dr.iptv.msg.res.user.store.StoreAddResponse;
import com.dr.iptv.msg.vo.ElementVo;
import com.dr.iptv.msg.vo.PopupVo;
import com.lxj.xpopup.XPopup;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.UserPlayLogAddPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserStoreAddPresenter;
import com.prisazo.lyhxq.App;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.dialog.PopupDialog;
import com.prisazo.lyhxq.util.OpenActivityUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import account_check.Account;
import data.store.SessionHolder;
import mvp.base.BaseViewDelegate;

/**
 * B10/B11: a signed-in user's favourites and watch history, added through the app's own
 * presenters, are listed by the screens the "collection" and "playbackrecord" elements open;
 * signed out, the same elements lead to sign-in instead.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryCollectTest {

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

    private Intent openFunc(String value) throws Exception {
        ElementVo vo = new ElementVo();
        vo.setEleType("func");
        vo.setEleValue(value);
        vo.setResType(1);
        Thread.sleep(520);
        new OpenActivityUtil(host).openElement(vo);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(value + " opened nothing", intent);
        return intent;
    }

    /** Opens the screen the element asks for and waits until its list has rows. */
    private void opensFilled(String value, String screen) throws Exception {
        Intent intent = openFunc(value);
        assertEquals("com.prisazo.lyhxq.ui.activity." + screen, intent.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends FragmentActivity> type = (Class<? extends FragmentActivity>) Class.forName(intent.getComponent().getClassName());
        FragmentActivity opened = Robolectric.buildActivity(type, intent).setup().get();
        Account.waitFor(value + " rows", () -> Screens.rows(opened.getWindow().getDecorView()) > 0);
    }

    @Test
    public void addedFavouriteIsListed() throws Exception {
        Account.signIn("13800000077");
        boolean[] stored = {false};
        UserStoreAddPresenter store = new UserStoreAddPresenter(new ApiRepository());
        store.setView(new BaseViewDelegate<StoreAddResponse>() {
            @Override
            public void onSuccess(StoreAddResponse response) {
                stored[0] = true;
            }

            @Override
            public void onFailed(String msg) {
            }
        });
        store.addStore("alb01", 1, 1);
        Account.waitFor("favourite stored", () -> stored[0]);
        opensFilled("collection", "CollectActivity");
    }

    @Test
    public void playedAlbumIsInTheHistory() throws Exception {
        Account.signIn("13800000078");
        boolean[] recorded = {false};
        UserPlayLogAddPresenter playLog = new UserPlayLogAddPresenter(new ApiRepository());
        playLog.setView(new BaseViewDelegate<PlayLogAddResponse>() {
            @Override
            public void onSuccess(PlayLogAddResponse response) {
                recorded[0] = true;
            }

            @Override
            public void onFailed(String msg) {
            }
        });
        playLog.recordPlay("alb01", "res0101", 1, "album", 0);
        Account.waitFor("the play recorded", () -> recorded[0]);
        opensFilled("playbackrecord", "HistoryActivity");
    }

    @Test
    public void signedOutTheyLeadToSignIn() throws Exception {
        SessionHolder.getInstance().clearSession();
        Intent intent = openFunc("collection");
        assertEquals("com.prisazo.lyhxq.ui.activity.OneKeyLoginActivity", intent.getComponent().getClassName());
    }

    /** A signed-in user who closes a rule-0 popup on a screen other than the order screen sets the skip the main screen's rule-0 check reads. */
    @Test
    public void closedRuleZeroPopupIsSkippedFromThenOn() throws Exception {
        Account.signIn("13800036018");
        PopupVo never = new PopupVo();
        never.setRule(0);
        PopupDialog popup = new PopupDialog(host);
        popup.setPopupList(never);
        new XPopup.Builder(host).asCustom(popup).show();
        popup.findViewById(R.id.image_view_close).performClick();
        assertTrue(BaseApp.skipPopup);
        BaseApp.skipPopup = false;
    }
}
