/*
 * Gson model of a billed usage quantity and its unit; quantity defaults to 0.0.
 */
package uy.com.tordevel.miantel.repository.api.model.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class Usage {

	@SerializedName("quantity")
	@Expose
	private double quantity;
	@SerializedName("unitOfMeasure")
	@Expose
	private String unitOfMeasure;
}
