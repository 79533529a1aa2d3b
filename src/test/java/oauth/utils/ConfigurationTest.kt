/*
 * Checks the authorization configuration loaded from the auth_config raw resource. The shipped
 * file must load with no configuration error. Copies of it with one value removed or made
 * malformed must report a matching message. Configuration caches its instance in a static weak
 * reference, so every test first empties that reference. Each altered copy is read through a
 * context whose resources serve the given JSON instead of the real file.
 */
package oauth.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import java.io.InputStream
import java.lang.ref.WeakReference
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uy.com.tordevel.miantel.R

@RunWith(RobolectricTestRunner::class)
class ConfigurationTest {

    private val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun forgetCachedConfiguration() {
        // Replaces the cached sInstance with an empty WeakReference by reflection, so the next
        // getInstance call builds a new Configuration instead of returning the one an earlier test
        // read.
        Configuration::class.java.getDeclaredField("sInstance").apply { isAccessible = true }
            .set(null, WeakReference<Configuration>(null))
    }

    /** The configuration read from [json] as if it were the raw resource. */
    private fun configurationOf(json: JSONObject): Configuration {
        // openRawResource answers every id with the bytes of json, so the resource id passed to
        // getInstance below still reads this altered copy.
        val resources = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
            override fun openRawResource(id: Int): InputStream = json.toString().byteInputStream()
        }
        // Needed even after the @Before reset, because several copies are read in one test and
        // each must not get back the Configuration built for the one before.
        forgetCachedConfiguration()
        return Configuration.getInstance(object : ContextWrapper(app) {
            override fun getResources() = resources
        }, R.raw.auth_config)
    }

    /**
     * Parses the real file into a new JSONObject on every call, so one case's change never leaks
     * into the next.
     */
    private fun shipped() = JSONObject(app.resources.openRawResource(R.raw.auth_config).reader().readText())

    @Test
    fun shippedConfigurationIsValid() {
        assertNull(Configuration.getInstance(app, R.raw.auth_config).configurationError)
    }

    @Test
    fun missingOrMalformedValuesAreReported() {
        // put returns the same JSONObject and so chains straight into configurationOf, while
        // remove returns the removed value and needs apply.
        assertEquals("authorization_scope is required but not specified in the config",
            configurationOf(shipped().apply { remove("authorization_scope") }).configurationError)
        assertEquals("whitelist is required but not specified in the config",
            configurationOf(shipped().apply { remove("whitelist") }).configurationError)
        assertEquals("redirect_uri must be hierarchical and absolute",
            configurationOf(shipped().put("redirect_uri", "/callback")).configurationError)
        assertEquals("token_endpoint_uri must not have query parameters",
            configurationOf(shipped().put("token_endpoint_uri", "https://login.idp.example/oidc/token?a=b")).configurationError)
        assertEquals("user_info_endpoint_uri must have an http or https scheme",
            configurationOf(shipped().put("user_info_endpoint_uri", "ftp://login.idp.example/userinfo")).configurationError)
    }
}
