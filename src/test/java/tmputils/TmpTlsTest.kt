package tmputils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TmpTlsTest {
    private fun get(u: String) = runCatching { java.net.URL(u).openStream().use { it.readBytes().size.toString() } }.getOrElse { it.toString() }
    @Test
    fun tls() {
        val a = get("https://www.telco.example/app/locales/mapa.xml")
        val b = get("https://api.telco.example/product/v1/91234567/specialNumbers/updateRequests/req-7")
        val c = get("https://www.telco.example/app/locales/mapa.xml")
        assertEquals("x", "$a | $b | $c")
    }
}
