/*
 * Holds one promotion id, defaulting to an empty string instead of null.
 */
package uy.com.tordevel.miantel.repository.database.entity;

public class IgnoredPromotion {

    public String id;

    public IgnoredPromotion() {
        this.id = "";
    }
    public IgnoredPromotion(String id) {
        this.id = id;
    }
}
