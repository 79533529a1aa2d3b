/*
 * Models one service as read from or written to JSON by Gson, and derives display and plan values
 * from it. Most fields pass straight through getters and setters. The derived methods classify the
 * service by productLine, id prefix, status and classification-group URNs. They take plan figures
 * from productPrice or from the characteristics list, and fall back to 0 or an empty string when
 * the source is missing. Equality and hashing use only id, so collections treat two products with
 * the same id as one.
 */
package uy.com.tordevel.miantel.repository.api.model.apiusers;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.repository.api.model.Constants;
import uy.com.tordevel.miantel.repository.api.model.consumption.ValidFor;
import uy.com.tordevel.miantel.repository.database.entity.ServiceProduct;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.StringUtils;
import uy.com.tordevel.miantel.utils.collections.CollectionsUtils;
import uy.com.tordevel.miantel.utils.collections.Predicate;
import uy.com.tordevel.rechage.network.model.Classification;
import uy.com.tordevel.rechage.network.model.ClassificationGroup;

public class Product implements Serializable {

    /**
     * Initial capacity for the characteristics list, so a new Product starts with an empty,
     * non-null list.
     */
    private static final int EMPTY_LIST = 0;

    /**
     * Fixed serialization version; changing it makes instances serialized earlier unreadable.
     */
    private static final long serialVersionUID = -3256369133103581351L;

    /**
     * Classification-group URN that isTotal looks for; getPlanData uses that test to choose where
     * plan data comes from.
     */
    private static final String URN_IDENTIFIER_TOTAL_PLAN = "mdm:poffcls:id:311";

    private static final String URN_IDENTIFIER_UNLIMITCALL_PLAN = "mdm:poffcls:id:326";

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("kind")
    private String kind;

    @Expose
    @SerializedName("alias")
    private String alias;

    @Expose
    @SerializedName("aliasImage")
    private String aliasImage;

    @Expose
    private String productOfferingId;

    @SerializedName("classifications")
    private final Classification[] classification = new Classification[0];

    @Expose
    @SerializedName("agreementPeriod")
    private ValidFor agreementPeriod;

    @Expose
    @SerializedName("productSpec")
    private String productSpec;

    @Expose
    @SerializedName("accreditationLevel")
    private String accreditationLevel;

    @Expose
    @SerializedName("productStatus")
    private String productStatus;

    @Expose
    @SerializedName("productSpecLabel")
    private String productSpecLabel;

    @Expose
    @SerializedName("productLine")
    private String productLine;

    @Expose
    @SerializedName("activationDate")
    private String activationDate;

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    /**
     * Stays null, not empty, when the JSON has no privileges key.
     */
    @Expose
    @SerializedName("privileges")
    private List<String> privileges = null;

    @Expose
    @SerializedName("productPrice")
    private ProductPrice productPrice;

    /**
     * Starts empty, but setCharacteristics can store null.
     */
    @Expose
    @SerializedName("characteristics")
    private List<Characteristic> characteristics = new ArrayList<>(EMPTY_LIST);

    @Expose
    @SerializedName("usageSpec")
    private String usageSpec;

    @Expose
    @SerializedName("ticketSpec")
    private String ticketSpec;

    @Expose
    private String partyType;

    @Expose
    @SerializedName("productPredicate")
    private String productPredicate;

    @Expose
    private String partyRoleCategory;

    @Expose
    @SerializedName("deactivationDate")
    private String deactivationDate;

    @Expose
    @SerializedName("customerId")
    private String customerId;

    /**
     * Primitive, so it reads 0 when the JSON omits the key.
     */
    @Expose
    @SerializedName("usageCycleDay")
    private int usageCycleDay;

    @Expose
    @SerializedName("bucketSpecificationId")
    private String bucketSpecificationId;

    @Expose
    @SerializedName("products")
    private List<ServiceProduct> serviceProducts = null;


    public Product() {
    }

