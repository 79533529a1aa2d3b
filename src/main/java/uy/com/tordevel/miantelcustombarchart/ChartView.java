/*
 * Composite usage widget: a Builder collects values, colors and flags, and building inflates a
 * layout, adds a limited or unlimited bar chart, fills the labels and optionally animates the bar.
 * The chart receives this view as its IChartDrawing listener and calls back once drawn, so the
 * over-limit text and the position of the included-value block are set then rather than in
 * initialize. Every field copied from the Builder is final except usageValue, which a limited plan
 * clamps to the limit.
 */
package uy.com.tordevel.miantelcustombarchart;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class ChartView extends LinearLayout implements IChartDrawing{

    /**
     * UNLIMITED charts may go past the limit and show the additional usage block; LIMITED charts
     * cap usage at the limit and may show reserved usage.
     */
    public enum PlanType  {
        LIMITED,
        UNLIMITED
    }

    /**
     * $ formats values as money; the other unit is formatted as data in GB or MB by
     * ChartUtils.formatValue.
     */
    public enum DataUnit {
        $,
        GB
    }

    private RelativeLayout mBarChartContainer;

    private TextView mUsageValueTxt;
    private TextView mUsageLabel;
    private LinearLayout mUsageInfo;

    private View mIncludedInfo;
    private TextView mIncludedValueTxt;
    private TextView mIncludedLabel;

    private View mReservedInfo;
    private TextView mReservedValue;

    private TextView mAdditionalValue;
    private TextView mAdditionalLabel;

    /**
     * Not final because initialize clamps it for limited plans.
     */
    private double usageValue;
    private final double totalLimitValue;
    private final  double reservedUsage;
    private final PlanType planType;
    private final DataUnit dataUnit;

    private final boolean animateBars;
    private final String usageColor;
    private final String unusedColor;
    private final String reservedColor;
    private final String overLimitColor;
    private final String fullUsageColor;
    private final boolean hideMoney;
    /**
     * Shown in place of the reserved amount when hideMoney is set.
     */
    private final int reservedMinutes;

    /**
     * Private so views are created only through Builder.build; all values are copied before
     * initialize, which reads them.
     */
    private ChartView(Builder builder){
        super(builder.mContext);
        this.usageValue = builder.usageValue;
        this.totalLimitValue = builder.totalLimitValue;
        this.reservedUsage = builder.reservedUsage;
        this.planType = builder.planType;
        this.dataUnit = builder.dataUnit;
        this.animateBars = builder.animateBars;
        this.usageColor = builder.usageColor;
        this.unusedColor = builder.unusedColor;
        this.reservedColor = builder.reservedColor;
        this.overLimitColor = builder.overLimitColor;
        this.fullUsageColor = builder.fullUsageColor;
        this.hideMoney = builder.hideMoney;
        this.reservedMinutes = builder.reservedMinutes;

        initialize(builder.mContext);
    }

    private void initialize(Context mContext) {
        // Inflates into this LinearLayout, so the findViewById calls below search the inflated
        // children.
        inflate(mContext, R.layout.chart_container_layout, this);

        UsageChart chart = null;

        if (this.planType == PlanType.UNLIMITED) {
            chart = new UsageChartUnlimited(mContext, this.usageValue, this.totalLimitValue,
                    usageColor, overLimitColor, unusedColor, this);
        } else {

            // Limited bars cannot exceed the limit, e.g. 12 used of 10 is stored and shown as 10;
            // the unlimited chart receives the raw value.
            if (this.usageValue > this.totalLimitValue) {
                this.usageValue = this.totalLimitValue;
            }
            // Passing this registers the view for the IChartDrawing callbacks.
            chart = new UsageChartLimited(mContext, this.usageValue, this.totalLimitValue,
                    this.reservedUsage, usageColor, unusedColor, reservedColor, fullUsageColor, this);
        }

        mBarChartContainer = findViewById(R.id.barchart_container);
        mBarChartContainer.addView(chart);

        mUsageInfo = findViewById(R.id.usage_info);
        mUsageValueTxt = findViewById(R.id.usage_value);
        mUsageLabel = findViewById(R.id.usage_label);

        mIncludedInfo = findViewById(R.id.included_info);
        mIncludedValueTxt = findViewById(R.id.included_value);
        mIncludedLabel = findViewById(R.id.included_label);

        mAdditionalValue = findViewById(R.id.additional_value);
        View mAdditionalUsageInfo = findViewById(R.id.additional_usage_info);
        mAdditionalLabel = findViewById(R.id.additional_usage_label);

        mReservedValue = findViewById(R.id.reserved_value);
        mReservedInfo = findViewById(R.id.reserved_data_label);

        // The additional usage block applies only to unlimited plans and is removed from layout
        // otherwise.
        if (this.planType == PlanType.UNLIMITED) {
            mAdditionalUsageInfo.setVisibility(View.VISIBLE);
        } else {
            mAdditionalUsageInfo.setVisibility(View.GONE);
        }
        this.setChartValue();
        // Labels are filled before the animation starts, so they show final values while the bar
        // grows.
        if(this.animateBars) {
            AnimationHelper.doAnimate(this.planType, chart);
        }

    }

    /**
     * Reserved info shows only for limited plans with positive reserved usage.
     */
    private void setChartValue() {

        if(this.reservedUsage > 0 && this.planType.equals(PlanType.LIMITED)) {
            mReservedInfo.setVisibility(VISIBLE);
        } else {
            mReservedInfo.setVisibility(GONE);
        }

        // With money hidden, the usage text shows a fixed label instead of an amount, reserved
        // shows minutes, and the included amount is hidden.
        if(this.hideMoney) {
            mUsageLabel.setVisibility(INVISIBLE);
            mIncludedValueTxt.setVisibility(GONE);

            mUsageValueTxt.setText(getResources().getString(R.string.used_so_far_label));
            mReservedValue.setText(ChartUtils.formatCallsValue(this.reservedMinutes));

            mIncludedLabel.setText(R.string.total_usage_label);
        } else {
            mUsageLabel.setVisibility(VISIBLE);
            mIncludedValueTxt.setVisibility(VISIBLE);

            mIncludedValueTxt.setText(ChartUtils.formatValue(dataUnit, this.totalLimitValue));
            mUsageValueTxt.setText(ChartUtils.formatValue(dataUnit, this.usageValue));
            mReservedValue.setText(ChartUtils.formatValue(dataUnit, this.reservedUsage));

            mIncludedLabel.setText(R.string.included_usage_label);
        }
    }

    /**
     * Called by the chart after drawing; removedWidth positions the included-value block and
     * overLimitValue fills the additional usage text.
     */
    @Override
    public void onChartDrawed(int removedWidth, double overLimitValue) {
        // Any positive over-limit hides the usage block and colors the additional texts; with zero
        // the usage block stays visible and the text shows zero in dataUnit.
        if (overLimitValue > 0) {
            mUsageInfo.setVisibility(INVISIBLE);
            mAdditionalLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.overLimitLabelColor));
            mAdditionalValue.setTextColor(ContextCompat.getColor(getContext(), R.color.overLimitLabelColor));
        } else {
            mUsageInfo.setVisibility(VISIBLE);
        }
        mAdditionalValue.setText(ChartUtils.formatValue(dataUnit, overLimitValue));
        drawIncludedInfo(removedWidth);
    }

    /**
     * Called by a limited chart after drawing; colors the usage texts when usage has reached the
     * limit.
     */
    @Override
    public void onLimitedChartDrawed() {
        // Because usageValue was clamped, this holds whenever usage reached or passed the limit,
        // e.g. 12 of 10 becomes 10 and 10 >= 10 colors both texts.
        if (this.usageValue >= this.totalLimitValue) {
            mUsageValueTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.barFullUsageColor));
            mUsageLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.barFullUsageColor));
        }
    }

    private void drawIncludedInfo(int removedWidth) {
        // Aligns the block's right edge with removedWidth, e.g. removedWidth 300 and width 80 put
        // its left edge at x = 220; getWidth is 0 until the block has been laid out.
        mIncludedInfo.setX(removedWidth - mIncludedInfo.getWidth());
        // Rewrites the included value whenever the callback runs, whether or not hideMoney hid
        // that text.
        mIncludedValueTxt.setText(ChartUtils.formatValue(dataUnit, this.totalLimitValue));
    }

    /**
     * Collects settings with defaults of zero amounts, the money unit and no animation; the plan
     * type has no default.
     */
    public static class Builder {

        private Context mContext;
        private double usageValue = 0;
        private double totalLimitValue = 0;
        private double reservedUsage = 0;
        private PlanType  planType;
        private String usageColor;
        private String unusedColor;
        private String reservedColor;
        private String overLimitColor;
        private String fullUsageColor;
        private boolean hideMoney;
        private int reservedMinutes;
        private double totalLimitGB = 0;

        private DataUnit dataUnit = DataUnit.$;

        private boolean animateBars = false;

        /**
         * The context is stored before construction because the ChartView constructor reads it;
         * the limit and plan type are checked only after the view has been constructed and
         * initialized.
         */
        public ChartView build(Context ctx) {
            this.mContext = ctx;
            ChartView result = new ChartView(this);
            if (result.totalLimitValue <= 0) {
                throw new IllegalStateException("totalLimitValue cannot be 0!");
            }

            if (result.planType == null) {
                throw new IllegalStateException("totalLimitValue cannot be null");
            }

            return result;
        }
        public Builder setUsageValue(double usageValue) {
            this.usageValue = usageValue;
            return this;
        }

        public Builder setTotalLimitValue(double totalLimitValue) {
            this.totalLimitValue = totalLimitValue;
            return this;
        }

        public Builder setReservedUsage(double reservedUsage) {
            this.reservedUsage = reservedUsage;
            return this;
        }

        /**
         * Sets the plan type, LIMITED or UNLIMITED.
         */
        public Builder setLimitedPlan(PlanType planType) {
            this.planType = planType;
            return this;
        }

        public Builder setDataUnit(DataUnit dataUnit) {
            this.dataUnit = dataUnit;
            return this;
        }

        public Builder animateBars(boolean animateBars) {
            this.animateBars = animateBars;
            return this;
        }

        /**
         * Colors are strings for Color.parseColor; null or empty keeps the chart's resource
         * default.
         */
        public Builder setUsageColor(String usageColor) {
            this.usageColor = usageColor;
            return this;
        }

        public Builder setUnusedColor(String unusedColor) {
            this.unusedColor = unusedColor;
            return this;
        }

        public Builder setReservedDataColor(String reservedDataColor) {
            this.reservedColor = reservedDataColor;
            return this;
        }

        public Builder setOverlimitColor(String overlimitColor) {
            this.overLimitColor = overlimitColor;
            return this;
        }

        public Builder setFullUsageColor(String fullUsageColor) {
            this.fullUsageColor = fullUsageColor;
            return this;
        }

        public Builder setHideMoney(boolean hideMoney) {
            this.hideMoney = hideMoney;
            return this;
        }

        /**
         * Displayed only when hideMoney is true.
         */
        public Builder setReservedMinutes(int reservedMinutes) {
            this.reservedMinutes = reservedMinutes;
            return this;
        }

        public Builder setTotalLimitGB(double totalLimitGB) {
            this.totalLimitGB = totalLimitGB;
            return this;
        }
    }


}
