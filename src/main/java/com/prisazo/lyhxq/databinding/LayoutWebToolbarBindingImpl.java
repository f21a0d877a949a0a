/*
 * Binds a web toolbar layout to a ToolbarViewModel and a Context. Six ObservableInt fields of the
 * view model drive the visibility of three icons and of the toolbar, the title text color and the
 * toolbar background, and three click sources are set on the icons. Each change, whether from an
 * observable, a setter or invalidateAll, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose mask overlaps
 * them. The background also needs the Context, which turns the view model's value into a color.
 */
package com.prisazo.lyhxq.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.prisazo.lyhxq.webbridge.viewmodel.ToolbarViewModel;

import binding.ImageSource;
import viewadapter.ViewAdapter;

public class LayoutWebToolbarBindingImpl extends LayoutWebToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-change bits: 0x1 to 0x20 stand for observable slots 0 to 5, 0x40 for the view model,
     * 0x80 for the context and 0x100 for a full invalidation. Starting at -1 sets every bit until
     * invalidateAll replaces the value with 0x100.
     */
    private long mDirtyFlags = -1;

    public LayoutWebToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the library for the layout's 5 views, in the index order that the private
        // constructor casts them to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutWebToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // 6 is the number of observable slots, 0 to 5, that updateRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 6
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (Toolbar) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the tags the inflated layout put on the bound views, then setRootTag links the
        // root to this binding.
        this.imageViewLeft.setTag(null);
        this.imageViewMiddle.setTag(null);
        this.imageViewRight.setTag(null);
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 is part of every mask in executeBindings, so the
                // next pass rebinds every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 (backIconVisibility) sets 0x4 when the observable reports field 0, which is the
     * whole-value change an ObservableInt sends. Other field ids are ignored. Returning true lets
     * the base class request a rebind. The five handlers below follow the same pattern, each with
     * its own bit.
     */
    private boolean onObservable2Changed(ObservableInt Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is backgroundColor, bit 0x20.
     */
    private boolean onObservable5Changed(ObservableInt Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 is rightIconCloseVisibility, bit 0x1.
     */
    private boolean onObservable0Changed(ObservableInt Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is rightIconMoreVisibility, bit 0x10.
     */
    private boolean onObservable4Changed(ObservableInt Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is textColor, bit 0x8.
     */
    private boolean onObservable3Changed(ObservableInt Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the titleVisibility observable that drives the toolbar, bit 0x2.
     */
    private boolean onObservable1Changed(ObservableInt Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so
        // these cases must match those calls. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onObservable0Changed((ObservableInt) object, fieldId);
            case 1 :
                return onObservable1Changed((ObservableInt) object, fieldId);
            case 2 :
                return onObservable2Changed((ObservableInt) object, fieldId);
            case 3 :
                return onObservable3Changed((ObservableInt) object, fieldId);
            case 4 :
                return onObservable4Changed((ObservableInt) object, fieldId);
            case 5 :
                return onObservable5Changed((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while views
            // are being updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null view model or observable: visibility 0 is View.VISIBLE, colors stay
        // 0 and click sources stay null.
        int backgroundColorValue = 0;
        int backgroundColorGetColorV = 0;
        int textColorValue = 0;
        ImageSource rightIconCloseOnClick = null;
        ImageSource rightIconMoreOnClick = null;
        ObservableInt toolbarViewModelBackgroundColor = null;
        int rightIconMoreVisibilityValue = 0;
        int rightIconCloseVisibilityValue = 0;
        int backIconVisibilityValue = 0;
        ImageSource backOnClick = null;
        ObservableInt toolbarViewModelTextColor = null;
        int toolbarVisibilityValue = 0;
        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        ObservableInt toolbarViewModelRightIconMoreVisibility = null;
        ObservableInt toolbarViewModelRightIconCloseVisibility = null;
        Context context = mContext;
        ObservableInt toolbarViewModelBackIconVisibility = null;
        ObservableInt toolbarViewModelToolbarVisibility = null;

        // 0x1ff covers all nine bits, so the view model is read only when something is pending.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The click sources are plain fields, not observables, so they are reread only when
            // the view model is replaced (0x40) or everything is invalidated (0x100).
            if (((dirtyFlags & 0x140L) != 0) && toolbarViewModel != null) {
                // read toolbarViewModel.backOnClick
                backOnClick = toolbarViewModel.backOnClick;
                // read toolbarViewModel.rightIconMoreOnClick
                rightIconMoreOnClick = toolbarViewModel.rightIconMoreOnClick;
                // read toolbarViewModel.rightIconCloseOnClick
                rightIconCloseOnClick = toolbarViewModel.rightIconCloseOnClick;
            }
        if (((dirtyFlags & 0x141L) != 0)) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightIconCloseVisibility
                    toolbarViewModelRightIconCloseVisibility = toolbarViewModel.rightIconCloseVisibility;
                }
                // Registers slot 0 on the current observable and drops any listener left on one
                // from a replaced view model. A null observable leaves the slot unregistered.
                updateRegistration(0, toolbarViewModelRightIconCloseVisibility);


                if (toolbarViewModelRightIconCloseVisibility != null) {
                    // read toolbarViewModel.rightIconCloseVisibility.get()
                    rightIconCloseVisibilityValue = toolbarViewModelRightIconCloseVisibility.get();
                }
            }
        if (((dirtyFlags & 0x142L) != 0)) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.toolbarVisibility
                    toolbarViewModelToolbarVisibility = toolbarViewModel.titleVisibility;
                }
                updateRegistration(1, toolbarViewModelToolbarVisibility);


                if (toolbarViewModelToolbarVisibility != null) {
                    // read toolbarViewModel.toolbarVisibility.get()
                    toolbarVisibilityValue = toolbarViewModelToolbarVisibility.get();
                }
            }
        if (((dirtyFlags & 0x144L) != 0)) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.backIconVisibility
                    toolbarViewModelBackIconVisibility = toolbarViewModel.backIconVisibility;
                }
                updateRegistration(2, toolbarViewModelBackIconVisibility);


                if (toolbarViewModelBackIconVisibility != null) {
                    // read toolbarViewModel.backIconVisibility.get()
                    backIconVisibilityValue = toolbarViewModelBackIconVisibility.get();
                }
            }
        if (((dirtyFlags & 0x148L) != 0)) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.textColor
                    toolbarViewModelTextColor = toolbarViewModel.textColor;
                }
                updateRegistration(3, toolbarViewModelTextColor);


                if (toolbarViewModelTextColor != null) {
                    // read toolbarViewModel.textColor.get()
                    textColorValue = toolbarViewModelTextColor.get();
                }
            }
        if (((dirtyFlags & 0x150L) != 0)) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightIconMoreVisibility
                    toolbarViewModelRightIconMoreVisibility = toolbarViewModel.rightIconMoreVisibility;
                }
                updateRegistration(4, toolbarViewModelRightIconMoreVisibility);


                if (toolbarViewModelRightIconMoreVisibility != null) {
                    // read toolbarViewModel.rightIconMoreVisibility.get()
                    rightIconMoreVisibilityValue = toolbarViewModelRightIconMoreVisibility.get();
                }
            }
        // 0x1e0 adds the context bit 0x80 to the slot 5, view model and invalidate bits, because
        // the background needs both the value and a Context.
        if (((dirtyFlags & 0x1e0L) != 0)) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.backgroundColor
                    toolbarViewModelBackgroundColor = toolbarViewModel.backgroundColor;
                }
                updateRegistration(5, toolbarViewModelBackgroundColor);


                if (toolbarViewModelBackgroundColor != null) {
                    // read toolbarViewModel.backgroundColor.get()
                    backgroundColorValue = toolbarViewModelBackgroundColor.get();
                }
            }
        }

        if ((dirtyFlags & 0x1e0L) != 0) {

                if (context != null) {
                    // read context.getColor(backgroundColorValue)
                    backgroundColorGetColorV = context.getColor(backgroundColorValue);
                }
        }
        // Example: if only backIconVisibility fires, dirtyFlags is 0x4, so of the masks below only
        // 0x144 matches and only the left icon's visibility is set.
        if ((dirtyFlags & 0x144L) != 0) {

            this.imageViewLeft.setVisibility(backIconVisibilityValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            ViewAdapter.setOnClick(this.imageViewLeft, backOnClick);
            ViewAdapter.setOnClick(this.imageViewMiddle, rightIconCloseOnClick);
            ViewAdapter.setOnClick(this.imageViewRight, rightIconMoreOnClick);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.imageViewMiddle.setVisibility(rightIconCloseVisibilityValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            this.imageViewRight.setVisibility(rightIconMoreVisibilityValue);
        }
        if ((dirtyFlags & 0x1e0L) != 0) {

            // The resolved color is wrapped in a drawable and used as the toolbar background.
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(backgroundColorGetColorV));
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.toolbar.setVisibility(toolbarVisibilityValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            this.titleText.setTextColor(textColorValue);
        }
    }
    // setter for toolbarViewModel
    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel) {
        // Bit 0x40 is in every view-model mask, so a new view model refreshes every value it
        // drives. notifyPropertyChanged(2) uses the same id that setVariable maps to this setter.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    // setter for context
    @Override
    public void setContext(@Nullable Context Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x80 appears only in the background masks, so a new context reruns only the
            // color resolution and background.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
        }
        else if (1 == variableId) {
            setContext((Context) variable);
        }
        else {
            variableSet = false;
            return variableSet;
        }
        return variableSet;
    }
}
