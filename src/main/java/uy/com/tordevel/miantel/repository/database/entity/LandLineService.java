/*
 * Represents a fixed-line service built from a Product or restored from a Parcel through its
 * CREATOR. copyFrom adds line-specific fields to the base copy when the source is itself a
 * LandLineService. The builder stages an instance tagged LANDLINE, which build copies into a new
 * object.
 */
package uy.com.tordevel.miantel.repository.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import uy.com.tordevel.miantel.repository.api.model.apiusers.Product;

public class LandLineService extends Service {

    public static final Creator<LandLineService> CREATOR = new Creator<LandLineService>() {
        @Override
        public LandLineService createFromParcel(Parcel in) {
            return new LandLineService(in);
        }

        @Override
        public LandLineService[] newArray(int size) {
            return new LandLineService[size];
        }
    };

    /**
     * Package-private so that builders in this package, including InternetService.Builder, can
     * create blank instances.
     */
    LandLineService() {
    }

    /**
     * copyFrom copies the extra fields only for LandLineService sources; the setters after it take
     * id, offers flag, document data, usage limit and classifications from any Service subclass.
     */
    public LandLineService(Service service) {
        super();
        copyFrom(service);

        this.setId(service.getId());
        this.setHasOffers(service.getHasOffers());
        this.setDocumentType(service.getDocumentType());
        this.setDocumentNumber(service.getDocumentNumber());
        this.setUsageLimit(service.getUsageLimit());
        this.setClassifications(service.classifications);
    }

    /**
     * Reading is left entirely to Service's parcel constructor; nothing specific to this class is
     * read here.
     */
    private LandLineService(Parcel in) {
        super(in);
    }

    @Override
    public void copyFrom(Service service) {
        super.copyFrom(service);
        // For other Service types only the base copy applies, so these fields keep their current
        // values.
        if (service instanceof LandLineService) {
            LandLineService landLineService = (LandLineService) service;
            this.documentType = landLineService.documentType;
            this.documentNumber = landLineService.documentNumber;
            this.usageLimit = landLineService.usageLimit;
            this.agreementEnd = landLineService.agreementEnd;
            this.partyRoleCategory = landLineService.partyRoleCategory;
            // The list reference is shared, not copied, so changes to it show up in both objects.
            this.classifications = landLineService.classifications;
        }
    }

    public static class Builder {
        private final LandLineService landLineService;

        public Builder(Product product) {
            this.landLineService = new LandLineService();
            this.landLineService.setServiceExternalId(product.getId());
            this.landLineService.setAlias(product.getAlias());
            this.landLineService.setKind(product.getKind());
            this.landLineService.setTitle(product.getProductSpecLabel());
            this.landLineService.setAccountNumber(product.getAccountNumber());
            this.landLineService.setUsageCycleDay(product.getUsageCycleDay());
            this.landLineService.setProductPredicate(product.getProductPredicate());
            this.landLineService.setType("LANDLINE");
            this.landLineService.setAccreditationLevel(product.getAccreditationLevel());
            this.landLineService.setServiceNumber(product.getServiceNumber());
            this.landLineService.setBucketSpecificationId(product.getBucketSpecificationId());
            this.landLineService.setDeactivationDate(product.getDeactivationDate());
            this.landLineService.setProductStatus(product.getProductStatus());
            this.landLineService.setCustomerId(product.getCustomerId());
            this.landLineService.productOfferingId = product.getProductOfferingId();
            // The agreement end stays unset when the product has no agreement period.
            if (product.getAgreementPeriod() != null) {
                this.landLineService.setAgreementEnd(product.getAgreementPeriod().getEndDateTime());
            }
            this.landLineService.setPartyRoleCategory(product.getPartyRoleCategory());
            this.landLineService.setActivationDate(product.getActivationDate());
            this.landLineService.setServiceProductList(product.getServiceProducts());
            // Arrays.asList yields a fixed-size list, so later add calls on the classifications
            // throw UnsupportedOperationException.
            this.landLineService.setClassifications(Arrays.asList(product.getClassification()));
            this.landLineService.setPartyType(product.getPartyType());
        }

        public Builder setUserName(String username) {
            this.landLineService.setUsername(username);
            return this;
        }

        /**
         * Each call yields a new instance, keeping the staging object private to the builder.
         */
        public LandLineService build() {
            LandLineService landLineService = new LandLineService();
            landLineService.copyFrom(this.landLineService);
            return landLineService;
        }
    }
}
