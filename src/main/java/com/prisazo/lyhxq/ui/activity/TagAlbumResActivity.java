/*
 * Shows one tag's resources as a paged list. Intent extras supply the tag id, title, extra text
 * and image, which configure the adapter, and AlbumResListPresenter loads pages by that tag id.
 * The activity acts as the LoadMoreCallback, so scrolling asks hasMore and loadMore, and each
 * later page is appended. On resume, if the player's current list belongs to this tag, the rows
 * are refreshed and the view scrolls to the playing item.
 */
package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.loadmore.LoadMoreCallback;
import com.prisazo.commonbusiness.loadmore.LoadMoreScrollListener;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.AlbumResListPresenter;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.ActTagResBinding;
import com.prisazo.lyhxq.ui.adapter.IntroductionAlbumAdapter;
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration;
import com.dr.iptv.msg.res.album.AlbumResListResponse;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.cyralin.libpm.PlayManager;

import mvp.base.BaseViewDelegate;

public class TagAlbumResActivity extends BaseActivity implements LoadMoreCallback {

    private ActTagResBinding binding;
    private AlbumResListPresenter presenter;
    // 标签id
    String value;
    String name;
    String extra;
    private String img;
    private IntroductionAlbumAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActTagResBinding.inflate(getLayoutInflater());
        setMContentView(binding.getRoot());
        initWindowViews();
        init();
    }

    @Override
    protected View getStatusView() {
        return binding.getRoot().findViewById(R.id.header_root);
    }

    protected void init() {
        // Extras must be read before initView, since the adapter is built from name, extra, img
        // and value.
        readIntentExtras();

        initView();

        loadAlbumList();

    }

    private void readIntentExtras() {
        // 标签id
        value = getIntent().getStringExtra("value");
        name = getIntent().getStringExtra("name");
        extra = getIntent().getStringExtra("extra");
        img = getIntent().getStringExtra("img");
    }

    protected void initView() {
        // The header text starts empty and its bottom divider view is hidden.
        binding.headerView.setText("");

        View view = binding.headerView.findViewById(R.id.view_bottom);
        view.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.listView.setLayoutManager(layoutManager);
        // Passing this activity as the callback lets its hasMore and loadMore drive paging.
        binding.listView.addOnScrollListener(new LoadMoreScrollListener(layoutManager, this));

        adapter = new IntroductionAlbumAdapter(this, name, extra, getSupportFragmentManager());
        adapter.setImageUrl(img);
        adapter.setTagId(value);
        adapter.setAlbumTitle(name);
        adapter.setPlayId("ListenOpera_detail_PlayAll");

        // Adds a 1 dp divider drawn with line_grey through the grouped adapter's decoration.
        GroupedLinearItemDecoration dividerItemDecoration = new GroupedLinearItemDecoration(adapter, 0,
                null, 0, null,
                ConvertUtils.dp2px(1), ContextCompat.getDrawable(getContext(), R.drawable.line_grey));
        binding.listView.addItemDecoration(dividerItemDecoration);

        binding.listView.setAdapter(adapter);
    }

    protected void loadAlbumList() {
        presenter = new AlbumResListPresenter(new ApiRepository());
        presenter.setView(new BaseViewDelegate<AlbumResListResponse>() {
            @Override
            public void onSuccess(AlbumResListResponse response) {

                // The server's album name becomes the title only when no name came in the intent.
                if (response.getAlbum() != null && response.getAlbum().getName() != null &&
                        TextUtils.isEmpty(name)) {
                    adapter.setAlbumTitle(response.getAlbum().getName());
                }

                PageBean<ResVo> pageBean = response.getPb();
                // The first page replaces the adapter's data and later pages are appended, so a
                // reload from page one drops older rows.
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
        // The tag id from the intent is the only request key; a missing value extra is passed on
        // as null.
        presenter.loadAlbum(value);
    }

    @Override
    protected void onResume() {
        super.onResume();

        LogUtils.e("TagResActivity", "---code-->" + value + "---isPlayPosition-->" + PlayManager.getInstance().getPlayList().getResTypeValue());

        // Refreshes only when the current play list's resTypeValue equals this tag id. One second
        // later it scrolls to the row one past the playlist's current position.
        if (binding.listView.getAdapter() != null && TextUtils.equals(PlayManager.getInstance().getPlayList().getResTypeValue(), value)) {
            binding.listView.getAdapter().notifyDataSetChanged();
            binding.listView.postDelayed(() -> scrollToPlayingPosition(), 1000L);
        }

    }

    private void scrollToPlayingPosition() {
        // Any exception from the playlist lookup or the scroll is printed and ignored.
        try {
            binding.listView.scrollToPosition(PlayManager.getInstance().getPlayList().getCurrentPos() + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean hasMore() {
        // Reports false before a presenter exists; init creates it, so paging works once loading
        // has started.
        return presenter != null ? presenter.hasMore() : false;
    }

    @Override
    public void loadMore() {
        if (presenter != null) {
            presenter.loadNextPage();
        }
    }

}
