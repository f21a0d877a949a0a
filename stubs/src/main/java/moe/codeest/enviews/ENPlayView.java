// Stand-in for ENViews' ENPlayView (moe.codeest.enviews, not served), the play button shipped with GSYVideoPlayer: a ring with a play triangle.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth();
        if (r <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, -90, 270, false, paint);
        if ("ENPlayView".equals(getClass().getSimpleName())) {
            Path triangle = new Path();
            triangle.moveTo(cx - r / 3, cy - r / 2);
            triangle.lineTo(cx + r / 2, cy);
            triangle.lineTo(cx - r / 3, cy + r / 2);
            triangle.close();
            canvas.drawPath(triangle, paint);
        }
    }
}
