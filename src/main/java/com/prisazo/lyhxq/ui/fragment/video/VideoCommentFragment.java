/*
 * Shows the discussion list for the video that is playing in the host activity, which must
 * implement VideoPageHost. onCreate keeps the host. initViews registers for events, wires the send
 * button and loads comments for the play list's current resource. A later VideoInfoEvent marked
 * isAfter reloads the list for the new resource. Each load clears the adapter and asks one shared
 * CommentGetPresenter for page 1. A success passes the total count to the host and fills the list,
 * and a failure shows the empty view. Only that first page is fetched, because hasMore always
 * returns false.
 */
package com.prisazo.lyhxq.ui.fragment.video;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.CommentGetPresenter;
import com.prisazo.event.VideoInfoEvent;
import com.prisazo.lyhxq.databinding.FragmentVideoCommentBinding;
import com.prisazo.lyhxq.ui.adapter.item.BaseItemAdapter;
import com.prisazo.lyhxq.ui.adapter.item.ItemCommentAdapter2;
import com.prisazo.lyhxq.ui.fragment.AbsListFragment;
import com.dr.iptv.msg.res.comment.CommentListResponse;
import com.dr.iptv.msg.vo.CommentVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.cyralin.libpm.manager.PlayListManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频播放 - 讨论
 */
public class VideoCommentFragment extends AbsListFragment {

    private VideoPageHost activity;
    private FragmentVideoCommentBinding binding;
    private CommentGetPresenter presenter;
    private BaseItemAdapter adapter;

    @Override
    protected View createContentView() {
        // The binding is inflated only once, so repeated calls return the same root view.
        if (binding == null) {
            binding = FragmentVideoCommentBinding.inflate(getLayoutInflater());
        }
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        super.initViews();

        registerEventBus();

        bindClickListeners();

        loadData();
    }

    @Override
    protected void loadData() {
        // When the host, its play list or the current resource is missing, nothing is requested
        // and the list keeps whatever it already shows.
        if (activity == null) {
            return;
        }

        PlayListManager playList = activity.getPlayList();

        if (playList == null) {
            return;
        }

        ResVo resVo = playList.getCurrentResVo();
        if (resVo == null) {
            return;
        }

        loadComments(resVo);
    }

    @Override
    protected RecyclerView findRecyclerView() {
        // This reads the binding, so createContentView must already have run; called earlier,
        // binding is still null.
        return binding.recyclerView;
    }

    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();

        adapter = new ItemCommentAdapter2();
        // The adapter gets the same RecyclerView that the base class lays out.
        adapter.setRecyclerView(findRecyclerView());

        ((ItemCommentAdapter2)adapter).setExpandListener(VideoCommentFragment::onCommentBound);
        ((ItemCommentAdapter2)adapter).setReplyClickListener(this::onCommentReply);

        adapters.add(adapter);
        return adapters;
    }

    @Override
    protected RefreshLayout getRefreshLayout() {
        // Pull-to-refresh is switched off each time the base class fetches the layout, because
        // this list is reloaded only by the host's video changes.
        binding.refreshLayout.setEnableRefresh(false);
        return binding.refreshLayout;
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Throws ClassCastException if the host is not a VideoPageHost.
        activity = (VideoPageHost) getActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoInfoEvent(VideoInfoEvent event) {
        // Only events marked isAfter cause a reload; other events for the same change are ignored.
        if (event.isAfter()) {
            ResVo resVo = event.getResVo();
            loadComments(resVo);
        }
    }

    private void bindClickListeners() {
        binding.textViewSendCommend.setOnClickListener(this::onCommentButtonClick);
    }

    private void onCommentButtonClick(View v) {
        // The send button opens the host's input with a first argument of 0 and no target comment;
        // a reply passes 2 and the tapped comment.
        activity.showCommentInput(0, null);
    }

    private void loadComments(ResVo resVo) {
        if (resVo == null) {
            // With no resource there is nothing to query, so the empty view with the "暂无评论" text
            // is shown directly.
            showEmptyView(0, "暂无评论");
            return;
        }

        // Clearing first stops the previous video's comments from staying on screen while the new
        // request is in flight.
        adapter.setData(null);

        // The presenter and its callbacks are created on the first load and reused for every later
        // video.
        if (presenter == null) {
            presenter = new CommentGetPresenter(new ApiRepository());
            presenter.setView(new BaseViewDelegate<CommentListResponse>() {
                @Override
                public void onSuccess(CommentListResponse data) {
                    PageBean<CommentVo> pb = data.getPb();
                    // The host's discussion count is updated from the server's total, not from the
                    // size of the single page loaded.
                    activity.updateDiscussionCount(pb.getTotalCount());

                    if (adapter != null) {
                        adapter.setData(pb.getDataList());
                    }
                }

                @Override
                public void onFailed(String error) {
                    showEmptyView(0, "暂无评论");
                }
            });
        }

        // Always requests page 1 for the resource's code.
        presenter.load(1, resVo.getCode());
    }

    /**
     * The expand callback is registered but does nothing.
     */
    private static void onCommentBound(Object sender, CommentVo data, int position) {
    }

    private void onCommentReply(Object sender, CommentVo vo, int position) {
        activity.showCommentInput(2, vo);
    }
}
