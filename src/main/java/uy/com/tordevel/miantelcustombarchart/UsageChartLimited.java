/*
 * Draws a usage bar for a plan with a hard limit, as a subclass of UsageChart that supplies the
 * widths and draw steps. On each onDraw the bar width is taken from the view width. If usage has
 * reached the limit, one used bar is drawn; otherwise a reserved segment at the right end, the
 * included segment and the used segment are drawn in that order. After every draw the listener is
 * notified through onLimitedChartDrawed.
 */
package uy.com.tordevel.miantelcustombarchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

public class UsageChartLimited extends UsageChart {

    private int mFullUsageColor = ContextCompat.getColor(getContext(), R.color.barFullUsageColor);
    private int mReservedDataColor = ContextCompat.getColor(getContext(), R.color.barReservedColor);
    private final double mReservedData;
    /**
     * Field initializers run after the superclass constructor returns, so this reads the used and
     * limit values set there; the flag is computed once and never updated.
     */
    private final boolean isFullServiceConsumed = mDataUsed >= mDataLimit ;
    private int reservedBarWidth;
    private final IChartDrawing mChartListener;

    public UsageChartLimited(Context context, double dataUsed, double dataLimit, double reservedData, String label, String limitedLabel,
                             String limitBarColor, String fullLimitConsumedBarColor, IChartDrawing listener) {
        super(context, dataUsed, dataLimit, label, limitedLabel);
        this.mReservedData = reservedData;
        // A non-empty color string overrides the resource default; Color.parseColor throws
        // IllegalArgumentException if it cannot parse the string.
        if(!TextUtils.isEmpty(fullLimitConsumedBarColor)) mFullUsageColor = Color.parseColor(fullLimitConsumedBarColor);
        if(!TextUtils.isEmpty(limitBarColor)) mReservedDataColor = Color.parseColor(limitBarColor);
        mChartListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Must come before drawing, since every width below is derived from mBarDefaultWidth.
        setDefaultBarSize();
        drawLimitedPlanBarChart(canvas);
    }

    @Override
    void drawUsageBar(Canvas canvas) {
        // Once usage reaches the limit, the used bar switches to the full-usage color.
        int barColor = isFullServiceConsumed ? mFullUsageColor : mUsageColor;
        // Background
        mBackgroundShape.getPaint().setColor(Color.WHITE);
        // The white shape extends mBarDefaultPadding pixels past the colored bar drawn next, which
        // leaves a white gap before the segment to its right.
        mBackgroundShape.setBounds(0, 0, getConsumedBarWidth() + mBarDefaultPadding, mBarHeight);
        mBackgroundShape.draw(canvas);

        //Consumed data BAR
        mUsageShape.getPaint().setColor(barColor);
        mUsageShape.setBounds( 0, 0, getConsumedBarWidth(), mBarHeight);
        mUsageShape.draw(canvas);
    }

    @Override
    int getConsumedBarWidth() {
        // For example, 30 used of a 100 limit on a 500px view gives 30 percent and a 150px bar;
        // the result is also kept in consumedBarWidth.
        float percentValue = (float) ((mDataUsed * 100) / mDataLimit);
        consumedBarWidth = Math.round(mBarDefaultWidth * (percentValue / 100));
        return consumedBarWidth;
    }

    @Override
    void setDefaultBarSize() {
        mBarDefaultWidth = getWidth();
    }

    @Override
    void drawServiceIncludedBar(Canvas canvas) {
        // reservedBarWidth is refreshed only by getReservedBarWidth, which drawLimitedPlanBarChart
        // reaches through drawReservedDataBar before it calls this method.
        int serviceBarEnd = mReservedData > 0 ? mBarDefaultWidth - reservedBarWidth :  mBarDefaultWidth;
        // Background
        mBackgroundShape.getPaint().setColor(Color.WHITE);
        mBackgroundShape.setBounds(getConsumedBarWidth(), 0, mBarDefaultPadding + serviceBarEnd,  mBarHeight);
        mBackgroundShape.draw(canvas);

        //Service included BAR
        mUsageShape.getPaint().setColor(mUnusedColor);
        mUsageShape.setBounds( getConsumedBarWidth() + mBarDefaultPadding, 0, serviceBarEnd, mBarHeight);
        mUsageShape.draw(canvas);
    }

    private int getReservedBarWidth() {
        // For example, 10 reserved of a 100 limit on a 500px view gives a 50px segment.
        float percentReserved = (float) ((mReservedData * 100) / mDataLimit);
        reservedBarWidth = Math.round(mBarDefaultWidth * (percentReserved / 100));
        return reservedBarWidth;
    }

    private void drawLimitedPlanBarChart(Canvas canvas) {
        // When usage is full, only the used bar is drawn, so no included or reserved segment
        // shows.
        if(isFullServiceConsumed){
            drawUsageBar(canvas);

        } else {
            if(mReservedData > 0) drawReservedDataBar(canvas);

            drawServiceIncludedBar(canvas);
            // Drawn last so that its white gap overlays the left edge of the included segment.
            drawUsageBar(canvas);
        }
         mChartListener.onLimitedChartDrawed();
    }

    private void drawReservedDataBar(Canvas canvas) {
        // The reserved segment is anchored to the right edge and starts mBarDefaultPadding pixels
        // further right, for example at 450 plus the padding for a 50px segment on a 500px view.
        int reservedBarStartPosition = getWidth() - getReservedBarWidth();
        mUsageShape.getPaint().setColor(mReservedDataColor);
        mUsageShape.setBounds(reservedBarStartPosition + mBarDefaultPadding, 0, getWidth(), mBarHeight);
        mUsageShape.draw(canvas);
    }

}
