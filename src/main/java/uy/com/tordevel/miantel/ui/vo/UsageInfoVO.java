/*
 * Balance information for a usage screen that pairs the recharges with either a UsageDataVO or a
 * PrepaidInternetMobileVO. Each constructor stores its argument, sets the other field to null and
 * passes null as the base class's first argument.
 */
package uy.com.tordevel.miantel.ui.vo;

import java.util.List;

import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;

public class UsageInfoVO extends BalanceInfoVO {
    private UsageDataVO internetDataDto;
    private PrepaidInternetMobileVO prepaidInternetMobileVO;

    public UsageInfoVO(List<RechargeDataItem> recargas, PrepaidInternetMobileVO prepaidInternetMobileVO) {
        super(null, recargas);
        internetDataDto = null;
        this.prepaidInternetMobileVO = prepaidInternetMobileVO;

    }

    public UsageInfoVO(List<RechargeDataItem> recargas, UsageDataVO internetDataDto) {
        super(null, recargas);
        prepaidInternetMobileVO = null;
        this.internetDataDto = internetDataDto;
    }

    public UsageDataVO getInternetDataDto() {
        return internetDataDto;
    }

    public PrepaidInternetMobileVO getPrepaidInternetMobileVO() {
        return prepaidInternetMobileVO;
    }
}
