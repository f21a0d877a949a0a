package account_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dr.iptv.msg.vo.ElementVo;
import com.prisazo.commonbusiness.util.CouponManager;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.lyhxq.App;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.CouponPullActivity;
import com.prisazo.lyhxq.ui.activity.MainActivity;
import com.prisazo.lyhxq.ui.activity.MyCouponActivity;
import com.prisazo.lyhxq.ui.activity.OrderActivity;
import com.prisazo.lyhxq.ui.fragment.mian.MainVideoStandardFragment;
import com.prisazo.service.business.dialog.CouponDownDialog;
import com.prisazo.lyhxq.util.OpenActivityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * E6: a voucher's activity coupons are claimed and then listed under my coupons; a WeChat-bound
 * member claims them on the coupon-pull page and the home page offers the one expiring first.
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

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void wechatMemberClaimsAndIsOfferedTheExpiringCoupon() throws Exception {
        Account.backend();
        ((App) RuntimeEnvironment.getApplication()).initModules();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Account.signIn("13800000015");
        SettingsStore.setOpenId("wx-open-13800000015"); // as binding WeChat stores it

        // A coupon-pull link opens the activity's page; 领取 claims its coupons one by one.
        ElementVo link = new ElementVo();
        link.setEleType("link");
        link.setEleValue(RuntimeEnvironment.getApplication().getPackageName() + "://coupon/pull?actId=act01");
        Intent intent = Account.opened(host, () -> new OpenActivityUtil(host).openElement(link));
        CouponPullActivity pull = Robolectric.buildActivity(CouponPullActivity.class, intent).setup().get();
        View pullRoot = pull.getWindow().getDecorView();
        Account.waitForText(pullRoot, "新人礼包");
        Account.touch(pull.findViewById(R.id.text_view_get)); // a finger on 领取, below the page's pictures
        Account.waitFor("both claims", () -> Account.toasted("您已成功领取") || Account.toasted("需要绑定微信"));
        assertFalse(Account.toasted("需要绑定微信"));

        // Coming back to the home page (its first resume precedes the window) offers the coupon that
        // expires first; 立即使用 opens the VIP page with it.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        home.pause().resume();
        Account.waitFor("the countdown dialog", () -> countdown(main) != null);
        View dialog = countdown(main).getDialog().getWindow().getDecorView();
        Account.waitForText(dialog, "10.00");
        System.gc(); // the page's callback outlives a collection while its dialog shows
        Intent order = Account.opened(main, () -> dialog.findViewById(R.id.tv_ljsy).performClick());
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("满20减10", com.prisazo.lyhxq.util.CouponManager.getInstance().getSelectedCoupon().getCouponName());
    }

    private static DialogFragment countdown(MainActivity main) {
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof MainVideoStandardFragment) {
                for (Fragment shown : page.getChildFragmentManager().getFragments()) {
                    if (shown instanceof CouponDownDialog) {
                        return (DialogFragment) shown;
                    }
                }
            }
        }
        return null;
    }

    @Test
    public void couponListShowsAfterRotation() throws Exception {
        Account.backend();
        ((App) RuntimeEnvironment.getApplication()).initModules();
        Account.signIn("13800000020");
        ActivityController<MyCouponActivity> page = Robolectric.buildActivity(MyCouponActivity.class).setup();
        page.recreate();
        assertTrue(page.get().getSupportFragmentManager().getFragments().get(0).getView().isAttachedToWindow());
    }
}
