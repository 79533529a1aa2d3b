/*
 * Represents a mobile line built from a Product or restored from a Parcel, adding plan figures
 * such as included data and minutes, per-unit amounts and call flags to the Service base. The
 * plan-type checks compare the product predicate with fixed strings. copyFrom carries the mobile
 * fields only when the source is also a MobileService. The builder stages an instance tagged
 * MOBILE whose two feature labels are derived from the included minutes and data.
 */
package uy.com.tordevel.miantel.repository.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.repository.api.model.apiusers.Product;

public class MobileService extends Service {
    public static final Creator<MobileService> CREATOR = new Creator<MobileService>() {
        @Override
        public MobileService createFromParcel(Parcel in) {
            return new MobileService(in);
        }

        @Override
        public MobileService[] newArray(int size) {
            return new MobileService[size];
        }
    };

    /**
     * Private, so instances come only from the builder, the copy constructor or CREATOR.
     */
    private MobileService() {

    }

    /**
     * After copyFrom, the mobile fields are also copied straight from the source, so they carry
     * over even from a Service that is not a MobileService.
     */
    public MobileService(Service service) {
        super();
        copyFrom(service);

        this.phoneNumber = service.phoneNumber;
        this.isTotal = service.isTotal;
        this.unLimitCall = service.unLimitCall;
        this.dataAmountValue = service.dataAmountValue;
        this.minAmountValue = service.minAmountValue;
        this.freeMins = service.freeMins;
        this.dataIncluded = service.dataIncluded;
        this.minIncluded = service.minIncluded;
        this.quantityFreeDestinations = service.quantityFreeDestinations;
        this.partyRoleCategory = service.partyRoleCategory;
        this.classifications = service.classifications;
    }

    /**
     * Reading is left entirely to Service's parcel constructor.
     */
    private MobileService(Parcel in) {
        super(in);
    }

    /**
     * Each plan check calls equals on getProductPredicate, so the predicate must be non-null when
     * these are called.
     */
    public boolean isPrepaid() {
        return getProductPredicate().
                equals("prepaidMobile");
    }

    public boolean isPrepaidInitiated() {
        return getProductPredicate().
                equals("mdm:prd:state:initiated");
    }

    /**
     * Two predicate values count as a limited contract; isUnLimited likewise accepts two.
     */
    public boolean isWithLimit(){
        return getProductPredicate().equals("contractWithLimitMobile")
                || getProductPredicate().equals("mobileIbirap");
    }

    public boolean isUnLimited(){
        return getProductPredicate().equals("contractUnlimitedMobile")
                || getProductPredicate().equals("contractUnlimitedMobileNoLTE");
    }

    public boolean isUnspecified(){
        return getProductPredicate().equals("undefined");
    }

    /**
     * Zero yields an empty string, leaving the feature label blank rather than showing 0.
     */
    private String getStrDataIncluded(){
        return getDataIncluded() == 0 ? "" : UnitUtils.getAsStr(getDataIncluded());
    }

    private String getStrMinIncluded(){
        return getMinIncluded() == 0 ? "" : UnitUtils.getAsStr(getMinIncluded());
    }

    /**
     * True only when both per-unit amounts are strictly positive; e.g. data 5 and minutes 0 gives
     * false.
     */
    public boolean containsPriceUnit(){
        return getDataAmountValue() > 0 && getMinAmountValue() > 0;
    }

