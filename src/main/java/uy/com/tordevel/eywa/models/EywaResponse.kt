/*
 * A result type holding either any success payload or an EywaError.
 */
package uy.com.tordevel.eywa.models

sealed class EywaResponse {
    data class Success(var data: Any?) : EywaResponse()
    data class Error(var error: EywaError) : EywaResponse()
}
