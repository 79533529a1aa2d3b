/*
 * Turns Cast session lifecycle callbacks into a StateFlow of SessionState that starts at
 * NotStarted and that observers can collect. The starting, started, resumed and ended callbacks
 * each write a new state, a failed start writes NotStarted, and the other callbacks only log.
 * StateFlow skips a value equal to the current one, so a repeated callback with the same state
 * reaches collectors once.
 */
package app.cast.session

import android.util.Log
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import uy.com.tordevel.remotetools.gms.SessionState

internal class CastSessionListener : SessionManagerListener<Session> {

    /**
     * Only this listener's callbacks write this backing flow, and outside code gets the read-only
     * state below.
     */
    private val mutableState = MutableStateFlow<SessionState>(SessionState.NotStarted)
    val state: StateFlow<SessionState> = mutableState

    /**
     * Suspension, resume failure and ending only log, so the state keeps its
     * previous value.
     */
    override fun onSessionSuspended(session: Session, reason: Int) {
        Log.d(TAG, "onSessionSuspended")
    }

    override fun onSessionEnded(session: Session, error: Int) {
        Log.d(TAG, "onSessionEnded")
        mutableState.value = SessionState.Ended
    }

    override fun onSessionEnding(session: Session) {
        Log.d(TAG, "onSessionEnding")
    }

    override fun onSessionResumeFailed(session: Session, error: Int) {
        Log.d(TAG, "onSessionResumdFailed")
    }

    /**
     * wasSuspended is not checked, so both kinds of resumption end as Resumed.
     */
    override fun onSessionResumed(session: Session, wasSuspended: Boolean) {
        mutableState.value = SessionState.Resumed
    }

    override fun onSessionResuming(session: Session, sessionId: String) {
        Log.d(TAG, "onSessionResuming")
    }

    override fun onSessionStartFailed(session: Session, error: Int) {
        Log.d(TAG, "onSessionStartFailed")
        // A failed start goes back to NotStarted rather than Ended, so observers see the same
        // state as before any session began.
        mutableState.value = SessionState.NotStarted
    }

    override fun onSessionStarted(session: Session, sessionId: String) {
        Log.d(TAG, "onSessionStarted")
        mutableState.value = SessionState.Started
    }

    override fun onSessionStarting(session: Session) {
        Log.d(TAG, "onSessionStarting")
        mutableState.value = SessionState.Starting
    }

    companion object {
        private const val TAG = "CastSessionListener"
    }
}
