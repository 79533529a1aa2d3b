/*
 * Holds an empty-string constant and a Spanish Uruguay locale.
 */
package uy.com.hg.ktutils.library.constants

import java.util.Locale

object Constants {
    const val EMPTY_STRING = ""

    val LOCALE_UY = Locale("ES", "UY")
}
