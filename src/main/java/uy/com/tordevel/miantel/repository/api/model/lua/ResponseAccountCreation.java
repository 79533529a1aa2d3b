/*
 * Gson-filled result of an account creation call, carrying an identifier, a numeric result code
 * and a message with optional detail; the message getters are private, so getFullMessage is the
 * only way to read either text.
 */
package uy.com.tordevel.miantel.repository.api.model.lua;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * The response model for the account creation
 */
public class ResponseAccountCreation {
    @SerializedName("oid")
    private String mOID;

    @SerializedName("mensajeDetallado")
    private String mMessageDetail;


    @SerializedName("mensaje")
    private String mMessage;
    /**
     * Boxed Integer, so it stays null when the resultado key is absent from the JSON rather than
     * defaulting to 0.
     */
    @SerializedName("resultado")
    private Integer mReturnCode;

    public String getOID() {
        return mOID;
    }

    public void setOID(String OID) {
        this.mOID = OID;
    }

    public Integer getReturnCode() {
        return mReturnCode;
    }

    public void setReturnCode(Integer returnCode) {
        this.mReturnCode = returnCode;
    }

    private String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public void setMessageDetail(final String msg) {
        this.mMessageDetail = msg;
    }
    private String getMessageDetail() { return mMessageDetail; }

    /**
     * Returns the message alone when the detail is null or empty; otherwise joins them with the
     * platform line separator, e.g. "Error" and "Bad input" give "Error\nBad input" on Android.
     */
    public String getFullMessage() {
        return TextUtils.isEmpty(getMessageDetail()) ?
                getMessage() :
                TextUtils.concat(getMessage(), System.lineSeparator(), getMessageDetail()).toString();
    }
}
