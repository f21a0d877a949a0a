/*
 * Shows a splash-stage genre picker: a 3-column grid of sects loaded from the server, from which
 * the user may pick up to five. Loaded sects are kept in sectList with set entries first. The grid
 * shows the first 15, and the more button swaps in the rest. A tap updates both the row view and
 * the matching SectVo in sectList, which is the single source for counting and for the
 * comma-joined code string. Done stores that string locally, sends it to the server and, on code
 * 10000000, leaves for home; skip leaves at once.
 */
package com.prisazo.lyhxq.ui.fragment.splash;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.adapter.recycler.GeneralAdapter;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.RecommendLocalSectPresenter;
import com.prisazo.commonbusiness.mvp.presenter.SavePageSetPresenter;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.DramaSelectLayoutBinding;
import com.prisazo.lyhxq.decoration.ItemDecorationDR;
import com.prisazo.lyhxq.ui.activity.SplashActivity;
import com.dr.iptv.msg.res.LocalSectResponse;
import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.SectVo;

import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;

public class DramaSelectFragment extends BaseFragment {

    public static String logTag = "DramaSelectFragment";
    private DramaSelectLayoutBinding binding;
    private RecommendLocalSectPresenter recommendPresenter;
    private SavePageSetPresenter savePresenter;
    private ItemDecorationDR itemDecoration;
    private GeneralAdapter<SectVo, DRViewHolder> genreAdapter;
    private int selectCount;
    private final int modeOn = 1;
    private final int modeOff = 0;

    private List<SectVo> sectList = new ArrayList<>();

    @Override
    protected View createRootView() {
        binding = DramaSelectLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {

        binding.layoutContainer.setOnClickListener(v -> {
            // 消费点击事件
        });
        // The more button stays hidden until a sect list has loaded.
        binding.btnMore.setVisibility(View.GONE);
        binding.recyclerGenres.setNestedScrollingEnabled(false);
        setupRecycler(binding.recyclerGenres);
        binding.btnSkip.setOnClickListener((v) -> {
            enterMain();
        });


        // Replaces the grid contents with entries 16 onward, so the first 15 are no longer shown.
        // With 15 or fewer entries the data is left as it is, and only the button is hidden.
        binding.btnMore.setOnClickListener((v) -> {
            // 查看更多
            if (sectList.size() > 15)
                genreAdapter.setData(sectList.subList(15, sectList.size()));

            binding.btnMore.setVisibility(View.GONE);
            binding.layoutMoreGenres.setVisibility(View.VISIBLE);
        });

        binding.btnDone.setOnClickListener((v) -> {
            //  我选好了
            StringBuilder builder = new StringBuilder();
            // Codes are joined in sectList order, not in tap order; for example, selected codes a
            // and c give "a,c".
            for (int i = 0; i < sectList.size(); i++) {
                if (sectList.get(i).isSelect()) {
                    if (builder.length() != 0) {
                        builder.append(",");
                    }
                    builder.append(sectList.get(i).getCode());
                }
            }
            LogUtil.error("已选剧种", builder.toString());

            // The string is stored locally before saveSelection checks it, so an empty selection
            // is stored as well.
            SettingsStore.saveDramaDate(builder.toString());
            saveSelection(builder.toString());
        });

        loadData();
    }

    /**
     * Acts only when the host is a SplashActivity. It turns off the drama prompt setting before
     * going home.
     */
    private void enterMain() {
        FragmentActivity aty = getActivity();
        if (aty instanceof SplashActivity) {
            SettingsStore.disableShowDrama();
            ((SplashActivity) aty).goToHome();
        }
    }

    private void loadSects() {
        // The presenter and its callbacks are created once; later calls only repeat the request.
        if (recommendPresenter == null) {
            recommendPresenter = new RecommendLocalSectPresenter(new ApiRepository());
            final DramaSelectFragment selectFragment = this;
            recommendPresenter.attachView(new BaseViewDelegate<LocalSectResponse>(selectFragment) {
                @Override
                public void onSuccess(LocalSectResponse response) {
                    if (response != null && response.getSects() != null) {
                        // On each success sectList is cleared and refilled: entries with isset 1
                        // first, then isset 0. Entries with an empty code or any other isset value
                        // are dropped.
                        if (sectList != null && sectList.size() > 0)
                            sectList.clear();

                        for (int i = 0; i < response.getSects().size(); i++) {
                            if (1 == response.getSects().get(i).getIsset() && !TextUtils.isEmpty(response.getSects().get(i).getCode())) {
                                sectList.add(response.getSects().get(i));
                            }
                        }

                        for (int i = 0; i < response.getSects().size(); i++) {
                            if (0 == response.getSects().get(i).getIsset() && !TextUtils.isEmpty(response.getSects().get(i).getCode())) {
                                sectList.add(response.getSects().get(i));
                            }
                        }
                        // At most the first 15 entries are shown. For example, with 20 sects the
                        // grid shows positions 0 to 14, and the more button later shows 15 to 19.
                        // The more button is made visible whatever the size.
                        if (sectList.size() > 15)
                            genreAdapter.setData(sectList.subList(0, 15));
                        else
                            genreAdapter.setData(sectList.subList(0, sectList.size()));

                        binding.btnMore.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.showShort("无剧种");
                        showEmpty();
                    }
                }

                @Override
                public void onFailed(String msg) {
                    LogUtil.error(logTag + "--onFailed--", "" + msg);
                    // A host-resolution failure is shown as no network; any other failure shows
                    // its message.
                    if (msg.contains("Unable to resolve host"))
                        showNoNetwork();
                    else
                        showErrorMessage(msg);
                }
            });
        }
        recommendPresenter.loadLocalSects();
    }


    /**
     * 设置剧种网格列表
     *
     * @param recyclerView
     */
    private void setupRecycler(RecyclerView recyclerView) {
        if (recyclerView == null)
            return;
        LinearLayoutManager manager = new GridLayoutManager(getContext2(), 3);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);

        // The decoration is built only once, and its override adds 10dp of bottom space under the
        // last child.
        if (itemDecoration == null) {
            itemDecoration = new ItemDecorationDR(ConvertUtils.dp2px(5), 0, 0, ConvertUtils.dp2px(8)) {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (itemDecoration.isLastChild(parent, view)) {
                        outRect.bottom = ConvertUtils.dp2px(10);
                    }
                }
            };
        }
        recyclerView.addItemDecoration(itemDecoration);

