// Stand-in for ENViews' ENPlayView (moe.codeest.enviews, not served), the play button shipped with GSYVideoPlayer: a ring with a play triangle.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;

public class ENPlayView extends ENDownloadView {

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
