/*
 * Animates a usage chart by resetting one value to zero and growing it back to its target with a
 * ValueAnimator, redrawing the chart on each frame. doAnimate picks which value grows: used data
 * for limited plans and for unlimited plans still under their limit, or the over-limit amount once
 * an unlimited plan reaches its limit.
 */
package uy.com.tordevel.miantelcustombarchart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

class AnimationHelper {

    /**
     * Both timings are milliseconds: the animation waits 1 second, then runs for 0.8 seconds.
     */
    private static final int START_DELAY = 1000;
    private static final int ANIM_TIME_INTERVAL = 800;

    public static void doAnimate(ChartView.PlanType planType, UsageChart barChart) {
        if (planType.equals(ChartView.PlanType.LIMITED)) {
            doLimitedPlanAnimation(barChart);
        } else {
            doUnlimitedPlanAnimation(barChart);
        }
    }

    private static void doLimitedPlanAnimation(UsageChart chart) {
       doUsageAnimation(chart);
    }

    private static void doUnlimitedPlanAnimation(UsageChart chart) {
        // Equal usage and limit counts as over, e.g. 5 used of 5 animates the over-limit value
        // instead of the usage.
        if (chart.getDataUsed() >= chart.getDataLimit()) {
            doAnimationOver(chart);
        } else {
            doUsageAnimation(chart);
        }
    }

    private static void doUsageAnimation(final UsageChart barChart) {
        // The target is read before zeroing, so the bar starts empty and shows zero during the
        // 1-second start delay.
        double usedValue = barChart.getDataUsed();
        barChart.setDataUsed(0);
        ValueAnimator animator =  ValueAnimator.ofFloat(0, (float)usedValue);
        animator.setDuration(ANIM_TIME_INTERVAL);
        animator.setStartDelay(START_DELAY);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofFloat yields Float values, hence the cast; invalidate forces a redraw with the
                // new value.
                barChart.setDataUsed((float) animation.getAnimatedValue());
                barChart.invalidate();
            }
        });
        animator.start();
    }

    private static void doAnimationOver(final UsageChart chart) {
        // The cast assumes any unlimited plan chart is a UsageChartUnlimited, which is what
        // ChartView creates for PlanType.UNLIMITED.
        final UsageChartUnlimited usageChartUnlimited = ((UsageChartUnlimited)chart);
        double overlimitValue = usageChartUnlimited.getOverLimitValue();
        usageChartUnlimited.setOverLimitValue(0);
        ValueAnimator animator =  ValueAnimator.ofFloat(0, (float)overlimitValue);
        animator.setDuration(ANIM_TIME_INTERVAL);
        animator.setStartDelay(START_DELAY);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                usageChartUnlimited.setOverLimitValue((float) animation.getAnimatedValue());
                usageChartUnlimited.invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        animator.start();
    }
}
