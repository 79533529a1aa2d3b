package oauth.ui

import android.os.Bundle

/**
 * Clase dedicada al login.
 */
class LoginActivity : AuthActivity() {
    /**
     * Evento de creación de la actividad.
     *
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Login starts as soon as the activity is created, after the base setup.
        authorize()
    }
}
