/*
 * VideoView subclass whose constructors pass their arguments straight through; only the
 * four-argument one swaps in the application context.
 */
package com.prisazo.lyhxq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class NewVideoView extends VideoView {

    public NewVideoView(Context context) {
        super(context);
    }

    public NewVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NewVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Here the application context replaces the given context when VideoView is constructed.
        super(context.getApplicationContext(), attrs, defStyleAttr, defStyleRes);
    }

}
