/*
 * Generic callback that receives a Result wrapping T on success, or an Error value object on
 * failure.
 */
package uy.com.tordevel.miantel.repository.callback;

import uy.com.tordevel.miantel.ui.vo.Result;

public interface CallbackServiceRepository<T> {
    void onSuccess(Result<T> apiResponse);

    void onError(uy.com.tordevel.miantel.ui.vo.error.Error error);
}
