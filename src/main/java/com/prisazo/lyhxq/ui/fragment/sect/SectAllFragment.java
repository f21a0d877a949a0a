/*
 * Builds a single-page list of sects from stacked delegate adapters. Outside the standard area it
 * shows a famous-sect block and an other-sect block, both titled with the area name. Below them,
 * an alphabetical block groups every main-tab sect under the first letter of its code. Taps in the
 * two editable blocks go through handleSectEdit: while AllSectActivity.isEditing is set, it
 * toggles the sect in MainVideoTagManager's love list and posts an EditSectVoEvent tagged "all";
 * otherwise it opens the sect. Events with other tags clear the matching selection in the letter
 * groups.
 */
package com.prisazo.lyhxq.ui.fragment.sect;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.event.EditSectVoEvent;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.manager.MainVideoTagManager;
import com.prisazo.lyhxq.ui.activity.AllSectActivity;
import com.prisazo.lyhxq.ui.adapter.item.ListSectABCAdapter;
import com.prisazo.lyhxq.ui.adapter.item.ListSectEditAdapter;
import com.prisazo.lyhxq.ui.adapter.item.TitleAdapter;
import com.prisazo.lyhxq.ui.adapter.normal.ItemDecorationAdapter;
import com.prisazo.lyhxq.ui.fragment.AbsListFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.vo.SectVo;
import com.hms.hw.AnalyticsTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SectAllFragment extends AbsListFragment {

    private static final String TAG = "AllSectFragment";
    private OpenActivityUtil actionHelper;

    private ListSectEditAdapter famousSectAdapter;
    private ListSectEditAdapter otherSectAdapter;
    /**
     * Group prefixes are lower-case and startsWith is case-sensitive, so a code that starts with
     * an upper-case letter, a digit or any other character joins no group; the group keys are
     * shown upper-cased.
     */
    private String[] letters = {"a",
            "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m",
            "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"};
    private TitleAdapter famousTitleAdapter;
    private TitleAdapter otherTitleAdapter;


    /**
     * Groups run A to Z because LinkedHashMap keeps insertion order, and a letter with no matching
     * sect still gets an adapter with an empty list. Each pass keeps the sorted order, so every
     * group is ordered by compareSectCodes.
     */
    private void addAbcSections(ArrayList<DelegateAdapter.Adapter> list) {
        list.add(new ItemDecorationAdapter(R.layout.layout_decoration_f5f5f5,0));
        TitleAdapter titleAdapter = new TitleAdapter(getString(R.string.all_sect), R.layout.item_title_2);
        titleAdapter.setVisibleQuietly(true);
        list.add(titleAdapter);

        List<SectVo> all = MainVideoTagManager.getInstance().ensureMainTabSects();
        ArrayList<SectVo> normal = new ArrayList<>();
        // Sorting happens on this copy, so the list returned by the manager is not reordered.
        normal.addAll(all);
        Collections.sort(normal, (o1, o2) -> compareSectCodes(o1,o2));
        Map<String,List<SectVo>> abcSects = new LinkedHashMap<>();
        for (int i = 0; i < letters.length; i++) {
            String abc = letters[i];
            List<SectVo> abcList  = new ArrayList<>();
            for (SectVo item : normal) {
                if (!TextUtils.isEmpty(item.getCode())
                        && item.getCode().startsWith(abc)) {
                    abcList.add(item);
                }
            }
            abcSects.put(abc.toUpperCase(), abcList);
        }
        for (String abc : abcSects.keySet()) {
            ListSectABCAdapter sectListAdapter = new ListSectABCAdapter(abc, (o, item, position) -> onAbcSectClick(o, item, position));
            List<SectVo> abcList = abcSects.get(abc);
            sectListAdapter.setData(abcList);
            list.add(sectListAdapter);
        }
    }

    /**
     * In the standard area this block is skipped and famousSectAdapter stays null, which loadData
     * checks for. The title fills area_henan_famous_sect with the henan string in the Henan area
     * and with the guang_dong string everywhere else.
     */
    private void addFamousSection(ArrayList<DelegateAdapter.Adapter> list) {
        if (SettingsStore.isStandardArea()) {
            return;
        }
        list.add(new ItemDecorationAdapter(R.layout.layout_decoration_f5f5f5,0));
        String areaName = getString(SettingsStore.isHenanArea() ? R.string.henan : R.string.guang_dong);
        String areaSectName = getString(R.string.area_henan_famous_sect,areaName);
        famousTitleAdapter = new TitleAdapter(areaSectName, R.layout.item_title_2);
        famousTitleAdapter.setVisibleQuietly(true);
        list.add(famousTitleAdapter);

        famousSectAdapter = new ListSectEditAdapter((o, item, position) -> onFamousSectClick(o, item, position));
        list.add(famousSectAdapter);
    }
    private void addOtherSection(ArrayList<DelegateAdapter.Adapter> list) {
        if (SettingsStore.isStandardArea()) {
            return;
        }
        list.add(new ItemDecorationAdapter(R.layout.layout_decoration_f5f5f5,0));
        String areaName = getString(SettingsStore.isHenanArea() ? R.string.henan : R.string.guang_dong);
        String areaSectName = getString(R.string.area_henan_other_sect,areaName);
        otherTitleAdapter = new TitleAdapter(areaSectName, R.layout.item_title_2);
        otherTitleAdapter.setVisibleQuietly(true);
        list.add(otherTitleAdapter);

        otherSectAdapter = new ListSectEditAdapter((o, item, position) -> onOtherSectClick(o, item, position));
        list.add(otherSectAdapter);
    }


    // Clicks in the letter groups are ignored
    private static void onAbcSectClick(Object o, SectVo item, int position) {
    }

    /**
     * The order of these calls is the on-screen order. The famous and other adapters start empty
     * and are filled by loadData.
     */
    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        ArrayList<DelegateAdapter.Adapter> list = new ArrayList<>();
        addFamousSection(list);
        addOtherSection(list);
        addAbcSections(list);
        return list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        getRefreshLayout().setEnableRefresh(false);
        getRefreshLayout().setEnableLoadMore(false);
        // Subscribes onEditSectVoEvent so edits made in the area and love lists reach the letter
        // groups.
        registerEventBus();
        loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleSectEdit uses actionHelper to open a sect when not editing.
        actionHelper = new OpenActivityUtil(getActivity());
    }

    private void onFamousSectClick(Object o, SectVo item, int position) {
        handleSectEdit(famousSectAdapter, item, position, "all");
    }

    private void onOtherSectClick(Object o, SectVo item, int position) {
        handleSectEdit(otherSectAdapter, item, position, "all");
    }

    /**
     * Events tagged "all" are skipped because handleSectEdit has already redrawn the tapped row.
     * The loop variable shadows the inherited adapter field, but the expression being iterated
     * still reads that field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditSectVoEvent(EditSectVoEvent event) {
        if (!"all".equals(event.getFrom())) {
            for (DelegateAdapter.Adapter adapter : adapter.getAdapters()) {
                if (adapter instanceof ListSectABCAdapter) {
                    ListSectABCAdapter abcAdapter = (ListSectABCAdapter) adapter;
                    abcAdapter.deselectByCode(event.getCode());
                }
            }
        }
    }

    public void notifyAdapters() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Either step is skipped when its adapter is null in the standard area; afterwards the whole
     * DelegateAdapter is redrawn.
     */
    @Override
    protected void loadData() {
        if (famousSectAdapter != null) {
            famousSectAdapter.setData(MainVideoTagManager.getInstance().getTypeSects());
        }
        if (otherSectAdapter !=null) {
            otherSectAdapter.setData(MainVideoTagManager.getInstance().getAltSects());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadMore() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    /**
     * Codes are compared lower-cased, and a code equal to "other" in any case sorts after all the
     * rest. An empty or null first code sorts first. For example, "other", "Opera" and "ballad"
     * come out as ballad, Opera, other.
     */
    private static int compareSectCodes(SectVo s1, SectVo s2) {
        String code1 =s1.getCode();
        if (TextUtils.isEmpty(code1)) {
            return -1;
        }
        String code2 =s2.getCode();
        if (TextUtils.isEmpty(code2)) {
            return 1;
        }
        code1 = code1.toLowerCase(Locale.ROOT);
        code2 = code2.toLowerCase(Locale.ROOT);
        if ("other".equals(code1)) {
            return 1;
        }
        if ("other".equals(code2)) {
            return -1;
        }
        return code1.compareTo(code2);
    }



    /**
     * The analytics label reflects the state before the tap: the click label when not editing, the
     * remove label for a selected sect, and the add label for an unselected one. While editing, a
     * selected sect is always deselected and removed. An unselected sect is selected and added
     * only when isSelectCountExceeded returns true. The event and the row redraw happen either
     * way, even when nothing changed.
     */
    private void handleSectEdit(ListSectEditAdapter adapter, SectVo item, int position, String from) {
        boolean newSelectState = item.isSelect();

        String state;

        if (!AllSectActivity.isEditing) {
            state = "点击";
        } else {
            state = newSelectState ? "移除" : "添加";
        }

        AnalyticsTracker.getInstance().trackEvent("editSect", "state", state, "name", item.getName());

        if (AllSectActivity.isEditing) {
            if (newSelectState) {
                item.setSelect(false);
                MainVideoTagManager.getInstance().removeLoveSect(item);
            } else if (MainVideoTagManager.getInstance().isSelectCountExceeded()) {
                item.setSelect(true);
                MainVideoTagManager.getInstance().addLoveSect(item);
            }

            EventBus.getDefault().post(new EditSectVoEvent(from, item));
            adapter.notifyItemChanged(position);
        } else {
            actionHelper.openSectVo(item);
        }
    }
}
