/*
 * Reads one claim from a JWT as a string, returning null for empty values or undecodable tokens.
 */
package uy.com.tordevel.miantel.ui.viewmodel.util

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT

class DefaultJwtParser : JwtParser {

	override fun getClaim(token:String, claimKey: String): String? {

		return try {
			JWT(token).getClaim(claimKey).asString()?.takeIf { it.isNotEmpty() }

		} catch (e: DecodeException) {
			null
		}
	}
}
