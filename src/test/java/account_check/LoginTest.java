package account_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.res.phone.VerifyLoginCodeResponse;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.AuthCodePresenter;
import com.prisazo.commonbusiness.mvp.presenter.BindPresenter;
import com.prisazo.commonbusiness.mvp.presenter.UserPhoneInfoPresenter;
import com.prisazo.lyhxq.App;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.BindingActivity;
import com.prisazo.lyhxq.ui.activity.LoginActivity;
import com.prisazo.lyhxq.ui.activity.OneKeyLoginActivity;
import com.prisazo.lyhxq.ui.activity.SettingActivity;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import mvp.base.BaseViewDelegate;
import uni.UNIA317E51.wxapi.WXEntryActivity;

import backend.StubServer;

/**
 * D1/D2: the one-key sign-in stand-in refuses, so the app falls back to the SMS-code login; the
 * code the server issued signs in and the session is stored, a wrong or empty code is refused
 * with the app's message.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private StubServer server;
    private FragmentActivity host;

    @Before
    public void start() throws Exception {
        server = Account.backend();
        ((App) RuntimeEnvironment.getApplication()).initModules();
        Account.settle(); // answers still under way from the last test would sign its member in again
        AppManager.getInstance().getClient().clearMember();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void oneKeyLoginFallsBackToSmsLogin() throws Exception {
        Thread.sleep(520); // the fallback's login page within 500 ms of another is dropped as a double tap
        Intent oneKey = new Intent(host, OneKeyLoginActivity.class);
        OneKeyLoginActivity page = Robolectric.buildActivity(OneKeyLoginActivity.class, oneKey).setup().get();
        Account.waitFor("the fallback", page::isFinishing);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("nothing opened after the refused one-key sign-in", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AppManager.getInstance().getClient().isLoggedIn());
    }

    @Test
    public void oneKeyTokenPhoneSignsIn() throws Exception {
        String phone = "13800000007";
        server.acceptOneKeyToken("one-key-token", phone);
        PhoneNumberAuthHelper.setStandInToken("one-key-token");
        try {
            Intent oneKey = Account.opened(host, () -> new OpenActivityUtil(host).ensureLoginInfo(false));
            OneKeyLoginActivity page = Robolectric.buildActivity(OneKeyLoginActivity.class, oneKey).setup().get();
            Account.waitFor("the one-key sign-in", page::isFinishing);
        } finally {
            PhoneNumberAuthHelper.setStandInToken(null);
        }
        assertTrue(AppManager.getInstance().getClient().isLoggedIn());
        assertEquals(phone, AppManager.getInstance().getClient().getPhoneNumber());
    }

    @Test
    public void weChatLoginAsksForAgreementThenShowsTheRefusal() throws Exception {
        Intent intent = Account.opened(host, () -> new OpenActivityUtil(host).openLogin(false, false));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        login.findViewById(R.id.cl_wx_login).performClick();
        assertTrue(Account.toasted(login.getString(R.string.lg_tip_read)));

        ((CheckBox) login.findViewById(R.id.cb_agreeCheck)).setChecked(true);
        login.findViewById(R.id.cl_wx_login).performClick();
        Robolectric.buildActivity(WXEntryActivity.class, Account.weChatAuthReply(login, 0, "wx-code")).setup();
        Account.waitFor("the refusal", () -> Account.toasted("微信登录暂不可用"));
        assertFalse(AppManager.getInstance().getClient().isLoggedIn());
    }

    @Test
    public void bindWeChatPageFillsTheScreenAndACancelledReplySendsNothing() throws Exception {
        Account.signIn("13800000008");
        Intent settings = Account.opened(host, () -> new OpenActivityUtil(host).openSettings(false));
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        Intent intent = Account.opened(page, () -> page.findViewById(R.id.cl_wechat).performClick());
        BindingActivity bind = Robolectric.buildActivity(BindingActivity.class, intent).setup().get();
        View container = bind.findViewById(R.id.fragment);
        View root = (View) container.getParent();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertEquals(1920, container.getBottom());
        assertTrue(container.getTop() > 0);

        bind.findViewById(R.id.tv_bind_login).performClick();
        Robolectric.buildActivity(WXEntryActivity.class, Account.weChatAuthReply(bind, -2, null)).setup();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Account.toasted("微信登录暂不可用"));
        Robolectric.buildActivity(WXEntryActivity.class, Account.weChatAuthReply(bind, 0, "wx-code")).setup();
        Account.waitFor("the bind refusal", () -> Account.toasted("微信登录暂不可用"));
    }

    @Test
    public void smsCodeLogsInAndWrongOrEmptyCodeIsRefused() throws Exception {
        String phone = "13800000001";
        Intent intent = Account.opened(host, () -> new OpenActivityUtil(host).openLogin(false, false));
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();

        EditText phoneText = login.findViewById(R.id.et_phone_code);
        EditText codeText = login.findViewById(R.id.tv_phone);
        phoneText.setText(phone);
        login.findViewById(R.id.tv_get_code).performClick();
        Account.waitFor("the code", () -> server.lastCodeFor(phone) != null);

        login.findViewById(R.id.tv_bind_phone).performClick();
        Account.waitFor("the empty-code message", () -> Account.toasted(login.getString(R.string.mine_code_error_tip)));

        String issued = server.lastCodeFor(phone);
        codeText.setText(issued.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.tv_bind_phone).performClick();
        Account.waitFor("the refusal", () -> Account.toasted("wrong or expired code"));
        assertFalse(AppManager.getInstance().getClient().isLoggedIn());

        codeText.setText(issued);
        login.findViewById(R.id.tv_bind_phone).performClick();
        Account.waitFor("the session", () -> AppManager.getInstance().getClient().isLoggedIn());
        Account.waitFor("the login page to close", login::isFinishing);
        assertTrue(AppManager.getInstance().getClient().getAccount().getDeviceType().equals(phone));
    }

    @Test
    public void bindPhonePageBindsWithTheIssuedCode() throws Exception {
        String phone = "13800000232";
        Intent settings = Account.opened(host, () -> new OpenActivityUtil(host).openSettings(false));
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        Thread.sleep(520); // a second start within 500 ms is dropped as a double tap
        // Signed out, no phone is bound: 手机号 opens the phone binding.
        Account.touch(Account.find(page.getWindow().getDecorView(), "手机号"));
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(2, intent.getIntExtra("bind_type", 0));
        BindingActivity bind = Robolectric.buildActivity(BindingActivity.class, intent).setup().get();
        View root = bind.getWindow().getDecorView();
        View submit = Account.find(root, bind.getString(R.string.bind_and_login));
        Account.touch(submit);
        assertTrue(Account.toasted(bind.getString(R.string.mine_phone_error_tip)));

        ((EditText) bind.findViewById(R.id.et_phone)).setText(phone);
        Account.touch(Account.find(root, "获取验证码"));
        Account.waitFor("the code", () -> server.lastCodeFor(phone) != null);
        EditText codeText = bind.findViewById(R.id.et_verify_code);
        codeText.setText("12");
        Account.touch(submit);
        assertTrue(Account.toasted(bind.getString(R.string.mine_code_error_tip)));

        String issued = server.lastCodeFor(phone);
        codeText.setText(issued.equals("000000") ? "111111" : "000000");
        Account.touch(submit);
        Account.waitFor("the refusal", () -> Account.toasted("wrong or expired code"));
        assertFalse(AppManager.getInstance().getClient().isLoggedIn());

        codeText.setText(issued);
        Account.touch(submit);
        Account.waitFor("the binding page to close", bind::isFinishing);
        assertEquals(phone, AppManager.getInstance().getClient().getPhoneNumber());
    }

    @Test
    public void bindPresenterBindsAVerifiedPhoneToTheSignedInMember() throws Exception {
        Account.signIn("13800000235");
        String phone = "13800000236";
        new AuthCodePresenter(new BaseViewDelegate<BaseResponse>() {
            @Override
            public void onFailed(String msg) {
            }
        }).requestAuthCode(phone);
        Account.waitFor("the code", () -> server.lastCodeFor(phone) != null);
        List<Object> answers = new ArrayList<>();
        UserPhoneInfoPresenter verify = new UserPhoneInfoPresenter(new ApiRepository());
        verify.setView(new BaseViewDelegate<VerifyLoginCodeResponse>() {
            @Override
            public void onDataLoaded(VerifyLoginCodeResponse response) {
                answers.add(response);
            }

            @Override
            public void onFailed(String msg) {
                answers.add(msg);
            }
        });
        verify.verifyCode(phone, server.lastCodeFor(phone));
        Account.waitFor("the check", () -> answers.size() == 1);
        new BindPresenter(new BaseViewDelegate<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                answers.add(response.isSuccess());
            }

            @Override
            public void onFailed(String msg) {
                answers.add(msg);
            }
        }).requestBind(phone, server.lastCodeFor(phone));
        Account.waitFor("the binding", () -> answers.size() == 2);
        assertEquals(true, answers.get(1));
    }
}
