/*
 * Draws a horizontal usage bar on a white layout: a background strip, a gradient bar for the usage
 * consumed, a segment for any excess over the limit, and an optional vertical limit line. onDraw
 * recomputes all geometry from the padded size. It first fixes the limit marker position, then
 * reports the marker, usage width and full bar width to the IDrawBarListener, and then paints. The
 * draw helpers read the width, height and marker fields that onDraw has just set, so they only
 * make sense when called from it.
 */
package uy.com.tordevel.miantel.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.utils.ViewUtils;

public class CustomChartBarView extends RelativeLayout {

    private static final int DEFAULT_LIMIT_MARKER_WIDTH = 2;

    private ShapeDrawable mUsageShape;

    /**
     * Usable bar length. It is 100 pixels shorter than the content width when the limit is passed
     * or drawn, and equal to the content width otherwise.
     */
    private double barFullwidth;

    private final int mFrontColor = ContextCompat.getColor(getContext(), R.color.usage_chart);

    private final int mFrontColorDarker = ContextCompat.getColor(getContext(), R.color.usage_chart_darker);

    private final int mBackgroundColor = ContextCompat.getColor(getContext(), R.color.usage_chart_background);

    private final int mDiffColor = ContextCompat.getColor(getContext(), R.color.usage_diff_plain);

    private final int mLimitColor = ContextCompat.getColor(getContext(), R.color.usage_chart_limit);

    private final int mDiffColorPlainDarker = ContextCompat.getColor(getContext(), R.color.usage_diff_plain);

    private final int mDiffColorForFlexibleServices = ContextCompat.getColor(getContext(), R.color.usage_diff_flexible);

    private final int mDiffColorForFlexibleServicesDarker = ContextCompat.getColor(getContext(), R.color.usage_diff_flexible_darker);

    private int contentHeight;

    private int contentWidth;

    private int mBarHeigthCalc;

    private boolean mLimitPassed = false;

    private boolean mCalculateLimit = false;

    private double mTotalUsage;

    private double mUsageLimit;

    /**
     * X position of the limit inside the content. It is set in onDraw and used as the start of the
     * excess segment, and as the end of the usage bar when the limit is passed.
     */
    private float mUsageLimitMarker;

    /**
     * Excess over the limit. It is set in the constructor only when the limit is passed, or later
     * through setDiffValue.
     */
    private double mUsageDif;

    private String mServicePredicate;

    private IDrawBarListener mListener;

    public CustomChartBarView(Context context) {
        super(context);
        setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        init();
    }

    /**
     * limitPassed selects the over-limit layout, calculateLimit adds the limit line, and
     * servicePredicate picks the excess colors. servicePredicate must be non-null when limitPassed
     * is true.
     */
    public CustomChartBarView(final Context context,
                              final double usageValue,
                              final double usageLimit,
                              final IDrawBarListener listener,
                              final boolean limitPassed,
                              final boolean calculateLimit,
                              final String servicePredicate) {
        super(context);
        setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.mServicePredicate = servicePredicate;
        this.mUsageLimit = usageLimit;
        this.mTotalUsage = usageValue;
        this.mListener = listener;
        this.mCalculateLimit = calculateLimit;
        this.mBarHeigthCalc = ViewUtils.getPixelsFromDp(context, 0);
        this.mLimitPassed = limitPassed;
        if (limitPassed) {
            mUsageDif = mTotalUsage - usageLimit;
        }
        init();
    }

