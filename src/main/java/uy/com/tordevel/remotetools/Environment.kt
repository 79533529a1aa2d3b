/*
 * Picks which family of service adapters RTClient and AdvertiseView create.
 */
package uy.com.tordevel.remotetools

enum class Environment {
    AGC, GPS
}
