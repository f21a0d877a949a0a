/*
 * Gathers device and install details for requests. At construction it parses the channel and
 * project from the channel string; it also keeps a random uuid per instance, the build model, and
 * a device id derived from a network interface's hardware address. getDeviceIdValue computes that
 * id once and caches it. It tries getMacAddress first and getDeviceIdentifier when no address is
 * found, then reverses and tags the result; getMacHash builds on the same id. The app version and
 * device uid are loaded lazily from AppUtils and AppPreferences. The remaining fields are plain
 * values set by callers, or fixed constants.
 */
package app.common;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.util.AppPreferences;
import com.prisazo.commonbusiness.util.ChannelUtil;
import com.prisazo.commonbusiness.util.Md5Util;
import com.prisazo.core.utils.AppInfoUtils;
import com.prisazo.libweb.util.LogUtil;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.UUID;

public class DeviceInfo {
    private static final String TAG = "ProjectBean";
    private String appCode = "lyhxcx";
    private String project;
    private String channel;
    private String productCode = "001000";

    /**
     * All field initializers run before this body, including those declared below the constructor
     * such as uuid and platform, so initChannelAndProject already sees them set.
     */
    public DeviceInfo() {
        initChannelAndProject();
    }

    public int getAppType() {
        return 2;
    }

    public int getPlatformType(){
        return 2;
    }

    public String getModelName() {
        return Build.MODEL;
    }

    public String getOsVersionValue() {
        return osVersion;
    }

    private String referrer;
    private String source;
    /**
     * Fixed per instance: the random UUID string minus its four dashes leaves 32 hex characters.
     */
    private String uuid = UUID.randomUUID().toString().replace("-", "");
    private String deviceId;
    private String osVersion;
    private String deviceUid;
    private String packageName;
    private int payType;

    /**
     * An empty sceneId yields the default from resolveSceneId(true) without storing it, so the
     * field stays empty until setSceneId is called.
     */
    public String getSceneId() {
        return TextUtils.isEmpty(this.sceneId) ? resolveSceneId(true) : this.sceneId;
    }

    public String getPageScheme() {
        return "activity:android";
    }

    public String getPackageNameValue() {
        return packageName;
    }

    public String getProductCodeValue() {
        return productCode;
    }

    public interface ChannelName {
        String MEIZU = "meizu";
        String OPPO = "oppo";
        String HUAWEI = "huawei";
        String VIVO = "vivo";
        String YINYONGBAO = "yinyongbao";
        String UC = "uc";
        String BAIDU = "baidu";
        String XIAOMI = "xiaomi";
        String QIHOO360 = "360";
        String SHOUGOU = "shougou";
    }

    public int getPayTypeValue() {
        return payType;
    }

    private void initPayType(){
        // 映射表为空，payType 保持默认值
        HashMap<String, Integer> payTypeMap = new HashMap<>();
        if(payTypeMap.containsKey(channel) && !TextUtils.isEmpty(channel)) {
            payType = payTypeMap.get(channel);
        }
        LogUtil.info(TAG, "initPayType: " + payType);
    }

    /**
     * Calls getDeviceIdValue, so the first use triggers the id derivation. An empty id, or one
     * containing the checked run of zeros, comes back unchanged; any other id goes through
     * AppInfoUtils.stripNonAlphanumeric.
     */
    public String getMacHash() {
        String deviceId = getDeviceIdValue();
        if(TextUtils.isEmpty(deviceId) || deviceId.contains("00000000")) {
            return deviceId;
        } else {
            return AppInfoUtils.stripNonAlphanumeric(deviceId);
        }
    }

    /**
     * 获取mac地址
     * */
    public String getMacAddress() {
        byte[] macAddr = null;
        StringBuilder macBuf = new StringBuilder();
        try {
            // Only IPv4 addresses that are neither loopback nor wildcard qualify. A site-local one
            // records its interface's hardware address and keeps scanning. Any other qualifying
            // address that is not link-local records the address and ends the scan of that
            // interface's addresses; the interface loop itself continues.
            Enumeration<NetworkInterface> enus = NetworkInterface
                    .getNetworkInterfaces();
            while (enus != null && enus.hasMoreElements()) {
                NetworkInterface nif = enus.nextElement();
                if (nif != null) {
                    Enumeration<InetAddress> iAddresss = nif.getInetAddresses();
                    while (iAddresss.hasMoreElements()) {
                        InetAddress iAddress = iAddresss.nextElement();
                        if (!iAddress.isAnyLocalAddress()
                                && iAddress instanceof Inet4Address
                                && !iAddress.isLoopbackAddress()) {
                            // 站点本地地址先记下并继续查找，非链路本地地址直接选用
                            if (iAddress.isSiteLocalAddress()) {
                                macAddr = nif.getHardwareAddress();
                            } else if (!iAddress.isLinkLocalAddress()) {
                                macAddr = nif.getHardwareAddress();
                                break;
                            }
                        }
                    }
                }
            }
        } catch (SocketException e) {
            // A failed interface listing leaves macAddr null, so the method returns null and
            // getDeviceIdValue falls back to getDeviceIdentifier.
            e.printStackTrace();
        }
        // Each byte becomes two hex digits and a colon, e.g. bytes 0x0A,0x1B give "0a:1b:". The
        // substring drops the trailing colon and replace removes the others, so six bytes give 12
        // hex characters. A null hardware address returns null.
        if (macAddr != null) {
            for (byte addr : macAddr) {
                macBuf.append(formatHexByte(addr));
            }
            return macBuf.substring(0, macBuf.length() - 1).replace(":","");
        }
        return null;
    }

