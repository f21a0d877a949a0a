/*
 * Shows comments in a vertical RecyclerView backed by a CommentAdapter, and logs soft keyboard
 * height changes and every global layout pass of the root view. createContentView stores the view
 * binding in a field, and initViews reads the recycler view and root from it, so the content view
 * must be created before the views are set up.
 */
package com.prisazo.lyhxq.ui.fragment.comment;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.lyhxq.databinding.FragmentCommentBinding;
import com.prisazo.lyhxq.ui.adapter.general.CommentAdapter;

public class CommentFragment extends BaseFragment {
    private static final String logTag = "CommentFragment";
    private FragmentCommentBinding binding;
    @Override
    protected void loadData() {

    }

    @Override
    protected View createContentView() {
        binding = FragmentCommentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // Listeners are registered before the list is built; each one only writes to the log.
        registerListeners();	// 注册监听器
        setupRecyclerView(binding.recyclerView);	// 设置 RecyclerView
        loadData();
    }

    // 设置 RecyclerView
    private void setupRecyclerView(RecyclerView recyclerView) {
        // The adapter starts with no data: nothing is passed to it here, and loadData is empty.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext2()));
        CommentAdapter adapter = new CommentAdapter(getContext2());
        recyclerView.setAdapter(adapter);
    }

    private void registerListeners() {
        // 注册软键盘监听器：
        KeyboardUtils.registerSoftInputChangedListener(getActivity(),CommentFragment::logSoftInputChanged);
        // 注册ViewTreeObserver监听器
        binding.getRoot().getViewTreeObserver()
                .addOnGlobalLayoutListener(CommentFragment::logInitView);
    }

    private static void logSoftInputChanged(int height){
        Log.i(logTag, "onSoftInputChanged: " + height);
    }

    private static void logInitView(){
        Log.i(logTag, "initView: ");
    }
}
