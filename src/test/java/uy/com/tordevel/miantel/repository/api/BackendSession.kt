package uy.com.tordevel.miantel.repository.api

import android.content.Context
import android.os.Looper
import oauth.authentication.SessionHandler
import oauth.dto.AuthInfo
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Control

/**
 * For the managers' tests: the seeded customer of the backend stand-in signed in (its state reset),
 * and a wait for an answer that the app delivers on the main looper.
 */
object BackendSession {

    const val UUID = "4b1f3c2e-0001-4000-8000-000000000001"

    fun signIn(): Context {
        Control.reset()
        val app = RuntimeEnvironment.getApplication()
        SessionHandler.getInstance(app).openSession(
            AuthInfo("ana.perez@correo.example", "Ana", "ana.perez@correo.example", UUID, "tuid-0001",
                Control.token("tuid-0001"), "id-token", System.currentTimeMillis() + 3_600_000, "099123456"))
        return app
    }

    /** Posts the form to the stand-in's page as a WebView does; the answer's redirect is not followed. */
    fun post(url: String, form: String): HttpURLConnection =
        (URL(url).openConnection() as HttpURLConnection).apply {
            instanceFollowRedirects = false
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write(form.toByteArray()) }
        }

    /** Starts a call with a callback that reports one value, and waits (at most 10 s) for it. */
    fun <T> await(start: ((T) -> Unit) -> Unit): T {
        val box = arrayOfNulls<Any>(1)
        var done = false
        start { box[0] = it; done = true }
        val deadline = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        check(done) { "no answer within 10 s" }
        @Suppress("UNCHECKED_CAST")
        return box[0] as T
    }
}
