/*
 * Shows the list of artist categories and broadcasts the tapped one as a FamousTypeEvent, which
 * FamousFragment receives to reload its artists. Refresh and load-more are turned off because the
 * whole list comes at once from MainVideoTagManager. The category named in the arguments or intent
 * is preselected, and the list scrolls to it shortly after the data is set.
 */
package com.prisazo.lyhxq.ui.fragment.famous;

import android.os.Bundle;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.event.FamousTypeEvent;
import com.prisazo.lyhxq.manager.MainVideoTagManager;
import com.prisazo.lyhxq.ui.adapter.item.ListSectAdapter;
import com.prisazo.lyhxq.ui.fragment.AbsListFragment;
import com.dr.iptv.msg.vo.SectVo;
import com.hms.hw.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 名人-分类
 */
public class FamousTypeFragment extends AbsListFragment {

    private String typeCode;
    private String typeName;

    private ListSectAdapter typeAdapter;

    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            typeName = getArguments().getString("name");   // intent :name
            typeCode = getArguments().getString("value");    // intent :value
        } else {
            typeName = getActivity().getIntent().getStringExtra("name");// intent :name
            typeCode = getActivity().getIntent().getStringExtra("value");// intent :value
        }
    }

    @Override
    protected void initViews() {
        // Arguments are read before super.initViews because createDelegateAdapters preselects by
        // typeCode.
        readArguments();
        super.initViews();
        getRefreshLayout().setEnableLoadMore(false);
        getRefreshLayout().setEnableRefresh(false);
        loadData();
    }

    @Override
    protected void loadData() {
        ArrayList<SectVo> sects = new ArrayList<>();
        // The standard area lists the coded categories. Elsewhere the recommended category comes
        // first, followed by the user's selected categories.
        if (SettingsStore.isStandardArea()) {
            sects.addAll(MainVideoTagManager.getInstance().getCodedSects());
        } else {
            sects.add(MainVideoTagManager.getInstance().getRecommendSect());
            sects.addAll(MainVideoTagManager.getInstance().getSelectedSects());
        }
        typeAdapter.setData(sects);
        // The scroll to the selected item waits 200 ms, which gives the list time to take the new
        // data first.
        binding.getRoot().postDelayed(this::refreshAdapter, 200);
    }

    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        ArrayList<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        typeAdapter = new ListSectAdapter(FamousTypeFragment::onTypeClick);
        // typeCode must already be set here; if it is null or matches nothing, the result depends
        // on ListSectAdapter.
        typeAdapter.selectByCode(this.typeCode);
        adapters.add(typeAdapter);
        return adapters;
    }

    private static void onTypeClick(Object view, SectVo sect, int position) {
        AnalyticsTracker.getInstance().trackEvent("famousType","code",sect.getCode()
                ,"name",sect.getName());
        // The click only posts the event; this fragment keeps no state, which is why the handler
        // can be static.
        EventBus.getDefault().post(new FamousTypeEvent(sect));
    }

    private void refreshAdapter() {
        typeAdapter.scrollToSelected();
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void loadMore() {

    }
}
