/*
 * Represents an outcome as either a Success holding data or a Fail holding an Error.
 */
package uy.com.hg.ktutils.library.utils

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()

    data class Fail<out T>(val error: Error) : Result<T>()
}
