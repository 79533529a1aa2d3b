/*
 * Holds either a numeric API code with a message and an optional url, or a Code constant with a
 * message. The boolean helpers look only at the Code constant.
 */
package uy.com.tordevel.miantel.ui.vo.error;

/**
 * Clase que mapea el código de error dado por la API.
 */
public class Error {

    private int code;
    private String message;
    private String url;
    private Code errorCode;

    public Error() {
    }

    public Error(int code, String message, String url) {
        this.code = code;
        this.message = message;
        this.url = url;
    }

    public Error(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public Error(Code errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /**
     * The message becomes an empty string rather than null, so callers can display it directly.
     */
    public Error(Code errorCode) {
        this.errorCode = errorCode;
        this.message = "";
    }

    public String getUrl() {
        return url;
    }

    public int getCode() {
        return code;
    }

    public Code getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * This and the following checks need errorCode to be set, which only the Code constructors do.
     * An object built with an int code would throw NullPointerException here.
     */
    public boolean isSuccess() {
        return errorCode.equals(Code.SUCCESS);
    }

    /**
     * True for ADD_USER or TOKEN_EXPIRED, so both of these cases lead to the same login handling.
     */
    public boolean callForUserLogin() {
        return getErrorCode().equals(Code.ADD_USER) || getErrorCode().equals(Code.TOKEN_EXPIRED);
    }

    public boolean isAccountRemoved() {
        return getErrorCode().equals(Code.ACCOUNT_REMOVED);
    }

    public boolean isInvalidServiceParameterError() {
        return getErrorCode().equals(Code.INVALID_SERVICE_PARAMETER);
    }

    public boolean isConectionError() {
        return getErrorCode().equals(Code.ERROR);
    }
}
