/*
 * Exception type whose required message is passed to Exception.
 */
package uy.com.tordevel.core.reports

class UserLogoutException(message: String) : Exception(message)
