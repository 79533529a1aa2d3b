/*
 * Closed set of casting-session states, each a singleton compared by identity.
 */
package uy.com.tordevel.remotetools.gms

sealed class SessionState {
    object NotStarted : SessionState()
    object Starting : SessionState()
    object Started : SessionState()
    object Ended : SessionState()
    object Resumed : SessionState()
}
