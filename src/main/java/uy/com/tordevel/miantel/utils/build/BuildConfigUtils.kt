/*
 * Flavor check that is hardcoded to report production by returning true.
 */
package uy.com.tordevel.miantel.utils.build

object BuildConfigUtils {

    fun isFlavorProduction(): Boolean {
        return true
    }

}
