/*
 * Receives the payment result callback from IWXAPI, turns its error code into a LoginPayStatues
 * event on the default EventBus, and closes the activity. onCreate and onNewIntent pass the
 * launching intent to IWXAPI.handleIntent, which calls back onResp with the response. onResp logs
 * the response and hands errCode to notifyPayResult.
 */
package uni.UNIA317E51.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.event.LoginPayStatues;
import com.prisazo.wechat.R;
import com.prisazo.wechat.WeChatUtil;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxApi;
    private static final String TAG = "WXPayEntryActivity";


    /**
     * 发送支付结果事件
     * @param errCode 微信返回的错误码
     */
    private void notifyPayResult(int errCode) {
        // finish only schedules the activity to close, so the event posting below still runs.
        finish();
        // ERR_USER_CANCEL posts ("cancelPay", true) and ERR_OK posts ("pay", true). Every other
        // code posts ("pay", false), and for -3 the do_not_open toast is shown first.
        if(isUserCancel(errCode)){
            // 用户取消了支付
            LoginPayStatues statues = new LoginPayStatues("cancelPay", true);
            EventBus.getDefault().post(statues);
        } else if(isPaySuccess(errCode)){
            // 支付成功
            LoginPayStatues statues = new LoginPayStatues("pay", true);
            EventBus.getDefault().post(statues);
        } else if(errCode == -3){
            ToastUtils.showShort(R.string.do_not_open);
            // 发送支付结果
            LoginPayStatues statues = new LoginPayStatues("pay", false);
            EventBus.getDefault().post(statues);
        } else {
            // 发送支付结果
            LoginPayStatues statues = new LoginPayStatues("pay", false);
            EventBus.getDefault().post(statues);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id comes from the shared WeChatUtil instance, and the same id is registered
        // before the intent is handled.
        wxApi = WXAPIFactory.createWXAPI(this, WeChatUtil.getInstance().appId, true);
        wxApi.registerApp(WeChatUtil.getInstance().appId);
        wxApi.handleIntent(getIntent(), this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wxApi != null) {
            // unregisterApp pairs with the registerApp call made in onCreate.
            wxApi.unregisterApp();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent when an existing instance is reused.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    /**
     * Incoming requests are ignored, and only responses are acted on.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // The whole response is serialized to JSON so it can be written to the log along with its
        // type.
        String respJson = new Gson().toJson(resp);
        int type = resp.getType();
        int errCode = resp.errCode;
        Log.i(TAG, "type= " + type + "  onResp: " + respJson);
        JsonUtils.getInt(respJson, "businessType", -1);

        notifyPayResult(errCode);
        finish();
    }

    /**
     * 判断传入的错误码是否标识为用户取消了
     * @param errCode 微信返回的错误码
     * @return 用户取消时为 true
     */
    private boolean isUserCancel(int errCode) {
        return errCode == BaseResp.ErrCode.ERR_USER_CANCEL;
    }

    /**
     * 判断是否是支付成功
     * @param errCode 微信返回的错误码
     * @return 支付成功时为 true
     */
    private boolean isPaySuccess(int errCode) {
        return errCode == BaseResp.ErrCode.ERR_OK;
    }

}
