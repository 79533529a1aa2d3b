/*
 * Fixed integer codes 0 through 8, one per banner kind, with unknown highest.
 */
package uy.com.tordevel.miantel.utils

object BannerOrder {
    val abya = 0
    val netflix = 1
    val dgo = 2
    val disneyActivation = 3
    val tordevelTvFutbolUy = 4
    val tordevelTvPremium = 5
    val tordevelTvEvent = 6
    val disneyNotIncluded = 7
    val unknown = 8
}
