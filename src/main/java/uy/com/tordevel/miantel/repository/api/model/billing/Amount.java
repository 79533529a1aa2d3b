/*
 * Gson model of a billed amount with its currency; amount reads 0.0 when absent.
 */
package uy.com.tordevel.miantel.repository.api.model.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Amount {

	@SerializedName("currency")
	@Expose
	private String currency;
	@SerializedName("amount")
	@Expose
	private double amount;
}
