/*
 * Callbacks by which a chart reports to its containing ChartView that it has drawn.
 */
package uy.com.tordevel.miantelcustombarchart;

interface IChartDrawing {

    void onChartDrawed(int removedWidth, double overLimitValue);
    void onLimitedChartDrawed();
}
