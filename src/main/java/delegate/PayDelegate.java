package delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import callback.PayCallback;

/**
 * What the web containers (WebBridge, BaseWebActivity) and AppExitManager hand to the app's pay
 * side (PayManager.getInstance(), a DefaultPayDelegate): pay, login and user calls from pages,
 * and the host activity's life cycle.
 */
public interface PayDelegate {

    void pay(Context context, String data, PayCallback callback);

    boolean ensureLoginInfo(boolean isLogout);

    void destroy();

    String getUserInfo(String data, PayCallback callback);

    String getPageName();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onCreate(Activity activity);

    void init(Application app);

    void onNewIntent(Intent intent);

    void getPlayUrl(String data, PayCallback callback);

    String getUserId();

    void auth(String data, PayCallback callback);

    void setCallback(PayCallback cb);

    void onResume();
}
