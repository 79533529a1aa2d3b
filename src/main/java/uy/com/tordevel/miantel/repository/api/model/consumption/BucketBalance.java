/*
 * Holds a flat, serializable view of a bucket: description, amount and initial quantity, end date
 * as a string, dimension, category and specification id, plus the minOnNet and minOffNet amounts
 * with their descriptions. Its category and specification tests compare against the constants
 * declared in Bucket, so both classes agree on those values, while its dimension tests use inline
 * literals. It has no Gson annotations. It is built either empty and then filled through setters,
 * or through the eight-argument constructor.
 */
package uy.com.tordevel.miantel.repository.api.model.consumption;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Objects;

import uy.com.tordevel.miantel.utils.StringUtils;

public class BucketBalance implements Serializable {

	private String description;
	private String bucketSpecificationId;
	private double amount;
	private String endDate;
	private String dimension;
	private String category;
	private double initialQuantity;
	private boolean unlimitedBalance;
	private double minOnNetAmount;
	private String minOnNetDescription;
	private double minOffNetAmount;
	private String minOffNetDescription;

	/**
	 * Leaves every field at its default, null strings and zero amounts, ready to be filled through
	 * the setters.
	 */
	public BucketBalance() {
	}

	/**
	 * Sets every field except the four minOnNet and minOffNet ones, which stay null and 0.0 until
	 * their setters run. The argument order differs from the field order: amount comes before
	 * initialQuantity and endDate, and bucketSpecificationId is second to last, so arguments
	 * swapped between parameters of the same type still compile.
	 */
	public BucketBalance(String description, double amount, double initialQuantity, String endDate, String dimension, String category, String bucketSpecificationId, boolean unlimitedBalance) {
		this.bucketSpecificationId = bucketSpecificationId;
		this.description = description;
		this.amount = amount;
		this.initialQuantity = initialQuantity;
		this.endDate = endDate;
		this.category = category;
		this.dimension = dimension;
		this.unlimitedBalance = unlimitedBalance;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getDimension() {
		return dimension;
	}

	public void setDimension(String dimension) {
		this.dimension = dimension;
	}

	/**
	 * There is no setter, so initialQuantity can be set only through the eight-argument
	 * constructor.
	 */
	public double getInitialQuantity() {
		return initialQuantity;
	}

	public boolean isDataTraffic() {
		// TextUtils.isEmpty is true for null or a zero-length string, so a missing dimension gives
		// false without throwing.
		return !TextUtils.isEmpty(dimension) && dimension.equals("dataTraffic");
	}

	public boolean isMoney() {
		return !TextUtils.isEmpty(dimension) && dimension.equals("money");
	}

	public boolean isCall() {
		return !TextUtils.isEmpty(dimension) && dimension.equals("calls");
	}

	public boolean isAdditional(){
        return StringUtils.isNotEmpty(category) && category.equals(Bucket.CATEGORY_ADDITIONAL);
    }
    public boolean isRecharge() {
       return StringUtils.isNotEmpty(category) && category.equals(Bucket.CATEGORY_RECHARGE);
    }
    public boolean isDisneyRecharge() {
	    return StringUtils.isNotEmpty(category) && category.equals(Bucket.CATEGORY_RECHARGE_DISNEY);
    }
    public boolean isGift(){
       return StringUtils.isNotEmpty(category) && category.equals(Bucket.CATEGORY_GIFT);
    }
    public boolean isPromotion() {
       // Matches Bucket's capitalized Promotion constant exactly, so a lowercase promotion
       // category gives false.
       return StringUtils.isNotEmpty(category) && Objects.requireNonNull(category).equals(Bucket.CATEGORY_PROMOTION);
    }
    public boolean isBoomerang(){
        return StringUtils.isNotEmpty(category) && category.equals(Bucket.CATEGORY_BOOMERANG);
    }

    public boolean isRechargeInternet() {
	    // Compares bucketSpecificationId, not category, against the recharge-internet constant
	    // from Bucket.
	    return StringUtils.isNotEmpty(bucketSpecificationId) && Objects.requireNonNull(bucketSpecificationId).equals(Bucket.SPECIFICATION_ID_RECHARGE_INTERNET);
    }

    public boolean isIncluded() {
	    return StringUtils.isNotEmpty(category) && category.equals(Bucket.CATEGORY_INCLUDED);
    }

	public boolean isExcluded() {
		return StringUtils.isNotEmpty(category) && category.equals(Bucket.CATEGORY_EXCLUDED);
	}

	public String getCategory() {
		return category;
	}

   public boolean isUnlimitedBalance() {
	   return unlimitedBalance;
   }

   public void setUnlimitedBalance(boolean unlimitedBalance) {
      this.unlimitedBalance = unlimitedBalance;
   }

	public double getMinOnNetAmount() {
		return minOnNetAmount;
	}

	public void setMinOnNetAmount(double minOnNetAmount) {
		this.minOnNetAmount = minOnNetAmount;
	}

	public String getMinOnNetDescription() {
		return minOnNetDescription;
	}

	public void setMinOnNetDescription(String minOnNetDescription) {
		this.minOnNetDescription = minOnNetDescription;
	}

	public double getMinOffNetAmount() {
		return minOffNetAmount;
	}

	public void setMinOffNetAmount(double minOffNetAmount) {
		this.minOffNetAmount = minOffNetAmount;
	}

	public String getMinOffNetDescription() {
		return minOffNetDescription;
	}

	public void setMinOffNetDescription(String minOffNetDescription) {
		this.minOffNetDescription = minOffNetDescription;
	}
}
