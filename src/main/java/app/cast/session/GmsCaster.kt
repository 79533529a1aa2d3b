/*
 * Wraps the Google Cast framework around the shared CastContext that initialize stores. The
 * current session and its media client are looked up again on each access, so they follow sessions
 * that start or end elsewhere. Session events reach sessionListener only between
 * addSessionListener and removeSessionListener. loadRemoteMedia builds a load request, sets the
 * media state to Starting and hooks remoteMediaCallback. From then on, receiver status updates
 * move remoteMediaListener between Starting, Started and Ended. Nothing here ever sets NotStarted
 * again.
 */
package app.cast.session

import android.content.Context
import android.net.Uri
import android.view.Menu
import android.view.View
import android.view.ViewStub
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import uy.com.tordevel.remotetools.gms.SessionState
import uy.com.tordevel.remotetools.models.Caster

/**
 * Casting with the Google Cast framework. Until initialize runs there is no cast context: nothing
 * is casting and every call does nothing.
 */
class GmsCaster : Caster {

    private var castContext: CastContext? = null
    private val castSessionListener = CastSessionListener()
    /**
     * Starts at NotStarted. Only loadRemoteMedia and remoteMediaCallback write it, so it stays
     * NotStarted until the first load.
     */
    private val mutableRemoteMediaState = MutableStateFlow<RemoteMediaState>(RemoteMediaState.NotStarted)

    /**
     * Null before initialize, and null while no cast session is active.
     */
    private val currentSession: CastSession?
        get() = castContext?.sessionManager?.currentCastSession

    private val remoteMediaClient: RemoteMediaClient?
        get() = currentSession?.remoteMediaClient

    /**
     * Maps the receiver's player state: playing is Started, idle is Ended, anything else Starting.
     */
    private val remoteMediaCallback = object : RemoteMediaClient.Callback() {
        // Reads the client again instead of using the one it was registered on. A client gone with
        // its session gives a null player state, which falls to the else branch as Starting.
        override fun onStatusUpdated() {
            mutableRemoteMediaState.value = when (remoteMediaClient?.playerState) {
                MediaStatus.PLAYER_STATE_PLAYING -> RemoteMediaState.Started
                MediaStatus.PLAYER_STATE_IDLE -> RemoteMediaState.Ended
                else -> RemoteMediaState.Starting
            }
        }
    }

    /**
     * Must run before addSessionListener, or that call finds no session manager and no session
     * events ever arrive.
     */
    override fun initialize(context: Context) {
        castContext = CastContext.getSharedInstance(context)
    }

    /**
     * Does not read castContext, so it runs the same before or after initialize.
     */
    override fun setupMediaRouteButton(context: Context, menu: Menu, itemId: Int) {
        CastButtonFactory.setUpMediaRouteButton(context, menu, itemId)
    }

    /**
     * The comparison with true turns a missing session into false.
     */
    override val isCasting: Boolean
        get() = currentSession?.isConnected == true

    /**
     * Null when there is no session or no device.
     */
    override val castingDevice: String?
        get() = currentSession?.castDevice?.friendlyName

    /**
     * The flow comes from castSessionListener and changes only while that listener is registered.
     */
    override val sessionListener: StateFlow<SessionState>
        get() = castSessionListener.state

    override fun removeSessionListener() {
        castContext?.sessionManager?.removeSessionManagerListener(castSessionListener, Session::class.java)
    }

    /**
     * Registered for the Session base class, so events for any session type reach the listener.
     */
    override fun addSessionListener() {
        castContext?.sessionManager?.addSessionManagerListener(castSessionListener, Session::class.java)
    }

    /**
     * The mini controller shows only while a session is connected.
     */
    override fun setMiniControllerLayout(view: ViewStub?) {
        view?.visibility = if (isCasting) View.VISIBLE else View.GONE
    }

    /**
     * Hands out the mutable flow typed as read-only.
     */
    override val remoteMediaListener: StateFlow<RemoteMediaState>
        get() = mutableRemoteMediaState

    /**
     * currentPos is in milliseconds and length in seconds.
     */
    override fun loadRemoteMedia(
        contentId: String,
        contentUrl: String,
        contentTitle: String?,
        contentImg: String?,
        contentSubtitle: String?,
        isLive: Boolean,
        currentPos: Long,
        length: Int
    ) {
        // With no connected session there is no client, so the call returns without touching the
        // state.
        val client = remoteMediaClient ?: return
        // Each optional field is added only when it is non-null. The media type is always
        // MEDIA_TYPE_MOVIE.
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply {
            contentTitle?.let { putString(MediaMetadata.KEY_TITLE, it) }
            contentSubtitle?.let { putString(MediaMetadata.KEY_SUBTITLE, it) }
            contentImg?.let { addImage(WebImage(Uri.parse(it))) }
        }
        // Live streams get UNKNOWN_DURATION. Otherwise seconds become milliseconds: length 90
        // gives 90000. Because 1000L is a Long, the multiplication is done in Long.
        val mediaInfo = MediaInfo.Builder(contentId)
            .setContentUrl(contentUrl)
            .setStreamType(if (isLive) MediaInfo.STREAM_TYPE_LIVE else MediaInfo.STREAM_TYPE_BUFFERED)
            .setStreamDuration(if (isLive) MediaInfo.UNKNOWN_DURATION else length * 1000L)
            .setMetadata(metadata)
            .build()
        // Playback starts by itself at currentPos: 30000 begins 30 s in.
        val request = MediaLoadRequestData.Builder()
            .setMediaInfo(mediaInfo)
            .setAutoplay(true)
            .setCurrentTime(currentPos)
            .build()
        // Set before loading, so observers see Starting even before the receiver's first status
        // update.
        mutableRemoteMediaState.value = RemoteMediaState.Starting
        // Unregistering first keeps repeated loads from attaching the callback twice to the same
        // client.
        client.unregisterCallback(remoteMediaCallback)
        client.registerCallback(remoteMediaCallback)
        client.load(request)
    }

    /**
     * False when there is no client or no media info, because null never equals the given id.
     */
    override fun isCastingContent(contentId: String): Boolean =
        remoteMediaClient?.mediaInfo?.contentId == contentId
}
