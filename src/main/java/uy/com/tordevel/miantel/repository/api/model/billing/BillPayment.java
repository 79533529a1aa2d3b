/*
 * Gson model for one payment on a bill: its date and source system as raw strings, a correlation
 * id, and a nested Amount object. Unlike the sibling bill classes it is neither Parcelable nor
 * Serializable, so it can't go into an Intent or Bundle as it is.
 */
package uy.com.tordevel.miantel.repository.api.model.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillPayment {

	@SerializedName("paymentDate")
	@Expose
	private String paymentDate;
	@SerializedName("sourceSystem")
	@Expose
	private String sourceSystem;
	@SerializedName("correlationId")
	@Expose
	private String correlationId;
	@SerializedName("amount")
	@Expose
	private Amount amount;

	public String getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(String paymentDate) {
		this.paymentDate = paymentDate;
	}

	public String getSourceSystem() {
		return sourceSystem;
	}

	public void setSourceSystem(String sourceSystem) {
		this.sourceSystem = sourceSystem;
	}

	public String getCorrelationId() {
		return correlationId;
	}

	public void setCorrelationId(String correlationId) {
		this.correlationId = correlationId;
	}

	public Amount getAmount() {
		return amount;
	}

	public void setAmount(Amount amount) {
		this.amount = amount;
	}

}