    /**
     * Sets only the five given fields; characteristics stays an empty list and the other fields
     * stay null or 0, so the plan and price getters return their fallbacks.
     */
    public Product(String id, String kind, String alias, String productLine, String accreditationLevel) {
        this.id = id;
        this.kind = kind;
        this.alias = alias;
        this.productLine = productLine;
        this.accreditationLevel = accreditationLevel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAliasImage() {
        return aliasImage;
    }

    public void setAliasImage(String aliasImage) {
        this.aliasImage = aliasImage;
    }

    public String getProductOfferingId() {
        return productOfferingId;
    }

    public String getProductSpec() {
        return productSpec;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductSpec(final String _productSpec) {
        this.productSpec = _productSpec;
    }

    /**
     * Returns "" whenever productLine is null or empty, whatever productSpecLabel holds.
     */
    public String getProductSpecLabel() {
        return TextUtils.isEmpty(productLine) ? "" : productSpecLabel;
    }

    public void setProductSpecLabel(final String _productSpecLabel) {
        this.productSpecLabel = _productSpecLabel;
    }

    public String getProductLine() {
        return productLine;
    }

    public void setProductLine(final String _productLine) {
        this.productLine = _productLine;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public List<Characteristic> getCharacteristics() {
        return characteristics;
    }

    public void setCharacteristics(List<Characteristic> characteristics) {
        this.characteristics = characteristics;
    }

    public ProductPrice getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(ProductPrice productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * Declared to return Object although the field is a String, so callers must cast to use it as
     * text; getTicketSpec does the same.
     */
    public Object getUsageSpec() {
        return usageSpec;
    }

    public void setUsageSpec(final String _usageSpec) {
        this.usageSpec = _usageSpec;
    }

    public Object getTicketSpec() {
        return ticketSpec;
    }

    public void setTicketSpec(final String _ticketSpec) {
        this.ticketSpec = _ticketSpec;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccreditationLevel() {
        return accreditationLevel;
    }

    public void setAccreditationLevel(String accreditationLevel) {
        this.accreditationLevel = accreditationLevel;
    }

    public List<String> getPrivileges() {
        return privileges;
    }

    public void setPrivileges(List<String> privileges) {
        this.privileges = privileges;
    }

    /**
     * Gives the raw predicate only when it is non-null and accepted by PREDICATES.isValidate, and
     * otherwise the literal "undefined", so isMobileInternet is false for any predicate that is
     * not accepted.
     */
    public String getProductPredicate() {
        return isValidService() ? productPredicate : "undefined";
    }

    public void setProductPredicate(final String _productPredicate) {
        this.productPredicate = _productPredicate;
    }

    public boolean isMobileInternet() {
        return "mobileInternet".equals(getProductPredicate());
    }

    public String getCustomerId() {
        return customerId;
    }

    /**
     * Private, so outside code sets the customer id only through setCustomerIdFromType, which
     * builds it in a fixed format.
     */
    private void setCustomerId(final String _customerId) {
        this.customerId = _customerId;
    }

    /**
     * Builds the id with DOCUMENT_TYPE.buildDocumentParty from the "mdm:party:" prefix, the type
     * code, the value and the country code, and replaces any id read from JSON.
     */
    public void setCustomerIdFromType(String typeCode, String value, String countryCode) {
        setCustomerId(Constants.USERS_API.DOCUMENT_TYPE.buildDocumentParty("mdm:party:", typeCode, value, countryCode));
    }

    public int getUsageCycleDay() {
        return usageCycleDay;
    }

    public void setUsageCycleDay(final int _usageCycleDay) {
        this.usageCycleDay = _usageCycleDay;
    }

    public String getBucketSpecificationId() {
        return this.bucketSpecificationId;
    }

    public void setBucketSpecificationId(String bucketSpecificationId) {
        this.bucketSpecificationId = bucketSpecificationId;
    }

    public String getDeactivationDate() {
        return deactivationDate;
    }

    public void setDeactivationDate(String _deactivationDate) {
        this.deactivationDate = _deactivationDate;
    }

    public List<ServiceProduct> getServiceProducts() {
        return this.serviceProducts;
    }

    public void setServiceProducts(List<ServiceProduct> serviceProducts) {
        this.serviceProducts = serviceProducts;
    }

    public ValidFor getAgreementPeriod() {
        return agreementPeriod;
    }

    public Classification[] getClassification() {
        return classification;
    }

    private boolean isValidService() {
        return ObjectsUtils.nonNull(productPredicate) && Constants.USERS_API.PREDICATES.isValidate(productPredicate);
    }

    public boolean isTotal() {
        return isMemberGroupClassification(URN_IDENTIFIER_TOTAL_PLAN);
    }

    public boolean isUnlimitCall() {
        return isMemberGroupClassification(URN_IDENTIFIER_UNLIMITCALL_PLAN);
    }

    /**
     * Walks each classification and the groups inside it, and is true once a group's URN equals
     * the given one; a null result from CollectionsUtils.find at either level counts as no match.
     */
    private boolean isMemberGroupClassification(final String urn) {
        Predicate<ClassificationGroup> matchCriteriaGroup = group -> group.getUrn().equals(urn);
        Predicate<Classification> matchCriteria = c -> ObjectsUtils.nonNull(CollectionsUtils.find(c.getClassificationGroups(), matchCriteriaGroup));
        return ObjectsUtils.nonNull(CollectionsUtils.find(classification, matchCriteria));
    }

    /**
     * Equality is by id alone: products with the same id are equal even when every other field
     * differs, and two products whose ids are both null are equal too; hashCode follows the same
     * rule.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Product serviceAnt = (Product) o;

        return Objects.equals(id, serviceAnt.id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    /**
     * This method and the next two compare productLine with the exact, case-sensitive values
     * "mobile", "fixed" and "internet"; any other value matches none of them.
     */
    public boolean isMobile() {
        return productLine != null && productLine.equals("mobile");
    }

    public boolean isLandline() {
        return productLine != null && productLine.equals("fixed");
    }

    public boolean isInternet() {
        return productLine != null && productLine.equals("internet");
    }

    /**
     * Active only when the status equals the full URN "mdm:prd:state:active"; a null status counts
     * as inactive.
     */
    public boolean isActive() {
        return getProductStatus() != null && getProductStatus().equals("mdm:prd:state:active");
    }

    /**
     * These three prefix checks read only the id and ignore productLine, so they can disagree with
     * isMobile, isLandline and isInternet.
     */
    public boolean hasInternetIdPrefix() {
        return getId() != null && getId().startsWith("tinco:srv");
    }

    public boolean hasMobileIdPrefix() {
        return getId() != null && getId().startsWith("acm:srv");
    }

    public boolean hasLandLineIdPrefix() {
        return getId() != null && getId().startsWith("tlk:srv");
    }

    /**
     * True exactly when productLine is null; an empty productLine does not count here, though
     * getProductSpecLabel treats it like null.
     */
    public boolean isFaultyProduct(){
        return productLine == null;
    }

    /**
     * Takes the first price entry whose simplePriceType is "simpleRecurringCharge" and returns its
     * amount; with no productPrice, no such entry or no price on that entry, the result is 0.
     */
    private double getRecurringCharge(){
        if(ObjectsUtils.nonNull(this.productPrice)) {
            final Predicate<ProductPrice_> allSimpleRecurringCharge = price -> price.getSimplePriceType().equals("simpleRecurringCharge");
            final ProductPrice_ productPrice = CollectionsUtils.find(this.productPrice.getArrayProductPrices(),allSimpleRecurringCharge);
            if(ObjectsUtils.nonNull(productPrice) && ObjectsUtils.nonNull(productPrice.getPrice())){
                return productPrice.getPrice().getAmount();
            }
        }
        return 0.00d;
    }
    /**
     * Boxes the charge and truncates it toward zero, so 12.9 becomes 12 and 0.99 becomes 0.
     */
    public int getIntRecurringCharge(){
        final Double recurringCharge = getRecurringCharge();
        return recurringCharge.intValue();
    }
    /**
     * Needs characteristics to be non-null; the two methods that reach it through
     * filterCharacteristic check that first, since setCharacteristics can store null.
     */
    private Characteristic [] getArrayCharacteristics(){
        return this.characteristics.toArray(new Characteristic[0]);
    }


    /**
     * When isTotal holds, data comes from productPrice, and the result is 0 if productPrice is
     * missing, without looking at characteristics. Other products read the "dtmvvol"
     * characteristic and get 0 when the list is null or empty.
     */
    public double getPlanData() {
        double maxData=0.00d;

        if(isTotal()) {
            if (ObjectsUtils.nonNull(this.productPrice))
                return this.productPrice.getPlanData();
        } else {
            if( characteristics != null && !characteristics.isEmpty()){
                return this.getDataLimitFormCharacteristic();
            }
        }
        return maxData;
    }

    /**
     * This getter and the next three delegate to productPrice and return 0 when it is null.
     */
    public double getPlanMinute(){
       return ObjectsUtils.nonNull(this.productPrice) ? this.productPrice.getPlanMinute() : 0.00d;
    }

    public double getMinAmountValue(){
        return ObjectsUtils.nonNull(this.productPrice) ? this.productPrice.getMinAmountValue() : 0.00d;
    }

    public double getDataAmountValue(){
        return ObjectsUtils.nonNull(this.productPrice) ? this.productPrice.getDataAmountValue() : 0.00d;
    }

    private int getFreeMins(){
        return ObjectsUtils.nonNull(this.productPrice) ? this.productPrice.getFreeMins() : 0;
    }

    /**
     * Finds the first characteristic named "dtmvvol" and converts it with getValueGb; if that
     * first match has a null value the result is 0, even when a later entry with the same name has
     * a value.
     */
    public double getDataLimitFormCharacteristic(){
        double dataLimit = 0.00d;
        if(this.characteristics != null && !this.characteristics.isEmpty()) {
            final Predicate<Characteristic> matchCriteria = planDataCharct -> ObjectsUtils.nonNull(planDataCharct.getName())
                    && planDataCharct.getName().equals("dtmvvol");
            final Characteristic nonNullCharact = filterCharacteristic(matchCriteria);
            if (ObjectsUtils.nonNull(nonNullCharact) && !ObjectsUtils.isNull(nonNullCharact.getValue())) {
                dataLimit = nonNullCharact.getValueGb();
            }
        }
        return dataLimit;
    }
    /**
     * Raw text of the "dtmvvb" characteristic, or "" when it is absent; getUploadLabel does the
     * same for "dtmvvs".
     */
    public String getDownloadLabel(){
        return getFilterFormCharacteristic("dtmvvb");
    }
    public String getUploadLabel(){
        return getFilterFormCharacteristic("dtmvvs");
    }

    /**
     * Same first-match rule as getDataLimitFormCharacteristic, but returns the value string
     * unchanged; a missing list, no matching name or a null value each give "".
     */
    private String getFilterFormCharacteristic(String name){
        String downUpDataLimit = "";
        if(this.characteristics != null && !this.characteristics.isEmpty()) {
            final Predicate<Characteristic> matchCriteria = planDataCharct -> ObjectsUtils.nonNull(planDataCharct.getName())
                    && planDataCharct.getName().equals(name);
            final Characteristic nonNullCharact = filterCharacteristic(matchCriteria);
            if (ObjectsUtils.nonNull(nonNullCharact) && !ObjectsUtils.isNull(nonNullCharact.getValue())) {
                downUpDataLimit = nonNullCharact.getValue();
            }
        }
        return downUpDataLimit;
    }

    /**
     * Formats the free-minute count from productPrice with UnitUtils.getAsStr, and formats 0 when
     * there is no productPrice.
     */
    public String getStrFreeMins(){
        return UnitUtils.getAsStr(this.getFreeMins());
    }

    private Characteristic filterCharacteristic(final Predicate<Characteristic> matchCriteria){
        return CollectionsUtils.find(getArrayCharacteristics(), matchCriteria);
    }

    /**
     * Adds up the integer values of each characteristic for which isCharFreeDestination holds. A
     * value that does not parse as an integer, null included, is logged and skipped, so the values
     * "3", "x" and "2" give 5.
     */
    public int getQuantityFreeDestinations() {
        int freeDestinations = 0;
        List<Characteristic> characteristics = getCharacteristics();
        if(characteristics != null) {
            for (Characteristic charac : characteristics) {
                if (charac.isCharFreeDestination()) {
                    try {
                        freeDestinations += Integer.valueOf(charac.getValue());
                    } catch (NumberFormatException NFE) {
                        Log.e(getClass().getSimpleName(), "Error al parsear el valor para numero amigos");
                    }
                }
            }
        }
        return freeDestinations;
    }

    /**
     * Derives the displayed number from id with StringUtils.getServiceNumber, passing whether
     * productLine is "mobile".
     */
    public String getServiceNumber() { return StringUtils.getServiceNumber(id, isMobile()); }

    public String getPartyRoleCategory() {
        return this.partyRoleCategory;
    }

    public String getPartyType() {
        return this.partyType;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
