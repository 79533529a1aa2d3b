/*
 * Starts a Firebase app under Robolectric and checks what RemoteConfigManager returns after a
 * fetch and activate: the expected texts and flags for known keys, and an empty string for an
 * unknown one.
 */
package c

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RemoteConfigManagerTest {

    @Before
    fun startFirebase() {
        // Firebase refuses a second default app, so one is made only when this application has
        // none yet.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(
                RuntimeEnvironment.getApplication(),
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("p").setApiKey("k").build()
            )
        }
    }

    @Test
    fun valuesComeFromTheDefaultsUntilAFetchActivatesOthers() {
        val manager = RemoteConfigManager(3600)
        manager.initialize()

        // The suspending fetch is run to completion before anything is read.
        runBlocking { manager.fetchAndActivate() }

        assertEquals("Estamos procesando tu solicitud del evento.", manager.getString("anteltv_evento_mensaje_procesando"))
        assertEquals("true", manager.getConfigValue("anteltv_evento_habilitar"))
        // An unknown key yields an empty string, not null.
        assertEquals("", manager.getString("no_such_key"))
    }
}
