/*
 * Shows the fixed header of the FAQ screen: two lines, one for WeChat customer service and one for
 * the refund statement, each a colored heading followed by its body text. bindLinkText builds each
 * line from string resources and colors only the heading through a ClickableSpan. Tapping either
 * line builds a CommonProblemBean from the same heading and body strings and opens the answer
 * screen. Type 0 means WeChat and 1 means refund in both showProblem and bindLinkText.
 */
package com.prisazo.lyhxq.ui.adapter.normal;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.bean.CommonProblemBean;
import com.prisazo.lyhxq.ui.activity.CommonProblemActivity;
import com.prisazo.lyhxq.util.OpenActivityUtil;

/**
 * 常见问题
 */
public class CommonProblemTopAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    /**
     * Used as the Context for string resources and for opening the answer screen.
     */
    private CommonProblemActivity activity;

    public CommonProblemTopAdapter(CommonProblemActivity activity) {
        this.activity = activity;
    }


    private String getWechatTitle() {
        return activity.getString(R.string.wechat_server);
    }

    private String getWechatContent() {
        return activity.getString(R.string.wechat_server_content);
    }

    private String getRefundContent() {
        return activity.getString(R.string.refund_declaration_content);
    }

    private void onWechatClick(View view) {
        showProblem(0);
    }

    private void onRefundClick(View view) {
        showProblem(1);
    }

    private void showProblem(int type) {
        Resources resources = activity.getResources();
        String start = getWechatTitle();
        String end = getWechatContent();
        // Uses the WeChat strings by default and the refund strings only when type is 1, so any
        // other value behaves like 0.
        if (type == 1) {
            start = resources.getString(R.string.refund_declaration);
            end = getRefundContent();
        }
        // The question is built on the spot from resources rather than taken from a list.
        CommonProblemBean problem = new CommonProblemBean(start, end, 0);
        new OpenActivityUtil(activity).openCommonProblemAnswer(problem);
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        TextView wechatView = (TextView) holder.getView(R.id.text_view);
        TextView refundView = (TextView) holder.getView(R.id.text_view_multiplicand);
        wechatView.setOnClickListener(this::onWechatClick);
        refundView.setOnClickListener(this::onRefundClick);
        // Index 0 and 1 match the types that onWechatClick and onRefundClick pass to showProblem.
        bindLinkText(wechatView, activity, 0);
        bindLinkText(refundView, activity, 1);
    }

    private void bindLinkText(TextView textView, Context context, int index) {
        Resources resources = context.getResources();
        String start = resources.getString(R.string.wechat_server);
        String end = resources.getString(R.string.wechat_server_content);
        int colorId = R.color.color_ff3cb35d;
        // Index 1 picks the refund strings and the red color; any other index keeps the WeChat
        // strings and the green color.
        if (index == 1) {
            start = resources.getString(R.string.refund_declaration);
            end = resources.getString(R.string.refund_declaration_content);
            colorId = R.color.color_ffff3057;
        }
        String text = start + end;
        int length = start.length();
        // The heading is the start of text, so startIndex is 0 and the span covers exactly the
        // heading; a 4-character heading, for example, colors characters 0 to 4.
        int startIndex = text.indexOf(start);
        SpannableString spanText = new SpannableString(text);
        // Copied into an effectively final local so the anonymous span can read it.
        int spanColorId = colorId;
        spanText.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context, spanColorId));
                // The underline is removed so the heading looks like colored text rather than a
                // link.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
            }
        }, startIndex, startIndex + length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance()); //开始响应点击事件
        textView.setText(spanText);
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_common_problem_top, parent, false);
        return new DRViewHolder(view);
    }


    @Override
    public int getItemCount() {
        // Always one header row, independent of any data.
        return 1;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }
}
