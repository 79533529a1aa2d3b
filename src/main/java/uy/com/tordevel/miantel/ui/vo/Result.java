/*
 * Holds either a list or a single value, depending on which factory built it, together with an
 * Error; the other data field stays null.
 */
package uy.com.tordevel.miantel.ui.vo;

import java.util.List;

import uy.com.tordevel.miantel.ui.vo.error.Code;
import uy.com.tordevel.miantel.ui.vo.error.Error;

/**
 * VO that contains the
 * data output of a use case
 * and the possible error.
 *
 * @param <T> The data type.
 */
public class Result<T> {
    private final Error error;
    private T singleData;
    private List<T> data;

    private Result(Error error, List<T> data) {
        this.error = error;
        this.data = data;
    }

    private Result(Error error, T singleData) {
        this.error = error;
        this.singleData = singleData;
    }

    public static <T> Result<T> of(Error error, List<T> data) {
        return new Result<>(error, data);
    }

    public static <T> Result<T> of(Code code, String message, List<T> data) {
        return new Result<>(new Error(code, message), data);
    }

    /**
     * The factories that take a Code wrap it in a new Error with a null message; only the
     * three-argument form passes a message.
     */
    public static <T> Result<T> of(Code code, List<T> data) {
        return new Result<>(new Error(code, null), data);
    }

    public static <T> Result<T> of(Code code, T singleData) {
        return new Result<>(new Error(code, null), singleData);
    }

    public static <T> Result<T> of(Error error) {
        // Carries no data: getData and getSingleData both return null.
        return new Result<>(error, null);
    }

    public Error getError() {
        return error;
    }

    /**
     * Expects a non-null error with a non-null code, since both are dereferenced; success means
     * that the code equals Code.SUCCESS.
     */
    public boolean isSuccess() {
        return getError().getErrorCode().equals(Code.SUCCESS);
    }

    public List<T> getData() {
        return data;
    }

    public T getSingleData() {
        return singleData;
    }
}