    public CustomChartBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        init();
    }

    public CustomChartBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        init();
    }

    private void init(){
        // A non-null background also clears the skip-draw flag that a ViewGroup starts with, so
        // onDraw actually runs.
        this.setBackgroundColor( getResources().getColor(R.color.white) );
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        int pLeft       = getPaddingLeft();
        int pTop        = getPaddingTop();
        int pRight      = getPaddingRight();
        int pBottom     = getPaddingBottom();

        int contentWidth    = getWidth() - pLeft - pRight;
        int contentHeight   = getHeight() -pTop - pBottom;
        this.contentWidth   = contentWidth;
        this.contentHeight  = contentHeight;
        barFullwidth = contentWidth - 100;

        // With 500 pixels of content, barFullwidth is 400. When the limit is passed with limit 80
        // and usage 100, the limit is 80% of usage and the marker lands at 320. With only
        // calculateLimit set, the marker is at 400. Otherwise the bar and the marker both take the
        // full 500.
        if (mLimitPassed) {
            final float percenUsage = (float) (mUsageLimit * 100 / mTotalUsage);
            mUsageLimitMarker = (float) (barFullwidth * (percenUsage / 100f));
        } else if (mCalculateLimit) {
            mUsageLimitMarker = (float) barFullwidth;
        } else {
            barFullwidth = contentWidth;
            mUsageLimitMarker = contentWidth;
        }

        // Called before painting on every draw, so the listener must be non-null; only the full
        // constructor sets it.
        mListener.onBarDrawed(mUsageLimitMarker, getUsageBarWidth(), barFullwidth);
        drawBackgroundBar(canvas);
        drawUsageBar(canvas);

        // The excess segment is drawn over the usage bar, and the limit line is drawn last so it
        // stays visible on top of both.
        if (mLimitPassed) {
            drawUsagePassedBar(canvas, contentHeight);
        }
        if (mCalculateLimit) {
            addLimitMarker(canvas);
        }
    }

    /**
     * Add Limit marker
     */
    private void addLimitMarker(final Canvas canvas){
        final Paint lmPaint = new Paint();
        lmPaint.setColor(mLimitColor);
        lmPaint.setStrokeWidth(DEFAULT_LIMIT_MARKER_WIDTH);
        canvas.drawLine(mUsageLimitMarker, 0f, mUsageLimitMarker, contentHeight, lmPaint);
    }

    /**
     * Base background bar
     */
    private void drawBackgroundBar(final Canvas canvas){
        final float contentWidth    = this.contentWidth;
        final ShapeDrawable mDrawableBackground = new ShapeDrawable(new RectShape());
        mDrawableBackground.getPaint().setShader(new LinearGradient(
                0, 0,
                contentWidth, 0,
                mBackgroundColor,
                mBackgroundColor,
                Shader.TileMode.MIRROR
        ));
        mDrawableBackground.setBounds(0, mBarHeigthCalc, Math.round(contentWidth), contentHeight-mBarHeigthCalc);
        mDrawableBackground.draw( canvas);
    }

    /**
     * Base front bar usage
     */

    private void drawUsageBar(final Canvas canvas){
        final int cBarEnd = (int) Math.round(getUsageBarWidth());

        mUsageShape = new ShapeDrawable(new RectShape());
        mUsageShape.getPaint().setShader(new LinearGradient(
                0,0,
                cBarEnd,0,
                mFrontColor,
                mFrontColorDarker,
                Shader.TileMode.MIRROR)
        );
        mUsageShape.setBounds(0, mBarHeigthCalc, cBarEnd, contentHeight-mBarHeigthCalc);
        mUsageShape.draw(canvas);
    }

    /**
     * Top bar
     */
    private void drawUsagePassedBar(final Canvas canvas, final int contentHeight){
        // The segment starts at the marker and extends by the excess share of barFullwidth. With
        // the numbers above, an excess of 20 over usage of 100 gives 80 pixels, so the segment
        // spans 320 to 400 and ends at the bar's full length.
        final int start = Math.round(mUsageLimitMarker);
        final int stop = start + Math.round(getDifBarWidth());
        mUsageShape = new ShapeDrawable(new RectShape());

        // Two specific predicates get the flexible excess colors; any other value uses the plain
        // ones.
        if(mServicePredicate.equals("internetFlexibleByTraffic") || mServicePredicate.equals("contractUnlimitedMobile")) {
            mUsageShape.getPaint().setShader(
                    new LinearGradient(start, 0, stop, 0, mDiffColorForFlexibleServicesDarker, mDiffColorForFlexibleServices, Shader.TileMode.MIRROR)
            );
        } else {
            mUsageShape.getPaint().setShader(
                    new LinearGradient(start, 0, stop, 0, mDiffColorPlainDarker, mDiffColor, Shader.TileMode.MIRROR)
            );
        }
        mUsageShape.setBounds(start, mBarHeigthCalc, stop, contentHeight-mBarHeigthCalc);
        mUsageShape.draw(canvas);
    }

    /**
     * Past the limit, the usage bar stops at the marker. Otherwise its width is usage divided by
     * limit, times the marker: usage 50 with limit 100 and a 400-pixel marker gives 200.
     */
    private float getUsageBarWidth(){
        if (mLimitPassed) {
            return mUsageLimitMarker;
        } else {
            final float percenUsage = (float) (mTotalUsage * 100 / mUsageLimit);
            return (percenUsage / 100f) * mUsageLimitMarker;
        }
    }

    private float getDifBarWidth(){
        final float percenUsage = (float) (mUsageDif * 100 / mTotalUsage);
        return (float) (barFullwidth * (percenUsage / 100f));
    }


    /**
     * The setters only store values. Neither one recomputes the excess or invalidates the view, so
     * new values appear on the next draw.
     */
    public void setTotalUsage(final double totalUsage){
        this. mTotalUsage = totalUsage;
    }

    public void setDiffValue(final double usageDif){
        this.mUsageDif = usageDif;
    }

    /**
     * Receives the limit marker x, the usage bar width and the full bar width from each onDraw.
     */
    public interface IDrawBarListener {
        void onBarDrawed(
                final float startBar,
                final float endBar,
                final double maxBarWidth);
    }
}
