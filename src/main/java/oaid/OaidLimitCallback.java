/*
 * Binder callback that records the limit flag from a successful result in a volatile field that
 * other threads can poll.
 */
package oaid;

import android.os.Bundle;

import com.bytedance.applog.log.l_2;

import honor.OaidResultCallback;

import util.StringUtil;

public class OaidLimitCallback extends OaidResultCallback.Stub {

    /**
     * Stays false until a successful result arrives.
     */
    public volatile boolean isLimited = false;

    @Override
    public void handleResult(int retCode, Bundle retInfo) {
        l_2.B().debug("honor# OAIDLimitCallback handleResult retCode= " + retCode + " retInfo= " + retInfo);
        // A failed or empty reply leaves the previous flag as it was.
        if ( retCode != 0 || retInfo == null) {
            return;
        }

        // Bundle.getBoolean gives false when the key is absent, so a reply without it clears the
        // flag.
        boolean oaIdLimit = retInfo.getBoolean("oa_id_limit_state");
        isLimited = oaIdLimit;
        l_2.B().debug(StringUtil.builder("honor# OAIDLimitCallback handleResult success isLimit? ").append(oaIdLimit).toString());
    }

    @Override public void basicTypes(int intValue, long longValue, boolean booleanValue, float floatValue, double doubleValue, String str) {
    }
}
