package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.event.SearchTextEvent;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.ActFragmentBinding;
import com.prisazo.lyhxq.ui.fragment.search.SearchAlbumFragment;
import com.prisazo.lyhxq.ui.fragment.search.SearchArtistFragment;
import com.prisazo.lyhxq.ui.fragment.search.SearchRecommend;
import com.prisazo.lyhxq.ui.fragment.search.SearchResFragment;
import com.prisazo.lyhxq.ui.fragment.search.SearchResultFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索 (native): recommendations first; a search shows SearchResultFragment, whose "more" links
 * switch to the artist, audio or album tab. The keyword reaches the shown fragment as a
 * SearchTextEvent. (OpenActivityUtil.openSearch routes searches to the H5 page instead.)
 */
public class SearchActivity extends BaseActivity {

    private ActFragmentBinding binding;
    private String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActFragmentBinding.inflate(getLayoutInflater());
        binding.fragmentContainer.setId(R.id.fragment);
        setMContentView(binding.getRoot());
        initWindowViews();
        String text = getIntent().getStringExtra("value");
        if (TextUtils.isEmpty(text)) {
            show(new SearchRecommend());
        } else {
            search(text);
        }
    }

    public void search(String text) {
        keyword = text;
        show(new SearchResultFragment());
    }

    public void doSearch(String text) {
        search(text);
    }

    public void showArtistTab() {
        show(new SearchArtistFragment());
    }

    public void showAudioTab() {
        show(new SearchResFragment());
    }

    public void showVideoTab() {
        show(new SearchAlbumFragment());
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, fragment).commitNow();
        if (keyword != null) {
            EventBus.getDefault().post(new SearchTextEvent(keyword));
        }
    }
}
