package app.cast.session

/**
 * Four phases of the remote media as singletons, so one instance each and compared by identity.
 */
sealed class RemoteMediaState {
    object NotStarted : RemoteMediaState()
    object Starting : RemoteMediaState()
    object Started : RemoteMediaState()
    object Ended : RemoteMediaState()
}