        genreAdapter = new GeneralAdapter<SectVo, DRViewHolder>(getContext2(), R.layout.item_all_genres_title) {
            @Override
            public void bindItem(DRViewHolder holder, SectVo item, int position, List<Object> payloads) {
                TextView textGenres = (TextView) holder.getView(R.id.text_genres_name);
                textGenres.setText(item.getName());

                // The selected state is read from the SectVo, so recycled rows show the current
                // state.
                textGenres.setSelected(item.isSelect());

                holder.getItemView().setOnClickListener(v -> {

                    // indexOf finds the item in the full sectList, so the position stays correct
                    // when the grid shows the list from entry 16 onward.
                    toggleSelect(textGenres, sectList.indexOf(item), v);

                });
            }

            // Flips the row, then counts the selected entries across all of sectList. A count
            // above 5 undoes this tap: with five picked, a sixth tap gives 6 and is reverted with
            // a toast. A deselect just lowers the count shown on the done button.
            private void toggleSelect(TextView item, int position, View obj){
                item.setSelected(!item.isSelected());
                sectList.get(position).setSelect(item.isSelected());
                int count = 0;
                for (SectVo s:sectList){
                    if(s.isSelect())
                        count++;
                }
                if(count > 5) {
                    ToastUtils.showShort("最多选择5个剧种哦");
                    item.setSelected(false);
                    sectList.get(position).setSelect(item.isSelected());
                    this.notifyDataSetChanged();
                    return;
                }
                binding.btnDone.setText("我选好了（已选" + count + "个）");
                this.notifyDataSetChanged();
            }
        };


        recyclerView.setAdapter(genreAdapter);
    }

    @Override
    protected void loadData() {
        loadSects();
    }

    private void saveSelection(String sects) {
        // An empty code string means nothing was picked, so no request is sent.
        if (TextUtils.isEmpty(sects)) {
            ToastUtils.showShort("请最少选一个剧种");
            return;
        }

        if (savePresenter == null) {
            savePresenter = new SavePageSetPresenter(new ApiRepository());
            savePresenter.attachView(new BaseViewDelegate<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    // Only code 10000000 counts as success and leads home; any other code shows
                    // the response text.
                    if (response != null && response.getCode() == 10000000)
                        enterMain();
                    else
                        ToastUtils.showShort("code:10000000---text:" + (response == null || response.getText() == null ? "" : response.getText()));
                }

                @Override
                public void onFailed(String msg) {
                    ToastUtils.showShort("" + msg);
                }
            });
        }

        savePresenter.savePageSet(getString(R.string.app_name), sects);

    }


    @Override
    public void onResume() {
        super.onResume();
        Resources res = getResources();
        Configuration config = res.getConfiguration();
        //控制字体大小
        if (SettingsStore.getUserSystemSize() == 1) {
            config.fontScale = 1.3f;
        } else {
            config.fontScale = 1.1f;
        }
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

}
