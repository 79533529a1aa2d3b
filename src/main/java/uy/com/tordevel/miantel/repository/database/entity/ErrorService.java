/*
 * Models a product tagged with the type FAULTY_PRODUCT. The builder fills a staging instance from
 * a Product, and build copies it into a fresh object through copyFrom.
 */
package uy.com.tordevel.miantel.repository.database.entity;

import uy.com.tordevel.miantel.repository.api.model.apiusers.Product;

public class ErrorService extends Service {
    public ErrorService() {
    }

    public ErrorService(Service service) {
        super();
        copyFrom(service);
    }

    public static class Builder {
        private final ErrorService errorService;

        public Builder(Product product) {
            String serviceNumber = product.getServiceNumber();

            this.errorService = new ErrorService();
            this.errorService.setTitle(product.getProductSpecLabel());
            this.errorService.setServiceExternalId(product.getId());
            this.errorService.setAccountNumber(product.getAccountNumber());
            this.errorService.setType("FAULTY_PRODUCT");
            this.errorService.setServiceNumber(serviceNumber);
            // The product's service number serves both as the service number and as the phone
            // number.
            this.errorService.setPhoneNumber(serviceNumber);
            this.errorService.setProductStatus(product.getProductStatus());
            this.errorService.setCustomerId(product.getCustomerId());
            this.errorService.setAlias(product.getAlias());
        }

        public Builder setUserName(String username) {
            this.errorService.setUsername(username);
            return this;
        }

        /**
         * Returns a new instance on each call, so objects already built don't share the builder's
         * staging instance.
         */
        public ErrorService build() {
            ErrorService errorService = new ErrorService();
            errorService.copyFrom(this.errorService);
            return errorService;
        }
    }
}
