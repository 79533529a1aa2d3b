/*
 * Request model for creating a user account, written by Gson under Spanish JSON keys; it can be
 * filled through either full constructor or through setters after the empty constructor.
 */
package uy.com.tordevel.miantel.repository.api.model.lua;

import com.google.gson.annotations.SerializedName;

/**
 * The user account request model
 */
public class User {
    /**
     * Sent under usuario; the matching value in UserProfile comes from preferred_username instead.
     */
    @SerializedName("usuario")
    private String mUser;

    /**
     * Sent under the password key as the exact string passed in; nothing in this class changes or
     * checks it.
     */
    @SerializedName("password")
    private String mPassword;

    @SerializedName("primerNombre")
    private String mName;

    @SerializedName("primerApellido")
    private String mSurname;

    @SerializedName("telefonoMovil")
    private String mMobilePhone;

    @SerializedName("correoSecundario")
    private String mSecondaryEmail;

    @SerializedName("textoPreguntaSecreta")
    private String mSecretQuestion;

    @SerializedName("respuestaPreguntaSecreta")
    private String mSecretAnswer;

    /**
     * Used for setter-based filling; every field starts null until set.
     */
    public User() {
    }

    /**
     * Takes all eight values positionally as plain strings, so swapped arguments compile silently;
     * note mobilePhone comes before secondaryEmail and the secret question before its answer.
     */
    public User(String user, String password, String name, String surname, String mobilePhone, String secondaryEmail, String secretQuestion, String secretAnswer) {
        this.mUser = user;
        this.mPassword = password;
        this.mName = name;
        this.mSurname = surname;
        this.mMobilePhone = mobilePhone;
        this.mSecondaryEmail = secondaryEmail;
        this.mSecretQuestion = secretQuestion;
        this.mSecretAnswer = secretAnswer;
    }

    /**
     * Leaves the secret question and answer null; with Gson's default settings null fields are
     * left out of the JSON, so those two keys are not sent unless set later.
     */
    public User(String user, String password, String name, String surname, String mobilePhone, String secondaryEmail ) {
        this.mUser = user;
        this.mPassword = password;
        this.mName = name;
        this.mSurname = surname;
        this.mMobilePhone = mobilePhone;
        this.mSecondaryEmail = secondaryEmail;
    }


    public String getUser() {
        return mUser;
    }

    public void setUser(String user) {
        this.mUser = user;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        this.mPassword = password;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getSurname() {
        return mSurname;
    }

    public void setSurname(String surname) {
        this.mSurname = surname;
    }

    public String getSecondaryEmail() {
        return mSecondaryEmail;
    }

    public void setSecondaryEmail(String secondaryEmail) {
        this.mSecondaryEmail = secondaryEmail;
    }

    public String getMobilePhone() {
        return mMobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mMobilePhone = mobilePhone;
    }

    public String getSecretQuestion() {
        return mSecretQuestion;
    }

    public void setSecretQuestion(String secretQuestion) {
        this.mSecretQuestion = secretQuestion;
    }

    public String getSecretAnswer() {
        return mSecretAnswer;
    }

    public void setSecretAnswer(String secretAnswer) {
        this.mSecretAnswer = secretAnswer;
    }
}
