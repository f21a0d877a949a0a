package uni.UNIA317E51.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.event.WeChatLoginEvent;
import com.prisazo.wechat.WeChatUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Where the WeChat app returns the answer of WeChatUtil.login() (SendAuth). The code it grants is
 * posted as a WeChatLoginEvent: "bind" while signed in (BindWechatFragment binds the account),
 * "login" otherwise.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, WeChatUtil.getInstance().appId, true);
        wxApi.registerApp(WeChatUtil.getInstance().appId);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            boolean ok = resp.errCode == BaseResp.ErrCode.ERR_OK;
            String action = AppManager.getInstance().getClient().isLoggedIn() ? WeChatLoginEvent.ACTION_BIND : WeChatLoginEvent.ACTION_LOGIN;
            WeChatLoginEvent event = new WeChatLoginEvent(action, ok);
            event.code = ok ? ((SendAuth.Resp) resp).code : null;
            EventBus.getDefault().post(event);
        }
        finish();
    }
}