    @Override
    public void copyFrom(Service service) {
        super.copyFrom(service);
        // For other Service types only the base copy applies and the mobile fields keep their
        // values; list references such as classifications are shared, not copied.
        if (service instanceof MobileService) {
            MobileService mobileService = (MobileService) service;
            this.phoneNumber = mobileService.phoneNumber;
            this.dataAmountValue = mobileService.dataAmountValue;
            this.minAmountValue = mobileService.minAmountValue;
            this.isTotal = mobileService.isTotal;
            this.unLimitCall = mobileService.unLimitCall;
            this.freeMins = mobileService.freeMins;
            this.dataIncluded = mobileService.dataIncluded;
            this.minIncluded = mobileService.minIncluded;
            this.quantityFreeDestinations = mobileService.quantityFreeDestinations;
            this.partyRoleCategory = mobileService.partyRoleCategory;
            this.classifications = mobileService.classifications;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class Builder {
        private final MobileService mobileService;

        public Builder(Product product) {
            String serviceNumber = product.getServiceNumber();

            this.mobileService = new MobileService();
            this.mobileService.setServiceExternalId(product.getId());
            this.mobileService.setAlias(product.getAlias());
            this.mobileService.setKind(product.getKind());
            this.mobileService.productOfferingId = product.getProductOfferingId();
            this.mobileService.setTitle(product.getProductSpecLabel());
            this.mobileService.setAccountNumber(product.getAccountNumber());
            this.mobileService.setType("MOBILE");

            this.mobileService.setProductPredicate(product.getProductPredicate());
            this.mobileService.setAccreditationLevel(product.getAccreditationLevel());
            this.mobileService.setServiceNumber(serviceNumber);
            this.mobileService.setPhoneNumber(serviceNumber);
            this.mobileService.setUsageCycleDay(product.getUsageCycleDay());
            this.mobileService.setRecurringCharge(product.getIntRecurringCharge());
            // Included data and minutes must be set before the two feature labels, since
            // getStrMinIncluded and getStrDataIncluded derive those labels from them.
            this.mobileService.setDataIncluded(product.getPlanData());
            this.mobileService.setMinIncluded(product.getPlanMinute());
            // Feature 1 holds the included minutes and feature 2 the included data.
            this.mobileService.setServiceFeature1(this.mobileService.getStrMinIncluded());
            this.mobileService.setServiceFeature2(this.mobileService.getStrDataIncluded());
            this.mobileService.setProductStatus(product.getProductStatus());
            this.mobileService.setCustomerId(product.getCustomerId());
            this.mobileService.setTotal(product.isTotal());
            this.mobileService.setMinAmountValue(product.getMinAmountValue());
            this.mobileService.setDataAmountValue(product.getDataAmountValue());
            this.mobileService.setUnLimitCall(product.isUnlimitCall());
            this.mobileService.setBucketSpecificationId(product.getBucketSpecificationId());
            this.mobileService.setDeactivationDate(product.getDeactivationDate());
            this.mobileService.setQuantityFreeDestinations(product.getQuantityFreeDestinations());
            // Read after setUnLimitCall above, so free minutes are stored only for plans with
            // unlimited calls.
            if (this.mobileService.isUnLimitCall()){
                this.mobileService.setFreeMins(product.getStrFreeMins());
            }
            // Both agreement dates are assigned directly and stay unset when there is no agreement
            // period.
            if (product.getAgreementPeriod() != null) {
                this.mobileService.agreementStart = product.getAgreementPeriod().getStartDateTime();
                this.mobileService.agreementEnd = product.getAgreementPeriod().getEndDateTime();
            }
            this.mobileService.setPartyRoleCategory(product.getPartyRoleCategory());
            this.mobileService.setActivationDate(product.getActivationDate());
            this.mobileService.setServiceProductList(product.getServiceProducts());
            // Arrays.asList gives a fixed-size list, so adding to it later throws
            // UnsupportedOperationException.
            this.mobileService.setClassifications(Arrays.asList(product.getClassification()));
            this.mobileService.setPartyType(product.getPartyType());
        }

        public Builder setUserName(String username) {
            this.mobileService.setUsername(username);
            return this;
        }

        /**
         * Returns a new instance on each call through copyFrom, so the staging object is never
         * handed out.
         */
        public MobileService build() {
            MobileService mobileService = new MobileService();
            mobileService.copyFrom(this.mobileService);
            return mobileService;
        }
    }
}
