/*
 * Bottom sheet offering three areas, Henan, standard and Guangdong, with the saved one shown as
 * selected. Tapping a row saves that area, tracks it and posts an AreaEvent. The three labels are
 * read from string resources once, when the dialog object is created, and compared with the text
 * SettingsStore has saved.
 */
package com.prisazo.lyhxq.dialog;

import android.view.View;

import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.dialog.base.BaseFragmentDialog;
import com.prisazo.commonbusiness.dialog.base.DialogViewFinder;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.event.AreaEvent;
import com.prisazo.lyhxq.R;
import com.hms.hw.AnalyticsTracker;

import org.greenrobot.eventbus.EventBus;

public class AreaDialog extends BaseFragmentDialog {
    String henanArea = BaseApp.instance.getString(R.string.area_henan);
    String standardArea = BaseApp.instance.getString(R.string.area_standard);
    String guangDongArea = BaseApp.instance.getString(R.string.area_guang_dong);

    public AreaDialog() {
        setBottomGravity(true);
    }

    /**
     * This method has no empty check, and re-picking the saved area just dismisses. The area is
     * saved before the event is posted, so subscribers read the new value.
     */
    private void selectArea(String areaText) {
        String oldAreaText = SettingsStore.getAreaText();
        if (oldAreaText.equals(areaText)) {
            dismiss();
            return;
        }

        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        tracker.trackEvent("areaSelect", "area", areaText);

        SettingsStore.saveAreaText(areaText);
        dismiss();

        EventBus.getDefault().post(new AreaEvent(areaText));

    }

    @Override
    public void setupView(DialogViewFinder viewFinder, BaseFragmentDialog baseFragmentDialog) {
        String areaText = SettingsStore.getAreaText();
        // A row is marked selected only when the saved text equals its label, so an unknown saved
        // value leaves all three unselected.
        viewFinder.findView(R.id.ll_area).setSelected(areaText.equals(henanArea));
        viewFinder.findView(R.id.ll_standard).setSelected(areaText.equals(standardArea));
        viewFinder.findView(R.id.ll_area_guang_dong).setSelected(areaText.equals(guangDongArea));

        viewFinder.findView(R.id.ll_area).setOnClickListener(view -> onHenanClick(view));
        viewFinder.findView(R.id.ll_standard).setOnClickListener(view -> onStandardClick(view));
        viewFinder.findView(R.id.ll_area_guang_dong).setOnClickListener(view -> onGuangDongClick(view));

    }

    private void onHenanClick(View view) {
        selectArea(henanArea);
    }

    private void onStandardClick(View view) {
        selectArea(standardArea);
    }

    private void onGuangDongClick(View view) {
        selectArea(guangDongArea);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_area;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
