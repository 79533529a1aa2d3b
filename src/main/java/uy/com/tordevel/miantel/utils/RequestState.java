/*
 * Tracks the state of a request as one mutable object. Each of loading, success and error sets the
 * status, clears whichever of data and error does not apply, and returns the same instance for
 * chaining. Until one of them is called, all three fields are null.
 */
package uy.com.tordevel.miantel.utils;

import androidx.annotation.NonNull;

public class RequestState<T> {
    private DataStatus status = null;
    private T data = null;
    private Throwable error = null;

    public RequestState<T> loading() {
        status = DataStatus.LOADING;
        data = null;
        error = null;
        return this;
    }

    public RequestState<T> success(@NonNull T data) {
        status = DataStatus.SUCCESS;
        this.data = data;
        error = null;
        return this;
    }

    public RequestState<T> error(@NonNull Throwable error) {
        status = DataStatus.ERROR;
        data = null;
        this.error = error;
        return this;
    }

    public DataStatus getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }


    public enum DataStatus {
        SUCCESS,
        ERROR,
        LOADING
    }
}
