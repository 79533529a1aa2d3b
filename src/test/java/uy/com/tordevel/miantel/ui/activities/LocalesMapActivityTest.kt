package uy.com.tordevel.miantel.ui.activities

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig

/**
 * The offices map, as the "Más" menu opens it, on a device without Google Play services.
 */
@RunWith(RobolectricTestRunner::class)
class LocalesMapActivityTest {

    @Before
    fun remoteConfig() {
        // What the splash does before any screen opens.
        DynConfig.getInstance().setup()
    }

    @Test
    fun withoutPlayServicesTheMapAndItsSearchStayHidden() {
        val activity = Robolectric.buildActivity(LocalesMapActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, activity.findViewById<View>(R.id.map).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.search_bar_container).visibility)
    }
}
