package com.prisazo.lyhxq.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.cy.tablayoutniubility.FragPageAdapterVp2NoScroll;
import com.cy.tablayoutniubility.TabAdapterNoScroll;
import com.cy.tablayoutniubility.TabMediatorVp2NoScroll;
import com.cy.tablayoutniubility.TabNoScrollViewHolder;
import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.ArtistInfoPresenter;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.ActUserProfileBinding;
import com.prisazo.lyhxq.ui.fragment.AudioListFragment;
import com.prisazo.lyhxq.ui.fragment.CreationListFragment;
import com.prisazo.lyhxq.ui.fragment.DynamicListFragment;
import com.prisazo.lyhxq.ui.fragment.VideoListFragment;
import com.dr.iptv.msg.res.res.ArtistInfoResponse;
import com.dr.iptv.msg.vo.ArtistVo;

import java.util.ArrayList;
import java.util.List;

import mvp.base.BaseViewDelegate;

/**
 * 个人中心 (a performer's page): the header from res/artist/info for the extras value (artist code)
 * and uid, then its works in pages: videos, audios, albums and posts.
 */
public class UserProfileActivity extends BaseActivity {

    private ActUserProfileBinding binding;
    private ArtistInfoPresenter presenter;
    private final List<Fragment> pages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActUserProfileBinding.inflate(getLayoutInflater());
        setMContentView(binding.getRoot());
        initWindowViews();
        binding.btnBack.setOnClickListener(v -> finish());
        String value = getIntent().getStringExtra("value");
        long uid = getIntent().getLongExtra("uid", 0L);
        presenter = new ArtistInfoPresenter(new ApiRepository());
        presenter.setView(new BaseViewDelegate<ArtistInfoResponse>() {
            @Override
            public void onSuccess(ArtistInfoResponse response) {
                if (response != null && response.getArtist() != null) {
                    showArtist(response, uid);
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
        presenter.loadArtistForUser(value, uid);
    }

    @Override
    protected View getStatusView() {
        return binding.flTop;
    }

    private void showArtist(ArtistInfoResponse response, long uid) {
        ArtistVo artist = response.getArtist();
        binding.tvNickname.setText(artist.getName());
        binding.tvLabelTag.setText(response.getTitleLabel());
        binding.tvExpand.setText(TextUtils.isEmpty(artist.getDes()) ? artist.getIntro() : artist.getDes());
        binding.tvbaike.setVisibility(artist.getBaikeFlag() == 1 ? View.VISIBLE : View.GONE);
        Glide.with(this).load(artist.getImage()).into(binding.profileImage);
        String bg = TextUtils.isEmpty(artist.getBgImg()) ? response.getDefaultBgImg() : artist.getBgImg();
        Glide.with(this).load(bg).into(binding.ivTopBg);
        if (!pages.isEmpty()) {
            return;
        }
        String code = artist.getCode();
        pages.add(VideoListFragment.newInstance(code, artist.getName(), artist.getImage(), response.getTitleLabel(), response.getIdentityType()));
        pages.add(AudioListFragment.newInstance(code));
        pages.add(CreationListFragment.newInstance(code, artist.getName(), artist.getImage(), response.getTitleLabel(), response.getIdentityType()));
        pages.add(DynamicListFragment.newInstance(code, uid > 0 ? uid : response.getUid()));
        FragPageAdapterVp2NoScroll<String> adapter = new FragPageAdapterVp2NoScroll<String>(this) {
            @Override
            public Fragment createFragment(String bean, int position) {
                return pages.get(position);
            }

            @Override
            public int getTabLayoutID(int position, String bean) {
                return R.layout.item_tab_center;
            }

            @Override
            public void bindDataToTab(TabNoScrollViewHolder vh, int position, String s, boolean isSelected) {
                TextView container = (TextView) vh.getView(R.id.tv);
                container.setTypeface(Typeface.defaultFromStyle(isSelected ? Typeface.BOLD : Typeface.NORMAL));
                container.setText(s);
            }
        };
        TabAdapterNoScroll tabLayout = new TabMediatorVp2NoScroll<>(binding.userTabLayout, binding.userViewPager).setAdapter(adapter);
        List<String> list = new ArrayList<>();
        list.add("视频");
        list.add("音频");
        list.add("作品");
        list.add("动态");
        adapter.g(list);
        tabLayout.g(list);
    }
}
