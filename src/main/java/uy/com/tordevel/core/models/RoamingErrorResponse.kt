/*
 * Carries an error message with a numeric code that defaults to zero.
 */
package uy.com.tordevel.core.models

class RoamingErrorResponse(val message: String, val code: Int = 0)
