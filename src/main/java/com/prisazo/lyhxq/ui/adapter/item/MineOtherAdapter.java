/*
 * Lists the secondary "mine" entries (feedback, FAQ, privacy, about us) as rows with a divider on
 * the first. loadServices assigns the label fields and builds the rows. The labels serve both as
 * display text and as dispatch keys: onItemClick compares the clicked row's name against each
 * label to choose a page, then logs an analytics event. loadServices must run before any click,
 * because the label fields are only assigned there.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.content.Context;
import android.view.View;

import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.bean.ServiceBean;
import com.prisazo.lyhxq.ui.fragment.mian.MineFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.hms.hw.AnalyticsTracker;

import java.util.ArrayList;

public class MineOtherAdapter extends BaseItemAdapter<ServiceBean> {
    private static final String TAG = "MineOtherAdapter";

    /**
     * Label fields are assigned in loadServices and compared by equals in onItemClick. Null labels
     * there would throw on the first comparison.
     */
    private String feedbackLabel;
    private String faqLabel;
    private String privacyLabel;
    private String aboutLabel;
    private String settingsLabel;
    /**
     * Created lazily from the first clicked row's context and reused for later clicks.
     */
    private OpenActivityUtil pageNavigator;

    @Override
    public void bindItem(DRViewHolder drViewHolder, int position) {
        View view = drViewHolder.getConvertView();
        View view_line = drViewHolder.getView(R.id.view);
        // The divider shows only above position 0.
        view_line.setVisibility((position == 0) ? View.VISIBLE : View.GONE);
        ServiceBean serviceBean = getItem(position);
        String name = serviceBean.getName();
        drViewHolder.setText(R.id.text_view_name, name);
        // The row's name is captured for the click, so dispatch depends on the text and not the
        // position.
        view.setOnClickListener(v -> this.onItemClick(view, name, v));
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_layout_mine_bottom;
    }


    public void loadServices() {
        ArrayList<ServiceBean> list = new ArrayList<>();
        // Each label is assigned before the beans are built, so the bean names and the dispatch
        // keys are the same strings.
        settingsLabel = "设置";
        faqLabel = "常见问题";
        feedbackLabel = "意见反馈";
        privacyLabel = "隐私政策";
        aboutLabel = "关于我们";
        // Insertion order is display order: feedback, FAQ, privacy, about.
        list.add(new ServiceBean(feedbackLabel, R.drawable.ic_vector_mine_2));
        list.add(new ServiceBean(faqLabel, R.drawable.ic_vector_mine_5));
        list.add(new ServiceBean(privacyLabel, R.drawable.img_privacy));
        list.add(new ServiceBean(aboutLabel, R.drawable.ic_vector_mine_4));
        setData(list);
    }

    private void onItemClick(View itemView, String name, View v) {
        if (pageNavigator == null) {
            Context context = itemView.getContext();
            pageNavigator = new OpenActivityUtil(context);
        }
        // Before opening settings, MineFragment.needRefresh is set so that fragment can react when
        // the user returns.
        if (settingsLabel.equals(name)) {
            MineFragment.needRefresh = true;
            pageNavigator.openSettingsPage();
        } else if (faqLabel.equals(name)) {
            pageNavigator.openCommonProblem();
        } else if (feedbackLabel.equals(name)) {
            pageNavigator.openFeedback();
        } else if (privacyLabel.equals(name)) {
            // openAgreement is called with 2 for the privacy entry.
            pageNavigator.openAgreement(2);
        } else if (aboutLabel.equals(name)) {
            pageNavigator.openAboutUs();
        }
        // Every click is tracked with the row name, even when no branch matched.
        AnalyticsTracker.getInstance().trackEvent("mineService", "name", name);
    }

    @Override
    public ServiceBean findById(String videoId) {
        return null;
    }

}
