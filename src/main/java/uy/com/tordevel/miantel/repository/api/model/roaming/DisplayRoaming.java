/*
 * Holds the values shown for one roaming item and records which optional values were supplied. The
 * nested Builder starts every field at a default, and its balance, consumption, country and
 * expiration setters each add a property key to relevantProperties. build passes that list into
 * the private constructor, and the show methods answer whether a key is present. A value never set
 * therefore reports false even though its field holds a default, such as a 0.0 balance.
 */
package uy.com.tordevel.miantel.repository.api.model.roaming;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DisplayRoaming {
    private String id;
    private String label;
    private String description;
    private boolean active;
    private double balance;
    private double consumption;
    private String country;
    private Date expiration;
    /**
     * The builder's own list object, not a copy.
     */
    private List<String> relevantProperties;

    private DisplayRoaming(
            String id,
            String label,
            String desc,
            boolean active,
            double balance,
            double consumption,
            String country,
            Date expire,
            List<String> properties) {
        this.id = id;
        this.label = label;
        this.description = desc;
        this.active = active;
        this.balance = balance;
        this.consumption = consumption;
        this.country = country;
        this.expiration = expire;
        this.relevantProperties = properties;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getLabel() {
        return label;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public double getBalance() {
        return balance;
    }

    public double getConsumption() {
        return consumption;
    }

    public String getCountry() {
        return country;
    }

    public Date getExpiration() {
        return expiration;
    }

    /**
     * True only if setBalance was called on the builder; the stored balance alone can't tell an
     * explicit 0.0 from the default.
     */
    public boolean showBalance() {
        return relevantProperties.contains("balance");
    }

    public boolean showConsumption() {
        return relevantProperties.contains("consumption");
    }

    public boolean showExpiration() {
        // Looks for validFor, the key that setExpiration adds, not for expiration.
        return relevantProperties.contains("validFor");
    }

    public boolean showCountry() {
        // Looks for countryCode, the key that setCountry adds.
        return relevantProperties.contains("countryCode");
    }

    public static class Builder {

        private String id = "";
        private String label = "";
        private String description = "";
        private boolean active = false;
        private double balance = 0.00;
        private double consumption = 0.00;
        private String country = "";
        /**
         * Expiration is the only field that defaults to null, so check showExpiration before using
         * getExpiration.
         */
        private Date expiration = null;
        /**
         * A fresh list per builder; each adding setter appends, so calling setBalance twice stores
         * balance twice, which the contains checks do not notice.
         */
        private List<String> relevantProperties = new ArrayList<>();

        public DisplayRoaming.Builder setId(String id) {
            this.id = id;
            return this;
        }


        public DisplayRoaming.Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public DisplayRoaming.Builder setDescription(String description) {
            this.description = description;
            return this;
        }


        /**
         * Unlike the value setters below, setId, setLabel, setDescription and setActive add no
         * property key.
         */
        public DisplayRoaming.Builder setActive(boolean active) {
            this.active = active;
            return this;
        }

        public DisplayRoaming.Builder setBalance(double balance) {
            this.balance = balance;
            relevantProperties.add("balance");
            return this;
        }

        public DisplayRoaming.Builder setConsumption(double consumption) {
            this.consumption = consumption;
            relevantProperties.add("consumption");
            return this;
        }

        public DisplayRoaming.Builder setCountry(String country) {
            this.country = country;
            relevantProperties.add("countryCode");
            return this;
        }

        public DisplayRoaming.Builder setExpiration(Date expire) {
            this.expiration = expire;
            relevantProperties.add("validFor");
            return this;
        }

        public DisplayRoaming build() {
            // Hands over the same relevantProperties list, so setter calls made on this builder
            // after build also change the show answers of objects it already built.
            return new DisplayRoaming(id, label, description, active, balance, consumption, country, expiration, relevantProperties);
        }
    }
}
