package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.loadmore.LoadMoreCallback;
import com.prisazo.commonbusiness.loadmore.LoadMoreScrollListener;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.TagResListPresenter;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.ActTagResBinding;
import com.prisazo.lyhxq.ui.adapter.IntroductionAlbumAdapter;
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;

import mvp.base.BaseViewDelegate;

/**
 * 标签音频列表: the resources of one tag (tag/res/list), paged, played through the album adapter.
 * Opened by OpenActivityUtil.openTagRes with the extras img, name, extra and value (the tag id).
 */
public class TagResActivity extends BaseActivity implements LoadMoreCallback {

    private ActTagResBinding binding;
    private TagResListPresenter presenter;
    private IntroductionAlbumAdapter adapter;
    private String value;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActTagResBinding.inflate(getLayoutInflater());
        setMContentView(binding.getRoot());
        initWindowViews();
        init();
    }

    @Override
    protected View getStatusView() {
        return binding.getRoot().findViewById(R.id.header_root);
    }

    protected void init() {
        value = getIntent().getStringExtra("value");
        String name = getIntent().getStringExtra("name");
        String extra = getIntent().getStringExtra("extra");
        binding.headerView.setText("");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.addOnScrollListener(new LoadMoreScrollListener(layoutManager, this));
        adapter = new IntroductionAlbumAdapter(this, name, extra, getSupportFragmentManager());
        adapter.setImageUrl(getIntent().getStringExtra("img"));
        adapter.setTagId(value);
        adapter.setValueType("tag");
        adapter.setAlbumTitle(name);
        binding.listView.addItemDecoration(new GroupedLinearItemDecoration(adapter, 0, null, 0, null,
                ConvertUtils.dp2px(1), ContextCompat.getDrawable(this, R.drawable.line_grey)));
        binding.listView.setAdapter(adapter);

        presenter = new TagResListPresenter(new ApiRepository());
        presenter.setView(new BaseViewDelegate<ResListResponse>() {
            @Override
            public void onSuccess(ResListResponse response) {
                PageBean<ResVo> pageBean = response.getPb();
                if (pageBean == null) {
                    return;
                }
                if (pageBean.isFirst()) {
                    adapter.setResVos(pageBean.getDataList());
                } else {
                    adapter.addResVos(pageBean.getDataList());
                }
                adapter.notifyDataChanged();
            }

            @Override
            public void onFailed(String msg) {
            }
        });
        presenter.loadFirstPage(value);
    }

    @Override
    public boolean hasMore() {
        return presenter != null && presenter.isHasMore();
    }

    @Override
    public void loadMore() {
        if (presenter != null) {
            presenter.loadNextPage();
        }
    }
}
