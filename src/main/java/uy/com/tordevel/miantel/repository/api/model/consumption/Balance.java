/*
 * Holds a bucket's remaining and initial quantities as doubles read from the JSON keys
 * remainQuantity and initialQuantity; a missing key leaves its field at 0.0.
 */
package uy.com.tordevel.miantel.repository.api.model.consumption;

import com.google.gson.annotations.SerializedName;

public class Balance {

	@SerializedName("remainQuantity")
	private double remainQuantity;
	@SerializedName("initialQuantity")
	private double initialQuantity;

	public double getInitialQuantity() {
		return initialQuantity;
	}

	public void setInitialQuantity(double initialQuantity) {
		this.initialQuantity = initialQuantity;
	}

	public double getRemainQuantity() {
		return remainQuantity;
	}

	public void setRemainQuantity(double remainQuantity) {
		this.remainQuantity = remainQuantity;
	}
}
