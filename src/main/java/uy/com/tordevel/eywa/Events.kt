/*
 * Names the login and logout event strings.
 */
package uy.com.tordevel.eywa

object Events {
    const val LOGOUT = "LOGOUT"
    const val LOGIN = "LOGIN"
}
