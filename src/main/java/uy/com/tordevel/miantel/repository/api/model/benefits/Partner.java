/*
 * Gson model of a benefit partner, holding its id and name.
 */
package uy.com.tordevel.miantel.repository.api.model.benefits;

import com.google.gson.annotations.SerializedName;

public class Partner {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;
}
