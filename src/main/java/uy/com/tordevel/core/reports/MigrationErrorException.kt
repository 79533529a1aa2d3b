/*
 * Exception type whose optional message goes unchanged to Exception.
 */
package uy.com.tordevel.core.reports

class MigrationErrorException(msg: String? = null) : Exception(msg)
