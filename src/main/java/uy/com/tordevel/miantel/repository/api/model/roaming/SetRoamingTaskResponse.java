/*
 * Receives the JSON reply to a roaming change task: its id, request date, request state and the
 * ConfigurationRoaming it concerns. Only the configuration and the request state have getters.
 */
package uy.com.tordevel.miantel.repository.api.model.roaming;

import com.google.gson.annotations.SerializedName;

public class SetRoamingTaskResponse {

    @SerializedName("configuration")
    private ConfigurationRoaming configuration;

    @SerializedName("id")
    private String id;

    @SerializedName("requestDate")
    private String requestDate;

    @SerializedName("requestState")
    private String requestState;

    public SetRoamingTaskResponse() {
    }

    public ConfigurationRoaming getConfiguration() {
        return this.configuration;
    }

    public String getRequestState() {
        return this.requestState;
    }
}
