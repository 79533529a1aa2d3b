/*
 * Decides whether an additional-consumption notice is shown on a usage card, and which notice. It
 * reuses the plan, unit and service fields inherited from CharBarVo and takes the disclaimer text
 * from the shared dynamic configuration, based on plan type and service type.
 */
package uy.com.tordevel.miantel.ui.vo.card;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;

public class AdditionalConsumptionVO extends CharBarVo {
    private int defaulText;
    private int defaultIcon;
    /**
     * The singleton reference is captured when the object is built, and getText reads the text
     * from it on each call.
     */
    private final DynConfig configuration = DynConfig.Companion.getInstance();

    public AdditionalConsumptionVO() {
        super();
    }

    public AdditionalConsumptionVO(double limit, double usage, int typePlan, int unit) {
        super(limit, usage, typePlan, unit);
    }

    public AdditionalConsumptionVO(double usage, int typePlan, int unit, int typeService) {
        super(usage, typePlan, unit, typeService);
    }

    public int getDefaulText() {
        return defaulText;
    }

    public void setDefaulText(int defaulText) {
        this.defaulText = defaulText;
    }

    public int getDefaultIcon() {
        return defaultIcon;
    }

    public void setDefaultIcon(int defaultIcon) {
        this.defaultIcon = defaultIcon;
    }

    /**
     * A prepaid plan shows the notice only when usage is zero. For other plans, a limit and usage
     * that are both zero hide it. Otherwise limit 10 with usage 10 or 12 shows it, and usage 8
     * does not.
     */
    public boolean showAdditionalInfo(){
        if(isPrepaid()){
            return getUsage() == 0;
        }else{
            if(getLimit() == 0 && getUsage() == 0) return false;
            return getLimit() <= getUsage();
        }
    }

    /**
     * The prepaid check runs before the limited check, so a PREPAID plan never reaches the limited
     * or unlimited texts. Internet service picks the internet text, and any other service picks
     * the mobile text.
     */
    public String getText() {
        return isPrepaid() ? configuration.disclaimerConsumptionPrepaid()
                : isLimited()
                ? ( isInternet() ? configuration.disclaimerAdditionalInternetLimited() : configuration.disclaimerAdditionalMobileLimited() )
                : ( isInternet() ? configuration.disclaimerAdditionalInternetUnlimited() : configuration.disclaimerAdditionalMobileUnlimited() );
    }

    /**
     * Returns the same drawable in every state.
     */
    public int getIcon() {
        return R.drawable.ic_alert_yellow;
    }
}
