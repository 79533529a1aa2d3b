package uy.com.tordevel.miantel.repository

import uy.com.tordevel.core.models.ErrorStatus

/**
 * Generic asynchronous callback
 */
interface ResultCallback<T> {

    /**
     * Returns the received values
     */
    fun onReceived(values: T)

    /**
     * Returns an error
     */
    fun onError(error: ErrorStatus?)
}
