/*
 * Exception type whose optional message is passed straight to Exception.
 */
package uy.com.tordevel.core.reports

class ApiErrorException(msg: String? = null) : Exception(msg)
