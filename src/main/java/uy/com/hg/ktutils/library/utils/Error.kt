/*
 * Base type for errors carried in Result.Fail, holding a numeric code and a message, each with a
 * default.
 */
package uy.com.hg.ktutils.library.utils

abstract class Error (val code: Int = -1, val message: String = "")
