/*
 * Shows a grid of section tiles built from the sections that MainVideoTagManager holds, and opens
 * the tapped section as an album. loadData turns each section except the one named "推荐" into an
 * AlbumVo that carries one of six bundled drawables, then hands the list to the single adapter
 * that createDelegateAdapters builds. It runs on every resume and on pull-to-refresh. When the
 * network type is 0 the empty view is shown instead. Paging is switched off, so each load replaces
 * the whole tile list.
 */
package com.prisazo.lyhxq.ui.fragment.simple;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.blankj.utilcode.util.ActivityUtils;
import com.prisazo.commonbusiness.network.util.NetworkStateUtil;
import com.prisazo.commonbusiness.util.OrientationUtil;
import com.prisazo.commonbusiness.util.RequestUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.manager.MainVideoTagManager;
import com.prisazo.lyhxq.ui.adapter.item.ItemAlbumAdapter;
import com.prisazo.lyhxq.ui.fragment.AbsListFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.SectVo;
import com.prisazo.umeng.UmengTracker;
import com.hms.hw.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

public class ClassicConciseFragment extends AbsListFragment {
    private ItemAlbumAdapter albumAdapter;
    private OpenActivityUtil player;
    public static final String TAG = "ClassicConciseFragment";
    /**
     * Images are picked by section index modulo 6, so they repeat every six sections; for example,
     * section index 7 gives 7 % 6 = 1, which is album_two.
     */
    private int[] albumImages = new int[]{R.drawable.album_one,R.drawable.album_two,R.drawable.album_three,
                                        R.drawable.album_four,R.drawable.album_five,R.drawable.album_six};

    /**
     * Click handler given to the album adapter; it logs the section code and name before opening
     * it, and loadData sets both fields on every tile.
     */
    private void playAlbum(Object o, AlbumVo albumVo, int position) {
        AnalyticsTracker.getInstance().trackEvent("mainAudio", "code", albumVo.getCode(), "name", albumVo.getName());
        this.player.openShowAlbum(albumVo.getName(), albumVo.getCode(), true);
    }

    @Override
    protected void initViews() {
        super.initViews();
        this.player = new OpenActivityUtil(getActivity());
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void loadMore() {

    }

    @Override
    protected void loadData() {
        // With network type 0, no tiles are built and the adapter keeps whatever it last held
        // behind the empty view.
        if (NetworkStateUtil.getNetworkType(ActivityUtils.getTopActivity()) == 0) {
            this.showEmpty();
        } else {
            List<AlbumVo> albumVoList = new ArrayList<>();
            List<SectVo> sectVos = MainVideoTagManager.getInstance().getAllSects();
            for(int m=0;m<sectVos.size();m++){
                SectVo sectVo = sectVos.get(m);
                if(!"推荐".equals(sectVo.getName())) {
                    AlbumVo albumVo = new AlbumVo();
                    albumVo.setCode(sectVo.getCode());
                    albumVo.setName(sectVo.getName());
                    // m indexes the full section list, not albumVoList, so a skipped section still
                    // uses up one image in the cycle.
                    albumVo.setImaStr(albumImages[m%6]);
                    albumVoList.add(albumVo);
                }
            }
            this.albumAdapter.setData(albumVoList);
        }
    }

    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        ArrayList<DelegateAdapter.Adapter> adapterArrayList = new ArrayList<>();
        // Keeping the adapter in albumAdapter is what lets loadData fill it, so this must run
        // before loadData; the grid uses 2 or 4 columns depending on orientation.
        adapterArrayList.add(this.albumAdapter = new ItemAlbumAdapter(R.layout.item_layout_144_84_classic,
                OrientationUtil.chooseByOrientation(2, 4, this.getActivity()), this::playAlbum));
        return adapterArrayList;
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout rfLayout) {
        // Sends auth request 11 and then reloads. Because the sections are read straight from the
        // manager, the refresh indicator can be closed right after.
        RequestUtil.getInstance().postAuth(11);
        this.loadData();
        this.finishRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        UmengTracker.getInstance().onFragmentPause(TAG, getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        UmengTracker.getInstance().onFragmentResume(TAG, getActivity());
        this.loadData();
    }
}
