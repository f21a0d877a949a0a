package account_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.prisazo.commonbusiness.util.CouponManager;
import com.prisazo.lyhxq.App;
import com.prisazo.lyhxq.ui.activity.MyCouponActivity;
import com.prisazo.lyhxq.util.OpenActivityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * E6: a voucher's activity coupons are claimed and then listed under my coupons.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    private static final String RECEIVED = "会员和优惠券已到账，可在“我的”页面查看";

    @Test
    public void claimedCouponIsListed() throws Exception {
        Account.backend();
        ((App) RuntimeEnvironment.getApplication()).initModules();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Account.signIn("13800000005");

        // As a "voucher" popup does: act01's two coupons are claimed one after the other. The app
        // toasts after each claim's success and once more when none is left, so the third toast
        // is the end of the claim.
        CouponManager.getInstance().fetchActivityCoupons("act01");
        Account.waitFor("both claims", () -> Account.toasts(RECEIVED) >= 3);

        Intent intent = Account.opened(host, () -> new OpenActivityUtil(host).openMyCoupon());
        assertEquals(MyCouponActivity.class.getName(), intent.getComponent().getClassName());
        MyCouponActivity mine = Robolectric.buildActivity(MyCouponActivity.class, intent).setup().get();
        View root = mine.getWindow().getDecorView();
        Account.waitForText(root, "满198减20");
        assertTrue(Account.shows(root, "满20减10"));
    }
}
