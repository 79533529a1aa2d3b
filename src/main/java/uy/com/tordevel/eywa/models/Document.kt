/*
 * Immutable identity document value holding a type, a number and a country.
 */
package uy.com.tordevel.eywa.models

data class Document(val type: String, val number: String, val country: String)
