package uy.com.tordevel.miantel.repository.callback

/**
 * `GenericCallback` can be used to retrieve the result of an asynchronous operation.
 *
 * @param T the type of the result.
 */
interface GenericCallback<T> {

    /**
     * Callback for retrieving the result of an asynchronous operation.
     *
     * @param result the result of the operation.
     */
    fun onSuccess(result: T)
}
