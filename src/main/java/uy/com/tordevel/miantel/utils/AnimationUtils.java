/*
 * Animates a bar-chart value from 0 with a decelerating curve, calling the listener every frame
 * with the current value, a derived height and the total. animateBarChart picks the mode. With
 * hasLimit, it animates up to excedente and scales against excedente. Otherwise it animates up to
 * animV and scales against total. Each call creates and starts its own ValueAnimator, and the
 * listener receives every frame.
 */
package uy.com.tordevel.miantel.utils;

import android.animation.ValueAnimator;
import android.util.Log;
import android.view.animation.DecelerateInterpolator;

public class AnimationUtils {

    private static final int ANIM_TIME_INTERVAL = 1500; // 1,5 seg

    public static void animateBarChart(final double animV, final double total, final IOnAnimationUpdate listener,
                                       double excedente, boolean hasLimit) {
        if (hasLimit) {
            doAnimateBarChartPassed(excedente, total, listener);
        } else {
            doAnimateBarChart(animV, total, listener);
        }
    }

    /**
     * The height is f squared divided by excedente, so it reaches excedente only at the end. With
     * excedente 50, f=25 gives porcentaje 50 and altura 12.5, and f=50 gives 100 and 50.
     */
    private static void doAnimateBarChartPassed(double excedente, final double total, final IOnAnimationUpdate listener) {

        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, (float) excedente);
        final double maxValue = excedente;

        animator.setDuration(ANIM_TIME_INTERVAL);
        animator.setInterpolator(new DecelerateInterpolator());

        animator.addUpdateListener(animation -> {

            Log.d("anim", String.valueOf((Float) animation.getAnimatedValue()));

            float f = (Float) animation.getAnimatedValue();

            //regla de 3 simple para tener el porcentaje del exc animado
            double porcentaje = (100 * f) / maxValue;

            //regla de 3 simple para tener el la altura del barchart exc animado, la altura debe ser en base al total
            double altura = f * porcentaje / 100;

            listener.onAnimationUpdated(f, altura, total);
        });

        animator.start();
    }

    /**
     * Scales against total, so the height is f squared over total. With animV 30 and total 100,
     * the last frame gives porcentaje 30 and altura 9. A total of 0 or less forces both derived
     * values to 0, which avoids division by zero.
     */
    private static void doAnimateBarChart(final double animV, final double total, final IOnAnimationUpdate listener) {

        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, (float) animV);
        final double maxValue = total;

        animator.setDuration(ANIM_TIME_INTERVAL);
        animator.setInterpolator(new DecelerateInterpolator());

        animator.addUpdateListener(animation -> {

            Log.d("anim", String.valueOf((Float) animation.getAnimatedValue()));

            float f = (Float) animation.getAnimatedValue();

            double porcentaje = maxValue > 0 ? (100 * f) / maxValue : 0;
            double altura = maxValue > 0 ? (f * porcentaje / 100) : 0;

            listener.onAnimationUpdated(f, altura, total);
        });

        animator.start();
    }


    /**
     * Called on every frame with the raw animated value, the height from the chosen mode, and the
     * unchanged total.
     */
    public interface IOnAnimationUpdate {
        void onAnimationUpdated(final float animVal, final double animHeight, final double total);
    }
}
