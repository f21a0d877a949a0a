/*
 * Gives typed access to the views of the fragment_audio layout, so callers need no findViewById
 * calls. An instance comes from inflate, which inflates the layout and passes its root to bind, or
 * from calling bind directly on a root that is already inflated. bind looks up thirty-one children
 * in a fixed order and stops at the first one it cannot find. Only after all of them are found
 * does it call the private constructor, so every public field of a returned binding is final and
 * non-null, and no partly built binding is ever returned. Two of the children are included
 * layouts, and each is wrapped in its own RedEnvelopePendantBinding before being stored.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.commonbusiness.view.ScrollTextView;
import com.prisazo.lyhxq.R;

/**
 * lyhxq-com.prisazo.lyhxq-FragmentAudioBinding
 * <p>
 * 音频详情
 * <p>
 */
public final class FragmentAudioBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the root it is given to
     * ConstraintLayout, so the top element of the layout must be one.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final AppCompatImageView collect;

    @NonNull
    public final AppCompatImageView download;

    @NonNull
    public final AppCompatImageView playList;

    @NonNull
    public final AppCompatImageView playModel;

    @NonNull
    public final AppCompatImageView playNext;

    @NonNull
    public final AppCompatImageView playPause;

    @NonNull
    public final AppCompatImageView playPre;

    @NonNull
    public final AppCompatImageView share;

    @NonNull
    public final AppCompatImageView timeIcon;

    @NonNull
    public final AppCompatImageView titleIcon;

    @NonNull
    public final ImageView operaPic;

    @NonNull
    public final LinearLayout collectLayout;

    @NonNull
    public final LinearLayout collectDownloadTimeLayout;

    @NonNull
    public final LinearLayout downloadLayout;

    @NonNull
    public final LinearLayout menuTitleLayout;

    @NonNull
    public final LinearLayout timeLayout;

    /**
     * Holds the binding built from the child with id red_small_pendant. bind wraps that view with
     * RedEnvelopePendantBinding.bind before storing it, so its inner views are reached through
     * this object rather than through fields of this class.
     */
    @NonNull
    public final RedEnvelopePendantBinding countdownPanel;

    /**
     * Holds the binding built from the child with id red_small_pendant_no_login, wrapped the same
     * way as countdownPanel.
     */
    @NonNull
    public final RedEnvelopePendantBinding coinTaskPanel;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView collectText;

    @NonNull
    public final TextView countTimeText;

    @NonNull
    public final TextView currentTimeText;

    @NonNull
    public final TextView downText;

    @NonNull
    public final TextView menuNameText;

    @NonNull
    public final TextView timingCloseText;

    @NonNull
    public final ScrollTextView titleText;

    /**
     * Bound from the child with id view, which is the last lookup in bind.
     */
    @NonNull
    public final View divider;

    /**
     * Private, so instances come only from bind, after every view has been found. It only stores
     * references and does no lookups or checks of its own. The two pendant parameters arrive
     * already wrapped and are stored as countdownPanel and coinTaskPanel respectively.
     */
    private FragmentAudioBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout header,
            @NonNull ConstraintLayout content, @NonNull AppCompatImageView back,
            @NonNull AppCompatImageView collect, @NonNull AppCompatImageView download,
            @NonNull AppCompatImageView playList, @NonNull AppCompatImageView playModel,
            @NonNull AppCompatImageView playNext, @NonNull AppCompatImageView playPause,
            @NonNull AppCompatImageView playPre, @NonNull AppCompatImageView share,
            @NonNull AppCompatImageView timeIcon, @NonNull AppCompatImageView titleIcon,
            @NonNull ImageView operaPic, @NonNull LinearLayout collectLayout,
            @NonNull LinearLayout collectDownloadTimeLayout, @NonNull LinearLayout downloadLayout,
            @NonNull LinearLayout menuTitleLayout, @NonNull LinearLayout timeLayout,
            @NonNull RedEnvelopePendantBinding redSmallPendant,
            @NonNull RedEnvelopePendantBinding redSmallPendantNoLogin,
            @NonNull ScrollView scrollView, @NonNull SeekBar seekBar, @NonNull TextView collectText,
            @NonNull TextView countTimeText, @NonNull TextView currentTimeText,
            @NonNull TextView downText, @NonNull TextView menuNameText,
            @NonNull TextView timingCloseText, @NonNull ScrollTextView titleText,
            @NonNull View divider) {
        this.root = rootView;
        this.header = header;
        this.content = content;
        this.back = back;
        this.collect = collect;
        this.download = download;
        this.playList = playList;
        this.playModel = playModel;
        this.playNext = playNext;
        this.playPause = playPause;
        this.playPre = playPre;
        this.share = share;
        this.timeIcon = timeIcon;
        this.titleIcon = titleIcon;
        this.operaPic = operaPic;
        this.collectLayout = collectLayout;
        this.collectDownloadTimeLayout = collectDownloadTimeLayout;
        this.downloadLayout = downloadLayout;
        this.menuTitleLayout = menuTitleLayout;
        this.timeLayout = timeLayout;
        this.countdownPanel = redSmallPendant;
        this.coinTaskPanel = redSmallPendantNoLogin;
        this.scrollView = scrollView;
        this.seekBar = seekBar;
        this.collectText = collectText;
        this.countTimeText = countTimeText;
        this.currentTimeText = currentTimeText;
        this.downText = downText;
        this.menuNameText = menuNameText;
        this.timingCloseText = timingCloseText;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that was passed to bind. When the instance came from
        // inflate, this is the root of the inflated layout.
        return root;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container. It is the same as calling inflate(inflater, null, false).
     */
    @NonNull
    public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_audio, adds the root to parent if asked, then binds the children. When
     * attachToParent is true, parent must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params that suit
        // parent, while leaving attachment to the step below. As a result the view returned here
        // is the layout root itself, not parent.
        View root = inflater.inflate(R.layout.fragment_audio, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if bind then throws for a missing child, the
            // root stays added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each required child under rootView by id and builds the binding from them.
     * findChildViewById searches the children of rootView, not rootView itself. Each result is
     * assigned to a typed local, so a child of the wrong class fails with ClassCastException
     * rather than with the missing-view message.
     */
    @NonNull
    public static FragmentAudioBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing one is reported by its id.
        int id;
        // A failed lookup breaks out of this labeled block and falls through to the error path
        // below. The only other way out is the return at the end of the block.
        missingId: {
            // Each step sets id before its lookup, so at a break id holds exactly the id that
            // failed. For example, if ll_time were absent, id would hold R.id.ll_time, the message
            // would name that entry, and the eleven later lookups would never run.
            id = R.id.cl_header;
            ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.csl_content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.image_view_back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.image_view_collect;
            AppCompatImageView collect = ViewBindings.findChildViewById(rootView, id);
            if (collect == null) {
                break missingId;
            }

            id = R.id.image_view_download;
            AppCompatImageView download = ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }

            id = R.id.image_view_play_list;
            AppCompatImageView playList = ViewBindings.findChildViewById(rootView, id);
            if (playList == null) {
                break missingId;
            }

            id = R.id.image_view_play_model;
            AppCompatImageView playModel = ViewBindings.findChildViewById(rootView, id);
            if (playModel == null) {
                break missingId;
            }

            id = R.id.image_view_play_next;
            AppCompatImageView playNext = ViewBindings.findChildViewById(rootView, id);
            if (playNext == null) {
                break missingId;
            }

            id = R.id.image_view_play_pause;
            AppCompatImageView playPause = ViewBindings.findChildViewById(rootView, id);
            if (playPause == null) {
                break missingId;
            }

            id = R.id.image_view_play_pre;
            AppCompatImageView playPre = ViewBindings.findChildViewById(rootView, id);
            if (playPre == null) {
                break missingId;
            }

            id = R.id.image_view_share;
            AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.image_view_time;
            AppCompatImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
            if (timeIcon == null) {
                break missingId;
            }

            id = R.id.image_view_title;
            AppCompatImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
            if (titleIcon == null) {
                break missingId;
            }

            id = R.id.iv_opera_pic;
            ImageView operaPic = ViewBindings.findChildViewById(rootView, id);
            if (operaPic == null) {
                break missingId;
            }

            id = R.id.ll_collect;
            LinearLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
            if (collectLayout == null) {
                break missingId;
            }

            id = R.id.ll_collect_download_time;
            LinearLayout collectDownloadTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (collectDownloadTimeLayout == null) {
                break missingId;
            }

            id = R.id.ll_download;
            LinearLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
            if (downloadLayout == null) {
                break missingId;
            }

            id = R.id.ll_menu_title;
            LinearLayout menuTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuTitleLayout == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeLayout == null) {
                break missingId;
            }

            id = R.id.red_small_pendant;
            // Found as a plain View because this included layout is bound through its own binding
            // class on the next step.
            View redSmallPendant = ViewBindings.findChildViewById(rootView, id);
            if (redSmallPendant == null) {
                break missingId;
            }
            // The view is wrapped right after its null check, before any later lookup runs. Any
            // exception thrown by this nested bind propagates from here, not through this method's
            // missing-id message.
            RedEnvelopePendantBinding binding_redSmallPendant = RedEnvelopePendantBinding.bind(redSmallPendant);

            id = R.id.red_small_pendant_no_login;
            View redSmallPendantNoLogin = ViewBindings.findChildViewById(rootView, id);
            if (redSmallPendantNoLogin == null) {
                break missingId;
            }
            RedEnvelopePendantBinding binding_redSmallPendantNoLogin = RedEnvelopePendantBinding.bind(redSmallPendantNoLogin);

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.text_view_collect;
            TextView collectText = ViewBindings.findChildViewById(rootView, id);
            if (collectText == null) {
                break missingId;
            }

            id = R.id.text_view_count_time;
            TextView countTimeText = ViewBindings.findChildViewById(rootView, id);
            if (countTimeText == null) {
                break missingId;
            }

            id = R.id.text_view_current_time;
            TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
            if (currentTimeText == null) {
                break missingId;
            }

            id = R.id.text_view_down;
            TextView downText = ViewBindings.findChildViewById(rootView, id);
            if (downText == null) {
                break missingId;
            }

            id = R.id.text_view_menu_name;
            TextView menuNameText = ViewBindings.findChildViewById(rootView, id);
            if (menuNameText == null) {
                break missingId;
            }

            id = R.id.text_view_timing_close;
            TextView timingCloseText = ViewBindings.findChildViewById(rootView, id);
            if (timingCloseText == null) {
                break missingId;
            }

            id = R.id.text_view_title;
            // Typed as ScrollTextView, so the child with this id must be of that class for the
            // assignment to succeed.
            ScrollTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.view;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast requires the root to be a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new FragmentAudioBinding((ConstraintLayout) rootView, header, content, back,
                    collect, download, playList, playModel, playNext, playPause, playPre, share,
                    timeIcon, titleIcon, operaPic, collectLayout, collectDownloadTimeLayout,
                    downloadLayout, menuTitleLayout, timeLayout, binding_redSmallPendant,
                    binding_redSmallPendantNoLogin, scrollView, seekBar, collectText, countTimeText,
                    currentTimeText, downText, menuNameText, timingCloseText, titleText, divider);
        }
        // getResourceName turns the numeric id left by the failed step into its package:type/entry
        // name for the message. It throws Resources.NotFoundException if the id has no resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals a layout that lacks a required view. Callers of inflate
        // see the same exception, because inflate ends in bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
