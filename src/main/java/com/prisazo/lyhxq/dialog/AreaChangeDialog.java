/*
 * Asks whether to switch to the area that matches the stored province. On OK it saves that area,
 * tracks an analytics event and posts an AreaEvent on the default EventBus. getHintArea picks the
 * suggested area, and it is evaluated once when the text is built and again when OK is pressed.
 */
package com.prisazo.lyhxq.dialog;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.dialog.base.BaseFragmentDialog;
import com.prisazo.commonbusiness.dialog.base.DialogViewFinder;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.event.AreaEvent;
import com.prisazo.lyhxq.R;
import com.hms.hw.AnalyticsTracker;

import org.greenrobot.eventbus.EventBus;

public class AreaChangeDialog extends BaseFragmentDialog {

    public AreaChangeDialog() {
        setBottomGravity(false);
        setCancelableOnTouchOutside(false);// 点击空白处不可取消
    }


    /**
     * An empty area returns without dismissing. Picking the area that is already saved only
     * dismisses, with no tracking or event. The new area is saved before the event is posted, so
     * subscribers that read SettingsStore see the new value.
     */
    private void selectArea(String areaText) {
        if (TextUtils.isEmpty(areaText)) {
            return;
        }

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

    /**
     * Suggests the Henan or Guangdong area only when the province text contains that name and the
     * saved area is the standard one. Any other case, including an empty province, gives null.
     */
    public static String getHintArea() {
        String areaPerfix = AppManager.getInstance().getRepository().getProvince();
        if (TextUtils.isEmpty(areaPerfix)) {
            return null;
        }

        if (areaPerfix.contains("河南") && SettingsStore.isStandardArea()) {
            return BaseApp.instance.getString(R.string.area_henan);
        } else if (areaPerfix.contains("广东") && SettingsStore.isStandardArea()) {
            return BaseApp.instance.getString(R.string.area_guang_dong);
        }
        return null;
    }

    @Override
    public void setupView(DialogViewFinder viewFinder, BaseFragmentDialog baseFragmentDialog) {
        Resources resources = getContext().getResources();
        String hintArea = getHintArea();
        // hintArea can be null here and is still passed as the format argument.
        String hint = resources.getString(R.string.area_hint, hintArea);
        String textView = resources.getString(R.string.area_hint3, AppManager.getInstance().getRepository().getProvince());//hint3
        viewFinder.setText2(R.id.text_view_title, textView);//hint3
        viewFinder.setText2(R.id.text_view_area, hint);

        viewFinder.findView(R.id.text_view_cancel).setOnClickListener(view -> onCancelClick(view));
        viewFinder.findView(R.id.text_view_ok).setOnClickListener(view -> onOkClick(view));

    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onOkClick(View view) {
        // If getHintArea now returns null, selectArea returns at once and the dialog stays open.
        String areaText = AreaChangeDialog.getHintArea();
        selectArea(areaText);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_area_change;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
