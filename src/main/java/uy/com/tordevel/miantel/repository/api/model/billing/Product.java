/*
 * Gson model that names a billed product by id, product spec and display label, all stored as
 * strings behind plain getters and setters with no checks.
 */
package uy.com.tordevel.miantel.repository.api.model.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product {

	@SerializedName("id")
	@Expose
	private String id;
	@SerializedName("prodSpec")
	@Expose
	private String prodSpec;
	@SerializedName("label")
	@Expose
	private String label;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getProdSpec() {
		return prodSpec;
	}

	public void setProdSpec(String prodSpec) {
		this.prodSpec = prodSpec;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

}
