/*
 * Turns server error codes into a closed set of error states, and those states into localized
 * messages. from() maps a code string to a state, isOwnerValidationError groups the states raised
 * by identity or one-time-code checks, and message() resolves a string resource through the given
 * Context.
 */
package uy.com.tordevel.core.models

import android.content.Context
import uy.com.tordevel.core.R

sealed class ErrorStatus {
    object InvalidDnic : ErrorStatus()
    object InvalidAccess : ErrorStatus()
    object DNICUnavailable : ErrorStatus()
    object InvalidOtp : ErrorStatus()
    object OtpUnavailable : ErrorStatus()
    object UserMismatch : ErrorStatus()
    object Unknown : ErrorStatus()

    /**
     * True for five of the seven states; UserMismatch and Unknown are excluded.
     */
    val isOwnerValidationError: Boolean
        get() = this is InvalidDnic || this is InvalidAccess || this is DNICUnavailable || this is InvalidOtp || this is OtpUnavailable

    /**
     * UserMismatch has no branch of its own, so it shares the generic unexpected-error text with
     * Unknown.
     */
    fun message(ctx: Context): String = when (this) {
        is InvalidDnic -> ctx.getString(R.string.error_validation_data)
        is InvalidAccess -> ctx.getString(R.string.error_user_invalid_access)
        is DNICUnavailable -> ctx.getString(R.string.error_dnic_unavailable)
        is InvalidOtp -> ctx.getString(R.string.error_wrong_otp)
        is OtpUnavailable -> ctx.getString(R.string.error_otp_unavailable)
        else -> ctx.getString(R.string.error_unexpected)
    }

    companion object {
        private const val ERROR_CODE_USER_MISMATCH = "USUARIO_NO_COINCIDE"
        private const val ERROR_CODE_INVALID_PERMISSION = "VALIDACION_PERMISO_USUARIO_INCORRECTA"
        private const val ERROR_CODE_INVALID_OWNER = "VALIDACION_TITULAR_INCORRECTA"
        private const val ERROR_CODE_DNIC_UNAVAILABLE = "VALIDACION_DNIC_NO_DISPONIBLE"
        private const val ERROR_CODE_INVALID_DNIC = "VALIDACION_DNIC_INCORRECTA"

        private const val ERROR_CODE_OTP_INVALID = "VALIDACION_OTP_INCORRECTA"
        private const val ERROR_CODE_OTP_UNAVAILABLE = "VALIDACION_OTP_NO_DISPONIBLE"

        @JvmStatic
        fun from(code: String?): ErrorStatus = when (code) {
            ERROR_CODE_USER_MISMATCH -> UserMismatch
            // The owner and permission codes both collapse into InvalidAccess, so callers cannot
            // tell them apart.
            ERROR_CODE_INVALID_OWNER -> InvalidAccess
            ERROR_CODE_INVALID_PERMISSION -> InvalidAccess
            ERROR_CODE_INVALID_DNIC -> InvalidDnic
            ERROR_CODE_DNIC_UNAVAILABLE -> DNICUnavailable
            ERROR_CODE_OTP_INVALID -> InvalidOtp
            ERROR_CODE_OTP_UNAVAILABLE -> OtpUnavailable
            else -> Unknown
        }
    }
}
