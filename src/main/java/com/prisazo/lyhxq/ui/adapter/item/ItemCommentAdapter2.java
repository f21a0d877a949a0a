/*
 * Binds top-level comments with a nested, collapsible list of replies. bindItem first fills the
 * comment's own fields, then builds a fresh inner RecyclerView adapter for its replies. The
 * expand/collapse label and the inner list's visibility are derived from three item flags: whether
 * replies exist, whether they are hidden, and whether more can be loaded. onExpandClick either
 * flips the hidden flag and rebinds the row, or hands loading more to the expand listener. Reply
 * taps in both levels go to the reply listener with a null view.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.commonbusiness.adapter.recycler.GeneralAdapter;
import com.prisazo.commonbusiness.adapter.recycler.MultiItemTypeAdapter;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.commonbusiness.util.CommonUtils;
import com.prisazo.commonbusiness.util.DateUtil;
import com.prisazo.lyhxq.R;
import com.dr.iptv.msg.vo.CommentVo;

import callback.ActionCallback;

import java.util.ArrayList;
import java.util.List;

public class ItemCommentAdapter2 extends BaseItemAdapter<CommentVo> {
    private static final String TAG = "ItemCommentAdapter2";

    /**
     * Called for reply taps on top-level comments and on child replies.
     */
    private ActionCallback<CommentVo> replyClickListener;
    /**
     * Called only when a shown reply list has more replies to load.
     */
    private ActionCallback<CommentVo> expandListener;

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_layout_comment;
    }

    /**
     * The comment fields are bound before the reply list, and both run on every bind.
     */
    @Override
    public void bindItem(DRViewHolder holder, int position) {
        bindCommentInfo(holder, position);
        bindChildReplies(holder, position);
    }

    @Override
    public CommentVo findById(String id) {
        if (items != null) {
            List<CommentVo> commentVos = new ArrayList<>();
            commentVos.addAll(items);
            for (CommentVo commentVo : commentVos) {

            }
        }
        return null;
    }

    /**
     * The creation time is passed as milliseconds and shown as a formatted date and time.
     */
    private void bindCommentInfo(DRViewHolder holder, final int position) {
        final CommentVo item = getItem(position);
        holder.setText(R.id.text_view_name, item.getUserName()+"");
        ImageLoader.loadImage(item.getHeadImg(), (ImageView) holder.getView(R.id.image_view_header));
        holder.setText(R.id.text_view_date, DateUtil.formatMillisAsDateTime(item.getCreateTime()));
        holder.setText(R.id.text_view_content, item.getContent());
        // The listener captures this bind's item and position.
        holder.getView(R.id.text_view_reply).setOnClickListener(v -> onReplyClick(item, position, v));
    }

    private void onReplyClick(CommentVo item, int position, View v) {
        if (replyClickListener != null) {
            replyClickListener.onAction(null, item, position);
        }
    }

    /**
     * Flags are read at bind time and captured by the click lambda. Each state change calls
     * notifyItemChanged, so the lambda is rebuilt with fresh values before the next tap.
     */
    private void bindChildReplies(DRViewHolder holder, int position) {
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_view_item);
        final CommentVo item = getItem(position);
        boolean hasChild = hasReplies(item);
        boolean hideChild = isItemHidden(item);
        final boolean hasMoreChild = hasMoreReplies(item);
        Log.i(TAG, "setRecyclerViewData: hasChild= " + hasChild + " ;hideChild= " + hideChild + " ;hasMoreChild= " + hasMoreChild);
        TextView childTextView = (TextView) holder.getView(R.id.text_view_manager_child);
        if (childTextView != null) {
            childTextView.setVisibility(hasChild ? View.VISIBLE : View.GONE);
            // The collapse label appears only when replies are shown and none are left to load. A
            // hidden list or one with more replies shows the expand label.
            childTextView.setText((!hideChild && !hasMoreChild) ? "收起" : "展开更多回复");
            childTextView.setOnClickListener(v -> {
                onExpandClick(hideChild, item, position, hasMoreChild, v);
            });
        }
        // The inner list is visible only when the comment has replies and they are not hidden.
        recyclerView.setVisibility((!hasChild || hideChild) ? View.GONE : View.VISIBLE);
        if (hasChild && !hideChild) {
            // A new layout manager and adapter are created on every bind, so the inner list never
            // carries rows over from another comment.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            MultiItemTypeAdapter<CommentVo, DRViewHolder> adapter = new GeneralAdapter<CommentVo, DRViewHolder>(recyclerView.getContext(), R.layout.item_layout_comment_item) {
                @Override
                public void convert(DRViewHolder childHolder, CommentVo item, int position, List payloads) {
                    // Child rows get a tinted background. Their avatar is scaled to 65% of its
                    // current layout size, so a 100×100 header becomes 65×65.
                    childHolder.getConvertView().setBackgroundResource(R.color.color_FFFFD9D9);

                    View v = childHolder.getView(R.id.image_view_header);
                    ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                    CommonUtils.setViewSize(v, layoutParams.width*0.65f, layoutParams.height*0.65f);
                    childHolder.setText(R.id.text_view_name, item.getUserName());
                    childHolder.setText(R.id.text_view_content, item.getContent());
                    childHolder.setText(R.id.text_view_date, "" + DateUtil.formatMillisAsDateTime(item.getCreateTime()));
                    // The reply button is hidden in child rows, though its listener is still
                    // attached.
                    childHolder.getView(R.id.text_view_reply).setVisibility(View.GONE);
                    childHolder.getView(R.id.text_view_reply).setOnClickListener(v2 -> onChildReplyClick(item, position, v2));
                }

                private void onChildReplyClick(CommentVo item, int position, View v2) {
                    if (replyClickListener != null) {
                        replyClickListener.onAction(null, item, position);
                    }
                }
            };
            recyclerView.setAdapter(adapter);
            // The data is set after the adapter is attached, so the inner list shows the replies
            // as soon as they are set.
            adapter.setData(item.getReply());
        }
    }

    /**
     * Hidden replies are unhidden and the row rebound. Shown replies with nothing more to load are
     * hidden, and the list scrolls back to the comment, since the row shrinks. Shown replies with
     * more to load go to the expand listener, with the flag passed as the first argument.
     */
    private void onExpandClick(boolean hideChild, CommentVo item, int position, boolean hasMoreChild, View v) {
        if (hideChild) {
            item.setHideItem(false);
            refreshItem(position);
        } else if (!hasMoreChild) {
            item.setHideItem(true);
            notifyItemChanged(position);
            if (recyclerView != null) {
                recyclerView.scrollToPosition(position);
            }
        } else {
            if (expandListener != null) {
                expandListener.onAction(hasMoreChild, item, position);
            }
        }
    }

    /**
     * Public so callers can rebind one comment after changing its replies, for example once more
     * replies have been loaded.
     */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    /**
     * A null item or a null or empty reply list counts as having no replies.
     */
    private boolean hasReplies(CommentVo item) {
        boolean hasChild = false;
        if (item != null) {
            List<CommentVo> child = item.getReply();
            hasChild = child != null && child.size() > 0;
        }
        return hasChild;
    }

    /**
     * A null item counts as having nothing more to load.
     */
    private boolean hasMoreReplies(CommentVo item) {
        return (item != null && item.isHashMore());
    }

    private boolean isItemHidden(CommentVo item) {
        return (item != null && item.isHideItem());
    }

    public void setReplyClickListener(ActionCallback<CommentVo> listener) {
        this.replyClickListener = listener;
    }

    public void setExpandListener(ActionCallback<CommentVo> listener) {
        this.expandListener = listener;
    }
}