    /**
     * Integer.toHexString sign-extends negative bytes, so only the last three characters are kept:
     * 10 gives "00a:" and then "0a:", while -1 gives "00ffffffff:" and then "ff:".
     */
    private String formatHexByte(byte b) {
        String out = "00" + Integer.toHexString(b) + ":";
        return out.substring(out.length() - 3);
    }

    /**
     * 设备ID
     * @return 设备ID
     * */
    public String getDeviceIdValue() {
        // 设备ID
        if (TextUtils.isEmpty(deviceId)) {
            // The result is cached in the field, so the network scan and any fallback run only on
            // the first call that finds the field empty.
            String macAdd = getMacAddress();
            if (TextUtils.isEmpty(macAdd)) {
                macAdd = getDeviceIdentifier();
            }
            // mac 地址倒序后加 "dr"，最长 14 位
            String dID = macAdd;
            if(null!=macAdd){
                char[] mC = macAdd.toCharArray();
                dID = "";
                for(int i=mC.length-1;i>=0;i--){
                    if(null!=mC&&mC.length>0){
                        dID = dID + String.valueOf(mC[i]);
                    }
                }
            }
            // Example: address 0a1b2c3d4e5f reverses to f5e4d3c2b1a0, and adding the tag gives
            // exactly 14 characters. A longer fallback identifier is cut to the first 14
            // characters of its reversed form, which then ends without the tag.
            deviceId = dID + "dr";
            if(deviceId.length() > 14) {
                deviceId = deviceId.substring(0, 14);
            }
        }
        return deviceId;
    }

    /**
     * Gives the same result as flagX || flagY.
     */
    public boolean isAnyFlag(boolean flagX, boolean flagY) {
        if (flagX) {
            return true;
        }
        if (flagY) {
            return true;
        }
        return false;
    }

    public String getDeviceIdentifier() {
        // When no unique id is available, the fallback hashes the current time, so it differs on
        // each call; getDeviceIdValue caches whichever value it receives.
        String idfa = DeviceUtils.getUniqueDeviceId();
        if(TextUtils.isEmpty(idfa)) {
            idfa = Md5Util.md5Hex(System.currentTimeMillis() + "dr");
        }
        return idfa;
    }

    public String getUuid() {
        return uuid;
    }

    public String getAppVersion() {
        // Looked up once and then reused from the field.
        if (TextUtils.isEmpty(appVersion)) {
            appVersion = AppUtils.getAppVersionName();
        }
        return appVersion;
    }

    public String getAppCode(){
        return appCode;
    }

    public String getDeviceUid() {
        // The saved uid is read while the field is empty, so an unsaved uid stays empty and is
        // looked up again on the next call. setDeviceUid sets only the field, not the stored
        // preference.
        if (TextUtils.isEmpty(deviceUid)) {
            deviceUid = AppPreferences.getInstance().getString("device_uid", "");
        }
        return deviceUid;
    }

    private String appVersion;

    private String sceneId;

    private String brand;

    private String platform = "1";

    private String extra = "";

    /**
     * With useDefault true, the fixed default is returned whatever sceneId holds; with false, the
     * field is returned as is, possibly null.
     */
    public String resolveSceneId(boolean useDefault){
        if (useDefault) {
            return "100";
        }
        return sceneId;
    }

    public int getMaxRetryCount(){
        return 5;
    }

    public String getKeySuffix(){
        return "y9";
    }

    public String getBrand() {
        return brand;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String[] getSupportedTypes() {
        return new String[]{"07"};
    }

    public boolean isOppo(){
        return ChannelName.OPPO.equalsIgnoreCase(getChannel());
    }

    public boolean isLegacyDevice(){
        return false;
    }

    public boolean isXiaomi() {
        return ChannelName.XIAOMI.equals(getChannel());
    }

    public boolean isVivo() {
        return ChannelName.VIVO.equalsIgnoreCase(channel);
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setDeviceUid(String deviceUid) {
        this.deviceUid = deviceUid;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getReferrer() {
        return referrer;
    }

    public String getSource() {
        return source;
    }

    public String getPlatform() {
        return platform;
    }

    public String getExtra() {
        return extra;
    }

    public void initChannelAndProject(){
        // The channel string must contain an underscore: the part before the first one becomes
        // channel and the next part becomes project, e.g. "oppo_main" gives oppo and main. With no
        // underscore, result[1] throws ArrayIndexOutOfBoundsException. initPayType runs afterwards
        // because it looks up the parsed channel.
        String[] result = ChannelUtil.getChannel(BaseApp.getContext()).split("_");
        channel = result[0];
        project = result[1];
        initPayType();
        LogUtil.info(TAG, "init: channel= " + channel + " project= " + appCode);
    }

    public String getChannel() {
        return channel;
    }

    public String getProject(){
        return project;
    }

    public String getTopTag() {
        return "mbhbw_top";
    }
}
