package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.event.SearchTextEvent;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.ActFragmentBinding;
import com.prisazo.lyhxq.ui.fragment.search.SearchAlbumFragment;
import com.prisazo.lyhxq.ui.fragment.search.SearchArtistFragment;
import com.prisazo.lyhxq.ui.fragment.search.SearchRecommend;
import com.prisazo.lyhxq.ui.fragment.search.SearchResFragment;
import com.prisazo.lyhxq.ui.fragment.search.SearchResultFragment;
import com.prisazo.lyhxq.util.SearchHistory;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索 (native): recommendations first; a search sends the word (SearchTextEvent) to the album,
 * artist and audio searches, whose answers fill SearchResultFragment; its "more" links switch to
 * one of those lists. The extra value, when set, is searched at once. (OpenActivityUtil.openSearch
 * routes searches to the H5 page instead.)
 */
public class SearchActivity extends BaseActivity {

    private ActFragmentBinding binding;
    private final Fragment recommend = new SearchRecommend();
    private final Fragment result = new SearchResultFragment();
    private final Fragment albums = new SearchAlbumFragment();
    private final Fragment artists = new SearchArtistFragment();
    private final Fragment audios = new SearchResFragment();
    private final Fragment[] pages = {recommend, result, albums, artists, audios};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActFragmentBinding.inflate(getLayoutInflater());
        binding.fragmentContainer.setId(R.id.fragment);
        setMContentView(binding.getRoot());
        initWindowViews();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment old : getSupportFragmentManager().getFragments()) {
            if (old.getId() == R.id.fragment) {
                transaction.remove(old);
            }
        }
        for (Fragment page : pages) {
            transaction.add(R.id.fragment, page);
        }
        transaction.commitNow();
        String text = getIntent().getStringExtra("value");
        if (TextUtils.isEmpty(text)) {
            show(recommend);
        } else {
            // Posted so that the lists have their views (and subscriptions) first.
            binding.getRoot().post(() -> search(text));
        }
    }

    public void search(String text) {
        SearchHistory.addHistory(text);
        show(result);
        EventBus.getDefault().post(new SearchTextEvent(text));
    }

    public void doSearch(String text) {
        search(text);
    }

    public void showArtistTab() {
        show(artists);
    }

    public void showAudioTab() {
        show(audios);
    }

    public void showVideoTab() {
        show(albums);
    }

    private void show(Fragment shown) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment page : pages) {
            if (page == shown) {
                transaction.show(page);
            } else {
                transaction.hide(page);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }
}
