/*
 * Loads one page's element list and shows it, with no paging, in a single list; tapping an element
 * opens its tag album and logs an analytics event. initViews calls loadData, which creates one
 * PagePresenter on first use and then asks it for the page whose code is cached in AppManager. The
 * response fills the adapter field set in createDelegateAdapters, so that method must have run
 * before a result arrives. The list is taken from the page's layrecs, or from its dynrecs when
 * layrecs is empty.
 */
package com.prisazo.lyhxq.ui.fragment.subject;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.PagePresenter;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.adapter.item.ItemElementAdapter;
import com.prisazo.lyhxq.ui.fragment.AbsListFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.res.page.PageResponse;
import com.dr.iptv.msg.vo.ElementVo;
import com.dr.iptv.msg.vo.PageVo;
import com.hms.hw.AnalyticsTracker;
import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部专题fragment
 */
public class AllSubjectFragment extends AbsListFragment {
    private static final String TAG = "AllSubjectFragment"  ;

    private PagePresenter presenter;
    private ItemElementAdapter adapter;
    private OpenActivityUtil elementHelper;

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void loadMore() {

    }

    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        adapter = new ItemElementAdapter(R.layout.item_all_subject, 1, this::onElementClick);
        adapters.add(adapter);
        return adapters;
    }

    private void onElementClick(Object object, ElementVo element, int position) {
        // The helper is built on the first click, when getActivity() is sure to be attached, and
        // is reused for every later click.
        if (elementHelper == null) {
            elementHelper = new OpenActivityUtil(getActivity());
        }

        elementHelper.openTagAlbum(element);

        // The event carries the signed-in client's user id and the tapped element's eleValue under
        // the key "allSubject".
        AnalyticsTracker.getInstance().trackEvent(
                "allSubject", "userId", AppManager.getInstance().getClient().getUserId(), "eleValue", element.getEleValue());
    }

    /**
     * A null list and a list of size 0 are handled the same way, so a missing field and an empty
     * field both trigger the fallback.
     */
    private boolean isEmptyList(List<ElementVo> list) {
        return list == null || list.size() == 0;
    }

    @Override
    protected void initViews() {
        super.initViews();
        loadData();
    }

    @Override
    protected void loadData() {
        // Only the first call builds the presenter and its view callbacks; any later call only
        // reissues the request through the same presenter.
        if (presenter == null) {
            presenter = new PagePresenter(new ApiRepository());
            presenter.setView(new BaseViewDelegate<PageResponse>() {
                @Override
                public void onSuccess(PageResponse data) {
                    PageVo pageVo = data.getPage();
                    if (pageVo != null) {
                        List<ElementVo> list = pageVo.getLayrecs();
                        if (isEmptyList(list)) {
                            list = pageVo.getDynrecs();
                        }
                        // Even when both lists are empty, setData still runs with that empty or
                        // null list, so items left from an earlier load are replaced.
                        if (isEmptyList(list)) {
                            showEmpty();
                        }
                        adapter.setData(list);
                    }

                    // Runs even when the page is null, so the loading state is always ended after
                    // a successful response.
                    finishLoadMore(false);
                }

                @Override
                public void onFailed(String error) {
                    // A failed request clears the old items before the empty view is shown.
                    adapter.setData(null);
                    showEmpty();
                }
            });
        }

        presenter.loadPageByCode(AppManager.getInstance().getCache().getSubjectPageCode());
    }
}
