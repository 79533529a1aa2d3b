/*
 * Checks that OnboardingConfigSerializer reads image and background colour, keeps the raw colour,
 * and writes both back together with the derived parsedBackgroundColor.
 */
package b

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import uy.com.tordevel.miantel.config.models.OnboardingConfig

class OnboardingConfigSerializerTest {

    @Test
    fun decodesImageAndColourAndWritesThemBack() {
        val config = Json.decodeFromString(OnboardingConfigSerializer, """{"imagen":"https://img.example/1.png","colorFondo":" #FF0000 "}""")

        assertEquals(OnboardingConfig("https://img.example/1.png", " #FF0000 "), config)
        // The parsed colour is the raw value with its surrounding spaces removed.
        assertEquals("#FF0000", config.parsedBackgroundColor)
        // Encoding adds parsedBackgroundColor as a third field after the two read ones.
        assertEquals(
            """{"imagen":"https://img.example/1.png","colorFondo":" #FF0000 ","parsedBackgroundColor":"#FF0000"}""",
            Json.encodeToString(OnboardingConfigSerializer, config)
        )
    }

    @Test
    fun keepsTheDefaultOfAnOmittedElement() {
        // With colorFondo missing, decoding gives the same object the one-argument constructor
        // builds.
        val config = Json.decodeFromString(OnboardingConfigSerializer, """{"imagen":"https://img.example/1.png"}""")

        assertEquals(OnboardingConfig("https://img.example/1.png"), config)
    }
}
