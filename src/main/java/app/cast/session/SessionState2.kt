package app.cast.session

/**
 * Four session phases as singletons, so one instance each and compared by identity.
 */
sealed class SessionState2 {
    object NotStarted : SessionState2()
    object Starting : SessionState2()
    object Started : SessionState2()
    object Ended : SessionState2()
}
