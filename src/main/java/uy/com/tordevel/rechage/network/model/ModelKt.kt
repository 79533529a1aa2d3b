/*
 * Internal string constants for matching catalog model fields: offer-term URNs, price component
 * kinds, duration units, an action type and the agreement-period key.
 */
package uy.com.tordevel.rechage.network.model

/**
 * Private to this file, while the other constants are module-internal.
 */
private const val DEFAULT_CURRENCY = "UYU"

internal const val URN_FIX = "mdm:offtrm:id:119"
internal const val URN_VAR = "mdm:offtrm:id:120"

internal const val URN_COMPOSITE_OFFER = "compositeprodofferprice"
internal const val URN_ALLOWANCE_OFFER = "allowanceprodofferpricealteration"
internal const val URN_ONE_TIME_CHARGE = "onetimechargeprodofferpricecharge"

internal const val URN_MIN = "mdm:offtrm:id:21"
internal const val URN_MAX = "mdm:offtrm:id:92"

internal const val HOUR = "hour"
internal const val DAY = "day"

internal const val TYPE_APPLY_PROMOTION = "apply-promotion"
internal const val AGREEMENT_PERIOD = "agreementperiod"
