package oauth.ui

import android.os.Bundle
import uy.com.tordevel.core.reports.ReportKeyBuilder
import uy.com.tordevel.miantel.utils.FirebaseUtils

/**
 * Clase dedicada al proceso de migración de systems legacy
 * a cuentas Oauth.
 */
class MigrationActivity : AuthActivity() {

    /**
     * Evento de creación de la actividad.
     *
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing intent or extra becomes an empty token, never null.
        val token = intent?.run {
            getStringExtra(TOKEN_KEY)
        } ?: ""

        // Exceptions thrown by migrateAccount are reported under "MigrationTuId" and are not
        // rethrown.
        try {
            migrateAccount(token)
        } catch (e: Exception) {
            FirebaseUtils.reportException(e, ReportKeyBuilder().setDomain("MigrationTuId").build())
        }
    }

    /**
     * Evento de responder al presionar el botón de back.
     *
     */
    override fun onBackPressed() {
        // Back sends a cancel result and does not call super.onBackPressed.
        sendCancelResult()
    }
}
