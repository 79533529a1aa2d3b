/*
 * Checks UnitUtils number formatting with a decimal comma and its conversion of values in a named
 * unit to gigabytes.
 */
package uy.com.tordevel.core.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class UnitUtilsTest {

    @Test
    fun wholeValuesPrintWithoutDecimalsOthersWithOneInUruguayanFormat() {
        assertEquals("2", UnitUtils.getAsStr(2.0))
        assertEquals("2,5", UnitUtils.getAsStr(2.5))
        assertEquals("3,0", UnitUtils.getAsStrWithOneDecimals(3.0))
    }

    @Test
    fun valuesConvertToGigabytesByUnitAndUnknownUnitsGiveZero() {
        assertEquals(1.0, UnitUtils.convertValueToGB(1024.0, "mb"), 1e-9)
        assertEquals(5.0, UnitUtils.convertValueToGB(5.0, "gb"), 1e-9)
        // The unit is matched case-sensitively: "gb" converts, while "GB" falls to the
        // unknown-unit result of 0.
        assertEquals(0.0, UnitUtils.convertValueToGB(5.0, "GB"), 1e-9)
    }
}
