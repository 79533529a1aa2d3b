package oauth.ui

import android.os.Bundle

/**
 * Clase dedicada al refresco de token.
 */
class TokenActivity : AuthActivity() {

    /**
     * Evento de creación de la actividad.
     *
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Refresh starts as soon as the activity is created, after the base setup.
        refreshAuthentication()
    }
}
