/*
 * Exercises StringUtils' number conversions, its cleaning and validation helpers, and the two
 * helpers that build styled or clickable Spanned text, using Robolectric for the Android text
 * classes.
 */
package uy.com.tordevel.miantel.utils

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StringUtilsTest {

    @Test
    fun mobileNumberLosesSpacesAndLeadingZerosAndComesBackFromItsServiceId() {
        // Spaces go and the leading zero is dropped: 091 234 567 becomes 91234567.
        val apiNumber = StringUtils.getMobileServiceNumber("091 234 567")
        assertEquals("91234567", apiNumber)
        // The service id is built from it and the shown number is read back from the id.
        assertEquals("091234567", StringUtils.getServiceNumber("acm:srv:$apiNumber", true))
        assertEquals("1234", StringUtils.getServiceNumber("tlk:srv:00001234", false))
    }

    @Test
    fun cleaningRules() {
        assertEquals("26001234", StringUtils.removeSpaces("2600 1234"))
        assertEquals("12345678", StringUtils.removeHyphens("1234567-8"))
        // trimAll removes whitespace around each comma-separated item but keeps the commas.
        assertEquals("a,b,c", StringUtils.trimAll(" a ,\tb,\nc "))
        assertTrue(StringUtils.isEmpty(null))
        assertTrue(StringUtils.isEmpty(""))
        assertFalse(StringUtils.isNotEmpty(""))
        // A lone space counts as not empty, since nothing is trimmed before the check.
        assertTrue(StringUtils.isNotEmpty(" "))
        assertTrue(StringUtils.isEmail("ana@correo.com.uy"))
        assertFalse(StringUtils.isEmail("ana@"))
        assertFalse(StringUtils.isEmail(null))
    }

    @Test
    fun stylePriceBoldsOnlyThePrice() {
        val styled = StringUtils.stylePrice("Pagás $ 390 por mes", "$ 390") as Spanned
        val spans = styled.getSpans(0, styled.length, StyleSpan::class.java)
        // There is exactly one bold span, and it covers only the price substring.
        assertEquals(1, spans.size)
        assertEquals(Typeface.BOLD, spans[0].style)
        assertEquals("$ 390", styled.subSequence(styled.getSpanStart(spans[0]), styled.getSpanEnd(spans[0])).toString())
    }

    @Test
    fun linkableStringRunsTheActionFromTheSecondPart() {
        val context = RuntimeEnvironment.getApplication()
        var clicks = 0
        val text = StringUtils.linkableString(context, "Acepto los", "términos y condiciones") { clicks++ } as Spanned
        // The parts are joined with one space and only the second part is clickable; a click runs
        // the action once.
        assertEquals("Acepto los términos y condiciones", text.toString())
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("términos y condiciones", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString())
        link.onClick(TextView(context))
        assertEquals(1, clicks)
    }
}
