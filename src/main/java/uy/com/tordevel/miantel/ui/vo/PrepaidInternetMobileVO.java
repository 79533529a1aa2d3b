/*
 * A consumption record holding only a fixed remaining amount; inherited fields keep their
 * defaults.
 */
package uy.com.tordevel.miantel.ui.vo;

public class PrepaidInternetMobileVO extends ConsumptionDataVO {
    private final double remainAmount;

    public PrepaidInternetMobileVO(double remainAmount) {
        this.remainAmount = remainAmount;
    }

    public double getRemainAmount() {
        return remainAmount;
    }
}
