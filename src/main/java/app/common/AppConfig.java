/*
 * Holds the app's runtime settings and fixed identifiers: per-instance values set during start-up
 * (sales list, area code, banner/ad/popup switches, time and mode, retry count, sign-in address,
 * auth failure) alongside constant ids, template names and page codes. Service addresses are built
 * by appending fixed paths to the primary URL, which is read from AppManager's config on every
 * call, so a change to that URL shows up in the next call with no refresh here. The auth-failure
 * flag is set by setAuthFailed, read through isNetFailed or isNetworkFailed, and cleared by
 * refresh. sessionId alone is static and shared by every instance.
 */
package app.common;

import com.blankj.utilcode.util.AppUtils;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.dr.iptv.msg.vo.SalesInfoVo;

import java.util.ArrayList;
import java.util.List;

public class AppConfig {

    /**
     * getUrlList returns this list itself, so entries added by addUrl and entries added by callers
     * of the getter end up in the same list; it starts empty and is never null.
     */
    private ArrayList<String> urlList = new ArrayList<>();
    private String areaCode;
    /**
     * Null until setSalesInfos is called; getSalesInfos also turns an empty list into null.
     */
    private List<SalesInfoVo> salesList;
    private boolean showBanner;
    private boolean showAd;
    private boolean showPopup;
    /**
     * Set together with level, and only through setTimeAndMode; getDuration narrows it to int.
     */
    private long duration;
    private int level;
    /**
     * Starts at 3 until setRetryCount replaces it; there is no range check, so zero or negative
     * values are kept as given.
     */
    private int retryCount = 3;
    private boolean authFailed;
    /** The address the sign-in (login/init) saw; the IP lookup's own address is the repository's. */
    private String ip = "";
    /**
     * Static, so one value is shared by every AppConfig instance; this class only reads it,
     * through getSessionId.
     */
    public static String sessionId = "";

    /**
     * Callers get null both when nothing was set and when an empty list was set, so one null check
     * covers both cases.
     */
    public List<SalesInfoVo> getSalesInfos() {
        if(null == salesList || salesList.isEmpty()) {
            return null;
        }
        return salesList;
    }

    public void setTimeAndMode(long time, int mode) {
        this.duration = time;
        this.level = mode;
    }

    /**
     * Only a splash request can get a regional template. Henan is checked before Guangdong. Every
     * other case gets the default name, including a splash request outside both areas.
     */
    public String getHomeTemplate(boolean splash) {
        if(splash){
            if (SettingsStore.isHenanArea()){
                return "sjd-lyh_home_henanban";
            }else if (SettingsStore.isGuangdongArea()){
                return "sjd-lyh_home_guangdongban";
            }
        }

        return "sjd-lyh__home_226_20220919";
    }

    private String getFallbackUrl() {
        return getBaseUrl();
    }

    private boolean isLegacyMode() {
        return false;
    }

    public ArrayList<String> getUrlList() {
        return urlList;
    }

    public String[] getSupportedTypes() {
        return new String[]{"07"};
    }

    public String getPartnerId() {
        return "58538";
    }

    public String getProjectId() {
        return "76303";
    }

    public String getProductId() {
        return "6035";
    }

    public String getCouponId() {
        return "80052";
    }

    public String getActivityId(){
        return "60796";
    }

    public String getSearchUrl(){
        return AppManager.getInstance().getConfig().getPrimaryUrl() + "lyhnew/lyh_app/#/search";
    }

    public String getVideoRingUrl(){
        return AppManager.getInstance().getConfig().getPrimaryUrl() + "h5/videoRing/";
    }

    public String getBindUrl(){
        return AppManager.getInstance().getConfig().getPrimaryUrl() + "h5/h5ActV3/#/bindAccount?";
    }

    public String getRopTestUrl() {
        return getBaseUrl() + "API_ROP_TEST/";
    }

    public String getFlyUrl() {
        return "https://fly.vendor.example/";
    }

    public String getWechatHttpUrl() {
        return "http://wechat.vendor.example/";
    }

    public String getUbpTestUrl(){
        return getBaseUrl() + "API_UBP_TEST/";
    }

    public String getWxAppId(){
        return "YOUR_WECHAT_APP_ID";
    }

    public String getAppName(){
        return AppUtils.getAppName();
    }

    public String getAlbumTemplateName(){
        return "sjd_lyh_biaozhun_albumTempALL";
    }

    public String getRopUrl() {
        return getBaseUrl() + "API_ROP/";
    }

    public String getFlyRopUrl() {
        return getFlyUrl() + "API_ROP/";
    }

    public String getHomepagePrefix() {
        return "lyh_homepage_app_";
    }

    public String getMinePrefix() {
        return "lyh_mine_extra_";
    }

    public String getBuyPrefix() {
        return "lyh_buy_app_";
    }

