package account_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prisazo.lyhxq.App;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.ConvertMemberActivity;
import com.prisazo.lyhxq.ui.activity.GoldCoinTaskActivity;
import com.prisazo.lyhxq.ui.activity.GoldCoinWithdrawalActivity;
import com.prisazo.lyhxq.ui.activity.InvitationCodeActivity;
import com.prisazo.lyhxq.ui.activity.PickUpMemberActivity;
import com.prisazo.lyhxq.util.OpenActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.android.controller.ActivityController;

/**
 * E5, E6, E7, F1: a redeem code is checked by the server (an unknown one shows its error, a known one
 * adds its coupon to the records); an invitation code binds once; the welfare page lists its links;
 * a finished coin task raises the balance and the daily packet is claimed.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    private FragmentActivity host;

    @Before
    public void start() throws Exception {
        Account.backend();
        ((App) RuntimeEnvironment.getApplication()).initModules();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the coin page plays a short sound (raw resource): a second of audio for any source
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void redeemCodeIsChecked() throws Exception {
        Account.signIn("13800000004");
        Intent intent = Account.opened(host, () -> new OpenActivityUtil(host).openConvertMember());
        assertEquals(ConvertMemberActivity.class.getName(), intent.getComponent().getClassName());
        ConvertMemberActivity page = Robolectric.buildActivity(ConvertMemberActivity.class, intent).setup().get();
        EditText code = page.findViewById(R.id.edit_convert_code);

        code.setText("NOSUCHCODE");
        page.findViewById(R.id.btn_convert).performClick();
        Account.waitFor("the unknown-code error", () -> Account.toasted("invalid redeem code"));

        Thread.sleep(600);
        code.setText("XQDH2026");
        page.findViewById(R.id.btn_convert).performClick();
        View root = page.getWindow().getDecorView();
        Account.waitForText(root, "兑换券 减5元");
    }

    @Test
    public void finishedCoinTaskRaisesTheBalance() throws Exception {
        Account.signIn("13800000006");
        Intent intent = Account.opened(host, () -> new OpenActivityUtil(host).openGoldCoinTask());
        assertEquals(GoldCoinTaskActivity.class.getName(), intent.getComponent().getClassName());
        GoldCoinTaskActivity page = Robolectric.buildActivity(GoldCoinTaskActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        // The seven-day sign-in, not yet done today, is finished on opening: its popup shows the
        // first day's coins, and the balance (0 for a new user) is reloaded with them.
        Account.waitForText(root, "+10金币");
        Account.waitFor("the raised balance", () -> {
            Account.layOutTall(root);
            TextView coins = root.findViewById(R.id.gold_detail_money);
            return coins != null && "10".contentEquals(coins.getText());
        });

        // The seven-day card's daily button claims today's red packet once.
        Account.waitFor("the daily sign-in button", () -> {
            TextView daily = root.findViewById(R.id.go_cash_center);
            return daily != null && "可领取".contentEquals(daily.getText());
        });
        root.findViewById(R.id.go_cash_center).performClick();
        Account.waitFor("the claimed packet", () -> {
            TextView daily = root.findViewById(R.id.go_cash_center);
            return "已领取".contentEquals(daily.getText());
        });
    }

    @Test
    public void invitationCodeBindsOnceAndWelfarePageShows() throws Exception {
        Account.signIn("13800000016");
        Intent intent = Account.opened(host, () -> new OpenActivityUtil(host).openInvitationCode());
        InvitationCodeActivity page = Robolectric.buildActivity(InvitationCodeActivity.class, intent).setup().get();
        EditText code = page.findViewById(R.id.edit_invite_code);

        code.setText("NOSUCH");
        page.findViewById(R.id.invite_commit).performClick();
        Account.waitFor("the unknown-code refusal", () -> Account.toasted("邀请码不存在"));
        code.setText("XQ8888");
        page.findViewById(R.id.invite_commit).performClick();
        Account.waitFor("the binding", () -> Account.toasted("绑定成功"));
        code.setText("XQ6666");
        page.findViewById(R.id.invite_commit).performClick();
        Account.waitFor("the second-code refusal", () -> Account.toasted("已绑定过邀请码"));

        // The welfare page asks with the session's token and lists what it answers.
        Intent welfare = Account.opened(host, () -> new OpenActivityUtil(host).openPickUpMember());
        PickUpMemberActivity pickUp = Robolectric.buildActivity(PickUpMemberActivity.class, welfare).setup().get();
        Account.waitForText(pickUp.getWindow().getDecorView(), "年卡");
    }

    @Test
    public void withdrawalBeyondTheBalanceIsRefused() throws Exception {
        Account.signIn("13800000017");
        Intent intent = Account.opened(host, () -> new OpenActivityUtil(host).openGoldCoinWithdrawal("0"));
        GoldCoinWithdrawalActivity page = Robolectric.buildActivity(GoldCoinWithdrawalActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        Account.waitForText(root, "100金币");

        // A new member has no coins: the server refuses and the page says so.
        Account.tap(root, "100金币");
        Account.waitFor("the refusal", () -> Account.toasted("金币不足") || Account.toasted("兑换成功"));
        assertFalse(Account.toasted("兑换成功"));
        assertEquals("0", page.<TextView>findViewById(R.id.show_withdrawal_gold).getText().toString());
    }

    @Test
    public void coinTaskPageShowsItsTasksAfterRotation() throws Exception {
        Account.signIn("13800000019");
        Intent intent = Account.opened(host, () -> new OpenActivityUtil(host).openGoldCoinTask());
        ActivityController<GoldCoinTaskActivity> page = Robolectric.buildActivity(GoldCoinTaskActivity.class, intent).setup();
        page.recreate();
        assertTrue(page.get().getSupportFragmentManager().getFragments().get(0).getView().isAttachedToWindow());
    }
}
