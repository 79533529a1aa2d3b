/*
 * Models one consumption bucket from the JSON and answers questions about it. The category tests
 * compare category against the public constants, and the dimension and specification-id tests do
 * the same for their own fields; every comparison is exact and case-sensitive. An entry named
 * relevantProperty in the characteristics list picks which of balance, consumption or validFor
 * matters, and isActiveRoaming and the getRelevant methods follow it. The nested buckets and the
 * relationships are lists that may be null.
 */
package uy.com.tordevel.miantel.repository.api.model.consumption;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.StringUtils;

public class Bucket {

	private static final String DIMENSION_DATA_TRAFFIC = "dataTraffic";
	/**
	 * Category values are compared with equals, so case matters: only the exact text Promotion,
	 * with a capital P, makes isPromotion true, while the other category constants are lowercase.
	 */
	public static final String CATEGORY_PROMOTION = "Promotion";
	public static final String CATEGORY_RECHARGE = "recharge";
	public static final String CATEGORY_INCLUDED = "included";
	public static final String CATEGORY_EXCLUDED = "excluded";
	public static final String CATEGORY_GIFT = "gift";
	public static final String CATEGORY_BOOMERANG = "boomerang";
	public static final String CATEGORY_ROAMING = "roaming";
	public static final String CATEGORY_ADDITIONAL = "additional";
	public static final String CATEGORY_RECHARGE_DISNEY = "recharge-disney";
	/**
	 * Compared by isRechargeInternet against bucketSpecificationId, not against category.
	 */
	public static final String SPECIFICATION_ID_RECHARGE_INTERNET = "recharge-internet";
	@SerializedName("id")
	private String id;
	@SerializedName("description")
	private String description;
	@SerializedName("category")
	private String category;
	@SerializedName("isOverdrawAllowed")
	private boolean isOverdrawAllowed;
	@SerializedName("isResetableAfterExpiration")
	private boolean isResetableAfterExpiration;
	@SerializedName("dimension")
	private String dimension;
	@SerializedName("unitOfMeasure")
	private String unitOfMeasure;
	@SerializedName("bucketSpecificationId")
	private String bucketSpecificationId;
	@SerializedName("validFor")
	private ValidFor validFor;
	@SerializedName("balance")
	private Balance balance;
	@SerializedName("consumption")
	private Consumption consumption;
	@SerializedName("type")
	private String type;
	/**
	 * Nested buckets of the same type, so Gson can build a tree of any depth from the JSON.
	 */
	@SerializedName("buckets")
	private List<Bucket> buckets;
	/**
	 * Name and value pairs scanned by isActiveRoaming, getCountryCode and the getRelevant methods;
	 * null when the JSON omits the key.
	 */
	@SerializedName("characteristics")
	private List<Characteristic> characteristics = null;
	@SerializedName("bucketRelationships")
	private List<BucketRelationship> bucketRelationships = null;
	@SerializedName("usageAllowedDimensions")
	private List<String> usageAllowedDimensions = null;
	@SerializedName("unlimitedBalance")
	private boolean unlimitedBalance;
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isIsOverdrawAllowed() {
		return isOverdrawAllowed;
	}

	public void setIsOverdrawAllowed(boolean isOverdrawAllowed) {
		this.isOverdrawAllowed = isOverdrawAllowed;
	}

	public boolean isIsResetableAfterExpiration() {
		return isResetableAfterExpiration;
	}

	public void setIsResetableAfterExpiration(boolean isResetableAfterExpiration) {
		this.isResetableAfterExpiration = isResetableAfterExpiration;
	}

	public String getDimension() {
		return dimension;
	}

	public void setDimension(String dimension) {
		this.dimension = dimension;
	}

	public String getUnitOfMeasure() {
		return unitOfMeasure;
	}

	public void setUnitOfMeasure(String unitOfMeasure) {
		this.unitOfMeasure = unitOfMeasure;
	}

	public String getBucketSpecificationId() {
		return bucketSpecificationId;
	}