    public String getAppTag() {
        return "lyx_app_208";
    }

    /**
     * The primary URL is read from AppManager's config on every call and never cached, so the
     * search, ring, bind, ROP, UBP, order and IP URLs all follow it. Their suffixes are appended
     * with no separator of their own, so the joined address is only well formed when the primary
     * URL ends with one.
     */
    public String getBaseUrl() {
        return AppManager.getInstance().getConfig().getPrimaryUrl();
    }

    public String getUbpUrl(){
        return getBaseUrl() + "API_UBP/";
    }

    public String getWechatHomeUrl(){
        return "https://wechat.vendor.example/";
    }

    public String getAreaApiUrl(){
        return "http://wechat.vendor.example/API_UBP_TEST/area/get";
    }

    public String getUumsUrl(){
        return "https://wechat.vendor.example/uums/";
    }

    public boolean isPreviewMode() {
        return false;
    }

    public String getIndexPagePath() {
        return "/pagesyqhy/index/index";
    }

    public String getAopUrl(){
        return "http://wechat.vendor.example/API_AOP/";
    }

    public void setSalesInfos(List<SalesInfoVo> salesList) {
        this.salesList = salesList;
    }

    /**
     * 360000 ms is 360 seconds, or six minutes.
     */
    public int getTimeoutMillis() {
        return 360000;
    }

    public int getRetryCount(){
        return retryCount;
    }

    public void setRetryCount(int retryCount){
        this.retryCount = retryCount;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public boolean isOfflineMode() {
        return false;
    }

    /**
     * This is a narrowing cast, so a duration of 3000000000 comes back as -1294967296.
     */
    public int getDuration() {
        return (int) duration;
    }

    public int getDefaultType() {
        return 0;
    }

    public String getOrderH5Url() {
        return AppManager.getInstance().getConfig().getPrimaryUrl() + "API_UBP/act/test/h5DF/?orderId=";
    }

    public String getSessionId(){
        return sessionId;
    }

    public void setAreaCode(String areaCode){
        this.areaCode = areaCode;
    }

    public void addUrl(String url){
        urlList.add(url);
    }

    public void setShowAd(boolean showAd) {
        this.showAd = showAd;
    }

    public void setShowBanner(boolean showBanner) {
        this.showBanner = showBanner;
    }

    public void setShowPopup(boolean showPopup) {
        this.showPopup = showPopup;
    }

    public boolean isShowAd() {
        return showAd;
    }

    public boolean isShowBanner() {
        return showBanner;
    }

    public boolean isShowPopup() {
        return showPopup;
    }

    public int getMode() {
        return level;
    }

    public String getIpUrl(){
        return AppManager.getInstance().getConfig().getPrimaryUrl() + "cityjson?ie=utf-8";
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getOttPhotoUrl(){
        return "https://ottphoto.vendor.example/HD/";
    }

    /**
     * Page codes of the main, floor, subject and default pages (page/get).
     */
    public String getMainPageCode() {
        return "lyh-app-main";
    }

    public String getFloorPageCode() {
        return "lyh-app-floor";
    }

    public String getSubjectPageCode() {
        return "lyh-app-subject";
    }

    public String getPageCode() {
        return "MB_lyhAPP_default";
    }

    /**
     * The tag the short-video selections list and the audio tab load by default.
     */
    public String getSelectionsTag() {
        return "lyh-selections";
    }

    public String getDefaultValue() {
        return "lyh-audio-default";
    }

    /**
     * Delegates to getSupportedTypes, which builds a fresh array on each call, so a caller that
     * changes its array affects no one else.
     */
    public String[] getResTypes() {
        return getSupportedTypes();
    }

    /**
     * Free play time (ms) before the member check stops playback; the config gives none, so 0.
     */
    public int getPlayThreshold() {
        return 0;
    }

    public int getFreePlayTime() {
        return getPlayThreshold();
    }

    public int getMinPlayPosition() {
        return 0;
    }

    /** The account OfficialAccountsDialog's message tells the user to search for in WeChat. */
    public String getOfficialAccount() {
        return "示例剧场";
    }

    /**
     * The session check (auth) stays on; a failed auth or login init is remembered so the
     * pages can show the network hint.
     */
    public boolean isAuthCheckEnabled() {
        return true;
    }

    /**
     * The flag stays true until refresh runs; isNetFailed and isNetworkFailed both report this
     * same field.
     */
    public void setAuthFailed(boolean authFailed) {
        this.authFailed = authFailed;
    }

    public boolean isNetFailed() {
        return authFailed;
    }

    public boolean isNetworkFailed() {
        return authFailed;
    }

    /**
     * Clears only the auth-failure flag; the sales list, URLs, display switches and retry count
     * keep their values.
     */
    public void refresh() {
        authFailed = false;
    }
}
