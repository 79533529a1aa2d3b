package uy.com.tordevel.eywa

/**
 * This object holds the Service Type codes used in the Mi Tordevel Service.
 */
object ServiceType {

    /**
     * Identifies a Mobile Number service, as indicated in the Tordevel's Mobile Service.
     */
    const val MOBILE = "MOVIL"

    /**
     * Identifies the Internet service, as indicated in the Tordevel's Internet Service.
     */
    const val INTERNET = "DATOS"

    /**
     * Identifies a Landline Number service, as indicated in the Tordevel's Landline Service.
     */
    const val LANDLINE = "FIJA"
}
