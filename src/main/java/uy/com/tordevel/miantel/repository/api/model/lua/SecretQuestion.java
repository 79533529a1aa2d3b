/*
 * Gson model of a secret question; the JSON key pregunta fills question.
 */
package uy.com.tordevel.miantel.repository.api.model.lua;

import com.google.gson.annotations.SerializedName;

public class SecretQuestion {

    @SerializedName("id")
    private String id;

    @SerializedName("pregunta")
    private String question;
}
