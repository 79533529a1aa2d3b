/*
 * Result codes carried by Error. Each constant takes a number in its constructor, but the
 * constructor does not keep it.
 */
package uy.com.tordevel.miantel.ui.vo.error;

public enum Code {
    DEFAULT(100),
    ERROR(120),
    PARSE(110),
    LOGIN(130),
    ADD_USER(140),
    ACCESS_TOKEN(141),
    ACCOUNT_REMOVED(142),
    ACCOUNT_NOT_REMOVED(143),
    TOKEN_EXPIRED(144),
    SUCCESS(200),
    EMPTY_NUMBER(150),
    NO_VALID_NUMBER(151),
    EMPTY_ALIAS(152),
    PDF_ERROR(300),
    INVALID_SERVICE_PARAMETER(160);

    Code(int code) {
    }
}
