/*
 * Draws a usage bar for a plan whose usage may exceed its limit, as a subclass of UsageChart.
 * Whether usage is over the limit is fixed at construction. On each onDraw the default width is
 * set, then the chart draws either an over-limit segment followed by the used segment, or an
 * unused tail, the included segment and the used segment. After every draw the listener receives a
 * pixel width and the over-limit amount.
 */
package uy.com.tordevel.miantelcustombarchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

public class UsageChartUnlimited extends UsageChart {

    private int mOverLimitColor = ContextCompat.getColor(getContext(), R.color.barOverLimitColor);
    private final int mOverLimitUnusedColor = ContextCompat.getColor(getContext(), R.color.barOverLimitUnusedColor);
    private final boolean mIsOverlimit;
    private double mOverLimitValue ;
    private final IChartDrawing mChartListener;

    public UsageChartUnlimited(Context context, double dataUsed, double dataLimit, String label,
                               String usageLimitCustomColor, String limitedLabel, IChartDrawing listener) {
        super(context, dataUsed, dataLimit, label, limitedLabel);
        // The comparison is strictly greater, so usage exactly at the limit counts as within it
        // and mOverLimitValue stays 0.
        this.mIsOverlimit = mDataUsed > mDataLimit;
        this.mOverLimitValue = mIsOverlimit ? mDataUsed - mDataLimit : 0;
        this.mChartListener = listener;
        if(!TextUtils.isEmpty(usageLimitCustomColor)) this.mOverLimitColor = Color.parseColor(usageLimitCustomColor);
    }

    @Override
    int getConsumedBarWidth() {
        // Over the limit, the limit's share of total usage sets the width against the full view
        // width. For example, a 100 limit with 150 used on a 600px view gives 66.67 percent, or
        // 400px, and getOverLimitBarWidth gives the other 200px.
        if(this.mIsOverlimit){
            double total = mDataLimit + mOverLimitValue;
            float percetage = (float) ((mDataLimit * 100) / total);
            consumedBarWidth = Math.round(getWidth() * (percetage / 100));

        } else {
            // Within the limit, the width is measured against mBarDefaultWidth, which excludes
            // mViewDefaultPadding; for example, 50 of 100 on a 480px default width gives 240px.
            float percentValue = (float) ((mDataUsed * 100) / mDataLimit);
            consumedBarWidth = Math.round(mBarDefaultWidth * (percentValue / 100));
        }
        return consumedBarWidth;
    }

    @Override
    void setDefaultBarSize() {
        // Leaves mViewDefaultPadding pixels at the right end, which drawUnusedBar fills when usage
        // is within the limit.
        mBarDefaultWidth = getWidth() - mViewDefaultPadding;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setDefaultBarSize();
        drawUnlimitedPlanBarChart(canvas);
    }

    private void drawUnlimitedPlanBarChart(Canvas canvas) {
        if (mIsOverlimit) {
            drawOverLimitBar(canvas);
            drawUsageBar(canvas);
        } else {
            drawUnusedBar(canvas);
            drawServiceIncludedBar(canvas);
            drawUsageBar(canvas);
        }
        // consumedBarWidth holds the value set by the last getConsumedBarWidth call inside
        // drawUsageBar, so it matches what was just drawn; within the limit the listener gets the
        // full default width instead.
        mChartListener.onChartDrawed(mIsOverlimit ? consumedBarWidth : mBarDefaultWidth, mOverLimitValue);
    }

    @Override
    void drawUsageBar(Canvas canvas) {
            // Background
       mBackgroundShape.getPaint().setColor(Color.WHITE);
        // The white shape extends mBarDefaultPadding pixels past the colored bar drawn next, which
        // leaves a gap before the next segment.
        mBackgroundShape.setBounds(0, 0, getConsumedBarWidth() + mBarDefaultPadding, mBarHeight);
        mBackgroundShape.draw(canvas);

        //Consumed data BAR
        mUsageShape.getPaint().setColor(mUsageColor);
        mUsageShape.setBounds( 0, 0, getConsumedBarWidth(), mBarHeight);
        mUsageShape.draw(canvas);
    }

    @Override
    void drawServiceIncludedBar(Canvas canvas) {
        // Background
        mBackgroundShape.getPaint().setColor(Color.WHITE);
        mBackgroundShape.setBounds(getConsumedBarWidth(), 0, mBarDefaultWidth + mBarDefaultPadding,  mBarHeight);
        mBackgroundShape.draw(canvas);

        //Service included BAR
        mUsageShape.getPaint().setColor(mUnusedColor);
        // The included segment starts after that gap and ends at mBarDefaultWidth, so it shows the
        // unused part of the allowance.
        mUsageShape.setBounds( getConsumedBarWidth() + mBarDefaultPadding, 0, mBarDefaultWidth, mBarHeight);
        mUsageShape.draw(canvas);
    }

    private void drawUnusedBar(Canvas canvas) {
        // This method is reached only within the limit, where the tail starts at mBarDefaultWidth
        // and runs to the full view width.
        int unusedBarStartPosition = mIsOverlimit ? mBarDefaultWidth + getOverLimitBarWidth() : mBarDefaultWidth ;
        mUsageShape.getPaint().setColor(mOverLimitUnusedColor);
        mUsageShape.setBounds(unusedBarStartPosition + mBarDefaultPadding, 0, getWidth(), mBarHeight);
        mUsageShape.draw(canvas);
    }

    private void drawOverLimitBar(Canvas canvas) {
        int overLimitStartPosition = getOverLimitInitPosition();
        // Background
        mBackgroundShape.getPaint().setColor(Color.WHITE);
        // Starts where the used segment ends, at the consumed width, and spans the over-limit
        // width plus the padding.
        mBackgroundShape.setBounds(overLimitStartPosition, 0, overLimitStartPosition + getOverLimitBarWidth() + mBarDefaultPadding,  mBarHeight);
        mBackgroundShape.draw(canvas);

        //OverLimit BAR
        mUsageShape.getPaint().setColor(mOverLimitColor);
        mUsageShape.setBounds(overLimitStartPosition + mBarDefaultPadding, 0,
                overLimitStartPosition + getOverLimitBarWidth(), mBarHeight);
        mUsageShape.draw(canvas);
    }


    private int getOverLimitBarWidth() {
        // The over-limit amount as a share of total usage, applied to the full view width, so the
        // used and over-limit segments together span about the full view.
        float percetage = (float) ((mOverLimitValue * 100) / mDataUsed);
        return Math.round(getWidth() * (percetage / 100));
    }

    private int getOverLimitInitPosition() {
        return getConsumedBarWidth();
    }

    public double getOverLimitValue() {
        return mOverLimitValue;
    }

    /**
     * Changes the amount used for the segment width and the listener callback, but mIsOverlimit is
     * not recomputed, so the drawing path does not switch.
     */
    public void setOverLimitValue(double mOverLimitValue) {
        this.mOverLimitValue = mOverLimitValue;
    }
}
