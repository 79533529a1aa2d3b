/*
 * Groups constant strings that name report domains. The values mix casing styles (LOGIN is upper
 * case, the others camel case), so any comparison against them must match case exactly.
 */
package uy.com.tordevel.core.reports

object ReportDomains {
    const val LOGIN = "LOGIN"
    const val FORCE_LOGOUT = "ForceLogout"
    const val SMS_VALIDATION = "SmsValidation"
    const val MIGRATION_TUID = "MigrationTuId"
    const val PLAN_CHANGE = "PlanChange"
    const val PAYMENT_TRANSACTION = "PaymentTransaction"
    const val PRODUCT_ADD = "ProductAdd"
    const val PRODUCT_QUERY = "ProductQuery"
    const val REFRESH_TOKEN = "RefreshToken"
    const val RECHARGE = "Recharge"
    const val BUCKETS = "BucketsQuery"
    const val DISNEY_ACTIVATION = "DisneyActivation"
}
