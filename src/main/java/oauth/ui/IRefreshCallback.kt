package oauth.ui

import uy.com.tordevel.miantel.ui.vo.error.Error

/**
 * Outcome of a refresh: onRefresh carries the result string on success, and onError carries an
 * Error otherwise.
 */
interface IRefreshCallback {

    /**
     * Se llama si el request fue satisfactorio
     */
    fun onRefresh(result: String)

    /**
     * Se llama si el request no fue satisfactorio
     */
    fun onError(code: Error)

}
