package oauth.ui

import android.os.Bundle

/**
 * Clase dedicada al cierre de sesión.
 */
class LogoutActivity : AuthActivity() {
    /**
     * Evento de creación de la actividad.
     *
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logout starts as soon as the activity is created, after the base setup.
        logout()
    }
}
