/*
 * Extends the toolbar state with boolean visibility setters, and with hook overrides that keep the
 * parent behaviour without its logging: back and more emit true, and close calls finish().
 */
package com.prisazo.lyhxq.webbridge.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.prisazo.lyhxq.webbridge.event.SingleLiveEvent;

import io.reactivex.disposables.Disposable;

public class WebAndToolbarViewModel extends ToolbarViewModel {
    private Disposable subscription;
    public SingleLiveEvent<Boolean> pageEvent = new SingleLiveEvent<>();

    public WebAndToolbarViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onBackMenuClick() {
        backMenuEvent.setValue(true);
    }

    @Override
    protected void onRightIconCloseClick() {
        finish();
    }

    @Override
    protected void onRightIconMoreClick() {
        rightIconMoreEvent.setValue(true);
    }
    
    public void setTitleVisible(boolean visible) {
        // True maps to View.VISIBLE and false to View.GONE, so a hidden title also gives up its
        // layout space; the same mapping holds for the other two setters.
        setTitleVisibility(visible ? View.VISIBLE : View.GONE);
    }
    
    public void setRightIconMoreVisible(boolean visible) {
        setRightIconMoreVisibility(visible ? View.VISIBLE : View.GONE);
    }
    
    public void setBackIconVisible(boolean visible) {
        setBackIconVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
