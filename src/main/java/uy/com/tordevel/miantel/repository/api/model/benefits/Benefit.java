/*
 * Gson-mapped benefit offer holding text, classification, an image, validity strings, a category
 * and a partner. compareTo sorts instances by itemId ascending. Some accessors are named
 * differently from their JSON fields: getId and setId map benefitId, and getOrden and setOrden map
 * ordinal.
 */
package uy.com.tordevel.miantel.repository.api.model.benefits;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Benefit implements Serializable, Comparable<Benefit> {

    private static final long serialVersionUID = -6039994562086825548L;

    @SerializedName("benefitId")
    @Expose
    private String benefitId;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("outstandingDescription")
    @Expose
    private String outstandingDescription;

    @SerializedName("detailedDescription")
    @Expose
    private String detailedDescription;

    /**
     * Kept as a String from JSON; ordering in this class does not use it.
     */
    @SerializedName("ordinal")
    @Expose
    private String ordinal;

    @SerializedName("productClassificationGroup")
    @Expose
    private String productClassificationGroup;

    @SerializedName("productClassification")
    @Expose
    private String productClassification;

    @SerializedName("partyId")
    @Expose
    private Integer partyId;

    @SerializedName("categoryId")
    @Expose
    private Integer categoryId;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("validFrom")
    @Expose
    private String validFrom;

    /**
     * validFrom and validTo stay raw strings, since no date parsing happens in this class.
     */
    @SerializedName("validTo")
    @Expose
    private String validTo;

    @SerializedName("partner")
    @Expose
    private Partner partner;

    /**
     * Sort key for compareTo; it has no public accessor.
     */
    @SerializedName("itemId")
    @Expose
    private Integer itemId;


    public String getId() {

        return benefitId;

    }

    public void setId(String id) {

        this.benefitId = id;

    }

    public String getLabel() {

        return label;

    }

    public void setLabel(String label) {

        this.label = label;

    }

    public String getOutstandingDescription() {

        return outstandingDescription;

    }

    public void setOutstandingDescription(String outstandingDescription) {

        this.outstandingDescription = outstandingDescription;

    }

    public String getDetailedDescription() {

        return detailedDescription;

    }

    public void setDetailedDescription(String detailedDescription) {

        this.detailedDescription = detailedDescription;

    }

    public String getOrden() {

        return ordinal;

    }

    public void setOrden(String orden) {

        this.ordinal = orden;

    }

    public String getProductClassificationGroup() {

        return productClassificationGroup;

    }

    public void setProductClassificationGroup(String productClassificationGroup) {

        this.productClassificationGroup = productClassificationGroup;

    }

    public String getProductClassification() {

        return productClassification;

    }

    public void setProductClassification(String productClassification) {

        this.productClassification = productClassification;

    }

    public Partner getPartner() {

        return partner;

    }

    public void setPartner(Partner partner) {

        this.partner = partner;

    }

    public String getImage() {

        return image;

    }

    public void setImage(String image) {

        this.image = image;

    }

    public String getValidFrom() {

        return validFrom;

    }

    public void setValidFrom(String validFrom) {

        this.validFrom = validFrom;

    }

    public String getValidTo() {

        return validTo;

    }

    public void setValidTo(String validTo) {

        this.validTo = validTo;

    }

    /**
     * Auto-unboxes the boxed categoryId, so this throws NullPointerException when the JSON held no
     * category.
     */
    public int getCategoryId() {

        return categoryId;

    }

    public void setCategoryId(final int categoryId) {

        this.categoryId = categoryId;

    }

    private Integer getItemId() {

        return itemId;

    }

    /**
     * Orders by itemId through Integer.compareTo, so 3 sorts before 7. Both benefits need itemId
     * set, because the receiver's value is dereferenced and the argument's value is unboxed.
     */
    @Override
    public int compareTo(Benefit benefit) {

        return getItemId().compareTo(benefit.getItemId());

    }

}
