/*
 * Holds the observable state a toolbar layout binds to: colours, a theme flag and the visibility
 * of the back, title, more and close items. Click fields wrap Actions that log and then call
 * protected hooks. Back and more publish true on SingleLiveEvent fields for a host to observe,
 * while close calls finish() from the base class. Subclasses override the hooks to change click
 * behaviour, and the setters let callers restyle the bar at runtime.
 */
package com.prisazo.lyhxq.webbridge.viewmodel;

import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.prisazo.lyhxq.webbridge.event.SingleLiveEvent;
import com.prisazo.lyhxq.webbridge.utils.ColorUtils;

import binding.Action;
import binding.ImageSource;

public class ToolbarViewModel extends BaseViewModel {
    
    private static final String TAG = "ToolbarViewModel";
    
    /**
     * Defaults are a white background and black text until setTheme or setBackgroundColor change
     * them.
     */
    public ObservableInt backgroundColor = new ObservableInt(ColorUtils.parseColor("#FFFFFF"));
    public ObservableInt textColor = new ObservableInt(ColorUtils.parseColor("#000000"));

    public ObservableBoolean whiteTheme = new ObservableBoolean(false);
    public ObservableInt backIconVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt titleVisibility = new ObservableInt(View.VISIBLE);
    /**
     * The more and close icons start hidden and appear only when a caller sets them to
     * View.VISIBLE.
     */
    public ObservableInt rightIconMoreVisibility = new ObservableInt(View.GONE);
    public ObservableInt rightIconCloseVisibility = new ObservableInt(View.GONE);
    
    public SingleLiveEvent<Boolean> backMenuEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> rightIconMoreEvent = new SingleLiveEvent<>();
    
    public ToolbarViewModel self = this;

    /**
     * Each click field wraps an Action whose call() routes to an overridable hook, so a subclass
     * override also changes what the bound view does.
     */
    public ImageSource backOnClick = new ImageSource<>(new Action() {
        @Override
        public void call() {
            android.util.Log.d(TAG, "=== backOnClick.call() executed ===");
            onBackMenuClick();
        }
    });
    
    public ImageSource rightIconMoreOnClick = new ImageSource<>(new Action() {
        @Override
        public void call() {
            android.util.Log.d(TAG, "=== rightIconMoreOnClick.call() executed ===");
            onRightIconMoreClick();
        }
    });
    

    public ImageSource rightIconCloseOnClick = new ImageSource<>(new Action() {
        @Override
        public void call() {
            android.util.Log.d(TAG, "=== rightIconCloseOnClick.call() executed ===");
            onRightIconCloseClick();
        }
    });

    public ToolbarViewModel(@NonNull Application application) {
        super(application);
    }

    protected void onBackMenuClick() {
        android.util.Log.d(TAG, "backMenuOnClick called, triggering event");
        // The value is always true, so the event only signals that a press happened.
        backMenuEvent.setValue(true);
        android.util.Log.d(TAG, "backMenuOnClick event triggered");
    }
    
    protected void onRightIconMoreClick() {
        android.util.Log.d(TAG, "rightIconMoreOnClick called, triggering event");
        rightIconMoreEvent.setValue(true);
        android.util.Log.d(TAG, "rightIconMoreOnClick event triggered");
    }

    protected void onRightIconCloseClick() {
        finish();
    }

    public void setTheme(String theme) {
        // Only the exact string "white" selects white text and sets whiteTheme. Any other value,
        // including "White", gives black text and false.
        textColor.set(ColorUtils.parseColor(theme.equals("white") ? "#FFFFFF" : "#000000"));
        whiteTheme.set(theme.equals("white"));
    }

    public void setBackIconVisibility(int visibility) {
        backIconVisibility.set(visibility);
    }
    
    public void setTitleVisibility(int visibility) {
        titleVisibility.set(visibility);
    }
    
    public void setRightIconMoreVisibility(int visibility) {
        rightIconMoreVisibility.set(visibility);
    }
    
    public void setRightIconCloseVisibility(int visibility) {
        rightIconCloseVisibility.set(visibility);
    }
    
    public void setBackgroundColor(String color) {
        try {
            // An IllegalArgumentException from parsing is swallowed, so a malformed string leaves
            // the previous background colour in place.
            backgroundColor.set(ColorUtils.parseColor(color));
        } catch (IllegalArgumentException e) {}
    }
}
