/*
 * Paged list of dynamic posts for a value and uid passed as arguments, loaded through a
 * DynamicListPresenter created on the first loadData. The presenter's callback replaces the
 * adapter data on the first page, appends later pages, and on failure retries after a delay until
 * the retry count passes 3. Refresh drops the presenter and the data so paging restarts with a new
 * presenter, and item taps open either an article element or the UGC player.
 */
package com.prisazo.lyhxq.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.DynamicListPresenter;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.UgcPlayActivity;
import com.prisazo.lyhxq.ui.adapter.base.BaseRecyclerViewAdapter;
import com.prisazo.lyhxq.ui.adapter.item.DynamicListAdapter;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.res.DynamicListResponse;
import com.dr.iptv.msg.res.DynamicVo;
import com.dr.iptv.msg.vo.ElementVo;
import com.dr.iptv.util.PageBean;

import mvp.base.BaseViewDelegate;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class DynamicListFragment extends BaseListFragment<DynamicVo, BaseRecyclerViewAdapter.BaseViewHolder> {
  private DynamicListPresenter presenter;
  private String value;
  private long uid;
  /**
   * Counts delayed retries since the last refresh; onRefresh resets it to 0.
   */
  private int retryCount;

  public static DynamicListFragment newInstance(String value, long uid){
    DynamicListFragment fragment = new DynamicListFragment();
    Bundle bundle = new Bundle();
    bundle.putString("value", value);
    bundle.putLong("uid", uid);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void onAfterViewInit() {
    super.onAfterViewInit();
    // value and uid come from the arguments set by newInstance; getArguments is not checked for
    // null, so the fragment must be created through newInstance.
    value = getArguments().getString("value");
    uid = getArguments().getLong("uid");
  }

  @Override
  protected void onInitViews() {
    super.onInitViews();


  }


  @Override
  public boolean hasMore() {
    return presenter != null && presenter.isHasMore();
  }

  @Override
  protected void loadData() {
    // The presenter is created once and reused, so later calls, retries included, load through the
    // same instance.
    if(presenter == null){
      presenter = new DynamicListPresenter(new ApiRepository(), new BaseViewDelegate<DynamicListResponse>() {
        @Override
        public void onSuccess(DynamicListResponse data) {
          PageBean<DynamicVo> pb = data.getPb();
          List<DynamicVo> dataList = pb.getDataList();
          // The first page replaces the data; an empty first page shows the empty state and a
          // non-empty one reports the load as done.
          if(pb.isFirst()){
            adapter.setData(dataList);
            if(dataList == null || dataList.isEmpty()){
              showEmpty();
            }else{
              DynamicListFragment.this.onDataLoaded();
            }
          }else{
            adapter.addAll(dataList);
          }
          // Load-more is closed with the page's own hasMore flag.
          finishLoadMore(pb.hasMore());
        }

        @Override
        public void onFailed(String errorMsg) {
          // Retries run while retryCount is 0 to 3, so up to four retries 2000 ms apart; after
          // that an error is shown only if nothing is displayed yet.
          if(retryCount <= 3){
            new Handler().postDelayed(() -> retryRequest(), 2000);
          }else{
            if (adapter.isEmpty()) {
              showErrorMessage("加载失败，请重试");
            }
          }
          finishLoadMore(false);
        }

        private void retryRequest(){
          // An empty list repeats the first load, otherwise the next page is requested; the
          // counter is raised after the call is made.
          if (adapter.isEmpty()) {
            loadData();
          } else {
            loadMoreData();
          }
          retryCount++;
        }
      });
    }
    presenter.load(value, uid);
  }

  @Override
  public void loadMoreData() {
    if(presenter != null){
      presenter.loadNextPage();
    }
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    super.onRefresh(refreshLayout);
    retryCount = 0;
    // Clearing the presenter makes loadData build a new one, so paging starts again from the first
    // page.
    presenter = null;
    adapter.setData(null);
    loadData();
  }

  @Override
  protected BaseRecyclerViewAdapter<DynamicVo, BaseRecyclerViewAdapter.BaseViewHolder> createAdapter() {
    return new DynamicListAdapter(R.layout.item_dynamic_layout, this::onItemClick);
  }

  private void onItemClick(View v, DynamicVo item, int position) {
    // Type 1 opens the article as an ElementVo of type article; any other type opens the UGC
    // player with the resource code.
    if(item.getDynamicType() == 1){
      ElementVo vo = new ElementVo();
      vo.setEleType("article");
      vo.setEleValue(item.getArticle().getId());
      vo.setImageVA(item.getArticle().getPoster());
      vo.setEleName(item.getArticle().getTitle());
      new OpenActivityUtil(getActivity()).openElement(vo);
    }else{
      UgcPlayActivity.launch(getActivity(), position, item.getRes().getCode());
    }
  }
}
