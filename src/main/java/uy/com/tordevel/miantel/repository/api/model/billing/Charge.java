/*
 * Package-private Gson model for one charge on a bill. It groups id, description, date, source
 * system and rate type strings with nested objects for the amount, recurrence, product, product
 * spec, offer and usage, plus a list of characteristics. It holds no logic: every accessor reads
 * or replaces one field directly, and Gson fills the fields by their serialized names rather than
 * through the setters.
 */
package uy.com.tordevel.miantel.repository.api.model.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

class Charge {

	@SerializedName("chargeId")
	@Expose
	private String chargeId;
	@SerializedName("billingChargeSpec")
	@Expose
	private String billingChargeSpec;
	@SerializedName("chargeDescription")
	@Expose
	private String chargeDescription;
	/**
	 * Gson matches keys exactly, so the annotation string must stay chargeAmout for as long as the
	 * JSON uses that key; any other spelling leaves this field null.
	 */
	@SerializedName("chargeAmout")
	@Expose
	private ChargeAmout chargeAmout;
	/**
	 * The date stays as the raw JSON string; nothing here parses it.
	 */
	@SerializedName("chargeDate")
	@Expose
	private String chargeDate;
	@SerializedName("chargeSourceSystem")
	@Expose
	private String chargeSourceSystem;
	@SerializedName("recurrence")
	@Expose
	private Recurrence recurrence;
	@SerializedName("product")
	@Expose
	private Product product;
	@SerializedName("productSpec")
	@Expose
	private ProductSpec productSpec;
	@SerializedName("offer")
	@Expose
	private Offer offer;
	@SerializedName("usage")
	@Expose
	private Usage usage;
	/**
	 * Stays null when the JSON has no characteristics key, so callers of getCharacteristics must
	 * check for null before iterating; an empty JSON array gives an empty list.
	 */
	@SerializedName("characteristics")
	@Expose
	private List<Characteristic> characteristics = null;
	@SerializedName("rateType")
	@Expose
	private String rateType;

	public String getRateType() {
		return rateType;
	}

	public void setRateType(String rateType) {
		this.rateType = rateType;
	}

	public String getChargeId() {
		return chargeId;
	}

	public void setChargeId(String chargeId) {
		this.chargeId = chargeId;
	}

	public String getBillingChargeSpec() {
		return billingChargeSpec;
	}

	public void setBillingChargeSpec(String billingChargeSpec) {
		this.billingChargeSpec = billingChargeSpec;
	}

	public String getChargeDescription() {
		return chargeDescription;
	}

	public void setChargeDescription(String chargeDescription) {
		this.chargeDescription = chargeDescription;
	}

	public ChargeAmout getChargeAmout() {
		return chargeAmout;
	}

	public void setChargeAmout(ChargeAmout chargeAmout) {
		this.chargeAmout = chargeAmout;
	}

	public String getChargeDate() {
		return chargeDate;
	}

	public void setChargeDate(String chargeDate) {
		this.chargeDate = chargeDate;
	}

	public String getChargeSourceSystem() {
		return chargeSourceSystem;
	}

	public void setChargeSourceSystem(String chargeSourceSystem) {
		this.chargeSourceSystem = chargeSourceSystem;
	}

	public Recurrence getRecurrence() {
		return recurrence;
	}

	public void setRecurrence(Recurrence recurrence) {
		this.recurrence = recurrence;
	}

	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public ProductSpec getProductSpec() {
		return productSpec;
	}

	public void setProductSpec(ProductSpec productSpec) {
		this.productSpec = productSpec;
	}

	public Offer getOffer() {
		return offer;
	}

	public void setOffer(Offer offer) {
		this.offer = offer;
	}

	public Usage getUsage() {
		return usage;
	}

	public void setUsage(Usage usage) {
		this.usage = usage;
	}

	/**
	 * Returns the field itself, so any change a caller makes to the list shows up in this charge.
	 */
	public List<Characteristic> getCharacteristics() {
		return characteristics;
	}

	public void setCharacteristics(List<Characteristic> characteristics) {
		this.characteristics = characteristics;
	}

}
