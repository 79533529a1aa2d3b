/*
 * Abstract base for the bar charts: stores used and limit values, resolves colors, converts fixed
 * dp sizes to pixels and prepares a rounded usage shape and a rectangular background shape.
 * Subclasses implement the drawing and sizing methods, and the used value stays mutable so
 * AnimationHelper can animate it.
 */
package uy.com.tordevel.miantelcustombarchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

public abstract class UsageChart extends RelativeLayout {

    abstract void drawUsageBar(Canvas attachedCanvas);
    abstract  void drawServiceIncludedBar(Canvas attachedCanvas);

    abstract void  setDefaultBarSize();
    abstract int getConsumedBarWidth();

    final double mDataLimit;
    final ShapeDrawable mBackgroundShape;
    final ShapeDrawable mUsageShape;

    final int mViewDefaultPadding;
    final int mBarDefaultPadding;

    private final float mCCorners;
    double mDataUsed;

    /**
     * Field initializers run after super(context), so getContext() already returns the context;
     * these resource colors are the defaults.
     */
    int mUsageColor = ContextCompat.getColor(getContext(), R.color.barUsageColor);
    int mUnusedColor = ContextCompat.getColor(getContext(), R.color.barUnusedColor);
    final int mBarHeight;
    int consumedBarWidth = 0;
    int mBarDefaultWidth;

    UsageChart(Context context, double dataUsed, double dataLimit, String usageColor, String unusedColor) {
        super(context);

        // As a ViewGroup, RelativeLayout skips onDraw by default; clearing this flag lets the
        // subclass drawing run.
        setWillNotDraw(false);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mDataUsed = dataUsed;
        mDataLimit = dataLimit;

        // A non-empty string overrides the default; Color.parseColor throws
        // IllegalArgumentException for an unrecognized string.
        if (!TextUtils.isEmpty(usageColor)) {
            mUsageColor = Color.parseColor(usageColor);
        }

        if (!TextUtils.isEmpty(unusedColor)) {
            mUnusedColor = Color.parseColor(unusedColor);
        }

        // Sizes are in dp, e.g. at density 2.0 the bar is 16 px high and the view padding is 150
        // px; the int cast truncates any fraction.
        mBarHeight = getPixelsFromDp(context, 8);
        mViewDefaultPadding = getPixelsFromDp(context, 75);

        mBarDefaultPadding = getPixelsFromDp(context, 3);
        mCCorners = getPixelsFromDp(context, 24);
        // RoundRectShape takes eight radii, an x and a y for each of the four corners, so all
        // corners share the 24 dp radius.
        mUsageShape = new ShapeDrawable(new RoundRectShape(getCornersSize(), null, null));
        mBackgroundShape = new ShapeDrawable(new RectShape());
    }

    private int getPixelsFromDp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private float[] getCornersSize() {
        return new float[]{
                mCCorners, mCCorners, mCCorners, mCCorners,
                mCCorners, mCCorners, mCCorners, mCCorners
        };

    }

    public double getDataUsed() {
        return mDataUsed;
    }

    public void setDataUsed(double dataUsed) {
        this.mDataUsed = dataUsed;
    }

    public double getDataLimit() {
        return mDataLimit;
    }

}
