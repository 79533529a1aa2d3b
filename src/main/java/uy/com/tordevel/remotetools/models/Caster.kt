/*
 * Abstracts a cast integration behind one interface: set it up with initialize, place UI via the
 * route button and mini controller, then load media and observe session and playback state flows.
 */
package uy.com.tordevel.remotetools.models

import android.content.Context
import android.view.Menu
import android.view.ViewStub
import app.cast.session.RemoteMediaState
import kotlinx.coroutines.flow.StateFlow
import uy.com.tordevel.remotetools.gms.SessionState

/**
 * Wraps our casting project
 */
interface Caster {
    /**
     * Similar to initialize of [Advertiser], initializes the caster
     * @param context a regular non activity context
     */
    fun initialize(context: Context)

    fun setupMediaRouteButton(context: Context, menu: Menu, itemId: Int)
    val isCasting: Boolean
    val castingDevice: String?
    val sessionListener: StateFlow<SessionState>

    fun removeSessionListener()
    fun addSessionListener()
    fun setMiniControllerLayout(view: ViewStub?)

    /**
     * Being a StateFlow, it always holds a current value that new collectors receive immediately,
     * as sessionListener also does.
     */
    val remoteMediaListener: StateFlow<RemoteMediaState>
    fun loadRemoteMedia(
        contentId: String,
        contentUrl: String,
        contentTitle: String?,
        contentImg: String?,
        contentSubtitle: String?,
        isLive: Boolean,
        currentPos: Long,
        length: Int
    )

    fun isCastingContent(contentId: String): Boolean
}
