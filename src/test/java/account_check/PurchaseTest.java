package account_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.lyhxq.App;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.BuyRecordActivity;
import com.prisazo.lyhxq.ui.activity.OrderActivity;
import com.prisazo.lyhxq.util.OpenActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import org.robolectric.android.controller.ActivityController;

/**
 * E1: the VIP page lists the backend's products; ordering the first one creates the order
 * (pay/unifiedorder) and hands it to WeChat Pay, which is not installed here, so the page shows
 * the not-paid outcome and the member stays without VIP. The purchase records list the unpaid order.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    private FragmentActivity host;

    @Before
    public void start() throws Exception {
        Account.backend();
        ((App) RuntimeEnvironment.getApplication()).initModules();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Account.signIn("13800000003");
    }

    @Test
    public void vipPurchaseEndsUnpaid() throws Exception {
        Intent intent = Account.opened(host, () -> new OpenActivityUtil(host).openOrder(null, false));
        assertEquals(OrderActivity.class.getName(), intent.getComponent().getClassName());
        OrderActivity page = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        Account.waitFor("the products", () -> {
            Account.layOutTall(root);
            return root.findViewById(R.id.tv_price) != null && root.findViewById(R.id.text_view_order) != null;
        });

        // WeChat Pay is the first pay way: the order is placed, WeChat is not installed.
        Account.tap(root.findViewById(R.id.text_view_order));
        Account.waitFor("the WeChat outcome", () -> Account.toasted("微信未安装"));

        assertFalse(AppManager.getInstance().getClient().isVip());
        assertTrue(AppManager.getInstance().getClient().isLoggedIn());

        // The purchase records list the unpaid order under the second tab; 继续支付 pays it by its
        // id, again through WeChat, and it stays unpaid.
        Intent records = Account.opened(host, () -> new OpenActivityUtil(host).openBuyRecord());
        BuyRecordActivity list = Robolectric.buildActivity(BuyRecordActivity.class, records).setup().get();
        View listRoot = list.getWindow().getDecorView();
        Account.waitForText(listRoot, "待支付");
        Account.tap(listRoot, "待支付");
        Account.waitForText(listRoot, "月卡");
        long wechat = Account.toasts("微信未安装");
        Account.tap(listRoot, "继续支付");
        Account.waitFor("the order paid by its id", () -> Account.toasts("微信未安装") > wechat);
        assertFalse(AppManager.getInstance().getClient().isVip());
    }

    @Test
    public void everyProductCanBePicked() throws Exception {
        Intent intent = Account.opened(host, () -> new OpenActivityUtil(host).openOrder(null, false));
        OrderActivity page = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        Account.waitForText(root, "31天会员");
        Account.waitForText(root, "自动续费，可随时取消");
        Account.waitForText(root, "366天会员");

        // The first card is picked on opening; picking the yearly card prices the order button with it
        // (a member without VIP gets the yearly sale's first-purchase price).
        Account.waitForText(root, "确认协议并立即以25元");
        Account.tap(root, "366天会员");
        Account.waitForText(root, "确认协议并立即以168元");
        // Each card shows the catalogue's price in yuan before its description.
        Account.waitFor("the catalogue's prices on the cards", () -> {
            Account.layOutTall(root);
            return Account.texts(root).matches("(?s).* 25 31天会员 .* 18 自动续费，可随时取消 .* 168 366天会员 .*");
        });
    }

    @Test
    public void vipGiftToFriendIsOrdered() throws Exception {
        Intent intent = Account.opened(host, () -> new OpenActivityUtil(host).openOrder(null, false));
        OrderActivity page = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        Account.waitForText(root, "送会员给好友");
        Account.tap(root, "送会员给好友");

        Fragment member = page.getSupportFragmentManager().findFragmentById(R.id.fragment_member);
        Account.waitFor("the gift sheet", () -> member.getChildFragmentManager().findFragmentByTag("SendVipToFriendFragment") != null);
        View sheet = ((DialogFragment) member.getChildFragmentManager().findFragmentByTag("SendVipToFriendFragment"))
                .getDialog().getWindow().getDecorView();
        ((EditText) sheet.findViewById(R.id.edit_phone)).setText("13900000007");
        ((CheckBox) sheet.findViewById(R.id.checkbox)).setChecked(true);
        sheet.findViewById(R.id.btn_send).performClick();

        // The friend's order is placed and handed to WeChat Pay, which is not installed here.
        Account.waitFor("the WeChat outcome", () -> Account.toasted("微信未安装") || Account.toasted("下单失败"));
        assertFalse(Account.toasted("下单失败"));
        assertFalse(AppManager.getInstance().getClient().isVip());
    }

    @Test
    public void vipGiftSheetKeepsItsProductAfterRotation() throws Exception {
        Intent intent = Account.opened(host, () -> new OpenActivityUtil(host).openOrder(null, false));
        ActivityController<OrderActivity> page = Robolectric.buildActivity(OrderActivity.class, intent).setup();
        Account.waitForText(page.get().getWindow().getDecorView(), "送会员给好友");
        Account.tap(page.get().getWindow().getDecorView(), "送会员给好友");
        Account.waitFor("the gift sheet", () -> page.get().getSupportFragmentManager().findFragmentById(R.id.fragment_member)
                .getChildFragmentManager().findFragmentByTag("SendVipToFriendFragment") != null);

        page.recreate();
        Fragment member = page.get().getSupportFragmentManager().findFragmentById(R.id.fragment_member);
        View sheet = ((DialogFragment) member.getChildFragmentManager().findFragmentByTag("SendVipToFriendFragment"))
                .getDialog().getWindow().getDecorView();
        ((EditText) sheet.findViewById(R.id.edit_phone)).setText("13900000007");
        ((CheckBox) sheet.findViewById(R.id.checkbox)).setChecked(true);
        sheet.findViewById(R.id.btn_send).performClick();
        Account.waitFor("the WeChat outcome", () -> Account.toasted("微信未安装") || Account.toasted("下单失败"));
        assertFalse(Account.toasted("下单失败"));
    }

    @Test
    public void payByFriendSheetShowsItsOrderAfterRotation() throws Exception {
        Intent intent = Account.opened(host, () -> new OpenActivityUtil(host).openOrder(null, false));
        ActivityController<OrderActivity> page = Robolectric.buildActivity(OrderActivity.class, intent).setup();
        Account.waitForText(page.get().getWindow().getDecorView(), "找亲友代付");
        Account.tap(page.get().getWindow().getDecorView(), "找亲友代付");
        Account.waitFor("the invite sheet", () -> page.get().getSupportFragmentManager().findFragmentById(R.id.fragment_member)
                .getChildFragmentManager().findFragmentByTag("VipInviteBuyFragment") != null);

        page.recreate();
        DialogFragment sheet = (DialogFragment) page.get().getSupportFragmentManager().findFragmentById(R.id.fragment_member)
                .getChildFragmentManager().findFragmentByTag("VipInviteBuyFragment");
        assertTrue(sheet.getDialog().isShowing());
    }

    @Test
    public void alipayIsChosenAndTheOrderStaysUnpaid() throws Exception {
        Intent intent = Account.opened(host, () -> new OpenActivityUtil(host).openOrder(null, false));
        OrderActivity page = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_view);

        // The yearly card shows both pay ways; the user scrolls down to 支付宝支付, picks it and orders.
        Account.touch(scrolledTo(list, "366天会员"));
        scrolledTo(list, "微信支付");
        Account.touch(scrolledTo(list, "支付宝支付"));
        Account.touch(scrolledTo(list, "确认协议并立即以"));
        // The Alipay stand-in answers 6001: cancelled, nothing paid.
        Account.waitFor("the Alipay outcome", () -> Account.toasted("取消了订购"));
        assertFalse(Account.toasted("微信未安装"));
        assertFalse(AppManager.getInstance().getClient().isVip());

        Intent records = Account.opened(host, () -> new OpenActivityUtil(host).openBuyRecord());
        View listRoot = Robolectric.buildActivity(BuyRecordActivity.class, records).setup().get().getWindow().getDecorView();
        Account.waitFor("the tabs", () -> Account.find(listRoot, "待支付") != null);
        Account.touch(Account.find(listRoot, "待支付"));
        Account.waitFor("the unpaid Alipay order", () -> Account.find(listRoot, "支付宝") != null && Account.onScreen(Account.find(listRoot, "支付宝")));
    }

    /** Scrolls the page as a user does until the text is on screen. */
    private static View scrolledTo(RecyclerView list, String text) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            View found = Account.find(list, text);
            if (found != null && Account.onScreen(found)) {
                return found;
            }
            int[] at = new int[2];
            if (found != null) {
                found.getLocationInWindow(at);
            }
            list.scrollBy(0, found != null && at[1] < 0 ? -60 : 60);
        }
        throw new AssertionError(text + " not on screen: " + Account.texts(list));
    }

    @Test
    public void purchaseRecordsShowAfterRotation() throws Exception {
        Intent records = Account.opened(host, () -> new OpenActivityUtil(host).openBuyRecord());
        ActivityController<BuyRecordActivity> page = Robolectric.buildActivity(BuyRecordActivity.class, records).setup();
        page.recreate();
        assertTrue(page.get().getSupportFragmentManager().getFragments().get(0).getView().isAttachedToWindow());
    }

    @Test
    public void vipPageHeaderShowsTheMaskedPhone() throws Exception {
        Intent intent = Account.opened(host, () -> new OpenActivityUtil(host).openOrder(null, false));
        OrderActivity page = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        Account.waitForText(page.getWindow().getDecorView(), "账号：138****0003");
    }
}