	public void setBucketSpecificationId(String bucketSpecificationId) {
		this.bucketSpecificationId = bucketSpecificationId;
	}

	public ValidFor getValidFor() {
		return validFor;
	}

	public void setValidFor(ValidFor validFor) {
		this.validFor = validFor;
	}

	public Balance getBalance() {
		return balance;
	}

	public void setBalance(Balance balance) {
		this.balance = balance;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	private List<BucketRelationship> getBucketRelationships() {
		return bucketRelationships;
	}

	public void setBucketRelationships(List<BucketRelationship> bucketRelationships) {
		this.bucketRelationships = bucketRelationships;
	}

	public List<String> getUsageAllowedDimensions() {
		return usageAllowedDimensions;
	}

	public void setUsageAllowedDimensions(List<String> usageAllowedDimensions) {
		this.usageAllowedDimensions = usageAllowedDimensions;
	}

	public Consumption getConsumption() {
		return consumption;
	}

	public void setConsumption(Consumption consumption) {
		this.consumption = consumption;
	}

	public List<Bucket> getBuckets() {
		return buckets;
	}

	public void setBuckets(List<Bucket> buckets) {
		this.buckets = buckets;
	}

	/**
	 * Scans the relationships until one has an operation specification reference whose id is
	 * reserve-for-calls, then stops through the !isMoney loop condition. A null list gives false,
	 * and so does an empty one; the size is read once before the loop starts.
	 */
	public boolean isReserveMoney(){
		List<BucketRelationship> bucketRelationships = getBucketRelationships();
		boolean isMoney = false;
		if (bucketRelationships != null) {
			for (int i = 0, size = bucketRelationships.size(); i < size && !isMoney; i++){
				if (bucketRelationships.get(i).getOperationSpecificationRef().getId().equals("reserve-for-calls")){
					isMoney = true;
				}
			}
		}
		return isMoney;
	}

	public boolean isPromotion(){
		// The && short-circuits, so requireNonNull and equals run only when StringUtils.isNotEmpty
		// accepts the category; the other category tests follow the same pattern.
		return StringUtils.isNotEmpty(category) && Objects.requireNonNull(category).equals(CATEGORY_PROMOTION);
	}

	public boolean isRecharge(){
		return StringUtils.isNotEmpty(category) && Objects.requireNonNull(category).equals(CATEGORY_RECHARGE);
	}

	public boolean isGift() {
		return StringUtils.isNotEmpty(category) && Objects.requireNonNull(category).equals(CATEGORY_GIFT);
	}

	public boolean isAdditional() {
		return StringUtils.isNotEmpty(category) && Objects.requireNonNull(category).equals(CATEGORY_ADDITIONAL);
	}

	public boolean isDisneyRecharge() {
		// Checks for null directly before the emptiness test, then matches recharge-disney
		// exactly, so a plain recharge category doesn't count.
		return category != null && StringUtils.isNotEmpty(category) && category.equals(CATEGORY_RECHARGE_DISNEY);
	}

	public boolean isBoomerang() {
		return StringUtils.isNotEmpty(category) && Objects.requireNonNull(category).equals(CATEGORY_BOOMERANG);
	}

    public boolean isRechargeInternet() {
	    // Tests bucketSpecificationId rather than category, so one bucket can be a recharge by its
	    // category and also a recharge-internet by its specification.
	    return StringUtils.isNotEmpty(bucketSpecificationId) && Objects.requireNonNull(bucketSpecificationId).equals(SPECIFICATION_ID_RECHARGE_INTERNET);
    }

	public boolean isIncluded() {
		return StringUtils.isNotEmpty(category) && Objects.requireNonNull(category).equals(CATEGORY_INCLUDED);
	}

	public boolean isExcluded() {
		return StringUtils.isNotEmpty(category) && Objects.requireNonNull(category).equals(CATEGORY_EXCLUDED);
	}

	public double getReloadDataAmount(){
		// Gives the balance's remaining quantity, or 0 when ObjectsUtils.nonNull reports no
		// balance; callers can't tell a missing balance from an empty one.
		return ObjectsUtils.nonNull(balance) ? balance.getRemainQuantity() : 0;
	}

	public double getInitialAmount(){
		return ObjectsUtils.nonNull(balance) ? balance.getInitialQuantity() : 0;
	}

	public Date getStartDate() {
		// Both date getters return null when validFor is absent, so callers must check the result.
		return ObjectsUtils.nonNull(validFor) ? validFor.getStartDate() : null;
	}

	public Date getEndDate() {
		return ObjectsUtils.nonNull(validFor) ? validFor.getEndDate() : null;
	}

	public boolean isDataTraffic() {
		return StringUtils.isNotEmpty(dimension) && dimension.equals(DIMENSION_DATA_TRAFFIC);
	}

	public boolean isCalls() {
		return StringUtils.isNotEmpty(dimension) && dimension.equals("calls");
	}

	public String getCategory() {
		return category;
	}

	public boolean isRoaming() {
		return StringUtils.isNotEmpty(category) && Objects.requireNonNull(category).equals(CATEGORY_ROAMING);
	}

	public List<Characteristic> getCharacteristics() {
		return characteristics;
	}

	public boolean isUnlimitedBalance() {
		return unlimitedBalance;
	}

	public boolean isActiveRoaming() {
		// Starts as valid and changes only when a check fails. A null characteristics list gives
		// false, while an empty list gives true because the loop has nothing to reject. Each
		// relevantProperty entry names one field that must be present: for example, the value
		// consumption with consumption null returns false at once, while the value balance with
		// balance set lets the loop go on. Values other than balance, consumption and validFor are
		// ignored.
		boolean isValid = true;
		if (characteristics != null) {
			for (Characteristic characteristic : characteristics) {
				if (characteristic.getName().equals("relevantProperty")) {
					String value = characteristic.getValue();
					if ((value.equals("balance") && balance == null)
							|| (value.equals("consumption") && consumption == null)
							|| (value.equals("validFor") && validFor == null)){
						isValid = false;
						break;
					}
				}
			}
		} else {
			isValid = false;
		}
		return isValid;
	}

    public String getCountryCode() {
        // Returns the value of the first characteristic named countryCode, or null when there is
        // none or the list is null; later entries with the same name are ignored.
        String countryCode = null;
        if (characteristics != null) {
            for (Characteristic characteristic : characteristics) {
                if (characteristic.getName().equals("countryCode")) {
                    countryCode = characteristic.getValue();
                    break;
                }
            }
        }
        return countryCode;
    }

	public Balance getRelevantBalance() {
		// Returns balance only when some relevantProperty entry has the value balance, and null
		// otherwise, even when balance is set. The result can still be null when that entry exists
		// but balance is missing.
		Balance result = null;
		if (characteristics != null) {
			for (Characteristic characteristic : characteristics) {
				if (characteristic.getName().equals("relevantProperty")) {
					if (characteristic.getValue().equals("balance")){
						result = balance;
						break;
					}
				}
			}
		}
		return result;
	}

	public Consumption getRelevantConsumption() {
		// Same lookup as getRelevantBalance, for the consumption value and field.
		Consumption result = null;
		if (characteristics != null) {
			for (Characteristic characteristic : characteristics) {
				if (characteristic.getName().equals("relevantProperty")) {
					if (characteristic.getValue().equals("consumption")){
						result = consumption;
						break;
					}
				}
			}
		}
		return result;
	}

	public Date getRelevantExpiration() {
		Date result = null;
		if (characteristics != null) {
			for (Characteristic characteristic : characteristics) {
				if (characteristic.getName().equals("relevantProperty")) {
					if (characteristic.getValue().equals("validFor")){
						// Goes through getEndDate, so a relevantProperty of validFor with no
						// validFor object still yields null instead of throwing.
						result = getEndDate();
						break;
					}
				}
			}
		}
		return result;
	}

   public static final String BUCKET_ID_ADDITIONAL_CALLS_ONNET = "additional-calls-onnet";
   public static final String BUCKET_ID_ADDITIONAL_CALLS_OFFNET = "additional-calls-offnet";

}
