/*
 * Extends Mapper so normal inputs map to Result.Success and error inputs of type InError map to
 * Result.Fail.
 */
package uy.com.hg.ktutils.library.interfaces

import uy.com.hg.ktutils.library.utils.Result

interface ResultMapper<In, Out, InError> : Mapper<In, Result.Success<Out>> {
    fun mapError(input: InError): Result.Fail<Out>
}
