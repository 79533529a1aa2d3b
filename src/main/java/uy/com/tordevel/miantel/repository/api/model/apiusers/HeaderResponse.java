package uy.com.tordevel.miantel.repository.api.model.apiusers;

import com.google.gson.annotations.SerializedName;

/**
 * Headers of the answer to a mobile association.
 */
public class HeaderResponse {

    @SerializedName("Location")
    private String location;
}
