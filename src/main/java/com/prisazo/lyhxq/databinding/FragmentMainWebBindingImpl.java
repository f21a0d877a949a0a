/*
 * Implements the web-screen binding. It maps the inflated views into numbered slots, forwards the
 * view model's toolbar part to an included toolbar binding, and keeps a dirty-flag word that
 * decides when that forwarding reruns. setViewModel and invalidateAll set bits and request a
 * rebind. Later, executeBindings snapshots and clears the flags under the object's lock, pushes
 * the value, then runs the included binding's pending work. Lifecycle owner changes and
 * pending-state queries also reach the included binding.
 */
package com.prisazo.lyhxq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.webbridge.viewmodel.ToolbarViewModel;
import com.prisazo.lyhxq.webbridge.viewmodel.WebAndToolbarViewModel;
import com.prisazo.lyhxq.webbridge.webview.MainWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentMainWebBindingImpl extends FragmentMainWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: slot 0 is the root, which includes layout_web_toolbar into slot 1,
        // and slots 2 to 4 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_web_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_web_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb_progress, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.webview, 4);
    }
    // views
    @Nullable
    private final LayoutWebToolbarBinding mboundView1;

    public FragmentMainWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a five-entry array from these tables, so
        // the private constructor only casts slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMainWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ProgressBar) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            , (MainWebView) bindings[4]
            );
        // Clears the tag left on the root by layout processing; setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.mboundView1 = (LayoutWebToolbarBinding) bindings[1];
        // Registers the toolbar binding as a child so rebind handling on this binding reaches it.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Starting dirty makes the first executeBindings push the view model to the toolbar, even
        // while the view model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, separate from bit 0x1 for a view model
                // change; executeBindings tests both through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts when either this binding or the included toolbar binding is dirty.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the variable setViewModel announces; any other id is not handled and yields
        // false.
        if (3 == variableId) {
            setViewModel((WebAndToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WebAndToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, a fresh binding holds 0x2 after invalidateAll; setting a view model
            // makes it 0x3, and either bit passes the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read through its ToolbarViewModel type, and its self field is what
        // gets forwarded; with a null view model the toolbar receives null.
        ToolbarViewModel viewModel = mViewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;

        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelToolbarViewModel = viewModel.self;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the toolbar binding's pending work after its variable is set, so the toolbar picks
        // up the new value in the same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
