/*
 * Six plain constants with no ids or behavior of their own.
 */
package uy.com.tordevel.miantel.repository.api.ott

enum class OttState {
    NO_SUBSCRIPTION,
    ACTIVATE,
    INITIALIZE,
    ACTIVE,
    SUSPENDED,
    UNKNOWN
}
