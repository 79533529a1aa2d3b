/*
 * Package-private Gson model wrapping the list found under the preguntas key; the list is null
 * when that key is missing, so callers must check before iterating.
 */
package uy.com.tordevel.miantel.repository.api.model.lua;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The response model for the secret questions list
 */
class ResponseSecretQuestions {

    @SerializedName("preguntas")
    private List<SecretQuestion> mSecretQuestions;

    public List<SecretQuestion> getSecretQuestions() {
        return mSecretQuestions;
    }

    public void setSecretQuestions(List<SecretQuestion> secretQuestions) {
        this.mSecretQuestions = secretQuestions;
    }
}
