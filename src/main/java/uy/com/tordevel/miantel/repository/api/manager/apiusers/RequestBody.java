package uy.com.tordevel.miantel.repository.api.manager.apiusers;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the change of a service's alias.
 */
class RequestBody {

    @SerializedName("alias")
    private final String alias;

    RequestBody(String alias) {
        this.alias = alias;
    }
}
