/*
 * Tracks the sect tabs of the main video screen: the full list passed to setAllSects with a
 * recommend entry put first, the user's favourite sects saved as JSON in AppPreferences, the
 * current selection, and area-specific lists chosen through SettingsStore. setAllSects loads the
 * full list and empties the derived caches, loadLoveSects restores favourites and flags matching
 * entries as selected, addLoveSect and removeLoveSect edit and save them, and getSelectedCodes
 * turns the selection into a comma-separated code string. Sects are matched by name throughout,
 * since getRecommendSect builds a fresh object each time. Only some methods are synchronized, all
 * on the instance.
 */
package com.prisazo.lyhxq.manager;

import android.text.TextUtils;

import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.util.AppPreferences;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.bean.SectBean;
import com.dr.iptv.msg.vo.SectVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class MainVideoTagManager {

    private static final MainVideoTagManager instance = new MainVideoTagManager();

    private boolean isInitialized;
    /**
     * Kept final and only cleared and refilled, so the list returned by getAllSects stays current;
     * after setAllSects its first element is the recommend entry.
     */
    private final ArrayList<SectVo> allSects = new ArrayList<>();
    /**
     * Only appended to by addClickedSect; duplicates are kept and nothing here removes entries.
     */
    private final ArrayList<SectVo> clickedSects = new ArrayList<>();
    /**
     * Favourites, persisted under the preference key loveSectBean; add and remove save after every
     * change.
     */
    private ArrayList<SectVo> loveSects = new ArrayList<>();
    private ArrayList<SectVo> selectedSects = new ArrayList<>();
    /**
     * Starts at 6 and is raised by loadLoveSects when more favourites were saved; nothing here
     * lowers it.
     */
    private int maxSelect = 6;
    private ArrayList<SectVo> displaySects = new ArrayList<>();
    ArrayList<SectVo> dramaSects = new ArrayList<>();
    ArrayList<SectVo> keTypeSects = new ArrayList<>();

    /**
     * Codes excluded by getCodedSects (ignoring case) and by getFilteredSects (exact match).
     */
    String[] codes = new String[]{
            "dbdg", "xcx", "bdld", "wb", "mhj", "MZYY", "minju", "jydg", "xj", "sgj", "mgj",
            "WK", "hb",
            "pyx",
            "hcx", "yj",
            "dianju",
            "gaojiaxi",
            "yaoju",
            "liuqx", "zangxi", "other", "qzx", "ERZ"};

    String[] sectNames = {"\u63a8\u8350", "\u8c6b\u5267", "\u4eac\u5267", "\u7ca4\u5267", "\u9ec4\u6885\u620f", "\u6f6e\u5267",
            "\u8d8a\u5267", "\u6606\u66f2", "\u8bc4\u5267", "\u5760\u5b50", "\u66f2\u5267", "\u6cb3\u5317\u6886\u5b50",
            "\u79e6\u8154", "\u6dee\u5267", "\u8d63\u5267", "\u82b1\u9f13\u620f", "\u5a7a\u5267",
            "\u4eac\u97f5\u5927\u9f13\u5267", "\u8d8a\u8c03", "\u5415\u5267", "\u664b\u5267", "\u91c7\u8336\u620f",
            "\u9521\u5267", "\u8bc4\u4e66", "\u76f8\u58f0", "\u6caa\u5267", "\u6cb3\u5357\u7434\u4e66",
            "\u6cb3\u5357\u5927\u9f13\u4e66", "\u626c\u5267", "\u7ecd\u5267", "\u6e58\u5267", "\u4e8c\u5939\u5f26",
            "\u6c49\u5267", "\u897f\u79e6\u620f", "\u5e90\u5267", "\u5927\u5e73\u8c03", "\u767d\u5b57\u620f",
            "\u6b63\u5b57\u620f", "\u84b2\u5267", "\u67f3\u7434\u620f", "\u8bdd\u5267", "\u76ae\u5f71\u620f",
            "\u5929\u6d25\u65f6\u8c03", "\u6ec7\u5267", "\u5409\u5267", "\u695a\u5267", "\u897f\u6cb3\u5927\u9f13",
            "\u6885\u82b1\u5927\u9f13", "\u4eac\u4e1c\u5927\u9f13", "\u5355\u5f26", "\u592a\u5eb7\u9053\u60c5",
            "\u4e8c\u4eba\u8f6c", "\u5f69\u8c03", "\u8386\u4ed9\u620f", "\u82b1\u671d\u620f", "\u56db\u5e73\u8c03",
            "\u6000\u6886", "\u4e50\u8154", "\u5b9b\u6886", "\u6b4c\u4ed4\u620f", "\u85cf\u620f",
            "\u4e0a\u515a\u6886\u5b50", "\u95fd\u5267", "\u8bc4\u5f39", "\u7709\u6237", "\u4e1c\u5317\u5927\u9f13",
            "\u59da\u5267", "\u5f5d\u5267", " \u6b4c\u5267", "\u66f2\u5b50\u620f", "\u6f2b\u701a\u5267",
            "\u8499\u53e4\u5267", "\u9647\u5267", "\u65b0\u57ce\u620f", "\u4e71\u5f39", "\u9f99\u6c5f\u5267",
            "\u5317\u8def\u6886\u5b50", "\u5317\u4eac\u7434\u4e66", "\u6ed1\u7a3d\u620f", "\u74ef\u5267",
            "\u6e14\u9f13\u620f", "\u4e1d\u5f26", "\u52a8\u6f2b\u79e7\u6b4c\u5267", "\u5176\u4ed6"};

    private ArrayList<SectVo> tagSects;
    private ArrayList<SectVo> guangdongKeTypeSect;
    private ArrayList<SectVo> guangdongStyleSect;
    private String currentCode;

    private static final String logTag = "MainVideoTagListManager";


    /**
     * The standard area demands exact equality; the Henan and Guangdong areas also treat a null or
     * empty expected value as matching anything, and any other area never matches. Example:
     * matchesSect("yuju", "") is true in Henan but false in the standard area. The standard check
     * runs first, so it wins if several area flags are set.
     */
    public boolean matchesSect(String actual, String expected) {
        if (SettingsStore.isStandardArea()) {
            return TextUtils.equals(actual, expected);
        }
        if (SettingsStore.isHenanArea()) {
            if (TextUtils.isEmpty(expected)) {
                return true;
            }
            return TextUtils.equals(actual, expected);
        }
        if (SettingsStore.isGuangdongArea()) {
            if (TextUtils.isEmpty(expected)) {
                return true;
            }
            return TextUtils.equals(actual, expected);
        }
        return false;
    }

    /**
     * Looks up a favourite by name so a different object with the same name is removed; if none
     * matches, it falls back to List.remove, which relies on SectVo's equals. The list is saved
     * even when nothing was removed.
     */
    public synchronized void removeLoveSect(SectVo sect) {
        SectVo rSect = null;
        for (SectVo sectVo : loveSects) {
            if (TextUtils.equals(sect.getName(), sectVo.getName())) {
                rSect = sectVo;
                break;
            }
        }
        if (rSect != null) {
            loveSects.remove(rSect);
        } else {
            loveSects.remove(sect);
        }
        // Passing loveSects itself makes saveLoveSects skip its clear-and-copy step.
        saveLoveSects(loveSects);
    }

    /**
     * Wraps the list in a SectBean, stores it as Gson JSON, sets the love flag in SettingsStore,
     * mirrors the list into loveSects and marks the manager initialized.
     */
    public synchronized void saveLoveSects(List<SectVo> sectVos) {
        LogUtil.info(logTag, "saveLoveSects: ");

        SectBean sectBean = new SectBean();
        SettingsStore.setLoveSect(true);
        sectBean.setList(sectVos);
        String json = BaseApp.instance.getGson().toJson(sectBean);
        AppPreferences.getInstance().putString("loveSectBean", json);

        // The identity check matters: if sectVos were loveSects, clearing first would empty the
        // very list about to be copied, leaving no favourites.
        if (sectVos != loveSects) {
            loveSects.clear();
            loveSects.addAll(sectVos);
        }
        setInitialized(true);
    }

    /**
     * sectVos must not be null, since ArrayList.addAll throws on null. Emptying mainTabSects and
     * filteredSects makes both rebuild from the new list on next use; the select flags of the new
     * entries are only set when loadLoveSects runs.
     */
    public synchronized void setAllSects(List<SectVo> sectVos) {
        LogUtil.info(logTag, "setAllSectList: ");
        this.allSects.clear();
        this.mainTabSects.clear();
        this.filteredSects.clear();
        this.allSects.add(getRecommendSect());
        this.allSects.addAll(sectVos);
    }

    public void setCurrentCode(String code) {
        LogUtil.info(logTag, "setCurrentSect: " + code);
        this.currentCode = code;
    }


    /**
     * Copies into the existing list so references returned by getSelectedSects stay valid; null
     * just clears the selection.
     */
    public void setSelectedSects(List<SectVo> sectVos) {
        this.selectedSects.clear();
        if (sectVos != null) {
            this.selectedSects.addAll(sectVos);
        }
    }

    /**
     * Rebuilds favourites from preferences; with nothing saved the list stays empty and every
     * allSects entry is deselected. After loading, the first saved entry with an empty code, such
     * as a stored recommend entry, is dropped; any later ones stay.
     */
    public synchronized void loadLoveSects() {
        LogUtil.info(logTag, "getLoveSects: ");
        loveSects.clear();
        String loveSectBeanJson = AppPreferences.getInstance().getString("loveSectBean", "");
        if (!TextUtils.isEmpty(loveSectBeanJson)) {
            SectBean sectBean = BaseApp.instance.getGson().fromJson(loveSectBeanJson, SectBean.class);
            loveSects.addAll(sectBean.getList());
            SectVo rSect = null;
            for (SectVo sect : loveSects) {
                if (TextUtils.isEmpty(sect.getCode())) {
                    rSect = sect;
                    break;
                }
            }
            if (rSect != null) {
                loveSects.remove(rSect);
            }

            // Lets a saved list go past the default limit: 8 saved favourites raise maxSelect from
            // 6 to 8, while 4 leave it at 6.
            if (loveSects.size() > this.maxSelect) {
                this.maxSelect = loveSects.size();
            }
        }

        // An allSects entry is selected only if some favourite has the same name; each favourite
        // the inner loop passes over before a match is flagged selected too.
        for (int i = 0; i < allSects.size(); i++) {
            SectVo sect = allSects.get(i);
            sect.setSelect(false);
            for (int j = 0; j < loveSects.size(); j++) {
                SectVo loveVO = loveSects.get(j);
                loveVO.setSelect(true);
                if (TextUtils.equals(sect.getName(), loveVO.getName())) {
                    sect.setSelect(true);
                    break;
                }
            }
        }
    }

    /**
     * Field initializers, including mainTabSects and filteredSects declared further down, run
     * before this body, so the lists filled here already exist.
     */
    public MainVideoTagManager() {
        initKeTypeSect();
        initDramaSect();

        guangdongKeTypeSect = new ArrayList<>();
        guangdongKeTypeSect.add(new SectVo("gddx", "粤剧"));
        guangdongKeTypeSect.add(new SectVo("chaoju", "潮剧"));
        guangdongKeTypeSect.add(new SectVo("hj", "汉剧"));

        guangdongStyleSect = new ArrayList<>();
        guangdongStyleSect.add(new SectVo("bzx", "白字戏"));
        guangdongStyleSect.add(new SectVo("zzx", "正字戏"));
        guangdongStyleSect.add(new SectVo("xqx", "西秦戏"));

        tagSects = new ArrayList<>();
        tagSects.add(new SectVo("UGC", "UGC视频"));
        tagSects.add(new SectVo("MZYY", "民族音乐"));
        tagSects.add(new SectVo("hb", "怀梆"));
        tagSects.add(new SectVo("gaojiaxi", "高甲戏"));
        tagSects.add(new SectVo("gzx", "歌仔戏"));
        tagSects.add(new SectVo("meihu", "眉户"));
        tagSects.add(new SectVo("bangzi", "梆子"));
        tagSects.add(new SectVo("blbz", "北路梆子"));
        tagSects.add(new SectVo("caichaxi", "采茶戏"));
        tagSects.add(new SectVo("gb", "东北大鼓"));
        tagSects.add(new SectVo("gzx", "山东梆子"));
        tagSects.add(new SectVo("hcx", "花朝戏"));
        tagSects.add(new SectVo("hj", "汉剧"));
        tagSects.add(new SectVo("longjv", "陇剧"));
        tagSects.add(new SectVo("mgj", "蒙古剧"));
        tagSects.add(new SectVo("mhj", "漫瀚剧"));
        tagSects.add(new SectVo("qzx", "曲子戏"));
        tagSects.add(new SectVo("tjsd", "天津时调"));
        tagSects.add(new SectVo("xcx", "新城戏"));
        tagSects.add(new SectVo("yaoju", "姚剧"));
        tagSects.add(new SectVo("yj", "姚剧"));
        tagSects.add(new SectVo("zangxi", "藏戏"));
    }

    private void initKeTypeSect() {
        keTypeSects.add(new SectVo("yuju", "豫剧"));
        keTypeSects.add(new SectVo("quju", "曲剧"));
        keTypeSects.add(new SectVo("yued", "越调"));
    }

    private static int compareSect(String[] codes, SectVo a, SectVo b) {
        String nameA = a.getName();
        String nameB = b.getName();
        if ("其他".equals(nameA)) return 1;
        if ("其他".equals(nameB)) return -1;
        for (String code : codes) {
            if (code.equals(nameA)) {
                return -1;
            }
            if (code.equals(nameB)) {
                return 1;
            }
        }
        return 0;
    }

    private synchronized void sortSects(List<SectVo> sectVos, String[] codes) {
        LogUtil.info(logTag, "setSort: ");
        Collections.sort(sectVos, (a, b) -> compareSect(codes, a, b));
    }

    private ArrayList<SectVo> getRegionStyleSects() {
        ArrayList<SectVo> sectVos = new ArrayList<>();
        sectVos.addAll(guangdongKeTypeSect);
        sectVos.addAll(guangdongStyleSect);
        return sectVos;
    }

    private ArrayList<SectVo> getOperaDramaSects() {
        ArrayList<SectVo> sectVos = new ArrayList<>();
        sectVos.addAll(keTypeSects);
        sectVos.addAll(dramaSects);
        return sectVos;
    }


    private void initDramaSect() {
        dramaSects.add(new SectVo("hnzz", "坠子"));
        dramaSects.add(new SectVo("ejx", "二夹弦"));
        dramaSects.add(new SectVo("hnqs", "河南琴书"));
        dramaSects.add(new SectVo("hndgs", "河南大鼓书"));
        dramaSects.add(new SectVo("dpd", "大平调"));
        dramaSects.add(new SectVo("tkdq", "太康道情"));
        dramaSects.add(new SectVo("lq", "乐腔"));
        dramaSects.add(new SectVo("wb", "宛梆"));
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    public void setInitialized(boolean initialized) {
        this.isInitialized = initialized;
    }

    public static MainVideoTagManager getInstance() {
        return instance;
    }

    public List<SectVo> getClickedSects() {
        return clickedSects;
    }

    public void addClickedSect(SectVo sectVo) {
        clickedSects.add(sectVo);
    }

    public List<SectVo> getAllSects() {
        return allSects;
    }

    public ArrayList<SectVo> getSelectedSects() {
        return selectedSects;
    }

    public ArrayList<SectVo> getLoveSects() {
        return loveSects;
    }

    public int getMaxSelect() {
        return maxSelect;
    }

    public String[] getCodes() {
        return codes;
    }

    /**
     * Henan gets keTypeSects and Guangdong gets guangdongKeTypeSect; every other area, the
     * standard one included, gets null, so callers must check. The live lists are returned, not
     * copies.
     */
    public ArrayList<SectVo> getTypeSects() {
        if (SettingsStore.isHenanArea()) {
            return keTypeSects;
        }
        if (SettingsStore.isGuangdongArea()) {
            return guangdongKeTypeSect;
        }

        return null;
    }

    /**
     * Companion to getTypeSects: Henan gets dramaSects, Guangdong gets guangdongStyleSect, and any
     * other area gets null.
     */
    public ArrayList<SectVo> getAltSects() {
        if (SettingsStore.isHenanArea()) {
            return dramaSects;
        }
        if (SettingsStore.isGuangdongArea()) {
            return guangdongStyleSect;
        }
        return null;
    }

    /**
     * Returns null when allSects is empty and "" when nothing is selected; otherwise it joins with
     * commas the codes of allSects entries whose names are NOT in the selection, skipping empty
     * codes so the recommend entry never appears. Example: allSects [recommend, A(a), B(b), C(c)]
     * with B selected gives "a,c".
     */
    public String getSelectedCodes(boolean forceAll) {
        List<SectVo> allSects = getAllSects();
        if (allSects == null || allSects.size() == 0) {
            return null;
        }
        ArrayList<SectVo> selectedSects = getSelectedSects();
        // forceAll overwrites the stored selection with the favourites, so this call changes what
        // getSelectedSects returns afterwards.
        if (forceAll) {
            selectedSects.clear();
            selectedSects.addAll(getLoveSects());
        }
        if (selectedSects.isEmpty()) {
            return "";
        }

        StringBuffer code = new StringBuffer();
        for (SectVo sectVo : allSects) {
            boolean copy = true;
            for (int i = 0; i < selectedSects.size(); i++) {
                SectVo selectSectVo = selectedSects.get(i);
                if (TextUtils.equals(sectVo.getName(), selectSectVo.getName())) {
                    copy = false;
                    break;
                }
            }
            if (copy && !TextUtils.isEmpty(sectVo.getCode())) {
                if (!TextUtils.isEmpty(code.toString())) {
                    code.append(",");
                }
                code.append(sectVo.getCode());
            }
        }
        return code.toString();
    }

    /**
     * null passes through unchanged, but an empty string splits into a one-element array holding
     * "", not an empty array.
     */
    public String[] getSelectedCodeArray(boolean forceAll) {
        String selectedCodes = getSelectedCodes(forceAll);
        if (selectedCodes != null) {
            return selectedCodes.split(",");
        }
        return null;
    }

    public String getCurrentCode() {
        LogUtil.info(logTag, "getCode: " + currentCode);
        return currentCode;
    }

    // 默认的列表
    public ArrayList<SectVo> createDefaultSects() {
        // Builds a new list on every call, so callers may change it; updateMainTabSects uses it
        // when there are no favourites.
        ArrayList<SectVo> defaultSects = new ArrayList<>();
        defaultSects.add(new SectVo("yuju", "豫剧"));
        defaultSects.add(new SectVo("jingju", "京剧"));
        defaultSects.add(new SectVo("yueju", "越剧"));
        defaultSects.add(new SectVo("hmx", "黄梅戏"));
        defaultSects.add(new SectVo("quju", "曲剧"));
        defaultSects.add(new SectVo("chaoju", "潮剧"));
        return defaultSects;
    }


    /**
     * Returns a new object each time with an empty code, so it can only be found again by name,
     * and filters that drop empty codes leave it out.
     */
    public SectVo getRecommendSect() {
        LogUtil.info(logTag, "getRecommendSect: ");
        return new SectVo("", "推荐");
    }

    /**
     * Lazy copy of allSects made by ensureMainTabSects and emptied by setAllSects.
     */
    private List<SectVo> mainTabSects = new ArrayList<>();

    /**
     * Returns the live cached list, so later changes to it are seen by every holder.
     */
    public List<SectVo> getMainTabSects() {
        LogUtil.info(logTag, "getMainTabSect: ");
        if (mainTabSects.isEmpty()) {
            ensureMainTabSects();
        }
        return mainTabSects;
    }

    /**
     * Puts allSects into a HashMap keyed by name, so of several entries sharing a name only the
     * last survives, then keeps those no favourite names. The result follows HashMap key order,
     * not the order of allSects.
     */
    public synchronized List<SectVo> getOtherSects() {
        LogUtil.info(logTag, "getOtherSects: ");
        List<SectVo> otherSects = new ArrayList<>();
        HashMap<String, SectVo> tempMap = new HashMap<>();
        for (SectVo sectVo : allSects) {
            tempMap.put(sectVo.getName(), sectVo);
        }
        Set<String> keys = tempMap.keySet();
        for (String key : keys) {
            boolean isExist = false;
            for (SectVo loveSect : loveSects) {
                if (TextUtils.equals(loveSect.getName(), key)) {
                    isExist = true;
                }
            }
            if (!isExist) {
                otherSects.add(tempMap.get(key));
            }
        }
        return otherSects;
    }

    /**
     * Loads saved favourites only when none are in memory. The display list receives the recommend
     * entry followed by the favourites, or by the six defaults when there are none; it is appended
     * to, not replaced.
     */
    public synchronized void updateMainTabSects() {
        LogUtil.info(logTag, "updateMainTabSect: ");
        if (loveSects.isEmpty()) {
            loadLoveSects();
        }
        if (!loveSects.isEmpty()) {
            this.displaySects.add(getRecommendSect());
            this.displaySects.addAll(loveSects);
        } else {
            this.displaySects.add(getRecommendSect());
            this.displaySects.addAll(createDefaultSects());
        }
    }

    /**
     * A sect already present by name is not added again; the list is saved either way.
     */
    public synchronized void addLoveSect(SectVo sect) {
        SectVo rSect = null;
        for (SectVo sectVo : loveSects) {
            if (TextUtils.equals(sect.getName(), sectVo.getName())) {
                rSect = sectVo;
                break;
            }
        }
        if (rSect != null) {
            // Already a favourite; nothing to append.
        } else {
            loveSects.add(sect);
        }
        // Saving runs even for a duplicate, which still sets the love flag and marks the manager
        // initialized.
        saveLoveSects(loveSects);
    }


    /**
     * Copies only while the cache is empty; if allSects is empty too, the copy is simply tried
     * again on the next call.
     */
    public List<SectVo> ensureMainTabSects() {
        if (mainTabSects.isEmpty()) {
            for (SectVo sectVo : allSects) {
                mainTabSects.add(sectVo);
            }
        }
        return mainTabSects;
    }

    // 只保留code不在codes中的分区
    public List<SectVo> getCodedSects() {
        // Matching ignores case and blank entries in codes are skipped, so an entry with an empty
        // or null code, like the recommend entry, is kept. Example: code "MINJU" is dropped
        // because codes holds "minju".
        List<SectVo> sectVos = ensureMainTabSects();
        List<SectVo> codeSects = new ArrayList<>();
        for (SectVo sectVo : sectVos) {
            boolean originalSect = false;
            for (String originalCode : codes) {
                if (TextUtils.isEmpty(originalCode)) {
                    continue;
                }
                if (originalCode.equalsIgnoreCase(sectVo.getCode())) {
                    originalSect = true;
                    break;
                }
            }
            if (!originalSect) {
                codeSects.add(sectVo);
            }
        }
        return codeSects;
    }

    /**
     * Cache for getFilteredSects, emptied by setAllSects.
     */
    ArrayList<SectVo> filteredSects = new ArrayList<>();

    // 只保留code非空且不在codes中的分区，结果会被缓存
    public synchronized List<SectVo> getFilteredSects() {
        // A non-empty cache is returned as is until setAllSects clears it; if every entry was
        // filtered out the cache stays empty and is rebuilt on each call.
        if (!filteredSects.isEmpty()) {
            return filteredSects;
        }

        List<SectVo> allSects = getAllSects();
        for (SectVo sectVo : allSects) {
            boolean originalSect = false;
            for (String originalCode : codes) {
                // Unlike getCodedSects this match is case-sensitive and also drops entries with an
                // empty code, so the recommend entry is excluded, and code "minju" is dropped but
                // "MINJU" is kept.
                if (originalCode.equals(sectVo.getCode()) || TextUtils.isEmpty(sectVo.getCode())) {
                    originalSect = true;
                    break;
                }
            }
            if (!originalSect) {
                filteredSects.add(sectVo);
            }

        }
        return filteredSects;
    }

    /**
     * Returns true while another favourite may still be added, that is while maxSelect exceeds the
     * favourite count; otherwise it shows a toast quoting the limit and returns false. Example: a
     * limit of 6 with 6 favourites gives false and a toast naming 6.
     */
    public boolean isSelectCountExceeded() {
        int maxSelect = MainVideoTagManager.getInstance().getMaxSelect();
        boolean isSelectExceeded = maxSelect > MainVideoTagManager.getInstance().getLoveSects().size() ? true : false;
        if (!isSelectExceeded) {
            ToastHelper.showToast(BaseApp.instance.getString(R.string.select_count_max, maxSelect));
        }
        return isSelectExceeded;
    }

    private boolean isFlagEnabled() {
        return SettingsStore.isLoveSect();
    }
}
