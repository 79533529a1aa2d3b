/*
 * Gson model holding the billing period as the raw string received.
 */
package uy.com.tordevel.miantel.repository.api.model.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class Recurrence {

	@SerializedName("period")
	@Expose
	private String period;
}
