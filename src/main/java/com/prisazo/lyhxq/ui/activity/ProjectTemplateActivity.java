package com.prisazo.lyhxq.ui.activity;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.prisazo.commonbusiness.base.BaseActivity;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.PagePresenter;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.ActProjectTemplateBinding;
import com.prisazo.lyhxq.manager.ElementListManager;
import com.prisazo.lyhxq.ui.fragment.item.ElementListFragment;
import com.dr.iptv.msg.res.page.PageResponse;
import com.dr.iptv.msg.vo.PageVo;

import mvp.base.BaseViewDelegate;

/**
 * 移动app专题: the page named by the extra value (page/get), its background image behind its
 * elements, which ElementListFragment lists from ElementListManager and opens as elements.
 */
public class ProjectTemplateActivity extends BaseActivity {

    private ActProjectTemplateBinding binding;
    private PagePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActProjectTemplateBinding.inflate(getLayoutInflater());
        setMContentView(binding.getRoot());
        initWindowViews();
        presenter = new PagePresenter(new ApiRepository());
        presenter.setView(new BaseViewDelegate<PageResponse>() {
            @Override
            public void onSuccess(PageResponse response) {
                PageVo page = response.getPage();
                if (page == null) {
                    return;
                }
                Glide.with(ProjectTemplateActivity.this).load(page.getBgImage()).into(binding.backgroundImageView);
                ElementListManager.getInstance().setElements(page.getLayrecs());
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_element_list, new ElementListFragment()).commitAllowingStateLoss();
            }

            @Override
            public void onFailed(String msg) {
            }
        });
        presenter.loadPageByCode(getIntent().getStringExtra("value"));
    }
}
