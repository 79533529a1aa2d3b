/*
 * Clips the image view's drawing to a circle centred in the view, whose diameter is the view's
 * shorter side, so the image shows only inside that circle.
 */
package uy.com.tordevel.miantel.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView drawn inside the largest circle that fits its bounds (contact photos).
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * Reused on every draw rather than made anew in onDraw, so reset must clear the previous
     * frame's circle first.
     */
    private final Path mClipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mClipPath.reset();
        // For a 200×120 view the circle is centred at (100, 60) with radius 60, so the leftmost
        // and rightmost 40 pixels stay undrawn.
        mClipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
    }
}
