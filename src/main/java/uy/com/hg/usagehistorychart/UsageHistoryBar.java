/*
 * Draws one rounded horizontal bar whose filled length is a percentage of the view's current
 * width. The percentage is fixed at construction, but the width is read again on each onDraw, so
 * the fill follows layout changes.
 */
package uy.com.hg.usagehistorychart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

public class UsageHistoryBar extends RelativeLayout {

    private final ShapeDrawable mUsageShape;
    private final int mBarColor;
    private final float percentValue;
    private int mBarHeight, mBarFullWidth;
    private float mCCorners;
    private ShapeDrawable mBackgroundShape;
    private final float  DEFAULT_PADDING = 75f;
    private static final float DEF_ROUNDED_CORNERS = 24f;

    /**
     * percentValue is on a 0 to 100 scale, as produced by UsageHistory.
     */
    public UsageHistoryBar(Context context, final float percentValue) {
        super(context);
        mBarColor = ContextCompat.getColor(getContext(), R.color.historyBarUsageColor);
        // ViewGroup subclasses skip onDraw by default, and without this call the bar would never
        // be painted.
        setWillNotDraw(false);
        // The height is 8dp converted to pixels, for instance 16px on a screen with density 2.0;
        // mBarHeight below gets the same value.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, getPixelsFromDp(context, 8)));
        this.percentValue = percentValue;
        this.mBarHeight = getPixelsFromDp(context, 8);
        mCCorners = getPixelsFromDp(getContext(), DEF_ROUNDED_CORNERS);
        // Bar
        mUsageShape = new ShapeDrawable(new RoundRectShape(getCornersSize(), null, null));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mBarFullWidth = getWidth();
        // Consumed data BAR
        mUsageShape.getPaint().setColor(mBarColor);
        mUsageShape.setBounds(0, 0, getConsumedBarWidth(), mBarHeight);
        mUsageShape.draw(canvas);
    }

    /**
     * RoundRectShape reads eight values as x/y radius pairs for the four corners, so repeating
     * mCCorners rounds every corner equally. mCCorners must be set before this is called, as the
     * constructor does.
     */
    private float[] getCornersSize() {
        return new float[]{
                mCCorners, mCCorners,
                mCCorners, mCCorners,
                mCCorners, mCCorners,
                mCCorners, mCCorners
        };
    }
    /**
     * The int cast truncates the fractional pixel count rather than rounding it.
     */
    private int getPixelsFromDp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources()
                .getDisplayMetrics());
    }

    /**
     * For example, a 400px wide view at 25 percent gives Math.round(400 * 0.25) = 100px of fill.
     */
    private int getConsumedBarWidth() {
        float percent = percentValue;
        return Math.round(mBarFullWidth * (percent / 100));
    }
}
