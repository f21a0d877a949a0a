/*
 * Shows the selected sects from MainVideoTagManager as one editable list, with refresh and
 * load-more turned off. While AllSectActivity.isEditing is set, a tap toggles the sect in the love
 * list and posts an EditSectVoEvent tagged with fromTag; otherwise the tap opens the sect. An
 * event carrying any other tag makes the fragment reload the list from the manager.
 */
package com.prisazo.lyhxq.ui.fragment.sect;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.prisazo.event.EditSectVoEvent;
import com.prisazo.lyhxq.manager.MainVideoTagManager;
import com.prisazo.lyhxq.ui.activity.AllSectActivity;
import com.prisazo.lyhxq.ui.adapter.item.ListSectEditAdapter;
import com.prisazo.lyhxq.ui.fragment.AbsListFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.vo.SectVo;
import com.hms.hw.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SectAreaFragment extends AbsListFragment {

    private OpenActivityUtil actionHelper;
    private ListSectEditAdapter areaAdapter;
    /**
     * The subscriber compares against the literal "area", not against this field, so changing the
     * field would make the fragment reload on its own events.
     */
    String fromTag = "area";


    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        List<DelegateAdapter.Adapter> list = new ArrayList<>();
        areaAdapter = new ListSectEditAdapter((o, item, position) -> onSectClick(o, item, position));
        list.add(areaAdapter);
        return list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        registerEventBus();
        loadData();
    }
    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        super.setupRecyclerView(recyclerView);
        getRefreshLayout().setEnableRefresh(false);
        getRefreshLayout().setEnableLoadMore(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionHelper = new OpenActivityUtil(getActivity());
    }

    /**
     * Unlike SectAllFragment, this posts the event only when the selection actually changed, and
     * it logs analytics only for removals. Adding still requires isSelectCountExceeded to return
     * true. The row is redrawn on every tap while editing.
     */
    private void onSectClick(Object o, SectVo item, int position) {
        if (AllSectActivity.isEditing) {
            if (item.isSelect()) {
                item.setSelect(false);
                MainVideoTagManager.getInstance().removeLoveSect(item);
                AnalyticsTracker.getInstance().trackEvent("editSect", "state", "移除", "name", item.getName());
                EventBus.getDefault().post(new EditSectVoEvent(fromTag, item));
            } else if (MainVideoTagManager.getInstance().isSelectCountExceeded()) {
                item.setSelect(true);
                MainVideoTagManager.getInstance().addLoveSect(item);
                EventBus.getDefault().post(new EditSectVoEvent(fromTag, item));
            }
            areaAdapter.notifyItemChanged(position);
        } else {
            actionHelper.openSectVo(item);
        }
    }

    //公告通知视图刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditSectVoEvent(EditSectVoEvent event) {
        if (!"area".equals(event.getFrom())) {
            loadData();
        }
    }

    /**
     * Redraws the rows from the adapter's current data without asking the manager again.
     */
    public void notifyAdapter() {
        if (areaAdapter != null) {
            areaAdapter.notifyDataSetChanged();
        }
    }



    @Override
    public boolean hasMore() {
        return false;
    }


    /**
     * Nothing happens if createDelegateAdapters has not yet built areaAdapter.
     */
    @Override
    protected void loadData() {
        ArrayList<SectVo> altSects = MainVideoTagManager.getInstance().getSelectedSects();
        if (areaAdapter != null) {
            areaAdapter.setData(altSects);
        }
    }

    @Override
    public void loadMore() {

    }

}
