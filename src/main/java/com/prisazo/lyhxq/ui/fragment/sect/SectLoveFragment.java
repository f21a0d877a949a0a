/*
 * Shows the user's love sects in a three-column grid that can be reordered by dragging and pruned
 * while editing. The adapter's move listener calls onSectOrderChanged, which writes the adapter's
 * current order back through saveLoveSects. While AllSectActivity.isEditing is set, a tap removes
 * the sect and posts an EditSectVoEvent tagged "love"; otherwise the tap is logged and opens the
 * sect. Events from other tags reload the grid from getLoveSects.
 */
package com.prisazo.lyhxq.ui.fragment.sect;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.commonbusiness.adapter.recycler.list.ItemClickListener;
import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.event.EditSectVoEvent;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.LayoutSectLoveBinding;
import com.prisazo.lyhxq.helper.DefaultItemTouchHelper;
import com.prisazo.lyhxq.helper.ItemTouchCallback;
import com.prisazo.lyhxq.manager.MainVideoTagManager;
import com.prisazo.lyhxq.ui.activity.AllSectActivity;
import com.prisazo.lyhxq.ui.adapter.general.UserSectAdapter;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.vo.SectVo;
import com.hms.hw.AnalyticsTracker;

import callback.ActionCallback;
import touch.ItemMoveListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SectLoveFragment extends BaseFragment {

    private LayoutSectLoveBinding binding;
    private UserSectAdapter loveAdapter;
    private OpenActivityUtil actionHelper;
    private String fromTag = "love";



    private void initRecycler(RecyclerView recyclerView) {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext2(), 3);
        recyclerView.setLayoutManager(layoutManager);
        loveAdapter = new UserSectAdapter(getContext2(), R.layout.item_layout_sect_edit, true);
        ActionCallback actionCallback = (o, o1, i) -> onSectOrderChanged(o,o1,i);
        loveAdapter.setMoveListener(actionCallback);
        attachTouchHelper(loveAdapter, recyclerView);
        loveAdapter.setOnItemEventListener(new ItemClickListener<SectVo>() {
            @Override
            public void onItemClick(View view, SectVo item, int position) {
                if (item == null) {
                    return;
                }
                if (AllSectActivity.isEditing) {
                    // The row is located with indexOf on the adapter's data rather than the passed
                    // position. The sect is then dropped from the manager's love list, and the
                    // other fragments are told through the event.
                    loveAdapter.removeItem(loveAdapter.getData().indexOf(item));
                    MainVideoTagManager.getInstance().removeLoveSect(item);
                    AnalyticsTracker.getInstance().trackEvent("editSect", "state", "移除", "name", item.getName());
                    //通知更新
                    EventBus.getDefault().post(new EditSectVoEvent(fromTag, item));
                } else {
                    AnalyticsTracker.getInstance().trackEvent("editSect", "state", "点击", "name", item.getName());
                    actionHelper.openSectVo(item);
                }
            }
        });
        recyclerView.setAdapter(loveAdapter);
    }
    /**
     * The adapter serves as the drag target given to the callback, and its own move listener
     * triggers onSectOrderChanged. The listener is set on the callback right after attaching,
     * within the same call.
     */
    private void attachTouchHelper(ItemMoveListener moveListener, RecyclerView recyclerView) {
        // 创建 ItemTouchHelper 回调
        ItemTouchCallback helperCallback = new ItemTouchCallback(0,0);
        DefaultItemTouchHelper itemTouchHelper = new DefaultItemTouchHelper(helperCallback);
        // 将 ItemTouchHelper 与 RecyclerView 关联
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // 设置 moveListener 到回调
        helperCallback.setMoveListener(moveListener);
    }
    @Override
    protected View createContentView() {
        binding = LayoutSectLoveBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        registerEventBus();
        // initRecycler must run before loadData, which uses loveAdapter without a null check.
        initRecycler(binding.recyclerView);
        loadData();
    }

    /**
     * Replaces the grid's data with getLoveSects; it runs at start-up and on events from other
     * tags.
     */
    @Override
    protected void loadData() {
        List<SectVo> mFamous = new ArrayList<>();
        List<SectVo> loves = MainVideoTagManager.getInstance().getLoveSects();
        loveAdapter.setData(loves);
    }

    /**
     * Redraws the grid from its current data without reading the manager.
     */
    public void notifyAdapter() {
        if (loveAdapter != null) {
            loveAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionHelper = new OpenActivityUtil(getActivity());
    }

    //公告通知视图刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditSectVoEvent(EditSectVoEvent event) {
        if (!"love".equals(event.getFrom())) {
            loadData();
        }
    }

    /**
     * Ignores its arguments and saves the whole list in its current adapter order, so the stored
     * order follows each move.
     */
    private void onSectOrderChanged(Object sender, Object data, int position) {
        List<SectVo> sectVoList = loveAdapter.getData();
        MainVideoTagManager.getInstance().saveLoveSects(sectVoList);
    }
}
