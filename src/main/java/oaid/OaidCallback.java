/*
 * Binder callback that stores the OAID string from a successful result in a volatile field, so
 * other threads can read it once the call is answered.
 */
package oaid;

import android.os.Bundle;

import com.bytedance.applog.log.l_2;

import honor.OaidResultCallback;

import util.StringUtil;

public class OaidCallback extends OaidResultCallback.Stub {
    public volatile String oaId = "";

    @Override
    public void handleResult(int retCode, Bundle retInfo) {
        l_2.B().debug("honor# OAIDCallBack handleResult retCode= " + retCode + " retInfo= " + retInfo);
        // On a failure code or a null bundle, oaId keeps its previous value, the empty string at
        // first.
        if ( retCode != 0 || retInfo == null) {
            return;
        }

        String newOaId = retInfo.getString("oa_id_flag");
        // Null if the bundle lacks the key.
        oaId = newOaId;
        l_2.B().debug(StringUtil.builder("honor# OAIDCallBack handleResult success ").append(newOaId).toString());
    }

    @Override
    public void basicTypes(int intValue, long longValue, boolean booleanValue, float floatValue, double doubleValue, String str) {
    }
}
