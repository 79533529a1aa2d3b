/*
 * Turns a Product into an internet service record. The builder stages a LandLineService tagged
 * INTERNET and sets the shared product fields. It then takes the usage limit and two feature
 * labels either from the mobile-internet getters or by scanning the product characteristics by
 * name. build returns a LandLineService copy rather than an InternetService.
 */
package uy.com.tordevel.miantel.repository.database.entity;

import java.util.Arrays;

import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.repository.api.model.apiusers.Characteristic;
import uy.com.tordevel.miantel.repository.api.model.apiusers.Product;

public class InternetService extends LandLineService {

    /**
     * Delegates to LandLineService(Service), which copies the common fields plus id, offers flag,
     * document data, usage limit and classifications.
     */
    public InternetService(Service service) {
        super(service);
    }

    @Override
    public void copyFrom(Service service) {
        super.copyFrom(service);
    }

    public static class Builder {
        private final LandLineService landlineService;

        public Builder(Product product) {
            this.landlineService = new LandLineService();
            this.landlineService.setServiceExternalId(product.getId());
            this.landlineService.setAlias(product.getAlias());
            this.landlineService.setKind(product.getKind());
            this.landlineService.setTitle(product.getProductSpecLabel());
            this.landlineService.setAccountNumber(product.getAccountNumber());
            this.landlineService.setUsageCycleDay(product.getUsageCycleDay());
            this.landlineService.setProductPredicate(product.getProductPredicate());
            this.landlineService.setType("INTERNET");
            this.landlineService.setAccreditationLevel(product.getAccreditationLevel());
            this.landlineService.setServiceNumber(product.getServiceNumber());
            this.landlineService.setDeactivationDate(product.getDeactivationDate());
            this.landlineService.setProductStatus(product.getProductStatus());
            this.landlineService.setCustomerId(product.getCustomerId());
            this.landlineService.productOfferingId = product.getProductOfferingId();
            this.landlineService.setRecurringCharge(product.getIntRecurringCharge());
            this.landlineService.setActivationDate(product.getActivationDate());
            this.landlineService.setServiceProductList(product.getServiceProducts());
            // Only the agreement end is kept here; the start date is not set, unlike in
            // MobileService.Builder.
            if (product.getAgreementPeriod() != null) {
                this.landlineService.setAgreementEnd(product.getAgreementPeriod().getEndDateTime());
            }

            if (product.isMobileInternet()) {
                // The data limit is cast to int, so any fractional part is dropped, e.g. 12.7
                // becomes 12.
                this.landlineService.setUsageLimit((int) product.getDataLimitFormCharacteristic());
                this.landlineService.setServiceFeature1(product.getDownloadLabel());
                this.landlineService.setServiceFeature2(product.getUploadLabel());
            } else {
                // Characteristics are read in list order, so when both topnvmaxvel and voldtincpl
                // appear, the one listed later sets the final usage limit.
                for (Characteristic characteristic : product.getCharacteristics()) {
                    // Switching on a null String would throw NullPointerException, so unnamed
                    // characteristics skip the switch but are still checked for a code below.
                    if (characteristic.getName() != null) {
                        switch (characteristic.getName()) {
                            case "topnvmaxvel":
                                this.landlineService.setUsageLimit(UnitUtils.parseUsageLimitValue(characteristic.getValue()));
                                break;
                            case "vb":
                                this.landlineService.setServiceFeature1(characteristic.getValue());
                                break;
                            case "vs":
                                this.landlineService.setServiceFeature2(characteristic.getValue());
                                break;
                            case "red":
                                this.landlineService.setNetworkType(characteristic.getValue());
                                break;
                            case "voldtincpl":
                                this.landlineService.setUsageLimit(UnitUtils.parseUsageLimitValue(characteristic.getValue()));
                                break;
                            default:
                                break;
                        }
                    }
                    // The secondary URN is matched by code, independently of the name switch, so
                    // one characteristic can feed both.
                    if (characteristic.getCode() != null &&
                            characteristic.getCode().equals("secondaryUrn")) {
                        this.landlineService.setSecondaryUrn(characteristic.getValue());
                    }
                }
            }
            this.landlineService.setBucketSpecificationId(product.getBucketSpecificationId());
            this.landlineService.setPartyRoleCategory(product.getPartyRoleCategory());
            // Arrays.asList gives a fixed-size list, so adding to the classifications later throws
            // UnsupportedOperationException.
            this.landlineService.setClassifications(Arrays.asList(product.getClassification()));
            this.landlineService.setPartyType(product.getPartyType());
        }

        /**
         * Returns the same builder so calls can be chained before build.
         */
        public InternetService.Builder setUserName(String username) {
            this.landlineService.setUsername(username);
            return this;
        }

        /**
         * Each call copies the staging object through LandLineService.copyFrom into a new
         * LandLineService, so the result carries type INTERNET without being an InternetService.
         */
        public LandLineService build() {
            LandLineService landLineService = new LandLineService();
            landLineService.copyFrom(this.landlineService);
            return landLineService;
        }
    }
}
