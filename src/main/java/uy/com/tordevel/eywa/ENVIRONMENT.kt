/*
 * Names the two environments, testing and production.
 */
package uy.com.tordevel.eywa

enum class ENVIRONMENT {
    TESTING, PRODUCTION
}
