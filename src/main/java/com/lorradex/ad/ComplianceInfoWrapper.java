/*
 * Exposes an app's compliance details (name, version, developer, privacy and permission links,
 * registration data) through the h_2 interface. It reads them from a key-value set that the
 * constructor fetches once from the bridge function. Every getter is a plain lookup in that cached
 * set, so later changes on the bridge side are not seen.
 */
package com.lorradex.ad;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.h_2;
import com.lorradex.bridge.BridgeValues;
import com.lorradex.annotation.AdapterAnnotation;

import java.util.Map;
import java.util.function.Function;

@AdapterAnnotation(values = {0, 1, 658, 86})
public class ComplianceInfoWrapper implements h_2 {

    public final Function<SparseArray<Object>, Object> bridge;

    // Stays BridgeValues.EMPTY when the bridge answers with anything but a SparseArray, and the
    // getters then read from that empty set.
    public ValueSet values = BridgeValues.EMPTY;

    public ComplianceInfoWrapper(Function<SparseArray<Object>, Object> bridge) {
        // A null bridge is replaced by BridgeValues.NO_OP, so the apply call below never runs on a
        // null reference.
        this.bridge = bridge != null ? bridge : BridgeValues.NO_OP;
        // 向桥接端请求数据集合
        SparseArray<Object> sa = new SparseArray<>();
        sa.put(-99999987, -99999986);
        sa.put(-99999985, SparseArray.class);
        Object retry = this.bridge.apply(sa);
        // The instanceof test also rejects a null reply; only a SparseArray reply replaces the
        // empty default.
        if (retry instanceof SparseArray) {
            sa = (SparseArray<Object>) retry;
            this.values = BridgeValues.wrap(sa).build();
        }
    }

    @Override
    public String getAppName() {
        return values.stringValue(250001);
    }

    @Override
    public String getAppVersion() {
        return values.stringValue(250002);
    }

    @Override
    public String getDeveloperName() {
        return values.stringValue(250003);
    }

    @Override
    public String getFunctionDescUrl() {
        return values.stringValue(250007);
    }

    @Override
    public String getPermissionUrl() {
        return values.stringValue(250005);
    }

    @Override
    public Map<String, String> getPermissionsMap() {
        return values.objectValue(250006, Map.class);
    }

    @Override
    public String getPrivacyUrl() {
        return values.stringValue(250004);
    }

    @Override
    public String getRegNumber() {
        return values.stringValue(250008);
    }

    @Override
    public String getRegUrl() {
        return values.stringValue(250009);
    }

}
