/*
 * Shows a dislike dialog whose list holds the leaf options of an i_2, flattened once at
 * construction from its filter words. The constructor walks the option tree into the options
 * field, FilterAdapter serves that list to the ListView set up in onCreate, and a tap dismisses
 * the dialog before passing the tapped option to the OptionSelectListener given to setListener.
 * onCreate also forces the prompt text view visible and routes its clicks to onPromptClick.
 */
package com.cyralin.oppo.csj.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTDislikeListView;
import com.bytedance.sdk.openadsdk.b0_2;
import com.bytedance.sdk.openadsdk.i_2;
import com.bytedance.sdk.openadsdk.l_2;
import com.cyralin.oppo.R;

import java.util.ArrayList;
import java.util.List;

public class DislikeCustomDialog extends b0_2 {

    /**
     * Receives the tapped leaf option, or null when the adapter lookup fails.
     */
    public interface OptionSelectListener {
        void onOptionSelected(l_2 option);
    }

    /**
     * Optional; when it is null a tap still dismisses the dialog but reports nothing.
     */
    private OptionSelectListener listener;

    /**
     * dislike 信息
     */
    final i_2 info;

    /**
     * 拍平的二级选项
     */
    final List<l_2> options;

    public DislikeCustomDialog(@NonNull Context context, i_2 info) {
        super(context);
        this.info = info;
        // The list is a new copy built here, so options added to the filter words later never
        // appear in it.
        this.options = flattenOptions(info.getFilterWords());
    }

    /**
     * Depth-first: an option with second options is replaced by its own flattened children, so
     * only leaves are kept, in tree order. For example [A, B{B1, B2}, C] becomes [A, B1, B2, C]. A
     * null list yields an empty list.
     */
    private List<l_2> flattenOptions(List<l_2> options) {
        List<l_2> flatten = new ArrayList<>();
        if (options != null) {
            for (l_2 option : options) {
                if (option.hasSecondOptions()) {
                    flatten.addAll(flattenOptions(option.getOptions()));
                } else {
                    flatten.add(option);
                }
            }
        }

        return flatten;
    }

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 关闭当前窗口
        this.dismiss();

        // Dismissal happens before this check, so the dialog closes whether or not a listener is
        // set.
        if (this.listener != null) {
            l_2 option = null;

            try {
                // The position indexes the flattened options through FilterAdapter.getItem; any
                // failure leaves option null, and null is still reported.
                option = (l_2) parent.getAdapter().getItem(position);
            } catch (Throwable ignore) {
            }

            // 反馈给回调者
            listener.onOptionSelected(option);
        }
    }

    private void onPromptClick(View view) {
        d();
    }

    public void setListener(OptionSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final DislikeCustomDialog dialog = this;

        // 给列表填充内容
        final ListView listView = (TTDislikeListView) findViewById(R.id.lv_dislike_custom);
        listView.setAdapter(new FilterAdapter());
        listView.setOnItemClickListener((parent, view, position, id) -> dialog.onItemClick(parent, view, position, id));

        final TextView prompt = findViewById(R.id.tv_personalize_prompt);
        prompt.setVisibility(View.VISIBLE);
        prompt.setText("提示");
        prompt.setOnClickListener(view -> dialog.onPromptClick(view));
    }

    @Override
    public int a() {
        return R.layout.dlg_dislike_custom;
    }

    @Override
    public int[] c() {
        return new int[]{R.id.lv_dislike_custom};
    }

    @Override
    public ViewGroup.LayoutParams b() {
        return null;
    }

    /**
     * Reads the outer dialog's options field directly, so rows match the flattened leaves one for
     * one and in order.
     */
    class FilterAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return options == null ? 0 : options.size();
        }

        @Override
        public Object getItem(int position) {
            return options == null ? null : options.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the position itself, which is also what onItemClick receives.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            l_2 option = (l_2) getItem(position);
            // A new TextView is built on each call; every row shows the option name centered in
            // black with 40-pixel padding on all sides.
            TextView tv = new TextView(getContext());
            tv.setPadding(40, 40, 40, 40);
            tv.setTextColor(Color.BLACK);
            tv.setGravity(Gravity.CENTER);
            tv.setText(option.getName());
            notifyDataSetChanged();

            return tv;
        }
    }
}
