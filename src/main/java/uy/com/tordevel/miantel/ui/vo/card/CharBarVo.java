/*
 * Models one usage bar: a limit and a usage amount, tagged with plan type, unit and service type
 * using the int constants below. It also carries an optional reserve, detail rows, a money-hiding
 * flag and a limit in GB. Instances come from the package-private constructors or from Builder,
 * which fills a private scratch object and copies it into a fresh one on build. Derived values
 * such as the overage are computed from limit and usage on each call.
 */
package uy.com.tordevel.miantel.ui.vo.card;

import java.util.ArrayList;
import java.util.List;

import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.ui.vo.ItemDataPlanVO;
import uy.com.tordevel.miantel.utils.build.IBuilder;

/**
 * The three constant groups use separate ranges, 0 to 2, 10 to 12 and 20 to 21, so a value from
 * one group never equals a constant of another.
 */
public class CharBarVo implements IBuilder<CharBarVo> {
    // typePlan
    public static final int LIMITED = 0;
    public static final int UNLIMITED = 1;
    public static final int PREPAID = 2;
    // unit
    public static final int MONEY = 10;
    public static final int DATA = 11;
    public static final int MINS = 12;
    // typeService
    public static final int MOBILE = 20;
    public static final int INTERNET = 21;

    private double limit;
    private double usage;
    private ReserveVO reserve;
    private int unit;
    //typeService
    private int typeService = MOBILE;
    private int typePlan;
    /**
     * Starts as an empty list, so getDetail returns a non-null list unless null is passed in
     * through a setter.
     */
    private List<ItemDataPlanVO> detail = new ArrayList<>();
    private boolean hideMoney;
    private double limitGB;


    CharBarVo() {
    }

    /**
     * typeService keeps its MOBILE default with this constructor.
     */
    CharBarVo(double limit, double usage, int typePlan, int unit) {
        this.limit = limit;
        this.usage = usage;
        this.typePlan = typePlan;
        this.unit = unit;
    }

    /**
     * limit stays 0 here, so getAdditional returns the whole usage whenever usage is positive:
     * usage 5 gives 5.
     */
    CharBarVo(double usage, int typePlan, int unit, int typeService) {
        this.usage = usage;
        this.typePlan = typePlan;
        this.unit = unit;
        this.typeService = typeService;
    }

    public double getLimit() {
        return limit;
    }

    public double getUsage() {
        return usage;
    }

    public String getUsageStr() {
        return UnitUtils.getAsStrWithOneDecimals(getUsage());
    }

    public int getTypePlan() {
        return typePlan;
    }

    public void setTypeService(int typeService) {
        this.typeService = typeService;
    }

    public boolean isLimited() {
        return typePlan == LIMITED;
    }

    public boolean isPrepaid() {
        return typePlan == PREPAID;
    }

    public int getUnit() {
        return unit;
    }

    public boolean isMoney() {
        return unit == MONEY;
    }

    public boolean isData() {
        return unit == DATA;
    }

    public boolean isMobile() {
        return typeService == MOBILE;
    }

    boolean isInternet() {
        return typeService == INTERNET;
    }

    private boolean containsAdditional() {
        return usage > limit;
    }

    /**
     * Positive only when usage exceeds limit. Usage 12 with limit 10 gives 2, while usage 8 or 10
     * gives 0.
     */
    public double getAdditional() {
        return containsAdditional() ? usage - limit : 0;
    }


    public ReserveVO getReserve() {
        return reserve;
    }

    public void setReserve(ReserveVO reserve) {
        this.reserve = reserve;
    }

    public List<ItemDataPlanVO> getDetail() {
        return detail;
    }

    public void setDetail(List<ItemDataPlanVO> detail) {
        this.detail = detail;
    }

    public boolean getHideMoney() {
        return hideMoney;
    }

    public double getLimitGB() { return limitGB; }

    /**
     * Has no setter for typeService, so built items keep MOBILE until setTypeService is called on
     * them.
     */
    public static class Builder{
        private final CharBarVo item;

        public Builder() {
            item = new CharBarVo();
        }

        public Builder setLimit(double limit) {
            item.limit = limit;
            return this;
        }

        public Builder setUsage(double usage) {
            item.usage = usage;
            return this;
        }

        public Builder setTypePlan(int typePlan) {
            item.typePlan = typePlan;
            return this;
        }

        public Builder setUnit(int unit) {
            item.unit = unit;
            return this;
        }

        /**
         * Creates a new ReserveVO, passing the arguments in the same order as its constructor.
         */
        public Builder setReserve(double callsAndDataAmount, double justCallsAmount, int justCallMinutesAmount, double limit){
            item.reserve = new ReserveVO(callsAndDataAmount, justCallsAmount, justCallMinutesAmount, limit);
            return this;
        }

        public Builder setDetail(List<ItemDataPlanVO> detail){
            item.detail = detail;
            return this;
        }

        public Builder setHideMoney(boolean hide){
            item.hideMoney = hide;
            return this;
        }

        public Builder setLimitGB(double limitGB){
            item.limitGB = limitGB;
            return this;
        }

        /**
         * Copies the scratch object into a new instance, so later setter calls on this Builder do
         * not change primitive fields of items already built. The detail list and the reserve are
         * shared by reference, not copied.
         */
        public CharBarVo build() {
            CharBarVo item = new CharBarVo();
            item.copyFrom(this.item);
            return item;
        }

    }

    /**
     * Copies all nine instance fields one by one. A field added to the class must also be added
     * here, or built items will lose it.
     */
    @Override
    public void copyFrom(CharBarVo value) {
        this.limit = value.limit;
        this.reserve = value.reserve;
        this.typePlan = value.typePlan;
        this.typeService = value.typeService;
        this.unit = value.unit;
        this.usage = value.usage;
        this.detail = value.detail;
        this.hideMoney = value.hideMoney;
        this.limitGB = value.limitGB;
    }
}
