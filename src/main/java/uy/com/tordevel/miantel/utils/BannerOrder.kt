package uy.com.tordevel.miantel.utils

/**
 * Ranks run 0 to 8 in declaration order; Unknown is highest.
 */
object BannerOrder {
    val Abya = 0
    val Netflix = 1
    val Dgo = 2
    val DisneyActivation = 3
    val TordevelTvFutbolUy = 4
    val TordevelTvPremium = 5
    val TordevelTvEvent = 6
    val DisneyNotIncluded = 7
    val Unknown = 8
}
